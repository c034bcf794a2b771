package com.apple.jingle.media.foundation.util;

import com.apple.jingle.media.foundation.io.ByteSequence;

import java.io.IOException;

/**
 * Utility methods for reading unsigned big endian numbers from media data.
 */
public class MediaReader {

    /**
     * Read an unsigned number of the given bit length.
     *
     * @param sequence     The source of bits
     * @param numBits      The number of bits to read
     * @param isTransferSyntax Not used
     * @return The value read
     */
    public static long readNumber(BitReader             sequence,
                                  int                   numBits,
                                  boolean               isTransferSyntax) {
        // isTransferSyntax is ignored. readUBits limits numBits to 31.
        long result = sequence.readUBits(numBits);
        return result;
    }

    /**
     * Read a number from a ByteSequence. Do not specify a number of bits to
     * read that is greater than 64 bits (8 bytes).
     */
    public static long readNumber(ByteSequence        sequence,
                                  int                 numBits,
                                  boolean             isTransferSyntax) throws IOException {
        // 0 is accepted: nothing is read and the result is 0. For 64 bits, values at or above 2^63
        // come back negative as a long; for example, eight 0xFF bytes give -1.
        if (numBits % 8 != 0 || numBits > 64)
            throw new IllegalArgumentException("The number of bits specified: " + numBits + " should be divisible by 8 and no more than 64.");

        // For example, 24 bits read 3 bytes.
        final byte[] numberArray = new byte[numBits/8];

        // Read the big endian entry
        sequence.readFully(numberArray);

        long result = byteArrayToLong(numberArray);
        return result;
    }

    public static long readU8(ByteSequence sequence) throws IOException {
        return readNumber(sequence, 8, false);
    }

    public static long readU16(ByteSequence sequence) throws IOException {
        return readNumber(sequence, 16, false);
    }

    public static long readU32(ByteSequence sequence) throws IOException {
        return readNumber(sequence, 32, false);
    }

    public static long readU64(ByteSequence sequence) throws IOException {
        return readNumber(sequence, 64, false);
    }

    public static long byteArrayToLong(byte[] data) {
        if (data == null)
            throw new IllegalArgumentException("Data cannot be null");
        // An empty array returns 0.
        if (data.length > 8)
            throw new IllegalArgumentException("Cannot read a byte array that is longer than 8 bytes.");

        long value = 0;
        // j walks from the most significant byte, and i is its shift in bytes. For example, {0x01,
        // 0x02} gives 0x0102 = 258. The & 0xFF stops sign extension, since byte 0x80 is -128.
        for (int i = data.length - 1, j = 0; i >= 0; i--, j++) {
            value += (long) (data[j] & 0xFF) << (8 * i);
        }
        return value;
    }

}
