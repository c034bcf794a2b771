/*
 * Fails when two tracks' durations differ in units or in value, and puts both units and both
 * values into the explanation.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Duration;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;

import java.util.Objects;

/**
 * The <code>DurationCorrelator</code> class checks to see if two
 * movie tracks have the same duration.
 *
 *
 */
public class DurationCorrelator extends Correlator {

    /**
     * {@inheritDoc}
     */
    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {
        Duration durA = trackA.getDuration();
        Duration durB = trackB.getDuration();

        // Units are compared with equals, so a null unit on track A throws. Values use
        // Objects.equals, so two null values match. A duration of 600 in one unit against 600 in
        // another unit still fails.
        if (durA.getUnits().equals(durB.getUnits()) == false || Objects.equals(durA.getValue(), durB.getValue()) == false) {
            // The message is formatted at this point, so no arguments are added.
            return CorrelatorResult.failure(trackA, trackB, this, String.format("Duration (%s) %s does not match (%s) %s", durA.getUnits(), durA.getValue(), durB.getUnits(), durB.getValue()));
        }

        return CorrelatorResult.success(trackA, trackB, this);
    }

}
