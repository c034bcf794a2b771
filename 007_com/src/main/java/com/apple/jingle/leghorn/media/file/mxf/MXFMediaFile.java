/*
 * Builds a media-file model from an unmarshalled MXF description. The constructor first hands the
 * description's notifications to MediaValueUtility through an adapter. It then walks the
 * description's tracks in order, wrapping sound and video entries as track objects, and takes the
 * longest duration of any track as the file duration. The lookup methods scan that ordered track
 * list, matching by id, by class or by criteria. The stored description is turned back into an XML
 * node on request, and all fields are assigned only in the constructor.
 */
package com.apple.jingle.leghorn.media.file.mxf;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.mxf.MxfDescription;
import com.apple.jingle.leghorn.jaxb.mxf.Notification;
import com.apple.jingle.leghorn.jaxb.mxf.NotificationList;
import com.apple.jingle.leghorn.jaxb.mxf.SoundTrack;
import com.apple.jingle.leghorn.jaxb.mxf.Track;
import com.apple.jingle.leghorn.jaxb.mxf.VideoTrack;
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

import org.w3c.dom.Node;

public class MXFMediaFile extends XmlObjectMediaBase implements MediaFileBackedByXmlDescription {

    /**
     * Sound and video tracks in description order; entries of any other track type are left out.
     * getTracks() hands out this list itself, while the filtered getTracks returns a read-only
     * copy.
     */
    @Nonnull
    private final List<MxfTrack> tracks;
    /**
     * Longest track duration found in the constructor, or an empty value when no track carries
     * both a duration value and units.
     */
    @Nonnull
    private final MediaValue<MediaTime> duration;
    @Nonnull
    private final MxfDescription mxfDescription;

    /**
     * Notifications are processed before any track is built, so they are handled even if track
     * construction later throws, for example on an unsupported channel count in a sound track.
     */
    public MXFMediaFile(@Nonnull MediaFileContext metaFile, @Nonnull MxfDescription mxfDescription) {
        super(metaFile, metaFile.getMediaName());
        this.mxfDescription = mxfDescription;

        // Wrap MXF Notification list in a wrapper object to support unified MediaValueUtility logic
        MediaValueUtility.processNotificationList(generateNotificationListWrapper(mxfDescription.getNotifications()), metaFile,
                MediaValidationCode.FILE_ALERT_PASSTHROUGH);

        MediaTime maxDuration = null;
        tracks = new ArrayList<>();
        // A track of any other type is not wrapped, but its duration still counts toward the file
        // duration.
        for (Track track : mxfDescription.getTracks().getVideoOrSoundOrTrack()) {
            if (track instanceof SoundTrack) {
                MxfAudioTrack audioTrack = new MxfAudioTrack(this, (SoundTrack) track);
                tracks.add(audioTrack);
            } else if (track instanceof VideoTrack) {
                MxfVideoTrack videoTrack = new MxfVideoTrack(this, (VideoTrack) track);
                tracks.add(videoTrack);
            }

            if (track.getDuration() != null) {
                String value = track.getDuration().getValue();
                String units = track.getDuration().getUnits();
                // Both parts must be present; a value that is not a whole number makes
                // Long.valueOf throw NumberFormatException out of the constructor.
                if (value != null && units != null) {
                    // The conversion factor chosen by the units scales the value to milliseconds,
                    // and the timescale of 1000 makes the MediaTime count milliseconds; for
                    // instance, with a factor of 1000 a value of 90 becomes MediaTime(90000,
                    // 1000), or 90 seconds.
                    MediaTime duration = new MediaTime(
                            Long.valueOf(value) * MediaValueUtility.MediaValueUnit.DurationFactorInMilliseconds.getConversionFactor()
                                    .apply(units),
                            1000);
                    // Only a strictly longer duration replaces the current maximum, so on a tie
                    // the earlier track's duration is kept.
                    if (maxDuration == null || maxDuration.compareTo(duration) < 0) {
                        maxDuration = duration;
                    }
                }
            }
        }
        duration = new MediaValueImpl<MediaTime>(maxDuration);

    }

    /**
     * Adapts the description's notification list to the IterableNotificationItems shape, and a
     * null list yields an Iterable with no items. Each notification becomes an anonymous item that
     * reads code, level and parameters from the underlying object on each call instead of copying
     * them.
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
                        // The dictionary is captured when getParameters is called, but its entries
                        // are only mapped into Entry adapters when an iterator is requested, and a
                        // new list is built for each request.
                        com.apple.jingle.leghorn.jaxb.mxf.Dictionary dictionary = notification.getParameters();
                        return () -> {
                            List<IterableNotificationItems.Item.Dictionary.Entry> entries = (List) dictionary.getEntry().stream()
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
        // Each iteration of the returned Iterable starts a fresh iterator over the same item list.
        return items::iterator;
    }

    @Nonnull
    @Override
    public UniformTypeIdentifier getUniformTypeIdentifier() {
        // Delegates to the file context held by the base class rather than reading the MXF
        // description.
        return metaFile.getUniformTypeIdentifier();
    }

    @Override
    @Nonnull
    public MediaFileType getMediaFileType() {
        return MediaFileType.mxf;
    }

    @Nonnull
    @Override
    public String getMediaName() {
        // The name was set from the context's media name when the base class was constructed.
        return name;
    }

    @Nonnull
    @Override
    public List<? extends MxfTrack> getTracks() {
        return tracks;
    }

    @Override
    @Nonnull
    public MxfTrack getTrackById(@Nullable BigInteger mediaTrackId) throws NoSuchElementException {
        for (MxfTrack t : tracks) {
            if (t.getTrackId().equals(mediaTrackId))
                return t;
        }
        throw new NoSuchElementException(name + "#" + mediaTrackId);
    }

    @Nonnull
    @Override
    public <T extends MediaTrack> T getFirstTrack(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria)
            throws NoSuchElementException {
        for (MediaTrack t : tracks) {
            if (trackType.isInstance(t)) {
                T track = trackType.cast(t);
                if (MediaUtil.meetsCriteria(track, criteria))
                    return track;
            }
        }
        throw new NoSuchElementException(trackType.getName() + Arrays.toString(criteria));
    }

    @Nonnull
    @Override
    public <T extends MediaTrack> List<T> getTracks(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) {
        ArrayList<T> tracks = new ArrayList<>(this.tracks.size());
        for (MediaTrack t : this.tracks) {
            if (trackType.isInstance(t)) {
                T track = trackType.cast(t);
                if (MediaUtil.meetsCriteria(track, criteria))
                    tracks.add(track);
            }
        }
        return Collections.unmodifiableList(tracks);
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
        for (MediaTrack track : tracks) {
            if (MediaUtil.meetsCriteria(track, criteria))
                return true;
        }
        return false;
    }

    @Nonnull
    @Override
    public MediaValue<MediaTime> duration() {
        return duration;
    }

    @Nonnull
    @Override
    public Node getXmlDescriptionNode() {
        // Marshals the stored description again on every call; no node is cached.
        return JaxbMarshallingUtility.toNode(mxfDescription);
    }
}
