/*
 * Video flavour of the content-mapping track, adding target displays, mastering display and colour
 * encoding read straight from the wrapped video track. The file creates one of these for each
 * video track of each output.
 */
package com.apple.jingle.leghorn.media.dolbymapping.file;

import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmColorEncoding;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmDisplay;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmVideoTrack;
import com.apple.jingle.leghorn.media.file.MediaTrack;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DolbyContentMappingVideoTrack extends DolbyContentMappingTrack<DolbyCmVideoTrack> implements MediaTrack  {
	/**
	 * Id, media name, start and end are all set up by the base constructor from the shots of this
	 * video track.
	 */
	public DolbyContentMappingVideoTrack(@Nonnull final DolbyContentMappingMediaFile mediaFile, @Nonnull final DolbyCmVideoTrack track) {
		super(mediaFile, track);
	}

	@Nonnull
	public List<DolbyCmDisplay> targetDisplays() {
		return this.track.targetDisplays();
	}

	@Nullable
	public DolbyCmDisplay masteringDisplay() {
		return this.track.masteringDisplay();
	}
	
	@Nullable
	public DolbyCmColorEncoding colorEncoding() {
		return this.track.colorEncoding();
	}
}
