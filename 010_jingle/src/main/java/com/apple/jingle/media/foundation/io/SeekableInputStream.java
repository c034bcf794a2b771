package com.apple.jingle.media.foundation.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper to expose {@link SeekableDataInput} interface as a stream.
 *
 */
public class SeekableInputStream extends InputStream {

    SeekableDataInput sdi;
    /**
     * Updated only by read(byte[], int, int).
     */
    long curPos;

    public SeekableInputStream(SeekableDataInput sdi) {
        if (null == sdi) {
            throw new IllegalArgumentException("SeekableDataInput was null.");
        }
        this.sdi = sdi;
    }

    @Override
    public int read() throws IOException {
        try {
            // The mask maps the signed byte to 0..255, so -1 stays free for end of stream. For
            // example byte 0xFF becomes 255.
            return (sdi.readByte() & 0xff);    // parse byte in to an int properly
        } catch (EOFException eofe) {
            return -1;  // return EOS\EOF when the stream is consumed
        }
    }

    @Override
    public long skip(long bytes) throws IOException  {
        // skipBytes takes an int, so the count is cast.
        return sdi.skipBytes((int)bytes);
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException  {
        // The position before reading decides whether the request runs past length().
        curPos = sdi.getFilePointer();
        try {
            int toRead = 0;

            // near the end only the remaining bytes are read; none left means end of stream
            if((curPos + len) > sdi.length()) {
                // Length 100, position 90, len 20 gives toRead 10 and returns 10. At position 100,
                // toRead is 0 and -1 is returned.
                toRead = (int)(sdi.length() - sdi.getFilePointer());
                sdi.readFully(bytes, off, toRead);
                if(curPos - sdi.length()==0) return -1;
                return toRead;
            } else {
                sdi.readFully(bytes, off, len);
                return len;
            }
        } catch (EOFException eofe) {
            // An EOFException from readFully is reported as end of stream.
            return -1;
        }
    }
}
