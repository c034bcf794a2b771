/*
 * Holds an aspect ratio as two longs taken from the Rational returned by reduce(), so callers read
 * that reduced pair rather than the constructor's raw arguments.
 */
package com.apple.jingle.leghorn.mpeg2.datatypes;

import com.apple.jingle.leghorn.timecode.Rational;

public class AspectRatio {
    long aspectRatioNumerator;
    long aspectRatioDenominator;

    public AspectRatio(long numerator, long denominator) {
        Rational reduced = new Rational(numerator, denominator).reduce();
        this.aspectRatioNumerator = reduced.numerator();
        this.aspectRatioDenominator = reduced.denominator();
    }

    public  long getAspectRatioNumerator(){
        return this.aspectRatioNumerator;
    }
    public long getAspectRatioDenominator(){
        return this.aspectRatioDenominator;
    }
}
