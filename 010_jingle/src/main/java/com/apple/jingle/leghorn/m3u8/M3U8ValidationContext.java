/*
 * Builds validation contexts fixed to the public M3U8 type identifier, passing the manifest path,
 * tool name and version, media properties and level calculator up to the shared leghorn context,
 * with shorter constructors filling in defaults.
 */
package com.apple.jingle.leghorn.m3u8;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

public class M3U8ValidationContext extends LeghornValidationContextImpl {
    public M3U8ValidationContext(String manifestPath) {
        // Uses a fixed parser label as the tool name and Configuration.getVersion() as the
        // version, then chains to the five-argument constructor.
        this(manifestPath, "FoghornLeghorn M3U8 Parser", Configuration.getVersion(), MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
    }

    /**
     * Calls super directly with the null media properties and the common default level calculator.
     */
    public M3U8ValidationContext(String manifestPath, String toolName, String toolVersion) {
        super(manifestPath, UniformTypeIdentifier.PUBLIC_M3U8, toolName, toolVersion, MediaProperties.nullProperties, ValidationLevelCalculator.Common.defaultImplementation);
    }

    public M3U8ValidationContext(String manifestPath, String toolName, String toolVersion, MediaProperties mediaProperties, ValidationLevelCalculator levelCalculator) {
        super(manifestPath, UniformTypeIdentifier.PUBLIC_M3U8, toolName, toolVersion, mediaProperties, levelCalculator);
    }
}
