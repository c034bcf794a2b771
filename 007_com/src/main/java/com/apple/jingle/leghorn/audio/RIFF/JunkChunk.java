/*
 * Keeps only name, offset and size; the inherited parse skips its data.
 */
package com.apple.jingle.leghorn.audio.RIFF;

/**
 * junk chunk.
 */
public class JunkChunk extends RiffChunkBase
{
    public JunkChunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

}
