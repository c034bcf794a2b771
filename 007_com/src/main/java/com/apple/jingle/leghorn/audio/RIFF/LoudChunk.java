/*
 * Reads up to 4096 bytes of the chunk as UTF-8 text and exposes that text as a string.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.base.Strings;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

/**
 * Contains metadata about the loudness of a program inside a bwf file.
 */
public class LoudChunk extends RiffChunkBase
{
    private String _data = "";

    public LoudChunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException
    {
        // The cast result is only used for sizes up to 4096, because larger sizes are replaced
        // just below.
        int datasize = (int)_size;

        // only the first 4096 bytes are read
        if (_size > 4096) {
            datasize = 4096;

        }

        byte [] d = new byte[datasize];
        sdi.readFully(d);

        _data = new String(d, StandardCharsets.UTF_8);

    }

    public boolean hasData()
    {
        // Returns false when parse has not run or the chunk size was 0.
        return !Strings.isNullOrEmpty(_data);
    }

    public String data()
    {
        return _data;
    }
}
