/*
 * Wraps a parsed content-mapping document as a media file whose tracks are built from the video
 * tracks of each output in its content map. Construction first forwards the document's
 * notifications to the file context as alerts. It then builds the map, one video-track wrapper per
 * map video track, and the file duration. Track lookups scan that list in creation order. The JAXB
 * document is kept so it can be marshalled back to an XML node on request.
 */
package com.apple.jingle.leghorn.media.dolbymapping.file;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmOutput;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmVideoTrack;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyContentMap;
import com.apple.jingle.leghorn.jaxb.dolby.DolbyContentMapping;
import com.apple.jingle.leghorn.jaxb.dolby.Notification;
import com.apple.jingle.leghorn.jaxb.dolby.NotificationList;
import com.apple.jingle.leghorn.media.IterableNotificationItems;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

public class DolbyContentMappingMediaFile extends XmlObjectMediaBase
        implements MediaFileBackedByXmlDescription {
    private static final Logger logger = LoggerFactory.getLogger(DolbyContentMappingMediaFile.class);

    /**
     * Content map built from the same document; toString and getCmVersion delegate to it.
     */
    @Nonnull
    private final DolbyContentMap cm;

    /**
     * Filled only in the constructor, in output order and then track order within each output;
     * every lookup method iterates it in that order.
     */
    @Nonnull
    private final List<DolbyContentMappingTrack<?>> tracks;

    /**
     * Longest end-minus-start span among the video tracks; holds a null value when no track has
     * both a start and an end.
     */
    @Nonnull
    private final MediaValue<MediaTime> duration;

    @Nonnull
    private final DolbyContentMapping dolbyContentMapping;

    public DolbyContentMappingMediaFile(
            @Nonnull MediaFileContext metaFile,
            @Nonnull DolbyContentMapping dolbyContentMapping) {
        super(metaFile, metaFile.getMediaName());
        this.dolbyContentMapping = dolbyContentMapping;

        // Notifications are passed on with the FILE_ALERT_PASSTHROUGH code before the content map
        // is built; a document without a notification list contributes no items.
        MediaValueUtility.processNotificationList( generateNotificationListWrapper(dolbyContentMapping.getNotifications()),
                                                         metaFile,
                                                         MediaValidationCode.FILE_ALERT_PASSTHROUGH);

        this.cm = new DolbyContentMap(metaFile, dolbyContentMapping);

        MediaTime maxDuration = null;
        tracks = new ArrayList<>();
        for (DolbyCmOutput output : cm.outputs()) {
            for (DolbyCmVideoTrack track : output.videoTracks()) {
                DolbyContentMappingVideoTrack vt = new DolbyContentMappingVideoTrack(this, track);
                tracks.add(vt);

                // A track's start and end are its earliest shot start and latest shot end. A track
                // lacking either is left out of the duration calculation.
                MediaTime endTime = vt.endTime().tryGet();
                MediaTime startTime = vt.startTime().tryGet();
                MediaTime duration = null;
                if (null != endTime && null != startTime) {
                    duration = endTime.subtract(startTime);
                }
                // Keeps the largest span. Tracks spanning 0–10 s and 2–14 s give spans of 10 s and
                // 12 s, so the file duration is 12 s.
                if (null != duration && (null == maxDuration || maxDuration.compareTo(duration) < 0)) {
                    maxDuration = duration;
                }
            }
        }
        this.duration = new MediaValueImpl<>(maxDuration);
    }

    /**
     * Adapts the JAXB notifications to IterableNotificationItems so the shared notification
     * processing can read them; a null list yields an iterable with no items.
     */
    private IterableNotificationItems generateNotificationListWrapper(NotificationList notificationList){
        List<IterableNotificationItems.Item> items = new ArrayList<>();
        if(notificationList != null){
        for (Notification notification: notificationList.getNotification()) {
            // Each item reads its code, level and parameters from its JAXB notification at the
            // moment each getter is called.
            items.add(new IterableNotificationItems.Item() {
                @Override
                public String getCode() {
                    return notification.getCode();
                }

                @Override
                public String getLevel() {
                    return notification.getLevel();
                }

                @Override
                public Dictionary getParameters() {
                    com.apple.jingle.leghorn.jaxb.dolby.Dictionary dictionary = notification.getParameters();
                    // The returned dictionary rebuilds its entry list from the JAXB entries each
                    // time it is iterated, so every iteration reflects the entries present at that
                    // moment.
                    return () -> {
                        List<IterableNotificationItems.Item.Dictionary.Entry> entries = dictionary.getEntry().stream().map(dictionaryEntry-> new IterableNotificationItems.Item.Dictionary.Entry(){
                            @Override
                            public String getKey() {
                                return dictionaryEntry.getKey();
                            }

                            @Override
                            public String getValue() {
                                return dictionaryEntry.getValue();
                            }
                        }).collect(Collectors.toList());

                        return entries.iterator();
                    };
                }
            });
            }
        }
        // The method reference makes the Iterable hand out a fresh iterator over the same item
        // list on each call, so it can be walked more than once.
        return items::iterator;
    }

    @Override
    public String toString() {
        return cm.toString();
    }

    @Override
    @Nonnull
    public UniformTypeIdentifier getUniformTypeIdentifier() {
        return metaFile.getUniformTypeIdentifier();
    }

    @Override
    public MediaFileType getMediaFileType() {
        return MediaFileType.quickTime;
    }

    @Override
    @Nonnull
    public String getMediaName() {
        return name;
    }

    @Override
    public List<? extends DolbyContentMappingTrack<?>> getTracks() {
        return tracks;
    }

    @Override
    @Nonnull
    public DolbyContentMappingTrack<?> getTrackById(@Nullable BigInteger mediaTrackId) throws NoSuchElementException {
        // A null id never equals a track id, so it falls through to the exception, whose message
        // is the media name, "#" and the id.
        for (DolbyContentMappingTrack<?> t : tracks) {
            if (t.getTrackId().equals(mediaTrackId))
                return t;
        }
        throw new NoSuchElementException(name + "#" + mediaTrackId);
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> T getFirstTrack(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) throws NoSuchElementException {
        // Returns the first track in construction order that is an instance of trackType and
        // passes MediaUtil.meetsCriteria. The exception message lists the type name and the
        // criteria.
        for (MediaTrack t : tracks) {
            if (trackType.isInstance(t)) {
                T track = trackType.cast(t);
                if (MediaUtil.meetsCriteria(track, criteria)) {
                    return track;
                }
            }
        }
        throw new NoSuchElementException(trackType.getName() + Arrays.toString(criteria));
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> List<T> getTracks(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) {
        // Same filter as getFirstTrack, but collects every hit into an unmodifiable list, which is
        // empty, not an exception, when nothing matches. Sized to the track count so it never
        // grows; the local name shadows the field, hence "this.tracks" below.
        ArrayList<T> tracks = new ArrayList<>(this.tracks.size());
        for (MediaTrack t : this.tracks) {
            if (trackType.isInstance(t)) {
                T track = trackType.cast(t);
                if (MediaUtil.meetsCriteria(track, criteria)) {
                    tracks.add(track);
                }
            }
        }

        return Collections.unmodifiableList(tracks);
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
        // Applies the criteria only, with no type filter; returns false when the file has no
        // tracks.
        for (MediaTrack track : tracks) {
            if (MediaUtil.meetsCriteria(track, criteria))
                return true;
        }
        return false;
    }

    @Override
    public MediaValue<MediaTime> duration() {
        return duration;
    }

    @Nonnull
    @Override
    public Node getXmlDescriptionNode() {
        // Marshals the JAXB document held since construction on each call, not the derived content
        // map.
        return JaxbMarshallingUtility.toNode(dolbyContentMapping);
    }

    public String getCmVersion() {
        return cm.version();
    }

}
