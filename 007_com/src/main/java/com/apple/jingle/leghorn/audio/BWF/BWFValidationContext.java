/*
 * Validation context preset to the WAVE audio type identifier. Its constructors differ only in
 * which tool name, tool version, media properties and level calculator they fill from defaults.
 */
package com.apple.jingle.leghorn.audio.BWF;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

public class BWFValidationContext extends LeghornValidationContextImpl {
    public BWFValidationContext(String fileName) {
        // Uses a fixed tool name, Configuration.getVersion(), null media properties and the
        // default level calculator.
        this(fileName, "FoghornLeghorn BWF Parser", Configuration.getVersion(), MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
    }

    public BWFValidationContext(String fileName, String toolName, String toolVersion) {
        // The caller names the tool and version, while the media properties and level calculator
        // keep their defaults.
        super(fileName, UniformTypeIdentifier.COM_MICROSOFT_WAVEFORM_AUDIO, toolName, toolVersion, MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
    }

    public BWFValidationContext(String fileName, String toolName, String toolVersion, MediaProperties mediaProperties, ValidationLevelCalculator levelCalc) {
        // Every setting except the type identifier is supplied by the caller.
        super(fileName, UniformTypeIdentifier.COM_MICROSOFT_WAVEFORM_AUDIO, toolName, toolVersion, mediaProperties, levelCalc);
    }
}
