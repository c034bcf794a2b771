/*
 * Reads the four-byte audio header that follows the PES header and derives channel count, bit
 * depth and bit rate from its coded fields, then skips the rest of the packet. The superclass
 * parse must succeed first, otherwise nothing is read and false is returned.
 */
package com.apple.jingle.leghorn.mpeg2.packets;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.apache.log4j.Logger;

public class S302MAudioPacket extends PESPacket {
    private final static Logger logger = Logger.getLogger(S302MAudioPacket.class);

    private final static int samplingFrequency = 48000;
    private int size;
    private int bitRate;
    private int numChannel;
    private int bitDepth;

    @Override
    public boolean parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        if(!super.parse(ctx, sdi))
            return false;

        byte[] buffer = new byte[4];
        sdi.readFully(buffer);
        BitReader bitReader = new BitReader(buffer);
        int frame_size = (int) bitReader.readUBits(16);
        // A two-bit code c maps to 2 + 2c channels, so codes 0 to 3 give 2, 4, 6 or 8.
        numChannel = 2 + (int) bitReader.readUBits(2) * 2;
        int id = (int) bitReader.readUBits(8);
        // A two-bit code c maps to 16 + 4c bits, so code 2 gives 24.
        bitDepth = 16 + (int) bitReader.readUBits(2) * 4;
        // Fixed 48000 Hz times channels times depth: 4 channels at 24 bits gives 48000 * 4 * 24 =
        // 4,608,000 bits per second.
        bitRate = samplingFrequency * numChannel * bitDepth;

        skipToEndOfSequence(sdi);
        return true;
    }

    public Integer getSamplingFrequency()
    {
        return samplingFrequency;
    }

    public Integer getChannels()
    {
        return numChannel;
    }

    public Integer getBitrate()
    {
        return bitRate;
    }

    public Integer getBitDepth()
    {
        return bitDepth;
    }

}
