/*
 * The validation context for timed text documents, which always passes the timed text type
 * identifier to the base class. The constructors differ only in which tool details, media
 * properties and level calculator they supply.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

/**
 * Validation context of an iTT (timed text) document: collects the alerts raised while parsing
 * and checking it.
 */
public class ITTValidationContext extends LeghornValidationContextImpl {

    public ITTValidationContext(String fileName) {
        // Fills in a fixed tool name, the configured version, null media properties and the
        // default level calculator.
        this(fileName,
                "FoghornLeghorn ITT Parser",
                Configuration.getVersion(),
                MediaProperties.nullProperties,
                ValidationLevelCalculator.Common.defaultImplementation);
    }

    /**
     * Uses null media properties and the default level calculator, while taking the caller's tool
     * name and version.
     */
    public ITTValidationContext(String fileName, String toolName, String toolVersion) {
        super(fileName, UniformTypeIdentifier.COM_APPLE_ITUNES_TIMED_TEXT, toolName, toolVersion,
                MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
    }

    /**
     * Takes every part from the caller, except the type identifier, which stays fixed.
     */
    public ITTValidationContext(String fileName, String toolName, String toolVersion,
            MediaProperties mediaProperties, ValidationLevelCalculator levelCalc) {
        super(fileName, UniformTypeIdentifier.COM_APPLE_ITUNES_TIMED_TEXT, toolName, toolVersion, mediaProperties,
                levelCalc);
    }

}
