package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;

/**
 * The TrackTypeCorrelator compares the type of the two tracks.  If the types do not match, it is reported as an error.
 */
public class TrackTypeCorrelator extends Correlator {

	/**
	 * Compares the types of the two tracks.  If they are the same, they are considered a match (even if they are not, technically,
	 * compatible).
	 * @param trackA the first track
	 * @param trackB the second track
	 * @return a {@link CorrelatorResult CorrelatorResult} indicating whether the tracks correlate.
	 */
	@Override
	public CorrelatorResult compare(Track trackA, Track trackB) {
		// Only the type strings are compared. Equal types count as a match regardless of other
		// properties. trackA's type must be non-null.
		if( !trackA.getType().equals( trackB.getType() ) ) {
			return CorrelatorResult.failure( trackA, trackB, this, String.format( "Track type '%s' does not match '%s'", trackA.getType() , trackB.getType() ) );
		} else {
			return CorrelatorResult.success( trackA, trackB, this );
		}
	}

}
