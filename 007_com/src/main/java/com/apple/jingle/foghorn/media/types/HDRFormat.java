package com.apple.jingle.foghorn.media.types;

/**
 * Represents the list of supported HDR formats.
 */
public enum HDRFormat {
    /**
     * hdrFormat() in AttributeReader matches these names exactly and case-sensitively.
     */
    DolbyVision,
    HDR10,
    HLG
}
