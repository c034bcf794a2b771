package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.audio.mp3.MP3File;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

/**
 * Container of the various MediaTrack instances.
 */
public class MP3MediaFileImpl implements MediaFile {
    @Nonnull
    private final MediaFileType mediaFileType = MediaFileType.mp3;
    @Nonnull
    private final MP3MediaTrackImpl track;
    @Nonnull
    protected final String name;
    @Nonnull
    protected final MediaFileContext metaFile;
    
    public MP3MediaFileImpl(@Nonnull MediaFileContext metaData, MP3File mp3File) {
    	this.name = metaData.getMediaName();
        this.metaFile = metaData;
        // name and metaFile are assigned first, so they are already set if the track reads them
        // through this during its construction.
        this.track = new MP3MediaTrackImpl(this, mp3File);
    }


	/**
	 * The UTI for this file
	 */
    @Nonnull
	@Override
	public UniformTypeIdentifier getUniformTypeIdentifier() {
		return metaFile.getUniformTypeIdentifier();
	}

	/**
	 * The media file type looked up from the UTI of this file
	 */
    @Nonnull
	@Override
	public MediaFileType getMediaFileType() {
        // Always mp3, regardless of the context's uniform type identifier.
        return mediaFileType;
	}

	/**
	 * MediaFile's name.
	 */
	@Nonnull
	@Override
	public String getMediaName() {
		return name;
	}


	/**
     * Get a list of all of the media tracks in the media file.
	 * @return a List of MediaTracks, depending upon the type of the media file.
	 */
	@Nonnull
	@Override
	public List<? extends MediaTrack> getTracks() {
		// The file always has exactly one track, and the returned list is immutable.
		return Collections.<MediaTrack>singletonList(track);
	}
	
	
	@Override
	public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
		// With a single track, the file has a match only if that track meets every criterion.
		if(MediaUtil.meetsCriteria(track, criteria)) {
			return true;
		}
		return false;
	}


	@Override
	@Nonnull
	public <T extends MediaTrack> List<T> getTracks(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) {
		// Returns an empty list, never null, when the track is of another type or fails the
		// criteria.
		if(trackType.isInstance(track)) {
			if(MediaUtil.meetsCriteria(track, criteria)) {
				return Collections.<T>singletonList(trackType.cast(track));
			}
		}
		return Collections.<T>emptyList();
	}

	@Override
	@Nonnull
	public <T extends MediaTrack> T getFirstTrack(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) throws NoSuchElementException {
		if(trackType.isInstance(track)) {
			if(MediaUtil.meetsCriteria(track, criteria)) {
				return trackType.cast(track);
			}
		}
		// The message names the requested type and the criteria.
		throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
	}

	/**
	 * Duration of a media source.
	 *
	 * @return media source duration
	 */
	@Override
	@Nonnull
	public MediaValue<MediaTime> duration() {
		return track.duration();
	}


	/**
	 * Get a media track by its identifier.
	 * @param mediaTrackId The MediaTrack identifier
	 * @return the associated MediaTrack for that identifier
	 * @throws NoSuchElementException if no such media track exists.
	 */
	@Override
	@Nonnull
	public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId) throws NoSuchElementException {
		// BigInteger equality is by value, so any instance with the same number matches.
		if(track.getTrackId().equals(mediaTrackId)) {
			return track;
		}
		throw new NoSuchElementException("MP3MediaTrack["+mediaTrackId+"]");
	}

}
