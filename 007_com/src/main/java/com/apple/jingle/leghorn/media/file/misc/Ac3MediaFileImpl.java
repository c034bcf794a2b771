/*
 * Exposes an AC-3 media file as a media file holding exactly one audio track, built from the same
 * XML object the file wraps. The constructor hands that XML to an Ac3MediaTrackImpl. The track
 * queries here (listing, filtering by type and criteria, and lookup by id) all test that one
 * track, and the file's duration is taken from it.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.XmlBeansObjectMediaBase;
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
import org.apache.xmlbeans.XmlObject;

public class Ac3MediaFileImpl extends XmlBeansObjectMediaBase<XmlObject> implements MediaFileBackedByXmlDescription
{
	@Nonnull private final MediaFileType mediaFileType = MediaFileType.ac3;
	@Nonnull private final Ac3MediaTrackImpl track;

	public Ac3MediaFileImpl(@Nonnull MediaFileContext metaData, @Nonnull XmlObject xmlObject)
	{
		super(metaData, metaData.getMediaName(), xmlObject);
		// Runs after super so the track can read the context and the name the base has set; the
		// track's own name becomes this name plus a "#1" suffix.
		track = new Ac3MediaTrackImpl(this, xmlObject);
	}

	@Override
	@Nonnull
	public MediaFileType getMediaFileType()
	{
		return mediaFileType;
	}

	@Override
	public String getMediaName() {
		return this.name;
	}

	@Nonnull
	public Ac3MediaTrackImpl getTrack() {return track;}

	@Override
	@Nonnull
	public List<? extends Ac3MediaTrackImpl> getTracks() {return Collections.singletonList(track);}

	@Override
	@Nonnull
	public <T extends MediaTrack> List<T> getTracks(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria ... criteria) {
		// Returns a one-element list only when the track is of the requested type and passes all
		// criteria, otherwise an empty list, so the result never holds more than one track.
		if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria))
			return Collections.singletonList(trackType.cast(track));
		else
			return Collections.emptyList();
	}

	@Override
	public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
		return MediaUtil.meetsCriteria(track, criteria) ? true : false;
	}

	@Override
	@Nonnull
	public <T extends MediaTrack> T getFirstTrack(@Nonnull Class<T> trackType, MediaTrackCriteria... criteria)
	{
		// Uses the same test as getTracks, but a mismatch throws NoSuchElementException whose
		// message joins the type's simple name with the criteria array.
		if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria))
			return trackType.cast(track);
		else
			throw new NoSuchElementException(trackType.getSimpleName()+ Arrays.toString(criteria));
	}

	@Override
	@Nonnull
	public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId) throws NoSuchElementException {
		// The track's id is always BigInteger.ONE, so only an id equal to 1 finds it; for example,
		// asking for 2 throws.
		if (track.getTrackId().equals(mediaTrackId))
			return track;
		else
			throw new NoSuchElementException("Ac3MediaTrack["+mediaTrackId+"]");
	}

	@Override
	@Nonnull
	public MediaValue<MediaTime> duration() {
		return track.duration();
	}

}
