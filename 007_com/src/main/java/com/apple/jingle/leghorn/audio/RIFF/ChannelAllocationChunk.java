package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.audio.ADM.ChannelAllocationTable;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Contains information on the allocation of audio channels to tracks (UIDs), track references and packs (audio programme).
 */
public class ChannelAllocationChunk extends RiffChunkBase
{
    private int _trackCount = 0;
    private int _UIDCount = 0;
    private List<ChannelAllocationTable.ChannelAllocationEntry> _allocationList = new ArrayList<>();


    public ChannelAllocationChunk(final String name, final long offset, final long size)
    {
        super(name, offset, size);
    }

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException
    {
        /*
        - trackCount(uint16_t): The number of audio tracks in the file, also the number of tracks listed in the
        <axml> chunk.
        - UIDCount(uint16_t): The number of UIDs listed in the chunk.
        - allocationList(UIDCount * (size of chnaEntry + stringSize)): A list of UIDs, each associated with
        a track reference and pack reference
         */
        _trackCount = BitstreamReader.readU16LE(sdi);
        _UIDCount = BitstreamReader.readU16LE(sdi);

        for (int ii = 0; ii < _UIDCount; ++ii) {
            ChannelAllocationTable.ChannelAllocationEntry e = new ChannelAllocationTable.ChannelAllocationEntry();

            e.trackID = BitstreamReader.readU16LE(sdi);

            String info = BitstreamReader.readCString(sdi);

            e.UID = info.substring(0,12);
            e.TrackRef = info.substring(12,26);
            e.PackRef = info.substring(26,37);

            _allocationList.add(e);
        }
    }

    public int trackCount()
    {
        return _trackCount;
    }

    public int UIDCount()
    {
        return _UIDCount;
    }

    public List<ChannelAllocationTable.ChannelAllocationEntry> allocationList()
    {
        return new ArrayList<>(_allocationList);
    }


}
