package com.apple.jingle.media.foundation.util;

import com.apple.jingle.media.foundation.io.ByteSequence;

import java.io.IOException;

/*
 * Utility class that provide convenience methods for reading numbers of various sizes from a ByteSequence
 */
public class MediaReader {

    /*
     * Read an b-bit number from a BitReader. Numbers that are divisible by 8 should use the specific data reading
     * convenience function. The number is always read as unsigned; the signed flag is ignored.
     */
    public static long readNumber(BitReader bitReader, int b, boolean signed) {
        // Width b is passed straight to the BitReader; no range check is done here.
        return bitReader.readUBits(b);
    }

    /*
     * Read a b-bit number from a ByteSequence. Numbers that are not divisible by 8 could should use the *BitReader.
     * Numbers <= 64 bits long saved into a long.
     */
    public static long readNumber(ByteSequence bytes, int b, boolean signed) throws IOException {

        // b of 0 passes and returns 0 without reading any bytes.
        if (b % 8 != 0 || b > 64) {
            throw new IllegalArgumentException("The number of bits specified: " + b
                    + " should be divisible by 8 and no more than 64.");
        }

        // Reads exactly b / 8 bytes in big-endian order, for example 16 bits from 01 02 gives 258.
        final byte[] numArray = new byte[b / 8];
        bytes.readFully(numArray);
        return byteArrayToLong(numArray);
    }

    /*
     * Read an unsigned octet (8 bit) from a ByteSequence
     */
    public static long readU8(ByteSequence sdi) throws IOException {
        return readNumber(sdi, 8, false);
    }

    /*
     * Read an unsigned short (16 bit) from a ByteSequence
     */
    public static long readU16(ByteSequence sdi) throws IOException {
        return readNumber(sdi, 16, false);
    }

    /*
     * Read an unsigned int (32 bit) from a ByteSequence
     */
    public static long readU32(ByteSequence sdi) throws IOException {
        return readNumber(sdi, 32, false);
    }

    /*
     * Read an unsigned long (64 bit) from a ByteSequence
     */
    public static long readU64(ByteSequence sdi) throws IOException {
        return readNumber(sdi, 64, false);
    }

    /*
     * Utility function that converts a big endian byte array to a long. Can only read a byte array of size 8 or less.
     */
    public static long byteArrayToLong(byte[] b) {
        if (b == null) {
            throw new IllegalArgumentException("Data cannot be null");
        } else if (b.length > 8) {
            throw new IllegalArgumentException("Cannot read a byte array that is longer than 8 bytes.");
        }

        long result = 0;
        int j = 0;
        for (int i = b.length - 1; i >= 0; i--) {
            // Masking with 0xFF stops sign extension, so byte 0xFF adds 255 rather than -1. Shifts
            // never overlap, so += acts like OR. Eight bytes with the top bit set give a negative
            // long.
            result += ((long) (b[j++] & 0xFF)) << (i * 8);
        }
        return result;
    }

}
