/*
 * Holds the video signal type part of the usability information: a video format, a full-range flag
 * and an optional colour description. The reading constructor takes these from the reader in
 * bitstream order, and the shared defaultValue describes the case where the stream carries no
 * signal type at all. toString and diff hand this object to the shared dump helpers as a
 * DataDumpable.
 */
package com.apple.jingle.leghorn.bitstream.avc.vui;

import com.apple.jingle.g5.util.DataDiffSet;
import com.apple.jingle.g5.util.DataDiffable;
import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.MapDataDump;
import com.apple.jingle.g5.util.StringDataDump;
import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

@Immutable
public class VideoSignalType
        implements DataDumpable, DataDiffable<VideoSignalType>
{
    /**
     * Unspecified format, limited range and no colour description, held as one shared immutable
     * instance.
     */
    static public final VideoSignalType defaultValue = new VideoSignalType();

    @Nonnull private final VideoFormat videoFormat;
    private final boolean videoFullRange;
    private final ColorDescription colorDescription;

    private VideoSignalType() {
        this.videoFormat = VideoFormat.Defined.unspecified;
        this.videoFullRange = false;
        this.colorDescription = null;
    }

    public VideoSignalType(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
        this.videoFormat = VideoFormat.Defined.read(reader);
        this.videoFullRange = reader.readBoolean();
        // The presence flag is always consumed, so the reader ends up correctly positioned for
        // what follows; colorDescription stays null when the flag is clear.
        boolean colorDescriptionPresent = reader.readBoolean();
        if (colorDescriptionPresent) {
            this.colorDescription = new ColorDescription(reader);
        } else {
            this.colorDescription = null;
        }
    }

    @Nonnull
    public VideoFormat videoFormat() { return videoFormat; }

    @Override
    public String toString() { return StringDataDump.toString(this); }

    @Override
    public void diff(@Nonnull DataDiffSet diffs, @Nonnull String prefix, @Nonnull VideoSignalType compareTo) {
        MapDataDump.diff(diffs, prefix, this, compareTo);
    }

    @Override
    public void dumpData(@Nonnull DataDump dump) {
        // The format is written as its numeric code, so an Undefined value shows up as just its
        // number.
        dump.dump("colorDescription", colorDescription)
            .write("videoFormat", videoFormat.getCode())
            .write("videoFullRange", videoFullRange);
    }
}
