/*
 * An EXIF directory entry holding a signed fraction.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGConstants;

/**
 * A fraction, numerator over denominator: Two signed 32-bit values.
 */
public class SrationalIfd extends Ifd
{
    /**
     * Either part may be negative; for example, -1 over 3 prints as "-1/3".
     */
    int numerator;
    int denominator;

    @Override
    public String toString()
    {
        // Printed as stored, with no division, so a zero denominator causes no error.
        return "SrationalIfd{\n" +
                "Tag Name: " + JPEGConstants.EXIF_TAG_ID_TO_TAG_NAME_MAP.get(tag) +
                "\nValue: " + numerator + "/" + denominator +
                "\n}\n";
    }

    public int getNumerator()
    {
        return numerator;
    }

    public void setNumerator(int numerator)
    {
        this.numerator = numerator;
    }

    public int getDenominator()
    {
        return denominator;
    }

    public void setDenominator(int denominator)
    {
        this.denominator = denominator;
    }
}
