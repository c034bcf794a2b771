package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.atoms.SampleSizeAtom;

import java.util.LinkedHashSet;

/**
 * The SampleSizeCorrelator compares the values of the SampleSizeAtom ('stsz').  This is done either by comparing the
 * global sample size (if nonzero), or individual sample sizes.  If the global sample sizes are different, the results
 * are reported as different and no indication of which samples are different is given.  Otherwise, a sample-by-sample
 * comparison is done, and any differences are reported.  Note that if the counts do not match exactly, all samples
 * after the shortest list are counted as non-matching.
 */
public class SampleSizeCorrelator extends Correlator {
	public SampleSizeCorrelator() {
	}

	/**
	 * Compares the sample size atoms ('stsz') of the two tracks.  If neither track has one, they are considered to
	 * match.  If only one track has one, they are reported as mismatched.  If both global sample sizes are nonzero,
	 * those are compared; otherwise the sizes are compared sample by sample.
	 * @param trackA the first track
	 * @param trackB the second track
	 * @return a {@link CorrelatorResult CorrelatorResult} indicating whether the tracks correlate.
	 */
	@Override
	public CorrelatorResult compare(Track trackA, Track trackB) {
		// The A-side atoms come from file A and the B-side atoms from file B. If either lookup
		// gives null, the tracks are reported as matching (see the final else).
		MediaDescriptionGenerator.TrackAtoms taA = getTrackAtoms( getCorrelationModel().getComparer().getQtfA(), trackA );
		MediaDescriptionGenerator.TrackAtoms taB = getTrackAtoms( getCorrelationModel().getComparer().getQtfB(), trackB );
		if( taA != null && taB != null ) {
			SampleSizeAtom stszA = taA.stszAtom;
			SampleSizeAtom stszB = taB.stszAtom;
			if( stszA == null && stszB == null ) {
				// Neither track has an 'stsz' atom, so there is nothing to compare and the pair
				// matches.
				return CorrelatorResult.success( trackA, trackB, this );
			} else if( ( stszA == null && stszB != null ) || ( stszA != null && stszB == null ) ) {
				// one track has a sample size atom, but the other does not

				CorrelatorResult res = CorrelatorResult.failure( trackA, trackB, this, "Sample sizes do not match, one track missing stsz atom: %s vs %s " );
				// The two arguments fill the two %s placeholders of the message, in this order.
				res.addArgument( "stsz.A", stszA );
				res.addArgument( "stsz.B", stszB );
				return res;
			} else {
				// compare sample sizes

				long notMatched = 0;
				Range range = null;
				LinkedHashSet<Range> mismatchedSamples = new LinkedHashSet<>();
				// Global sizes are compared only when both are nonzero. If just one is zero, the
				// per-sample loop runs instead.
				if( stszA.getGlobalSampleSize() != 0 && stszB.getGlobalSampleSize() != 0 ) {
					if( stszA.getGlobalSampleSize() != stszB.getGlobalSampleSize() ) {
						// Differing global sizes mark every sample of the longer track as
						// mismatched. With counts 100 and 120 this gives 120, and the count
						// difference below adds 20 more.
						notMatched = Math.max( stszA.getSampleCount(), stszB.getSampleCount() );
					}
				} else {
					// Sample indices are 1-based, and only the range both tracks share is checked.
					for( long i = 1; i <= stszA.getSampleCount() && i <= stszB.getSampleCount(); ++i ) {
						if( stszA.getSampleSize( i ) != stszB.getSampleSize( i ) ) {
							++notMatched;
							if( range == null ) {
								range = new Range( i, i );
							} else {
								range = range.add( i );
							}
							mismatchedSamples.add( range );
						}
					}
				}

				// if the number of samples is not the same, add the delta to notMatched
				if( stszA.getSampleCount() != stszB.getSampleCount() ) {
					// Samples past the shorter list count as mismatched. For example, 10 vs 13
					// samples with 2 differing sizes gives notMatched = 2 + 3 = 5.
					notMatched += Math.abs( stszA.getSampleCount() - stszB.getSampleCount() );
				}


				if( notMatched != 0 ) {
					CorrelatorResult res = CorrelatorResult.failure( trackA, trackB, this, "Sample sizes do not match. Sample counts: %s vs %s. Samples not matching: %s (%.1f %%).  Mismatched Samples: %s." );
					res.addArgument( "sampleCount.A", stszA.getSampleCount() );
					res.addArgument( "sampleCount.B", stszB.getSampleCount() );
					res.addArgument( "notMatched", notMatched );
					// The percentage is taken against the shorter count, so it can exceed 100. In
					// the example above, 5 / 10 gives 50.0.
					res.addArgument( "percentage", ((double)100 * notMatched) / Math.min( stszA.getSampleCount(), stszB.getSampleCount() ) );
					res.addArgument( "mismatchedSamples", mismatchedSamples );
					return res;
				} else {
					return CorrelatorResult.success( trackA, trackB, this );
				}
			}
		} else {
			return CorrelatorResult.success( trackA, trackB, this );
		}
	}

}
