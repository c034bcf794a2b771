package com.apple.jingle.media.foundation.util;

import java.math.BigInteger;

/**
 * The BitReader class translates a sequence of bytes into a sequence of arbitrary bits.
 * <p/>
 * This class comes in handy when reading a sequence that is not aligned to byte boundaries.
 * <p/>
 */
public class BitReader {
    protected byte   bytes[];
    protected byte   currentByte;
    protected int    currentByteOffset;
    protected int    currentByteBitOffset;
    protected int    currentBitOffset     = 0;
    protected BigInteger bitHolder;

    /**
     * Initializes the BitReader with a sequence of bytes
     */
    public BitReader(byte bytes[]) {
        this.bytes           = bytes;
        // The first byte is loaded eagerly, so the array must hold at least one byte.
        this.currentByte     = bytes[0];
        this.currentByteOffset = 0;
        // This is the bit index within the current byte, with 7 as the most significant bit. The
        // value -1 means the byte is used up; the next byte is loaded lazily on the following
        // read, so reading the last bit never indexes past the array.
        this.currentByteBitOffset = 7;
    }

    /**
     * Read the next bit, most significant bit first. Return 1 if the
     * bit is set and 0 otherwise.
     *
     * @return 1 or 0 or -1 if there are no more elements.
     */
    public int readBit() {
        // Total bits are length * 8. For example, 2 bytes give offsets 0..15, and the seventeenth
        // call returns -1.
        if (currentBitOffset > (bytes.length * 8) -1) {
            return -1;
        }

        if (this.currentByteBitOffset == -1) {
            this.currentByteBitOffset = 7;
            this.currentByte = bytes[++currentByteOffset];
        }

        currentBitOffset++;
        return (currentByte & (1 << this.currentByteBitOffset--)) != 0 ? 1 : 0;
    }

    /**
     * @param n Number of bits
     * @return Maximum of 4 bytes for a Java Integer
     */
    public long readUBits(int n) {
        // Integer.bitCount(Integer.MAX_VALUE) is 31, so at most 31 bits can be read per call.
        if (n > Integer.bitCount(Integer.MAX_VALUE))
            throw new IllegalArgumentException(n + "  is too many bits for an Integer");
        long result = 0;
        for(long i = n; i > 0; --i)
            result = (result << 1) | readBit();
        return result;
    }

    /**
     * Read forward until you encounter bit. Return
     * the distance between the Current offset and the next
     * occurrence of bit
     *
     * @param bit The bit value to search for, 0 or 1
     * @return The number of bits skipped before the bit was found, or -1 if the data ends first
     */
    public long offset(int bit) {
        if (bit != 0 && bit != 1)
            throw new IllegalArgumentException("A bit must be 0 or 1");

        long offset = 0;
        // The matching bit is consumed too. For example, bits 0001 with bit=1 return 3 and leave
        // the reader just past the 1.
        int b;
        while((b = readBit()) != bit && b != -1) {
            offset++;
        }

        return b == -1 ? -1 : offset;
    }

    /**
     * @return The number of bits read so far
     */
    public long currentBitOffset() {
        return this.currentBitOffset;
    }
}
