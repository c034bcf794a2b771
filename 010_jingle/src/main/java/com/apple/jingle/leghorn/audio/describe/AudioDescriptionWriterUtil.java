/*
 * Builds the value-with-units objects used in the wav stream descriptions. Each general factory
 * creates an empty IntegerWithUnits, LongWithUnits or FloatWithUnits, sets the value, and stores
 * the unit as the lower-case name of a Units constant. The shorthand methods fix the unit to hertz
 * or bytes and then call the general factories.
 */
package com.apple.jingle.leghorn.audio.describe;

import com.apple.jingle.leghorn.jaxb.wav.FloatWithUnits;
import com.apple.jingle.leghorn.jaxb.wav.IntegerWithUnits;
import com.apple.jingle.leghorn.jaxb.wav.LongWithUnits;

public class AudioDescriptionWriterUtil
{

    public enum Units
    {
        BYTES,
        HERTZ,
        BYTESPERSECOND,
        SECONDS;
        
        /**
         * Gives the text stored in the units field, for example BYTESPERSECOND becomes
         * "bytespersecond", so renaming a constant changes the written output.
         */
        public String getSimpleName()
        {
            return name().toLowerCase();
        }

    }

    public static IntegerWithUnits newIntegerWithHertz(int value)
    {
        return newIntegerWithUnits(value, Units.HERTZ);
    }
    
    public static IntegerWithUnits newIntegerWithBytes(int value)
    {
        return newIntegerWithUnits(value, Units.BYTES);
    }
    
    public static LongWithUnits newLongWithBytes(long value)
    {
        return newLongWithUnits(value, Units.BYTES);
    }
    
    public static LongWithUnits newLongWithUnits(long value, Units units)
    {
        LongWithUnits result = new LongWithUnits();
        result.setValue(value);
        result.setUnits(units.getSimpleName());
        return result;
    }

    public static IntegerWithUnits newIntegerWithUnits(int value, Units units)
    {
        IntegerWithUnits iwu = new IntegerWithUnits();
        iwu.setValue(value);
        iwu.setUnits(units.getSimpleName());
        return iwu;
    }
    
    public static FloatWithUnits newFloatWithUnits(float value, Units units)
    {
        FloatWithUnits result = new FloatWithUnits();
        result.setValue(value);
        result.setUnits(units.getSimpleName());
        return result;
    }
}
