/*
 * Reads 64-bit RIFF size, data size and sample count values, then a table of per-chunk 64-bit
 * sizes. The table length is checked against the chunk size before any entry is read, so a corrupt
 * length throws IOException instead of looping. The accessors return the parsed values, and the
 * table accessor returns the internal list.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * 64bit alternative to the data chunk for >4GiB sizes.
 */
public class DataSize64Chunk extends RiffChunkBase
{
    public final static String NAME = "ds64";

    /**
     * One table entry: a chunk id and its 64-bit size. This is an inner class, so each instance is
     * tied to a DataSize64Chunk.
     */
    public class ChunkSize64
    {
        String id = "";
        long size = 0;
    }

    private long _riffSize = 0;
    private long _dataSize = 0;
    private long _sampleCount = 0;
    private long _tableLen = 0;
    private List<ChunkSize64> _chunkSizeTable = new ArrayList<>();


    public DataSize64Chunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException
    {
        _riffSize = BitstreamReader.read64LE(sdi);
        _dataSize = BitstreamReader.read64LE(sdi);
        _sampleCount = BitstreamReader.read64LE(sdi);
        _tableLen = BitstreamReader.readU32LE(sdi);

        // 28 bytes of fixed fields, then 12 bytes (fourcc + 64bit size) per table entry
        if (_tableLen > Math.max(0, _size - 28) / 12) {
            throw new IOException("Invalid ds64 table length " + _tableLen + " for chunk size " + _size);
        }

        for (long ii = 0; ii < _tableLen; ++ii) {
            ChunkSize64 e = new ChunkSize64();
            e.id = BitstreamReader.readFourCC(sdi);
            e.size = BitstreamReader.read64LE(sdi);
            _chunkSizeTable.add(e);
        }

    }

    public long riffSize()
    {
        return _riffSize;
    }

    public long dataSize()
    {
        return _dataSize;
    }

    public long sampleCount()
    {
        return _sampleCount;
    }

    public long tableLen()
    {
        return _tableLen;
    }

    public List<ChunkSize64> chunkSizeTable()
    {
        // Returns the internal list, not a copy.
        return _chunkSizeTable;
    }
}
