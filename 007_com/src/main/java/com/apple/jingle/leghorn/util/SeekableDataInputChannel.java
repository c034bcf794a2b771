/*
 * Presents a SeekableDataInput as a read-only jcodec SeekableByteChannel: position, seeking and
 * size map onto the input's file pointer and length, reads copy bytes out of it, and truncate and
 * write always throw. Closing is left to whoever owns the SeekableDataInput, so close only logs an
 * error.
 */
package com.apple.jingle.leghorn.util;

import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.apache.log4j.Logger;
import org.jcodec.common.io.SeekableByteChannel;

public class SeekableDataInputChannel implements SeekableByteChannel {

    private SeekableDataInput sdi;

    public SeekableDataInputChannel(SeekableDataInput sdi) {
        this.sdi = sdi;
    }

    @Override
    public long position() throws IOException {
        return sdi.getFilePointer();
    }

    public SeekableByteChannel setPosition(long newPosition) throws IOException {
        if (newPosition == sdi.getFilePointer()) {
            return this;
        }
        sdi.seek(newPosition);
        return this;
    }

    public long size() throws IOException {
        return sdi.length();
    }

    public SeekableByteChannel truncate(long size) throws IOException {
        throw new IOException("Truncate on SeekableDataInput is not supported.");
    }

    public int read(ByteBuffer buffer) throws IOException {
        // Fills the remaining space up to the end of input and returns that count, or -1 when
        // the input is already at its end.
        int size = buffer.remaining();
        long left = sdi.length() - sdi.getFilePointer();
        if (left <= 0) {
            return size == 0 ? 0 : -1;
        }
        // With 10 bytes of room, length 100 and pointer 95, left is 5, so 5 bytes are read, the
        // pointer moves to 100, and the next call returns -1.
        size = (int) Math.min(size, left);
        byte[] tempBuf = new byte[size];
        sdi.readFully(tempBuf, 0, size);
        buffer.put(tempBuf, 0, size);
        return size;
    }

    public int write(ByteBuffer buffer) throws IOException {
        throw new IOException("Write to SeekableDataInput is not supported.");
    }

    public boolean isOpen() {
        // Stays true after close, since close never clears sdi.
        return sdi != null;
    }

    public void close() {
        Logger logger = Logger.getLogger(SeekableDataInputChannel.class);
        logger.error("close() ignored. SeekableDataInput should be closed by caller.");
    }

}
