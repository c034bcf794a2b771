/*
 * Reads the packet count, the valid frame count, and the priming and remainder frame counts, then
 * seeks to the chunk's end.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Audio frame Packet Table chunk
 */
public class PacketTableChunk extends RiffChunkBase
{
    private long _numberPackets = 0;  // The total number of packets in the audio file
    private long _numberValidFrames = 0;  // The number of valid sample frames
    private int _primingFrames = 0;   // primingframes and remainderframes may produce zero audio frames but still have data packets
    private int _remainderFrames = 0;

    public PacketTableChunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException
    {
        // Remembered so the seek below lands at the chunk end no matter how much the fixed fields
        // read.
        long beginDataPos = sdi.getFilePointer();

        // The fixed part is 24 bytes: two 64-bit values, then two 32-bit values. Anything after it
        // is skipped; for example, _size 40 leaves 16 bytes.
        _numberPackets = BitstreamReader.read64(sdi);
        _numberValidFrames = BitstreamReader.read64(sdi);
        _primingFrames = BitstreamReader.read32(sdi);
        _remainderFrames = BitstreamReader.read32(sdi);

        // skip the rest of the chunk
        sdi.seek(beginDataPos + _size);
    }

    public long numberPackets()
    {
        return _numberPackets;
    }

    public long numberValidFrames()
    {
        return _numberValidFrames;
    }

    public int primingFrames()
    {
        return _primingFrames;
    }

    public int remainderFrames()
    {
        return _remainderFrames;
    }
}
