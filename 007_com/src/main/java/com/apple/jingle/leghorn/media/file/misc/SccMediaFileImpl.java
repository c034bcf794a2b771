/*
 * Wraps a parsed SCC captions description as a media file that holds exactly one captions track.
 * The constructor builds the track first, then takes the file duration from the track's last
 * timecode. It then hands the description's notifications to MediaValueUtility with the
 * passthrough validation code. Every lookup by type, criteria or id checks that one track and
 * either returns it or reports no match. The XML description node is made by marshalling the
 * stored description.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.scc.Notification;
import com.apple.jingle.leghorn.jaxb.scc.NotificationList;
import com.apple.jingle.leghorn.jaxb.scc.SccDescription;
import com.apple.jingle.leghorn.media.IterableNotificationItems;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueError;
import com.apple.jingle.leghorn.media.MediaValueImpl;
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
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.mahout.math.Arrays;
import org.w3c.dom.Node;

public class SccMediaFileImpl
	extends XmlObjectMediaBase
	implements MediaFileBackedByXmlDescription
{
	@Nonnull
	private final MediaFileType          mediaFileType = MediaFileType.scc;
	@Nonnull
	private final SccMediaTrackImpl      track;
	@Nonnull
	private final MediaValue<MediaTime>  duration;
	private final SccDescription         sccDescription;
	
	public SccMediaFileImpl(@Nonnull MediaFileContext metaData, @Nonnull SccDescription sccDescription)
	{
		super(metaData, metaData.getMediaName());
		this.sccDescription = sccDescription;
		// The track must exist before the duration is set, because the duration is read from its
		// lastTimeCode. The track receives this object while it is still being constructed.
		track = new SccMediaTrackImpl(this, sccDescription);
		// A missing or invalid last timecode leaves the duration in that timecode's error.
		duration = track.lastTimeCode.hasError() ? new MediaValueError<>(track.lastTimeCode.getError())
				: new MediaValueImpl<>(track.getLastTimeCode().getMediaTime());
		
		// The notifications are wrapped into IterableNotificationItems and processed against the
		// file's metaFile with FILE_ALERT_PASSTHROUGH as the validation code.
		MediaValueUtility.processNotificationList(generateNotificationListWrapper(sccDescription.getNotifications()), metaFile, MediaValidationCode.FILE_ALERT_PASSTHROUGH);
	}
	
	/**
	 * Adapts the JAXB notification list to IterableNotificationItems. A null list gives an empty
	 * iterable. Items are created at once, one per notification, and each reads its code and level
	 * from the notification when asked.
	 */
	private IterableNotificationItems generateNotificationListWrapper(NotificationList notificationList)
	{
		final List<IterableNotificationItems.Item> items = new ArrayList<>();
		if (notificationList != null) {
			for (Notification notification: notificationList.getNotification())
				items.add(new IterableNotificationItems.Item() {
					@Override
					public String getCode()
					{
						return notification.getCode();
					}
					
					@Override
					public String getLevel()
					{
						return notification.getLevel();
					}
					
					@Override
					public Dictionary getParameters()
					{
						// The parameters dictionary is fetched when getParameters is called. The
						// returned iterable rebuilds its entry list each time it is iterated, so
						// entries reflect the dictionary at that moment.
						final com.apple.jingle.leghorn.jaxb.scc.Dictionary dictionary = notification.getParameters();
						return () -> {
							List<Dictionary.Entry> entries = dictionary.getEntry().stream()
								.map(dictionaryEntry -> new Dictionary.Entry()
								{
									@Override
									public String getKey()
									{
										return dictionaryEntry.getKey();
									}
									
									@Override
									public String getValue()
									{
										return dictionaryEntry.getValue();
									}
								})
								.collect(Collectors.toList());
							return entries.iterator();
						};
					}
				});
		}
		// The method reference yields an Iterable whose every call returns a new iterator over the
		// same list, so the items can be walked more than once.
		return items::iterator;
	}
	
	@Override
	@Nonnull
	public MediaFileType getMediaFileType()
	{
		return this.mediaFileType;
	}
	
	@Override
	@Nonnull
	public String getMediaName()
	{
		return name;
	}
	
	@Nonnull
	public SccMediaTrackImpl getTrack()
	{
		return track;
	}
	
	@Override
	@Nonnull
	public List<? extends SccMediaTrackImpl> getTracks()
	{
		// The result is an immutable one-element list.
		return Collections.singletonList(track);
	}
	
	@Override
	public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria)
	{
		// The answer depends only on whether the single track passes MediaUtil.meetsCriteria.
		if (MediaUtil.meetsCriteria(track, criteria))
			return true;
		return false;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	@Nonnull
	public <T extends MediaTrack> List<T> getTracks(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria)
	{
		// The track must both be an instance of the requested type and pass the criteria.
		// Otherwise an empty list is returned rather than null.
		if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria))
			return Collections.singletonList(trackType.cast(track));
		return Collections.emptyList();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	@Nonnull
	public <T extends MediaTrack> T getFirstTrack(@Nonnull Class<T> trackType, MediaTrackCriteria... criteria)
	{
		if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria))
			return trackType.cast(track);
		// The exception message joins the requested type's simple name with the criteria array as
		// rendered by the Mahout Arrays utility.
		throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
	}
	
	@Override
	@Nonnull
	public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId)
			throws NoSuchElementException
	{
		// Only an id equal to the track's own id by BigInteger.equals matches, so
		// BigInteger.valueOf(1) does and any other value throws.
		if (track.getTrackId().equals(mediaTrackId))
			return track;
		throw new NoSuchElementException("MediaTrack[" + mediaTrackId + "]");
	}
	
	@Override
	@Nonnull
	public MediaValue<MediaTime> duration()
	{
		return duration;
	}
	

	@Override
	@Nonnull
	public Node getXmlDescriptionNode()
	{
		// The description is marshalled again on every call, not cached.
		return JaxbMarshallingUtility.toNode(sccDescription);
	}
}
