/*
 * Checks that two tracks have the same type. It returns a success result, or a failure result
 * whose message quotes both types.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;

public class TrackTypeCorrelator extends Correlator {

    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {
        // The types are compared with equals on trackA's type, so a null type on trackA throws
        // NullPointerException instead of producing a failure.
        if (!trackA.getType().equals(trackB.getType()))
            return CorrelatorResult.failure(
                    trackA,
                    trackB,
                    this,
                    String.format("Track type '%s' does not match '%s'", trackA.getType(), trackB.getType()));
        else
            return CorrelatorResult.success(trackA, trackB, this);
    }
}
