package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;

import java.util.function.Function;

/**
 * The <code>MaxSampleSizeCorrelator</code> class checks to see if
 * two movie tracks have the same maximum_sample_size
 *
 *
 */
public class MaxSampleSizeCorrelator extends Correlator {

    /**
     * {@inheritDoc}
     */
    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {

        // Convert Track to VideoTrack then get the maximum sample size
        Function<Track, Long> function = track -> {
            VideoTrack videoTrack = (VideoTrack) track;
            // A boxed Long compares by numeric value through equals, and two missing sizes match.
            // A non-video track throws ClassCastException.
            return videoTrack.getMaximumSampleSize();
        };

        return xpathCompare("Maximum Sample Size", trackA, trackB, "./maximum_sample_size", function);
    }

}
