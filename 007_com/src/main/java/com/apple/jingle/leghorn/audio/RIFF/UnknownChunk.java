/*
 * Keeps only name, offset and size for an unrecognised chunk; the inherited parse skips its data.
 */
package com.apple.jingle.leghorn.audio.RIFF;

/**
 * Unknown chunk. We don't know how to assign meaning to this but can skip over it.
 */
public class UnknownChunk extends RiffChunkBase
{
    public UnknownChunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

}
