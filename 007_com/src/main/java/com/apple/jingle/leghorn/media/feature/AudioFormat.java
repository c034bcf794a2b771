/*
 * Five audio layout constants, declared in order from mono to object-based.
 */
package com.apple.jingle.leghorn.media.feature;

/**
 * Audio decoding formats/capabilities.
 *
 */
public enum AudioFormat
{
    mono,
    stereo,
    surround_5_1,
    surround_7_1,
    objectBased;
}
