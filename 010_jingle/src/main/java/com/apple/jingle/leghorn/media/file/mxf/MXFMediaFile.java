/*
 * Wraps a parsed MXF description as a media file, building its track list and total duration once
 * in the constructor. Construction hands the description's notifications to the context through
 * processNotificationList under the passthrough code. It reads the audio_layout string from the
 * media properties, or else from the attributes. One shared, consumable list of layout entries
 * goes to each sound track in document order, so earlier tracks take their channels first. Later
 * lookups scan the fixed track list in file order, filtering by class and criteria, and a main
 * method drives the class from the command line for one file.
 */
package com.apple.jingle.leghorn.media.file.mxf;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.g5.VideoGrade;
import com.apple.jingle.leghorn.jaxb.mxf.MxfDescription;
import com.apple.jingle.leghorn.jaxb.mxf.Notification;
import com.apple.jingle.leghorn.jaxb.mxf.NotificationList;
import com.apple.jingle.leghorn.jaxb.mxf.SoundTrack;
import com.apple.jingle.leghorn.jaxb.mxf.Track;
import com.apple.jingle.leghorn.jaxb.mxf.VideoTrack;
import com.apple.jingle.leghorn.media.IterableNotificationItems;
import com.apple.jingle.leghorn.media.IterableNotificationItems.Item;
import com.apple.jingle.leghorn.media.MediaFactory;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.MediaPropertiesBase;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.extractor.AudioFeatureExtractor;
import com.apple.jingle.leghorn.media.feature.extractor.AudioLayoutParser;
import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.file.MediaVideoTrack;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Node;

/**
 * A basic implementation of a media file wrapper around an MXF data file.
 */
public class MXFMediaFile
        extends XmlObjectMediaBase
        implements MediaFileBackedByXmlDescription
{

    /**
     * Listing of track objects contained in this file.
     */
    @Nonnull
    private final List<MxfTrack> tracks;

    /**
     * The total duration of this file.
     */
    @Nonnull
    private final MediaValue<MediaTime> duration;

    /**
     * The parsed mxf description.
     */
    @Nonnull
    private final MxfDescription mxfDescription;

    /**
     * Parsed from the audio_layout string. Its entries are copied in the constructor before tracks
     * consume them, so removals by the tracks do not touch this parser's own list.
     */
    @Nonnull
    private final AudioLayoutParser layoutParser;

    /**
     * Constructs a basic file object around the containing file information.
     * @param metaFile containing file and context for this MXF file.
     * @param mxfDescription the parsed mxf description of the file.
     */
    public MXFMediaFile(@Nonnull MediaFileContext metaFile, @Nonnull MxfDescription mxfDescription)
    {
        super(metaFile, metaFile.getMediaName());
        this.mxfDescription = mxfDescription;

        // A null notification list reaches processNotificationList as an empty iterable, not as
        // null.
        MediaValueUtility.processNotificationList(generateNotificationListWrapper(mxfDescription.getNotifications()),
                metaFile,
                MediaValidationCode.FILE_ALERT_PASSTHROUGH);

        // now try to parse out the audio_layout property.
        final String prop;
        final MediaProperties props = metaFile.getMediaProperties();
        // A non-empty audio_layout property wins. An empty or absent one falls back to the media
        // attribute, and if both are missing the parser receives an empty string.
        if (!props.getProperty("audio_layout", "").isEmpty()) {
            // properties has the audio_layout
            prop = metaFile.getMediaProperties().getProperty("audio_layout", "");
        } else {
            // try to get it from the attributes
            prop = metaFile.getMediaAttributes().getOrDefault("audio_layout", "");
        }

        this.layoutParser = AudioLayoutParser.parse(prop);

        MediaTime maxDuration = null;
        // calculate tracks
        this.tracks = new ArrayList<>();
        // Mutable copy shared by all sound tracks, each of which removes the entries it uses from
        // the front. With six entries and two stereo tracks, the first track takes entries 0-1,
        // the second takes the next two, and two are left over.
        final List<AudioLayoutParser.LayoutEntry> entries = new ArrayList<>(layoutParser.getLayoutEntries());
        // Tracks that are neither sound nor video are not added to the list, but their duration
        // still counts toward the file duration below.
        for (Track track : mxfDescription.getTracks().getVideoOrSoundOrTrack()) {
            if (track instanceof SoundTrack) {
                MxfAudioTrack audioTrack = new MxfAudioTrack(this, (SoundTrack) track, entries);
                this.tracks.add(audioTrack);
            } else if (track instanceof VideoTrack) {
                MxfVideoTrack videoTrack = new MxfVideoTrack(this, (VideoTrack) track);
                this.tracks.add(videoTrack);
            }

            if (track.getDuration() != null) {
                // Uses a timescale of 1000, so 90500 milliseconds becomes 90500/1000, i.e. 90.5
                // seconds.
                final MediaTime duration = new MediaTime(track.getDuration().getMilliseconds().longValue(), 1000L);
                // Keeps the longest track, so durations of 60000 and 90500 ms give 90500. Tracks
                // without a duration are skipped, and if no track has one the value wraps null.
                if (null == maxDuration || maxDuration.compareTo(duration) < 0) {
                    maxDuration = duration;
                }
            }
        }

        duration = new MediaValueImpl<>(maxDuration);

    }

    /**
     * Adapts the JAXB notification list to IterableNotificationItems by delegating each getter to
     * the underlying notification. A null list gives an iterable with no items.
     */
    private IterableNotificationItems generateNotificationListWrapper(NotificationList notificationList)
    {
        List<IterableNotificationItems.Item> items = new ArrayList<>();
        if (notificationList != null) {
            for (Notification notification : notificationList.getNotification()) {
                IterableNotificationItems.Item item = new IterableNotificationItems.Item() {
                    @Override
                    public String getCode() {
                        return notification.getCode();
                    }

                    @Override
                    public String getLevel() {
                        return notification.getLevel();
                    }

                    @Override
                    public Item.Dictionary getParameters() {
                        // A notification without parameters exposes an empty dictionary rather
                        // than null.
                        final com.apple.jingle.leghorn.jaxb.mxf.Dictionary dictionary;
                        if (notification.getParameters() != null) {
                            dictionary = notification.getParameters();
                        } else {
                            dictionary = new com.apple.jingle.leghorn.jaxb.mxf.Dictionary();
                        }

                        // The dictionary view builds a fresh list of entry adapters on every
                        // iterator call, reading the dictionary's entries at that moment.
                        return () -> {
                            final List<Item.Dictionary.Entry> entries = dictionary.getEntry().stream()
                                    .map(dictionaryEntry -> new Item.Dictionary.Entry() {
                                        @Override
                                        public String getKey() {
                                            return dictionaryEntry.getKey();
                                        }

                                        @Override
                                        public String getValue() {
                                            return dictionaryEntry.getValue();
                                        }
                                    })
                                    .collect(Collectors.toList());

                            return entries.iterator();
                        };
                    }
                };
                items.add(item);
            }
        }
        // A method reference to the list's iterator, so the result can be iterated any number of
        // times over the same items.
        return items::iterator;
    }

    /**
     * See interface documentation.
     * @return See interface documentation.
     */
    @Override
    @Nonnull
    public UniformTypeIdentifier getUniformTypeIdentifier()
    {
        return metaFile.getUniformTypeIdentifier();
    }

    /**{@inheritDoc}*/
    @Nonnull
    @Override
    public MediaFileType getMediaFileType()
    {
        return MediaFileType.mxf;
    }

    @Nonnull
    @Override
    public String getMediaName()
    {
        return name;
    }

    /**{@inheritDoc}*/
    @Nonnull
    @Override
    public List<? extends MxfTrack> getTracks()
    {
        // Returns the backing list itself, in description order.
        return tracks;
    }

    /**{@inheritDoc}*/
    @Nonnull
    @Override
    public MxfTrack getTrackById(@Nullable BigInteger mediaTrackId) throws NoSuchElementException
    {
        // Linear search in file order that returns the first track whose id equals the argument.
        // The track's id is the receiver of equals, so a null argument matches no track as long as
        // equals follows the usual contract.
        for (MxfTrack t : tracks) {
            if (t.getTrackId().equals(mediaTrackId))
                return t;
        }
        // The message joins the file name and the requested id, e.g. name#3.
        throw new NoSuchElementException(name + "#" + mediaTrackId);
    }

    /**{@inheritDoc}*/
    @Nonnull
    @Override
    public <T extends MediaTrack> T getFirstTrack(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria)
            throws NoSuchElementException
    {
        // Only tracks of the requested class are tested, and the first one in file order that
        // passes MediaUtil.meetsCriteria is returned.
        for (MediaTrack t : tracks) {
            if (trackType.isInstance(t)) {
                T track = trackType.cast(t);

                if (MediaUtil.meetsCriteria(track, criteria))
                    return track;
            }
        }
        // The message holds the class name and the criteria array as text.
        throw new NoSuchElementException(trackType.getName() + Arrays.toString(criteria));
    }

    /**{@inheritDoc}*/
    @Nonnull
    @Override
    public <T extends MediaTrack> List<T> getTracks(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria)
    {
        // This local shadows the field. It is sized to the full track count as an upper bound.
        ArrayList<T> tracks = new ArrayList<>(this.tracks.size());
        for (MediaTrack t : this.tracks) {
            if (trackType.isInstance(t)) {
                T track = trackType.cast(t);
                if (MediaUtil.meetsCriteria(track, criteria))
                    tracks.add(track);
            }
        }
        // Read-only view over the newly built list, so callers cannot change it. The list is empty
        // when nothing matches.
        return Collections.unmodifiableList(tracks);
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria)
    {
        // Unlike the other lookups, there is no class filter here. It returns true as soon as any
        // track passes the criteria.
        for (MediaTrack track : this.tracks) {
            if (MediaUtil.meetsCriteria(track, criteria))
                return true;
        }
        return false;
    }

    /**{@inheritDoc}*/
    @Nonnull
    @Override
    public MediaValue<MediaTime> duration()
    {
        if (duration == null) {
            return MediaValueUtility.toMediaDuration(mxfDescription.getDuration().getMilliseconds().toString(),
                    "milliseconds",
                    null,
                    getMediaFileMetaData());
        } return duration;
    }

    @Nonnull
    @Override
    public Node getXmlDescriptionNode()
    {
        // Marshals the stored description into a DOM node on every call.
        return JaxbMarshallingUtility.toNode(mxfDescription);
    }

    /**
     * Command-line harness that takes a file path as the first argument and builds the media file
     * through MediaFactory. It runs audio and video feature extraction, then prints the collected
     * issues, the file itself, and each audio track's id, locale, channels and duration.
     */
    public static void main(String[] parms) {
        try {
            final File file = new File(parms[0]);

            final MediaProperties properties = MediaPropertiesBase.nullProperties;
            final ValidationResultSet issues = new ValidationResultSet();
            final Map<String, String> attr = new HashMap<>();
            // Fixed layout supplied as an attribute. The constructor uses it whenever the
            // properties give an empty audio_layout.
            attr.put("audio_layout", "en-US:L,R,fr-CA:L,R,es-419:L,R,N,N");
            MediaFileContext ctx = new MediaFileContext() {
                @Override public UniformTypeIdentifier getUniformTypeIdentifier() { return UniformTypeIdentifier.byFileName(file.getName()); }
                @Override public MediaProperties getMediaProperties() { return properties; }
                @Override public String getMediaName() { return file.getName(); }
                @Override public String getMediaLocale() { return null; }
                @Override public Map<String, String> getMediaAttributes() { return attr; }
                @Override public String getDescriptionToolVersion() { return "1.0"; }
                @Override public String getDescriptionToolName() { return "cli"; }
                // Child contexts are this same object, so every issue lands in the one result set
                // printed below.
                @Override public @Nonnull MediaFileContext child(@Nonnull String childLabel) { return this; }
                @Override public Set<MediaValidationCode> getSkipValidations() { return null; }
                @Override public ValidationResult addIssue(MediaValidationCode code, ValidationLevel defaultLevel, String assetId, SimpleDictionary parameters) { return issues.addResult(code, defaultLevel, assetId, parameters); }
                @Override public ValidationResult addIssue(MediaValidationCode code, String assetId, SimpleDictionary parameters) { return issues.addResult(code, assetId, parameters); }
            };
            // If the factory returns anything other than an MXFMediaFile, this cast throws
            // ClassCastException, which the catch below prints.
            MXFMediaFile mediaFile = (MXFMediaFile) MediaFactory.newMediaFile(ctx, file);

            AudioFeatureExtractor audioFeatureExtractor = new AudioFeatureExtractor(mediaFile);
            audioFeatureExtractor.createFeatures(ctx);
            // If no video track passes, getFirstTrack throws NoSuchElementException, which ends
            // the run through the catch.
            MediaFactory.newVideoFeature(ctx, MediaScope.source, VideoGrade.ANY, mediaFile.getFirstTrack(MediaVideoTrack.class));
            if (!audioFeatureExtractor.hasValidChannelMap()) {
                System.out.println("Failed to extract audio features.");
            }
            if (!issues.getValidations().isEmpty()) {
                System.out.println("Issues:");
                for (ValidationResult result : issues.getValidations()) {
                    System.out.println(result);
                }
                System.out.println();
            }


            System.out.println();
            System.out.println(mediaFile);
            for (MxfTrack track : mediaFile.getTracks()) {
                if (track instanceof MxfAudioTrack)
                    System.out.println("track: " + track.trackId + " | locale: " + ((MxfAudioTrack) track).getLocale()
                            + " | channel: " + ((MxfAudioTrack) track).channels().stream().map(channel -> channel.name()).collect(Collectors.joining(",")) + " | duration: " + track.duration());
            }
        } catch (Exception e) {
            // Any failure, including a missing argument, is printed rather than rethrown.
            e.printStackTrace();
        }
    }
}
