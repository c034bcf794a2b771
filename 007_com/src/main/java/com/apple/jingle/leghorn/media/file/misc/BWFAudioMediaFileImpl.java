/*
 * Wraps a JAXB StreamDescription of a BWF audio file as a media file holding one audio track. The
 * constructor builds the BWFAudioMediaTrackImpl from the description. It then adapts the
 * description's notification list into IterableNotificationItems and passes it to
 * MediaValueUtility, together with the base's metaFile and the FILE_ALERT_PASSTHROUGH code. Track
 * queries test the single track against the requested type and criteria, the duration comes from
 * that track, and the XML description node is produced by marshalling the stored description.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.wav.Notification;
import com.apple.jingle.leghorn.jaxb.wav.NotificationList;
import com.apple.jingle.leghorn.jaxb.wav.StreamDescription;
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

public class BWFAudioMediaFileImpl extends XmlObjectMediaBase implements MediaFileBackedByXmlDescription
{
    @Nonnull
    private final MediaFileType mediaFileType = MediaFileType.bwfAudioFile;
    @Nonnull
    private final BWFAudioMediaTrackImpl track;
    /**
     * Kept so that getXmlDescriptionNode can marshal it when asked.
     */
    private final StreamDescription streamDescription;

    public BWFAudioMediaFileImpl(@Nonnull MediaFileContext metaData, @Nonnull StreamDescription streamDescription)
    {
        super(metaData, metaData.getMediaName());
        this.streamDescription = streamDescription;
        this.track = new BWFAudioMediaTrackImpl(this, streamDescription);
        // Runs last, after the track exists; getNotifications() may return null, which the wrapper
        // turns into an empty iterable.
        MediaValueUtility.processNotificationList(generateNotificationListWrapper(streamDescription.getNotifications()), metaFile, MediaValidationCode.FILE_ALERT_PASSTHROUGH);
    }

    /**
     * Adapts the JAXB notifications into IterableNotificationItems.Item views without copying
     * their fields: code, level and parameters are read from the notification each time they are
     * requested.
     */
    private IterableNotificationItems generateNotificationListWrapper(NotificationList notificationList) {
        List<IterableNotificationItems.Item> items = new ArrayList<>();
        if (notificationList != null) {
            for (final Notification notification : notificationList.getNotification()) {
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
                        // Fully qualified to tell the JAXB dictionary apart from the Dictionary
                        // type this item returns.
                        final com.apple.jingle.leghorn.jaxb.wav.Dictionary dictionary = notification.getParameters();
                        // The returned dictionary maps the JAXB entries into key/value adapters
                        // afresh on each iterator() call, so a change to the JAXB entry list shows
                        // up on the next iteration.
                        return () -> {
                            List<Dictionary.Entry> entries = dictionary.getEntry().stream().map(dictionaryEntry -> new Dictionary.Entry() {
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
        // Each iterator() call on the result starts again over the collected list, so the items
        // can be walked more than once.
        return items::iterator;
    }

    @Nonnull
    @Override
    public MediaFileType getMediaFileType()
    {
        return mediaFileType;
    }

    @Override
    @Nonnull
    public String getMediaName()
    {
        return this.name;
    }

    @Nonnull
    @Override
    public List<? extends MediaTrack> getTracks()
    {
        return Collections.singletonList(track);
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria ... criteria) {
        return MediaUtil.meetsCriteria(track,criteria)?true:false;
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> List<T> getTracks(Class<T> trackType, @Nonnull MediaTrackCriteria ... criteria) {
        // Returns at most one track: the single track when it is of trackType and meets every
        // criterion, or else an empty list.
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track,criteria))
            return Collections.singletonList(trackType.cast(track));
        else
            return Collections.emptyList();
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> T getFirstTrack(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) throws NoSuchElementException
    {
        // Throws NoSuchElementException, naming the type's simple name and the criteria, when the
        // single track does not match.
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria))
            return trackType.cast(track);
        else
            throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
    }

    @Nonnull
    @Override
    public MediaValue<MediaTime> duration()
    {
        return track.duration();
    }

    @Nonnull
    @Override
    public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId) throws NoSuchElementException {
        // The track's id is always BigInteger.ONE, so any other id throws, with a message that
        // uses the WAVMediaTrack prefix.
        if (track.getTrackId().equals(mediaTrackId))
            return track;
        else
            throw new NoSuchElementException("WAVMediaTrack[" + mediaTrackId + "]");
    }

    @Nonnull
    @Override
    public Node getXmlDescriptionNode() {
        // Converts the stored description through JaxbMarshallingUtility on each call rather than
        // keeping a node.
        return JaxbMarshallingUtility.toNode(streamDescription);
    }

}
