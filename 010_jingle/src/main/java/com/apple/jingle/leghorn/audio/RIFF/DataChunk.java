/*
 * Marks the audio sample chunk; parsing it only skips its body.
 */
package com.apple.jingle.leghorn.audio.RIFF;

public class DataChunk extends RiffChunkBase {
    public static final String NAME = "data";

    public DataChunk(String name, long offset, long size) {
        super(name, offset, size);
    }
}
