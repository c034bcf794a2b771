/*
 * Fixes the type identifier of a Leghorn validation context to SMPTE MXF. Three constructor
 * overloads let callers supply more of the remaining settings.
 */
package com.apple.jingle.leghorn.mxf;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

/**
 * An implementation of {@link com.apple.jingle.leghorn.LeghornValidationContext}
 * that customizes it specifically for MXF File validation.
 */
public class MXFValidationContext extends LeghornValidationContextImpl {

    /**
     * The tool name is a fixed describer name, and the version comes from Configuration. Media
     * properties are null properties, and the level calculator is the default implementation.
     */
    public MXFValidationContext(String fileName) {
        super(fileName, UniformTypeIdentifier.ORG_SMPTE_MXF, "FoghornLeghorn MXF Describer",
                Configuration.getVersion(), MediaProperties.nullProperties,ValidationLevelCalculator.Common.defaultImplementation );
    }
    /**
     * The caller names the tool and its version. Media properties and the level calculator still
     * fall back to the defaults.
     */
    public MXFValidationContext(String fileName, String toolName, String toolVersion) {
        super(fileName, UniformTypeIdentifier.ORG_SMPTE_MXF, toolName, toolVersion, MediaProperties.nullProperties,ValidationLevelCalculator.Common.defaultImplementation );
    }
    /**
     * Every argument except the type identifier is passed unchanged to the superclass.
     */
    public MXFValidationContext(String fileName, String toolName, String toolVersion, MediaProperties mediaProperties, ValidationLevelCalculator levelCalc) {
        super(fileName, UniformTypeIdentifier.ORG_SMPTE_MXF, toolName, toolVersion, mediaProperties, levelCalc );
    }

}
