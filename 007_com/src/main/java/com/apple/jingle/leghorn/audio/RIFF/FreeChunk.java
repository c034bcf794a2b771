/*
 * A RIFF chunk type adding nothing to RiffChunkBase; its constructor forwards name, offset and
 * size.
 */
package com.apple.jingle.leghorn.audio.RIFF;

/**
 * Free chunk.
 */
public class FreeChunk extends RiffChunkBase
{
    public FreeChunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

}
