/*
 * Reads a QuickTime movie description held as an XmlObject and turns it into fixed values: the
 * video frame rate and its display and encoded sizes, the longest track duration in milliseconds,
 * summaries of the sound and subtitle tracks, and chapter and closed-caption flags. The
 * constructor does all of the parsing through an XmlObjectMediaParser that runs XPath queries
 * under //movie/tracks, and the getters only return the stored results. Sound, subtitle and
 * caption tracks all get their language from normalizedBCP47LanguageForTrack. That method prefers
 * extended_language over language and can swap a three-letter match for the code's
 * getISO6392Language2A form. The constructor ends by requiring a //movie element and a video track
 * with enabled='true', so no instance exists for XML that fails those checks.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.XmlBeansObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.xml.XmlObjectMediaParser;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public class QuickTimeFinalMediaFile extends XmlBeansObjectMediaBase<XmlObject>
{
    /**
     * The frame rate of the movie.
     */
    @Nonnull final private SampleRate sampleRate;
    /**
     * Display and encoded sizes come from the video track's display_dimensions and
     * encoded_dimensions elements, and the constructor passes "0" as the default string for each
     * one.
     */
    @Nonnull final private Integer displayHeight;
    @Nonnull final private Integer displayWidth;
    @Nonnull final private Integer encodeHeight;
    @Nonnull final private Integer encodeWidth;

    /**
     * Unmodifiable list, and an empty list rather than null when the XML has no sound tracks.
     */
    @Nonnull final private List<QuickTimeSoundTrackInfo> soundTracks;
    /**
     * Unmodifiable list that holds the plain subtitle tracks first, then the webvtt_subtitle
     * tracks, and is empty when neither kind exists.
     */
    @Nonnull final private List<QuickTimeSubtitleTrackInfo> subtitleTracks;
    /**
     * Decimal read from a relative track_id query, with null passed as the default.
     */
    @Nonnull final private MediaValue<BigDecimal> trackId;
    /**
     * Largest duration across every track with a duration element, or 0 when no track has one.
     */
    final private double durationMillis;

    /* Information about chapters in the movie. */
    @Nonnull final private QuickTimeChaptersInfo chapterInfo;

    /* Information about closed captioning. */
    @Nonnull final private QuickTimeCaptionInfo captionInfo;

    /**
     * Forced Subtitle presentation levels.
     */
    public enum QuickTimeSubtitleForcedType {
        /**
         * A plain subtitle track gets its level from the forced_subtitle text. A WebVTT track gets
         * it from the forced-only characteristic, so a WebVTT track can only be None or All.
         */
        None, Some, All
    }

    /**
     * The two flags are set independently. isChaptered is true when any chapter track exists, and
     * isChapteredWithImages is true only when some chapter_image track is enabled.
     */
    public static final class QuickTimeChaptersInfo {
        private final boolean isChaptered;
        private final boolean isChapteredWithImages;
        public QuickTimeChaptersInfo(final boolean isChaptered,
                                     final boolean isChapteredWithImages) {
            this.isChaptered = isChaptered;
            this.isChapteredWithImages = isChapteredWithImages;
        }
        public boolean isChaptered() {
            return isChaptered;
        }
        public boolean isChapteredWithImages() {
            return isChapteredWithImages;
        }
    }

    /**
     * localeCode is null whenever isClosedCaptioned is false, because the constructor only looks
     * up a locale when caption tracks exist.
     */
    public static final class QuickTimeCaptionInfo {
        private final boolean isClosedCaptioned;
        private final LocaleCode localeCode;

        public QuickTimeCaptionInfo(final boolean isClosedCaptioned, final LocaleCode localeCode) {
            this.isClosedCaptioned = isClosedCaptioned;
            this.localeCode = localeCode;
        }

        public boolean isClosedCaptioned() {
            return isClosedCaptioned;
        }

        public LocaleCode getLocaleCode() {
            return localeCode;
        }
    }

    /**
     * isAC3 and isEC3 each come from an exact, case-sensitive codec name comparison, so at most
     * one of them is true. enabled is true only for an enabled attribute equal to "true", ignoring
     * case.
     */
    public static final class QuickTimeSoundTrackInfo {
        private final int trackId;
        private final String channelLayoutName;
        private final boolean enabled;
        private final boolean isAC3;
        private final boolean isEC3;
        private final boolean isDVS;
        private final boolean voiceOver;
        private final int numChannels;
        private final LocaleCode localeCode;

        public QuickTimeSoundTrackInfo(final int trackId,
                                       final String channelLayoutName,
                                       final boolean enabled,
                final boolean isAC3,
                final boolean isEC3,
                final boolean isDVS,
                final boolean voiceOver,
                final int numChannels,
                final LocaleCode localeCode) {
            this.trackId = trackId;
            this.channelLayoutName = channelLayoutName;
            this.enabled = enabled;
            this.isAC3 = isAC3;
            this.isEC3 = isEC3;
            this.numChannels = numChannels;
            this.isDVS = isDVS;
            this.voiceOver = voiceOver;
            this.localeCode = localeCode;
        }

        public int getTrackId() {
            return trackId;
        }

        public int getNumChannels() {
            return numChannels;
        }

        public LocaleCode getLocaleCode() {
            return localeCode;
        }

        public boolean isEC3() {
            return isEC3;
        }

        public boolean isAC3() {
            return isAC3;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getChannelLayoutName() {
            return channelLayoutName;
        }

        public boolean isDVS() {
            return isDVS;
        }

        public boolean isVoiceOver() {
            return voiceOver;
        }
    }

    /**
     * duration is in milliseconds and is read from the track's own duration element. isWebVTT
     * records whether the track came from a webvtt_subtitle element or a subtitle element.
     */
    public static final class QuickTimeSubtitleTrackInfo {
        private final int trackId;
        private final QuickTimeSubtitleForcedType forcedType;
        private final LocaleCode localeCode;
        private final boolean isSDH;
        private final double duration;
        private final boolean isWebVTT;

        public QuickTimeSubtitleTrackInfo(int trackId,
                                          QuickTimeSubtitleForcedType forcedType,
                                          LocaleCode localeCode, boolean isSDH,
                                          double duration, boolean isWebVTT) {
            this.trackId = trackId;
            this.forcedType = forcedType;
            this.localeCode = localeCode;
            this.isSDH = isSDH;
            this.duration = duration;
            this.isWebVTT = isWebVTT;
        }

        public int getTrackId() {
            return trackId;
        }

        public double getDuration() {
            return duration;
        }

        public LocaleCode getLocaleCode() {
            return localeCode;
        }

        public boolean isSDH() {
            return isSDH;
        }

        public QuickTimeSubtitleForcedType getForcedType() {
            return forcedType;
        }

        public boolean isWebVTT() {
            return isWebVTT;
        }
    }

    /**
     * Failures end construction. XmlException means there is no //movie element. RuntimeException
     * means a duration is not in milliseconds, or no caption or video track is enabled when one is
     * required. NoSuchElementException means a language tag cannot be parsed, and
     * NumberFormatException means a size or track_id is not an integer.
     */
    public QuickTimeFinalMediaFile(@Nonnull final MediaFileContext metaFile,
            @Nonnull final XmlObject xmlObject)
            throws XmlException
    {
        super(metaFile, metaFile.getMediaName(), xmlObject);

        // A separate parser over the same XML and media name answers every query below.
        final XmlObjectMediaParser parser =
                new XmlObjectMediaParser(metaFile, metaFile.getMediaName(),
                        xmlObject);

        this.sampleRate = SampleRate.parseDecimalString(parser
                .toXmlStringWithDefault(
                        "//movie/tracks/video/frame_rate", "0"));
        // Integer.parseInt accepts only whole numbers, so text such as "1080.0" throws a
        // NumberFormatException here.
        this.displayHeight = Integer.parseInt(parser.toXmlStringWithDefault("//movie/tracks/video/display_dimensions/height", "0"));
        this.displayWidth = Integer.parseInt(parser.toXmlStringWithDefault("//movie/tracks/video/display_dimensions/width", "0"));
        this.encodeHeight = Integer.parseInt(parser.toXmlStringWithDefault("//movie/tracks/video/encoded_dimensions/height", "0"));
        this.encodeWidth = Integer.parseInt(parser.toXmlStringWithDefault("//movie/tracks/video/encoded_dimensions/width", "0"));
        this.trackId = parser.toMediaDecimal("track_id", null);

        // Example: a video duration of 60000 and a sound duration of 60500 leave durationMillis at
        // 60500.
        double durationMillis = 0;
        for (XmlObject xmlTrackDuration: parser.toXmlObjects("//movie/tracks/*/duration")) {
            final String units = XmlObjectMediaParser.toXmlAttrString(xmlTrackDuration, "units");
            // A missing units attribute also fails this test, so any duration without
            // units="milliseconds" aborts the whole construction.
            if (!"milliseconds".equalsIgnoreCase(units)) {
                throw new RuntimeException(
                        "Cannot generate duration for movie with tracks that use units other than milliseconds");
            }
            final double milliSeconds = XmlObjectMediaParser
                    .toXmlDuration(xmlTrackDuration, "milliseconds");
            if (durationMillis < milliSeconds) {
                durationMillis = milliSeconds;
            }
        }

        this.durationMillis = durationMillis;

        final XmlObject[] soundTrackNodes = parser.toXmlObjects("//movie/tracks/sound");
        if (soundTrackNodes != null && soundTrackNodes.length > 0) {
            List<QuickTimeSoundTrackInfo> soundTracks = new
                    ArrayList<QuickTimeSoundTrackInfo>(soundTrackNodes.length);
            for (XmlObject soundTrackNode : soundTrackNodes) {
                // numChannels is the number of channel elements under channel_layout, not a value
                // read from an attribute.
                final int numChannels = XmlObjectMediaParser.toXmlObjectCount(soundTrackNode, "channel_layout/channel");
                LocaleCode languageCode = getLocaleCode(soundTrackNode);
                String channelLayoutName = XmlObjectMediaParser.toXmlString(soundTrackNode, "channel_layout/@name");
                boolean isDVS = false;
                boolean voiceOver = false;
                // Each flag is ORed with its previous value, so once a matching characteristic is
                // seen the flag stays true whatever follows. compareTo(...) == 0 is an exact,
                // case-sensitive match.
                for (final String characteristic : XmlObjectMediaParser.toXmlStrings(soundTrackNode, "tagged_characteristics/characteristic")) {
                    isDVS = (characteristic.compareTo("public.accessibility.describes-video") == 0) ||
                            isDVS;
                    voiceOver = (characteristic.compareTo("public.translation.voice-over") == 0)
                        || voiceOver;
                }

                // A missing or blank enabled attribute yields false.
                final String enabledAttr = XmlObjectMediaParser.toXmlAttrString(soundTrackNode, "enabled");

                final String codec = XmlObjectMediaParser.toXmlAttrString(soundTrackNode, "codec", "name");
                soundTracks.add(new QuickTimeSoundTrackInfo(getTrackId(soundTrackNode),
                        channelLayoutName,
                        StringUtils.isNotBlank(enabledAttr) && enabledAttr.equalsIgnoreCase("true"),
                        codec.equals("ac-3"), codec.equals("ec-3"), isDVS,
                        voiceOver, numChannels, languageCode));
            }
            // Wrapped so callers of getSoundTracks cannot change the parsed list.
            this.soundTracks = Collections.unmodifiableList(soundTracks);
        } else {
            this.soundTracks = Collections.emptyList();
        }

        final XmlObject[] subtitleTrackNodes = parser.toXmlObjects("//movie/tracks/subtitle");
        // This branch is entered when either subtitle element kind is present. The result of the
        // webvtt_subtitle query is measured here and then fetched again for the second loop.
        if ((subtitleTrackNodes != null && subtitleTrackNodes.length > 0)
                || parser.toXmlObjects("//movie/tracks/webvtt_subtitle").length > 0) {
            List<QuickTimeSubtitleTrackInfo> subtitleTracks = new ArrayList<QuickTimeSubtitleTrackInfo>();
            // Swapping in an empty array for null lets the WebVTT loop below still run when only
            // webvtt_subtitle tracks exist.
            for (XmlObject subtitleTrackNode : subtitleTrackNodes != null ? subtitleTrackNodes : new XmlObject[0]) {
                QuickTimeSubtitleForcedType forcedType = QuickTimeSubtitleForcedType.None;
                String forcedSubtitle = XmlObjectMediaParser.toXmlString(subtitleTrackNode, "sample_description/forced_subtitle");
                // The text is matched ignoring case: "all" gives All, "some" gives Some, and
                // anything else, including an absent element, stays None.
                if ("all".equalsIgnoreCase(forcedSubtitle)) {
                    forcedType = QuickTimeSubtitleForcedType.All;
                } else if ("some".equalsIgnoreCase(forcedSubtitle)) {
                    forcedType = QuickTimeSubtitleForcedType.Some;
                }

                boolean isSDH = false;
                List<String> charList = XmlObjectMediaParser.toXmlStrings(subtitleTrackNode, "tagged_characteristics/characteristic");
                // A track is SDH only when it has both characteristics. Either one alone leaves
                // isSDH false.
                if (charList.contains("public.accessibility.describes-music-and-sound") &&
                    charList.contains("public.accessibility.transcribes-spoken-dialog")) {
                    isSDH = true;
                }

                subtitleTracks.add(new QuickTimeSubtitleTrackInfo(getTrackId(subtitleTrackNode),
                        forcedType, getLocaleCode(subtitleTrackNode), isSDH,
                        getDuration(subtitleTrackNode), false));
            }
            for (XmlObject subtitleTrackNode : parser.toXmlObjects("//movie/tracks/webvtt_subtitle")) {
                QuickTimeSubtitleForcedType forcedType = QuickTimeSubtitleForcedType.None;
                List<String> charList = XmlObjectMediaParser
                        .toXmlStrings(subtitleTrackNode, "tagged_characteristics/characteristic");
                // WebVTT tracks have no forced_subtitle element, so the forced-only characteristic
                // is the only way to mark one as forced.
                if (charList.contains("public.subtitles.forced-only")) {
                    forcedType = QuickTimeSubtitleForcedType.All;
                }
                boolean isSDH = false;
                if (charList.contains("public.accessibility.describes-music-and-sound") &&
                    charList.contains("public.accessibility.transcribes-spoken-dialog")) {
                    isSDH = true;
                }

                subtitleTracks.add(new QuickTimeSubtitleTrackInfo(getTrackId(subtitleTrackNode),
                        forcedType, getLocaleCode(subtitleTrackNode), isSDH,
                        getDuration(subtitleTrackNode), true));
            }
            this.subtitleTracks = Collections.unmodifiableList(subtitleTracks);
        } else {
            this.subtitleTracks = Collections.emptyList();
        }

        /* set up chapter info */
        boolean isChaptered = (parser.toXmlObjects("//movie/tracks/chapter").length > 0);
        // isChaptered counts any chapter element, but images count only when a chapter_image track
        // has enabled='true'.
        boolean isChapteredWithImages = (parser.toXmlObjects("//movie/tracks/chapter_image[@enabled='true']").length > 0);
        this.chapterInfo = new QuickTimeChaptersInfo(isChaptered, isChapteredWithImages);

        /* set up caption info */
        boolean isClosedCaptioned = (parser.toXmlObjects("//movie/tracks/caption").length > 0);
        LocaleCode closedCaptionLocaleCode = null;
        if (isClosedCaptioned) {
            /* find enabled caption track */
            XmlObject enabledCCTrack = parser.toXmlObject("//movie/tracks/caption[@enabled='true']");
            // Having caption tracks with none marked enabled='true' aborts construction rather
            // than being reported as uncaptioned.
            if (enabledCCTrack == null) {
                throw new RuntimeException("Expected 1 enabled CC track in movie, found none.");
            }
            try {
                // The parse failure is rethrown as a NoSuchElementException that keeps the
                // message, the same translation getLocaleCode uses for the other tracks.
                closedCaptionLocaleCode = normalizedBCP47LanguageForTrack(enabledCCTrack);
            } catch (BCP47TagParseException parseException) {
                throw new NoSuchElementException(parseException.getMessage());
            }
        }
        this.captionInfo = new QuickTimeCaptionInfo(isClosedCaptioned, closedCaptionLocaleCode);
        // Runs after every field is set, so an exception from the parsing steps above comes out
        // before these structural checks.
        shouldBeValidMovieDocumentWithEnabledVideoTrack(parser);
    }

    /**
     * Only checks that each element exists: a //movie element, and at least one video track with
     * enabled='true'. It does not count them, whatever the message says.
     */
    private void shouldBeValidMovieDocumentWithEnabledVideoTrack(final XmlObjectMediaParser parser) throws XmlException
    {
        final XmlObject movieDocument = parser.toXmlObject("//movie");
        if (movieDocument == null) {
            throw new XmlException("Element container is not a valid movie document or a valid substitution.");
        }

        final XmlObject enabledVideoTrack = parser.toXmlObject("//movie/tracks/video[@enabled='true']");

        if (enabledVideoTrack == null) {
            throw new RuntimeException("Expected 1 enabled video track in movie, found 0");
        }

    }

    /**
     * Returns the maximum over all tracks in milliseconds, or 0 when no track had a duration.
     */
    @Nonnegative
    public double getDuration() {
        return this.durationMillis;
    }

    /**
     * @return Returns a QuickTimeChaptersInfo data object that represents
     * the attributes of chapter-related properties for this movie object.
     */
    @Nonnull
    public QuickTimeChaptersInfo getChapterInfo() {
        return chapterInfo;
    }

    /**
     * @return Returns a QuickTimeCaptionInfo data object that represents the
     * attributes of closed-captionedness for this movie.
     */
    @Nonnull
    public QuickTimeCaptionInfo getCaptionInfo() {
        return captionInfo;
    }

    /**
     * @return Returns the sample rate of the quicktime movie.
     */
    @Nonnull
    public SampleRate getFrameRate() {
        return sampleRate;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public int getEncodedHeight() {
        return encodeHeight;
    }

    public int getEncodedWidth() {
        return encodeWidth;
    }

    @Nonnull
    public List<QuickTimeSoundTrackInfo> getSoundTracks() {
        return soundTracks;
    }

    /**
     * Integer.parseInt throws a NumberFormatException when track_id is missing or not an integer.
     */
    @Nonnegative
    private int getTrackId(@Nonnull final XmlObject trackNode) {
        return Integer.parseInt(XmlObjectMediaParser.toXmlString(trackNode,"track_id"));
    }

    /**
     * Unlike the constructor's duration loop, this helper does not check the units attribute
     * before asking for milliseconds.
     */
    private static double getDuration(@Nonnull final XmlObject trackNode) {
        return XmlObjectMediaParser.toXmlDuration(XmlObjectMediaParser
                .toXmlObject(trackNode, "duration"), "milliseconds");
    }

    @Nonnull
    public List<QuickTimeSubtitleTrackInfo> getSubtitleTracks() {
        return subtitleTracks;
    }

    /**
     * Returns null when the track has no usable language tag, and turns a parse failure into
     * NoSuchElementException.
     */
    @Nullable
    private LocaleCode getLocaleCode(@Nonnull final XmlObject trackNode)  {
        try {
            return normalizedBCP47LanguageForTrack(trackNode);
        } catch (BCP47TagParseException parseException) {
            throw new NoSuchElementException(parseException.getMessage());
        }
    }

    @Nullable
    private static LocaleCode normalizedBCP47LanguageForTrack(XmlObject trackNode) throws BCP47TagParseException {
        // There is some duplicated code here to ensure that all ISO-639-2T
        // language tags get normalized to ISO-639-2 where possible.

        String tagString = null;
        LocaleCode languageCode = null;

        // extended_language wins when it is non-blank and parses to a code.
        final String extendedLanguage = XmlObjectMediaParser.toXmlString(trackNode, "extended_language");
        if (StringUtils.isNotBlank(extendedLanguage)) {
            tagString = extendedLanguage;
            languageCode = BCP47TagMediator.createBCP47Tag(extendedLanguage);
        }
        // The language element is consulted only when extended_language is blank or createBCP47Tag
        // returned null for it.
        if (languageCode == null) {
            final String trackNodeLanguage = XmlObjectMediaParser.toXmlString(trackNode, "language");
            if (StringUtils.isNotBlank(trackNodeLanguage)) {
                tagString = trackNodeLanguage;
                languageCode = BCP47TagMediator.createBCP47Tag(trackNodeLanguage);
            }
        }

        // Example: if the tag text is "xyz" and the parsed code's getISO6392TLanguage3A also
        // returns "xyz", the code is rebuilt from getISO6392Language2A. If that returns null, the
        // original code is kept.
        if (tagString != null && languageCode != null) {
            String languageCodeISO6392TLanguage3A = languageCode.getISO6392TLanguage3A();
            if (tagString.equalsIgnoreCase(languageCodeISO6392TLanguage3A) ||
                    languageCode.getRFC4646Language().equalsIgnoreCase(languageCodeISO6392TLanguage3A)) {
                String languageCodeISO6392Language2A = languageCode.getISO6392Language2A();
                if (languageCodeISO6392Language2A != null) {
                    languageCode = BCP47TagMediator.createBCP47Tag(languageCodeISO6392Language2A);
                }
            }
        }

        return languageCode;
    }
}
