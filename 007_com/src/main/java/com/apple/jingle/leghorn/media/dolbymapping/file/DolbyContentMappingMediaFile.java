/*
 * Wraps a parsed Dolby content mapping document as a media file whose tracks can be looked up by
 * id, by type and by criteria. The constructor first hands the document's notifications to
 * MediaValueUtility.processNotificationList with FILE_ALERT_PASSTHROUGH. It then builds a
 * DolbyContentMap and creates one DolbyContentMappingVideoTrack for each video track of each
 * output, in output order. While doing so it keeps the longest per-track span as the file
 * duration. The track list does not change after construction, and every lookup method scans it in
 * that same order.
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

public class DolbyContentMappingMediaFile extends XmlObjectMediaBase implements MediaFileBackedByXmlDescription {
	private static final Logger logger = LoggerFactory.getLogger(DolbyContentMappingMediaFile.class);
	@Nonnull private final DolbyContentMap cm;
	@Nonnull private final List<DolbyContentMappingTrack<?>> tracks;
	@Nonnull private final MediaValue<MediaTime> duration;
	@Nonnull private final DolbyContentMapping dolbyContentMapping;

	public DolbyContentMappingMediaFile(@Nonnull final MediaFileContext metaFile, @Nonnull final DolbyContentMapping dolbyContentMapping) {
		super(metaFile, metaFile.getMediaName());
		this.dolbyContentMapping = dolbyContentMapping;
		
		// Notifications are passed on before the content map is built, so they have already been
		// handed over even if building the map or the tracks throws.
		MediaValueUtility.processNotificationList(generateNotificationListWrapper(dolbyContentMapping.getNotifications()), metaFile, MediaValidationCode.FILE_ALERT_PASSTHROUGH);

		// Parse the content mapping info
		this.cm = new DolbyContentMap(metaFile, dolbyContentMapping);

		// Only video tracks of outputs become tracks here, so any other kind of content-mapping
		// track is not reachable through this file.
		final ArrayList<DolbyContentMappingTrack<?>> tracks = new ArrayList<>();
		MediaTime maxDuration = null;
		for (final DolbyCmOutput output : this.cm.outputs()) {
			for (final DolbyCmVideoTrack track : output.videoTracks()) {
				final DolbyContentMappingVideoTrack vt = new DolbyContentMappingVideoTrack(this, track);
				tracks.add(vt);
				MediaTime endTime = vt.endTime().tryGet();
				MediaTime startTime = vt.startTime().tryGet();
				
				// A track's span is its own end minus its own start; a track missing either time
				// adds nothing to the file duration.
				final MediaTime duration;
				if (null != endTime && null != startTime) {
					duration = endTime.subtract(startTime);
				} else {
					duration = null;
				}
					
				// In a perfect world all tracks should have the same duration
				// Note what happens here is that a track can start >0.0 and
				// still result in the longest duration.
				if (null != duration && (null == maxDuration || maxDuration.compareTo(duration) < 0)) {
					// The longest span wins, whatever its start. For example, tracks at 10s–70s
					// and 0s–50s give a duration of 60s, not 70s.
					maxDuration = duration;
				}
			}
		}

		this.tracks = tracks;
		// If no track had both times, maxDuration is still null and the duration value wraps null.
		this.duration = new MediaValueImpl<>(maxDuration);	
	}

	/**
	 * Adapts the JAXB notification list to IterableNotificationItems so it can be handed on; a
	 * null list yields an iterable with no items.
	 */
	private IterableNotificationItems generateNotificationListWrapper(final NotificationList notificationList) {
		// Encapsulate the original list (its unused for the rest of this class, but consistent...)
		List<IterableNotificationItems.Item> items = new ArrayList<>();
		if (notificationList!= null) {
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
					public IterableNotificationItems.Item.Dictionary getParameters() {
						// The JAXB dictionary is read when getParameters is called, while its
						// entries are mapped again each time the returned iterable is iterated.
						com.apple.jingle.leghorn.jaxb.dolby.Dictionary dictionary = notification.getParameters();
						return () -> {
							List<IterableNotificationItems.Item.Dictionary.Entry> entries = 
								dictionary
									.getEntry()
									.stream()
									.map((dictionaryEntry) -> {
										return new IterableNotificationItems.Item.Dictionary.Entry() {
											@Override
											public String getKey() {
												return dictionaryEntry.getKey();
											}
											@Override
											public String getValue() {
												return dictionaryEntry.getValue();
											}
										};
									})
									.collect(Collectors.toList());
							return entries.iterator();
						};
					}
				});
			}
		}
		// Each iterator() call gives a fresh iterator over the same item list, so the result can
		// be iterated more than once.
		return items::iterator;
	}

	public String toString() {
		return this.cm.toString();
	}

	@Nonnull
	@Override
	public UniformTypeIdentifier getUniformTypeIdentifier() {
		return this.metaFile.getUniformTypeIdentifier();
	}

	@Override
	public MediaFileType getMediaFileType() {
		// Always reports quickTime, whatever uniform type identifier the context holds.
		return MediaFileType.quickTime;
	}

	@Nonnull
	@Override
	public String getMediaName() {
		return this.name;
	}

	@Override
	public List<? extends DolbyContentMappingTrack<?>> getTracks() {
		// Returns the backing list itself, unlike the filtered getTracks, which wraps its result
		// in an unmodifiable list.
		return this.tracks;
	}

	@Nonnull
	@Override
	public DolbyContentMappingTrack<?> getTrackById(@Nullable final BigInteger mediaTrackId) throws NoSuchElementException {
		// Ids are compared with equals on the track's id, so a null argument never matches and
		// ends in the exception; with duplicate ids the first track in list order is returned.
		for (final DolbyContentMappingTrack<?> t : this.tracks) {
			if (t.getTrackId().equals(mediaTrackId)) {
				return t;
			}
		}
		throw new NoSuchElementException(this.name + "#" + mediaTrackId);
	}

	@SuppressWarnings("unchecked")
	@Nonnull 
	@Override
	public <T extends MediaTrack> T getFirstTrack(@Nonnull final Class<T> trackType, @Nonnull final MediaTrackCriteria... criteria) throws NoSuchElementException {
		// A track is cast and tested against the criteria only once it is an instance of the
		// requested type; the first match in list order is returned.
		for (final MediaTrack t : this.tracks) {
			if (trackType.isInstance(t)) {
				final T track = trackType.cast(t);
				if (MediaUtil.meetsCriteria(track, criteria)) {
					return track;
				}
			}
		}
		throw new NoSuchElementException(trackType.getName() + Arrays.toString(criteria));
	}

	@SuppressWarnings("unchecked")
	@Nonnull 
	@Override
	public <T extends MediaTrack> List<T> getTracks(@Nonnull final Class<T> trackType, @Nonnull final MediaTrackCriteria... criteria) {
		// Sized to all tracks as an upper bound; if none match, an empty list is returned rather
		// than an exception.
		final ArrayList<T> tracks = new ArrayList<>(this.tracks.size());
		for (final MediaTrack t : this.tracks) {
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
	public boolean hasTrack(@Nonnull final MediaTrackCriteria... criteria) {
		// Unlike the typed lookups, any track kind is tested here, and only the criteria decide.
		for (final MediaTrack track : this.tracks) {
			if (MediaUtil.meetsCriteria(track, criteria)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public MediaValue<MediaTime> duration() {
		return this.duration;
	}

	@Nonnull
	@Override
	public Node getXmlDescriptionNode() {
		// The stored JAXB object is marshalled again on every call, so each call returns a new
		// node.
		return JaxbMarshallingUtility.toNode(dolbyContentMapping);
	}
}
