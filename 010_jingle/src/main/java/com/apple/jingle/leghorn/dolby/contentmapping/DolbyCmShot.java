/*
 * Builds one shot of a content-mapping track from either a JSON parser or an XML node. Each field
 * is held as a MediaValue that is paired with the validation code for that field. Only the XML
 * path checks the three-value L1 data of the shot and of each frame, and any rule broken is
 * reported as a media error through the file context. Times are converted using the parent track's
 * sample rate. dumpData writes the fields back out and leaves out values that equal their
 * defaults.
 */
package com.apple.jingle.leghorn.dolby.contentmapping;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.StringDataDump;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.xml.JsonMediaParser;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Node;

/**
 * One shot inside its parent track; every field is final and is set only by one of the two
 * constructors.
 */
public class DolbyCmShot implements DataDumpable {
    @Nonnull
    private final DolbyCmTrack parent;
    @Nonnull
    private final MediaValue<BigDecimal> uniqueId;
    @Nonnull
    private final MediaValue<String> uniqueIdAsString;
    @Nonnull
    private final MediaValue<BigDecimal> recordIn;
    @Nonnull
    private final MediaValue<BigDecimal> recordDuration;
    @Nonnull
    private final MediaValue<BigDecimal> sourceIn;
    @Nonnull
    private final MediaValue<BigDecimal> sourceParentId;
    @Nonnull
    private final MediaValue<List<BigDecimal>> shotL1Data;
    /**
     * Keyed by frame offset. This stays null on the JSON path and when the XML node has no frame
     * data.
     */
    @Nullable
    private final Map<MediaValue<BigDecimal>, MediaValue<List<BigDecimal>>> frameL1Data;
    /**
     * Bounds used only by checkL1Data. With minPQ 0.1 the lowest allowed average is min(0.1,
     * 0.149938) + 0.17094 = 0.27094.
     */
    private final double minPQUpperBound = 0.149938;
    private final double maxPQLowerBound = 0.50818;
    private final double gapAvgPQToMinPQ = 0.17094;

    /**
     * JSON path: in and duration have no default, src defaults to zero, and imageCharacter uses
     * the same 3, 3 list bounds as the XML path. No L1 checks run here.
     */
    public DolbyCmShot(@Nonnull DolbyCmTrack parent, @Nonnull MediaFileContext ctx, @Nonnull JsonMediaParser parser) {
        this.parent = parent;
        this.uniqueId = parser.uuidToMediaDecimal("uid", MediaValidationCode.HDR_MAPPING_SHOT_ID_MISSING.getBaseCode());
        this.uniqueIdAsString = parser.toMediaString("uid", MediaValidationCode.HDR_MAPPING_SHOT_ID_MISSING.getBaseCode());
        // The uid has to be read from the outer parser first, because the remaining fields are
        // read from a child parser whose name is "s" joined to that uid.
        parser = parser.childParser("s" + MediaUtil.coalesce("", uniqueId.tryGet()));
        this.recordIn = parser.toMediaDecimal("in", null, MediaValidationCode.HDR_MAPPING_SHOT_STARTIME_MISSING.getBaseCode());
        this.recordDuration = parser.toMediaDecimal("duration", null, MediaValidationCode.HDR_MAPPING_SHOT_DURATION_MISSING.getBaseCode());
        this.sourceIn = parser.toMediaDecimal("src", BigDecimal.ZERO, MediaValidationCode.HDR_MAPPING_SHOT_SOURCEIN_MISSING.getBaseCode());
        this.sourceParentId = parser.uuidToMediaDecimal("pid", MediaValidationCode.HDR_MAPPING_SHOT_PARENTID_MISSING.getBaseCode());
        this.shotL1Data = parser.toMediaDecimalList("imageCharacter", 3, 3, MediaValidationCode.HDR_MAPPING_SHOT_L1_MISSING.getBaseCode());
        // The JSON path never carries per-frame data.
        frameL1Data = null;
    }

    /**
     * XML path. in and duration may be fractions, as in the JSON path; null or empty text leaves
     * them missing, and other text that is not a number is reported as invalid.
     */
    public DolbyCmShot(@Nonnull DolbyCmTrack parent, @Nonnull MediaFileContext ctx, @Nonnull DolbyContentMappingParser parser, @Nonnull Node node) {
        this.parent = parent;
        this.uniqueId = MediaValueUtility.uuidToMediaDecimal(parser.getUniqueId(node), ctx, MediaValidationCode.HDR_MAPPING_SHOT_ID_MISSING);
        // Holds the uid text unconverted, for uniqueIdAsString() and for the error details built
        // in checkL1Data.
        this.uniqueIdAsString = MediaValueUtility.fromValue(parser.getUniqueId(node), ctx, MediaValidationCode.HDR_MAPPING_SHOT_ID_MISSING);
        this.recordIn = MediaValueUtility.toMediaDecimal(parser.getRecordIn(node), ctx, MediaValidationCode.HDR_MAPPING_SHOT_STARTIME_MISSING);
        this.recordDuration = MediaValueUtility.toMediaDecimal(parser.getRecordDuration(node), ctx, MediaValidationCode.HDR_MAPPING_SHOT_DURATION_MISSING);

        String sourceIn = parser.getSourceIn(node);
        // Null or empty text gives zero. Any other text goes through Long.parseLong, so a fraction
        // or a non-number throws NumberFormatException out of the constructor.
        this.sourceIn = MediaValueUtility.fromValue(StringUtils.isNotEmpty(sourceIn) ? BigDecimal.valueOf(Long.parseLong(sourceIn)) : BigDecimal.ZERO, ctx, MediaValidationCode.HDR_MAPPING_SHOT_SOURCEIN_MISSING);
        // BigDecimal.ZERO is passed as the fallback for a missing parent id.
        this.sourceParentId = MediaValueUtility.uuidToMediaDecimal(parser.getSourceParentId(node), ctx, MediaValidationCode.HDR_MAPPING_SHOT_PARENTID_MISSING, BigDecimal.ZERO);
        this.shotL1Data = MediaValueUtility.toMediaDecimalList(parser.getL1Data(node), 3, 3, ctx, MediaValidationCode.HDR_MAPPING_SHOT_L1_MISSING);
        // This has to run after uid, in and duration are set, because each error it reports reads
        // those values.
        checkL1Data(shotL1Data, ctx);

        Map<String, String> frames = parser.getFrameL1Data(node);
        if (frames != null) {
            frameL1Data = new HashMap<>();
            for (String offset : frames.keySet()) {
                // Each frame triple is held to the same rules and error codes as the shot triple.
                // The errors name the shot's id and times, not the frame's.
                MediaValue<List<BigDecimal>> frameL1Data = MediaValueUtility.toMediaDecimalList(frames.get(offset),3, 3, ctx, MediaValidationCode.HDR_MAPPING_SHOT_L1_MISSING );
                checkL1Data(frameL1Data, ctx);
                // Offset keys are parsed with Long.parseLong, so a key that is not an integer
                // throws.
                MediaValue<BigDecimal> frameOffset = MediaValueUtility.fromValue(BigDecimal.valueOf(Long.parseLong(offset)), ctx, MediaValidationCode.HDR_MAPPING_SHOT_L1_MISSING);
                this.frameL1Data.put(frameOffset, frameL1Data);
            }
        } else {
            frameL1Data = null;
        }
    }

    @Override
    public void dumpData(DataDump dump) {
        // Each conditional write keeps a field only when its condition holds. src is written when
        // it is absent or not zero, so a src of 0 is left out. pid is written when it is
        // null-valued, when the parent has no id, or when it differs from the parent's id.
        // imageCharacter is written only when it holds exactly three values.
        dump
            .write("uid", uniqueId.tryGet())
            .write("in", recordIn.tryGet())
            .write("duration", recordDuration.tryGet())
            .write("src", sourceIn.tryGet() == null || sourceIn.tryGet().longValue() != 0, sourceIn.tryGet())         // default is 0
            .write("pid", sourceParentId.hasNullValue() || (sourceParentId.tryGet() != null && (parent.uniqueId.tryGet() == null || sourceParentId.tryGet().longValue() != parent.uniqueId())), sourceParentId.tryGet())
            .write("imageCharacter", (shotL1Data != null) && (shotL1Data.tryGet() != null) && (shotL1Data.get().size() == 3), shotL1Data.tryGet());
    }

    @Override
    public String toString() {
        return StringDataDump.toString(this);
    }

    @Nonnegative
    public long uniqueId() {
        // The decimal id is narrowed with longValue().
        return uniqueId.get().longValue();
    }

    @Nonnull
    public String uniqueIdAsString() {
        return uniqueIdAsString.get();
    }

    public BigDecimal sourceParentId() {
        return sourceParentId.get();
    }

    /**
     * The shot start time
     */
    @Nullable
    public MediaTime startTime() {
        BigDecimal rin = recordIn.tryGet();
        SampleRate sampleRate = parent.sampleRate();
        if ((null != rin) && (null != sampleRate)) {
            return new MediaTime(rin.longValue(), sampleRate);
        }
        return null;
    }

    /**
     * Expected duration of the shot
     */
    @Nullable
    public MediaTime duration() {
        // Truncated to a long in the same way as startTime(), and null in the same cases.
        BigDecimal durationValue = recordDuration.tryGet();
        SampleRate sampleRate = parent.sampleRate();
        if ((null != durationValue) && (null != sampleRate)) {
            return new MediaTime(durationValue.longValue(), sampleRate);
        }
        return null;
    }

    /**
     * End time calculated from startTime + duration
     */
    @Nullable
    public MediaTime endTime() {
        // Null whenever either startTime() or duration() is null.
        MediaTime start = startTime();
        MediaTime dur = duration();
        if ((null != start) && (null != dur)) {
            return start.timeByAddingTime(dur);
        }
        return null;
    }

    /**
     * Validate L1Data for Shot / Frame
     */
    private void checkL1Data(MediaValue<List<BigDecimal>> values, @Nonnull MediaFileContext ctx) {

        if ((values != null) && (values.tryGet() != null) && (values.get().size() == 3)) {

            double minPQ = values.get().get(0).doubleValue();
            double avgPQ = values.get().get(1).doubleValue();
            double maxPQ = values.get().get(2).doubleValue();

            // nothing is reported when all values are zero
            if (minPQ > 0 || avgPQ > 0 || maxPQ > 0 ) {

                if (maxPQ < maxPQLowerBound) {
                    MediaValueUtility.mediaError(MediaValidationCode.HDR_MAPPING_SHOT_L1_MAXPQ_NOTSUPPORTED,
                        new SimpleDictionary()
                            .add("shotID", String.format("%s", uniqueIdAsString))
                            .add("shotStart", String.format("%d", recordIn.get().intValue()))
                            .add("shotEnd", String.format("%d", recordIn.get().intValue() + recordDuration.get().intValue()))
                            .add("maxPQ", String.format("%f", maxPQ))
                            .add("maxPQBound", String.format("%f", maxPQLowerBound)),
                        ctx);
                }

                // Taking the smaller of minPQ and 0.149938 caps the floor at 0.149938 + 0.17094 =
                // 0.320878, however high minPQ is. Taking the larger of maxPQ and 0.50818 keeps
                // the ceiling at 0.457362 or more.
                if ((avgPQ < (Math.min(minPQ, minPQUpperBound) + gapAvgPQToMinPQ)) || (avgPQ > (Math.max(maxPQ, maxPQLowerBound) * 0.9))) {
                    MediaValueUtility.mediaError(MediaValidationCode.HDR_MAPPING_SHOT_L1_AVGPQ_NOTSUPPORTED,
                        new SimpleDictionary()
                            .add("shotID", String.format("%s", uniqueIdAsString))
                            .add("shotStart", String.format("%d", recordIn.get().intValue()))
                            .add("shotEnd", String.format("%d", recordIn.get().intValue() + recordDuration.get().intValue()))
                            .add("avgPQ", String.format("%f", avgPQ))
                            .add("minPQBound", String.format("%f", (Math.min(minPQ, minPQUpperBound) + gapAvgPQToMinPQ)))
                            .add("maxPQBound", String.format("%f", (Math.max(maxPQ, maxPQLowerBound) * 0.9))),
                        ctx);
                }

                // Exact equality through Double.compare. An equal positive triple also fails the
                // average floor and the spread check, so it raises three errors.
                if ( (Double.compare(minPQ, avgPQ) == 0 ) && (Double.compare(avgPQ, maxPQ) == 0 ) ) {
                    MediaValueUtility.mediaError(MediaValidationCode.HDR_MAPPING_SHOT_L1_PQ_SAMEVALUES_NOTSUPPORTED,
                        new SimpleDictionary()
                            .add("shotID", String.format("%s", uniqueIdAsString))
                            .add("shotStart", String.format("%d", recordIn.get().intValue()))
                            .add("shotEnd", String.format("%d", recordIn.get().intValue() + recordDuration.get().intValue()))
                            .add("minPQ", String.format("%f", minPQ)),
                        ctx);
                }

                // The spread is compared directly with 0.05, not scaled by any value. For example,
                // 0.40 and 0.43 differ by 0.03, so this fires.
                if ( (maxPQ - minPQ) < (0.05)) { // 5% threshold
                    MediaValueUtility.mediaError(MediaValidationCode.HDR_MAPPING_SHOT_L1_PQ_CLOSEVALUES_NOTSUPPORTED,
                        new SimpleDictionary()
                            .add("shotID", String.format("%s", uniqueIdAsString))
                            .add("shotStart", String.format("%d", recordIn.get().intValue()))
                            .add("shotEnd", String.format("%d", recordIn.get().intValue() + recordDuration.get().intValue()))
                            .add("minPQ", String.format("%f", minPQ))
                            .add("avgPQ", String.format("%f", avgPQ))
                            .add("maxPQ", String.format("%f", maxPQ)),
                        ctx);
                }

            }
        }
    }

    @Nonnull
    public MediaValue<List<BigDecimal>> getShotL1Data() {
        return shotL1Data;
    }

    @Nullable
    public Map<MediaValue<BigDecimal>, MediaValue<List<BigDecimal>>> getFrameL1Data() {
        return frameL1Data;
    }
}
