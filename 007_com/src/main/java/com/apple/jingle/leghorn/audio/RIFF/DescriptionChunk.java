/*
 * Reads a fixed audio description into a DescriptionCommonData: a 64-bit float sample rate, a
 * format FourCC and five 32-bit fields. The accessors read the held data directly. description()
 * hands out a copy, so callers cannot change the chunk's values.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Similar to Apple Caf AudioDescriptionChunk
 * Describes the sample rate, data format, size and number of channels and other information entailed in the audio data
 */
public class DescriptionChunk extends RiffChunkBase
{
    /**
     * Holds zeros and an empty format id until parse runs.
     */
    private DescriptionCommonData _data = new DescriptionCommonData();

    public DescriptionChunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException
    {
        // The fields are read in this exact order, 32 bytes in all (8 + 4 + 5 × 4). Nothing
        // further is read here, so any extra bytes in the chunk stay unread.
        _data._sampleRate = BitstreamReader.readFloat64(sdi);
        _data._formatID = BitstreamReader.readFourCC(sdi);
        _data._flags = BitstreamReader.readU32(sdi);
        _data._bytesPerPacket = BitstreamReader.readU32(sdi);
        _data._framesPerPacket = BitstreamReader.readU32(sdi);
        _data._channelsPerFrame = BitstreamReader.readU32(sdi);
        _data._bitsPerChannel = BitstreamReader.readU32(sdi);
    }

    public double sampleRate()
    {
        return _data._sampleRate;
    }

    public String formatID()
    {
        return _data._formatID;
    }

    public long flags()
    {
        return _data._flags;
    }

    public long bytesPerPacket()
    {
        return _data._bytesPerPacket;
    }

    public long framesPerPacket()
    {
        return _data._framesPerPacket;
    }

    public long channelsPerFrame()
    {
        return _data._channelsPerFrame;
    }

    public long bitsPerChannel()
    {
        return _data._bitsPerChannel;
    }

    public DescriptionCommonData description()
    {
        // The copy constructor builds a separate object; only the immutable format String is
        // shared.
        return new DescriptionCommonData(_data);
    }

    @Override
    public String toString()
    {
        // Lists every description field; the chunk's name, offset and size are not included.
        return "DescriptionChunk{" +
               "_sampleRate=" + _data._sampleRate +
               ", _formatID='" + _data._formatID + '\'' +
               ", _flags=" + _data._flags +
               ", _bytesPerPacket=" + _data._bytesPerPacket +
               ", _framesPerPacket=" + _data._framesPerPacket +
               ", _channelsPerFrame=" + _data._channelsPerFrame +
               ", _bitsPerChannel=" + _data._bitsPerChannel +
               '}';
    }
}
