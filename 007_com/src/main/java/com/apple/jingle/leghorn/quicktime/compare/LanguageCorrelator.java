/*
 * Matches two tracks on their language, with the same rules for absent and present values as the
 * extended language check. A mismatch message also shows each track's numeric code.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Language;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;

import java.util.Objects;

/**
 * The <code>LanguageCorrelator</code> class checks to see if
 * two movie tracks have the same language.
 *
 *
 */
public class LanguageCorrelator extends Correlator {

    /**
     * {@inheritDoc}
     */
    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {
        Language lanA = trackA.getLanguage();
        Language lanB = trackB.getLanguage();

        if (lanA == null && lanB == null) {
            return CorrelatorResult.success(trackA, trackB, this);
        }

        if (lanA != null && lanB != null) {
            // Only the value is compared, so tracks whose numeric codes differ still pass when
            // their values match.
            if (Objects.equals(lanA.getValue(), lanB.getValue()) == false) {
                // Keep the arguments in this order, language and numeric for A and then for B, to
                // fill the four %s slots from left to right.
                CorrelatorResult result = CorrelatorResult.failure(trackA, trackB, this, "Language '%s' (%s) does not match '%s' (%s)");
                result.addArgument("language.A", lanA.getValue());
                result.addArgument("numeric.A", lanA.getNumeric());
                result.addArgument("language.B", lanB.getValue());
                result.addArgument("numeric.B", lanB.getNumeric());
                return result;
            }
        } else {
            CorrelatorResult result = CorrelatorResult.failure(trackA, trackB, this, "Language %s does not match %s");
            // The Language objects themselves are recorded here, one of them null, so the text
            // shows their string form rather than their value.
            result.addArgument("language.A", lanA);
            result.addArgument("language.B", lanB);
            return result;
        }

        return CorrelatorResult.success(trackA, trackB, this);
    }

}
