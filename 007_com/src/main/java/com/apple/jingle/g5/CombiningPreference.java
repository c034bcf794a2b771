/*
 * Maps each combining choice to the subtitle feature kind it uses; only FORCED uses forced
 * subtitles, while FULL and NONE both use ordinary subtitles.
 */
package com.apple.jingle.g5;

import com.apple.jingle.leghorn.media.feature.FeatureKind;

import javax.annotation.Nonnull;

public enum CombiningPreference {
	FULL(FeatureKind.SUBTITLES),
	FORCED(FeatureKind.FORCED_SUBTITLES),
	NONE(FeatureKind.SUBTITLES);

	@Nonnull
	private final FeatureKind featureKind;

	CombiningPreference(@Nonnull FeatureKind featureKind) {
		this.featureKind = featureKind;
	}

	@Nonnull
	public FeatureKind getFeatureKind() { return featureKind; }
}
