package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackReference;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The TrackReferenceCorrelator verifies that the track references match.  It does this by matching the track referred
 * to by each reference in one track against the tracks referred to by the other track.  The list of candidate tracks
 * is limited to those referred to by a TrackReference of the same type as the one being matched.
 */
public class TrackReferenceCorrelator extends Correlator {

	@Override
	public CorrelatorResult compare(Track trackA, Track trackB) {
		CorrelatorResult result = CorrelatorResult.success( trackA, trackB, this );
		List<TrackReference> refsA = trackA.getTrackReference();
		List<TrackReference> refsB = trackB.getTrackReference();
		QuickTimeComparer comparer = getCorrelationModel().getComparer();
		// A different number of references fails immediately, without examining any individual
		// reference.
		if( refsA.size() != refsB.size() ) {
			String explanation = String.format( "Number of track references does not match (%s vs %s)", refsA.size(), refsB.size() );
			result = CorrelatorResult.failure( trackA, trackB, this, explanation );
		} else {
			// Each reference in A is matched against the B tracks referenced with the same type,
			// so the order of references does not matter.
			for( TrackReference tr : refsA ) {
				String refType = tr.getType();
				BigInteger refId = tr.getValue();
				Track refTrack = comparer.findTrackById( refId, comparer.getTrackMapA() );
				List<Track> candidates = findReferencedTracksByType( refType, refsB, getCorrelationModel().getComparer().getTrackMapB() );
				List<Correlator> ignore = new ArrayList<>();
				// This correlator is passed as ignored to the nested match of the referenced
				// tracks.
				ignore.add( this );

				TrackResult matchResult = getCorrelationModel().bestMatch( refTrack, candidates, ignore );
				// A null match is reported as no tracks of that type. The loop continues, so later
				// references are still checked.
				if( matchResult == null ) {
					result = CorrelatorResult.failure( trackA, trackB, this, String.format("TrackReference match failed.  No tracks of type %s found", refType ) );
					continue;
				}

				if( ! matchResult.getSuccess() ) {
					// Only the first failure replaces the success result. Later failures nest
					// under that same summary result.
					if( result.getSuccess() ) {
						result = CorrelatorResult.failure( trackA, trackB, this, "TrackReference match failed." );
					}

					CorrelatorResult subFailure = CorrelatorResult.failure( trackA, trackB, this, String.format("TrackReference id %s type %s failed to match track_id %s.", refId, refType, matchResult.getTrackB().getTrackId() ) );
					result.addNestedResult( subFailure );
					// Each sub-failure carries the failed correlator results of the nested track
					// match.
					subFailure.getNestedResults().addAll( matchResult.getFailureResults() );
				}
			}
		}
		return result;
	}

	/**
	 * Returns the tracks in otherTracks named by references of the given type, in reference order.
	 * Ids that resolve to no track are skipped, and the list is empty when nothing matches.
	 */
	private List<Track> findReferencedTracksByType(String type, List<TrackReference> otherRefs, Map<String, List<Track>> otherTracks) {
		List<Track> others = new ArrayList<Track>();

		for( TrackReference tr : otherRefs ) {
			String otherType = tr.getType();
			if( type.equals( otherType ) ) {
				BigInteger id = tr.getValue();
				Track otherTrack = getCorrelationModel().getComparer().findTrackById( id, otherTracks );
				if( otherTrack != null ) {
					others.add( otherTrack );
				}
			}
		}
		return others;
	}

}
