/*
 * Builds the unit-tagged number values used in the WAV stream description. newIntegerWithUnits and
 * newFloatWithUnits each create a fresh holder, set the number and set the unit string from Units,
 * and the Hertz and bytes helpers just pass their fixed unit to newIntegerWithUnits.
 */
package com.apple.jingle.leghorn.audio.describe;

import com.apple.jingle.leghorn.jaxb.wav.FloatWithUnits;
import com.apple.jingle.leghorn.jaxb.wav.IntegerWithUnits;

public class AudioDescriptionWriterUtil {
    public enum Units {
        BYTES, HERTZ, BYTESPERSECOND, SECONDS;
        /**
         * The unit text is the constant's name in lower case with nothing inserted, so
         * BYTESPERSECOND is written as "bytespersecond".
         */
        public String getSimpleName() { return name().toLowerCase(); }
    }

    public static IntegerWithUnits newIntegerWithHertz(int value) {
        return newIntegerWithUnits(value, Units.HERTZ);
    }

    public static IntegerWithUnits newIntegerWithBytes(int value) {
        return newIntegerWithUnits(value, Units.BYTES);
    }

    /**
     * A new holder is made on every call, so callers never share one instance between two fields
     * of the description.
     */
    public static IntegerWithUnits newIntegerWithUnits(int value, Units units) {
        IntegerWithUnits iwu = new IntegerWithUnits();
        iwu.setValue(value);
        iwu.setUnits(units.getSimpleName());
        return iwu;
    }

    public static FloatWithUnits newFloatWithUnits(float value, Units units) {
        FloatWithUnits result = new FloatWithUnits();
        result.setValue(value);
        result.setUnits(units.getSimpleName());
        return result;
    }
}
