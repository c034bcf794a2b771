/*
 * Wraps a parsed movie description as a media file, and the constructor does all of the work once.
 * It turns the movie's notifications and its parse and validation alerts into issues on the file
 * context. It wraps each XML track in a typed track object and gathers three kinds of metadata
 * atoms into case-insensitive maps. Every kept track goes through addTrack, which indexes it by id
 * and by kind, while the per-kind lists hold the splits the rest of the code relies on, such as
 * audio against DVS and subtitles against SDH. Duration, clock times and the matrix and non-AV
 * flags are fixed at the end of construction, so the query methods only read state. A main method
 * prints a summary of one file from the command line.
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
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Node;

public class QuickTimeMediaFile extends XmlObjectMediaBase  implements MediaFileBackedByXmlDescription {

    /**
     * The parsed movie this file wraps; read by the constructor and calcDuation, and marshalled
     * again by getXmlDescriptionNode on every call.
     */
    private final Movie     movie;

    /**
     * Every track registered through addTrack, keyed by track id; the TreeMap keeps ids in
     * ascending order, which fixes the order used by getTracks, getFirstTrack and hasTrack. A
     * second track with the same id replaces the first here.
     */
    @Nonnull
    private final Map<Number, QuickTimeTrack<?>> trackById = new TreeMap<>();
    /**
     * The same tracks grouped by kind; a list is created on the first track of its kind, so a kind
     * with no tracks has no entry. Unlike trackById, a track whose id is used twice stays in its
     * list.
     */
    @Nonnull
    private final Map<MediaTrackKind, List<QuickTimeTrack<?>>> tracksByKind = new EnumMap<>(MediaTrackKind.class);

    /**
     * Typed per-kind lists filled in the constructor; each track in them was also passed to
     * addTrack.
     */
    @Nonnull
    private final List<QtVideoTrack> videoTracks;
    @Nonnull
    private final List<QtSoundTrack> audioTracks;
    /**
     * Sound tracks whose kind is DVS, kept apart from the plain audio tracks in audioTracks.
     */
    @Nonnull
    private final List<QtSoundTrack> dvsTracks;
    @Nonnull
    private final List<QtSubtitleTrack> subtitleTracks;
    /**
     * Subtitle tracks for which isSdh() is true; the others go to subtitleTracks, so the two lists
     * never share a track.
     */
    @Nonnull
    private final List<QtSubtitleTrack> sdhTracks;
    @Nonnull
    private final List<QtCaptionsTrack> captionsTracks;
    @Nonnull
    private final List<QtTimecodeTrack> timecodeTracks;
    @Nonnull
    private final List<QtWebVttTrack>   webVttTracks;
    @Nonnull
    private final List<QtChapterTrack> chapterTracks;
    @Nonnull
    private final List<QtChapterImageTrack> chapterImageTracks;
    @Nonnull
    private final List<QtThumbnailTrack> thumbnailTracks;
    @Nonnull
    private final List<QtUnknownTrack> unknownTracks;
    /**
     * Metadata keyed by atom type with case-insensitive keys, so two types that differ only in
     * case collapse to one entry and the last put wins.
     */
    @Nonnull
    private final Map<String, QtMetaData>       userDataMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    @Nonnull
    private final Map<String, QtMetaData>       ittDataMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    @Nonnull
    private final Map<String, QtMetaData>       metaDataMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /**
     * Copied from the movie description as is; either may be null.
     */
    @Nullable
    private final String                        codecs;
    @Nullable
    private final String                        type;
    /**
     * Clock times built from the movie clock with its timescale; all four are null when the clock
     * or its timescale is missing.
     */
    @Nullable
    private final MediaTime                     posterTime;
    @Nullable
    private final MediaTime                     totalDuration;
    @Nullable
    private final MediaTime                     previewTime;
    @Nullable
    private final MediaTime                     previewDuration;
    /**
     * Result of calcDuation, either a time or an error value, and never null.
     */
    @Nonnull
    private final MediaValue<MediaTime>         duration;
    /**
     * True when no video track carries a non-identity matrix.
     */
    private final boolean                       identityMatrix;
    /**
     * True when at least one caption, chapter, chapter image, subtitle, thumbnail or unknown track
     * exists. The sum uses the local XML lists for captions, subtitles (SDH included) and unknown
     * tracks, and the wrapped lists for chapters, chapter images and thumbnails; timecode and
     * WebVTT tracks are not counted.
     */
    private final boolean                       nonAvTracks;

    public QuickTimeMediaFile(@Nonnull final MediaFileContext    metaFile,
                              @Nonnull final Movie               movie) {
        // Issues are reported through the context handed to super, so it must be in place before
        // the notifications and alerts below are processed.
        super(metaFile, metaFile.getMediaName());
        this.movie = movie;

        // Each notification becomes one issue on the context; its code string is converted with
        // FILE_ALERT_PASSTHROUGH passed as the default code.
        if (movie.getNotifications() != null) for (Notification notification : movie.getNotifications().getNotification()) {
            final MediaValidationCode validationCode = MediaValidationCode.valueOfStringCode(notification.getCode(), MediaValidationCode.FILE_ALERT_PASSTHROUGH);
            SimpleDictionary parameters = MediaUtil.dictionary;

            // add returns the dictionary that is kept, so parameters is reassigned on every entry;
            // a notification without parameters is reported with the base dictionary.
            if (notification.getParameters() != null) for (DictionaryEntry entry : notification.getParameters().getEntry()) {
                parameters = parameters.add(entry.getKey(), entry.getValue());
            }

            metaFile.addIssue(validationCode, metaFile.getMediaName(), parameters);
        }

        // Parse alerts and validation alerts both use the passthrough code for messages that
        // processAlertList does not recognise.
        processAlertList(movie.getParseAlerts(), MediaValidationCode.FILE_ALERT_PASSTHROUGH);
        processAlertList(movie.getValidationAlerts(), MediaValidationCode.FILE_ALERT_PASSTHROUGH);

        // Video tracks are wrapped first; each wrap is registered with addTrack and appended to
        // its typed list, the pattern every track family below follows.
        videoTracks = new ArrayList<>();
        for (VideoTrack xmlTrack : QuickTimeUtil.movieTracksOfType(movie.getTracks(), VideoTrack.class)) {
            final QtVideoTrack track = new QtVideoTrack(this, xmlTrack);
            addTrack(track);
            videoTracks.add(track);
        }

        final List<SoundTrack> soundTracks = QuickTimeUtil.movieTracksOfType(movie.getTracks(), SoundTrack.class);
        // Both audioTracks and dvsTracks are populated from soundTracks
        audioTracks = new ArrayList<>(soundTracks.size());
        dvsTracks = new ArrayList<>(soundTracks.size());

        // Subscription video: select specific audio tracks by preferred codec and add them to the Media
        if ( ((String)metaFile.getMediaAttributes().getOrDefault("com.apple.jingle.leghorn.subscriptionVideo", "false")).equals("true") ) {
            audioTrackSelector(soundTracks, metaFile);
        }
        else {
            for (SoundTrack xmlTrack : soundTracks) {
                QtSoundTrack track = new QtSoundTrack(this, xmlTrack);
                addTrack(track);
                // Sound tracks are expected to resolve only to AUDIO or DVS; any other kind aborts
                // construction with an exception.
                switch (track.getMediaTrackKind()) {
                    case AUDIO:
                        audioTracks.add(track);
                        break;
                    case DVS:
                        dvsTracks.add(track);
                        break;

                    default:
                        throw new IllegalStateException("Not expecting " + track);
                }
            }
        }

        final List<SubtitleTrack> subtitleTracks = QuickTimeUtil.movieTracksOfType(movie.getTracks(), SubtitleTrack.class);
        this.subtitleTracks = new ArrayList<>(subtitleTracks.size());
        sdhTracks = new ArrayList<>(subtitleTracks.size());
        for (SubtitleTrack xmlTrack : subtitleTracks) {
            final QtSubtitleTrack track = new QtSubtitleTrack(this, xmlTrack);
            addTrack(track);
            if (track.isSdh()) {
                sdhTracks.add(track);
            } else {
                this.subtitleTracks.add(track);
            }
        }

        // Captions come from a helper that picks on-screen display tracks; the local list shadows
        // the field until the field is assigned from its size.
        final List<OnScreenDisplayTrack> captionsTracks = QuickTimeUtil.captionsTracks(movie.getTracks());
        this.captionsTracks = new ArrayList<>(captionsTracks.size());
        for (OnScreenDisplayTrack xmlTrack : captionsTracks) {
            final QtCaptionsTrack track = new QtCaptionsTrack(this, xmlTrack);
            addTrack(track);
            this.captionsTracks.add(track);
        }

        final List<TimecodeTrack> timecodeTracks = QuickTimeUtil.movieTracksOfType(movie.getTracks(), TimecodeTrack.class);
        this.timecodeTracks = new ArrayList<>(timecodeTracks.size());
        for (TimecodeTrack xmlTrack : timecodeTracks) {
            final QtTimecodeTrack track = new QtTimecodeTrack(this, xmlTrack);
            addTrack(track);
            this.timecodeTracks.add(track);
        }

        final List<VttTrack> vttTracks = QuickTimeUtil.movieTracksOfType(movie.getTracks(), VttTrack.class);
        webVttTracks = new ArrayList<>(vttTracks.size());
        for (VttTrack xmlTrack : vttTracks) {
            final QtWebVttTrack track = new QtWebVttTrack(this, xmlTrack);
            addTrack(track);
            webVttTracks.add(track);
        }

        final List<ChapterTrack> chTracks = QuickTimeUtil.movieTracksOfType(movie.getTracks(), ChapterTrack.class);
        chapterTracks = new ArrayList<>(chTracks.size());
        for (ChapterTrack chTrack : chTracks) {
            QtChapterTrack track = new QtChapterTrack(this, chTrack);
            addTrack(track);
            chapterTracks.add(track);
        }

        final List<ChapterImageTrack> chImgTracks = QuickTimeUtil.movieTracksOfType(movie.getTracks(), ChapterImageTrack.class);
        chapterImageTracks = new ArrayList<>(chImgTracks.size());
        for (ChapterImageTrack chTrack : chImgTracks) {
            QtChapterImageTrack track = new QtChapterImageTrack(this, chTrack);
            addTrack(track);
            chapterImageTracks.add(track);
        }

        // Thumbnail and unknown tracks are held as plain Track nodes; unknown tracks are wrapped
        // with the UNKNOWN kind given explicitly.
        final List<Track> tnailTracks = QuickTimeUtil.thumbnailTracks(movie.getTracks());
        thumbnailTracks = new ArrayList<>(tnailTracks.size());
        for (Track thumbnailTrack : tnailTracks) {
            QtThumbnailTrack track = new QtThumbnailTrack(this, thumbnailTrack);
            addTrack(track);
            thumbnailTracks.add(track);
        }

        final List<Track> unknownTracks = QuickTimeUtil.unknownMovieTracks(movie.getTracks());
        this.unknownTracks = new ArrayList<>(unknownTracks.size());
        for (Track unknownTrack : unknownTracks) {
            QtUnknownTrack track = new QtUnknownTrack(this, MediaTrackKind.UNKNOWN, unknownTrack);
            addTrack(track);
            this.unknownTracks.add(track);
        }



        // Track-level user data atoms are read first and movie-level ones after, so for a type
        // present in both, the movie-level entry replaces the track-level one. The two metadata
        // families below follow the same order.
        for (UserDataAtoms dataAtom : QuickTimeUtil.movieTracksOfType(movie.getTracks(), UserDataAtoms.class)) {
            for (UserDataAtoms.UserData metaData : dataAtom.getUserData()) {
                QtMetaData data = new QtMetaData(metaData);
                userDataMap.put(data.getType(), data);
            }
        }

        UserDataAtoms userDataAtom = movie.getUserDataAtoms();
        if (null != userDataAtom) {
            for (UserDataAtoms.UserData metaData : userDataAtom.getUserData()) {
                QtMetaData data = new QtMetaData(metaData);
                userDataMap.put(data.getType(), data);
            }
        }



        for (ItunesMetadataAtoms dataAtom : QuickTimeUtil.movieTracksOfType(movie.getTracks(), ItunesMetadataAtoms.class)) {
            for (ItunesMetadataAtoms.ItunesMetadata metaData : dataAtom.getItunesMetadata()) {
                QtMetaData data = new QtMetaData(metaData);
                ittDataMap.put(data.getType(), data);
            }
        }

        ItunesMetadataAtoms ittDataAtom = movie.getItunesMetadataAtoms();
        if (null != ittDataAtom) {
            for (ItunesMetadataAtoms.ItunesMetadata metaData : ittDataAtom.getItunesMetadata()) {
                QtMetaData data = new QtMetaData(metaData);
                ittDataMap.put(data.getType(), data);
            }
        }




        for (MetadataAtoms dataAtom : QuickTimeUtil.movieTracksOfType(movie.getTracks(), MetadataAtoms.class)) {
            for (MetadataAtoms.Metadata metaData : dataAtom.getMetadata()) {
                QtMetaData data = new QtMetaData(metaData);
                metaDataMap.put(data.getType(), data);
            }
        }

        MetadataAtoms mdataAtom = movie.getMetadataAtoms();
        if (null != mdataAtom) {
            for (MetadataAtoms.Metadata metaData : mdataAtom.getMetadata()) {
                QtMetaData data = new QtMetaData(metaData);
                metaDataMap.put(data.getType(), data);
            }
        }



        // Must run after movie is assigned, since calcDuation reads the movie clock and duration.
        duration = calcDuation();

        codecs = movie.getCodecs();
        type = movie.getType();

        // All four clock values share the clock's timescale; for example a total duration of 2400
        // at timescale 600 becomes new MediaTime(2400, 600). A value missing on its own gives null
        // for that field only.
        final Clock clock = movie.getClock();
        if ((null != clock) && (clock.getTimeScale() != null)) {
            if (clock.getPosterTime() != null) {
                posterTime = new MediaTime(clock.getPosterTime().longValue(), clock.getTimeScale().longValue());
            } else {
                posterTime = null;
            }

            if (clock.getTotalDuration() != null ) {
                totalDuration = new MediaTime(clock.getTotalDuration().longValue(), clock.getTimeScale().longValue());
            } else {
                totalDuration = null;
            }

            if (clock.getPreviewTime() != null ) {
                previewTime = new MediaTime(clock.getPreviewTime().longValue(), clock.getTimeScale().longValue());
            } else {
                previewTime = null;
            }

            if (clock.getPreviewDuration() != null ) {
                previewDuration = new MediaTime(clock.getPreviewDuration().longValue(), clock.getTimeScale().longValue());
            } else {
                previewDuration = null;
            }
        }
        else {
            posterTime = null;
            totalDuration = null;
            previewTime = null;
            previewDuration = null;
        }

        //
        // Matrix. Only care when video tracks are present.
        //
        boolean matrixIsIdentity = true;
        // A video track with no matrix counts as identity, and a movie with no video tracks stays
        // true; a single non-identity matrix makes the result false.
        for (VideoTrack t : QuickTimeUtil.movieTracksOfType(movie.getTracks(), VideoTrack.class)) {
            Matrix trackMatrixNode = t.getMatrix();
            if (trackMatrixNode != null) {
                matrixIsIdentity &= trackMatrixNode.isIdentity();
            }
        }
        identityMatrix = matrixIsIdentity;

        //
        // Detect qt files that contain tracks other than audio and video: e.g. caption, chapter, etc.
        //
        nonAvTracks = 0 < (captionsTracks.size() + chapterTracks.size() + chapterImageTracks.size() +
                           subtitleTracks.size() + thumbnailTracks.size() + unknownTracks.size());
    }

    // Check whether codec is within a comma separated list of codec names.
    boolean isSelectedCodec(String codec, String order) {
        // The list is split on a comma plus any whitespace after it, and matching is exact and
        // case-sensitive: for "ac-3, ec-3,aac" the set is {ac-3, ec-3, aac}, so "aac" matches and
        // "AAC" does not.
        final Set<String> preferredCodecs = new HashSet<>(Arrays.asList(order.split(",\\s*")));
        return preferredCodecs.contains(codec);
    }

    /**
     * Subscription path for sound tracks. Tracks with no codec, or a codec outside the select
     * order, are registered at once; the rest become candidates, bucketed by kind and by channel
     * count, where more than two channels counts as surround. Candidates are registered only when
     * no other sound track was, and then at most one per bucket, the one whose codec comes
     * earliest in the order. With the default order, stereo ac-3, stereo aac and six-channel ec-3
     * keep ac-3 and ec-3 as audio and drop aac.
     */
    protected void audioTrackSelector(List<SoundTrack> soundTracks, final MediaFileContext meta) {
        // Buckets are keyed by codec, so two candidates with the same codec in one bucket leave
        // only the later track.
        final Map<String,QtSoundTrack> stereoAudioTracks = new HashMap<>();
        final Map<String,QtSoundTrack> surroundAudioTracks = new HashMap<>();

        final Map<String,QtSoundTrack> stereoDVSTracks = new HashMap<>();
        final Map<String,QtSoundTrack> surroundDVSTracks = new HashMap<>();

        // Comma-separated codec preference read from the media attributes, with a fallback order;
        // the same string drives both isSelectedCodec and selectTrack, so every key placed in a
        // bucket is found again by selectTrack.
        final String selectOrder = (String) metaFile.getMediaAttributes().getOrDefault("com.apple.jingle.leghorn.subscriptionVideo.audioCodecSelectOrder","ac-3,ec-3,aac");

        for (SoundTrack xmlTrack : soundTracks) {
            // Every track is wrapped before selection, but only tracks passed to addTrack reach
            // trackById and tracksByKind; dropped candidates cannot be reached from this file
            // afterwards.
            QtSoundTrack track = new QtSoundTrack(this, xmlTrack);
            final String codec = track.codec().tryGet();

            // Put selected audio tracks into a temporary map
            if ((codec != null) && isSelectedCodec(codec, selectOrder)) {
                // Kind is checked before channel count; a kind other than AUDIO or DVS aborts
                // construction, as in the non-selection loop.
                if (track.getMediaTrackKind() == MediaTrackKind.AUDIO) {
                    if (track.channels().size() > 2) {
                        surroundAudioTracks.put(codec, track);
                    } else {
                        stereoAudioTracks.put(codec, track);
                    }
                }
                else if (track.getMediaTrackKind() == MediaTrackKind.DVS) {
                    if (track.channels().size() > 2) {
                        surroundDVSTracks.put(codec, track);
                    } else {
                        stereoDVSTracks.put(codec, track);
                    }
                }
                else {
                    throw new IllegalStateException("Not expecting " + track);
                }
            }
            // Add unselected tracks
            else {
                addTrack(track);
                switch (track.getMediaTrackKind()) {
                    case AUDIO:
                        audioTracks.add(track);
                        break;
                    case DVS:
                        dvsTracks.add(track);
                        break;

                    default:
                        throw new IllegalStateException("Not expecting " + track);
                }
            }
        }

        // At least one unselected track was added, drop the selected candidates
        if (!audioTracks.isEmpty() || !dvsTracks.isEmpty()) {
            return;
        }

        // Add one stereo and one surround audio track to the Media
        QtSoundTrack selected = selectTrack(stereoAudioTracks, selectOrder);
        if (selected != null) {
            addTrack(selected);
            audioTracks.add(selected);
        }

        selected = selectTrack(surroundAudioTracks, selectOrder);
        if (selected != null) {
            addTrack(selected);
            audioTracks.add(selected);
        }

        // Add one stereo and one surround DVS track to the Media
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

    @Nullable
    protected QtSoundTrack selectTrack(@Nonnull final Map<String,QtSoundTrack> tracks, @Nonnull final String orders) {
        if (tracks.isEmpty()) {
            return null;
        }

        // Split the preference order string on commas followed by optional white-space.
        final String[] codecPriority = orders.split(",\\s*");

        for (String pick : codecPriority) {
            if (tracks.containsKey(pick)) {
                return tracks.get(pick);
            }
        }
        // Preferred codec not present in the track
        return null;
    }

    /**
     * Returns the inherited mediaDataMap entries for one track with the "moov.trak.<id>." prefix
     * cut off; trackId 2 turns "moov.trak.2.x.y" into "x.y". The trailing dot keeps track 2 from
     * matching keys of track 20. The result is a new map, empty when nothing matches.
     */
    @Nonnull
    public Map<String,String> getTrackDataMap(@Nonnull int trackId) {
        final String prefix = "moov.trak." + trackId + ".";

        final HashMap<String,String> subMap = new HashMap<>(mediaDataMap.size());

        for (Map.Entry<String,String> entry : mediaDataMap.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                subMap.put(entry.getKey().substring(prefix.length()), entry.getValue());
            }
        }
        return subMap;
    }

    /**
     * Messages are matched case-insensitively by substring against three known texts, each turned
     * into its own error code; both spellings of the duplicate header message map to the same
     * code. Any other message is added as an issue under the given code, with the message as its
     * only parameter. A null list does nothing.
     */
    protected void processAlertList(@Nullable final AlertListQT alertList, @Nonnull MediaValidationCode code) {
        if (null != alertList) {
            for (AlertItemQT item : alertList.getAlert()) {
                final String message = item.getMessage();

                if (message.toLowerCase().contains("Atom size extends beyond the end of the file".toLowerCase())) {
                    MediaValueUtility.mediaError(MediaValidationCode.QT_ATOM_EXTENDS_BEYOND_FILE, MediaUtil.dictionary.add("message", message), getMediaFileMetaData()) ;
                } else if (message.toLowerCase().contains("Zero length input file cannot be described".toLowerCase())) {
                    MediaValueUtility.mediaError(MediaValidationCode.FILE_EMPTY, MediaUtil.dictionary.add("message", message), getMediaFileMetaData()) ;
                } else if (message.toLowerCase().contains("There is more than one metadata header (moov atom) in the file".toLowerCase()) ||
                           message.toLowerCase().contains("There is more that one metadata header (moov atom) in the file".toLowerCase()) ) {
                    MediaValueUtility.mediaError(MediaValidationCode.MOV_CONTAINER_TWO_OR_MORE_MOOVS, MediaUtil.dictionary.add("message", message), getMediaFileMetaData()) ;
                } else {
                    getMediaFileMetaData().addIssue(code, getMediaFileMetaData().getMediaName(), MediaUtil.dictionary.add("message", message));
                }
            }
        }
    }

    @Nullable
    public String getCodecs() {
        return codecs;
    }

    /**
     * Tries three sources in order: the clock's total duration over its timescale, then the
     * movie's duration value and units through toMediaDuration, and otherwise a
     * VIDEO_DURATION_MISSING error value, so a missing duration is returned as a value rather than
     * thrown.
     */
    @Nonnull
    protected MediaValue<MediaTime> calcDuation() {
        final Clock clock = movie.getClock();
        if ((null != clock) && (clock.getTotalDuration() != null) && (clock.getTimeScale() != null)) {
            return MediaValueUtility.toMediaValue(new MediaTime(clock.getTotalDuration().longValue(), clock.getTimeScale().longValue()));
        }

        if (movie.getDuration() == null) {
            return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_DURATION_MISSING, MediaUtil.dictionary, getMediaFileMetaData());
        }

        return MediaValueUtility.toMediaDuration(movie.getDuration().getValue(), movie.getDuration().getUnits(), null, getMediaFileMetaData());
    }

    @Override
    @Nonnull
    public MediaValue<MediaTime> duration() {
        return duration;
    }

    /**
     * The constructor paths and audioTrackSelector call this for each track they keep, so
     * trackById and tracksByKind hold the same tracks, except that an id used twice keeps only the
     * later track in trackById.
     */
    private final void addTrack(@Nonnull final QuickTimeTrack<?> track) {
        trackById.put(track.getTrackId(), track);
        List<QuickTimeTrack<?>> tracks = tracksByKind.get(track.getMediaTrackKind());
        if (null == tracks) {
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
        // Prints the header fields only; tracks are printed separately, as main does.
        return getClass().getSimpleName() + "["
                + "name=" + getMediaName()
                + ", type=" + type
                + ", codecs=\"" + codecs + "\""
                + ", dur=" + duration
                + ", posterTime=" + posterTime
                + ", previewTime=" + previewTime
                + ", previewDur=" + previewDuration
                + ", totalDur=" + totalDuration
                + "]";
    }

    @Override
    @Nonnull
    public String getMediaName() {
        return name;
    }

    @Override
    public List<? extends QuickTimeTrack<?>> getTracks() {
        // Returns a fresh list in ascending track id order, so callers may change it without
        // touching the index.
        return new ArrayList<>(trackById.values());
    }

    @Override
    @Nonnull
    public QuickTimeTrack<?> getTrackById(@Nullable BigInteger mediaTrackId) throws NoSuchElementException {
        // Looks the id up in trackById; when it is absent, throws NoSuchElementException with
        // "name#id" as the message instead of returning null.
        final QuickTimeTrack<?> track = trackById.get(mediaTrackId);
        if (null != track) {
            return track;
        }
        throw new NoSuchElementException(name + "#" + mediaTrackId);
    }

    @SuppressWarnings("unchecked")
    @Override
    @Nonnull
    public <T extends MediaTrack> T getFirstTrack(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) throws NoSuchElementException {
        // Walks tracks in ascending id order and returns the first that is an instance of
        // trackType and for which MediaUtil.meetsCriteria accepts the criteria; throws when none
        // does, naming the type and criteria.
        for (MediaTrack t : trackById.values()) {
            if (trackType.isInstance(t)) {
                final T track = trackType.cast(t);
                if (MediaUtil.meetsCriteria(track, criteria)) {
                    return track;
                }
            }
        }
        throw new NoSuchElementException(trackType.getName() + Arrays.toString(criteria));
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
        // Same walk as getFirstTrack without the type filter, stopping at the first match.
        for (MediaTrack track : trackById.values()) {
            if (MediaUtil.meetsCriteria(track, criteria)) {
                return true;
            }
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Nonnull
    public <T extends MediaTrack> List<T> getTracks(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) {
        // Collects every match in ascending id order into a read-only list; no match gives an
        // empty list, not an exception.
        final ArrayList<T> tracks = new ArrayList<>(trackById.size());
        for (MediaTrack t : trackById.values()) {
            if (trackType.isInstance(t)) {
                final T track = trackType.cast(t);
                if (MediaUtil.meetsCriteria(track, criteria)) {
                    tracks.add(track);
                }
            }
        }
        return Collections.unmodifiableList(tracks);
    }

    @Override
    @Nonnull
    public Node getXmlDescriptionNode() {
        // Marshals the movie into a new DOM node on each call using the namespace prefix mapper;
        // the node is not cached.
        return JaxbMarshallingUtility.toNode(movie, new QuicktimeNamespacePrefixMapper());
    }

    public Movie getMovie() {
        return movie;
    }

    /**
     * Flags computed once in the constructor.
     */
    public boolean movieHasNonAVTracks() {
        return nonAvTracks;
    }

    public boolean matrixIsIdentity() {
        return identityMatrix;
    }

    /**
     * Returns the inherited map itself, whereas getTrackDataMap builds a filtered copy.
     */
    public Map<String,String> getMediaDataMap() {
        return mediaDataMap;
    }

    /**
     * Command-line dump: the first argument is a file path, and the anonymous context below routes
     * every issue into a local ValidationResultSet. Its attribute map is empty, so the
     * subscription audio selection is never used here. Any exception, including a cast failure
     * when the factory returns another media file type, is caught and printed.
     */
    public static void main(String[] pargs) {
        try {
            final File file = new File(pargs[0]);
            final MediaProperties properties = MediaPropertiesBase.nullProperties;
            final ValidationResultSet issues = new ValidationResultSet();
            final Map<String,String> attr = new HashMap<>();

            MediaFileContext ctx = new MediaFileContext() {
                @Override
                public UniformTypeIdentifier getUniformTypeIdentifier() {
                    return UniformTypeIdentifier.byFileName(file.getName());
                }

                @Override
                public MediaProperties getMediaProperties() {
                    return properties;
                }

                @Override
                public String getMediaName() {
                    return file.getName();
                }

                @Override
                public String getMediaLocale() {
                    return null;
                }

                @Override
                public Map<String, String> getMediaAttributes() {
                    return attr;
                }

                @Override
                public String getDescriptionToolVersion() {
                    return "1.0";
                }

                @Override
                public String getDescriptionToolName() {
                    return "cli";
                }

                @Override
                public MediaFileContext child(String childLabel) {
                    // Child labels are ignored and the same context is returned, so every part
                    // reports into the one issue set.
                    return this;
                }

                @Override
                public Set<MediaValidationCode> getSkipValidations() {
                    return null;
                }

                @Override
                public ValidationResult addIssue(final MediaValidationCode code, final ValidationLevel defaultLevel, final String assetId, final SimpleDictionary parameters) {
                    return issues.addResult(code, defaultLevel, assetId, parameters);
                }

                @Override
                public ValidationResult addIssue(final MediaValidationCode code, final String assetId, final SimpleDictionary parameters) {
                    return issues.addResult(code, assetId, parameters);
                }

            };

            // The factory result is cast, so the file must be described as this type for the run
            // to go on.
            final QuickTimeMediaFile mediaFile = (QuickTimeMediaFile) MediaFactory.newMediaFile(ctx, file);
            final AudioFeatureExtractor audioFeatureExtractor = new AudioFeatureExtractor(mediaFile);

            // Feature extraction only reports a failed channel map; the run continues either way.
            if (!audioFeatureExtractor.hasValidChannelMap()) {
                System.out.println("Failed to extract audio features.");
            }

            // Issues are printed after both construction and feature extraction have had the
            // chance to add them.
            if (!issues.getValidations().isEmpty()) {
                System.out.println("Issues:");
                for (ValidationResult result : issues.getValidations()) {
                    System.out.println(result);
                }
                System.out.println();
            }


            System.out.println();
            System.out.println(mediaFile);
            // Each track is printed, and for video and sound tracks every empty edit-list entry is
            // called out on its own line.
            for (QuickTimeTrack<?> track : mediaFile.getTracks()) {
                System.out.println("  " + track);
                if (track instanceof QtVideoTrack) {
                    for (QtEditListEntry entry : ((QtVideoTrack) track).getEditListEntries()) {
                        if (entry.isEmptyEdit()) {
                            System.out.println("--- EmptyEdit on " + track + " / " + entry);
                        }
                    }
                }
                if (track instanceof QtSoundTrack) {
                    for (QtEditListEntry entry : ((QtSoundTrack) track).getEditListEntries()) {
                        if (entry.isEmptyEdit()) {
                            System.out.println("--- EmptyEdit on " + track + " / " + entry);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
