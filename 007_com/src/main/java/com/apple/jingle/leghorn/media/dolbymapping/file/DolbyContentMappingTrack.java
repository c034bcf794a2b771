/*
 * Base adapter that presents one content-mapping track as a MediaTrack. Its id comes from the
 * track's unique id, and its media name is the file's media name plus "#" and that id, for example
 * "movie#3". Its start and end are the earliest shot start and the latest shot end, worked out
 * once in the constructor. The containing file subtracts one from the other to derive the file
 * duration. The track kind is always HDR_CONTENT_MAPPING, and the locale is always null.
 */
package com.apple.jingle.leghorn.media.dolbymapping.file;

import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmShot;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmTrack;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigInteger;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DolbyContentMappingTrack<T extends DolbyCmTrack> implements MediaTrack {
	@Nonnull protected final MediaFile mediaFile;
	@Nonnull protected final T track;
	@Nonnull protected final String mediaName;
	@Nonnull protected final BigInteger trackId;
	@Nonnull protected final MediaValue<MediaTime> startTime;
	@Nonnull protected final MediaValue<MediaTime> endTime;

	public DolbyContentMappingTrack(@Nonnull final DolbyContentMappingMediaFile mediaFile, @Nonnull final T track) {
		this.track = track;
		this.mediaFile = mediaFile;
		this.trackId = BigInteger.valueOf(track.uniqueId());
		this.mediaName = mediaFile.getMediaName() + "#" + this.trackId;

		// All shots within this track should indicate the range of duration
		MediaTime maxEndTime = null;
		MediaTime minStartTime = null;
		for (final DolbyCmShot shot : track.shots()) {
			MediaTime startTime = shot.startTime();
			if (null != startTime && (null == minStartTime || minStartTime.compareTo(startTime) > 0)) {
				minStartTime = startTime;
			}
			
			MediaTime endTime = shot.endTime();
			if (null != endTime && (null == maxEndTime || maxEndTime.compareTo(endTime) < 0)) {
				maxEndTime = endTime;
			}
		}

		this.startTime = new MediaValueImpl<>(minStartTime);
		this.endTime = new MediaValueImpl<>(maxEndTime);
	}

	@Nonnull
	public MediaValue<MediaTime> startTime() {
		return this.startTime;
	}

	@Nonnull
	public MediaValue<MediaTime> endTime() {
		return this.endTime;
	}

	@Nonnull
	public List<DolbyCmShot> shots() {
		// Reads the wrapped track's shot list on every call rather than keeping a copy.
		return this.track.shots();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + this.trackId + ",duration=" + this.endTime.tryGet() + ",shots=" + shots().size() + "]";
	}

	@Nonnull
	@Override
	public String getMediaName() {
		return this.mediaName;
	}

	@Nonnull
	@Override
	public MediaTrackKind getMediaTrackKind() {
		return MediaTrackKind.HDR_CONTENT_MAPPING;
	}

	@Nonnull
	@Override
	public BigInteger getTrackId() {
		return this.trackId;
	}

	@Nullable
	@Override
	public LocaleCode getLocale() {
		return null;
	}
}
