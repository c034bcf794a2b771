/*
 * Presents a bounded byte range of a SeekableDataInput as an InputStream. The range is either one
 * sample located by a cursor or an atom's recorded offset and size. Each constructor seeks to the
 * start of the range and records its length, and reads count that length down. The input is never
 * re-seeked, so other seeks on it between reads change what is returned.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.io.InputStream;

/**
 * Treat a sample and other atoms as an input stream for fun and ease of analysis.
 *
 */
public class AtomInputStream extends InputStream {
    private SeekableDataInput sdi;
    /**
     * Bytes still readable in the range. Reads stop at zero and then return -1.
     */
    private long availableBytes;

    public AtomInputStream(SeekableDataInput sdi, SampleTableAtom.SampleCursor cursor) throws IOException {
        this.sdi = sdi;
        sdi.seek(cursor.getSamplePosition());
        availableBytes = cursor.getSampleLength();
    }
    public AtomInputStream(SeekableDataInput sdi, Atom atom) throws IOException {
        this.sdi = sdi;
        sdi.seek(atom.offset);
        availableBytes = atom.size;
    }

    public int read() throws IOException {
        if (checkByteRange(1)) {
            availableBytes -= 1;
            return sdi.readUnsignedByte();
        } else {
            return -1;
        }
    }

    /**
     * For example, with 3 bytes left and len 8, the range check fails, so 3 bytes are read and 3
     * is returned. The next call returns -1.
     */
    public int read(byte[] bytes, int off, int len) throws IOException {
        if (checkByteRange(len)) {
            sdi.readFully(bytes, off, len);
            availableBytes -= len;
            return len;
        } else {
            if (availableBytes > 0) {
                int newLength = (int) availableBytes;   // safe to truncate here because availableBytes < len per checkByteRange
                sdi.readFully(bytes, off, newLength);
                availableBytes = 0;
                return newLength;
            } else {
                return -1; // end of stream
            }
        }
    }

    private boolean checkByteRange(int amount) {
        return (availableBytes >= amount);
    }

}
