/*
 * Reads the six leading fields of a WAVE fmt chunk, then seeks to the chunk's end. This way,
 * longer fmt variants never shift where the next chunk is read.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

public class FormatChunk extends RiffChunkBase
{
    private int _formatType = 0;
    private int _channelCount = 0;
    private long _sampleRate = 0;
    private long _bytesPerSecond = 0;
    private int _byteAlignment = 0;
    private int _bitsPerSample = 0;

    public FormatChunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException
    {
        _formatType = BitstreamReader.readU16LE(sdi);
        _channelCount = BitstreamReader.readU16LE(sdi);
        _sampleRate = BitstreamReader.readU32LE(sdi);
        _bytesPerSecond = BitstreamReader.readU32LE(sdi);
        // In WAVE, alignment is channels × bytes per sample, and bytes per second is sample rate ×
        // alignment. For example, 2 channels of 16 bits at 48000 Hz give 4 and 192000.
        _byteAlignment = BitstreamReader.readU16LE(sdi);
        _bitsPerSample = BitstreamReader.readU16LE(sdi);
        // A fmt chunk may be longer than these 16 bytes (40 for WAVE_FORMAT_EXTENSIBLE); the next chunk starts after it.
        sdi.seek(_offset + 8 + _size);
    }


    public int formatType()
    {
        return _formatType;
    }

    public int channelCount()
    {
        return _channelCount;
    }

    public long sampleRate()
    {
        return _sampleRate;
    }

    public long bytesPerSecond()
    {
        return _bytesPerSecond;
    }

    public int byteAlignment()
    {
        return _byteAlignment;
    }

    public int bitsPerSample()
    {
        return _bitsPerSample;
    }
}
