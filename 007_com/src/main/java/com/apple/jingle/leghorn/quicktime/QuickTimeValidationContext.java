/*
 * Validation context fixed to the movie uniform type identifier; the constructors differ only in
 * what they default. The one-argument form supplies a fixed tool name and the configured version.
 * The three-argument form takes a given tool name and version. Both use the nullProperties media
 * properties and the common default level calculator.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

public class QuickTimeValidationContext extends LeghornValidationContextImpl {

	public QuickTimeValidationContext(final String fileName) {
		this(fileName, "FoghornLeghorn Quicktime Parser", Configuration.getVersion(), MediaProperties.nullProperties,
				ValidationLevelCalculator.Common.defaultImplementation);
	}

	public QuickTimeValidationContext(final String fileName, final String toolName, final String toolVersion) {
		super(fileName, UniformTypeIdentifier.COM_APPLE_QUICKTIME_MOVIE, toolName, toolVersion,
				MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
	}

	public QuickTimeValidationContext(final String fileName, final String toolName, final String toolVersion,
			final MediaProperties mediaProperties, final ValidationLevelCalculator levelCalc) {
		super(fileName, UniformTypeIdentifier.COM_APPLE_QUICKTIME_MOVIE, toolName, toolVersion, mediaProperties,
				levelCalc);
	}

}
