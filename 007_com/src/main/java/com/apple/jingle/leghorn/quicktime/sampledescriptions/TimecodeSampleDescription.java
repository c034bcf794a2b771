/*
 * Reads a timecode sample description: after the base class parses the shared header, it reads a
 * 32-bit value checked against 0, four flag bytes, two 32-bit timing values, a one-byte frame
 * count and one trailing byte, in that order. The four boolean accessors test bits of the last
 * flag byte. getProperties adds these fields to the base class's list, and toString prints that
 * list after the track type.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataAtom;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

public class TimecodeSampleDescription extends SampleDescription
{
    public static final byte FLAG_DROP_FRAME = 0x01;
    public static final byte FLAG_24_HOUR_MAX = 0x02;
    public static final byte FLAG_NEGATIVE_ALLOWED = 0x04;
    public static final byte FLAG_TAPE_COUNTER = 0x08;

    /**
     * The four flag bytes in file order. The is... methods test only flags[3], so the FLAG_
     * constants are masks for that byte alone.
     */
    protected final byte[] flags = new byte[4];

    protected long timeScalePerFrame;

    protected long frameInRealTime;

    protected int fps;

    protected final byte[] reserved2 = new byte[1];

    protected UserDataAtom sourceTape;

    @Override
    public void parseSampleDescription(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException
    {
        // The base header must be consumed first, so that the stream sits at the start of the
        // timecode-specific fields.
        super.parseSampleDescription(ctx, quickTimeParser, movieFile);

        final int sizeOfTimecodeSample = (int)BitstreamReader.readU32(movieFile);
        // The field is read only to advance the stream and to be checked against 0 through the
        // parser; its value is not kept.
        quickTimeParser.always(sizeOfTimecodeSample, 0);

        movieFile.readFully(flags);
        timeScalePerFrame = BitstreamReader.readU32(movieFile);
        frameInRealTime = BitstreamReader.readU32(movieFile);
        fps = BitstreamReader.readU8(movieFile);

        // Consumes the trailing byte so the stream ends after the timecode fields; the byte is
        // stored but not interpreted.
        movieFile.readFully(reserved2);
    }

    @Override
    public String toString()
    {
        return "[" + trackType + "] " + getProperties();
    }

    @Override
    public void dumpData(@Nonnull DataDump dump)
    {
        super.dumpData(dump);

        dump.write("flags",             bytesAsHex(flags))
            .write("timeScalePerFrame", timeScalePerFrame)
            .write("frameInRealTime",   frameInRealTime)
            .write("fps",               fps)
            .write("sourceTape",        sourceTape);
    }

    @Override
    public List<KeyValuePair> getProperties()
    {
        // Starts from the base class's list and appends to it, so base properties come first in
        // the output.
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("flags", bytesAsHex(flags)));
        l.add(new KeyValuePair("timeScalePerFrame", timeScalePerFrame));
        l.add(new KeyValuePair("frameInRealTime", frameInRealTime));
        l.add(new KeyValuePair("fps", fps));
        // The tapeName entry appears only when a source tape atom is attached; otherwise the list
        // has no such key.
        if (sourceTape != null)
            l.add(new KeyValuePair("tapeName", sourceTape.getValue()));
        l.add(new KeyValuePair("isDropFrame", isDropFrame()));
        l.add(new KeyValuePair("is24HourMax", is24HourMax()));
        l.add(new KeyValuePair("isNegativeAllowed", isNegativeAllowed()));
        l.add(new KeyValuePair("isTapeCounter", isTapeCounter()));
        return l;
    }

    public long getTimeScalePerFrame()
    {
        return timeScalePerFrame;
    }

    public long getFrameInRealTime()
    {
        return frameInRealTime;
    }

    public int getFps()
    {
        return fps;
    }

    public boolean isDropFrame()
    {
        // Masks the fourth flag byte. For example, flags[3] = 0x05 makes isDropFrame and
        // isNegativeAllowed true, while is24HourMax and isTapeCounter are false.
        return (flags[3] & FLAG_DROP_FRAME) == FLAG_DROP_FRAME;
    }

    public boolean is24HourMax()
    {
        return (flags[3] & FLAG_24_HOUR_MAX) == FLAG_24_HOUR_MAX;
    }

    public boolean isNegativeAllowed()
    {
        return (flags[3] & FLAG_NEGATIVE_ALLOWED) == FLAG_NEGATIVE_ALLOWED;
    }

    public boolean isTapeCounter()
    {
        return (flags[3] & FLAG_TAPE_COUNTER) == FLAG_TAPE_COUNTER;
    }
}
