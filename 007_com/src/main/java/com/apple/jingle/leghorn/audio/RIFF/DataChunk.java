/*
 * Marks where raw audio data starts; its size can be reset and is rounded to even.
 */
package com.apple.jingle.leghorn.audio.RIFF;

/**
 * Marks the start of raw audio data.
 */
public class DataChunk extends RiffChunkBase
{
    public final static String NAME = "data";

    public DataChunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

    /**
     * Odd sizes are rounded up, for example 1001 becomes 1002.
     */
    public void updateSize(long size)
    {
        _size = RiffChunkBase.updateWordBoundary(size);
    }

}
