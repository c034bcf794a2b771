/*
 * An EXIF directory entry holding an unsigned fraction.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGConstants;

/**
 * A fraction, numerator over denominator: Two unsigned 32-bit values, kept in longs so they stay positive.
 */
public class RationalIfd extends Ifd
{
    long numerator;
    long denominator;

    @Override
    public String toString()
    {
        // The fraction prints as stored and is never divided or reduced, for example "72/1", so a
        // denominator of 0 is printed without any error.
        return "RationalIfd{\n" +
                "Tag Name: " + JPEGConstants.EXIF_TAG_ID_TO_TAG_NAME_MAP.get(tag) +
                "\nValue: " + numerator + "/" + denominator +
                "\n}\n";
    }

    public long getNumerator()
    {
        return numerator;
    }

    public void setNumerator(long numerator)
    {
        this.numerator = numerator;
    }

    public long getDenominator()
    {
        return denominator;
    }

    public void setDenominator(long denominator)
    {
        this.denominator = denominator;
    }
}
