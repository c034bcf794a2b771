/*
 * Keeps only the chunk name, offset and size; the inherited parse skips over its data.
 */
package com.apple.jingle.leghorn.audio.RIFF;

/**
 * Broadcast audio extension chunk.
 */
public class BroadcastAudioExtensionChunk extends RiffChunkBase
{
    public BroadcastAudioExtensionChunk(String name, long offset, long size)
    {
        super(name,offset,size);
    }

}
