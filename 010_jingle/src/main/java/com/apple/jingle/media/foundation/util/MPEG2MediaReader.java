package com.apple.jingle.media.foundation.util;

import com.apple.jingle.media.foundation.io.ByteSequence;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Arrays;

/*
 * Utility class that provides convenience methods for reading data from MPEG-2 transport streams
 */
public class MPEG2MediaReader extends MediaReader {

    /*
     * Read a program marker indicating a reserved bit of 1. Silently ignore if the read value does not match 1
     */
    public static void readMarker(BitReader bitReader) {
        // Reads and discards one bit; a 0 is consumed the same as a 1, so the stream position
        // stays aligned either way.
        int marker = bitReader.readBit();
        if (marker != 1) {
            // TODO: log some warning here
        }
    }

    /*
     * Read a 4-byte code from the bit stream. 4-byte codes occur at the start of packetized elementary streams.
     */
    public static byte[] readFourByteCode(ByteSequence bs) throws IOException {
        final byte startCodePrefix[] = new byte[4];
        bs.readFully(startCodePrefix);
        return startCodePrefix;
    }

    /*
     * Read the first three bytes of a 4-byte start code. 3-byte start codes occur in the video stream, and other
     * practical contexts.
     */
    public static byte[] readThreeByteCodePrefix(ByteSequence bs) throws IOException {
        final byte startCodePrefix[] = new byte[3];
        bs.readFully(startCodePrefix);
        return startCodePrefix;
    }

    /*
     * MPEG-2 video streams have a start code prefix consisting of 3 bytes: 0x00, 0x00, 0x01. A start code is the entire
     * 4-byte code: 0x00, 0x00, 0x01, <id> where id can be PICTURE_START, SLICE_START, etc. Positions the file pointer
     * on the first byte of the three byte prefix in the found sequence, or at the end of the input if none is found.
     */
    public static void skipToNextStartCode(SeekableDataInput dataInput) throws IOException {

        // do not look for a start code prefix if there are no start code prefix bytes left to read
        if (dataInput.length() - dataInput.getFilePointer() < 3) {
            // Moving the pointer to the end is how "not found" is reported, so callers compare the
            // pointer with length().
            dataInput.seek(dataInput.length());
            return;
        }

        // Each pass reads three bytes, and a miss rewinds over trailing zeros. Example: bytes 07
        // 00 00 01 read [07,00,00], rewind 2, read [00,00,01], then land on offset 1.
        byte startCodePrefix[] = readThreeByteCodePrefix(dataInput);
        while (!Arrays.equals(startCodePrefix, new byte[] { 0, 0, 1 })) {

            // rewind the file pointer if we stopped reading on a partial prefix match.
            if (startCodePrefix[1] == 0 && startCodePrefix[2] == 0) {
                dataInput.seek(dataInput.getFilePointer() - 2);
            } else if (startCodePrefix[2] == 0) {
                // One trailing zero may begin a prefix, so only that byte is re-read.
                dataInput.seek(dataInput.getFilePointer() - 1);
            }

            // if there are not enough bytes left to read a full startCodePrefix, end searching seek until the end
            if (dataInput.length() - dataInput.getFilePointer() < 3) {
                dataInput.seek(dataInput.length());
                return;
            }

            startCodePrefix = readThreeByteCodePrefix(dataInput);
        }

        // once a prefix is found, rewind back three bytes so that the file pointer lies on the first byte of the prefix.
        final long newStartCodePosition = dataInput.getFilePointer() - 3;
        // The pointer ends on the first 0x00 of the prefix, so the next four-byte read returns the
        // whole start code.
        dataInput.seek(newStartCodePosition);
    }

    /*
     * Utility method that determines whether the next four bytes in a SeekableDataInput matches the given values. Does
     * not reset the file pointer of the SeekableDataInput.
     */
    public static boolean matchesFourByteCode(SeekableDataInput dataInput, byte[] fourByteCode) throws IOException {

        // Always consumes four bytes, whether or not they match.
        if (Arrays.equals(MPEG2MediaReader.readFourByteCode(dataInput), fourByteCode)) {
            return true;
        }
        return false;
    }

}
