/*
 * Compares the track dimensions of two tracks by handing xpathCompare a label, the
 * "./track_dimensions" path and a conversion from a track to its width and height.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;

import java.util.function.Function;

public class TrackDimensionsCorrelator extends Correlator {
	@Override
	public CorrelatorResult compare(Track trackA, Track trackB) {
		// The cast requires each track passed to the function to be a VideoTrack.
		Function<Track, FrameGeometry.Dimensions> function = track -> {
			VideoTrack videoTrack = (VideoTrack) track;
			return new FrameGeometry.Dimensions( videoTrack.getTrackDimensions().getWidth().longValue(), videoTrack.getTrackDimensions().getHeight().longValue() );
		};
		return xpathCompare( "Track Dimensions", trackA, trackB, "./track_dimensions", function );
	}
}
