/*
 * Adapts a SeekableDataInput to the InputStream API, reading at the input's own file pointer, so
 * reads here and seeks on the input share one position.
 */
package com.apple.jingle.media.foundation.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class SeekableInputStream extends InputStream {
    SeekableDataInput sdi;
    long curPos;

    public SeekableInputStream(SeekableDataInput input){
        if (null == input)
            throw new IllegalArgumentException("SeekableDataInput was null.");

        this.sdi = input;
    }

    public int read() throws IOException {
        int result = -1;
        try {
            // Masking maps the signed byte to 0..255, leaving -1 free to signal end of data.
            result = sdi.readByte() & 0x00ff;
        } catch (EOFException e) {
            result = -1;
        }
        return result;
    }

    public long skip(long l) throws IOException {
        return sdi.skipBytes((int)l);
    }

    public int read(byte[] b, int off, int len) throws IOException {
        int result = -1;
        curPos = sdi.getFilePointer();

        try {
            // With length 100, position 90 and len 20, only the 10 remaining bytes are read and 10
            // is returned; with nothing left, -1.
            if (curPos + len > sdi.length()) {
                result = (int) (sdi.length() - sdi.getFilePointer());
                sdi.readFully(b, off, result);
                if (sdi.length() - curPos == 0) return -1;
            } else {

                sdi.readFully(b, off, len);
                result = len;
            }
        } catch (EOFException e) {
            result = -1;
        }

        return result;
    }
}
