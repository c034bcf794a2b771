/*
 * Static helpers read fixed-size byte codes from a ByteSequence, consume one marker bit from a
 * BitReader, and scan a SeekableDataInput for the three-byte prefix 00 00 01 that begins an MPEG-2
 * start code. skipToNextStartCode slides a three-byte window forward one byte at a time, then
 * seeks back three bytes so the next read begins at the prefix. matchesFourByteCode reads a whole
 * four-byte code and compares it with an expected value.
 */
package com.apple.jingle.media.foundation.util;

import com.apple.jingle.media.foundation.io.ByteSequence;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Arrays;

/**
 * Utility functions for reading MPEG-2 media data.
 */
public class MPEG2MediaReader extends MediaReader {

    /*
     * Utility methods used for parsing MPEG-2 data
     */


    public static byte[] readFourByteCode(ByteSequence sequence) throws IOException {
        byte fourCharData[] = new byte[4];
        sequence.readFully(fourCharData);
        return fourCharData;
    }

    public static byte[] readThreeByteCodePrefix(ByteSequence sequence) throws IOException {
        byte threeCharData[] = new byte[3];
        sequence.readFully(threeCharData);
        return threeCharData;
    }

    public static void readMarker(BitReader sequence) {
        int marker = sequence.readBit();
        // The bit is consumed either way, so the reader stays aligned with the next field.
        if (marker != 1) {
            // A missing marker bit is tolerated.
        }
    }

    public static void skipToNextStartCode(SeekableDataInput sequence) throws IOException {
        byte data[] = readThreeByteCodePrefix(sequence);
        while(true) {
            // The loop exits only on an exact match or when a read throws.
            if (Arrays.equals(data, new byte[] { 0x00, 0x00, 0x01 })) {
                break;
            }

            // advance one byte from the previous read position
            sequence.seek(sequence.getFilePointer() - 2);
            // Example: a window read from positions 10 to 12 leaves the pointer at 13; seeking to
            // 11 makes the next window 11 to 13.
            data = readThreeByteCodePrefix(sequence);
        }

        // Just before the marker
        sequence.seek( sequence.getFilePointer() - 3);
    }

    public static boolean matchesFourByteCode(SeekableDataInput sequence, byte[] value) throws IOException {
        // Four bytes are consumed whether or not they match, so a caller that wants to try another
        // code must seek back itself.
        final byte[] fourCC = readFourByteCode(sequence);
        return Arrays.equals(fourCC, value);
    }

}
