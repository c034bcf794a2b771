/*
 * Parses the video usability information block, which is a run of presence flags, each followed
 * straight away by its sub-structure when set. Everything is read in strict bitstream order from
 * one shared reader, and every sub-parser advances that reader, so moving any step shifts all
 * later fields. Aspect ratio and video signal type always get a value, falling back to unspecified
 * or the shared default. The other sub-structures stay null when absent. defaultValues describes a
 * block with nothing present and the picture-structure flag false.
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

public class VideoUsabilityInformationParameters
        implements DataDumpable, DataDiffable<VideoUsabilityInformationParameters>
{
    static public final VideoUsabilityInformationParameters defaultValues = new VideoUsabilityInformationParameters();

    @Nonnull private final AspectRatio aspectRatio;
    private OverscanInfo overscanInfo;
    @Nonnull private final VideoSignalType videoSignalType;
    private TimeInfo timeInfo;
    private ChromaLocInfo chromaSampleLoc;
    private BitStreamRestriction bitStreamRestriction;
    private HrdParameters nalHrdParameters;
    private HrdParameters vclHrdParameters;
    /**
     * Boxed so it can stay null, because this flag exists in the stream only when at least one HRD
     * parameter set was read.
     */
    private Boolean lowDelayHrd;
    private boolean pictureStructure;

    private VideoUsabilityInformationParameters() {
        this.aspectRatio = AspectRatio.Defined.unspecified;
        this.videoSignalType = VideoSignalType.defaultValue;
    }

    /**
     * The reader must sit on the first usability bit. On return it sits just past the bitstream
     * restriction data, or just past its flag when that data is absent.
     */
    public VideoUsabilityInformationParameters(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
        boolean aspectRatioInfoPresent = reader.readBoolean();
        if (aspectRatioInfoPresent) {
            this.aspectRatio = AspectRatio.Defined.read(reader);
        } else {
            this.aspectRatio = AspectRatio.Defined.unspecified;
        }

        boolean overscanInfoPresent = reader.readBoolean();
        if (overscanInfoPresent) {
            overscanInfo = new OverscanInfo(reader);
        }

        boolean videoSignalTypePresent = reader.readBoolean();
        if (videoSignalTypePresent) {
            this.videoSignalType = new VideoSignalType(reader);
        } else {
            this.videoSignalType = VideoSignalType.defaultValue;
        }

        boolean chromaLocInfoPresent = reader.readBoolean();
        if (chromaLocInfoPresent) {
            chromaSampleLoc = new ChromaLocInfo(reader);
        }

        boolean timingInfoPresent = reader.readBoolean();
        if (timingInfoPresent) {
            timeInfo = new TimeInfo(reader);
        }

        boolean nalHrdParametersPresent = reader.readBoolean();
        if (nalHrdParametersPresent) {
            nalHrdParameters = new HrdParameters(reader);
        }

        boolean vclHrdParametersPresent = reader.readBoolean();
        if (vclHrdParametersPresent) {
            vclHrdParameters = new HrdParameters(reader);
        }

        // Checked only after both HRD flags and their parameters are consumed, because this bit
        // follows them only when either set is present; otherwise lowDelayHrd stays null.
        if (null != nalHrdParameters || null != vclHrdParameters) {
            lowDelayHrd = reader.readBoolean();
        }

        // Read unconditionally, whatever the earlier flags were.
        pictureStructure = reader.readBoolean();

        boolean bitStreamRestrictionFlag = reader.readBoolean();
        if (bitStreamRestrictionFlag) {
            bitStreamRestriction = new BitStreamRestriction(reader);
        }
    }

    public boolean hasPictureStructure() { return pictureStructure; }

    public boolean hasNalHrdParameters() { return nalHrdParameters != null; }

    public boolean hasVclHrdParameters() { return vclHrdParameters != null; }

    @Nonnull
    public VideoSignalType videoSignalType() { return videoSignalType; }

    @Override
    public String toString() { return StringDataDump.toString(this); }

    @Override
    public void diff(
            @Nonnull DataDiffSet diffs,
            @Nonnull String prefix,
            @Nonnull VideoUsabilityInformationParameters compareTo) {
        MapDataDump.diff(diffs, prefix, this, compareTo);
    }

    @Override
    public void dumpData(@Nonnull DataDump dump) {
        dump.write(        "aspectRatio",           aspectRatio)
            .write(        "overscanInfo",          overscanInfo)
            .dump(         "videoSignalType",       videoSignalType)
            .write(        "chromaSampleLoc",       chromaSampleLoc)
            .dump(         "timeInfo",              timeInfo)
            .dump(         "bitStreamRestriction",  bitStreamRestriction)
            .write(        "nalHrdParameters",      nalHrdParameters)
            .write(        "vclHrdParameters",      vclHrdParameters)
            .write(        "lowDelayHrd",           lowDelayHrd);
    }
}
