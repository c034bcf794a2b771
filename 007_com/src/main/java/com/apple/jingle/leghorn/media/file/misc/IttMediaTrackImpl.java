/*
 * Turns the parsed description of one ITT subtitle file into a subtitle track. It derives locale,
 * sample rate, drop mode, offset, last time code and display-location counts, and holds each as a
 * MediaValue that carries either a value or an error registered on the MediaFileContext. The
 * constructor computes these in a fixed order, because the offset depends on drop mode and sample
 * rate, and the last time code depends on all three. It then scans the same description for
 * multi-line, overlapping and blank paragraphs, control characters and passed-through diagnostics,
 * and files issues on the context for them. The getters afterwards only read the stored results.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.subtitle.description.DisplayLocation;
import com.apple.jingle.leghorn.jaxb.subtitle.description.OverlapElement;
import com.apple.jingle.leghorn.jaxb.subtitle.description.OverlappingPElements;
import com.apple.jingle.leghorn.jaxb.subtitle.description.PElement;
import com.apple.jingle.leghorn.jaxb.subtitle.description.PElementsWithMoreThanTwoLines;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDiagnostic;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDiagnosticList;
import com.apple.jingle.leghorn.jaxb.subtitle.description.UnicodeStatistics;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaSubtitleTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.ISO639_2Code;
import com.apple.jingle.locale.LocaleCode;
import com.google.common.base.Joiner;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.mahout.math.Arrays;

/**
 * *INTERNAL* IttMediaTrack
 *
 */
public class IttMediaTrackImpl extends XmlObjectMediaBase implements MediaSubtitleTrack
{
    @Nonnull
    private final IttMediaFileImpl mediaFile;
    @Nonnull
    private final MediaValue<LocaleCode> locale;
    @Nonnull
    private final MediaValue<SampleRate> sampleRate;
    @Nonnull
    private final MediaValue<SMPTETimeCode.Mode> dropMode;
    /**
     * Offset as media time. It is null when the description has no offset time code, when that
     * text is not valid SMPTE, or when drop mode or sample rate has no value.
     */
    @Nullable
    private final MediaTime offset;
    /**
     * Last time code, already shifted by the offset when one is present; both duration getters
     * read their media time from it.
     */
    @Nonnull
    private final MediaValue<SMPTETimeCode> lastTimeCode;
    @Nonnull
    private final MediaValue<SubtitleLocationCount> subtitleLocationCount;
    /**
     * When a diagnostic carries SUBTITLE_FAILS_SCHEMA_VALIDATION with exactly this message, it is
     * filed at SHADOW level. The comparison uses equals, so any difference in wording or spacing
     * falls back to normal reporting.
     */
    @Nonnull
    private static final String outOfSyncITT_RCN_Schema_hack = "attribute \"ry:kind\" not allowed here; expected attribute \"begin\", \"dur\", \"end\", \"ns:agent\", \"ns:role\", \"region\", \"style\", \"timeContainer\", \"tts:backgroundColor\", \"tts:color\", \"tts:direction\", \"tts:display\", \"tts:displayAlign\", \"tts:dynamicFlow\", \"tts:extent\", \"tts:fontFamily\", \"tts:fontSize\", \"tts:fontStyle\", \"tts:fontWeight\", \"tts:lineHeight\", \"tts:opacity\", \"tts:origin\", \"tts:overflow\", \"tts:padding\", \"tts:showBackground\", \"tts:textAlign\", \"tts:textDecoration\", \"tts:textOutline\", \"tts:unicodeBidi\", \"tts:visibility\", \"tts:wrapOption\", \"tts:writingMode\", \"tts:zIndex\", \"xml:id\", \"xml:lang\" or \"xml:space\" (with xmlns:ns=\"http://www.w3.org/ns/ttml#metadata\")";
    /**
     * Raw language text from the description, kept even when calcLocale could not turn it into a
     * locale.
     */
    @Nullable
    private final String language;
    /**
     * Count from the description; hasRubyAnnotations treats null or zero as none.
     */
    @Nullable
    private final BigInteger numberOfRubyTags;
    /**
     * Count from the description; hasVerticals treats null or zero as none.
     */
    @Nullable
    private final BigInteger numberOfVerticalSamples;

    /**
     * Per-edge counts of subtitle display positions, copied from the description's display
     * location; all four start at zero.
     */
    public static class SubtitleLocationCount  {
        public long top;
        public long bottom;
        public long left;
        public long right = 0;
        SubtitleLocationCount(){
            left = 0;
            bottom = 0;
            top = 0;
        }
    }

    IttMediaTrackImpl(@Nonnull MediaFileContext ctx,
                      IttMediaFileImpl mediaFile, SubtitleDescription subtitleDescriptionJaxb)
    {
        // The track name is the file's media name with "#1" appended, which pairs with getTrackId
        // always returning one.
        super(ctx, mediaFile.getMediaName() + "#1");

        this.mediaFile = mediaFile;
        this.locale = calcLocale(ctx, subtitleDescriptionJaxb);
        this.language = subtitleDescriptionJaxb.getLanguage();
        this.sampleRate = calcSampleRate(ctx, subtitleDescriptionJaxb);
        this.dropMode = calcDropMode(ctx, subtitleDescriptionJaxb);
        // calcOffset reads the dropMode and sampleRate fields, so it must run after they are
        // assigned; called earlier, those final fields would still be null and the call would
        // throw NullPointerException.
        this.offset = calcOffset(ctx, subtitleDescriptionJaxb);
        // calcLastTimeCode needs dropMode, sampleRate and offset already assigned, so it must stay
        // after calcOffset.
        this.lastTimeCode = calcLastTimeCode(ctx, subtitleDescriptionJaxb);
        this.subtitleLocationCount = calcSubtitleLocation(ctx, subtitleDescriptionJaxb);
        this.numberOfRubyTags = subtitleDescriptionJaxb.getNumberOfRubyTags();
        this.numberOfVerticalSamples = subtitleDescriptionJaxb.getNumberOfVerticalSamples();

        // Multi-line paragraphs are reported by begin time. List toString gives bracketed text
        // such as "[a, b]", and the first entry serves as the example location.
        List<String> locations = getMultiLineElements(subtitleDescriptionJaxb);
        if(!locations.isEmpty()) {
            ctx.addIssue(
                    MediaValidationCode.ITT_MULTILINETEXT_NOTSUPPORTED,
                    ctx.getMediaName(),
                    MediaUtil.dictionary
                            .add("locations", locations.toString())
                            .add("exampleLocation", locations.get(0))
            );
        }

        // Overlap entries are joined with ", " and null entries are dropped, so this report has no
        // brackets, unlike the other two.
        locations = getOverlappingElements(subtitleDescriptionJaxb);
        if(!locations.isEmpty()) {
            ctx.addIssue(
                    MediaValidationCode.ITT_OVERLAPPINGTEXT_NOTSUPPORTED,
                    ctx.getMediaName(),
                    MediaUtil.dictionary
                            .add("locations", Joiner.on(", ").skipNulls().join(locations))
                            .add("exampleLocation", locations.get(0))
            );
        }

        // Blank paragraphs are reported the same way as multi-line ones, by begin time.
        locations = getBlankElements(subtitleDescriptionJaxb);
        if(!locations.isEmpty()) {
            ctx.addIssue(
                    MediaValidationCode.ITT_BLANKTEXT_NOTSUPPORTED,
                    ctx.getMediaName(),
                    MediaUtil.dictionary
                            .add("locations", locations.toString())
                            .add("exampleLocation", locations.get(0))
            );
        }

        if(subtitleDescriptionJaxb.getUnicodeStatistics() != null) {
            UnicodeStatistics unicodeStatistics = subtitleDescriptionJaxb.getUnicodeStatistics();
            // Each level of the statistics may be absent. An issue is filed only when a
            // control-character count exists and is positive, and that count goes into the
            // message.
            if(unicodeStatistics.getControl() != null && unicodeStatistics.getControl().getCount() != null &&
               unicodeStatistics.getControl().getCount().longValue() > 0)
            {
                ctx.addIssue(
                        MediaValidationCode.ITT_CTRLCHAR_NOTSUPPORTED,
                        ctx.getMediaName(),
                        MediaUtil.dictionary
                                .add("controlCharCount", Long.toString(unicodeStatistics.getControl().getCount().longValue()))
                );
            }
        }

        SubtitleDiagnosticList diagnostics = subtitleDescriptionJaxb.getSubtitleDiagnostics();
        if(null != diagnostics) {
            // Each diagnostic in the list becomes its own issue carrying the diagnostic's message.
            for(SubtitleDiagnostic item:diagnostics.getDiagnostic()) {
                String message = item.getMessage();
                // Integer codes that valueOfIntegerCode does not resolve use the supplied default,
                // FILE_ALERT_PASSTHROUGH.
                MediaValidationCode alertCode = MediaValidationCode
                        .valueOfIntegerCode(item.getCode().intValue(), MediaValidationCode.FILE_ALERT_PASSTHROUGH);


                // Only this one exact schema message is downgraded to SHADOW; every other
                // diagnostic, including other schema failures, goes through the overload without a
                // level.
                if (alertCode == MediaValidationCode.SUBTITLE_FAILS_SCHEMA_VALIDATION && outOfSyncITT_RCN_Schema_hack.equals(message)) {
                    ctx.addIssue(alertCode, ValidationLevel.SHADOW, ctx.getMediaName(),
                                 MediaUtil.dictionary.add("message", message));
                }
                else {
                    ctx.addIssue(alertCode, ctx.getMediaName(),
                                 MediaUtil.dictionary.add("message", message));
                }
            }
        }
    }

    /**
     * Returns the begin times of paragraphs flagged as having more than two lines, as a read-only
     * list. An absent or empty flag list gives an empty list.
     */
    @Nonnull
    public static List<String> getMultiLineElements(SubtitleDescription subtitleDescriptionJaxb) {
        PElementsWithMoreThanTwoLines badPElements = subtitleDescriptionJaxb.getPElementsWithMoreThanTwoLines();
        if(null != badPElements && badPElements.getPElement().size() > 0) {
            ArrayList<String> locations = new ArrayList<>(badPElements.getPElement().size());
            for(PElement p:badPElements.getPElement())
                locations.add(p.getBegin());
            return Collections.unmodifiableList(locations);
        }
        else
            return Collections.emptyList();
    }

    @Nonnull
    public static List<String> getOverlappingElements(SubtitleDescription subtitleDescriptionJaxb) {
        OverlappingPElements badPElements = subtitleDescriptionJaxb.getOverlappingPElements();
        // Proceeds when either the paired overlaps or the single overlapping paragraphs are
        // non-empty; the list is sized to hold both.
        if(null != badPElements && (badPElements.getOverlap().size() > 0 || badPElements.getPElement().size() > 0)) {
            List<String> locations = new ArrayList<>(badPElements.getOverlap().size() + badPElements.getPElement().size());
            // Single paragraphs come first, each written as "begin - end".
            for(PElement p:badPElements.getPElement())
                locations.add(String.format("%s - %s", p.getBegin(), p.getEnd()));
            for(OverlapElement p:badPElements.getOverlap()) {
                // Regions are compared ignoring case. When they differ, both are printed, e.g. "1
                // - 2 (top) with 1.5 - 3 (bottom)"; otherwise the second region appears once at
                // the end, as in "1 - 2 with 1.5 - 3 (top)".
                if (!p.getFirstRegion().equalsIgnoreCase(p.getSecondRegion())) {
                    locations.add(String.format("%s - %s (%s) with %s - %s (%s)",
                            p.getFirstPElement().getBegin(), p.getFirstPElement().getEnd(), p.getFirstRegion(),
                            p.getSecondPElement().getBegin(), p.getSecondPElement().getEnd(), p.getSecondRegion()));
                } else {
                    locations.add(String.format("%s - %s with %s - %s (%s)",
                            p.getFirstPElement().getBegin(), p.getFirstPElement().getEnd(),
                            p.getSecondPElement().getBegin(), p.getSecondPElement().getEnd(), p.getSecondRegion()));
                }
            }
            return Collections.unmodifiableList(locations);
        }
        else
            return Collections.emptyList();
    }

    /**
     * Returns the begin times of blank paragraphs, checking both the container and its list for
     * null. Unlike the other two, a non-empty result is a plain ArrayList that is not wrapped as
     * read-only.
     */
    @Nonnull
    public static List<String> getBlankElements(SubtitleDescription subtitleDescriptionJaxb) {
        if(subtitleDescriptionJaxb.getBlankPElements() == null)
            return Collections.emptyList();

        List<PElement> badPElements = subtitleDescriptionJaxb.getBlankPElements().getPElement();
        if(null != badPElements && badPElements.size() != 0) {
            List<String> ret = new ArrayList<>();
            for(PElement e : badPElements) {
                ret.add(e.getBegin());
            }
            return ret;
        }
        else
            return Collections.emptyList();
    }

    @Nonnull
    public SampleRate getSampleRate() {
        return sampleRate.get();
    }

    /**
     * Returns null instead of failing when the last time code could not be derived. The media time
     * includes any offset that calcLastTimeCode added.
     */
    @Nullable
    public MediaTime tryGetDuration() {
        SMPTETimeCode lastTime = lastTimeCode.tryGet();
        if (lastTime != null)
            return lastTime.getMediaTime();
        else
            return null;
    }

    @Nonnull
    public MediaTime getDuration() {
        return lastTimeCode.get().getMediaTime();
    }

    public SMPTETimeCode.Mode getDropMode() {
        return dropMode.get();
    }

    @Nullable
    public MediaTime getOffset() {
        return offset;
    }

    @Override
    @Nonnull
    public String getMediaName() {
        return name;
    }

    @Override
    @Nonnull
    public MediaTrackKind getMediaTrackKind() {
        return MediaTrackKind.SUBTITLES;
    }

    @Override
    @Nonnull
    public BigInteger getTrackId() {
        // Always one, since the file yields a single subtitle track.
        return BigInteger.ONE;
    }

    @Override
    @Nullable
    public LocaleCode getLocale() {
        return locale.get();
    }

    @Nullable
    public String getLanguage() {
        return language;
    }

    /**
     * Frame rate and multiplier must both be present; if either is missing the result is a MISSING
     * error, even when the other is set. If the SampleRate constructor throws for the pair, the
     * error is INVALID and records both values.
     */
    @Nonnull
    protected static MediaValue<SampleRate> calcSampleRate(MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb) {
        BigInteger frameRate = subtitleDescriptionJaxb.getFrameRate();
        String frameRateMultiplier = subtitleDescriptionJaxb.getFrameRateMultiplier();
        if (null != frameRate && null != frameRateMultiplier)
            try
            {
                SampleRate subtitleSampleRate = new SampleRate(frameRate.longValue(), frameRateMultiplier);
                return new MediaValueImpl<>(subtitleSampleRate);
            }
            catch (Exception e) // the SampleRate constructor rejected the values
            {
                return MediaValueUtility.mediaError(
                        MediaValidationCode.ITT_SAMPLERATE_INVALID, 
                        MediaUtil.dictionary
                                .add("frameRate", frameRate.toString())
                                .add("frameRateMultiplier", frameRateMultiplier),
                        ctx);
            }
        else {
            return MediaValueUtility.mediaError(
                    MediaValidationCode.ITT_SAMPLERATE_MISSING,
                    MediaUtil.dictionary,
                    ctx);
        }
    }

    /**
     * The text must exactly match a Mode constant name, because Enum.valueOf is case-sensitive.
     * Any other text gives an INVALID error that lists the allowed values, and absent text gives
     * MISSING.
     */
    @Nonnull
    protected static MediaValue<SMPTETimeCode.Mode> calcDropMode(MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb) {
        String dropMode = subtitleDescriptionJaxb.getDropMode();
        if (null != dropMode) {
            try {
                return new MediaValueImpl<>(SMPTETimeCode.Mode.valueOf(dropMode));
            }
            catch (Exception e) {  // catch IllegalArgumentException from valueOf() call
                return MediaValueUtility.mediaError(
                        MediaValidationCode.ITT_DROPMODE_INVALID,
                        MediaUtil.dictionary
                                .add("dropMode", dropMode)
                                .add("values", Arrays.toString(SMPTETimeCode.Mode.values())),
                        ctx);
            }
        }
        else {
            return MediaValueUtility.mediaError(
                    MediaValidationCode.ITT_DROPMODE_MISSING,
                    MediaUtil.dictionary,
                    ctx);
        }
    }

    /**
     * Unlike the other calc methods, this returns a plain value. A malformed offset is reported
     * directly on the context and yields null. A well-formed offset is ignored, also yielding
     * null, when drop mode or sample rate has no value.
     */
    @Nullable
    protected MediaTime calcOffset(MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb) {
        String offset = subtitleDescriptionJaxb.getOffsetTimeCode();
        if (null != offset) {
            if (!SMPTETimeCode.isValid(offset)) {
                ctx.addIssue(
                        MediaValidationCode.ITT_INVALID_FORMAT_SMPTE_TIMECODE,
                        ctx.getMediaName(),
                        MediaUtil.dictionary.add("timestamp", offset));
                return null;
            }

             // take offset into consideration
            if (offset != null && dropMode.hasNonNullValue()  && sampleRate.hasNonNullValue()) {
                SMPTETimeCode.Mode mode = dropMode.get();
                SampleRate subtitleSampleRate = sampleRate.get();
                // The offset is parsed with the track's own rate and mode, so the same text maps
                // to different media times at different frame rates.
                return SMPTETimeCode.parseTimeCodeWithSwapFrameMode(offset, subtitleSampleRate, mode).getMediaTime();
            }
        }
        return null;
    }

    /**
     * Checks run in order: missing text, malformed text, then errors already held by drop mode or
     * sample rate, whose registered validation codes are reused for this value. The first failing
     * check decides the error, and any exception while parsing or building ends as INVALID.
     */
    @Nonnull
    protected MediaValue<SMPTETimeCode> calcLastTimeCode(
            MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb)
    {
        String lastTimeCodeString = subtitleDescriptionJaxb.getLastTimeCode();
        try {
            if (lastTimeCodeString == null) {
                return MediaValueUtility.mediaError(
                        MediaValidationCode.ITT_LASTTIMECODE_MISSING,
                        MediaUtil.dictionary,
                        ctx);
            }

            if (!SMPTETimeCode.isValid(lastTimeCodeString)) {
                return MediaValueUtility.mediaError(
                        MediaValidationCode.ITT_LASTTIMECODE_INVALID,
                        MediaUtil.dictionary.add("lastTimeCode", lastTimeCodeString),
                        ctx);
            }

            if (dropMode.hasError()) {
                return MediaValueUtility.mediaError(
                        dropMode.getError().getRegisteredValidationCode(),
                        MediaUtil.dictionary.add("value", dropMode.toString()),
                        ctx);
            }
            if (sampleRate.hasError()) {
                return MediaValueUtility.mediaError(
                        sampleRate.getError().getRegisteredValidationCode(),
                        MediaUtil.dictionary.add("value", sampleRate.toString()),
                        ctx);
            }
            SMPTETimeCode.Mode  mode = dropMode.get();
            SampleRate subtitleSampleRate = sampleRate.get();
            SMPTETimeCode lastTimeCode = SMPTETimeCode.parseTimeCodeWithSwapFrameMode(
                    lastTimeCodeString, subtitleSampleRate, mode);
            MediaTime subtitleMediaTime = lastTimeCode.getMediaTime();

            // With an offset, the end time is shifted by it and rebuilt in the parsed code's mode.
            // For example, a last code of 00:10:00:00 plus an offset of 01:00:00:00 gives
            // 01:10:00:00.
            if (offset != null) {
                subtitleMediaTime = subtitleMediaTime.timeByAddingTime(offset);
                lastTimeCode = new SMPTETimeCode(subtitleMediaTime, lastTimeCode.getMode());
            }
            return new MediaValueImpl<>(lastTimeCode);

        }
        catch (Exception e) {  // parsing or building the time code failed
            return MediaValueUtility.mediaError(
                    MediaValidationCode.ITT_LASTTIMECODE_INVALID,
                    MediaUtil.dictionary.add("lastTimeCode", lastTimeCodeString),
                    ctx);
        }
    }

    /**
     * A missing display-location element yields a value holding null rather than an error, and no
     * issue is filed. When the element is present, all four edge counts are expected to be set,
     * and each is converted to long.
     */
    @Nonnull
    protected static MediaValue<SubtitleLocationCount> calcSubtitleLocation(
            MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb) {
        DisplayLocation displayLocation = subtitleDescriptionJaxb.getDisplayLocation();
        if(displayLocation == null) {
            // that amounts to unknown value, ie we don't care if they don't tell us
            return new MediaValueImpl<>(null);
        }

        SubtitleLocationCount locCount = new SubtitleLocationCount();
        locCount.top = displayLocation.getTop().longValue();
        locCount.bottom = displayLocation.getBottom().longValue();
        locCount.left = displayLocation.getLeft().longValue();
        locCount.right= displayLocation.getRight().longValue();

        return new MediaValueImpl<>(locCount);
    }

    /**
     * Tries the language text first as a BCP 47 tag, then through the ISO 639-2 mapping; a null
     * result or an exception from either step moves on to the next. If neither yields a code, the
     * error is INVALID and carries the raw text. Absent text gives MISSING.
     */
    @Nonnull
    protected static MediaValue<LocaleCode> calcLocale(MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb) {
        String lang = subtitleDescriptionJaxb.getLanguage();
        if (null != lang) {
            try
            {
                LocaleCode code = BCP47TagSupport.createBCP47Tag(lang);
                if (null != code)
                    return new MediaValueImpl<>(code);
            }
            catch (BCP47TagParseException e)
            {
                // skip it.   failed to parse as bcp 47 tag, we'll try ISO639 next
            }
            // subtitle description element did not contain a bcp 47 tag
            // catch all.  we'll try the ISO639-2 to BCP-47 value map
            try
            {
                LocaleCode code = ISO639_2Code.getBCP47TagForISO639Tag(lang);
                if (null != code)
                    return new MediaValueImpl<>(code);
            }
            catch (Exception e)
            { }   // skip it
            return MediaValueUtility.mediaError(
                    MediaValidationCode.ITT_LOCALE_INVALID,
                    MediaUtil.dictionary.add("localeCode", lang),
                    ctx);
        }
        else {
            return MediaValueUtility.mediaError(
                    MediaValidationCode.ITT_LOCALE_MISSING,
                    MediaUtil.dictionary,
                    ctx);
        }
    }

    /**
     * True only when the count is present and positive; zero or null gives false.
     */
    public boolean hasRubyAnnotations() {
        return numberOfRubyTags != null && numberOfRubyTags.signum() > 0;
    }

    public boolean hasVerticals() {
        return numberOfVerticalSamples != null && numberOfVerticalSamples.signum() > 0;
    }

    /**
     * Callers get the MediaValue itself and must allow for it holding null when the description
     * had no display location.
     */
    public MediaValue<SubtitleLocationCount> getSubtitleLocationCount() {
        return subtitleLocationCount;
    }

}
