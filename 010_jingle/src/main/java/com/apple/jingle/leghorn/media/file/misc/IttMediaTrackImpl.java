/*
 * Builds the subtitle-track view of an ITT file from a parsed SubtitleDescription and reports
 * validation issues to the MediaFileContext while doing so. The constructor derives locale, sample
 * rate, drop mode, offset, last time code and display-location counts. It then reports multi-line,
 * overlapping, blank-text and control-character findings and passes on every diagnostic listed in
 * the description. Most derived values are kept in MediaValue wrappers that can hold either a
 * value or an error, and the getters read through them. Offset and last time code read the
 * sampleRate and dropMode fields, so those must be computed first. The static helpers need only
 * the description and return location strings for issue messages.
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
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaSubtitleTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Media validation support code.
 * Provides the media details of an ITT
 * - includes timing information and diagnostics.
 */
public class IttMediaTrackImpl extends XmlObjectMediaBase implements MediaSubtitleTrack {
    @Nonnull
    private final IttMediaFileImpl                          mediaFile;
    @Nonnull
    private final MediaValue<LocaleCode>                    locale;
    /**
     * Built from the description's frame rate and frame rate multiplier; calcOffset and
     * calcLastTimeCode parse time codes against it.
     */
    @Nonnull
    private final MediaValue<SampleRate>                    sampleRate;        // samples/second
    /**
     * Parsed from the description's drop mode string by enum constant name; holds an error when
     * the string is absent or matches no constant.
     */
    @Nonnull
    private final MediaValue<SMPTETimeCode.Mode>            dropMode;
    /**
     * Null when the description has no offset time code, when that string is not a valid SMPTE
     * time code, or when drop mode or sample rate could not be derived.
     */
    @Nullable
    private final MediaTime                                 offset;
    /**
     * Last time code already shifted by the offset; tryGetDuration and getDuration read it.
     */
    @Nonnull
    private final MediaValue<SMPTETimeCode>                 lastTimeCode;
    /**
     * May wrap a null value rather than an error when the description carries no display location.
     */
    @Nonnull
    private final MediaValue<SubtitleLocationCount>         subtitleLocationCount;
    /**
     * Compared by exact string equality against diagnostic messages. A
     * SUBTITLE_FAILS_SCHEMA_VALIDATION diagnostic whose text matches it is reported at
     * ValidationLevel.SHADOW instead of the default level.
     */
    @Nonnull
    private static final String                             outOfSyncITT_RCN_Schema_hack =
    		"attribute \"ry:kind\" not allowed here; expected attribute \"begin\", \"dur\", \"end\", \"ns:agent\", \"ns:role\", \"region\", \"style\", \"timeContainer\", \"tts:backgroundColor\", \"tts:color\", \"tts:direction\", \"tts:display\", \"tts:displayAlign\", \"tts:dynamicFlow\", \"tts:extent\", \"tts:fontFamily\", \"tts:fontSize\", \"tts:fontStyle\", \"tts:fontWeight\", \"tts:lineHeight\", \"tts:opacity\", \"tts:origin\", \"tts:overflow\", \"tts:padding\", \"tts:showBackground\", \"tts:textAlign\", \"tts:textDecoration\", \"tts:textOutline\", \"tts:unicodeBidi\", \"tts:visibility\", \"tts:wrapOption\", \"tts:writingMode\", \"tts:zIndex\", \"xml:id\", \"xml:lang\" or \"xml:space\" (with xmlns:ns=\"http://www.w3.org/ns/ttml#metadata\")";
    @Nullable
    private final String                                    language;
    /**
     * Taken unchanged from the description; null when absent, and hasRuby treats null like zero.
     */
    @Nullable
    private final BigInteger                                numberOfRubyTags;
    /**
     * Taken unchanged from the description; null when absent, and hasVertical treats null like
     * zero.
     */
    @Nullable
    private final BigInteger                                numberOfVerticalSamples;

	/**
     * Analyze the metadata passed via the MetaData file.
     */
	IttMediaTrackImpl(@Nonnull MediaFileContext ctx, IttMediaFileImpl mediaFile, SubtitleDescription subtitleDescriptionJaxb) {
        // The track name is the media name plus "#1", so a file named "a.itt" yields "a.itt#1",
        // which matches the fixed track id of one.
        super(ctx, mediaFile.getMediaName() + "#1");
        this.mediaFile = mediaFile;
    	locale  				= calcLocale(ctx, subtitleDescriptionJaxb);
    	language                = subtitleDescriptionJaxb.getLanguage();
        // sampleRate and dropMode must be assigned before calcOffset and calcLastTimeCode run,
        // because those instance methods read both fields; moving them later would leave the
        // fields null when read.
        sampleRate              = calcSampleRate(ctx, subtitleDescriptionJaxb);
        dropMode                = calcDropMode(ctx, subtitleDescriptionJaxb);
        // offset must be set before lastTimeCode, because calcLastTimeCode adds it to the parsed
        // last time code.
        offset                  = calcOffset(ctx, subtitleDescriptionJaxb);
        lastTimeCode            = calcLastTimeCode(ctx, subtitleDescriptionJaxb);
        subtitleLocationCount   = calcSubtitleLocation(ctx, subtitleDescriptionJaxb);
        numberOfRubyTags		= subtitleDescriptionJaxb.getNumberOfRubyTags();
        numberOfVerticalSamples = subtitleDescriptionJaxb.getNumberOfVerticalSamples();
        List<String> locations = getMultiLineElements(subtitleDescriptionJaxb);
        // The locations value uses List.toString, so begins a and b give "[a, b]"; the first entry
        // becomes exampleLocation.
        if(!locations.isEmpty()) ctx.addIssue(MediaValidationCode.ITT_MULTILINETEXT_NOTSUPPORTED, ctx.getMediaName(), new SimpleDictionary().add("locations", locations.toString()).add("exampleLocation", locations.get(0)));
        locations = getOverlappingElements(subtitleDescriptionJaxb);
        // Unlike the other two issues, overlap locations are joined with ", " without brackets,
        // and null entries are dropped.
        if(!locations.isEmpty()) ctx.addIssue(MediaValidationCode.ITT_OVERLAPPINGTEXT_NOTSUPPORTED, ctx.getMediaName(), new SimpleDictionary().add("locations", Joiner.on(", ").skipNulls().join(locations)).add("exampleLocation", locations.get(0)));
        locations = getBlankElements(subtitleDescriptionJaxb);
        if(!locations.isEmpty()) ctx.addIssue(MediaValidationCode.ITT_BLANKTEXT_NOTSUPPORTED, ctx.getMediaName(), new SimpleDictionary().add("locations", locations.toString()).add("exampleLocation", locations.get(0)));
        if(subtitleDescriptionJaxb.getUnicodeStatistics() != null) {
        	UnicodeStatistics unicodeStatistics = subtitleDescriptionJaxb.getUnicodeStatistics();
        	// Reported only when a control entry and its count exist and the count is above zero;
        	// the count is written in decimal.
        	if(unicodeStatistics.getControl() != null && unicodeStatistics.getControl().getCount() != null && unicodeStatistics.getControl().getCount().longValue() > 0) {
        		ctx.addIssue(MediaValidationCode.ITT_CTRLCHAR_NOTSUPPORTED, ctx.getMediaName(), new SimpleDictionary().add("controlCharCount", Long.toString(unicodeStatistics.getControl().getCount().longValue())));
        	}
        }
        SubtitleDiagnosticList diagnostics = subtitleDescriptionJaxb.getSubtitleDiagnostics();
        if(null != diagnostics) {
            for(SubtitleDiagnostic item : diagnostics.getDiagnostic()) {
            	String message = item.getMessage();
            	// Maps the diagnostic's integer code to a validation code, with
            	// FILE_ALERT_PASSTHROUGH given as the default; the diagnostic's message is passed
            	// on as the "message" entry.
            	MediaValidationCode alertCode = MediaValidationCode.valueOfIntegerCode(item.getCode().intValue(), MediaValidationCode.FILE_ALERT_PASSTHROUGH);
            	// This specific schema failure is only reported at shadow level.
            	if(alertCode == MediaValidationCode.SUBTITLE_FAILS_SCHEMA_VALIDATION
            			&& outOfSyncITT_RCN_Schema_hack.equals(message)) {
            		ctx.addIssue(alertCode, ValidationLevel.SHADOW, ctx.getMediaName(), new SimpleDictionary().add("message", message));
            	} else {
            		// Every other diagnostic, including schema failures with any other message, is
            		// reported at the context's default level.
            		ctx.addIssue(alertCode, ctx.getMediaName(), new SimpleDictionary().add("message", message));
            	}
            }
        }
    }
    /**
     * Find and return the begin times of the ITT paragraphs that have more than two lines of text.
     */
    @Nonnull
	public static List<String> getMultiLineElements(SubtitleDescription subtitleDescriptionJaxb) {
		// Collects the begin value of each flagged paragraph in list order into an unmodifiable
		// list; a missing or empty element gives the shared empty list.
		PElementsWithMoreThanTwoLines badPElements = subtitleDescriptionJaxb.getPElementsWithMoreThanTwoLines();
    	if(null != badPElements && badPElements.getPElement().size() > 0) {
    		ArrayList<String> locations = new ArrayList<String>(badPElements.getPElement().size());
            for(PElement p : badPElements.getPElement()) {
            	locations.add(p.getBegin());
            }
            return Collections.unmodifiableList(locations);
    	}
    	return Collections.emptyList();
	}
    /**
     * Find and return the ITT's that overlap within the timeline
     */
    @Nonnull
	public static List<String> getOverlappingElements(SubtitleDescription subtitleDescriptionJaxb) {
		OverlappingPElements badPElements = subtitleDescriptionJaxb.getOverlappingPElements();
    	// Either plain paragraphs or overlap pairs alone are enough to produce locations; plain
    	// paragraphs are listed before overlap pairs.
    	if(null != badPElements && (badPElements.getOverlap().size() > 0 || badPElements.getPElement().size() > 0)) {
    		List<String> locations = new ArrayList<String>(badPElements.getOverlap().size() + badPElements.getPElement().size());
    		for(PElement p : badPElements.getPElement()) {
    			// A plain paragraph is formatted as "begin - end".
    			locations.add(String.format("%s - %s", p.getBegin(), p.getEnd()));
            }
            for(OverlapElement p : badPElements.getOverlap()) {
            	// Regions are compared ignoring case. With regions top and bottom a pair reads "b1
            	// - e1 (top) with b2 - e2 (bottom)", while with one shared region it reads "b1 -
            	// e1 with b2 - e2 (top)".
            	if(!p.getFirstRegion().equalsIgnoreCase(p.getSecondRegion())) {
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
    	return Collections.emptyList();
	}
    /**
     * Find and return the ITT's that contain blank text elements.
     */
    @Nonnull
    public static List<String> getBlankElements(SubtitleDescription subtitleDescriptionJaxb) {
        // Returns the empty list when the blank element is absent or holds no paragraphs;
        // otherwise it returns the begin values in order in a new ArrayList.
        if(subtitleDescriptionJaxb.getBlankPElements() == null) return Collections.emptyList();
        List<PElement> badPElements = subtitleDescriptionJaxb.getBlankPElements().getPElement();
    	if(null != badPElements && badPElements.size() != 0) {
    		List<String> ret = new ArrayList<String>();
    		for(PElement e : badPElements) {
    			ret.add(e.getBegin());
    		}
            return ret;
    	}
    	return Collections.emptyList();
	}
    /**
     * Sample rate for track specified by Track ID from MediaFile metadata.
     */
	@Nonnull
	public SampleRate getSampleRate() {
		return sampleRate.get();
	}
	/**
	 * Duration of track specified by Track ID from MediaFile metadata.
	 */
	@Nullable
	public MediaTime tryGetDuration() {
		// Duration here is the offset-adjusted last time code converted to media time; null comes
		// back whenever tryGet yields no time code.
		SMPTETimeCode lastTime = lastTimeCode.tryGet();
		if(lastTime != null) {
			return lastTime.getMediaTime();
		}
		return null;
	}
 	/**
	 * Duration of track specified by Track ID from MediaFile metadata.
	 */
	@Nonnull
	public MediaTime getDuration() {
		// Same result as tryGetDuration but read through get, with no null check on the wrapped
		// time code.
		return lastTimeCode.get().getMediaTime();
	}
	/**
	 * Drop mode for last time code (if any)
	 */
	public SMPTETimeCode.Mode getDropMode() {
		return dropMode.get();
	}
	/**
	 * Content offset for track specified by Track ID from MediaFile metadata.
	 */
    @Nullable
    public MediaTime getOffset() {
		return offset;
	}
    /**
     * MediaFile's name.
     */
	@Nonnull
	@Override
	public String getMediaName() {
		return name;
	}

	/**
	 * The track kind (video, audio, subtitle)
	 */
    @Nonnull
	@Override
	public MediaTrackKind getMediaTrackKind() {
		return MediaTrackKind.SUBTITLES;
	}
	/**
	 * Track identifier; always 1.
	 */
    @Override
	@Nonnull
	public BigInteger getTrackId() {
		// Fixed at one; each ITT file exposes a single track, matching the "#1" suffix on its
		// name.
		return BigInteger.ONE;
	}
	/**
	 * Content Locale code for track specified by Track ID from MediaFile metadata.
	 */
	@Override
	@Nullable
	public LocaleCode getLocale() {
		return locale.get();
	}
	/**
	 * Content language code for track specified by Track ID
	 * from MediaFile metadata.
	 */
	@Nullable
	public String getLanguage() {
		return language;
	}
	/**
	 * If unable to calculate the sample rate, we return using the media error support.
	 */
	@Nonnull
	protected static MediaValue<SampleRate> calcSampleRate(MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb) {
		// Both the frame rate and the multiplier must be present. If either is null the result is
		// an ITT_SAMPLERATE_MISSING error value built through mediaError with ctx.
		BigInteger frameRate = subtitleDescriptionJaxb.getFrameRate();
    	String frameRateMultiplier = subtitleDescriptionJaxb.getFrameRateMultiplier();
    	if(null != frameRate && null != frameRateMultiplier) {
	    	try {
	    		// longValue keeps only the low 64 bits of a frame rate beyond long range. Any
	    		// exception from the SampleRate constructor becomes ITT_SAMPLERATE_INVALID
	    		// carrying both raw values.
	    		SampleRate subtitleSampleRate = new SampleRate(frameRate.longValue(), frameRateMultiplier);
	    		return new MediaValueImpl<SampleRate>(subtitleSampleRate);
	    	} catch(Exception e) {
	    		return MediaValueUtility.mediaError(MediaValidationCode.ITT_SAMPLERATE_INVALID, new SimpleDictionary()
	    										.add("frameRate", frameRate.toString())
	    										.add("frameRateMultiplier", frameRateMultiplier), ctx);
	    	}
    	} else {
    		return MediaValueUtility.mediaError(MediaValidationCode.ITT_SAMPLERATE_MISSING, new SimpleDictionary(), ctx);
    	}
    }
	/**
	 * If unable to calculate the drop mode, we return using the media error support.
	 */
	@Nonnull
	protected static MediaValue<SMPTETimeCode.Mode> calcDropMode(MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb) {
		String dropMode = subtitleDescriptionJaxb.getDropMode();
    	if(null != dropMode) {
	    	try {
	    		// valueOf needs the exact constant name, including case. On failure the error
	    		// lists the allowed names, formatted by Arrays.toString as "[A, B]".
	    		return new MediaValueImpl<>(SMPTETimeCode.Mode.valueOf(dropMode));
	    	} catch(Exception e) {
	    		return MediaValueUtility.mediaError(MediaValidationCode.ITT_DROPMODE_INVALID, new SimpleDictionary()
	    										.add("dropMode", dropMode)
	    										.add("values", Arrays.toString(SMPTETimeCode.Mode.values())), ctx);
	    	}
    	} else {
    		return MediaValueUtility.mediaError(MediaValidationCode.ITT_DROPMODE_MISSING, new SimpleDictionary(), ctx);
    	}
    }
	/**
	 * Attempt to calculate the offset SMPTE value.
	 */
	@Nullable
	protected MediaTime calcOffset(MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb) {
		String offset = subtitleDescriptionJaxb.getOffsetTimeCode();
    	if(null != offset) {
    		// A malformed offset is reported directly as ITT_INVALID_FORMAT_SMPTE_TIMECODE and
    		// gives null.
    		if(!SMPTETimeCode.isValid(offset)) {
    			ctx.addIssue(MediaValidationCode.ITT_INVALID_FORMAT_SMPTE_TIMECODE, ctx.getMediaName(), new SimpleDictionary().add("timestamp", offset));
    			return null;
    		}
    		// A well-formed offset still gives null without a new issue when drop mode or sample
    		// rate holds no value; their own errors were already raised by their calc methods.
    		if(offset != null && dropMode.hasNonNullValue() && sampleRate.hasNonNullValue()) {
		    	SMPTETimeCode.Mode mode = dropMode.get();
		    	SampleRate subtitleSampleRate = sampleRate.get();
		    	return SMPTETimeCode.parseTimeCodeWithSwapFrameMode(offset, subtitleSampleRate, mode).getMediaTime();
    		}
    	}
    	return null;
    }
	/**
	 * The last SMPTE time code value in the ITT file with regards to the contents.
	 * We construct a new value using the MediaValue to record any errors found.
	 */
	@Nonnull
	protected MediaValue<SMPTETimeCode> calcLastTimeCode(MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb) {
        String lastTimeCodeString = subtitleDescriptionJaxb.getLastTimeCode();
        try {
	        // Checks run in order: missing string, malformed string, drop mode error, sample rate
	        // error, then parsing. The first failure decides which error value is returned.
	        if(lastTimeCodeString == null) {
	    		return MediaValueUtility.mediaError(MediaValidationCode.ITT_LASTTIMECODE_MISSING, new SimpleDictionary(), ctx);
	        }
	    	if(!SMPTETimeCode.isValid(lastTimeCodeString)) {
	    		return MediaValueUtility.mediaError(MediaValidationCode.ITT_LASTTIMECODE_INVALID, new SimpleDictionary().add("lastTimeCode", lastTimeCodeString), ctx);
	    	}
    		if(dropMode.hasError()) {
    			// Reuses the drop mode's registered error code instead of a last-time-code code,
    			// with the wrapper's toString as the value.
    			return MediaValueUtility.mediaError(dropMode.getError().getRegisteredValidationCode(), new SimpleDictionary().add("value", dropMode.toString()), ctx);
    		}
    		if(sampleRate.hasError()) {
    			return MediaValueUtility.mediaError(sampleRate.getError().getRegisteredValidationCode(), new SimpleDictionary().add("value", sampleRate.toString()), ctx);
    		}
	    	SMPTETimeCode.Mode mode = dropMode.get();
	    	SampleRate subtitleSampleRate = sampleRate.get();
	        SMPTETimeCode lastTimeCode = SMPTETimeCode.parseTimeCodeWithSwapFrameMode(lastTimeCodeString, subtitleSampleRate, mode);
	        MediaTime subtitleMediaTime = lastTimeCode.getMediaTime();
	    	// With an offset of 01:00:00:00 and a last time code of 00:10:00:00, the result is
	    	// 01:10:00:00, rebuilt in the parsed time code's mode.
	    	if(offset != null) {
	    		subtitleMediaTime = subtitleMediaTime.timeByAddingTime(offset);
	    		lastTimeCode = new SMPTETimeCode(subtitleMediaTime, lastTimeCode.getMode());
	    	}
	    	return new MediaValueImpl<SMPTETimeCode>(lastTimeCode);
        } catch(Exception e) {
    		// Any exception from parsing, conversion or the offset addition is reported as
    		// ITT_LASTTIMECODE_INVALID with the raw string.
    		return MediaValueUtility.mediaError(MediaValidationCode.ITT_LASTTIMECODE_INVALID, new SimpleDictionary().add("lastTimeCode", lastTimeCodeString), ctx);
        }
    }
	/**
	 * The subtitle counts per display location (top, bottom, left, right).
	 * Holds a null value when no display location is present.
	 */
	@Nonnull
	protected static MediaValue<SubtitleLocationCount> calcSubtitleLocation(MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb) {
		// An absent display location is not an error: the result wraps null, so callers must check
		// for a null value as well as for errors.
		DisplayLocation displayLocation = subtitleDescriptionJaxb.getDisplayLocation();
        if(displayLocation == null) {
		    return new MediaValueImpl<SubtitleLocationCount>(null);
        }
        SubtitleLocationCount locCount = new SubtitleLocationCount();
        // Each of the four side counts is copied from the display location as a long.
        locCount.top    = displayLocation.getTop().longValue();
        locCount.bottom = displayLocation.getBottom().longValue();
        locCount.left   = displayLocation.getLeft().longValue();
        locCount.right  = displayLocation.getRight().longValue();
        return new MediaValueImpl<SubtitleLocationCount>(locCount);
    }
	/**
	 * The subtitle locale code, parsed as a BCP 47 tag or else as an ISO 639-2 code.
	 * We construct a new value using the MediaValue to record any errors found.
	 */
    @Nonnull
    protected static MediaValue<LocaleCode> calcLocale(MediaFileContext ctx, SubtitleDescription subtitleDescriptionJaxb) {
    	String lang = subtitleDescriptionJaxb.getLanguage();
    	if(null != lang) {
    		try {
    			// A BCP 47 tag is tried first. A null result or a BCP47TagParseException falls
    			// through to the ISO 639-2 lookup.
    			LocaleCode code = BCP47TagSupport.createBCP47Tag(lang);
    			if(null != code) {
    				return new MediaValueImpl<>(code);
    			}
    		} catch(BCP47TagParseException e) {
                // not a BCP 47 tag; try ISO 639 next
    		}
    		try {
    			// Any exception from the ISO 639-2 lookup is swallowed. A null result here also
    			// falls through to the invalid-locale error.
    			LocaleCode code = ISO639_2Code.getBCP47TagForISO639Tag(lang);
    			if(null != code) {
    				return new MediaValueImpl<>(code);
    			}
    		} catch(Exception e) {
                // not an ISO 639 code either; reported below
    		}
    		// Reached only when neither parser produced a code, with the raw language string
    		// reported as localeCode.
    		return MediaValueUtility.mediaError(MediaValidationCode.ITT_LOCALE_INVALID, new SimpleDictionary().add("localeCode", lang), ctx);
    	} else {
    		return MediaValueUtility.mediaError(MediaValidationCode.ITT_LOCALE_MISSING, new SimpleDictionary(), ctx);
    	}
    }

	@Override
	public boolean hasRuby() {
		// True only for a positive count; null or zero gives false.
		return numberOfRubyTags != null && numberOfRubyTags.signum() > 0;
	}
	@Override
	public boolean hasVertical() {
		// True only for a positive count; null or zero gives false.
		return numberOfVerticalSamples != null && numberOfVerticalSamples.signum() > 0;
	}
	@Override
	public MediaValue<SubtitleLocationCount> getSubtitleLocationCount() {
		// Returns the wrapper itself, whose value is null when the description had no display
		// location.
		return subtitleLocationCount;
	}

}
