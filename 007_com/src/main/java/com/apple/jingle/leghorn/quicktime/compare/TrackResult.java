/*
 * Holds, for one pair of tracks, each correlator outcome sorted into a success or failure list,
 * plus an overall flag that callers set on their own, and writes it all into the XML type
 * TrackRes. Callers add outcomes with addCorrelatorResult and call setSuccess separately; the flag
 * is never derived from the lists.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.CorrelatorList;
import com.apple.jingle.leghorn.jaxb.quicktime.CorrelatorRes;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackRes;

import java.util.ArrayList;
import java.util.List;

/**
 * A TrackResult holds the outcome of comparing two tracks: an overall success flag together with the
 * successful and failed correlator results for that pair of tracks.
 */
public class TrackResult {
	private Track trackA;
	private Track trackB;
	/**
	 * False until setSuccess is called, whatever results have been added.
	 */
	private boolean success;
	private List<CorrelatorResult> successResults = new ArrayList<CorrelatorResult>();
	private List<CorrelatorResult> failureResults = new ArrayList<CorrelatorResult>();
	public TrackResult( Track a, Track b ) {
		this.trackA = a;
		this.trackB = b;
	}

	public boolean getSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public Track getTrackA() {
		return trackA;
	}
	public Track getTrackB() {
		return trackB;
	}

	/**
	 *
	 * @param result a CorrelatorResult that is a result of trackA vs trackB
	 */
	public void addCorrelatorResult(CorrelatorResult result) {
		// The result's own success flag picks the list, so getFailureCount counts exactly the
		// results added as failures.
		if( result.getSuccess() ) {
			this.successResults.add( result );
		} else {
			this.failureResults.add( result );
		}
	}


	public int getFailureCount() {
		return this.failureResults.size();
	}


	public List<CorrelatorResult> getSuccessResults() {
		return successResults;
	}

	/**
	 * Returns the internal list itself; TrackReferenceCorrelator copies these entries into nested
	 * results of its own failures.
	 */
	public List<CorrelatorResult> getFailureResults() {
		return failureResults;
	}


	@Override
	public String toString() {
		return "trackA=" + trackA.getTrackId() + "; trackB=" + trackB.getTrackId() + "; success=" + success
				+ "; successResults =" + successResults + "; failureResults =" + failureResults + "; \n";
	}

	public void convertToXml( TrackRes res ) {
		res.setSuccess( success );
		res.setTrackA( trackA.getTrackId() );
		res.setTrackB( trackB.getTrackId() );
		// A list with no entries leaves its XML element unset instead of writing an empty one.
		if( !this.successResults.isEmpty() ) {
			CorrelatorList successes = new CorrelatorList();
			res.setSuccessfulCorrelators( successes );
			for( CorrelatorResult cr : this.successResults ) {
				CorrelatorRes corrRes = new CorrelatorRes();
				// Each CorrelatorRes is attached to the list first, then filled by the correlator
				// result's own convertToXml.
				successes.getCorrelator().add( corrRes );
				cr.convertToXml( corrRes );
			}
		}
		if( !this.failureResults.isEmpty() ) {
			CorrelatorList failures = new CorrelatorList();
			res.setFailedCorrelators( failures );
			for( CorrelatorResult cr : this.failureResults ) {
				CorrelatorRes corrRes = new CorrelatorRes();
				failures.getCorrelator().add( corrRes );
				cr.convertToXml( corrRes );
			}
		}
	}
}
