/*
 * Represents one shot of a content-map track: a uid kept both as a decimal and as its raw text, a
 * record in point and duration, a source in point and a parent uid, read from JSON fields or from
 * an XML node. The time accessors turn the record values into MediaTime at the parent track's
 * sample rate, so each returns null when its value or that rate is missing. DolbyCmTrack relies on
 * startTime and duration to check that consecutive shots meet. dumpData computes flags for src and
 * pid from the values and the parent's uid.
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
import com.apple.jingle.leghorn.media.xml.JsonMediaParser;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;

import java.math.BigDecimal;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Node;

/**
 * A single shot within a DolbyCmTrack.
 * 
 * The parent DolbyCmTrack supplies the sample rate for all of the time values of its shots.
 *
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

    /**
     * The same uid key is read twice, once converted from a UUID to a decimal and once as text;
     * only the decimal names the child scope, e.g. s42, that supplies the remaining fields.
     */
    public DolbyCmShot(@Nonnull final DolbyCmTrack parent, @Nonnull final MediaFileContext ctx, @Nonnull final JsonMediaParser parser) {
        this.parent = parent;
        this.uniqueId = parser.uuidToMediaDecimal("uid", MediaValidationCode.HDR_MAPPING_SHOT_ID_MISSING.getBaseCode());
        this.uniqueIdAsString = parser.toMediaString("uid", MediaValidationCode.HDR_MAPPING_SHOT_ID_MISSING.getBaseCode());
        final JsonMediaParser _parser = parser.childParser("s" + MediaUtil.coalesce("", this.uniqueId.tryGet()));

        // In and duration pass null as the second argument, while src passes BigDecimal.ZERO.
        this.recordIn = _parser.toMediaDecimal("in", null, MediaValidationCode.HDR_MAPPING_SHOT_STARTIME_MISSING.getBaseCode());
        this.recordDuration = _parser.toMediaDecimal("duration", null, MediaValidationCode.HDR_MAPPING_SHOT_DURATION_MISSING.getBaseCode());
        this.sourceIn = _parser.toMediaDecimal("src", BigDecimal.ZERO, MediaValidationCode.HDR_MAPPING_SHOT_SOURCEIN_MISSING.getBaseCode());
        this.sourceParentId = _parser.uuidToMediaDecimal("pid", MediaValidationCode.HDR_MAPPING_SHOT_PARENTID_MISSING.getBaseCode());
    }


    public DolbyCmShot(@Nonnull final DolbyCmTrack parent, @Nonnull final MediaFileContext ctx, @Nonnull final DolbyContentMappingParser parser, @Nonnull final Node node) {
        this.parent = parent;
    	// The XML path also reads the uid text twice, converting one copy to a decimal, just as
    	// the JSON path does.
    	this.uniqueId = MediaValueUtility.uuidToMediaDecimal(
    			parser.getUniqueId(node), 
    			ctx,
    			MediaValidationCode.HDR_MAPPING_SHOT_ID_MISSING);
        this.uniqueIdAsString = MediaValueUtility.fromValue(
			parser.getUniqueId(node), 
			ctx,
			MediaValidationCode.HDR_MAPPING_SHOT_ID_MISSING);
        // The XML source in goes through Long.parseLong, so it must be whole-number text. Fractions,
        // empty text or null throw NumberFormatException. Record in and duration accept fractions,
        // and empty text or null leaves them missing.
        this.recordIn = MediaValueUtility.fromValue(
			toDecimal(parser.getRecordIn(node)), 
			ctx,
			MediaValidationCode.HDR_MAPPING_SHOT_STARTIME_MISSING);
        this.recordDuration = MediaValueUtility.fromValue(
			toDecimal(parser.getRecordDuration(node)), 
			ctx,
			MediaValidationCode.HDR_MAPPING_SHOT_DURATION_MISSING);
    	this.sourceIn = MediaValueUtility.fromValue(
    			BigDecimal.valueOf(Long.parseLong(parser.getSourceIn(node))), 
    			ctx,
                MediaValidationCode.HDR_MAPPING_SHOT_SOURCEIN_MISSING);
    	this.sourceParentId = MediaValueUtility.uuidToMediaDecimal(
    			parser.getSourceParentId(node),
    			ctx,
    			MediaValidationCode.HDR_MAPPING_SHOT_PARENTID_MISSING);
    }
    
    /**
     * Maps null or empty text to null so fromValue receives no value; any other text goes to the
     * BigDecimal constructor, so text such as abc, or a number with surrounding spaces, throws
     * NumberFormatException.
     */
    @Nullable
    private static BigDecimal toDecimal(@Nullable final String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        return new BigDecimal(text);
    }

    @Override
    public void dumpData(final DataDump dump) {
        // The flag passed with src is true when src is missing or its whole part is nonzero: 0 and
        // 0.4 give false because longValue truncates, and 250 gives true. The flag passed with pid
        // is true when pid is marked null or differs from the parent track's uid, so a pid of 7 in
        // track 7 gives false.
        dump.write("uid", this.uniqueId.tryGet())
                .write("in", this.recordIn.tryGet())
                .write("duration", this.recordDuration.tryGet())
                .write("src",
                        this.sourceIn.tryGet() == null || this.sourceIn.tryGet().longValue() != 0,
                        this.sourceIn.tryGet())
                .write("pid",
                        this.sourceParentId.hasNullValue() || (this.sourceParentId.tryGet() != null && this.sourceParentId.tryGet().longValue() != this.parent.uniqueId()),
                        this.sourceParentId.tryGet());
    }

    @Override
    public String toString() {
        return StringDataDump.toString(this);
    }

    /**
     * Unwraps with get, and longValue keeps only the low-order 64 bits of a uid that is larger
     * than a long.
     */
    @Nonnegative
    public long uniqueId() {
        return this.uniqueId.get().longValue();
    }

    @Nonnull
    public String uniqueIdAsString() {
        return this.uniqueIdAsString.get();
    }

    public BigDecimal sourceParentId() {
        return this.sourceParentId.get();
    }

    /**
     * The record in point is truncated to whole samples, so 100.9 becomes 100 samples at the
     * track's rate; the rate is read from the parent on every call.
     */
    @Nullable
    public MediaTime startTime() {
        BigDecimal rin = this.recordIn.tryGet();
        SampleRate sampleRate = this.parent.sampleRate();
        if (null != rin && null != sampleRate) {
            return new MediaTime(rin.longValue(), sampleRate);
        }
        return null;
    }

    @Nullable
    public MediaTime duration() {
        BigDecimal durationValue = this.recordDuration.tryGet();
        SampleRate sampleRate = this.parent.sampleRate();
        if (null != durationValue && null != sampleRate) {
            return new MediaTime(durationValue.longValue(), sampleRate);
        }
        return null;
    }

    /**
     * Adds duration to start, so an in point of 100 with a duration of 48 ends at sample 148; if
     * either is null the result is null.
     */
    @Nullable
    public MediaTime endTime() {
        MediaTime start = startTime();
        MediaTime dur = duration();
        if (null != start && null != dur) {
            return start.timeByAddingTime(dur);
        }
        return null;
    }

}
