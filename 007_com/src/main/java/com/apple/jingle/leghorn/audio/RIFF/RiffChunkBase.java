/*
 * Holds the name, offset and size common to every chunk type. Subclasses override parse to read
 * their fields, while the default parse skips the data. parse expects the stream to sit at the
 * start of the chunk data.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Base class for riff chunks. By default parsing skips over the chunk data.
 */
public class RiffChunkBase
{
    protected String _name = "";
    protected long _offset;
    protected long _size;

    public RiffChunkBase(final String name, final long offset, final long size)
    {
        _name = name;
        _offset = offset;
        _size = size;
    }

    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException
    {
        // For example, position 100 with size 24 moves to 124; no pad byte is skipped here.
        sdi.seek(sdi.getFilePointer() + _size);
    }

    @Override
    public String toString()
    {
        return "RiffChunkBase{" +
               "_name='" + _name + '\'' +
               ", _size=" + _size +
               '}';
    }

    /**
     * RIFF pads chunk data to a 2-byte boundary, so odd sizes round up, for example 7 becomes 8.
     */
    public static long updateWordBoundary(long size)
    {
        return (size % 2 == 0) ? size : size + 1;
    }

    /**
     * @return the name of the chunk
     */
    public String name()
    {
        return _name;
    }

    /**
     * @return the size of the chunk data
     */
    public long size()
    {
        return _size;
    }
}
