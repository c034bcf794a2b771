/*
 * Base for content-map tracks: reads a uid, name, sample rate and ordered shot list from JSON or
 * from an XML node, then checks that each shot ends exactly where the next begins. Shots are built
 * with this track as their parent, so their time accessors read the rate assigned just before;
 * that is why the rate must be set before the check runs. A failed check reports
 * HDR_MAPPING_SHOT_DURATION_INVALID with the sample counts of both shots but does not stop
 * construction. Shots use uniqueId and sampleRate to flag their pid and to compute their times.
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
import com.apple.jingle.leghorn.timecode.SampleRate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.ThreadSafe;

import org.w3c.dom.Node;

/**
 * This is an abstract object that represents a track in the Dolby Vision Content Map.  It is extended by specific track types.
 *
 */
@Immutable
@ThreadSafe
public abstract class DolbyCmTrack implements DataDumpable {

    @Nonnull
    protected final MediaValue<String> name;

    @Nonnull
    protected final MediaValue<BigDecimal> uniqueId;

    @Nonnull
    protected final MediaValue<SampleRate> rate;

    @Nonnull
    protected final List<DolbyCmShot> shots;

    /**
     * The uid comes first because it names the child scope, e.g. t42, from which the name, rate
     * and shots are read.
     */
    public DolbyCmTrack(@Nonnull final DolbyCmOutput parent, @Nonnull final MediaFileContext ctx, @Nonnull final JsonMediaParser parser) {

        this.uniqueId = parser.uuidToMediaDecimal("uid", MediaValidationCode.HDR_MAPPING_TRACK_ID_MISSING.getBaseCode());
        final JsonMediaParser trackParser = parser.childParser("t" + MediaUtil.coalesce("", this.uniqueId.tryGet()));

        this.name = trackParser.toMediaString("name", MediaValidationCode.HDR_MAPPING_TRACK_NAME_MISSING.getBaseCode());
        this.rate = trackParser.toMediaSampleRate("rate", MediaValidationCode.HDR_MAPPING_TRACK_RATE_MISSING.getBaseCode());

        final Collection<JsonMediaParser> children = trackParser.children("shots");
        final ArrayList<DolbyCmShot> array = new ArrayList<DolbyCmShot>(children.size());
        for (final JsonMediaParser _parser : children) {
            array.add(new DolbyCmShot(this, ctx, _parser));
        }
        // Wrapped unmodifiable so callers of shots() cannot change the list.
        this.shots = Collections.unmodifiableList(array);

        // Each shot must end exactly where the next one starts
        for (int i = 0; i < this.shots.size() - 1; i++) {
            // The loop bound is size minus one, so a track with zero or one shot is never checked.
            DolbyCmShot currentShot = this.shots.get(i);
            DolbyCmShot nextShot = this.shots.get(i + 1);
            // A missing rate, start or duration is already reported as missing.
            if (currentShot.startTime() == null || currentShot.duration() == null || nextShot.startTime() == null || nextShot.duration() == null) {
                continue;
            }
            // Example: a shot starting at 0 and lasting 48 ends at 48, so a next start of 48
            // passes, while 50 (a gap) or 40 (an overlap) is reported.
            if ((currentShot.startTime().add(currentShot.duration()).compareTo(nextShot.startTime()) != 0)) {
                // The error goes through the outer parser rather than trackParser, and the sample
                // counts are formatted as plain integers.
                parser.toMediaError(MediaValidationCode.HDR_MAPPING_SHOT_DURATION_INVALID,
                        MediaUtil.dictionary
                        .add("start", String.format("%d", currentShot.startTime().getSampleCount()))
                        .add("duration", String.format("%d", currentShot.duration().getSampleCount()))
                        .add("nextStart", String.format("%d", nextShot.startTime().getSampleCount()))
                        .add("nextDuration", String.format("%d", nextShot.duration().getSampleCount())));
            }
        }

    }
    
    public DolbyCmTrack(
    						@Nonnull final MediaFileContext ctx,
    						@Nonnull final DolbyContentMappingParser parser,
    						@Nonnull final Node node) {
    	this.uniqueId = MediaValueUtility.uuidToMediaDecimal(
    			parser.getUniqueId(node),
    			ctx,
    			MediaValidationCode.HDR_MAPPING_TRACK_ID_MISSING);
    	this.name = MediaValueUtility.fromValue(
    			parser.getNameAttribute(node),
    			ctx,
    			MediaValidationCode.HDR_MAPPING_TRACK_NAME_MISSING);
    	this.rate = MediaValueUtility.toMediaSampleRate(
    			parser.getRateNumerator(node), parser.getRateDenominator(node),
    			ctx,
    			MediaValidationCode.HDR_MAPPING_TRACK_RATE_MISSING);
        // The XML parser builds the shots with this track as parent, and the same check follows,
        // reporting through MediaValueUtility with the file context instead of a parser.
        this.shots = Collections.unmodifiableList(parser.getDolbyCmShots(this, node));
        for (int i = 0; i < this.shots.size() - 1; i++) {
            DolbyCmShot currentShot = this.shots.get(i);
            DolbyCmShot nextShot = this.shots.get(i + 1);
            // A missing rate, start or duration is already reported as missing.
            if (currentShot.startTime() == null || currentShot.duration() == null || nextShot.startTime() == null || nextShot.duration() == null) {
                continue;
            }
            if ((currentShot.startTime().add(currentShot.duration()).compareTo(nextShot.startTime()) != 0)) {
        		MediaValueUtility.mediaError(
        				MediaValidationCode.HDR_MAPPING_SHOT_DURATION_INVALID,
                        MediaUtil.dictionary
                        .add("start", String.format("%d", currentShot.startTime().getSampleCount()))
                        .add("duration", String.format("%d", currentShot.duration().getSampleCount()))
                        .add("nextStart", String.format("%d", nextShot.startTime().getSampleCount()))
                        .add("nextDuration", String.format("%d", nextShot.duration().getSampleCount())),
    					ctx);
            }
        }
    }

    /**
     * Unwraps with get and truncates to a long; shots compare their pid with this value when
     * dumping.
     */
    @Nonnegative
    public long uniqueId() {
        return this.uniqueId.get().longValue();
    }

    /**
     * Nullable: when the rate is missing, every shot's startTime, duration and endTime return
     * null, and the adjacency check skips those pairs.
     */
    @Nullable
    public SampleRate sampleRate() {
        return this.rate.tryGet();
    }

    @Nonnull
    public List<DolbyCmShot> shots() {
        return this.shots;
    }

    @Override
    public void dumpData(@Nonnull final DataDump dump) {
        dump.write("uid", this.uniqueId.tryGet())
                .write("name", this.name.tryGet())
                .write("rate", this.rate.tryGet())
                .dump("shots", this.shots);
    }

    @Override
    public String toString() {
        return StringDataDump.toString(this);
    }

}
