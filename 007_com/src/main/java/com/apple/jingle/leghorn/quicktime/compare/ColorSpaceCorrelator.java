/*
 * Compares the colr colour settings in two video tracks' sample descriptions. Each colr is wrapped
 * in ColrWrapper, so the shared xpathCompare routine judges equality through the wrapper's equals
 * rather than through Colr itself.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Colr;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;

import java.util.Objects;
import java.util.function.Function;

public class ColorSpaceCorrelator extends Correlator {

    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {
        // Each track is cast to VideoTrack, so a track of any other type throws ClassCastException
        // here.
        Function<Track, ColrWrapper> function =  track -> {
            VideoTrack videoTrack = (VideoTrack) track;
            return new ColrWrapper(videoTrack.getSampleDescription().getColr());};

        return this.xpathCompare("Color Space", trackA, trackB, "./sample_description/colr", function);
    }

    public static class ColrWrapper {
        private Colr colr;

        public ColrWrapper(Colr colr) {
            this.colr = colr;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ColrWrapper) {
                Colr other = ((ColrWrapper) o).colr;
                // Two missing colr entries count as equal, while exactly one missing counts as a
                // mismatch.
                if (colr == null || other == null) {
                    return colr == other;
                }
                // Both present: the three indexes are compared with ==, and the parameter type
                // with Objects.equals, which treats two nulls as equal.
                return colr.getMatrixIndex() == other.getMatrixIndex() &&
                        colr.getPrimariesIndex() == other.getPrimariesIndex() &&
                        colr.getTransferFunctionIndex() == other.getTransferFunctionIndex() &&
                        Objects.equals(colr.getColorParameterType(), other.getColorParameterType());
            }

            // Any object that is not a ColrWrapper is unequal, and that includes null.
            return false;
        }
    }
}
