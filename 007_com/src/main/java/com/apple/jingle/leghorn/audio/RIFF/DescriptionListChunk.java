/*
 * Reads as many fixed-size description entries as fit in the chunk; each entry is the common
 * fields plus a channel layout tag. Afterwards it seeks to the chunk's end, so leftover bytes
 * never shift the read position of the next chunk.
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
 * Holds multiple audio descriptions, each with a channel layout tag.
 */
public class DescriptionListChunk extends RiffChunkBase
{
    /**
     * The entry size is an 8-byte float sample rate + a 4-byte FourCC + six 32-bit fields = 36.
     */
    private static long ENTRY_SIZE = 36; // serialized size of one DescriptionListData entry

    private List<DescriptionListData> _entries = new ArrayList<>();

    public DescriptionListChunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException
    {
        long orgPost = sdi.getFilePointer();
        // Integer division drops a partial entry. For example, _size 80 gives 2 entries and 72
        // bytes read, and the seek below skips the last 8.
        long nEntries = _size / ENTRY_SIZE;

        for (long ii = 0; ii < nEntries; ++ii) {
            DescriptionListData data = new DescriptionListData();
            data._sampleRate = BitstreamReader.readFloat64(sdi);
            data._formatID = BitstreamReader.readFourCC(sdi);
            data._flags = BitstreamReader.readU32(sdi);
            data._bytesPerPacket = BitstreamReader.readU32(sdi);
            data._framesPerPacket = BitstreamReader.readU32(sdi);
            data._channelsPerFrame = BitstreamReader.readU32(sdi);
            data._bitsPerChannel = BitstreamReader.readU32(sdi);
            data._channelLayoutTag = BitstreamReader.readU32(sdi);

            _entries.add(data);
        }

        sdi.seek(orgPost + _size);
    }

    public int entryCount()
    {
        return _entries.size();
    }

    public List<DescriptionListData> entries()
    {
        // Returns a copy of the list; the entry objects are shared.
        return new ArrayList<>(_entries);
    }
}
