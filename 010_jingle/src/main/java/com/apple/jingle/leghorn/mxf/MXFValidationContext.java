package com.apple.jingle.leghorn.mxf;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

public class MXFValidationContext extends LeghornValidationContextImpl
{
    public MXFValidationContext(String fileName)
    {
        // Uses the built-in describer name and the configured version, with no extra media
        // properties and the default level calculator.
        super(fileName, UniformTypeIdentifier.PUBLIC_MXF,
                "FoghornLeghorn MXF Describer",
                Configuration.getVersion(),
                MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
    }

    public MXFValidationContext(String fileName, String toolName, String toolVersion)
    {
        // For callers reporting under their own tool name. Media properties and level calculation
        // still fall back to the defaults.
        super(fileName, UniformTypeIdentifier.PUBLIC_MXF,
                toolName, toolVersion,
                MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
    }

    /**
     * Instantiates a new Mxf validation context.
     *
     * @param fileName      the file name
     * @param toolName      the tool name
     * @param toolVersion   the tool version
     * @param mediaProperties MediaProperties.nullProperties if you don't have any extra information to add.  If you do know any interesting properties, then add these
     * @param levelCalc     Provide an implementation for the ValidationLevelCalculator or use the ValidationLevelCalculator.Common.defaultImplementation
     */
    public MXFValidationContext(String fileName, String toolName, String toolVersion, MediaProperties mediaProperties, ValidationLevelCalculator levelCalc)
    {
        // Every constructor fixes the type identifier to PUBLIC_MXF. Only this one lets the caller
        // supply properties and the level calculator.
        super(fileName, UniformTypeIdentifier.PUBLIC_MXF,
                toolName, toolVersion,
                mediaProperties, levelCalc);
    }
}
