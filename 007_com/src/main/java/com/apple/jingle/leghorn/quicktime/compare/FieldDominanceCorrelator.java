package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.FieldDominance;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;

import java.util.function.Function;

/**
 * The <code>FieldDominanceCorrelator</code> class checks to see if
 * two movie tracks have the same field_dominance
 *
 *
 */
public class FieldDominanceCorrelator extends Correlator {

    /**
     * {@inheritDoc}
     */
    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {

        // Convert Track to VideoTrack then get the field dominance
        Function<Track, FieldDominance> function =  track -> {
            VideoTrack videoTrack = (VideoTrack) track;
            // Returned unwrapped, so equality is that of FieldDominance itself, and two missing
            // values match.
            return videoTrack.getFieldDominance();
        };

        return xpathCompare("Field Dominance", trackA, trackB, "./field_dominance", function);
    }

}
