package com.apple.jingle.leghorn.media.feature;

/**
 * Defines a standard model to expose {@link MediaFeature} for subtitle essences.
 */
public interface MediaSubtitleFeature extends MediaSubtitleLikeFeature {
}
