/*
 * Validation context for MP3 files: each constructor passes UniformTypeIdentifier.PUBLIC_MP3_AUDIO
 * to the superclass along with the filename, and the shorter constructors supply a default tool
 * name, version, media properties and level calculator.
 */
package com.apple.jingle.leghorn.media.filevalidationcontext;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

public class MP3ValidationContext extends LeghornValidationContextImpl
{
	/**
	 * Constructor.
	 * 
	 * @param rawFilename		filename.
	 */
	public MP3ValidationContext (String rawFilename) {
		// Fixed tool name plus the Configuration version; chains to the five-argument constructor.
		this(rawFilename, "FoghornLeghorn MP3 Parser", Configuration.getVersion(), MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
	}

	/**
	 * Constructor.
	 * 
	 * @param rawFilename		filename.
	 */
	public MP3ValidationContext (String rawFilename, String toolName, String toolVersion) {
		// Same null media properties and default level calculator as the one-argument path, but
		// with the caller's tool name and version.
		super(rawFilename, UniformTypeIdentifier.PUBLIC_MP3_AUDIO, toolName, toolVersion, MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
	}

	/**
	 * Constructor.
	 * 
	 * @param rawFilename		filename.
	 */
	public MP3ValidationContext (String rawFilename, String toolName, String toolVersion, MediaProperties mediaProperties, ValidationLevelCalculator levelCalc) {
		super(rawFilename, UniformTypeIdentifier.PUBLIC_MP3_AUDIO, toolName, toolVersion, mediaProperties, levelCalc);
	}

}
