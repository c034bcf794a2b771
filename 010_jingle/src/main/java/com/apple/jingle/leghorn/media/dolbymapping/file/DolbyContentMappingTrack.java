/*
 * Base wrapper that exposes one content-map track as a media track of kind HDR_CONTENT_MAPPING. At
 * construction it derives the track id and media name and reduces the track's shots to one start
 * time and one end time. Duration is computed from those on demand. These tracks carry no locale.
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
	@Nonnull
	protected final MediaFile mediaFile;
	@Nonnull
	protected final T track;
	@Nonnull
	protected final String mediaName;
	@Nonnull
	protected final BigInteger trackId;
	@Nonnull
    protected final MediaValue<MediaTime> startTime;
	@Nonnull
    protected final MediaValue<MediaTime> endTime;

	public DolbyContentMappingTrack(@Nonnull DolbyContentMappingMediaFile mediaFile, @Nonnull T track){
		this.track = track;
		this.mediaFile = mediaFile;

		// The id comes from the map track's uniqueId, and the name appends it to the file's name,
		// so "feature" with id 3 gives "feature#3".
		this.trackId = BigInteger.valueOf(track.uniqueId());
		this.mediaName = mediaFile.getMediaName() + "#" + trackId;

		MediaTime endTimeV = null;
    	MediaTime startTimeV = null;

		// Takes the earliest non-null shot start and the latest non-null shot end: shots 10–20 and
		// 5–15 give start 5 and end 20. A shot lacking a time is skipped for that bound, and a
		// track with no shots gets null for both.
		for (DolbyCmShot shot : track.shots()) {
            MediaTime startTime = shot.startTime();
            if (null != startTime && (null == startTimeV || startTimeV.compareTo(startTime) > 0)) {
				startTimeV = startTime;
            }
            MediaTime endTime = shot.endTime();
			if (null != endTime && (null == endTimeV || endTimeV.compareTo(endTime) < 0)) {
				endTimeV = endTime;
            }
        }
        this.startTime = new MediaValueImpl<>(startTimeV);
        this.endTime = new MediaValueImpl<>(endTimeV);
	}

	@Nonnull
	public MediaValue<MediaTime> startTime() {
		return startTime;
	}

	@Nonnull
	public MediaValue<MediaTime> endTime() {
		return endTime;
	}

	@Nullable
	public MediaTime duration() {
		// Returns null unless both bounds hold a value without error, so callers must handle null.
		// With start 5 and end 20 the result is 15.
		if (!startTime.hasNullValue() && !endTime.hasNullValue() &&
				!startTime.hasError() && !endTime.hasError()){
			return endTime.get().subtract(startTime.get());
		}else{
			return null;
		}
	}

	@Nonnull
	public List<DolbyCmShot> shots(){
		return track.shots();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + trackId + ",duration=" + endTime.tryGet() 
		+ ",shots=" + shots().size() + "]";
	}
	
	@Override
	public @Nonnull String getMediaName() {
		return mediaName;
	}

	@Override
	public @Nonnull MediaTrackKind getMediaTrackKind() {
		return MediaTrackKind.HDR_CONTENT_MAPPING;
	}

	@Override
	public @Nonnull BigInteger getTrackId() {
		return trackId;
	}

	@Override
	public @Nullable LocaleCode getLocale() {
		return null;
	}

}
