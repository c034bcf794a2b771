/*
 * Gathers the outcome of matching all tracks of one type between two assets: paired tracks go into
 * matched and unmatched TrackResult lists, and tracks with no partner are kept per asset. Callers
 * fill it through the add methods; convertToXml then writes the type name and each non-empty list
 * into a TrackTypeRes, delegating each pair to TrackResult.convertToXml and writing only track ids
 * for extra tracks.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackList;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackRes;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackResultList;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackTypeRes;

import java.util.ArrayList;
import java.util.List;

/**
 * A TrackTypeResult represents the comparison of all tracks of a single type.  The result consists of three
 * main parts -- a list of all unmatched tracks, a list of all matched tracks, and a list of any extra tracks of this
 * type that are only present in one asset.
 */
public class TrackTypeResult {

	/**
	 * Type name given at construction and written unchanged as the XML name.
	 */
	private String name;
	private List<TrackResult> matchedTracks = new ArrayList<TrackResult>();
	private List<TrackResult> unmatchedTracks = new ArrayList<TrackResult>();
	/**
	 * Tracks present only in asset A; extraTracksB is the counterpart for asset B.
	 */
	private List<Track> extraTracksA = new ArrayList<Track>();
	private List<Track> extraTracksB = new ArrayList<Track>();
	public TrackTypeResult( String typeName ) {
		this.name = typeName;
	}
	public String getName() {
		return name;
	}

	/**
	 * These getters return the internal lists, so changes made through them show up in toString
	 * and convertToXml.
	 */
	public List<TrackResult> getMatchedTracks() {
		return matchedTracks;
	}
	public List<TrackResult> getUnmatchedTracks() {
		return unmatchedTracks;
	}

	public List<Track> getExtraTracksA() {
		return extraTracksA;
	}
	public List<Track> getExtraTracksB() {
		return extraTracksB;
	}

	/**
	 * No check rejects duplicates or compares the result's success flag with the list it is added
	 * to.
	 */
	public void addMatchedTrack( TrackResult matchResult ) {
		this.matchedTracks.add( matchResult );
	}

	public void addUnmatchedTrack( TrackResult matchResult ) {
		this.unmatchedTracks.add( matchResult );
	}

	public void addExtraTrackA( Track t ) {
		this.extraTracksA.add( t );
	}
	public void addExtraTrackB( Track t ) {
		this.extraTracksB.add( t );
	}

	@Override
	public String toString() {
		return "name=" + name + "; \nmatchedTracks=" + matchedTracks + "; \nunmatchedTracks=" + unmatchedTracks
				+ "; \nextraTracksA =" + extraTracksA + "; \nextraTracksB =" + extraTracksB + "; \n";
	}

	public void convertToXml( TrackTypeRes typeRes ) {
		typeRes.setName( this.name );
		// Each section is written only when its list has entries, so an empty section is absent
		// from the XML.
		if( !this.matchedTracks.isEmpty() ) {
			TrackResultList matched = new TrackResultList();
			typeRes.setMatchedTracks( matched );
			for( TrackResult tr : this.matchedTracks ) {
				TrackRes trackRes = new TrackRes();
				matched.getTrackResult().add( trackRes );
				tr.convertToXml( trackRes );
			}
		}
		if( !this.unmatchedTracks.isEmpty() ) {
			TrackResultList unmatched = new TrackResultList();
			typeRes.setUnmatchedTracks( unmatched );
			for( TrackResult tr : this.unmatchedTracks ) {
				TrackRes trackRes = new TrackRes();
				unmatched.getTrackResult().add( trackRes );
				tr.convertToXml( trackRes );
			}
		}
		if( !this.extraTracksA.isEmpty() ) {
			TrackList extraA = new TrackList();
			typeRes.setExtraTracksA( extraA );
			for( Track t : this.extraTracksA ) {
				// Extra tracks have no comparison results, so only their track ids are written.
				extraA.getTrack().add( t.getTrackId() );
			}
		}
		if( !this.extraTracksB.isEmpty() ) {
			TrackList extraB = new TrackList();
			typeRes.setExtraTracksB( extraB );
			for( Track t : this.extraTracksB ) {
				extraB.getTrack().add( t.getTrackId() );
			}
		}
	}
}
