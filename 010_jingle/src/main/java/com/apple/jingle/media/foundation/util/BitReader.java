package com.apple.jingle.media.foundation.util;

import java.math.BigInteger;

/* TODO : Move to a more proven implementation! */
public class BitReader {
    protected BigInteger bitHolder;
    protected byte[] bytes;
    protected byte currentByte;
    protected int currentByteOffset;
    protected int currentByteBitOffset;
    protected int currentBitOffset = 0;

    /**
     * Requires at least one byte, since an empty array throws ArrayIndexOutOfBoundsException here.
     * Bits are read most significant first, starting at bit 7 of bytes[0].
     */
    public BitReader(byte[] bytes) {
        this.bytes = bytes;

        currentByte = bytes[0];
        currentByteOffset = 0;
        currentByteBitOffset = 7;
    }

    /**
     * Read the next bit
     *
     * @return next bit (0 or 1) or -1 for end of bitstream
     */
    public int readBit() {
        // The end check comes before the next byte is loaded, so reading never indexes past the
        // array. Every later call keeps returning -1.
        if (currentBitOffset > bytes.length*8 - 1)
            return -1;

        if (currentByteBitOffset == -1) {
            currentByte = bytes[++currentByteOffset];
            currentByteBitOffset = 7;
        }
        currentBitOffset++;
        return (currentByte & (1 << currentByteBitOffset--)) != 0 ? 1 : 0;
    }

    /**
     * Reads the next n bits in to a long
     *
     * @param bits bits to read (<64).
     * @return Read bits as a positive long.
     */
    public long readUBits(int bits) {
        // Long.bitCount(Long.MAX_VALUE) is 63, so at most 63 bits are accepted. Past the end
        // readBit gives -1, which sets every bit of value, so the result is then -1.
        if( bits > Long.bitCount( Long.MAX_VALUE ) ) {
            throw new IllegalArgumentException( bits + "  is too many bits for an Long");
        }
        long value = 0;
        while (bits > 0) {
            value <<= 1;
            value |= readBit();
            bits--;
        }

        return value;
    }

    /**
     * Reads the next n bits in to a long, respect the sign of the MSD
     *
     * @param bits bits to read (<64).
     * @return Read bits as a signed long.
     */
    public long readSBits(int bits) {
        long value=readUBits(bits);
        // Moves the top read bit into bit 63, then shifts back arithmetically to copy it down. For
        // example, the 4 bits 1110 (14) become -2.
        value=((value << (64-bits)) >> (64-bits));

        return value;
    }

    /**
     * Reads the next n bits in to a int.
     *
     * @param bits bits to read (<32).
     * @return Read bits as a positive int.
     */
    public int readUBitsInt(int bits) {
        // Integer.bitCount(Integer.MAX_VALUE) is 31, so at most 31 bits are accepted.
        if( bits > Integer.bitCount( Integer.MAX_VALUE ) ) {
            throw new IllegalArgumentException( bits + "  is too many bits for an Integer");
        }
        int value = 0;
        while (bits > 0) {
            value <<= 1;
            value |= readBit();
            bits--;
        }

        return value;
    }


    /**
     * Reads the next n bits in to a int, respect the signed of the MSD
     *
     * @param bits bits to read (<64).
     * @return Read bits as a signed int.
     */
    public int readSBitsInt(int bits) {
        int value=(int)readUBits(bits);
        // This is the same sign extension within 32 bits. For example, the 3 bits 101 become -3.
        value=((value << (32-bits)) >> (32-bits));

        return value;
    }

    /**
     * Reads the next Exp-Golomb bit string
     *
     * @return long
     */
    public long readExpGolomb() {
        long codeNum = 0;

        int leadingZeroBits = 0;
        // The loop also consumes the terminating 1, and then as many bits are read as there were
        // leading zeros. For 00101 there are two zeros, the suffix 01 is 1, and adding 2^2 - 1 = 3
        // gives 4.
        int bit = readBit();
        if (bit == 1)
            return codeNum;
        while (bit == 0) {
            leadingZeroBits++;
            bit = readBit();
        }

        codeNum = readUBitsInt(leadingZeroBits);
        codeNum += (1 << leadingZeroBits) - 1;
        return codeNum;
    }

    /**
     * Reads the next Exp-Golomb bit string
     *
     * @return int
     */
    public int readExpGolombInt() {
        int codeNum = 0;

        int leadingZeroBits = 0;
        int bit = readBit();
        if (bit == 1)
            return codeNum;
        while (bit == 0) {
            leadingZeroBits++;
            bit = readBit();
        }

        codeNum = readUBitsInt(leadingZeroBits);
        codeNum += (1 << leadingZeroBits) - 1;
        return codeNum;
    }
    /**
     * Reads the next Exp-Golomb signed bit string
     *
     * @return int
     */
    public int readSingedExpGolombInt() {
        final int codeNum=readExpGolombInt();
        final int abs=(codeNum+1)>>1;
        // odd code numbers map to positive values, even ones to negative values
        final int sign= 1 - (codeNum & 1);
        // With sign 1, (abs ^ -1) + 1 equals -abs, and with sign 0 the result is abs. Code numbers
        // 1, 2, 3, 4 give 1, -1, 2, -2.
        return ((abs ^ -sign) + sign);
    }

    /**
     * Returns the amount of bits that are read before the given bit is found.
     *
     * @param bit The bit to search for. 0 or 1 are the only valid inputs.
     *
     * @return The amount of bits present before the given bit. -1 will be returned if the buffer ends before the given bit is found.
     */
    public long offset(int bit){
        if (bit!=0&&bit!=1) {
            throw new IllegalArgumentException("A bit must be 0 or 1");
        }

        long offset = 0;
        int nextBit;
        // The matching bit is consumed too, so reading resumes right after it.
        while ((nextBit=readBit())!=bit){
            if (nextBit==-1)
                return -1;

            offset++;
        }

        return offset;
    }

    public long currentBitOffset() {
        return currentBitOffset;
    }

    /**
     * Skips the next bits
     *
     * @param bits nr of bits to skip
     */
    public void skipBits(int bits) {
        // Skipping past the end only leaves readBit returning -1.
        while (bits-- > 0) {
            readBit();
        }
    }
}
