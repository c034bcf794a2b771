/*
 * Builds a read-only summary of a media file or its XML description: codec, duration, audio and
 * video presence, data rates, frame geometry, frame rate, scan type, color and gamma data. Callers
 * go through the static factories. summarizeFile derives a container type from the file extension,
 * asks the default Verifier to describe the file, then hands the resulting DOM node to
 * summarizeDescription, which runs the private constructor. The constructor sets defaults and
 * dispatches on the type's UTI name to one of three parsers, each of which fills the shared
 * private fields directly. The getters only read those fields, so every value is fixed once
 * construction returns.
 */
package com.apple.jingle.foghorn.media;

import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriberNotFoundException;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;
import com.apple.jingle.leghorn.media.exceptions.InvalidMediaException;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.io.File;
import java.io.IOException;

import noNamespace.Clock;
import noNamespace.Colr;
import noNamespace.DataContentTrack;
import noNamespace.DurationStatistics;
import noNamespace.Fiel;
import noNamespace.Matrix;
import noNamespace.MovieDocument;
import noNamespace.Pasp;
import noNamespace.SampleDescription;
import noNamespace.SoundTrack;
import noNamespace.Track;
import noNamespace.VideoTrack;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Node;

/**
 * This is a way to find out some basic information about a media file or description document.
 */

@Deprecated
public class SummaryMediaInfo {
    /**
     * Stays null unless a movie description carries a clock element; the AC3 and generic parsers
     * never set it.
     */
    public MediaTime getPosterTime() {
        return this.posterTime;
    }

    /**
     * Total taken from the duration statistics of the first enabled video track that has them, in
     * that track's time scale; zero for AC3 and generic descriptions.
     */
    public long getVideoDuration() {
        return this.videoDuration;
    }

    public long getVideoTimeScale() {
        return this.videoTimeScale;
    }

    /**
     * Display size of the first enabled video track in a movie description; null when there is no
     * such track, and for the other parsers.
     */
    public FrameGeometry.Dimensions getVideoDisplayDimensions() {
        return this.videoDisplayDimensions;
    }

    /**
     * Get the gamma value for this asset.
     */
    public double getGamma() {
        return this.gamma;
    }

    /**
     * Whether this asset has a gamma value set (whether it has a non-zero gamma)
     */
    public boolean hasGamma() {
        // gamma is only ever assigned from a positive sample gama value in the movie parser, so
        // true means such a value was found; AC3 and generic descriptions always report false.
        return this.gamma != 0;
    }

    /**
     * Movie path: the value of the last enabled video track; generic path: the last enabled video
     * stream's frame_rate; zero for AC3.
     */
    public double getFrameRate() {
        return this.frameRate;
    }

    /**
     * For MOVs, this tells whether the movie has any non-audio and non-video tracks.
     */
    public boolean movieHasNonAVTracks() {
        // Defaults to true in the constructor and is only recomputed by the movie parser, so AC3
        // and generic descriptions always report true.
        return this.hasNonAVTracks;
    }

    public double getVideoDataRate() {
        return this.videoDataRate;
    }

    /**
     * Sum of the stream rates the parser picked up: in movies at most one audio and one video
     * rate, in generic descriptions every enabled audio and video stream; AC3 leaves it zero.
     */
    public double getMovieDataRate() {
        return this.movieDataRate;
    }

    /**
     * Returns true if the movie matrix is the identity matrix (the file does not have any rotations applied).
     */
    public Boolean matrixIsIdentity() {
        // Starts true and is only cleared by the movie parser, from the movie matrix or from the
        // first video track matrix that is not identity.
        return this.matrixIsIdentity;
    }

    public boolean isProgressive() {
        return this.isProgressive;
    }


    /**
     * Returns an initialized ColorSpace struct, or null if this is not an NCLC file.
     *
     * @return an initialized ColorSpace struct or null if there is no media
     */
    public ColorSpace getNCLC() {
        // Set only from a colr box in the sample description of an enabled video track in a movie;
        // later tracks overwrite earlier ones.
        return this.nclc;
    }

    /**
     * Null for AC3 and generic descriptions, and for movies whose enabled video tracks carry no
     * sample description.
     */
    public FieldOrdering getFieldOrdering() {
        return this.fiel;
    }

    public double getAudioDataRate() {
        return audioDataRate;
    }

    /**
     * Same node reference that was passed to the constructor.
     */
    public Node getDescriptionNode() {
        return this.descriptionNode;
    }

    public boolean hasVideoP() {
        return this.hasVideo;
    }

    public boolean hasAudioP() {
        return this.hasAudio;
    }

    public FrameGeometry getFrameGeometry() {
        return this.frameGeometry;
    }

    public double getDuration() {
        return this.duration;
    }

    public boolean isProresP() {
        // isProres is set only in the movie parser, when an enabled video track's codec string
        // equals "apch"; ANDing with hasVideo keeps audio-only results false.
        return this.hasVideo && this.isProres;
    }

    public String getCodec() {
        return this.codec;
    }

    private Node descriptionNode;
    private boolean hasNonAVTracks;
    private boolean matrixIsIdentity = true;
    private double frameRate;
    private ColorSpace nclc;
    private FieldOrdering fiel;
    private FrameGeometry frameGeometry;
    private double duration;
    private boolean hasVideo;
    private boolean hasAudio;
    private double gamma;
    private double audioDataRate;
    private double videoDataRate;
    private double movieDataRate;
    /**
     * Constructor resets this to true; the movie path recomputes it from fiel for each enabled
     * video track, and the generic path from field_dominance.
     */
    private boolean isProgressive;
    private boolean isProres;
    private String codec;
    private long videoDuration;
    private long videoTimeScale;
    private FrameGeometry.Dimensions videoDisplayDimensions;
    private MediaTime posterTime;


    //helper for parseQTNode
    private FrameGeometry.Pasp paspFromNode (Pasp n) {
        // Horizontal spacing goes first and vertical second; both node values are narrowed with
        // longValue().
        return new FrameGeometry.Pasp(n.getHorizontalSpacing().longValue(), n.getVerticalSpacing().longValue());
    }

    //helper for parseQTNode
    private FieldOrdering fielFromNode (Fiel n) {
        return FieldOrdering.valueOf(n);
    }

    //helper for parseQTNode
    private ColorSpace nclcFromNode (Colr n) {
        return ColorSpace._colorSpaceForNCLCColr(n);
    }

    /**
     * Reads the node as a movie document and folds its sound and video track lists into the
     * summary fields. Values from several tracks are combined by keeping the largest (duration,
     * encoded size), the first found (data rates, duration statistics, display size) or the last
     * found (frame rate, pasp, colr, fiel, positive gamma).
     */
    private void parseQTNode () throws InvalidMediaException {

        MovieDocument d;
        try {
            d = MovieDocument.Factory.parse(this.descriptionNode);
        } catch (XmlException e) {
            throw new InvalidMediaException("Cannot parse description as Quicktime movie", e);
        }
        MovieDocument.Movie movie = d.getMovie();

        this.codec = movie.getCodecs();

        // Identity pasp and zero dimensions are the fallback when no enabled video track supplies
        // values, so a movie with only audio ends up with a 0x0 geometry.
        FrameGeometry.Pasp pasp = FrameGeometry.Pasp.identity();
        long origWidth = 0;
        long origHeight = 0;

        //does not testing whether all the matrices are not the identity mean that something is not being
        //taken into consideration?

        Matrix mnode = movie.getMatrix();
        // Without a movie matrix the field keeps its initial value of true.
        if (mnode != null) {
            this.matrixIsIdentity = mnode.getIdentity();
        }

        MovieDocument.Movie.Tracks tracks = movie.getTracks();

        // Only these six non-audio, non-video track kinds are counted; for example, one subtitle
        // track and nothing else gives numTracks 1 and hasNonAVTracks true.
        int numTracks =
                tracks.sizeOfCaptionArray() +
                        tracks.sizeOfChapterArray() +
                        tracks.sizeOfChapterImageArray() +
                        tracks.sizeOfSubtitleArray() +
                        tracks.sizeOfThumbnailArray() +
                        tracks.sizeOfUnknownArray();

        hasNonAVTracks = 0 < numTracks;
        //check for presence of sound tracks and calculate duration and bitrates from them

        for (Track track : movie.getTracks().getSoundArray()) {
            // Disabled sound tracks are skipped entirely; enabled ones mark audio present even
            // when they are not DataContentTrack instances and so contribute no rate or duration.
            if (track.getEnabled()) {
                this.hasAudio = true;
                if (track instanceof DataContentTrack) {
                    DataContentTrack t = (DataContentTrack) track;
                    // The zero check keeps only the first nonzero rate, so with two audio tracks
                    // of 128 and 256 the summary records 128 and adds 128 to movieDataRate once. A
                    // track reporting zero leaves the check open for the next track.
                    if (t.getDataRate() != null && this.getAudioDataRate() == 0) {
                        this.audioDataRate = t.getDataRate().getFloatValue();
                        this.movieDataRate += t.getDataRate().getFloatValue();
                    }
                    double sizeFloat;
                    // Duration comes from the milliseconds attribute when set; otherwise the
                    // element text is parsed as a double, and non-numeric text makes
                    // Double.valueOf throw NumberFormatException, which is not caught here.
                    if (t.getDuration().isSetMilliseconds()) {
                        sizeFloat = Long.valueOf(t.getDuration().getMilliseconds()).doubleValue();
                    } else {
                        sizeFloat = Double.valueOf(t.getDuration().getStringValue()).doubleValue();
                    }

                    // Overall duration is the largest over all contributing audio and video
                    // tracks; for example, 30000 for audio and 29970 for video give 30000.
                    if (sizeFloat > this.duration) this.duration = sizeFloat;
                }
            }
        }

        //while the matrix is still the identity, check the matrices of the video tracks too
        for (VideoTrack track : movie.getTracks().getVideoArray()) {

            // Once any matrix is non-identity the check stops, so a later identity matrix cannot
            // flip the result back to true.
            if (matrixIsIdentity) {

                Matrix vnode = track.getMatrix();
                if (vnode != null) {
                    this.matrixIsIdentity = vnode.getIdentity();
                }
            }

            //get pasp and encoded dimensions

            this.hasVideo = true;

            //only enabled tracks contribute the values set here
            if (track.getEnabled()) {

                // Disabled video tracks still set hasVideo above but nothing below. The codec is
                // compared as an exact string, and once matched, isProres stays true for the rest
                // of the loop.
                if (track.getCodec().getStringValue().equals("apch")) {
                    isProres = true;
                }

                //pull these out together with pasp! cannot maximize like this right now!
                if (track.getEncodedDimensions().getWidth().longValue() > origWidth ||
                        track.getEncodedDimensions().getHeight().longValue() > origHeight) {
                    // Replacement happens when either side is larger and takes both values from
                    // the same track, so 1920x1080 followed by 1280x1440 yields 1280x1440 rather
                    // than the per-side maximum.
                    origWidth = track.getEncodedDimensions().getWidth().longValue();
                    origHeight = track.getEncodedDimensions().getHeight().longValue();
                }

                Double double_duration;
                if (track.getDuration().isSetMilliseconds()) {
                    double_duration = Long.valueOf(track.getDuration().getMilliseconds()).doubleValue();
                } else {
                    double_duration = Double.valueOf(track.getDuration().getStringValue()).doubleValue();
                }

                if (double_duration > this.duration) this.duration = double_duration;

                SampleDescription sample = track.getSampleDescription();

                // Tracks without a sample description leave pasp, nclc, fiel and gamma as they
                // were; otherwise each box that is present overwrites the value from earlier
                // tracks.
                if (sample != null) {

                    if (sample.getPasp() != null) {
                        pasp = paspFromNode(sample.getPasp());
                    }

                    if (sample.getColr() != null) {
                        nclc = nclcFromNode(sample.getColr());
                    }

                    if (sample.getFiel() != null) {
                        fiel = fielFromNode(sample.getFiel());
                    } else {
                        // A sample description without fiel is treated as progressive.
                        fiel = FieldOrdering.PROGRESSIVE;
                    }

                    // Only positive gama values are stored, which is what hasGamma relies on.
                    if (sample.getGama() > 0) {
                        gamma = sample.getGama();
                    }
                }

                // Same first-nonzero rule as for audio, so the video rate and the audio rate are
                // each added to movieDataRate at most once while nonzero.
                if (track.getDataRate() != null && this.getVideoDataRate() == 0) {
                    this.videoDataRate = track.getDataRate().getFloatValue();
                    this.movieDataRate += track.getDataRate().getFloatValue();
                }

                // Overwritten for each enabled track, so the last one wins. The following
                // isProgressive check reads fiel: if fiel is still null because no sample
                // description has been seen, the comparison fails and isProgressive becomes false.
                this.frameRate = track.getFrameRate(); //frame rate available only for video

                //set scan based on fiel for QT
                this.isProgressive = this.getFieldOrdering() == FieldOrdering.PROGRESSIVE;

                DurationStatistics durationStatistics = track.getDurationStatistics();
                // Time scale and total must both still be zero, so only the first enabled track
                // with statistics is used, unless its own values were both zero.
                if (durationStatistics != null && this.videoTimeScale == 0 && this.videoDuration == 0) {
                    this.videoTimeScale = durationStatistics.getTimeScale().longValue();
                    this.videoDuration = durationStatistics.getTotalDuration().longValue();
                }
                // Only the first enabled video track sets the display size.
                if (this.videoDisplayDimensions == null) {
                    this.videoDisplayDimensions = new FrameGeometry.Dimensions(track.getDisplayDimensions().getWidth().longValue(),
                            track.getDisplayDimensions().getHeight().longValue());
                }
            }
        }

        //set the frame geometry
        this.frameGeometry = new FrameGeometry(new FrameGeometry.Dimensions(origWidth, origHeight), pasp);

        // Poster time is the clock's poster value in the clock's time scale; without a clock
        // element posterTime stays null.
        if (movie.isSetClock()) {
            Clock clock = movie.getClock();
            this.posterTime = new MediaTime(clock.getPosterTime(), clock.getTimeScale());
        }
    }



    //helper for parseAC3Node
    private static long xmlLong(XmlObject doc, String xpath) {
        // Takes the first match of the XPath; an empty result throws
        // ArrayIndexOutOfBoundsException, which parseAC3Node catches as a RuntimeException. When
        // the match is not an XmlInteger, the text of its last DOM child is parsed with
        // Long.parseLong, whose NumberFormatException is also a RuntimeException.
        try {
            //valid XPath should return an BigDecimalValued entity
            return ((XmlInteger)doc.selectPath(xpath)[0]).getBigDecimalValue().longValue();
        } catch (ClassCastException e) {
            //welp that "valid XPath" didn't happen, but we can handle it
            return Long.parseLong(doc.selectPath(xpath)[0].getDomNode().getLastChild().getNodeValue());
        }
    }

    /**
     * Parses the containerData node into an AC3 structure so the necessary data can be extracted
     * @throws InvalidMediaException
     */
    private void parseAC3Node () throws InvalidMediaException {
        XmlObject containerData;
        try {
            // hasAudio and codec are set before parsing, so they hold whatever the description
            // contains; AC3 results never report video.
            this.hasAudio = true;
            this.codec = "ac-3";

            containerData = XmlObject.Factory.parse(this.getDescriptionNode());

            long numBytes;
            try {
                // Both attributes are required; any runtime failure from xmlLong becomes an
                // InvalidMediaException naming the missing value.
                numBytes = xmlLong(containerData, "/container/stream/@bytes");
            } catch (RuntimeException e) {
                throw new InvalidMediaException("Could not find byte count of AC3 from description", e);
            }

            try {
                this.duration = SummaryMediaInfo.xmlLong(containerData, "/container/stream/@duration");
            } catch (RuntimeException e) {
                throw new InvalidMediaException("Could not find duration of AC3 from description", e);
            }

            // duration is divided by 1000 to get seconds and bytes become kibibits, so the rate is
            // in kibibits per second: 1536000 bytes over 64000 gives 12000 / 64 = 187.5. A zero
            // duration gives an infinite rate (NaN if bytes are also zero), because double
            // division does not throw.
            double durationSec = this.duration / 1000.0;
            double numKiBits = numBytes / 1024.0 * 8.0;
            this.audioDataRate = numKiBits / durationSec;
        } catch (XmlException e) {
            throw new InvalidMediaException("AC3 says what?", e);
        }
    }

    /**
     * Handles every other container type by querying a generic container description with XPath.
     * Overall duration is the largest among enabled streams, frame geometry comes from the
     * container's encoded and display sizes, and enabled video and audio streams supply frame
     * rate, scan type and data rates. Missing required nodes raise InvalidMediaException instead
     * of falling back to defaults.
     */
    private void parseOtherNode () throws InvalidMediaException {
        XmlString descString;
        try {
            descString = XmlString.Factory.parse(this.getDescriptionNode());
        } catch (XmlException e) {
            throw new InvalidMediaException("Error in parsing description node", e);
        }
        // Only streams whose enabled attribute is the string 'true' count; the video and audio
        // loops below apply the same filter.
        XmlObject[] enabledStreams = descString.selectPath("/container/streams/stream[@enabled='true']");
        for (XmlObject enabledStream : enabledStreams) {
            XmlObject[] possibleDurations = enabledStream.selectPath("./duration");
            if (possibleDurations.length == 1) { //a stream may have no duration node
                try {
                    // Each selected element is serialized with toString and reparsed to get its
                    // text; Double.parseDouble on non-numeric text throws NumberFormatException,
                    // which is not wrapped.
                    double duration = Double.parseDouble(XmlString.Factory.parse(possibleDurations[0].toString()).getStringValue());
                    if (duration > this.duration)
                        this.duration = duration;
                } catch (XmlException e) {
                    throw new InvalidMediaException(String.format("Nonsensical duration value '%s'", enabledStream), e);
                }
            }
        }

        XmlObject[] encodedWidth = descString.selectPath("/container/encoded_width");
        XmlObject[] encodedHeight = descString.selectPath("/container/encoded_height");
        XmlObject[] displayWidth = descString.selectPath("/container/display_width");

        long width;
        long height;
        // encoded_width and encoded_height must each appear exactly once; zero or several matches
        // fail, whereas display_width is optional.
        if (encodedWidth.length == 1) {
            try {
                width = Long.parseLong(XmlString.Factory.parse(encodedWidth[0].toString()).getStringValue());
            } catch (XmlException e) {
                throw new InvalidMediaException(String.format("Nonsensical encoded_width value '%s'", encodedWidth[0]), e);
            }
        } else {
            throw new InvalidMediaException(String.format("XML description not valid: there should be one and only one /container/encoded_width node (%s)", this.getDescriptionNode()));
        }
        if (encodedHeight.length == 1) {
            try {
                height = Long.parseLong(XmlString.Factory.parse(encodedHeight[0].toString()).getStringValue());
            } catch (XmlException e) {
                throw new InvalidMediaException(String.format("Nonsensical encoded_height value '%s'", encodedHeight[0]), e);
            }
        } else {
            throw new InvalidMediaException(String.format("XML description not valid: there should be one and only one /container/encoded_height node: %s", this.getDescriptionNode()));
        }

        long displayWidthValue;
        if (displayWidth.length == 0) {
            // A missing display_width means square pixels, since it then equals the encoded width.
            displayWidthValue = width;
        } else if (displayWidth.length > 1) {
            throw new InvalidMediaException(String.format("XML description not valid: there should no more than one /container/display_width node: %s", this.getDescriptionNode()));
        } else {
            try {
                displayWidthValue = Long.parseLong(XmlString.Factory.parse(displayWidth[0].toString()).getStringValue());
            } catch (XmlException e) {
                throw new InvalidMediaException(String.format("Nonsensical display_width value '%s'", displayWidth[0]), e);
            }
        }
        FrameGeometry.Pasp pasp = FrameGeometry.Pasp.identity();
        if (displayWidthValue != width) {
            // Pixel aspect is display width over encoded width before reduce(); for example,
            // display 1920 and encoded 1440 build a Pasp from 1920 and 1440. Height does not enter
            // the ratio.
            pasp = new FrameGeometry.Pasp(displayWidthValue, width).reduce();
        }

        this.frameGeometry = new FrameGeometry(new FrameGeometry.Dimensions(width, height),
                pasp);

        XmlObject[] video_tracks;
        video_tracks = descString.selectPath("/container/streams/stream[@enabled='true' and @type='video']");

        for (XmlObject video_stream : video_tracks) {
            // Every enabled video stream must have exactly one frame_rate and one data_rate.
            // frameRate, isProgressive and videoDataRate keep the last stream's values, while
            // movieDataRate adds each stream's rate.
            this.hasVideo = true;
            XmlObject[] frame_rate_el = video_stream.selectPath("./frame_rate");
            if (frame_rate_el.length == 1) {
                try {
                    this.frameRate = Double.parseDouble(XmlString.Factory.parse(frame_rate_el[0].toString()).getStringValue());
                } catch (XmlException e) {
                    throw new InvalidMediaException(String.format("Nonsensical stream/frame_rate value '%s'", frame_rate_el[0]), e);
                }
            } else {
                throw new InvalidMediaException(String.format("XML description not valid: each video track must have a frame_rate node: %s", this.getDescriptionNode()));
            }

            XmlObject[] field_dominance_els = video_stream.selectPath("./field_dominance");
            // Zero or several field_dominance nodes both count as progressive; a single node
            // counts only when its text is exactly 'progressive'.
            if (field_dominance_els.length != 1) {
                //if no field dominance value, assume progressive
                this.isProgressive = true;
            } else {
                try {
                    this.isProgressive = XmlString.Factory.parse(field_dominance_els[0].toString()).getStringValue().equals("progressive");
                } catch (XmlException e) {
                    throw new InvalidMediaException("Cannot find a valid field_dominance node", e);
                }
            }

            XmlObject[] data_rate_el = video_stream.selectPath("./data_rate");
            if (data_rate_el.length == 1) {
                try {
                    this.videoDataRate = Double.parseDouble(XmlString.Factory.parse(data_rate_el[0].toString()).getStringValue());
                } catch (XmlException e) {
                    throw new InvalidMediaException(String.format("Nonsensical video stream data_rate '%s'", data_rate_el[0]), e);
                }
                this.movieDataRate += this.videoDataRate;
            } else {
                throw new InvalidMediaException(String.format("XML description not valid: each video track must have a data_rate node: %s", this.getDescriptionNode()));
            }
        }

        XmlObject[] audio_tracks;
        audio_tracks = descString.selectPath("/container/streams/stream[@enabled='true' and @type='audio']");
        for (XmlObject audio_stream : audio_tracks) {
            // As with video, audioDataRate ends as the last stream's rate while movieDataRate sums
            // them all; for example, streams of 128 and 192 give audioDataRate 192 and add 320.
            this.hasAudio = true;

            XmlObject[] data_rate_el = audio_stream.selectPath("./data_rate");
            if (data_rate_el.length == 1) {
                try {
                    this.audioDataRate = Double.parseDouble(XmlString.Factory.parse(data_rate_el[0].toString()).getStringValue());
                } catch (XmlException e) {
                    throw new InvalidMediaException(String.format("Nonsensical audio stream data_rate '%s'", data_rate_el[0]), e);
                }
                this.movieDataRate += this.audioDataRate;
            } else {
                throw new InvalidMediaException(String.format("XML description not valid: each audio track must have a data_rate node: %s", this.getDescriptionNode()));
            }
        }
    }

    /**
     * Note that in some cases this class will make wild presumptions and picks arbitrary defaults.
     *
     * @param description
     * @param type
     * @throws InvalidMediaException
     */
    private SummaryMediaInfo (Node description, ContainerType type) throws InvalidMediaException {

        //set defaults
        this.hasNonAVTracks = true;
        // These resets match the Java field defaults, except hasNonAVTracks and isProgressive,
        // which start true here; only the movie parser recomputes hasNonAVTracks.
        this.frameGeometry = null;
        this.nclc = null;
        this.fiel = null;
        this.hasAudio = false;
        this.hasVideo = false;
        this.audioDataRate = 0;
        this.videoDataRate = 0;
        this.movieDataRate = 0;
        this.gamma = 0;
        this.isProres = false;
        this.isProgressive = true; // assume progressive until the description says otherwise

        // Must be stored before dispatch, because every parser reads the node through this field
        // or getDescriptionNode.
        this.descriptionNode = description;

        // Dispatch compares the UTI name exactly. The three listed names take the movie parser,
        // the AC3 name takes the AC3 parser, and any other name goes to the generic parser; a null
        // type throws NullPointerException.
        if (type.getUTITypeName().equals("com.apple.quicktime-movie") || type.getUTITypeName().equals("public.mpeg-4-video") || type.getUTITypeName().equals("public.mpeg-4-audio")) {
            this.parseQTNode();
        } else if (type.getUTITypeName().equals("public.ac3-audio")) {
            this.parseAC3Node();
        } else {
            this.parseOtherNode();
        }
    }

    public static SummaryMediaInfo summarizeDescription (Node description, ContainerType type)
            throws InvalidMediaException {
        // Entry point for callers that already have a ContainerType; InvalidMediaException from
        // the parsers propagates unchanged.
        return new SummaryMediaInfo(description, type);
    }

    public static SummaryMediaInfo summarizeDescription (Node description, String typeName)
            throws InvalidMediaException {

        ContainerType containerType;

        try {
            // Resolves the UTI name through the default verifier's type factory; failing to build
            // the verifier and an unknown name are both wrapped in InvalidMediaException.
            containerType = Verifier.getDefaultVerifier().getContainerTypeFactory().getTypeForUTI(typeName);
        } catch (VerifierBuilder.UnableToBuildVerifierException e) {
            throw new InvalidMediaException("Cannot get default verifier", e);
        } catch (UnknownTypeException e) {
            throw new InvalidMediaException(String.format("Unknown container type (%s)", typeName), e);
        }

        return SummaryMediaInfo.summarizeDescription(description, containerType);
    }

    public static SummaryMediaInfo summarizeFile (File file)
            throws InvalidMediaException
    {
        String extension = "?";

        // The extension keeps its leading dot and only the last dot counts, so 'Clip.Final.MOV'
        // becomes '.mov'; a name without a dot passes '?' to the lookup.
        if (file.getName().lastIndexOf(".") != -1 ) {
            extension = file.getName().substring(file.getName().lastIndexOf("."));
        }

        extension = extension.toLowerCase();

        Verifier verifier;
        try {
            verifier = Verifier.getDefaultVerifier();
        } catch (VerifierBuilder.UnableToBuildVerifierException e) {
            throw new InvalidMediaException("Cannot get default verifier", e);
        }
        ContainerType type;
        try {
            type = verifier.getContainerTypeFactory().getTypeForExtension(extension);
        } catch (UnknownTypeException e) {
            throw new InvalidMediaException(String.format("Cannot get a container type for extension '%s'", extension), e);
        }

        Node descriptionDocument;
        try {
            // The describe result is cast straight to Node, so a value of another type would throw
            // ClassCastException, which is not wrapped; the three checked exceptions are each
            // wrapped without an extra message.
            descriptionDocument = (Node) verifier.describe(file, type).getDescriptionDocument(); //will be checked / constrained by our parse
        } catch (DescriberNotFoundException e) {
            throw new InvalidMediaException(e);
        } catch (DescriptionException e) {
            throw new InvalidMediaException(e);
        } catch (IOException e) {
            throw new InvalidMediaException(e);
        }

        // Reuses the ContainerType already found from the extension, so the UTI lookup in the
        // String overload is skipped.
        return SummaryMediaInfo.summarizeDescription(descriptionDocument, type);
    }
}
