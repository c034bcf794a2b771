/*
 * Wraps a parsed TeXML subtitle description as a tx3g media file with one TexmlMediaTrackImpl. The
 * constructor builds the track. It then turns each notification in the description into an issue
 * on the context, with its parameters gathered into a dictionary. The duration is computed from
 * the description on every call. Lookups by type, criteria or id check only that single track.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.subtitle.description.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.subtitle.description.Notification;
import com.apple.jingle.leghorn.jaxb.subtitle.description.TexmlDescription;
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
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

import org.w3c.dom.Node;

public class TexmlMediaFileImpl
	extends XmlObjectMediaBase
	implements MediaFileBackedByXmlDescription
{
	@Nonnull
	private final MediaFileType	mediaFileType = MediaFileType.tx3g;
	@Nonnull
	private final TexmlMediaTrackImpl     track;
	/**
	 * This field is assigned only in the constructor, and the duration and XML node are read from
	 * it later.
	 */
	private TexmlDescription texmlDescription;
	
	public TexmlMediaFileImpl(@Nonnull MediaFileContext ctx, @Nonnull TexmlDescription texmlDescriptionJaxb) {
		super(ctx, ctx.getMediaName());
		
		this.texmlDescription = texmlDescriptionJaxb;

		track = new TexmlMediaTrackImpl(ctx, this, texmlDescriptionJaxb);
		
		if (texmlDescriptionJaxb.getNotifications() != null) {
			for (Notification notification: texmlDescriptionJaxb.getNotifications().getNotification()) {
				// A notification's code string is mapped through valueOfStringCode, which is given
				// FILE_ALERT_PASSTHROUGH as its fallback.
				MediaValidationCode validationCode = MediaValidationCode.valueOfStringCode(notification.getCode(), MediaValidationCode.FILE_ALERT_PASSTHROUGH);
			
				// The dictionary starts from the shared MediaUtil.dictionary. Each add result is
				// kept and used for the next entry, so all entries of a notification end up
				// together.
				SimpleDictionary parameters = MediaUtil.dictionary;
				if (notification.getParameters() != null) {
					for (DictionaryEntry entry : notification.getParameters().getEntry()) {
						parameters = parameters.add(entry.getKey(), entry.getValue());
					}
				}
				
				// Each issue is filed under the context's media name, not the track's name.
				ctx.addIssue(validationCode, ctx.getMediaName(), parameters);
			}
		}
	}

	@Override
	@Nonnull
	public MediaFileType getMediaFileType()
	{
		return mediaFileType;
	}
	
	@Override
	@Nonnull
	public String getMediaName()
	{
		return name;
	}
	
	@Override
	@Nonnull
	public List<? extends MediaTrack> getTracks()
	{
		return Collections.singletonList(track);
	}
	
	@Override
	public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria)
	{
		if (MediaUtil.meetsCriteria(track, criteria))
			return true;
		return false;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	@Nonnull
	public <T extends MediaTrack> List<T> getTracks(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria)
	{
		if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria)) {
			return Collections.singletonList(trackType.cast(track));
		}
		return Collections.emptyList();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	@Nonnull
	public <T extends MediaTrack> T getFirstTrack(@Nonnull Class<T> trackType, MediaTrackCriteria... criteria)
	{
		if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria)) {
			return trackType.cast(track);
		}

		throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
	}
	
	@Override
	@Nonnull
	public MediaValue<MediaTime> duration()
	{
		// If the duration, its value or its timescale is missing, the result is zero at timescale
		// 1000 rather than an error. A value of 90000 with timescale 600 gives 150 seconds.
		if (texmlDescription.getDuration() == null
			|| texmlDescription.getDuration().getValue() == null
			|| texmlDescription.getDuration().getTimeScale() == null) {
			return MediaValueUtility.toMediaValue(new MediaTime(0L, 1000L));
		} else {
			return MediaValueUtility.toMediaValue(new MediaTime(texmlDescription.getDuration().getValue().longValue(), texmlDescription.getDuration().getTimeScale().longValue()));
		}
	}
	
	@Override
	@Nonnull
	public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId)
			throws NoSuchElementException
	{
		// Only an id whose longValue is 1 returns the track. Any other id throws with the id as
		// the message.
		if (mediaTrackId.longValue() == 1L) {
			return track;
		}
		else throw new NoSuchElementException(String.valueOf(mediaTrackId));
	}

	@Override
	@Nonnull
	public Node getXmlDescriptionNode()
	{
		// The description is marshalled again on every call.
		return JaxbMarshallingUtility.toNode(texmlDescription);
	}
}
