/*
 * Reads an XML description of a movie and turns it into fixed per-file facts. These are the frame
 * rate, the display and encoded dimensions, the longest track duration, lists of sound, subtitle
 * and video track records, and chapter and closed-caption summaries. All parsing happens once, in
 * the constructor, which queries the DOM with XPath through XMLUtil and builds the nested value
 * objects. Last of all, it checks that the document has a movie element and an enabled video
 * track, and throws if either is missing. Track languages go through
 * normalizedBCP47LanguageForTrack, which prefers extended_language over language and may swap a
 * three-letter code for a two-letter one. Sound and video elements nested anywhere under a
 * playlist element are skipped.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.LocaleCode;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents the important characteristics of the final media file
 *
 */
public class QuickTimeFinalMediaFile extends XmlObjectMediaBase {

    /**
     * Forced-subtitle classification. Regular subtitle tracks get Some or All from
     * sample_description/forced_subtitle, while WebVTT tracks only ever get None or All.
     */
    public enum QuickTimeSubtitleForcedType {
        None, Some, All
    }

    /**
     * isChaptered is true when any chapter track exists, and isChapteredWithImages only when a
     * chapter_image track has enabled='true'. The two are computed independently, so images can be
     * reported while isChaptered is false.
     */
    public final static class QuickTimeChaptersInfo {
        private final boolean isChaptered;
        private final boolean isChapteredWithImages;

        public QuickTimeChaptersInfo(boolean isChaptered, boolean isChapteredWithImages) {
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
     * localeCode is null whenever isClosedCaptioned is false; otherwise it comes from the enabled
     * caption track.
     */
    public final static class QuickTimeCaptionInfo {
        private final boolean isClosedCaptioned;
        private final LocaleCode localeCode;

        public QuickTimeCaptionInfo(boolean isClosedCaptioned, LocaleCode localeCode) {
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
     * One record per sound element outside a playlist. numChannels counts channel_layout/channel
     * children, so it is 0 when the track has no layout.
     */
    public final static class QuickTimeSoundTrackInfo {
        private final int trackId;
        private final String channelLayoutName;
        private final boolean enabled;
        private final boolean isAC3;
        private final boolean isEC3;
        private final boolean isDVS;
        private final boolean voiceOver;
        private final int numChannels;
        private final LocaleCode localeCode;

        /**
         * Argument order differs from field order: numChannels comes after the two characteristic
         * flags and before the locale, so positional mistakes compile silently.
         */
        public QuickTimeSoundTrackInfo(int trackId, String channelLayoutName, boolean enabled, boolean isAC3, boolean isEC3,
                boolean isDVS, boolean voiceOver, int numChannels, LocaleCode languageCode) {
            this.trackId = trackId;
            this.channelLayoutName = channelLayoutName;
            this.enabled = enabled;
            this.isAC3 = isAC3;
            this.isEC3 = isEC3;
            this.numChannels = numChannels;
            this.isDVS = isDVS;
            this.voiceOver = voiceOver;
            this.localeCode = languageCode;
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

    // Per-track video information; currently it only holds the VEXU description.
    public static class VideoTrackInfo {
        /**
         * vexuDescriptionInfo stays null unless set, so a track without a sample_description/vexu
         * node builds a VideoTrackInfo whose getter returns null.
         */
        static class VideoTrackInfoBuilder {
            private VexuDescriptionInfo vexuDescriptionInfo = null;

            public VideoTrackInfoBuilder() {
            }

            public VideoTrackInfoBuilder setVexuDescriptionInfo(@Nonnull VexuDescriptionInfo vexuDescriptionInfo) {
                this.vexuDescriptionInfo = vexuDescriptionInfo;
                return this;
            }

            public VideoTrackInfo build() {
                return new VideoTrackInfo(this);
            }
        }

        /**
         * Holds the values read from the vexu node of one video track's sample description.
         */
        public static class VexuDescriptionInfo {
            // The fields are kept as booleans, but the constructor takes the string values and parses them
            private final boolean hasLeftEyeView;
            private final boolean hasRightEyeView;
            private final boolean hasAdditionalViews;
            private final boolean isEyeViewReversed;
            private final String heroEye;
            private final String projectionKind;
            private final String viewPackingKind;
            public VexuDescriptionInfo(String hasLeftEyeView, String hasRightEyeView, String hasAdditionalViews,
                                       String isEyeViewReversed, String heroEye, String projectionKind,
                                       String viewPackingKind) {
                // Boolean.parseBoolean is true only for "true" in any case; null, empty, "1" or
                // "yes" all give false.
                this.hasLeftEyeView = Boolean.parseBoolean(hasLeftEyeView);
                this.hasRightEyeView = Boolean.parseBoolean(hasRightEyeView);
                this.hasAdditionalViews = Boolean.parseBoolean(hasAdditionalViews);
                this.isEyeViewReversed = Boolean.parseBoolean(isEyeViewReversed);

                // Hero eye value 1 means left, 2 means right, anything else is unknown
                if ("1".equals(heroEye)) {
                    this.heroEye = "left";
                } else if ("2".equals(heroEye)) {
                    this.heroEye = "right";
                } else {
                    // An empty string rather than null, so getHeroEye never returns null; for
                    // example "0", "3" or a null input all give "".
                    this.heroEye = "";
                }
                // These two are kept as the raw strings, with no checking against a set of known
                // values.
                this.projectionKind = projectionKind;
                this.viewPackingKind = viewPackingKind;
            }

            public boolean hasLeftEyeView() {
                return hasLeftEyeView;
            }

            public boolean hasRightEyeView() {
                return hasRightEyeView;
            }

            public boolean hasAdditionalViews() {
                return hasAdditionalViews;
            }

            public boolean isEyeViewsReversed() {
                return isEyeViewReversed;
            }

            public String getHeroEye() {
                return heroEye;
            }

            public String getProjectionKind() {
                return projectionKind;
            }

            public String getViewPackingKind() {
                return viewPackingKind;
            }
        }

        /**
         * Private, so instances come only from VideoTrackInfoBuilder.build.
         */
        private VideoTrackInfo(VideoTrackInfoBuilder builder) {
            this.vexuDescriptionInfo = builder.vexuDescriptionInfo;
        }

        public VexuDescriptionInfo getVexuDescriptionInfo() {
            return this.vexuDescriptionInfo;
        }

        private final VexuDescriptionInfo vexuDescriptionInfo;
    }

    /**
     * duration is the track's own milliseconds attribute, or 0.0 when absent; isWebVTT is true
     * only for records built from webvtt_subtitle elements.
     */
    public final static class QuickTimeSubtitleTrackInfo {
        private final int trackId;
        private final QuickTimeSubtitleForcedType forcedType;
        private final LocaleCode localeCode;
        private final boolean isSDH;
        private final double duration;
        private final boolean isWebVTT;

        public QuickTimeSubtitleTrackInfo(int trackId, QuickTimeSubtitleForcedType forcedType, LocaleCode localeCode, boolean isSDH,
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
     * Parsed from the video frame_rate text; a missing value is parsed as "0".
     */
    @Nonnull
    private final SampleRate sampleRate;
    /**
     * The four dimensions default to 0 when their element is missing; they are stored boxed and
     * unboxed by the int getters.
     */
    @Nonnull
    private final Integer displayHeight;
    @Nonnull
    private final Integer displayWidth;
    @Nonnull
    private final Integer encodeHeight;
    @Nonnull
    private final Integer encodeWidth;
    @Nonnull
    private final List<QuickTimeSoundTrackInfo> soundTracks;
    @Nonnull
    private final List<QuickTimeSubtitleTrackInfo> subtitleTracks;

    @Nonnull
    private final MediaValue<BigDecimal> trackId;
    /**
     * Longest duration among all tracks, in milliseconds; 0 when the movie lists no track
     * durations.
     */
    private final double durationMillis;
    @Nonnull
    private final QuickTimeChaptersInfo chapterInfo;
    @Nonnull
    private final QuickTimeCaptionInfo captionInfo;
    @Nonnull
    private final List<VideoTrackInfo> videoTracks;
    private Document xmlDocument;

    public QuickTimeFinalMediaFile(@Nonnull MediaFileContext metaFile, @Nonnull Document xmlDocument) throws XPathExpressionException {
        super(metaFile, metaFile.getMediaName());
        this.xmlDocument = xmlDocument;

        String videoFrameRate = XMLUtil.xPathStringOrNull(xmlDocument, "//movie/tracks/video/frame_rate");
        // Substituting "0" keeps parseDecimalString from receiving null when the movie has no
        // frame rate.
        sampleRate = SampleRate.parseDecimalString(videoFrameRate != null ? videoFrameRate : "0");
        String displayDimensionsHeight = XMLUtil.xPathStringOrNull(xmlDocument,"//movie/tracks/video/display_dimensions/height");
        // Integer.parseInt throws NumberFormatException on non-numeric text, which aborts
        // construction; only a missing element falls back to 0.
        displayHeight = Integer.parseInt(displayDimensionsHeight != null ? displayDimensionsHeight : "0");
        String displayDimensionsWidth = XMLUtil.xPathStringOrNull(xmlDocument, "//movie/tracks/video/display_dimensions/width");
        displayWidth = Integer.parseInt(displayDimensionsWidth != null ? displayDimensionsWidth : "0");
        String encodedDimensionsHeight = XMLUtil.xPathStringOrNull(xmlDocument, "//movie/tracks/video/encoded_dimensions/height");
        encodeHeight = Integer.parseInt(encodedDimensionsHeight != null ? encodedDimensionsHeight : "0");
        String encodedDimensionsWidth = XMLUtil.xPathStringOrNull(xmlDocument, "//movie/tracks/video/encoded_dimensions/width");
        encodeWidth = Integer.parseInt(encodedDimensionsWidth != null ? encodedDimensionsWidth : "0");

        trackId = MediaValueUtility.toMediaDecimal(XMLUtil.xPathStringOrNull(xmlDocument, "track_id"), null, null);

        // The movie duration is the maximum over all tracks, not the sum; for example, tracks of
        // 60000 and 61500 ms give 61500.
        double durationMillis = 0;
        NodeList trackDurations = XMLUtil.xPathNodeListOrNull(xmlDocument, "//movie/tracks/*/duration");
        for (int i = 0; i < trackDurations.getLength(); i ++) {
            Node trackDuration = trackDurations.item(i);
            String units = XMLUtil.getAttributeAsString(trackDuration, "units");
            // Every duration must declare units="milliseconds", compared case-insensitively; any
            // other unit aborts the whole construction instead of being converted.
            if (!"milliseconds".equalsIgnoreCase(units)) {
                throw new RuntimeException("Cannot generate duration for movie with tracks that use units other than milliseconds");
            }
            // The value is read from the milliseconds attribute, not from the element's text.
            double milliSeconds = Double.parseDouble(XMLUtil.getAttributeAsString(trackDuration, "milliseconds"));
            if (durationMillis < milliSeconds) durationMillis = milliSeconds;
        }
        this.durationMillis = durationMillis;

        NodeList soundTrackNodes = XMLUtil.xPathNodeListOrNull(xmlDocument, "//movie/tracks/sound");
        // A null or empty match leaves soundTracks as the empty list from Collections.emptyList.
        if (soundTrackNodes != null && soundTrackNodes.getLength() > 0) {
            List<QuickTimeSoundTrackInfo> soundTracks = new ArrayList<QuickTimeSoundTrackInfo>(soundTrackNodes.getLength());
            for (int i = 0; i < soundTrackNodes.getLength(); i++) {
                Node soundTrackNode = soundTrackNodes.item(i);
                // Skipping playlist-nested elements means the list can end up shorter than the
                // node count used to size it.
                if(insidePlaylistTag(soundTrackNode)) continue;

                // For example, a layout listing six channel elements gives numChannels 6.
                int numChannels = XMLUtil.xPathNodeList(soundTrackNode,"channel_layout/channel").getLength();
                // A language that fails BCP 47 parsing surfaces as NoSuchElementException and
                // aborts construction.
                LocaleCode languageCode = getLocaleCode(soundTrackNode);
                String channelLayoutName = XMLUtil.xPathString(soundTrackNode, "channel_layout/@name");

                boolean isDVS = false;
                boolean voiceOver = false;
                NodeList characteristicList = XMLUtil.xPathNodeList(soundTrackNode, "tagged_characteristics/characteristic");
                // Both flags accumulate with OR, so the order of characteristics does not matter
                // and duplicates are harmless.
                for (int j = 0; j < characteristicList.getLength(); j++) {
                    String charachteristic = characteristicList.item(j).getTextContent();
                    isDVS = (charachteristic.compareTo("public.accessibility.describes-video") == 0) || isDVS;
                    voiceOver = (charachteristic.compareTo("public.translation.voice-over") == 0) || voiceOver;
                }

                // Enabled only when the attribute reads "true" in any case; a missing or blank
                // attribute means disabled.
                String enabledAttr = XMLUtil.getAttributeAsString(soundTrackNode, "enabled");
                // The codec name is compared case-sensitively below, so "AC-3" would set neither
                // isAC3 nor isEC3.
                String codec = XMLUtil.xPathString(soundTrackNode, "codec/@name");
                soundTracks.add(new QuickTimeSoundTrackInfo(getTrackId(soundTrackNode), channelLayoutName,
                        StringUtils.isNotBlank(enabledAttr) && enabledAttr.equalsIgnoreCase("true"),codec.equals("ac-3"),
                        codec.equals("ec-3"),isDVS, voiceOver, numChannels, languageCode));
            }
            this.soundTracks = Collections.unmodifiableList(soundTracks);
        } else {
            this.soundTracks = Collections.emptyList();
        }

        NodeList subtitleTrackNodes = XMLUtil.xPathNodeList(xmlDocument, "//movie/tracks/subtitle");
        NodeList webvttNodeList = XMLUtil.xPathNodeList(xmlDocument, "//movie/tracks/webvtt_subtitle");
        // The list is built when either kind of subtitle element exists. Regular subtitle tracks
        // are added first, then WebVTT ones, each group in document order.
        if ((subtitleTrackNodes != null && subtitleTrackNodes.getLength() > 0) || webvttNodeList.getLength() > 0) {
            List<QuickTimeSubtitleTrackInfo> subtitleTracks = new ArrayList<QuickTimeSubtitleTrackInfo>(subtitleTrackNodes.getLength());
            for (int i = 0; i < subtitleTrackNodes.getLength(); i++) {
                Node subtitleTrackNode = subtitleTrackNodes.item(i);
                QuickTimeSubtitleForcedType forcedType = QuickTimeSubtitleForcedType.None;
                String forcedSubtitle = XMLUtil.xPathString(subtitleTrackNode, "sample_description/forced_subtitle");
                // Compared case-insensitively; any other text, including empty, leaves the type at
                // None.
                if ("all".equalsIgnoreCase(forcedSubtitle)) {
                    forcedType = QuickTimeSubtitleForcedType.All;
                } else if ("some".equalsIgnoreCase(forcedSubtitle)) {
                    forcedType = QuickTimeSubtitleForcedType.Some;
                }

                // SDH track
                boolean isSDH = false;

                List<String> charList = new ArrayList<String>();
                NodeList charNodeList = XMLUtil.xPathNodeList(subtitleTrackNode, "tagged_characteristics/characteristic");
                for (int j = 0; j < charNodeList.getLength(); j++) {
                    charList.add(charNodeList.item(j).getTextContent());
                }

                // SDH needs both characteristics; a track tagged only describes-music-and-sound
                // stays false.
                if (charList.contains("public.accessibility.describes-music-and-sound")
                    && (charList.contains("public.accessibility.transcribes-spoken-dialog"))) {
                    isSDH = true;
                }

                subtitleTracks.add(new QuickTimeSubtitleTrackInfo(
                        getTrackId(subtitleTrackNode),
                        forcedType,
                        getLocaleCode(subtitleTrackNode),
                        isSDH,
                        getDuration(subtitleTrackNode),
                        false));
            }

            // WebVTT elements have no forced_subtitle field. Forced state comes only from the
            // forced-only characteristic and maps to All, never Some.
            for (int i = 0; i < webvttNodeList.getLength(); i++) {
                Node webvttNode = webvttNodeList.item(i);
                QuickTimeSubtitleForcedType forcedType = QuickTimeSubtitleForcedType.None;

                List<String> charList = new ArrayList<String>();
                NodeList charNodeList = XMLUtil.xPathNodeList(webvttNode, "tagged_characteristics/characteristic");
                for (int j = 0; j < charNodeList.getLength(); j++) {
                    charList.add(charNodeList.item(j).getTextContent());
                }

                if (charList.contains("public.subtitles.forced-only")) {
                    forcedType = QuickTimeSubtitleForcedType.All;
                }

                // SDH track
                boolean isSDH = false;

                if (charList.contains("public.accessibility.describes-music-and-sound") && (charList.contains("public.accessibility.transcribes-spoken-dialog"))) {
                    isSDH = true;
                }

                // TODO presumably this can only be a forced only WebVTT, so should not be SDH or not?
                subtitleTracks.add(new QuickTimeSubtitleTrackInfo(
                        getTrackId(webvttNode),
                        forcedType,
                        getLocaleCode(webvttNode),
                        isSDH,
                        getDuration(webvttNode),
                        true));
            }
            // Callers receive an unmodifiable view, so adding to the returned list throws
            // UnsupportedOperationException.
            this.subtitleTracks = Collections.unmodifiableList(subtitleTracks);
        } else {
            this.subtitleTracks = Collections.emptyList();
        }

        // Chapter presence counts any chapter element; images count only when a chapter_image
        // track is explicitly enabled.
        boolean isChaptered = XMLUtil.xPathNodeList(xmlDocument, "//movie/tracks/chapter").getLength() > 0;
        boolean isChapteredWithImages = XMLUtil.xPathNodeList(xmlDocument, "//movie/tracks/chapter_image[@enabled='true']").getLength() > 0;
        this.chapterInfo = new QuickTimeChaptersInfo(isChaptered, isChapteredWithImages);

        // Captions count as present when any caption element exists. If caption tracks exist but
        // none has enabled='true', construction fails.
        boolean isClosedCaptioned = XMLUtil.xPathNodeList(xmlDocument, "//movie/tracks/caption").getLength() > 0;
        LocaleCode closedCaptionLocaleCode = null;
        if (isClosedCaptioned) {
            Node enabledCCTrack = XMLUtil.xPathNode(xmlDocument, "//movie/tracks/caption[@enabled='true']");
            if (enabledCCTrack != null) {
                try {
                    closedCaptionLocaleCode = normalizedBCP47LanguageForTrack(enabledCCTrack);
                } catch (BCP47TagParseException parseException) {
                    // Wraps the checked parse exception the same way getLocaleCode does, so
                    // callers see one unchecked exception type for bad languages.
                    throw new NoSuchElementException(parseException.getMessage());
                }
            } else {
                throw new RuntimeException("Expected 1 enabled CC track in movie, found none.");
            }
        }
        this.captionInfo = new QuickTimeCaptionInfo(isClosedCaptioned, closedCaptionLocaleCode);

        NodeList videoTrackNodes = XMLUtil.xPathNodeList(xmlDocument, "//movie/tracks/video");
        if (videoTrackNodes != null && videoTrackNodes.getLength() > 0) {
            videoTracks = new ArrayList<VideoTrackInfo>(videoTrackNodes.getLength());
            for (int i = 0; i < videoTrackNodes.getLength(); i++) {
                Node videoTrackNode = videoTrackNodes.item(i);
                // Playlist-nested video elements are skipped here, just as they are for sound
                // tracks.
                if(insidePlaylistTag(videoTrackNode)) continue;

                VideoTrackInfo.VideoTrackInfoBuilder builder = new VideoTrackInfo.VideoTrackInfoBuilder();

                // Each child is read as text and passed to the VexuDescriptionInfo constructor,
                // which turns the flag strings into booleans and hero_eye into left, right or
                // empty.
                Node vexuNode = XMLUtil.xPathNode(videoTrackNode, "sample_description/vexu");
                if (vexuNode != null) {
                    String hasLeftView = XMLUtil.xPathString(vexuNode, "has_left_view");
                    String hasRightView = XMLUtil.xPathString(vexuNode, "has_right_view");
                    String hasAdditionalView = XMLUtil.xPathString(vexuNode, "has_additional_views");
                    String hasViewReversed = XMLUtil.xPathString(vexuNode, "views_reversed");
                    String heroEye = XMLUtil.xPathString(vexuNode, "hero_eye");
                    String projectionKind = XMLUtil.xPathString(vexuNode, "projection_kind");
                    String viewPackingKind = XMLUtil.xPathString(vexuNode, "view_packing_kind");
                    builder.setVexuDescriptionInfo(new VideoTrackInfo.VexuDescriptionInfo(hasLeftView, hasRightView, hasAdditionalView, hasViewReversed, heroEye, projectionKind, viewPackingKind));
                }

                // Each non-playlist video element yields exactly one entry, with or without a vexu
                // description.
                videoTracks.add(builder.build());
            }
        } else {
            videoTracks = Collections.emptyList();
        }

        // Make sure the document is a movie (or a successful substitution) with an enabled video track.
        shouldBeValidMovieDocumentWithEnabledVideoTrack(xmlDocument);
    }

    /**
     * Runs after every field is filled, so a bad document still goes through all the parsing with
     * defaults before it fails here. A missing movie element throws XPathExpressionException, and
     * a movie with no video track marked enabled='true' throws RuntimeException. This query does
     * not exclude playlist-nested tracks.
     */
    private void shouldBeValidMovieDocumentWithEnabledVideoTrack(Document document) throws XPathExpressionException {
        Node movieDocument = XMLUtil.xPathNode(document, "//movie");
        if (movieDocument == null) throw new XPathExpressionException("Element container is not a valid movie document or a valid substitution.");

        Node enabledVideoTrack = XMLUtil.xPathNode(document, "//movie/tracks/video[@enabled='true']");
        if (enabledVideoTrack == null) throw new RuntimeException("Expected 1 enabled video track in movie, found 0");
    }

    /**
     * Returns the longest track duration in milliseconds, as computed in the constructor.
     */
    @Nonnegative
    public double getDuration() {
        return durationMillis;
    }

    @Nonnull
    public QuickTimeChaptersInfo getChapterInfo() {
        return chapterInfo;
    }

    @Nonnull
    public QuickTimeCaptionInfo getCaptionInfo() {
        return captionInfo;
    }

    @Nonnull
    public SampleRate getFrameRate() {
        return sampleRate;
    }

    /**
     * Unboxes the stored Integer, which is 0 when the source element was missing.
     */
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
     * Reads the track_id child's text; a missing child gives 0, and non-numeric text throws
     * NumberFormatException.
     */
    @Nonnegative
    private int getTrackId(@Nonnull Node trackNode) {
        String trackId = XMLUtil.xPathStringOrNull(trackNode, "track_id");
        return Integer.parseInt(trackId!=null?trackId:"0");
    }

    /**
     * Unlike the constructor's duration loop, this does not check the units attribute; a missing
     * duration child or milliseconds attribute gives 0.0.
     */
    private static double getDuration(@Nonnull Node trackNode) {
        Node duration = XMLUtil.xPathNodeOrNull(trackNode, "duration");
        if (duration != null) {
            String millseconds = XMLUtil.getAttributeAsString(duration,"milliseconds");
            if (millseconds != null) {
                return Double.parseDouble(millseconds);
            }
        }

        return 0.0;
    }

    @Nonnull
    public List<QuickTimeSubtitleTrackInfo> getSubtitleTracks() {
        return subtitleTracks;
    }

    /**
     * Turns the checked BCP47TagParseException into an unchecked NoSuchElementException so it can
     * be called inside constructor expressions. It returns null when the track has neither
     * language element.
     */
    @Nullable
    private LocaleCode getLocaleCode(@Nonnull Node trackNode) {
        try {
            return normalizedBCP47LanguageForTrack(trackNode);
        } catch ( BCP47TagParseException parseException ) {
            throw new NoSuchElementException(parseException.getMessage());
        }
    }

    @Nullable
    private static LocaleCode normalizedBCP47LanguageForTrack( Node trackNode ) throws BCP47TagParseException {
        String tagString = null;
        LocaleCode languageCode = null;

        String extendedLanguage = XMLUtil.xPathStringOrNull(trackNode,"extended_language");
        if ( StringUtils.isNotBlank(extendedLanguage) ) {
            tagString = extendedLanguage;
            languageCode = BCP47TagMediator.createBCP47Tag(extendedLanguage);
        }

        // Falls back to the plain language element only when extended_language is blank or
        // produced no code.
        if ( languageCode == null ) {
            String trackNodeLanguage = XMLUtil.xPathStringOrNull(trackNode,"language");
            if ( StringUtils.isNotBlank(trackNodeLanguage) ) {
                tagString = trackNodeLanguage;
                languageCode = BCP47TagMediator.createBCP47Tag(trackNodeLanguage);
            }
        }

        // Normalizes when the source tag or the RFC 4646 language equals the ISO 639-2/T
        // three-letter code. For example, a tag "deu" whose three-letter code is "deu" is rebuilt
        // from the two-letter code, such as "de", when one exists.
        if ( tagString != null && languageCode != null ) {
            String languageCodeISO6392TLanguage3A = languageCode.getISO6392TLanguage3A();
            if ( tagString.equalsIgnoreCase(languageCodeISO6392TLanguage3A) || languageCode.getRFC4646Language().equalsIgnoreCase(languageCodeISO6392TLanguage3A) ) {
                // Prefer getISO6392Language2A as a normalized tag when one exists
                String languageCodeISO6392Language2A = languageCode.getISO6392Language2A();
                // Languages with no two-letter form keep the code parsed from the original tag.
                if ( languageCodeISO6392Language2A != null ) {
                    languageCode = BCP47TagMediator.createBCP47Tag(languageCodeISO6392Language2A);
                }
            }
        }

        return languageCode;
    }

    // Used to skip track nodes that sit anywhere inside a <playlist> tag
    private static boolean insidePlaylistTag(Node node) {
        // Walks every ancestor up to the document node, whose parent is null and ends the loop. It
        // matches the exact, case-sensitive node name "playlist".
        Node fatherNode = node.getParentNode();
        while(fatherNode!=null){
            if (fatherNode.getNodeName().equals("playlist")){
                return true;
            }
            fatherNode = fatherNode.getParentNode();
        }
        return false;
    }

    /**
     * Unlike the sound and subtitle lists, this list is not wrapped as unmodifiable when it has
     * entries.
     */
    @Nonnull
    public List<VideoTrackInfo> getVideoTracks() {
        return videoTracks;
    }
}
