package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.leghorn.media.MediaValue;

/**
 * Subtitles trackImpl specific stuff
 *
 */
public interface MediaSubtitleTrack extends MediaTrack {
	boolean hasRuby();
	boolean hasVertical();
	// Number of subtitles found at each screen location
	MediaValue<SubtitleLocationCount> getSubtitleLocationCount();
	/**
	 * Per-edge counters that all start at zero. The fields are public and have no synchronization.
	 */
	class SubtitleLocationCount {
		public long top;
		public long bottom;
		public long left;
		public long right;
		public SubtitleLocationCount() {
			this.right  = 0;
			this.left   = 0;
			this.bottom = 0;
			this.top    = 0;
		}
	}
}
