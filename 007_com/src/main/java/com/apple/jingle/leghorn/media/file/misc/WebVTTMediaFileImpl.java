/*
 * Represents a WebVTT file described by an XML node and owns exactly one WebVTTMediaTrackImpl,
 * built from that same node. Every track query, whether a listing, a criteria check, or a lookup
 * by id or type, is answered by testing that single track. Duration is taken from the track.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

import org.apache.mahout.math.Arrays;
import org.w3c.dom.Node;

public class WebVTTMediaFileImpl
		extends XmlObjectMediaBase
        implements MediaFileBackedByXmlDescription
{
	@Nonnull private final MediaFileType mediaFileType = MediaFileType.wvtt;
	@Nonnull private final WebVTTMediaTrackImpl track;
	private final Node node;

	public WebVTTMediaFileImpl(@Nonnull MediaFileContext metaData, @Nonnull Node node)
	{
		super(metaData, metaData.getMediaName());
		this.node = node;
		// The track is created after super has set the name, because the track's constructor reads
		// this file's media name and metadata while this constructor is still running.
		track = new WebVTTMediaTrackImpl(this, node);

	}
	
	@Nonnull @Override
	public MediaFileType getMediaFileType()
	{
		return mediaFileType;
	}

	@Nonnull @Override
	public String getMediaName()
	{
		return name;
	}
	
	@Nonnull
	@Override
	public List<? extends MediaTrack> getTracks()
	{
		return Collections.singletonList(track);
	}
	
	@Override
	public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria)
	{
		// Returns the result of MediaUtil.meetsCriteria for the single track and the given
		// criteria.
		if (MediaUtil.meetsCriteria(track, criteria)) return true;
		else return false;
	}

	@Nonnull @Override
	public <T extends MediaTrack> List<T> getTracks(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria)
	{
		// Returns a one-element list only when the track is of the requested type and passes the
		// criteria; otherwise it returns an empty list, never null.
		if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria))
		{
			return Collections.singletonList(trackType.cast(track));
		}
		
		return Collections.emptyList();
	}

	@Nonnull @Override
	public <T extends MediaTrack> T getFirstTrack(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) throws NoSuchElementException
	{
		if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria))
		{
			return trackType.cast(track);
		}
		
		// The message is the requested type's simple name followed by the criteria as text.
		throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
	}
	
	@Nonnull @Override
	public MediaValue<MediaTime> duration()
	{
		return track.duration();
	}
	@Override
	public @Nonnull MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId) throws NoSuchElementException
	{
		// The track's id is always 1, so only an argument equal to BigInteger.ONE succeeds; asking
		// for 2 throws with "WebVTTMediaTrack[2]".
		if(track.getTrackId().equals(mediaTrackId))
			return track;
		throw new NoSuchElementException("WebVTTMediaTrack[" + mediaTrackId + "]");
	}

	@Nonnull @Override
	public Node getXmlDescriptionNode()
	{
		return node;
	}
}
