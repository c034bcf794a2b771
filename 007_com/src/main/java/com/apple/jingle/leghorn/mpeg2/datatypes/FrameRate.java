/*
 * Holds a frame rate as a double numerator and denominator, stored exactly as passed, without
 * reduction or validation, and read back through two getters.
 */
package com.apple.jingle.leghorn.mpeg2.datatypes;

public class FrameRate {
    double frameRateNumerator;
    double frameRateDenominator;

    public FrameRate(double numerator, double denominator) {
        this.frameRateNumerator = numerator;
        this.frameRateDenominator = denominator;
    }

    public double getFrameRateNumerator() {
        return this.frameRateNumerator;
    }

    public double getFrameRateDenominator() {
        return this.frameRateDenominator;
    }
}
