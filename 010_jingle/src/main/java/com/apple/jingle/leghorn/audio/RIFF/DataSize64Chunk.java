/*
 * Reads a ds64 chunk: three little-endian 64-bit values, a 32-bit table length, then that many
 * FourCC/64-bit-size pairs, capped by what the chunk's declared size can hold. After parsing, the
 * input is moved to the chunk's end if fewer bytes were read than it declares. Callers then read
 * the fields or look up a chunk's 64-bit size by FourCC.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataSize64Chunk extends RiffChunkBase {

    protected final Logger logger = LoggerFactory.getLogger(DataSize64Chunk.class);

    public static final String NAME = "ds64";

    /**
     * One table entry; it is an inner (non-static) class, so each instance is tied to a
     * DataSize64Chunk.
     */
    public class ChunkSize64 {
        String id = "";
        long size = 0;
    }

    private long _riffSize = 0;
    private long _dataSize = 0;
    private long _sampleCount = 0;
    private long _tableLen = 0;
    private List<ChunkSize64> _chunkSizeTable = new ArrayList<>();

    public DataSize64Chunk(String name, long offset, long size) {
        super(name, offset, size);
    }

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        _riffSize = BitstreamReader.read64LE(sdi);
        _dataSize = BitstreamReader.read64LE(sdi);
        _sampleCount = BitstreamReader.read64LE(sdi);
        _tableLen = BitstreamReader.readU32LE(sdi);

        // Each table entry is a FourCC followed by a 64-bit size; only entries that fit in the chunk are read.
        long maxEntries = Math.max(0L, (_size - (8 + 8 + 8 + 4)) / (4 + 8));
        long entryCount = Math.min(_tableLen, maxEntries);
        // An oversized table length is only logged; parsing goes on with the capped count.
        if (entryCount < _tableLen) {
            logger.warn("Table length exceeds chunk size - DataSize64Chunk:" + this.toString() + ",tableLen=" + _tableLen + ",maxEntries=" + maxEntries);
        }

        for (long ii = 0; ii < entryCount; ++ii) {
            ChunkSize64 e = new ChunkSize64();
            e.id = BitstreamReader.readFourCC(sdi);
            e.size = BitstreamReader.read64LE(sdi);
            _chunkSizeTable.add(e);
        }

        // This is the chunk's end, computed as if _offset is where the 8-byte id/size header
        // starts, e.g. offset 12 and size 28 give 48.
        long parentContainer = _offset + _size + 4 + 4;
        long nextReadPos = sdi.getFilePointer();
        // The input only moves forward: if reading went past the end, nothing is changed.
        if (nextReadPos < parentContainer) {
            logger.warn("Need more data - DataSize64Chunk:" + this.toString() + ",nextReadPos=" + nextReadPos + ",parentContainer=" + parentContainer);
            sdi.seek(parentContainer);
            logger.warn("Fixing by seeking to " + parentContainer);
        }
    }

    public long riffSize() {
        return _riffSize;
    }

    public long dataSize() {
        return _dataSize;
    }

    public long sampleCount() {
        return _sampleCount;
    }

    public long tableLen() {
        return _tableLen;
    }

    public List<ChunkSize64> chunkSizeTable() {
        return _chunkSizeTable;
    }

    /**
     * Linear search where the first entry with an equal id wins; null or no match gives an empty
     * Optional.
     */
    public Optional<Long> getSizeFromChunkSizeTable(String chunk4CC) {
        if (chunk4CC == null) {
            return Optional.empty();
        }

        for (ChunkSize64 e : _chunkSizeTable) {
            if (chunk4CC.equals(e.id)) {
                return Optional.of(e.size);
            }
        }
        return Optional.empty();
    }
}
