/*
 * Wraps a group of QuickTime sound tracks, keyed by channel, as a descriptive video feature. All
 * the merging and cross-track checks come from the shared audio-like base, the same path the audio
 * feature follows. This class only builds the feature key and the index keys from the base's name
 * and locale, and it exposes the base's duration.
 */
package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.MediaDvsFeature;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtSoundTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QuickTimeMediaFile;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.util.EnumMap;

import javax.annotation.Nonnull;

/**
 * MediaDvsFeature implementation for QuickTime files
 */
public class QtDvsFeature extends QtAudioLikeFeature 
implements MediaDvsFeature
{
	private static final long serialVersionUID = 1L;
	private final @Nonnull MediaFeatureKey mediaFeatureKey;
	private final @Nonnull IndexedMapKeySet indexKeys;

	public QtDvsFeature(
			@Nonnull MediaFileContext ctx, 
			@Nonnull QuickTimeMediaFile mediaFile, 
			@Nonnull FeatureKind featureKind,
			@Nonnull EnumMap<MediaAudioChannel, QtSoundTrack> audioTracks,
			@Nonnull MediaScope scope,
			@Nonnull MediaGrade grade) 
	{
		// The base checks locale, duration, sample rate and data rate across the tracks. Any
		// mismatch it finds is filed on ctx before this constructor continues.
		super(ctx, mediaFile, audioTracks, scope, featureKind, grade);
		// The feature kind comes from the caller rather than being fixed, so this key reflects
		// whatever kind was passed in.
		this.mediaFeatureKey = new MediaFeatureKey(scope, featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), grade, getLocale());
		this.indexKeys = this.mediaFeatureKey.buildIndexKey(new IndexedMapKeySet());
	}

	@Override
	public @Nonnull IndexedMapKeySet indexKeys() {
		return this.indexKeys;
	}

	@Override
	public @Nonnull MediaFeatureKey mediaFeatureKey() {
		return this.mediaFeatureKey;
	}
	
	@Override
	public MediaValue<MediaTime> duration() {
		// This is the stored result of the base's calcDuration: the longest track duration, or an
		// error value when no track had a duration.
		return this.duration;
	}

}
