/*
 * Validation context for SCC caption files: every constructor fixes the file type to the SCC type
 * identifier and passes the rest to the base context, filling in defaults where arguments are left
 * out.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

public class SCCValidationContext extends LeghornValidationContextImpl {

    /**
     * Defaults to the built-in tool name, the configured version, null media properties and the
     * default level calculator.
     */
    public SCCValidationContext(String fileName) {
        this(fileName,
                "FoghornLeghorn SCC Parser",
                Configuration.getVersion(),
                MediaProperties.nullProperties,
                ValidationLevelCalculator.Common.defaultImplementation);
    }

    /**
     * Same as the full constructor, with null media properties and the default level calculator.
     */
    public SCCValidationContext(String fileName, String toolName, String toolVersion) {
        super(fileName, UniformTypeIdentifier.COM_SONIC_SCENARIST_SCC, toolName, toolVersion,
                MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
    }

    public SCCValidationContext(String fileName, String toolName, String toolVersion,
            MediaProperties mediaProperties, ValidationLevelCalculator levelCalc) {
        super(fileName, UniformTypeIdentifier.COM_SONIC_SCENARIST_SCC, toolName, toolVersion, mediaProperties,
                levelCalc);
    }

    /**
     * True when at least one ERROR-level validation has been recorded in this context.
     */
    public boolean hasValidationErrors() {
        return hasValidations(ValidationLevel.ERROR);
    }

}
