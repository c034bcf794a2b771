/*
 * Single-bit masks for a channel bitmap. Center is bit 2 (value 4) and matches
 * CAAudioChannelLabel.Center, label 3.
 */
package com.apple.jingle.leghorn.audio.caf;

/**
 * The channel bits of a chan chunk whose layout tag is UseChannelBitmap, as the CAF file format
 * defines them. Bit n stands for the channel label n + 1.
 */
public enum CAChannelBitmap {
    Left(1L << 0),
    Right(1L << 1),
    Center(1L << 2),
    LFEScreen(1L << 3),
    LeftSurround(1L << 4),
    RightSurround(1L << 5),
    LeftCenter(1L << 6),
    RightCenter(1L << 7),
    CenterSurround(1L << 8),
    LeftSurroundDirect(1L << 9),
    RightSurroundDirect(1L << 10),
    TopCenterSurround(1L << 11),
    VerticalHeightLeft(1L << 12),
    VerticalHeightCenter(1L << 13),
    VerticalHeightRight(1L << 14),
    TopBackLeft(1L << 15),
    TopBackCenter(1L << 16),
    TopBackRight(1L << 17);

    /**
     * A mask with exactly one bit set, so a bitmap has the channel when (bitmap & value()) != 0.
     */
    private final long _value;

    CAChannelBitmap(long value) {
        _value = value;
    }

    public long value() {
        return _value;
    }
}
