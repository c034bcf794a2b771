package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;

import java.util.function.Function;

/**
 * The <code>PaspCorrelator</code> class checks to see if
 * two movie tracks have the same pasp
 *
 *
 */
public class PaspCorrelator extends Correlator {

    /**
     * {@inheritDoc}
     */
    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {

        // Convert Track to VideoTrack then get the Pasp
        Function<Track, FrameGeometry.Pasp> function = track -> {
            VideoTrack videoTrack = (VideoTrack) track;
            // The sample description and its pasp must be present. The spacings become longs in a
            // FrameGeometry.Pasp, whose equals decides the match.
            return new FrameGeometry.Pasp(videoTrack.getSampleDescription().getPasp().getHorizontalSpacing().longValue(), videoTrack.getSampleDescription().getPasp().getVerticalSpacing().longValue());
        };

        return xpathCompare("Pasp", trackA, trackB, "./sample_description/pasp", function);
    }

}
