/*
 * Models one content-mapping track as a uid, a name, a sample rate and an ordered, unmodifiable
 * list of shots. It is built either from a JSON parser or from an XML node read through
 * DolbyContentMappingParser. Both constructors read the uid first; the JSON path needs it to form
 * the nested key under which name, rate and shots are found. After the shots are built, each
 * constructor checks that every shot ends exactly where the next one starts, and it records an
 * issue without stopping when one does not. Subclasses add their own fields after calling either
 * constructor.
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
     * The values are read from the nested object whose key is "t" joined with the uid via
     * MediaUtil.coalesce, not from parser itself.
     */
    public DolbyCmTrack(@Nonnull final DolbyCmOutput parent, @Nonnull final MediaFileContext ctx, @Nonnull JsonMediaParser parser) {
        uniqueId = parser.uuidToMediaDecimal("uid", MediaValidationCode.HDR_MAPPING_TRACK_ID_MISSING.getBaseCode());
        final JsonMediaParser childParser = parser.childParser("t" + MediaUtil.coalesce("", uniqueId.tryGet()));
        name = childParser.toMediaString("name", MediaValidationCode.HDR_MAPPING_TRACK_NAME_MISSING.getBaseCode());
        rate = childParser.toMediaSampleRate("rate", MediaValidationCode.HDR_MAPPING_TRACK_RATE_MISSING.getBaseCode());
        final Collection<JsonMediaParser> children = childParser.children("shots");
        ArrayList<DolbyCmShot> shotsList = new ArrayList<>(children.size());
        for (JsonMediaParser shot : children) {
            // Each shot is handed this track while shots is still unassigned, so calling shots()
            // on it at this point returns null.
            shotsList.add(new DolbyCmShot(this, ctx, shot));
        }
        shots = Collections.unmodifiableList(shotsList);
        // Adjacent pairs are compared, so an empty or one-shot list does no checks. For example,
        // start 0 and duration 24 followed by a start of 24 passes, but a next start of 25 reports
        // start=0, duration=24, nextStart=25 and the next duration.
        for (int i = 0; i < shots.size() - 1; ++i) {
            final DolbyCmShot shot = shots.get(i);
            final DolbyCmShot nextShot = shots.get(i + 1);
            // A missing rate, start or duration is already reported as missing.
            if (shot.startTime() == null || shot.duration() == null || nextShot.startTime() == null || nextShot.duration() == null) {
                continue;
            }
            // A non-zero comparison flags both gaps and overlaps between shots. The issue goes
            // through the outer parser, not childParser, and construction continues.
            if (shot.startTime().add(shot.duration()).compareTo(nextShot.startTime()) != 0) {
                parser.toMediaError(MediaValidationCode.HDR_MAPPING_SHOT_DURATION_INVALID, new SimpleDictionary()
                        .add("start", String.format("%d", shot.startTime().getSampleCount()))
                        .add("duration", String.format("%d", shot.duration().getSampleCount()))
                        .add("nextStart", String.format("%d", nextShot.startTime().getSampleCount()))
                        .add("nextDuration", String.format("%d", nextShot.duration().getSampleCount())));
            }
        }
    }

    /**
     * XML counterpart of the JSON constructor; it builds the same fields and runs the same
     * shot-contiguity check, reporting through ctx.
     */
    public DolbyCmTrack(@Nonnull MediaFileContext ctx, @Nonnull DolbyContentMappingParser parser, @Nonnull Node node) {
        uniqueId = MediaValueUtility.uuidToMediaDecimal(parser.getUniqueId(node), ctx,  MediaValidationCode.HDR_MAPPING_TRACK_ID_MISSING);
        name = MediaValueUtility.fromValue(parser.getNameAttribute(node), ctx, MediaValidationCode.HDR_MAPPING_TRACK_NAME_MISSING);
        // Files at version 4.0.2 or newer give the rate as a two-element edit rate (numerator,
        // then denominator); older files give separate numerator and denominator values.
        if (parser.isVersion402OrNewer) {
            final String[] editRate = parser.getEditRate(node);
            rate = MediaValueUtility.toMediaSampleRate(editRate[0], editRate[1], ctx, MediaValidationCode.HDR_MAPPING_TRACK_RATE_MISSING);
        } else {
            rate = MediaValueUtility.toMediaSampleRate(parser.getRateNumerator(node), parser.getRateDenominator(node), ctx, MediaValidationCode.HDR_MAPPING_TRACK_RATE_MISSING);
        }

        // The parser builds the shots and receives this track as their owner; the list it returns
        // is wrapped read-only.
        shots = Collections.unmodifiableList(parser.getDolbyCmShots(this, node));
        for (int i = 0; i < shots.size() - 1; ++i) {
            final DolbyCmShot shot = shots.get(i);
            final DolbyCmShot nextShot = shots.get(i + 1);
            // A missing rate, start or duration is already reported as missing.
            if (shot.startTime() == null || shot.duration() == null || nextShot.startTime() == null || nextShot.duration() == null) {
                continue;
            }
            if (shot.startTime().add(shot.duration()).compareTo(nextShot.startTime()) != 0) {
                MediaValueUtility.mediaError(MediaValidationCode.HDR_MAPPING_SHOT_DURATION_INVALID, new SimpleDictionary()
                        .add("start", String.format("%d", shot.startTime().getSampleCount()))
                        .add("duration", String.format("%d", shot.duration().getSampleCount()))
                        .add("nextStart", String.format("%d", nextShot.startTime().getSampleCount()))
                        .add("nextDuration", String.format("%d", nextShot.duration().getSampleCount())), ctx);
            }
        }
    }

    @Nonnegative
    public long uniqueId() {
        // Unlike the other accessors, this reads the uid with get() rather than tryGet();
        // DolbyCmVideoTrack.issueKey checks tryGet() for null before calling it. longValue() drops
        // any fractional part of the BigDecimal.
        return uniqueId.get().longValue();
    }

    @Nullable
    public SampleRate sampleRate() {
        return rate.tryGet();
    }

    @Nonnull public List<DolbyCmShot> shots() {
        return shots;
    }

    /**
     * Spans from the first shot's start to the last shot's end, so gaps between shots count. For
     * example, a start of 100 and an end of 340 give 240. The result is null if either end is
     * unknown, and zero at the track rate, which may itself be null, when there are no shots.
     */
    @Nullable
    public MediaTime duration() {
        if (shots.size() > 0) {
            final MediaTime firstShotStartTime = shots.get(0).startTime();
            final MediaTime lastShotEndTime = shots.get(shots.size() - 1).endTime();
            if (firstShotStartTime != null && lastShotEndTime != null) {
                return lastShotEndTime.subtract(firstShotStartTime);
            }
            return null;
        } else {
            return new MediaTime(0L, sampleRate());
        }
    }

    @Override
    public void dumpData(@Nonnull DataDump dump) {
        // tryGet() passes null for missing values instead of reading them with get().
        dump
            .write("uid", uniqueId.tryGet())
            .write("name", name.tryGet())
            .write("rate", rate.tryGet())
            .dump("shots", shots);
    }

    @Override
    public String toString() {
        return StringDataDump.toString(this);
    }
}
