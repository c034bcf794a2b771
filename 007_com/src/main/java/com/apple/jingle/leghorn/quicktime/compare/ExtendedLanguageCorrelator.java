/*
 * Matches two tracks on their extended language. The check passes when both tracks lack it, or
 * when both have it with equal values. It fails when only one track has it.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.ExtendedLanguage;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;

import java.util.Objects;

/**
 * The <code>ExtendedLanguageCorrelator</code> class checks to see if
 * two movie tracks have the same extended language.
 *
 *
 */
public class ExtendedLanguageCorrelator extends Correlator {

    /**
     * {@inheritDoc}
     */
    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {
        ExtendedLanguage lanA = trackA.getExtendedLanguage();
        ExtendedLanguage lanB = trackB.getExtendedLanguage();

        if (lanA == null && lanB == null) {
            return CorrelatorResult.success(trackA, trackB, this);
        }

        if (lanA != null && lanB != null) {
            if (Objects.equals(lanA.getValue(), lanB.getValue()) == false) {
                // Arguments go in A then B order, because formatExplanation fills the two %s slots
                // in insertion order.
                CorrelatorResult result = CorrelatorResult.failure(trackA, trackB, this, "Extended Language '%s' does not match '%s'");
                result.addArgument("language.A", lanA.getValue());
                result.addArgument("language.B", lanB.getValue());
                return result;
            }
        } else {
            CorrelatorResult result = CorrelatorResult.failure(trackA, trackB, this, "Extended Language %s does not match %s");
            // The missing side is recorded as null, so the text reads, for example, "Extended
            // Language en does not match null".
            result.addArgument("language.A", lanA != null ? lanA.getValue() : null);
            result.addArgument("language.B", lanB != null ? lanB.getValue() : null);
            return result;
        }

        // Reached only when both values are present and equal.
        return CorrelatorResult.success(trackA, trackB, this);
    }

}
