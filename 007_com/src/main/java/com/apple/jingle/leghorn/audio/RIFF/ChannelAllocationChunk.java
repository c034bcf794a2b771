/*
 * Parses a chunk holding two counts followed by one entry per UID, each entry a track id and a
 * text split into UID, track reference and pack reference fields. parse must run once, with the
 * stream at the start of the chunk data, before the accessors report anything.
 */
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

        // Only UIDCount drives the loop; trackCount is stored but never compared with it.
        for (int ii = 0; ii < _UIDCount; ++ii) {
            ChannelAllocationTable.ChannelAllocationEntry e = new ChannelAllocationTable.ChannelAllocationEntry();

            e.trackID = BitstreamReader.readU16LE(sdi);

            // The whole text is read as one string and then cut at fixed positions: characters
            // 0-11 are the UID, 12-25 the track reference and 26-36 the pack reference.
            String info = BitstreamReader.readCString(sdi);

            int len = info.length();
            // Math.min keeps every cut inside the string, so a short text never throws. For
            // example, len 30 gives a 12-char UID, a 14-char TrackRef and a 4-char PackRef, and
            // then 7 bytes are skipped. With len 5, TrackRef and PackRef are both empty.
            e.UID = info.substring(0, Math.min(12, len));
            e.TrackRef = info.substring(Math.min(12, len), Math.min(26, len));
            e.PackRef = info.substring(Math.min(26, len), Math.min(37, len));
            // each entry is a fixed 38-byte field, so a shorter text leaves the rest to skip
            if (len < 37) {
                sdi.skipBytes(37 - len);
            }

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
        // Callers get a copy of the list and cannot add or remove entries, but the entry objects
        // themselves are shared.
        return new ArrayList<>(_allocationList);
    }


}
