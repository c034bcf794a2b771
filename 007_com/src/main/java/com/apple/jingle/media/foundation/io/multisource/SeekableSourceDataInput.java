package com.apple.jingle.media.foundation.io.multisource;

import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.DataInputStream;
import java.io.IOException;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Creates the SeekableDataInput interface from a Source input stream.  Is meant
 * to be a stub which just forwards method calls to the backing SeekableSourceInputStream.
 *
 * This class arbitrarily 'flattens' the hierarchy of classes between DataInputStream and
 * InputStream which makes it easier for users.
 *
 */
@NotThreadSafe
public class SeekableSourceDataInput extends DataInputStream implements SeekableDataInput
{

    @Nonnull private final SeekableSourceInputStream source;

    /**
     * Sole constructor taking only the source input streams.
     *
     * @param source  underlying seekable source input stream.
     */
    public SeekableSourceDataInput(@Nonnull final SeekableSourceInputStream source)
    {
        // The source is both the DataInputStream's underlying stream and the target of seek. The
        // inherited read methods therefore see every seek, with no extra buffering in between, and
        // getFilePointer stays exact.
        super( source);
        this.source = source;
    }

    /**
     * Returns a debugging toString() string, identical to SeekableSourceInputStream.toString()
     * @return Current Source debugging state.
     */
    @Override
    public String toString()
    {
        return source.toString();
    }

    /**
     * Returns buffering statistics to better visualize size estimation.
     * @see SeekableSourceInputStream#getStats()
     *
     * @return String representation of current stats.
     */
    public String getStats()
    {
        return source.getStats();
    }

    @Override
    @Nonnegative
    public long getFilePointer() throws IOException
    {
        return source.getFilePointer();
    }

    @Override
    @Nonnull
    public String getFileName()
    {
        return source.getFileName();
    }

    @Override
    @Nonnegative
    public long length() throws IOException
    {
        return source.length();
    }

    /**
     * Moves the file pointer to the absolute offset specified by `pos`
     *
     * @param pos  absolute offset to move the file pointer to.
     *
     * @throws EOFException when offset is beyond end of the file.
     */
    @Override
    public void seek(@Nonnegative final long pos) throws IOException
    {
        // An offset equal to length() is accepted and leaves the stream at end of file. Only
        // offsets past it throw.
        source.seek( pos);
    }
}
