/*
 * Wraps a QuickTime video track as a dub-card feature. Apart from its type, it adds only a feature
 * key and index keys, which are built once from the base class's media name and locale.
 */
package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaDubCardFeature;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtVideoTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;

import javax.annotation.Nonnull;

public class QtDubCardFeature extends QtVideoLikeFeature 
implements MediaDubCardFeature
{
	private static final long serialVersionUID = 1L;
	private final @Nonnull MediaFeatureKey mediaFeatureKey;
	private final @Nonnull IndexedMapKeySet indexKeys;

	public QtDubCardFeature(
			@Nonnull MediaFileContext ctx, 
			@Nonnull QtVideoTrack videoTrack, 
			@Nonnull MediaScope scope,
			@Nonnull MediaGrade grade) 
	{
		// The feature kind is fixed to VIDEO, the same kind the HDR video feature passes. The type
		// itself, not the kind, is what distinguishes the two.
		super(ctx, videoTrack, scope, FeatureKind.VIDEO, grade);
		// Built after the super call, so the base's name and locale are available. The index keys
		// on the next line depend on this key.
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
	
}
