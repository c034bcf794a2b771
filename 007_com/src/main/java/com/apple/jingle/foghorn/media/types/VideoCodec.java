package com.apple.jingle.foghorn.media.types;

/**
 * Represents the list of supported video codecs.
 *
 */
public enum VideoCodec {
    /**
     * Declaration order sets the ordinals, so append new codecs at the end.
     */
    H264,
    PRORES,
    HEVC,
    DVHE // Dolby Vision Codec name
}
