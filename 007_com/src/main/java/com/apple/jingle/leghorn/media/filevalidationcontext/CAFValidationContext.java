/*
 * Validation context bound to the Core Audio Format type identifier: every constructor hands the
 * superclass the filename and UniformTypeIdentifier.COM_APPLE_COREAUDIO_FORMAT, and the shorter
 * constructors fill in a tool name, version, media properties and level calculator.
 */
package com.apple.jingle.leghorn.media.filevalidationcontext;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

/**
 * The impl of the validator context for CAF files.
 */
public class CAFValidationContext extends LeghornValidationContextImpl
{
	/**
	 * Constructor.
	 * 
	 * @param rawFilename		filename.
	 */
	public CAFValidationContext (String rawFilename) {
		// Delegates to the five-argument constructor with a fixed tool name and the version from
		// Configuration.
		this(rawFilename, "FoghornLeghorn CAF Parser", Configuration.getVersion(), MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param rawFilename		filename.
	 */
	public CAFValidationContext (String rawFilename, String toolName, String toolVersion) {
		// Uses the same null media properties and default level calculator as the one-argument
		// path.
		super(rawFilename, UniformTypeIdentifier.COM_APPLE_COREAUDIO_FORMAT, toolName, toolVersion, MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
	}

	/**
	 * Constructor.
	 * 
	 * @param rawFilename		filename.
	 */
	public CAFValidationContext (String rawFilename, String toolName, String toolVersion, MediaProperties mediaProperties, ValidationLevelCalculator levelCalc) {
		super(rawFilename, UniformTypeIdentifier.COM_APPLE_COREAUDIO_FORMAT, toolName, toolVersion, mediaProperties, levelCalc);
	}
}
