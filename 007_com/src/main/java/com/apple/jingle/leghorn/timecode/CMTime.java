/*
 * Represents a time as an exact fraction, a value over a time scale held in a Rational, and
 * converts it to seconds or milliseconds as doubles. Addition and subtraction bring both fractions
 * to a common denominator from Rational.leastCommonMultiple, and MakeTimeWithNewScale rescales
 * with integer division. Instances can be built from a MediaTime by turning its sample count and
 * rate into a fraction. Ordering compares the double second values, so 1/2 and 2/4 sort as equal.
 */
package com.apple.jingle.leghorn.timecode;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class CMTime implements Comparable<CMTime>, Serializable {
    private static final long serialVersionUID = 218726859208048107L;
    /**
     * Numerator is the time value and denominator the time scale; the field is final and set once
     * in the constructor.
     */
    private final Rational _value;
    public static final CMTime ZERO = new CMTime(0, 1);

    public CMTime(long value, long timeScale) {
        this(new Rational(value, timeScale));
    }

    public CMTime(Rational r) {
        _value = r;
    }

    public long getTimeValue() {
        return _value.numerator();
    }

    public long getTimeScale() {
        return _value.denominator();
    }

    public double asSeconds() {
        return _value.asDouble();
    }

    public long asMilliSeconds() {
        // The cast truncates toward zero, so 1/3 s gives 333 ms, where asMilliSecondsRoundUp gives
        // 334.
        return (long) (_value.asDouble() * 1000);
    }

    public long asMilliSecondsRoundUp() {
        return (long) Math.ceil(_value.asDouble() * 1000);
    }

    public CMTime add(CMTime t) {
        // Equal scales add numerators directly, so 1/30 plus 2/30 is 3/30, left unreduced.
        if (_value.denominator() == t._value.denominator())
            return new CMTime(_value.numerator() + t._value.numerator(), _value.denominator());

        long lcm = Rational.leastCommonMultiple(_value.denominator(), t._value.denominator());
        // Each numerator is multiplied by how many times its own denominator fits into the common
        // one; with a common denominator of 6, 1/2 and 1/3 become 3/6 and 2/6, summing to 5/6.
        long v1 = _value.numerator() * (lcm / _value.denominator());
        long v2 = t._value.numerator() * (lcm / t._value.denominator());
        return new CMTime(Rational.makeRational(v1 + v2, lcm));
    }

    public CMTime subtract(CMTime subtrahend) {
        if (_value.denominator() == subtrahend._value.denominator())
            return new CMTime(_value.numerator() - subtrahend._value.numerator(), _value.denominator());

        long lcm = Rational.leastCommonMultiple(_value.denominator(), subtrahend._value.denominator());
        long v1 = _value.numerator() * (lcm / _value.denominator());
        long v2 = subtrahend._value.numerator() * (lcm / subtrahend._value.denominator());

        return new CMTime(Rational.makeRational(v1 - v2, lcm).reduce());
    }

    /**
     * Only an equal scale is kept as given. Otherwise the value is moved to newScale, rounded down
     * to a whole unit, so 1/2 asked in scale 3 becomes 1/3.
     */
    public CMTime MakeTimeWithNewScale(long newScale) {
        if (_value.denominator() == newScale)
            return new CMTime(_value);

        return new CMTime(_value.numerator() * newScale / _value.denominator(), newScale);
    }

    @Nonnull
    public static CMTime fromMediaTime(@Nonnull MediaTime mediaTime) {
        final SampleRate samplerate = mediaTime.getRate();
        final long sampleCount = mediaTime.getSampleCount();
        // Seconds equal sampleCount divided by idealizedRate times the rate's seconds ratio, so
        // the ratio's denominator goes on top and its numerator below; 48 samples at idealizedRate
        // 48 with ratio 1/1 give 48/48 before reduce.
        return new CMTime(new Rational(
                sampleCount * samplerate.getRatioToSeconds().denominator(),
                samplerate.idealizedRate * samplerate.getRatioToSeconds().numerator()).reduce());
    }

    public CMTime fromMediaTimeStrict(MediaTime mediaTime) {
        final SampleRate samplerate = mediaTime.getRate();
        final long sampleCount = mediaTime.getSampleCount();
        // Only rates whose samples-to-seconds ratio equals 1 as a double are accepted, so the
        // fraction is simply sampleCount over the idealized rate.
        if (samplerate.getRatioToSeconds().asDouble() != 1)
            throw new IllegalArgumentException("Expects the ratio of samples to seconds to be 1.");
        return new CMTime(Rational.makeRational(
                sampleCount,
                samplerate.getIdealizedRate()).reduce());
    }

    public CMTime makeReduced() {
        return new CMTime(_value.reduce());
    }

    @Override
    public String toString() {
        return String.format("%d/%d", _value.numerator(), _value.denominator());
    }

    @Override
    public int compareTo(CMTime o) {
        return asSeconds() > o.asSeconds() ? 1 : (asSeconds() < o.asSeconds() ? -1 : 0);
    }
}
