/*
 * Wraps a parsed CAF description as a media file with exactly one CoreAudioMediaTrackImpl, which
 * the constructor builds from the same description. The constructor then adapts the description's
 * notifications into IterableNotificationItems and passes them to
 * MediaValueUtility.processNotificationList with FILE_ALERT_PASSTHROUGH, against the metaFile
 * inherited from the base class. Every track query tests that single track against the requested
 * type and criteria, so results hold zero or one element. Duration is delegated to the track, and
 * the XML node is marshalled from the stored description on each call.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.caf.CafDescription;
import com.apple.jingle.leghorn.jaxb.caf.Notification;
import com.apple.jingle.leghorn.jaxb.caf.NotificationList;
import com.apple.jingle.leghorn.media.IterableNotificationItems;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.mahout.math.Arrays;
import org.w3c.dom.Node;

/** A Core Audio (CAF) media file backed by a single track. */
public class CoreAudioMediaFileImpl extends XmlObjectMediaBase implements MediaFileBackedByXmlDescription {

    @Nonnull private final MediaFileType mediaFileType = MediaFileType.coreAudioFile;
    /**
     * The only track. The track's constructor reads this file's metadata and name, which exist
     * only after the super call, so the track must be built after it.
     */
    @Nonnull private final CoreAudioMediaTrackImpl track;
    /**
     * Kept so that getXmlDescriptionNode can marshal it later.
     */
    private final CafDescription cafDescription;

    public CoreAudioMediaFileImpl(@Nonnull MediaFileContext metaData, @Nonnull CafDescription cafDescription) {
        super(metaData, metaData.getMediaName());

        this.cafDescription = cafDescription;

        this.track = new CoreAudioMediaTrackImpl(this, cafDescription);
       // Runs after the track is built. When the description has no notification list, the wrapper
       // yields an empty iterable.
       MediaValueUtility.processNotificationList(generateNotificationListWrapper(cafDescription.getNotifications()), metaFile, MediaValidationCode.FILE_ALERT_PASSTHROUGH);
    }

    /**
     * Utility method to generate a JAXB version independent wrapper around a JAXB version specific object.
     *
     * @param notificationList JAXB version specific object to wrap
     * @return version independent wrapper of JAXB version specific notification list objects
     */
    private IterableNotificationItems generateNotificationListWrapper(NotificationList notificationList) {

        // Each wrapper item reads the JAXB notification when its getters are called; no values are
        // copied ahead of time.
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
                    public Dictionary getParameters() {
                        // Read on each getParameters call, so the parameters always reflect the
                        // current JAXB object.
                        final com.apple.jingle.leghorn.jaxb.caf.Dictionary dictionary = notification.getParameters();
                        return new Dictionary() {
                            @Override
                            public Iterator<Entry> iterator() {
                                // A new list of adapted entries is built each time iterator() is
                                // called, so every iteration sees the dictionary's current
                                // entries.
                                final List<IterableNotificationItems.Item.Dictionary.Entry> entries = dictionary.getEntry().stream().map(dictionaryEntry -> new IterableNotificationItems.Item.Dictionary.Entry() {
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
                            }
                        };
                    }
                });
            }

        }

        // Iterable has a single abstract method, so this method reference serves as the Iterable,
        // and each loop over it starts a fresh iterator over items.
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
    /** There is only one track, so just return it. */ public List<? extends MediaTrack> getTracks() {
        // The returned singleton list is immutable, so callers cannot add tracks.
        return Collections.singletonList(track);
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
        // The result depends only on whether the single track meets the criteria.
        if (MediaUtil.meetsCriteria(track, criteria)) {
            return true;
        }
        return false;
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> List<T> getTracks(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) {
        // isInstance is checked before the cast, so the cast cannot throw. For example, asking for
        // MediaSoundTrack returns the track when the criteria match, because
        // CoreAudioMediaTrackImpl implements it.
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria)) {
            return Collections.singletonList(trackType.cast(this.track));
        }
        return Collections.emptyList();
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> T getFirstTrack(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) throws NoSuchElementException{
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria)) {
            return trackType.cast(this.track);
        }
        // The message is the requested type's simple name followed by Mahout's Arrays.toString
        // rendering of the criteria.
        throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
    }

    @Nonnull
    @Override
    public MediaValue<MediaTime> duration() {
        return track.duration();
    }

    @Override
    @Nonnull
    public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId) throws NoSuchElementException {
        // The track id is always BigInteger.ONE. Because equals compares values, any BigInteger
        // equal to 1 matches, and every other id throws.
        if (track.getTrackId().equals(mediaTrackId)) {
            return track;
        }
        throw new NoSuchElementException("CAFMediaTrack[" + mediaTrackId + "]");
    }

    @Override
    @Nonnull
    public Node getXmlDescriptionNode() {
        // Marshalled again on each call; no node is cached.
        return JaxbMarshallingUtility.toNode(cafDescription);
    }
}
