package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;

import java.util.function.Function;

/**
 * The <code>DisplayDimensionsCorrelator</code> class checks to see if
 * two movie tracks have the same display dimensions <code>width</code>
 * and <code>height</code>.
 *
 *
 */
public class DisplayDimensionsCorrelator extends Correlator {

    /**
     * {@inheritDoc}
     */
    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {

        // Convert Track to VideoTrack then get the Dimensions.
        Function<Track, FrameGeometry.Dimensions> function = track -> {
            // Every track is cast to VideoTrack, and its display dimensions with width and height
            // must be present.
            VideoTrack videoTrack = (VideoTrack) track;
            // Width and height become longs, and equality is decided by
            // FrameGeometry.Dimensions.equals.
            return new FrameGeometry.Dimensions(videoTrack.getDisplayDimensions().getWidth().longValue(), videoTrack.getDisplayDimensions().getHeight().longValue());
        };

        return xpathCompare("Display Dimensions", trackA, trackB, "./display_dimensions", function);
    }

}
