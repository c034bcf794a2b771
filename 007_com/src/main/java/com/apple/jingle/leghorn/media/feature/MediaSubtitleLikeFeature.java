package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.leghorn.timecode.MediaTime;

/**
 * Subtitle-like {@link MediaFeature} essences.
 */
public interface MediaSubtitleLikeFeature extends MediaFeature {
	
	/**
	 * The duration of the essence.
	 */
	MediaTime getDuration();
}
