/*
 * Reads a channel layout: a layout tag, a bitmap and a count, then that many channel descriptions,
 * each made of a label, flags and three float coordinates. A count of zero is rejected when the
 * tag is UseChannelDescriptions. A non-zero count must fit in the chunk size. Either failure
 * throws IllegalStateException before any description is read, so a corrupt count cannot drive a
 * long loop.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.audio.caf.CAChannelDescriptor;
import com.apple.jingle.leghorn.audio.caf.CAChannelLayoutTag;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * base on Apple caf chan chunk.
 *
 * set channelLayoutTag to useChannelDescriptions if no layout is known, otherwise set mNumberChannelDescriptions to 0
 */
public class ChannelChunk extends RiffChunkBase
{
    private long _channelLayoutTag = 0;                       // CAChannelLayoutTag
    private long _channelBitmap = 0;                          // CAChannelBitmap flags
    private long _numberChannelDescriptions = 0;              // number of CAChannelDescription's to follow
    /**
     * Only parse fills this list, and it stays empty when the count is zero.
     */
    private List<CAChannelDescriptor> _channelDescriptions = new ArrayList<>();

    public ChannelChunk(String name, long offset, long size)
    {
        super(name, offset, size);


    }

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException
    {
        _channelLayoutTag = BitstreamReader.readU32(sdi);
        _channelBitmap = BitstreamReader.readU32(sdi);
        _numberChannelDescriptions = BitstreamReader.readU32(sdi);

        if (_numberChannelDescriptions == 0) {
            if (_channelLayoutTag == CAChannelLayoutTag.UseChannelDescriptions.getValue()) {
                throw new IllegalStateException("Invalid number of channel descriptors");
            }
        } else {
            // 12 bytes of fixed fields, then 20 bytes per channel description
            if (_numberChannelDescriptions > Math.max(0, _size - 12) / 20) {
                throw new IllegalStateException("Invalid number of channel descriptors");
            }

            for (long ii = 0; ii < _numberChannelDescriptions; ++ii) {
                // Each description takes 20 bytes: two 32-bit integers followed by three 32-bit
                // floats.
                CAChannelDescriptor desc = new CAChannelDescriptor();
                desc._channelLabel = BitstreamReader.readU32(sdi);
                desc._channelFlags = BitstreamReader.readU32(sdi);
                desc._coordinates[0] = BitstreamReader.readFloat32(sdi);
                desc._coordinates[1] = BitstreamReader.readFloat32(sdi);
                desc._coordinates[2] = BitstreamReader.readFloat32(sdi);

                _channelDescriptions.add(desc);
            }
        }
    }

    public long channelLayoutTag()
    {
        return _channelLayoutTag;
    }

    public long channelBitmap()
    {
        return _channelBitmap;
    }

    public long numberChannelDescriptions()
    {
        return _numberChannelDescriptions;
    }

    public List<CAChannelDescriptor> channelDescriptions()
    {
        // This is the internal list, not a copy, so changes made by a caller alter this chunk's
        // descriptions.
        return _channelDescriptions;
    }
}
