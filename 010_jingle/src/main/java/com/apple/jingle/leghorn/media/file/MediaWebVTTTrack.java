/*
 * Describes a WebVTT subtitle track: whether it has styles and features, and which features.
 */
package com.apple.jingle.leghorn.media.file;

import java.util.List;

public interface MediaWebVTTTrack extends MediaSubtitleTrack {
	boolean hasStyles();
	boolean hasFeatures();
	List<String> features();
}
