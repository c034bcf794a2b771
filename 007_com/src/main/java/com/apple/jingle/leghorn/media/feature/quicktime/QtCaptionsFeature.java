/*
 * Wraps a single QuickTime captions track as a captions feature. The constructor parses the
 * track's locale and only then builds the feature key and the index keys, because the key reads
 * both the media name, which depends on the track, and the locale. The duration is read from the
 * track on every call.
 */
package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaCaptionsFeature;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtCaptionsTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtCaptionsFeature extends QtTimeFeatureBase
implements MediaCaptionsFeature
{
	private static final long serialVersionUID = 1L;
	private final @Nonnull MediaFeatureKey mediaFeatureKey;
	private final @Nonnull IndexedMapKeySet indexKeys;
	/**
	 * Assigned before the key is built, since getMediaName needs the track id.
	 */
	private final @Nonnull QtCaptionsTrack track;
	// computed values
	private final @Nullable LocaleCode locale;

	public QtCaptionsFeature(
			@Nonnull MediaFileContext ctx, 
			@Nonnull QtCaptionsTrack track, 
			@Nonnull MediaScope scope,
			@Nonnull MediaGrade grade)
	{
		super(ctx, track.getMediaFile(), scope, FeatureKind.CAPTIONS, grade);
		this.track = track;
		// The locale must be set before the next line, because getLocale is overridden here to
		// return this field.
		this.locale = MediaUtil.parseLocaleCode(ctx, track.getLocale());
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
	public String toString() {
		return getFeatureKind() + "[" + this.track +"]";
	}

	@Override
	public String getMediaName() {
		// Name of the form file#cc-trackId. Unlike the audio features, it does not include the
		// scope or grade.
		return this.mediaFile.getMediaName()+"#cc-"+this.track.getTrackId();
	}

	@Override
	public @Nullable LocaleCode getLocale() {
		return this.locale;
	}

	@Override
	public @Nonnull MediaTime getDuration() {
		// Reads the track's duration on each call with no fallback. This differs from the audio
		// features, which return a stored value that may be an error.
		return this.track.duration().get();
	}
}
