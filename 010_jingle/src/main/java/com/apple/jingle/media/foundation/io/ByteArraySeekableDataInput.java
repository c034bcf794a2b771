/*
 * Presents a byte array as a seekable DataInput, reading through a ByteArrayInputStream subclass
 * that exposes its position. Seeking rewinds to the stream's mark and then skips forward. The
 * reported length is the value given to the constructor, not the array size.
 */
package com.apple.jingle.media.foundation.io;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * A translation layer between a byte array and DataInput.
 */
public class ByteArraySeekableDataInput
    extends DataInputStream
    implements SeekableDataInput {

    private String fileName;
    /**
     * Field initialisers run after super(), so this.in already holds the ByteStream made in the
     * constructor.
     */
    private ByteStream bStream = (ByteStream)this.in;
    private long movieLength;
    private URI uri;

    private static class ByteStream
        extends ByteArrayInputStream
    {
        public ByteStream(byte[] data) { super(data); }
        public long getFilePointer() throws IOException { return this.pos; }
        public long length() throws IOException { return this.buf.length; }
    }

    public ByteArraySeekableDataInput(byte[] data, long fileLength) {
        super(new ByteStream(data));
        this.movieLength = fileLength;

        try {
            this.uri = new URI("/");
        } catch (URISyntaxException e) {}
    }

    public long getFilePointer() throws IOException { return bStream.getFilePointer(); }
    public long length() throws IOException { return movieLength; }
    /**
     * The mark of a ByteArrayInputStream starts at 0, so without a mark() call this seeks from the
     * start, and skip stops at the array's end.
     */
    public void seek(long pos) throws IOException { reset(); skip(pos); }

    public URI getURI() { return uri; }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
