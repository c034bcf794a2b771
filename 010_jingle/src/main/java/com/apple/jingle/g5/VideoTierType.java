package com.apple.jingle.g5;

/**
 * The kind of delivery a {@link VideoTierSet} belongs to.
 */
public enum VideoTierType {
    /** Video on demand: one file per grade. */
    VOD,
    /** HTTP Live Streaming. */
    HLS,
    /** HTTP Live Streaming at a high frame rate. */
    HLS_HFR
}
