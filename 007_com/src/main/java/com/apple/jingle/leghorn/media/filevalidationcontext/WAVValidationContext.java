/*
 * Validation context for WAV files. Three constructors fix the type identifier to
 * UniformTypeIdentifier.COM_MICROSOFT_WAVEFORM_AUDIO and default whatever the caller leaves out;
 * the fourth lets the caller supply the reported type identifier.
 */
package com.apple.jingle.leghorn.media.filevalidationcontext;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

public class WAVValidationContext extends LeghornValidationContextImpl
{
	/**
	 * Constructor.
	 * 
	 * @param rawFilename		filename.
	 */
	public WAVValidationContext (String rawFilename, UniformTypeIdentifier reportedUti, String toolName, String toolVersion) {
		// The reported type identifier is passed through as given, via the four-argument
		// superclass constructor without media properties or a level calculator.
		super(rawFilename, reportedUti, toolName, toolVersion);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param rawFilename		filename.
	 */
	public WAVValidationContext (String rawFilename) {
		// Chains to the five-argument constructor with a fixed tool name and the Configuration
		// version.
		this(rawFilename, "FoghornLeghorn WAV Validator", Configuration.getVersion(), MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
	}

	/**
	 * Constructor.
	 * 
	 * @param rawFilename		filename.
	 */
	public WAVValidationContext (String rawFilename, String toolName, String toolVersion) {
		super(rawFilename, UniformTypeIdentifier.COM_MICROSOFT_WAVEFORM_AUDIO, toolName, toolVersion, MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
	}

	/**
	 * Constructor.
	 * 
	 * @param rawFilename		filename.
	 */
	public WAVValidationContext (String rawFilename, String toolName, String toolVersion, MediaProperties mediaProperties, ValidationLevelCalculator levelCalc) {
		// Full form: every value except the type identifier comes from the caller.
		super(rawFilename, UniformTypeIdentifier.COM_MICROSOFT_WAVEFORM_AUDIO, toolName, toolVersion, mediaProperties, levelCalc);
	}
}
