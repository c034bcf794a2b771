/*
 * Mutable holder filled field by field. The coordinates array always has three slots, which start
 * at zero.
 */
package com.apple.jingle.leghorn.audio.caf;

/**
 * One channel description of a chan chunk: a channel label (see CAAudioChannelLabel), the
 * coordinate flags, and three coordinates whose meaning the flags give.
 */
public class CAChannelDescriptor {
    public long _channelLabel = 0;
    public long _channelFlags = 0;
    public float[] _coordinates = new float[3];
}
