/*
 * Exposes a parsed XML movie description document as the VideoSoundInformation read-only view. The
 * static factory parses a DOM node, and the private constructor picks the primary video and sound
 * tracks once. Movie-wide queries read the document directly. Per-track queries go through the
 * inner SoundInformation and VideoInformation wrappers, which the getPrimary...Information methods
 * build on each call. Optional sample-description boxes (pasp, fiel, colr, avcC, gamma) are
 * null-checked in turn and replaced by defaults or null when absent.
 */
package com.apple.jingle.leghorn.media;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.leghorn.quicktime.GraphicsMode;
import com.apple.jingle.leghorn.quicktime.GraphicsModeHelper;
import com.apple.jingle.leghorn.timecode.CMTime;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.Rational;
import com.apple.jingle.locale.BCP47Tag;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.ISO639_2Code;
import com.apple.jingle.locale.LocaleCode;
import com.google.common.base.Throwables;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import noNamespace.AlertItemQT;
import noNamespace.AlertListQT;
import noNamespace.AvcC;
import noNamespace.Clock;
import noNamespace.Colr;
import noNamespace.Dimensions;
import noNamespace.Duration;
import noNamespace.DurationStatistics;
import noNamespace.ExtendedLanguage;
import noNamespace.Fiel;
import noNamespace.Language;
import noNamespace.Matrix;
import noNamespace.MovieDocument;
import noNamespace.Pasp;
import noNamespace.SampleDescription;
import noNamespace.SampleRate;
import noNamespace.SoundTrack;
import noNamespace.VideoTrack;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.xmlbeans.XmlException;
import org.w3c.dom.Node;

/**
 * Instances come only from createForDescriptionDocument, because the constructor is private.
 */
public class MovieDocumentInformationAdaptor implements VideoSoundInformation
{
    private MovieDocument document;
    /**
     * Set once in the constructor; it is null when no video track is enabled.
     */
    protected VideoTrack primaryVideoTrack;
    protected SoundTrack primarySoundTrack;

    /**
     * Parses the node into the XML binding; a node that is not a valid movie document surfaces as
     * XmlException before any adaptor exists.
     */
    public static MovieDocumentInformationAdaptor createForDescriptionDocument(Node node) throws XmlException {
        return new MovieDocumentInformationAdaptor(MovieDocument.Factory.parse(node));
    }

    /**
     * The document must be assigned first, because both primary-track lookups read it.
     */
    private MovieDocumentInformationAdaptor(MovieDocument document) {
        this.document = document;
        this.primaryVideoTrack = getPrimaryVideoTrack();
        primarySoundTrack = getPrimarySoundTrack();
    }

    @Override @Nonnull
    public MediaTime getDuration() {
        Clock c = document.getMovie().getClock();
        return new MediaTime(c.getTotalDuration(), c.getTimeScale());
    }

    @Override @Nullable
    public MediaTime getPosterTime() {
        Clock c = document.getMovie().getClock();
        return new MediaTime(c.getPosterTime(), c.getTimeScale());
    }

    @Override
    public boolean movieHasNonAVTracks() {
        MovieDocument.Movie.Tracks tracks = document.getMovie().getTracks();

        return 0 < tracks.sizeOfCaptionArray() +
                tracks.sizeOfChapterArray() +
                tracks.sizeOfChapterImageArray() +
                tracks.sizeOfSubtitleArray() +
                tracks.sizeOfThumbnailArray() +
                tracks.sizeOfUnknownArray();
    }

    @Override
    public boolean matrixIsIdentity() {
        boolean identity = true;
        VideoTrack videoTracks[] = document.getMovie().getTracks().getVideoArray();
        for (VideoTrack videoTrack : videoTracks) {
            Matrix matrix = videoTrack.getMatrix();
            if(matrix != null) {
                identity &= matrix.getIdentity();
            }
        }
        return identity;
    }

    @Override
    public List<String> getAlerts() {
        MovieDocument.Movie m = document.getMovie();

        List<String> alertTexts = new ArrayList<>();
        AlertListQT parseAlerts = m.getParseAlerts();
        if (parseAlerts != null) {
            AlertItemQT[] alertArray = parseAlerts.getAlertArray();
            for (AlertItemQT alertItemQT : alertArray) {
                alertTexts.add(alertItemQT.getMessage());
            }
        }
        AlertListQT validationAlerts = m.getValidationAlerts();
        if (validationAlerts != null) {
            AlertItemQT[] alertArray = validationAlerts.getAlertArray();
            for (AlertItemQT alertItemQT : alertArray) {
                alertTexts.add(alertItemQT.getMessage());
            }
        }

        return alertTexts;
    }


    @Override @Nullable
    public VideoInformation getPrimaryVideoTrackInformation() {
        if (null != primaryVideoTrack) {
            return new VideoInformation(primaryVideoTrack);
        } else {
            return null;
        }
    }

    @Override
    public SoundInformation getPrimarySoundTrackInformation() {
        if (primarySoundTrack != null) {
            return new SoundInformation(primarySoundTrack);
        } else {
            return null;
        }
    }

    /**
     * Answers sound queries for one track, normally the primary sound track.
     */
    class SoundInformation implements VideoSoundInformation.SoundInformation {

        SoundTrack soundTrack;

        SoundInformation(SoundTrack track) {
            this.soundTrack = track;
        }

        @Override
        public int getTrackID() {
            return soundTrack.getTrackId().intValue();
        }

        @Override
        public LocaleCode getLocale() {
            BCP47Tag result = null;
            if (soundTrack != null) {
                ExtendedLanguage extendedLanguage = soundTrack.getExtendedLanguage();
                if (extendedLanguage != null) {
                    try {
                        String valueString = extendedLanguage.getStringValue();
                        result = BCP47TagSupport.createBCP47Tag(valueString);
                    } catch(BCP47TagParseException e) {
                        // ignored; falls back to the plain language code below
                    }
                }
                if (result == null) {
                    Language language = soundTrack.getLanguage();
                    if (language != null) {
                        try {
                            String languageCodeString = language.getStringValue();
                            result = ISO639_2Code.getBCP47TagForISO639Tag(languageCodeString);
                        } catch(Exception e) {
                            // ignored; no locale is reported
                        }
                    }
                }
            }
            return result;
        }

        @Override
        public long getSampleRate()
        {
            SampleRate sampleRate = soundTrack.getSampleRate();
            if ("kilohertz".equals(sampleRate.getUnits())) {
                return Math.round(sampleRate.getFloatValue() * 1000.0);
            }
            else {
                throw new IllegalArgumentException("SampleRate is not in kilohertz! " + sampleRate);
            }
        }
    }


    /**
     * Answers video queries for one track, caching its sample description, which may be null and
     * is guarded in each method that reads it.
     */
    public class VideoInformation implements VideoSoundInformation.VideoInformation {

        /**
         * Returned by getGamma only when the track has no sample description.
         */
        private static final double DEFAULT_GAMMA = 2.2;

        VideoTrack videoTrack;
        SampleDescription sampleDescription;

        VideoInformation(VideoTrack videoTrack) {
            this.videoTrack = videoTrack;
            sampleDescription = videoTrack.getSampleDescription();
        }

        @Override @Nonnull
        public FrameGeometry.Dimensions getVideoDisplayDimensions() {
            Dimensions rawDimensions = videoTrack.getDisplayDimensions();
            return new FrameGeometry.Dimensions(
                    rawDimensions.getWidth().longValue(),
                    rawDimensions.getHeight().longValue());
        }

        @Override @Nonnull
        public FrameGeometry.Dimensions getVideoEncodedDimensions() {
            Dimensions rawDimensions = videoTrack.getEncodedDimensions();
            return new FrameGeometry.Dimensions(
                    rawDimensions.getWidth().longValue(),
                    rawDimensions.getHeight().longValue());
        }

        @Override @Nonnull
        public com.apple.jingle.leghorn.timecode.SampleRate getNominalFrameRate() {
            DurationStatistics durationStats = videoTrack.getDurationStatistics();
            return new com.apple.jingle.leghorn.timecode.SampleRate(
                    durationStats.getTimeScale().longValue(),
                    // frame rate = timescale [units/sec] / mean frame duration [units/frame]
                    new Rational(1L, (long)durationStats.getMeanDuration()));
        }
        @Override
        public long getTimeScale() {
            DurationStatistics durationStats = videoTrack.getDurationStatistics();
            return durationStats.getTimeScale().longValue();
        }

        @Override
        public FrameGeometry getVideoFrameGeometry() {
            FrameGeometry.Dimensions encodedDimensions = getVideoEncodedDimensions();
            return new FrameGeometry(
                    new FrameGeometry.Dimensions(encodedDimensions.getWidth(), encodedDimensions.getHeight()),
                    getVideoPasp());
        }

        /**
         * Falls back to the identity aspect ratio when there is no sample description or no pasp
         * box.
         */
        public FrameGeometry.Pasp getVideoPasp() {
            Pasp pasp = null;
            if (sampleDescription != null) {
                pasp = sampleDescription.getPasp();
                if (null != pasp) {
                    return new FrameGeometry.Pasp(pasp.getHorizontalSpacing().intValue(), pasp.getVerticalSpacing().intValue());
                }
            }
            return FrameGeometry.Pasp.identity();
        }

        @SuppressWarnings("WeakerAccess")
        public byte[] getAvcC() {
            byte[] avcCBlob = null;
            if (sampleDescription != null) {
                AvcC avcC = sampleDescription.getAvcC();
                if (null != avcC ) {
                    String avccString = avcC.getRawAvcc();
                    if (null != avccString) {
                        try {
                            return Hex.decodeHex(avccString.toCharArray());
                        } catch (DecoderException e) {
                            throw Throwables.propagate(e);
                        }
                    }
                }
            }

            return avcCBlob;
        }

        /**
         * A field count of 1 means progressive whatever the ordering value. A count of 2 with
         * ordering 1 or 9 gives top field first, and with 6 or 14 gives bottom field first. Every
         * other combination gives null.
         */
        private FieldOrdering fielFromNode(Fiel fiel) {
            FieldOrdering answer = null;
            long fieldCount = fiel.getFieldCount();
            long fieldOrdering = fiel.getFieldOrdering().longValue();

            if (fieldCount == 1) {
                answer = FieldOrdering.PROGRESSIVE;
            } else if (fieldCount == 2) {
                if (fieldOrdering == 1 || fieldOrdering == 9) {
                    answer = FieldOrdering.TOP_FIELD_FIRST;
                } else if (fieldOrdering == 6 || fieldOrdering == 14) {
                    answer = FieldOrdering.BOTTOM_FIELD_FIRST;
                }
            }
            return answer;
        }

        /**
         * Defaults to 1 when the description or its fiel box is missing.
         */
        public long getFieldCount() {
            long result = 1;
            if (sampleDescription != null) {
                Fiel fiel = sampleDescription.getFiel();
                if (fiel != null) {
                    result = fiel.getFieldCount();
                }
            }
            return result;
        }

        @Override @Nonnull
        public FieldOrdering getEffectiveFieldOrdering() {
            FieldOrdering value = getActualFieldOrdering();
            return (value != null) ? value : FieldOrdering.PROGRESSIVE;
        }

        @Override @Nullable
        public FieldOrdering getActualFieldOrdering() {
            FieldOrdering value = null;
            if (sampleDescription != null) {
                Fiel fiel = sampleDescription.getFiel();
                if (fiel != null) {
                    value = fielFromNode(fiel);
                }
            }
            return value;
        }

        /**
         * Only three exact index combinations are recognized, where transfer index 1 or 2 counts
         * the same for BT601 and PAL; anything else gives null.
         */
        private ColorSpace nclcFromNode(Colr colr) {
            long primaries = colr.getPrimariesIndex();
            long matrix = colr.getMatrixIndex();
            long transfer = colr.getTransferFunctionIndex();

            if (primaries == 6 && (transfer == 1 || transfer == 2) && matrix == 6) {
                return ColorSpace.BT601;
            } else if (primaries == 1 && transfer == 1 && matrix == 1) {
                return ColorSpace.BT709;
            } else if (primaries == 5 && (transfer == 1 || transfer == 2) && matrix == 6) {
                return ColorSpace.PAL;
            }
            return null;
        }
        @Override
        public ColorSpace getActualNCLC() {
            if (sampleDescription != null) {
                Colr colr = sampleDescription.getColr();
                if (colr != null) {
                    return nclcFromNode(colr);
                }
            }
            return null;
        }
        @Override
        public boolean isProgressive() {
            FieldOrdering fieldOrdering = getEffectiveFieldOrdering();
            return null == fieldOrdering || fieldOrdering.isProgressive();
        }

        @Override
        public double getGamma() {
            return sampleDescription != null ? sampleDescription.getGama() : DEFAULT_GAMMA;
        }

        @Override
        public boolean hasGamma() {
            return sampleDescription != null && sampleDescription.isSetGama();
        }

        @Override
        public int getTrackID() {
            return videoTrack.getTrackId().intValue();
        }

        @Override
        public long getDurationMillis() {
            Duration duration = videoTrack.getDuration();
            if (duration.isSetMilliseconds()) {
                return duration.getMilliseconds();
            }
            else if(duration.isSetMilliseconds()) {
                return duration.getMilliseconds();
            }
            return Math.round (Float.valueOf(duration.getStringValue()));
        }

        @Override
        public CMTime getDuration() {
            // Total duration and time scale both come from the duration statistics, for example
            // 6000 at scale 600.
            DurationStatistics durationStats = videoTrack.getDurationStatistics();
            return new CMTime(durationStats.getTotalDuration().longValue(), durationStats.getTimeScale().longValue());
        }

        @Override
        public long getSampleCount() {
            DurationStatistics durationStats = videoTrack.getDurationStatistics();
            return (long) (durationStats.getTotalDuration().longValue() / durationStats.getMeanDuration());
        }

        @Override
        public int getSampleDescriptionCount() {
            // Zero when the attribute is absent.
            int count = 0;
            if (videoTrack.isSetSampleDescriptionCount()) {
                count = videoTrack.getSampleDescriptionCount().intValue();
            }
            return count;
        }

        /**
         * Reads the adaptor's primary video track, which is the track every instance here is built
         * from.
         */
        public GraphicsMode getGraphicsMode() {
            return GraphicsModeHelper.toEnum(primaryVideoTrack.getGraphicsMode());
        }
    }

    public boolean movieMatrixIsIdentity() {
        return false;
    }

    /**
     * True only when an enabled video track was found at construction.
     */
    public boolean hasPrimaryVideoTrack() {
        return primaryVideoTrack != null;
    }


    /**
     * Picks the first enabled video track in document order, or null when there is none.
     */
    protected VideoTrack getPrimaryVideoTrack() {
        VideoTrack[] videoTracks = document.getMovie().getTracks().getVideoArray();
        for (VideoTrack videoTrack : videoTracks) {
            if (videoTrack.getEnabled()) {
                return videoTrack;
            }
        }
        return null;
    }

    /**
     * Same rule as the video lookup: the first enabled sound track, or null.
     */
    protected SoundTrack getPrimarySoundTrack() {
        SoundTrack[] soundTracks = document.getMovie().getTracks().getSoundArray();
        for (SoundTrack track : soundTracks) {
            if (track.getEnabled()) {
                return track;
            }
        }
        return null;
    }

    /**
     * Delegates to the parsed document, so the text is the document's own string form, not a
     * summary.
     */
    public String toString() {
        return document.toString();
    }

}
