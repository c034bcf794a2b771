package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;

import java.util.function.Function;

/**
 * The <code>EncodedDimensionsCorrelator</code> class checks to see if
 * two movie tracks have the same dimensions <code>width</code>
 * and <code>height</code>.
 *
 *
 */
public class EncodedDimensionsCorrelator extends Correlator {

    /**
     * {@inheritDoc}
     */
    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {

        // Convert Track to VideoTrack then get the Dimensions.
        Function<Track, FrameGeometry.Dimensions> function =  track -> {
            // Every track is cast to VideoTrack; a non-video track throws ClassCastException.
            VideoTrack videoTrack = (VideoTrack) track;
            return new FrameGeometry.Dimensions(videoTrack.getEncodedDimensions().getWidth().longValue(), videoTrack.getEncodedDimensions().getHeight().longValue());
        };

        // The xpath serves only as a label in the failure text and as argument keys. The function
        // does the extraction.
        return xpathCompare("Encoded Dimensions", trackA, trackB, "./encoded_dimensions", function);
    }

}
