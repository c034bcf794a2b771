/*
 * Keeps only name, offset and size; the inherited parse skips its data.
 */
package com.apple.jingle.leghorn.audio.RIFF;

/**
 * Kuki chunk.
 */
public class KukiChunk extends RiffChunkBase
{
    public KukiChunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

}
