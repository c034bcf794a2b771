package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SyncSampleAtom;

import java.util.List;

/**
 * The SyncSampleCorrelator compares the values of the SyncSampleAtom ('stss').  This is done by comparing each
 * sample value in both lists.  If the counts do not match exactly, all samples after the shortest list are counted
 * as non-matching.
 */
public class SyncSampleCorrelator extends Correlator {

	/**
	 * Compares the 'stss' atoms of the two tracks. Missing track atoms, a missing sample table, or
	 * no 'stss' on either side all count as a match.
	 */
	@SuppressWarnings("Duplicates")
	@Override
	public CorrelatorResult compare(Track trackA, Track trackB) {
		MediaDescriptionGenerator.TrackAtoms taA = getTrackAtoms( getCorrelationModel().getComparer().getQtfA(), trackA );
		MediaDescriptionGenerator.TrackAtoms taB = getTrackAtoms( getCorrelationModel().getComparer().getQtfB(), trackB );
		if( taA != null && taB != null ) {
			SampleTableAtom stblA = taA.stblAtom;
			SampleTableAtom stblB = taB.stblAtom;
			if( stblA != null && stblB != null ) {
				SyncSampleAtom stssA = stblA.findSingleChildOfType( SyncSampleAtom.class, false, false );
				SyncSampleAtom stssB = stblB.findSingleChildOfType( SyncSampleAtom.class, false, false );
				if( stssA == null && stssB == null ) {
					return CorrelatorResult.success( trackA, trackB, this );
				} else {
					// compare sync samples

					long notMatched = 0;
					long samplesA = 0;
					long samplesB = 0;

					// Only one track has a sync list. Each of its entries is compared against its
					// 1-based position, up to the other track's sample count taken from 'stsz' (0
					// if 'stsz' is absent).
					if( stssA == null || stssB == null ) {
						// one track has sync sample list, but other does not

						List<Long> syncSamples;
						long totalSamples = 0;
						if( stssA == null ) {
							syncSamples = stssB.getSyncSamples();
							if( taA.stszAtom != null ) {
								totalSamples = taA.stszAtom.getSampleCount();
							}
							// For the track without 'stss', the reported count is its total sample
							// count, not a sync-sample count.
							samplesA = totalSamples;
							samplesB = syncSamples.size();
						} else {
							syncSamples = stssA.getSyncSamples();
							if( taB.stszAtom != null ) {
								totalSamples = taB.stszAtom.getSampleCount();
							}
							samplesB = totalSamples;
							samplesA = syncSamples.size();
						}
						long i;
						// If the sync list is shorter, the remaining samples are added at once.
						// With totalSamples 5 and 3 entries, the loop stops at i = 3 and adds 2.
						for( i = 0; i < totalSamples; ++i ) {
							if( i >= syncSamples.size() ) {
								notMatched += ( totalSamples - syncSamples.size() );
								break;
							} else {
								Long sync = syncSamples.get( (int)i );
								if( sync != i + 1 ) {
									++notMatched;
								}
							}
						}

						// any un-analyzed sync samples are not matched
						if( i < syncSamples.size() ) {
							notMatched += ( syncSamples.size() - i );
						}
					} else {
						List<Long> syncSamplesA = stssA.getSyncSamples();
						List<Long> syncSamplesB = stssB.getSyncSamples();
						samplesA = syncSamplesA.size();
						samplesB = syncSamplesB.size();
						// Both lists are compared position by position with equals. The length
						// difference is added afterwards.
						for( int i = 0; i < samplesA && i < samplesB; ++i ) {
							if( ! syncSamplesA.get( i ).equals( syncSamplesB.get( i ) ) ) {
								++notMatched;
							}
						}
						if( samplesA != samplesB ) {
							notMatched += Math.abs( samplesA - samplesB );
						}
					}

					if( notMatched != 0 ) {
						CorrelatorResult res = CorrelatorResult.failure( trackA, trackB, this, "Sync samples do not match. Sync samples: %s vs %s. Samples not matching: %s (%.1f %%)" );
						res.addArgument( "sampleCount.A", samplesA );
						res.addArgument( "sampleCount.B", samplesB );
						res.addArgument( "notMatched", notMatched );
						// The percentage is relative to the smaller of the two reported counts.
						res.addArgument( "percentage", ( (double) 100 * notMatched ) / Math.min( samplesA, samplesB ) );
						return res;
					} else {
						return CorrelatorResult.success( trackA, trackB, this );
					}
				}
			} else {
				return CorrelatorResult.success( trackA, trackB, this );
			}
		} else {
			return CorrelatorResult.success( trackA, trackB, this );
		}
	}
}
