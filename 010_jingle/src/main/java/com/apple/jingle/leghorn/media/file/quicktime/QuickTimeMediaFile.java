/*
 * Builds a media-file model from a parsed XML description of a movie, then answers track, metadata
 * and duration queries from it. The constructor does all the work once. It turns notifications and
 * parse or validation alerts into issues on the context, and wraps each XML track in a typed track
 * object registered through addTrack. It also fills three case-insensitive metadata maps and
 * derives the duration, the clock times, the identity-matrix flag and the non-AV flag. When the
 * subscriptionVideo attribute is "true", sound tracks pass through audioTrackSelector, which keeps
 * at most one track per kind and layout by codec priority. main is a command-line driver that
 * prints the model for one file.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.its.jingle.leghorn.jaxb.quicktime.QuickTimeUtil;
import com.apple.its.jingle.leghorn.jaxb.quicktime.QuicktimeNamespacePrefixMapper;
import com.apple.jingle.leghorn.jaxb.quicktime.AlertItemQT;
import com.apple.jingle.leghorn.jaxb.quicktime.AlertListQT;
import com.apple.jingle.leghorn.jaxb.quicktime.ChapterImageTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.ChapterTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Clock;
import com.apple.jingle.leghorn.jaxb.quicktime.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.quicktime.ItunesMetadataAtoms;
import com.apple.jingle.leghorn.jaxb.quicktime.Matrix;
import com.apple.jingle.leghorn.jaxb.quicktime.MebxTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.MetadataAtoms;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.jaxb.quicktime.Notification;
import com.apple.jingle.leghorn.jaxb.quicktime.OnScreenDisplayTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.SoundTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.SubtitleTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.TimecodeTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.UserDataAtoms;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.VttTrack;
import com.apple.jingle.leghorn.media.MediaFactory;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.MediaPropertiesBase;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.feature.extractor.AudioFeatureExtractor;
import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Node;

/**
 * Keeps the source Movie so getXmlDescriptionNode can marshal it back to DOM on request. The typed
 * lists below group tracks by kind, while trackById holds every registered track.
 */
public class QuickTimeMediaFile extends XmlObjectMediaBase implements MediaFileBackedByXmlDescription {
    private final Movie movie;

    /**
     * Holds every registered track keyed by its id. Because it is a TreeMap, getTracks,
     * getFirstTrack and hasTrack see tracks in ascending id order. A second track with the same id
     * replaces the first here, but both remain in tracksByKind.
     */
    @Nonnull private final Map<Number,QuickTimeTrack<?>> trackById = new TreeMap<>();
    /**
     * Groups tracks by the kind each one reports. addTrack creates each list on first use, so a
     * kind with no tracks has no entry rather than an empty list.
     */
    @Nonnull private final Map<MediaTrackKind,List<QuickTimeTrack<?>>> tracksByKind = new EnumMap<>(MediaTrackKind.class);
    @Nonnull private final List<QtVideoTrack> videoTracks;
    @Nonnull private final List<QtSoundTrack> audioTracks;
    /**
     * Sound tracks only ever land in audioTracks or dvsTracks. Any other kind throws
     * IllegalStateException in the constructor or in audioTrackSelector.
     */
    @Nonnull private final List<QtSoundTrack> dvsTracks;
    @Nonnull private final List<QtSubtitleTrack> subtitleTracks;
    /**
     * Holds the subtitle tracks that report isSdh; these are kept out of subtitleTracks.
     */
    @Nonnull private final List<QtSubtitleTrack> sdhTracks;
    @Nonnull private final List<QtCaptionsTrack> captionsTracks;
    @Nonnull private final List<QtTimecodeTrack> timecodeTracks;
    @Nonnull private final List<QtWebVttTrack> webVttTracks;
    @Nonnull private final List<QtChapterTrack> chapterTracks;
    @Nonnull private final List<QtChapterImageTrack> chapterImageTracks;
    @Nonnull private final List<QtThumbnailTrack> thumbnailTracks;
    @Nonnull private final List<QtMebxTrack> mebxTracks;
    @Nonnull private final List<QtUnknownTrack> unknownTracks;

    /**
     * Keys are metadata types compared ignoring case, so "name" and "NAME" share one entry and the
     * last value put replaces earlier ones.
     */
    @Nonnull private final Map<String, QtMetaData> userDataMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    @Nonnull private final Map<String, QtMetaData> ittDataMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    @Nonnull private final Map<String, QtMetaData> metaDataMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    @Nullable private final String type;
    @Nullable private final String codecs;
    @Nullable private final MediaTime posterTime;
    @Nullable private final MediaTime totalDuration;
    @Nullable private final MediaTime previewTime;
    @Nullable private final MediaTime previewDuration;
    @Nonnull private final MediaValue<MediaTime> duration;
    /**
     * True when no video track carries a non-identity matrix. Tracks without a matrix node, and
     * movies without video tracks, leave it true.
     */
    private final boolean identityMatrix;
    // does the movie consist of non-classic / non-AV tracks? captions, subtitles, thumbnails, MEBX
    private final boolean nonAvTracks;

    /** Cache the result **/
    private boolean hasA53CC = false;


    /**
     * Builds everything eagerly. audioTracks and dvsTracks must exist before audioTrackSelector
     * runs, because it adds to them. Every final field is assigned exactly once on each path,
     * which is why the clock section assigns null in each else branch.
     */
    public QuickTimeMediaFile(@Nonnull MediaFileContext metaFile, @Nonnull Movie movie) {
        super(metaFile, metaFile.getMediaName());
        this.movie = movie;

        // Each notification becomes an issue on the context. Its string code is mapped to a
        // validation code with FILE_ALERT_PASSTHROUGH passed as the fallback, and its key/value
        // parameters are copied into a SimpleDictionary.
        if(movie.getNotifications() != null) {
            for(Notification notification : movie.getNotifications().getNotification()) {
                final MediaValidationCode validationCode = MediaValidationCode.valueOfStringCode(
                        notification.getCode(), MediaValidationCode.FILE_ALERT_PASSTHROUGH);
                SimpleDictionary parameters = new SimpleDictionary();
                if(notification.getParameters() != null) {
                    for(DictionaryEntry entry : notification.getParameters().getEntry()) {
                        parameters.add(entry.getKey(), entry.getValue());
                    }
                }
                metaFile.addIssue(validationCode, metaFile.getMediaName(), parameters);
            }
        }
        // Parse alerts and validation alerts are handled alike. processAlertList gives a few
        // recognised messages their own codes.
        processAlertList(movie.getParseAlerts(), MediaValidationCode.FILE_ALERT_PASSTHROUGH);
        processAlertList(movie.getValidationAlerts(), MediaValidationCode.FILE_ALERT_PASSTHROUGH);



        videoTracks = new ArrayList<>();
        for(VideoTrack xmlTrack : QuickTimeUtil.movieTracksOfType(movie.getTracks(), VideoTrack.class)) {
            QtVideoTrack track = new QtVideoTrack(this, xmlTrack);
            addTrack(track);
            // Becomes true once any video track reports closed captions; after that the
            // short-circuit stops asking later tracks.
            hasA53CC = hasA53CC || track.hasClosedCaptions();
            videoTracks.add(track);
        }

        // Both lists are sized for all sound tracks, since either one may end up holding every
        // track.
        List<SoundTrack>soundTracks=QuickTimeUtil.movieTracksOfType(movie.getTracks(), SoundTrack.class);
        audioTracks = new ArrayList<>(soundTracks.size());
        dvsTracks = new ArrayList<>(soundTracks.size());

        // Only the exact string "true" enables selection. A missing attribute defaults to "false",
        // and values such as "TRUE" take the plain path below.
        if (metaFile.getMediaAttributes().getOrDefault("com.apple.jingle.leghorn.subscriptionVideo",
                "false").equals("true")) {
            audioTrackSelector(soundTracks, metaFile);
        } else {
            // On the plain path every sound track is kept and split by kind. A kind other than
            // AUDIO or DVS aborts construction.
            for(SoundTrack xmlTrack : soundTracks) {
                QtSoundTrack track = new QtSoundTrack(this, xmlTrack);
                addTrack(track);
                switch (track.getMediaTrackKind()) {
                    case AUDIO: {
                        audioTracks.add(track);
                        break;
                    }
                    case DVS: {
                        dvsTracks.add(track);
                        break;
                    }
                    default:
                        throw new IllegalStateException("Not expecting " + track);
                }
            }
        }

        // From here on, local lists shadow fields of the same name, so this. is needed to reach
        // the fields. The nonAvTracks sum at the end reads the locals for subtitle, caption, MEBX
        // and unknown tracks. SDH subtitle tracks therefore count toward nonAvTracks, while
        // timecode and WebVTT tracks are not in that sum.
        List<SubtitleTrack>subtitleTracks=QuickTimeUtil.movieTracksOfType(movie.getTracks(), SubtitleTrack.class);
        this.subtitleTracks = new ArrayList<>(subtitleTracks.size());
        sdhTracks = new ArrayList<>(subtitleTracks.size());
        for(SubtitleTrack xmlTrack : subtitleTracks) {
            QtSubtitleTrack track = new QtSubtitleTrack(this, xmlTrack);
            addTrack(track);
            // SDH tracks go only to sdhTracks, but every subtitle track is still registered
            // through addTrack.
            if(!track.isSdh()) {
                this.subtitleTracks.add(track);
            } else {
                sdhTracks.add(track);
            }
        }

        // Caption tracks come from a dedicated helper rather than a type filter, as do thumbnail
        // and unknown tracks below.
        List<OnScreenDisplayTrack>captionsTracks= QuickTimeUtil.captionsTracks(movie.getTracks());
        this.captionsTracks = new ArrayList<>(captionsTracks.size());
        for(OnScreenDisplayTrack xmlTrack : captionsTracks) {
            QtCaptionsTrack track = new QtCaptionsTrack(this, xmlTrack);
            addTrack(track);
            this.captionsTracks.add(track);
        }

        List<TimecodeTrack>timecodeTracks=QuickTimeUtil.movieTracksOfType(movie.getTracks(), TimecodeTrack.class);
        this.timecodeTracks = new ArrayList<>(timecodeTracks.size());
        for(TimecodeTrack xmlTrack : timecodeTracks) {
            QtTimecodeTrack track = new QtTimecodeTrack(this, xmlTrack);
            addTrack(track);
            this.timecodeTracks.add(track);
        }

        List<VttTrack>vttTracks=QuickTimeUtil.movieTracksOfType(movie.getTracks(), VttTrack.class);
        this.webVttTracks=new ArrayList<>(vttTracks.size());
        for(VttTrack xmlTrack : vttTracks) {
            QtWebVttTrack track = new QtWebVttTrack(this, xmlTrack);
            addTrack(track);
            this.webVttTracks.add(track);
        }

        List<ChapterTrack> chTracks = QuickTimeUtil.movieTracksOfType(movie.getTracks(), ChapterTrack.class);
        this.chapterTracks = new ArrayList<>(chTracks.size());
        for(ChapterTrack chTrack : chTracks) {
            QtChapterTrack track = new QtChapterTrack(this, chTrack);
            addTrack(track);
            this.chapterTracks.add(track);
        }

        List<ChapterImageTrack> chImgTracks = QuickTimeUtil.movieTracksOfType(movie.getTracks(), ChapterImageTrack.class);
        this.chapterImageTracks = new ArrayList<>(chImgTracks.size());
        for(ChapterImageTrack chTrack : chImgTracks) {
            QtChapterImageTrack track = new QtChapterImageTrack(this, chTrack);
            addTrack(track);
            this.chapterImageTracks.add(track);
        }

        List<Track> tnailTracks = QuickTimeUtil.thumbnailTracks(movie.getTracks());
        this.thumbnailTracks = new ArrayList<>(tnailTracks.size());
        for(Track thumbnailTrack : tnailTracks) {
            QtThumbnailTrack track = new QtThumbnailTrack(this, thumbnailTrack);
            addTrack(track);
            this.thumbnailTracks.add(track);
        }

        List<MebxTrack> mebxTracks = QuickTimeUtil.movieTracksOfType(movie.getTracks(), MebxTrack.class);
        this.mebxTracks = new ArrayList<>(mebxTracks.size());
        for(MebxTrack mebxTrack : mebxTracks) {
            QtMebxTrack track = new QtMebxTrack(this, mebxTrack);
            addTrack(track);
            this.mebxTracks.add(track);
        }

        List<Track> unknownTracks = QuickTimeUtil.unknownMovieTracks(movie.getTracks());
        this.unknownTracks = new ArrayList<>(unknownTracks.size());
        for(Track unknownTrack : unknownTracks) {
            // Every unknown track is tagged MediaTrackKind.UNKNOWN, so they all share one
            // tracksByKind list.
            QtUnknownTrack track = new QtUnknownTrack(this, MediaTrackKind.UNKNOWN, unknownTrack);
            addTrack(track);
            this.unknownTracks.add(track);
        }

        // Track-level user data is read first and the movie-level atom second, so a movie-level
        // entry replaces a track-level one of the same type. The itt and general metadata maps
        // below follow the same order.
        for(UserDataAtoms dataAtom : QuickTimeUtil.movieTracksOfType(movie.getTracks(), UserDataAtoms.class)) {
            for(UserDataAtoms.UserData metaData : dataAtom.getUserData()) {
                QtMetaData data = new QtMetaData(metaData);
                this.userDataMap.put(data.getType(), data);
            }
        }

        UserDataAtoms userDataAtom = movie.getUserDataAtoms();
        if(null != userDataAtom) {
            for(UserDataAtoms.UserData metaData : userDataAtom.getUserData()) {
                QtMetaData data = new QtMetaData(metaData);
                this.userDataMap.put(data.getType(), data);
            }
        }

        for(ItunesMetadataAtoms dataAtom : QuickTimeUtil.movieTracksOfType(movie.getTracks(), ItunesMetadataAtoms.class)) {
            for(ItunesMetadataAtoms.ItunesMetadata metaData : dataAtom.getItunesMetadata()) {
                QtMetaData data = new QtMetaData(metaData);
                this.ittDataMap.put(data.getType(), data);
            }
        }

        ItunesMetadataAtoms ittDataAtom = movie.getItunesMetadataAtoms();
        if(null != ittDataAtom) {
            for(ItunesMetadataAtoms.ItunesMetadata metaData : ittDataAtom.getItunesMetadata()) {
                QtMetaData data = new QtMetaData(metaData);
                this.ittDataMap.put(data.getType(), data);
            }
        }

        for(MetadataAtoms dataAtom : QuickTimeUtil.movieTracksOfType(movie.getTracks(), MetadataAtoms.class)) {
            for(MetadataAtoms.Metadata metaData : dataAtom.getMetadata()) {
                QtMetaData data = new QtMetaData(metaData);
                this.metaDataMap.put(data.getType(), data);
            }
        }

        MetadataAtoms mdataAtom = movie.getMetadataAtoms();
        if(null != mdataAtom) {
            for(MetadataAtoms.Metadata metaData : mdataAtom.getMetadata()) {
                QtMetaData data = new QtMetaData(metaData);
                this.metaDataMap.put(data.getType(), data);
            }
        }

        // Prefers the clock's total duration and falls back to the movie duration; see
        // calcDuation.
        this.duration = calcDuation();

        codecs = movie.getCodecs();
        type = movie.getType();

        // The four clock times are built only when a time scale exists, and each is null when its
        // own value is missing. For example, posterTime 1200 with timeScale 600 gives new
        // MediaTime(1200, 600).
        Clock clock = movie.getClock();
        if(null != clock && null != clock.getTimeScale()) {
            if(null != clock.getPosterTime()) {
              posterTime = new MediaTime(clock.getPosterTime().longValue(), clock.getTimeScale().longValue());
            }else{
              posterTime = null;
            }
            if(null != clock.getTotalDuration()) {
                totalDuration = new MediaTime(clock.getTotalDuration().longValue(), clock.getTimeScale().longValue());
            }else{
                totalDuration = null;
            }

            if(null != clock.getPreviewTime()) {
              previewTime = new MediaTime(clock.getPreviewTime().longValue(), clock.getTimeScale().longValue());
            }else{
              previewTime = null;
            }
            if(null != clock.getPreviewDuration()) {
              previewDuration = new MediaTime(clock.getPreviewDuration().longValue(), clock.getTimeScale().longValue());
            }else{
              previewDuration = null;
            }
        } else {
            posterTime = null;
            totalDuration = null;
            previewTime = null;
            previewDuration = null;
        }

        // check whether every video track's matrix is the identity
        boolean matrixIsIdentity = true;
        // A track without a matrix node leaves the result unchanged, and the result stays true
        // when there are no video tracks.
        for(VideoTrack t : QuickTimeUtil.movieTracksOfType(movie.getTracks(), VideoTrack.class)) {
            Matrix trackMatrixNode = t.getMatrix();
            if(trackMatrixNode != null) {
                matrixIsIdentity &= trackMatrixNode.isIdentity();
            }
        }
        identityMatrix = matrixIsIdentity;

        // does the movie consist of non-classic / non-AV tracks? captions, subtitles, thumbnails, MEBX
        nonAvTracks = 0 < ( captionsTracks.size() +
                            chapterTracks.size() +
                            chapterImageTracks.size() +
                            subtitleTracks.size() +
                            thumbnailTracks.size() +
                            mebxTracks.size() +
                            unknownTracks.size() );
    }

    /**
     * Splits the order on commas, dropping any whitespace after each comma, and tests exact,
     * case-sensitive membership. For "ac-3, ec-3,aac", "ec-3" matches but "EC-3" does not.
     */
    boolean isSelectedCodec(String codec, String order) {
        Set<String> preferredCodecs = new HashSet<>(Arrays.asList(order.split(",\\s*")));
        return preferredCodecs.contains(codec);
    }


    /**
     * Returns the flag gathered from the video tracks during construction; it does not query the
     * tracks again.
     */
    public boolean hasClosedCaptions() {
        return hasA53CC;
    }

    /**
     * Sound tracks whose codec is in the select order are held back in four maps, split by kind
     * and by layout, where more than two channels counts as surround. All other tracks are
     * registered at once. Only when none was registered at once does it add, for each group, the
     * track with the highest-priority codec. Example under the default order: stereo aac and ec-3
     * tracks plus a 6-channel ac-3 track give ec-3 for stereo and ac-3 for surround.
     */
    protected void audioTrackSelector(List<SoundTrack> soundTracks, MediaFileContext meta) {
        Map<String, QtSoundTrack> stereoAudioTracks = new HashMap<String, QtSoundTrack>();
        Map<String, QtSoundTrack> surroundAudioTracks = new HashMap<String, QtSoundTrack>();
        Map<String, QtSoundTrack> stereoDVSTracks = new HashMap<String, QtSoundTrack>();
        Map<String, QtSoundTrack> surroundDVSTracks = new HashMap<String, QtSoundTrack>();

        String selectOrder = metaFile.getMediaAttributes().getOrDefault("com.apple.jingle.leghorn.subscriptionVideo.audioCodecSelectOrder", "ac-3,ec-3,aac");

        for (SoundTrack xmlTrack : soundTracks) {
            QtSoundTrack track = new QtSoundTrack(this, xmlTrack);
            // A track whose codec value is absent takes the else branch and is registered
            // directly.
            String codec = track.codec().tryGet();

            if ((codec != null) && isSelectedCodec(codec, selectOrder)) {
                if (track.getMediaTrackKind() == MediaTrackKind.AUDIO) {
                    if (track.channels().size() > 2) {
                        // The maps are keyed by codec, so a second track with the same codec, kind
                        // and layout replaces the first, and only the last one can be chosen.
                        surroundAudioTracks.put(codec, track);
                    } else {
                        stereoAudioTracks.put(codec, track);
                    }
                } else if (track.getMediaTrackKind() == MediaTrackKind.DVS) {
                    if (track.channels().size() > 2) {
                        surroundDVSTracks.put(codec, track);
                    } else {
                        stereoDVSTracks.put(codec, track);
                    }
                } else {
                    throw new IllegalStateException("Not expecting " + track);
                }
            } else {
                addTrack(track);
                switch (track.getMediaTrackKind()) {
                    case AUDIO: {
                        audioTracks.add(track);
                        break;
                    }
                    case DVS: {
                        dvsTracks.add(track);
                        break;
                    }
                    default:
                        throw new IllegalStateException("Not expecting " + track);
                }
            }
        }

        // If any sound track was registered directly, the held-back candidates are dropped and
        // never become tracks of this file.
        if (!audioTracks.isEmpty() || !dvsTracks.isEmpty())
            return;

        QtSoundTrack selected;

        // The order of the four picks fixes list order: within both audioTracks and dvsTracks,
        // stereo comes before surround.
        selected = selectTrack(stereoAudioTracks, selectOrder);

        if (selected != null) {
            addTrack(selected);
            audioTracks.add(selected);
        }

        selected = selectTrack(surroundAudioTracks, selectOrder);

        if (selected != null) {
            addTrack(selected);
            audioTracks.add(selected);
        }

        selected = selectTrack(stereoDVSTracks, selectOrder);

        if (selected != null) {
            addTrack(selected);
            dvsTracks.add(selected);
        }

        selected = selectTrack(surroundDVSTracks, selectOrder);

        if (selected != null) {
            addTrack(selected);
            dvsTracks.add(selected);
        }
    }

    /**
     * Walks the priority list and returns the track under the first codec present as a key. It
     * returns null for an empty map or when no key is listed. For example, a map holding only
     * "aac" under the order "ac-3,ec-3" yields null.
     */
    @Nullable
    protected QtSoundTrack selectTrack(@Nonnull Map<String, QtSoundTrack> tracks, @Nonnull String orders) {
        if (tracks.isEmpty()) {
            return null;
        }

        String[] codecPriority = orders.split(",\\s*");

        for (String pick : codecPriority) {
            if (tracks.containsKey(pick)) {
                return tracks.get(pick);
            }
        }

        return null;
    }

    /**
     * Returns null for kinds other than AUDIO and DVS. Otherwise it returns a new list of that
     * kind's tracks with exactly the given channel count, ordered by codec priority, with
     * unmatched tracks appended in their original order. A track without a codec compares as
     * "none". Example: stereo aac, lpcm and ac-3 tracks under the default order come back as ac-3,
     * aac, lpcm.
     */
    @Nullable
    public List<QtSoundTrack> pickCompressedTrackInPreferredOrder(MediaTrackKind kind, int channels) {
        if (kind != MediaTrackKind.DVS && kind != MediaTrackKind.AUDIO) {
            return null;
        }

        String preferredOrder = metaFile.getMediaAttributes()
                .getOrDefault("com.apple.jingle.leghorn.subscriptionVideo.audioCodecSelectOrder", "ac-3,ec-3,aac");
        String[] codecPriority = preferredOrder.split(",\\s*");
        List<QtSoundTrack> tracks = (kind == MediaTrackKind.AUDIO) ? audioTracks : dvsTracks;
        List<QtSoundTrack> tempTracks = new ArrayList<>();

        for (QtSoundTrack track : tracks) {
            if (track.channels().size() == channels) {
                tempTracks.add(track);
            }
        }

        List<QtSoundTrack> selectedTracks = new ArrayList<>();
        for (String codec : codecPriority) {
            // Matched tracks are removed through the iterator, so each appears once even if a
            // codec is listed twice in the order.
            for (Iterator<QtSoundTrack> it = tempTracks.iterator(); it.hasNext();) {
                QtSoundTrack track = it.next();
                if (codec.equals(track.codec().get("none"))) {
                    selectedTracks.add(track);
                    it.remove();
                }

            }
        }

        selectedTracks.addAll(tempTracks);
        return selectedTracks;
    }

    /**
     * Copies the entries of the inherited mediaDataMap whose keys start with "moov.trak.<id>.",
     * removing that prefix. For example, for id 2 the key "moov.trak.2.mdia.hdlr" becomes
     * "mdia.hdlr". The trailing dot keeps id 1 from matching keys of track 12. The result is a new
     * map, empty when nothing matches.
     */
    @Nonnull
    public Map<String,String> getTrackDataMap(@Nonnull int trackId) {
        final String prefix="moov.trak."+trackId+".";
        HashMap<String,String> subMap=new HashMap<>(mediaDataMap.size());
        for(Map.Entry<String,String>entry:mediaDataMap.entrySet())
        {
            if(entry.getKey().startsWith(prefix))
                subMap.put(entry.getKey().substring(prefix.length()), entry.getValue());
        }
        return subMap;
    }

    /**
     * Matches each alert message case-insensitively, by substring, against three known texts: an
     * atom running past the end of the file, a zero-length input, and more than one moov atom, the
     * last in two spellings. A match goes to MediaValueUtility.mediaError with its own code.
     * Anything else becomes an issue under the given code, with the message as its only parameter.
     * A null list does nothing.
     */
    protected void processAlertList(@Nullable AlertListQT alertList, @Nonnull MediaValidationCode code) {
        if(null != alertList) {
            for (AlertItemQT item : alertList.getAlert()) {
                final String message = item.getMessage();

                if (message.toLowerCase().contains("Atom size extends beyond the end of the file".toLowerCase())) {
                    MediaValueUtility.mediaError(MediaValidationCode.QT_ATOM_EXTENDS_BEYOND_FILE, new SimpleDictionary().add("message", message), getMediaFileMetaData());
                } else if(message.toLowerCase().contains("Zero length input file cannot be described".toLowerCase())) {
                    MediaValueUtility.mediaError(MediaValidationCode.FILE_EMPTY, new SimpleDictionary().add("message", message), getMediaFileMetaData());
                } else if(message.toLowerCase().contains("There is more than one metadata header (moov atom) in the file".toLowerCase())
                        || message.toLowerCase().contains("There is more that one metadata header (moov atom) in the file".toLowerCase())) {
                    MediaValueUtility.mediaError(MediaValidationCode.MOV_CONTAINER_TWO_OR_MORE_MOOVS, new SimpleDictionary().add("message", message), getMediaFileMetaData());
                } else {
                    getMediaFileMetaData().addIssue(code, getMediaFileMetaData().getMediaName(), new SimpleDictionary().add("message", message));
                }
            }
        }
    }

    @Nullable
    public String getCodecs() {
        return codecs;
    }

    /**
     * Prefers the clock's total duration over its time scale; for example, 6000 over 600 gives new
     * MediaTime(6000, 600). Without these it converts the movie's duration value with its units.
     * With neither, it returns the error value for VIDEO_DURATION_MISSING. The constructor stores
     * the result once in duration.
     */
    @Nonnull
    protected MediaValue<MediaTime> calcDuation() {
        Clock clock = movie.getClock();
        if(null != clock && null != clock.getTotalDuration() && null != clock.getTimeScale()) {
            return MediaValueUtility.toMediaValue(new MediaTime(clock.getTotalDuration().longValue(), clock.getTimeScale().longValue()));
        }

        if(movie.getDuration() == null) {
            return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_DURATION_MISSING, new SimpleDictionary(), getMediaFileMetaData());
        }

        return MediaValueUtility.toMediaDuration(
                movie.getDuration().getValue(), movie.getDuration().getUnits(),
                null,
                getMediaFileMetaData());
    }

    @Nonnull
    @Override
    public MediaValue<MediaTime> duration() {
        return duration;
    }

    /**
     * Registers a track in both indexes. Every track placed in a typed list by the constructor or
     * audioTrackSelector passes through here first.
     */
    private final void addTrack(@Nonnull QuickTimeTrack<?> track) {
        trackById.put(track.getTrackId(), track);
        // Creates a LinkedList for a kind the first time a track of that kind arrives.
        List<QuickTimeTrack<?>> tracks = tracksByKind.get(track.getMediaTrackKind());
        if(null == tracks) {
            tracks = new LinkedList<>();
            tracksByKind.put(track.getMediaTrackKind(), tracks);
        }
        tracks.add(track);
    }


    @Override
    public MediaFileType getMediaFileType() {
        return MediaFileType.quickTime;
    }

    @Override
    public String toString() {
        // Summarises the name, type, codecs and timing fields only; tracks are not listed.
        return getClass().getSimpleName()+"[name="+getMediaName()+", type="+type+", codecs=\""+codecs+"\", dur="+duration+", posterTime="+posterTime+", previewTime="+previewTime+", previewDur="+previewDuration+", totalDur="+totalDuration+"]";
    }

    @Override
    @Nonnull
    public String getMediaName() {
        return name;
    }

    @Override
    public List<? extends QuickTimeTrack<?>> getTracks() {
        // Returns a fresh, modifiable copy in ascending track-id order, so callers can change it
        // without touching trackById.
        return new ArrayList<QuickTimeTrack<?>>(trackById.values());
    }


    @Override
    @Nonnull
    public QuickTimeTrack<?> getTrackById(@Nullable BigInteger mediaTrackId) throws NoSuchElementException {
        // Throws NoSuchElementException naming the file and the id when no track has that id.
        QuickTimeTrack<?> track=trackById.get(mediaTrackId);
        if (null != track)
            return track;
        throw new NoSuchElementException(name+"#"+mediaTrackId);
    }

    @Override
    @Nonnull
    public <T extends MediaTrack>T getFirstTrack(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) throws NoSuchElementException {
        // Returns the lowest-id track that is an instance of trackType and passes
        // MediaUtil.meetsCriteria. If none does, it throws with the type name and criteria in the
        // message.
        for(MediaTrack t : trackById.values()) {
            if(trackType.isInstance(t)) {
                T track = trackType.cast(t);
                if(MediaUtil.meetsCriteria(track, criteria))
                return track;
            }
        }
        throw new NoSuchElementException(trackType.getName() + Arrays.toString(criteria));
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
         // Returns true as soon as any registered track passes the criteria, whatever its type.
         for(MediaTrack track : trackById.values()) {
             if(MediaUtil.meetsCriteria(track, criteria))
                 return true;
         }
         return false;
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> List<T> getTracks(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) {
        // Applies the same filter as getFirstTrack but collects every match, in id order, into an
        // unmodifiable list that may be empty.
        ArrayList<T> tracks = new ArrayList<T>(trackById.size());
        for(MediaTrack t : trackById.values()) {
            if(trackType.isInstance(t)) {
                T track = trackType.cast(t);
                if(MediaUtil.meetsCriteria(track, criteria)) {
                    tracks.add(track);
                }
            }
        }
        return Collections.unmodifiableList(tracks);
    }

    @Override
    @Nonnull
    public Node getXmlDescriptionNode() {
        // Marshals the stored Movie to a new DOM node on every call, using the namespace prefix
        // mapper for this format.
        return JaxbMarshallingUtility.toNode(movie, new QuicktimeNamespacePrefixMapper());
    }

    public Movie getMovie() { return movie;}

    /**
     * Returns the flag fixed in the constructor from the count of non-audio, non-video tracks.
     */
    public boolean movieHasNonAVTracks() { return nonAvTracks; }

    public boolean matrixIsIdentity() { return identityMatrix; }

    /**
     * Returns the inherited map itself, the same one getTrackDataMap reads.
     */
    public Map<String,String> getMediaDataMap() { return mediaDataMap; }

    /**
     * Takes a file path as the first argument and builds the media file through MediaFactory with
     * a minimal context. It then prints a timecode, the audio feature status, the collected
     * issues, the file summary and each track with its empty edits. Any exception, including a
     * missing argument or a file without video tracks, is printed as a stack trace.
     */
    public static void main(String[] parms) {
        try {
            final File file = new File(parms[0]);
            final MediaProperties properties = MediaPropertiesBase.nullProperties;

            final ValidationResultSet issues = new ValidationResultSet();
            // The attributes stay empty, so the subscription selection path is never taken here
            // and the default codec order applies.
            Map<String, String>attr = new HashMap<>();
            // Both addIssue overloads of this context collect into issues, which is printed later,
            // and child returns this same context.
            final MediaFileContext ctx = new MediaFileContext() {
                @Override
                public UniformTypeIdentifier getUniformTypeIdentifier() {
                    return UniformTypeIdentifier.byFileName(file.getName());
                }

                @Override
                public MediaProperties getMediaProperties() {return properties;}

                @Override
                public String getMediaName() { return file.getName();
                }

                @Override
                public String getMediaLocale() { return null; }

                @Override
                public Map<String, String> getMediaAttributes() { return attr; }

                @Override
                public String getDescriptionToolVersion() { return "1.0"; }

                @Override
                public String getDescriptionToolName() { return "cli"; }

                @Override
                public MediaFileContext child(String childLabel) {
                    return this;
                }

                @Override
                public Set<MediaValidationCode> getSkipValidations() {
                    return null;
                }

                @Override
                public ValidationResult addIssue(MediaValidationCode code, ValidationLevel defaultLevel, String assetId, SimpleDictionary parameters) {
                    return issues.addResult(code, defaultLevel, assetId, parameters);
                }

                @Override
                public ValidationResult addIssue(MediaValidationCode code, String assetId, SimpleDictionary parameters) {
                    return issues.addResult(code, assetId, parameters);
                }
            };

            // The cast fails with ClassCastException for any other file type, and the catch below
            // prints it.
            QuickTimeMediaFile mediaFile = (QuickTimeMediaFile)(MediaFactory.newMediaFile(ctx, file));

            // Uses the first video track's nominal frame rate, so get(0) throws when the file has
            // no video track.
            SMPTETimeCode timeCode = SMPTETimeCode.parseTimeCode(657, mediaFile.videoTracks.get(0).nominalFrameRate().get(), true);
            System.out.println("Timecode: "+timeCode);

            // Only the channel-map check is reported; on failure a line is printed and the run
            // continues.
            AudioFeatureExtractor audioFeatureExtractor = new AudioFeatureExtractor(mediaFile);
            if (!audioFeatureExtractor.hasValidChannelMap())
                System.out.println("Failed to extract audio features.");

            if(!issues.getValidations().isEmpty()) {
                System.out.println("Issues:");
                for(ValidationResult result : issues.getValidations()) {
                    System.out.println(result);
                }
                System.out.println();
            }
            System.out.println();
            System.out.println(mediaFile);
            // Tracks come from getTracks, so they print in ascending id order.
            for(QuickTimeTrack<?> track : mediaFile.getTracks()) {
                System.out.println("  "+track);

                // Video and sound tracks are scanned for empty edit-list entries, and each one
                // found is printed with its track.
                if(track instanceof QtVideoTrack) {
                    for (QtEditListEntry entry : ((QtVideoTrack) track).getEditListEntries()) {
                        if(entry.isEmptyEdit()) {
                            System.out.println("--- EmptyEdit on "+track+" / "+entry);
                        }
                    }

                    if(track.hasClosedCaptions())
                        mediaFile.hasA53CC = true;
                }

                if(track instanceof QtSoundTrack) {
                    for (QtEditListEntry entry : ((QtSoundTrack) track).getEditListEntries()) {
                        if(entry.isEmptyEdit()) {
                            System.out.println("--- EmptyEdit on "+track+" / "+entry);
                        }
                    }
                }
            }

        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
