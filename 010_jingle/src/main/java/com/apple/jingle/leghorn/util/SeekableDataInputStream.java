/*
 * Adapts a SeekableDataInput to an InputStream, so that stream-based tools can read it one
 * unsigned byte per call.
 */
package com.apple.jingle.leghorn.util;

import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper around SeekableDataInput to make it friendlier for InputStream tools
 */
public class SeekableDataInputStream extends InputStream {

    private SeekableDataInput sdi;

    public SeekableDataInputStream(SeekableDataInput sdi) {
        this.sdi = sdi;
    }

    @Override
    public int read() throws IOException {
        try {
            return sdi.readUnsignedByte();
        } catch (EOFException e) {
            return -1;
        }
    }

}
