/*
 * Wraps a parsed FLAC stream description as a media file with exactly one FlacAudioMediaTrackImpl,
 * which the constructor builds from the same description. The constructor then adapts the
 * notifications from the description's validation report into IterableNotificationItems and hands
 * them to MediaValueUtility.processNotificationList with FILE_ALERT_PASSTHROUGH. The validation
 * report must be present, because it is read without a null check, but a null notification list
 * inside it yields no items. Track queries test the single track against the given type and
 * criteria, duration is delegated to the track, and the XML node is marshalled from the stored
 * description.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.flac.Notification;
import com.apple.jingle.leghorn.jaxb.flac.NotificationList;
import com.apple.jingle.leghorn.jaxb.flac.StreamDescription;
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

/** A FLAC audio media file backed by a single track. */
public class FlacAudioMediaFileImpl  extends XmlObjectMediaBase implements MediaFileBackedByXmlDescription
{
    @Nonnull private final MediaFileType mediaFileType = MediaFileType.flacAudioFile;
    /**
     * The only track. Its constructor receives this file before this constructor returns, so it
     * may only use state the super call has already set.
     */
    @Nonnull private final FlacAudioMediaTrackImpl track;
    /**
     * Kept so that getXmlDescriptionNode can marshal it later.
     */
    private final StreamDescription streamDescription;

    public FlacAudioMediaFileImpl(@Nonnull MediaFileContext metaData, @Nonnull StreamDescription streamDescription) {
        super(metaData, metaData.getMediaName());
        this.streamDescription = streamDescription;
        track = new FlacAudioMediaTrackImpl(this, streamDescription);
        // getValidationreport() is dereferenced directly, so a description without a validation
        // report throws NullPointerException here.
        MediaValueUtility.processNotificationList(generateNotificationListWrapper(streamDescription.getValidationreport().getNotifications()), metaFile, MediaValidationCode.FILE_ALERT_PASSTHROUGH);
    }

    /**
     * Utility method to generate a JAXB version independent wrapper around a JAXB version specific object.
     *
     * @param notificationList JAXB version specific object to wrap
     * @return version independent wrapper of JAXB version specific notification list objects
     */
    private IterableNotificationItems generateNotificationListWrapper(NotificationList notificationList) {

        // Each wrapper item reads its code, level and parameters from the FLAC JAXB notification
        // when the getters are called.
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
                        final com.apple.jingle.leghorn.jaxb.flac.Dictionary dictionary = notification.getParameters();
                        return new Dictionary() {
                            @Override
                            public Iterator<Entry> iterator() {
                                // A new list of adapted entries is built each time iterator() is
                                // called, so every iteration reflects the current dictionary.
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

        // The method reference serves as the Iterable; each loop gets a fresh iterator over the
        // collected items.
        return items::iterator;
    }

    @Override
    public MediaFileType getMediaFileType() {
        return mediaFileType;
    }

    @Override
    public String getMediaName() {
        return name;
    }

    @Override
    /** There is only one track, so just return it. */ public List<? extends MediaTrack> getTracks() {
        // The returned singleton list is immutable, so callers cannot add tracks.
        return Collections.singletonList(track);
    }

    @Override
    public boolean hasTrack(MediaTrackCriteria... criteria) {
        // True exactly when the single track meets the criteria.
        if (MediaUtil.meetsCriteria(track, criteria)) {
            return true;
        }
        return false;
    }

    @Override
    public <T extends MediaTrack> List<T> getTracks(Class<T> trackType, MediaTrackCriteria... criteria) {
        // The type check comes before the cast, so a mismatched trackType gives an empty list
        // instead of a ClassCastException.
        if (trackType.isInstance(track)  && MediaUtil.meetsCriteria(track, criteria)) {
            return Collections.singletonList(trackType.cast(this.track));
        }
        return Collections.emptyList();
    }

    @Override
    public <T extends MediaTrack> T getFirstTrack(Class<T> trackType, MediaTrackCriteria... criteria) throws NoSuchElementException{
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria)) {
            return trackType.cast(this.track);
        }
        // The message combines the requested type's simple name with Mahout's Arrays.toString
        // rendering of the criteria.
        throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
    }

    @Override
    public MediaValue<MediaTime> duration() {
        return track.duration();
    }

    @Override
    public MediaTrack getTrackById(BigInteger mediaTrackId) throws NoSuchElementException {
        // Compared by BigInteger.equals against the track's own id. Any other id throws
        // NoSuchElementException with a "fLAC[id]" message.
        if (track.getTrackId().equals(mediaTrackId)) {
            return track;
        }
        throw new NoSuchElementException("fLAC[" + mediaTrackId + "]");
    }

    @Nonnull
    @Override
    /** Transform contained FLAC information to a Node. */
    public Node getXmlDescriptionNode() {
        // Marshalled again on each call; no node is cached.
        return JaxbMarshallingUtility.toNode(streamDescription);
    }
}
