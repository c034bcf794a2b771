/*
 * Wraps a parsed FLAC StreamDescription as a media file with exactly one audio track. The
 * constructor first builds the FlacAudioMediaTrackImpl from the same description, then adapts the
 * validation report's notifications into IterableNotificationItems so
 * MediaValueUtility.processNotificationList can pass them on under FILE_ALERT_PASSTHROUGH. Every
 * track lookup tests that single track against the requested type, criteria or id, and either
 * returns it, returns a singleton or empty list, or throws NoSuchElementException. Duration is
 * delegated to the track, and the XML node is produced by marshalling the stored description on
 * each call.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.w3c.dom.Node;

/**
 * FLAC audio file.
 */
public class FlacAudioMediaFileImpl
extends XmlObjectMediaBase
        implements MediaFileBackedByXmlDescription {
    /**
     * Fixed file type; every instance reports flacAudioFile.
     */
    @Nonnull
    private final MediaFileType mediaFileType = MediaFileType.flacAudioFile;
    @Nonnull
    private final FlacAudioMediaTrackImpl track;
    /**
     * Kept so getXmlDescriptionNode can marshal it on demand.
     */
    private final StreamDescription streamDescription;

    public FlacAudioMediaFileImpl(@Nonnull final MediaFileContext metaData, @Nonnull final StreamDescription streamDescription) {
        super(metaData, metaData.getMediaName());

        this.streamDescription = streamDescription;
        // The track receives this object before the constructor finishes; it only reads the
        // metadata and name already set by super, so those must be assigned first.
        this.track = new FlacAudioMediaTrackImpl(this, streamDescription);

        // With no validation report the list is null, and the wrapper then yields no items, so
        // nothing is processed.
        final NotificationList notificationList = streamDescription.getValidationreport() == null ? null
                : streamDescription.getValidationreport().getNotifications();
        MediaValueUtility.processNotificationList(this.generateNotificationListWrapper(notificationList), metaFile, MediaValidationCode.FILE_ALERT_PASSTHROUGH);
    }

    /**
     * Adapts the JAXB notifications to IterableNotificationItems. The item list is filled once,
     * but each item reads its code, level and parameters from the notification only when asked.
     */
    private IterableNotificationItems generateNotificationListWrapper(final NotificationList notificationList) {
        final List<IterableNotificationItems.Item> items = new ArrayList<>();

        if (notificationList != null) {
            for(final Notification notification : notificationList.getNotification()) {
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
                        // The parameter dictionary is captured here, but its entries are mapped
                        // afresh each time the returned Dictionary's iterator is requested.
                        final com.apple.jingle.leghorn.jaxb.flac.Dictionary dictionary = notification.getParameters();

                        return () -> {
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
                        };
                    }
                });
            }
        }

        // The method reference makes each iteration start a new iterator over the same item list,
        // so the result can be traversed more than once.
        return items::iterator;
    }

    @Override
    public MediaFileType getMediaFileType() {
        return mediaFileType;
    }

    /**
     * The identifier/name of a media file. For example "MyMovie.mov". The format of this will vary with the file.
     * For example, it can be a path relative to the root of a contact sheet, or the file name in an MXF file.
     */
    @Override
    public String getMediaName() {
        return name;
    }

    /** Always one audio track for flac */
    @Override
    public List<? extends MediaTrack> getTracks() {
        return Collections.singletonList(track);
    }

    @Override
    public boolean hasTrack(final MediaTrackCriteria... criteria) {
        // Only the single track can meet the criteria, so the answer is that track's result.
        if (MediaUtil.meetsCriteria(this.track, criteria)) {
            return true;
        }

        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends MediaTrack> List<T> getTracks(final Class<T> trackType, final MediaTrackCriteria... criteria) {
        // The isInstance test guards the cast, so a request for an unrelated track type returns an
        // empty list instead of failing.
        if (trackType.isInstance(this.track) && MediaUtil.meetsCriteria(this.track, criteria)) {
            return Collections.singletonList(trackType.cast(this.track));
        }

        return Collections.emptyList();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends MediaTrack> T getFirstTrack(final Class<T> trackType, final MediaTrackCriteria... criteria) throws NoSuchElementException {
        if (trackType.isInstance(this.track) && MediaUtil.meetsCriteria(this.track, criteria)) {
            return trackType.cast(this.track);
        }

        // The message joins the type and criteria, e.g. "MediaSoundTrack[]" when no criteria were
        // given.
        throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
    }

    @Override
    public MediaValue<MediaTime> duration() {
        // A FLAC file has no duration of its own here; it is the track's duration.
        return this.track.duration();
    }

    /**
     * Lookup a track by Id.
     */
    @Override
    public MediaTrack getTrackById(final BigInteger mediaTrackId) throws NoSuchElementException {
        // Only an id equal to the track's constant one matches; any other id, including null,
        // throws with a message such as "fLAC[2]".
        if (this.track.getTrackId().equals(mediaTrackId)) {
            return track;
        }

        throw new NoSuchElementException("fLAC[" + mediaTrackId + "]");
    }

    @Nonnull
    @Override
    public Node getXmlDescriptionNode() {
        // Marshals the stored description again on every call rather than caching the node.
        return JaxbMarshallingUtility.toNode(streamDescription);
    }
}
