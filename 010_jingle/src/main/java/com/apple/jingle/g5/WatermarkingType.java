/*
 * Enumerates three watermarking values: NONE, A and B.
 */
package com.apple.jingle.g5;

public enum WatermarkingType {
    NONE, A, B
}
