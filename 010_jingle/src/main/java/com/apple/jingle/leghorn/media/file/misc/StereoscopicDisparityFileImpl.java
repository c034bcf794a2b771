/*
 * Presents a stereoscopic disparity (parallax) metadata description as a media file with exactly
 * one StereoscopicDisparityTrackImpl, built from the same description. Construction also hands any
 * notifications carried in the description to MediaValueUtility.processNotificationList under
 * FILE_ALERT_PASSTHROUGH. Before that, the notifications are adapted to the
 * IterableNotificationItems view that utility consumes. Track queries all test the single track
 * and return it, an empty list or false, or throw NoSuchElementException. Duration is the track's,
 * and the XML description node is marshalled from the stored description.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.json.Notification;
import com.apple.jingle.leghorn.jaxb.json.NotificationList;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription;
import com.apple.jingle.leghorn.media.IterableNotificationItems;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.file.SteroscopicDisparity.MediaStereocopicDisparityFile;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.w3c.dom.Node;

/**
 * A leghorn implementation of a stereoscopic disparity media file
 */
public class StereoscopicDisparityFileImpl extends XmlObjectMediaBase implements MediaStereocopicDisparityFile {

    @Nonnull
    private final MediaFileType                     mediaFileType = MediaFileType.stereoscopicDisparity;
    @Nonnull
    private final StereoscopicDisparityTrackImpl    track;
    private final ParallaxMetadataDescription       description;

    /**
     * The super call runs first because the track reads this file's metadata and name, and the
     * notification step passes the inherited metaFile set there.
     */
    public StereoscopicDisparityFileImpl(@Nonnull MediaFileContext metaData, @Nonnull ParallaxMetadataDescription description) {
        super(metaData, metaData.getMediaName());

        this.description = description;
        this.track = new StereoscopicDisparityTrackImpl(this, description);
        // Notifications are processed only after the track exists, using FILE_ALERT_PASSTHROUGH as
        // the validation code for every item.
        MediaValueUtility.processNotificationList(generateNotificationListWrapper(description.getNotifications()), metaFile,
                    MediaValidationCode.FILE_ALERT_PASSTHROUGH);
    }

    /**
     * Adapts the JSON notification list without copying its fields: each Item reads code, level
     * and parameters from its Notification when asked. A null list yields an iterable with no
     * items, so a description without notifications is processed as empty.
     */
    private IterableNotificationItems generateNotificationListWrapper(NotificationList notificationList) {
        List<IterableNotificationItems.Item> items = new ArrayList<>();
        if (notificationList != null) {
            for (Notification notification : notificationList.getNotification()) {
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
                    public IterableNotificationItems.Item.Dictionary getParameters() {
                        // The dictionary is fetched once per getParameters call. Its entries are
                        // mapped into Entry adapters anew each time the returned Dictionary is
                        // asked for an iterator.
                        com.apple.jingle.leghorn.jaxb.json.Dictionary dictionary = notification.getParameters();
                        // The lambda implements Dictionary by supplying an iterator. Each call
                        // builds a fresh list of adapters, so the dictionary can be walked more
                        // than once.
                        return () -> {
                            List<IterableNotificationItems.Item.Dictionary.Entry> entries = dictionary.getEntry()
                                    .stream()
                                    .map(dictionaryEntry -> new IterableNotificationItems.Item.Dictionary.Entry() {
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

        // This method reference is an Iterable whose every iterator() call starts over the same
        // item list, so the consumer may iterate repeatedly.
        return items::iterator;
    }


    @Override
    @Nonnull
    public MediaFileType getMediaFileType() {
        return mediaFileType;
    }

    @Override
    @Nonnull
    public String getMediaName() {
        return name;
    }

    @Override
    @Nonnull
    public List<? extends MediaTrack> getTracks() {
        return Collections.singletonList(track);
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
        if (MediaUtil.meetsCriteria(track, criteria)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> List<T> getTracks(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) {
        // isInstance guards the cast, so an unrelated track class yields an empty list instead of
        // a ClassCastException.
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria)) {
            return Collections.singletonList(trackType.cast(track));
        }
        return Collections.emptyList();
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> T getFirstTrack(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) throws NoSuchElementException {
        if(trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria)) {
            return trackType.cast(track);
        }
        // The message joins the simple class name and the criteria; for example, MediaTrack with
        // no criteria gives "MediaTrack[]".
        throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
    }

    @Override
    @Nonnull
    public MediaValue<MediaTime> duration() {
        return track.duration();
    }

    @Override
    @Nonnull
    public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId) throws NoSuchElementException {
        // Only id 1 matches, since the track always reports BigInteger.ONE; any other id, such as
        // 5, throws with "StereoDisparityTrack[5]".
        if (track.getTrackId().equals(mediaTrackId)) {
            return track;
        } else {
            throw new NoSuchElementException("StereoDisparityTrack[" + mediaTrackId + "]");
        }
    }

    @Override
    @Nonnull
    public Node getXmlDescriptionNode() {
        return JaxbMarshallingUtility.toNode(description);
    }
}
