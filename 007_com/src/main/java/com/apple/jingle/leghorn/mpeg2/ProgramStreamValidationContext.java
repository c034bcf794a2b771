/*
 * Validation context for MPEG-2 program stream parsing that fixes the file's type identifier to
 * MPEG-2 video and passes every other setting on to LeghornValidationContextImpl.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

public class ProgramStreamValidationContext extends LeghornValidationContextImpl {

    /**
     * Uses a built-in tool name, the version from Configuration, no media properties and the
     * default validation level calculator.
     */
    public ProgramStreamValidationContext(String fileName) {
        super(fileName,
                UniformTypeIdentifier.PUBLIC_MPEG_2_VIDEO,
                "FoghornLeghorn MPEG-2 Program Stream Parser",
                Configuration.getVersion(), MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
    }

    /**
     * The caller names the tool and version; properties and calculator take the same defaults as
     * the one-argument form.
     */
    public ProgramStreamValidationContext(String fileName, String toolName, String toolVersion) {
        super(fileName, UniformTypeIdentifier.PUBLIC_MPEG_2_VIDEO, toolName, toolVersion, MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
    }

    /**
     * Every setting except the type identifier comes from the caller.
     */
    public ProgramStreamValidationContext(String fileName, String toolName, String toolVersion, MediaProperties mediaProperties, ValidationLevelCalculator levelCalc) {
        super(fileName, UniformTypeIdentifier.PUBLIC_MPEG_2_VIDEO, toolName, toolVersion, mediaProperties, levelCalc);
    }
}
