package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Codec;
import com.apple.jingle.leghorn.jaxb.quicktime.SoundTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;

import org.apache.log4j.Logger;

/**
 * The <code>CodecCorrelator</code> class checks to see if two
 * movie tracks have the same codec.
 *
 *
 */
public class CodecCorrelator extends Correlator {

    // Static Variables -------------------------------------------------------

    /**
     * An instance of <code>org.apache.log4j.Logger</code> that is to
     * be used for writing LOGGER entries to the the movie diff logs.
     */
    private static Logger logger = Logger.getLogger(CodecCorrelator.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {
        Codec codecA = null;
        Codec codecB = null;

        // Only trackA's type is checked. trackB must be the same kind of track, or the cast throws
        // ClassCastException.
        if (trackA instanceof VideoTrack) {
            codecA = ((VideoTrack) trackA).getCodec();
            codecB = ((VideoTrack) trackB).getCodec();
        } else if (trackA instanceof SoundTrack) {
            codecA = ((SoundTrack) trackA).getCodec();
            codecB = ((SoundTrack) trackB).getCodec();
        } else {// no codec tag to compare to.
            // Tracks that are neither video nor sound always pass this check.
            return CorrelatorResult.success(trackA, trackB, this);
        }

        // Both codecs and their values must be non-null; the values are compared with equals.
        boolean result = codecA.getValue().equals(codecB.getValue());
        if (result == false) {
            return CorrelatorResult.failure(trackA, trackB, this,
                    String.format("Codec '%s' does not match '%s'", codecA.getValue(), codecB.getValue()));
        }

        return CorrelatorResult.success(trackA, trackB, this);
    }

}
