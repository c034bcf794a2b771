/*
 * Holds a time as a sample count at a SampleRate, with seconds found by dividing the count by the
 * rate's exact sample rate. The timeBy*Time methods require equal rates and throw otherwise, while
 * add and subtract first rescale the other time to this rate, truncating to whole samples.
 * Subtraction never yields a negative count. Equality and ordering compare counts when rates match
 * and double seconds otherwise, and hashCode hashes the seconds so times equal in seconds hash
 * alike.
 */
package com.apple.jingle.leghorn.timecode;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class MediaTime implements Comparable<MediaTime>, Serializable {
    private static final long serialVersionUID = 4103995782229494332L;

    protected long sampleCount;

    public long getSampleCount() {
        return sampleCount;
    }

    protected SampleRate rate;

    public SampleRate getRate() {
        return rate;
    }

    /**
     * Built by the private constructor with a null rate; toString prints it as undefined and
     * hashCode returns 0 for it.
     */
    public static MediaTime UNDEFINED = new MediaTime();

    private MediaTime() {
    }

    public MediaTime(long sampleCount, SampleRate rate) {
        this.sampleCount = sampleCount;
        this.rate = rate;
    }

    public MediaTime(long value, long timeScale) {
        this(value, new SampleRate(timeScale, Rational.ONE));
    }

    public MediaTime(MediaTime time) {
        this(time.sampleCount, time.rate);
    }

    public double getSeconds() {
        return this.sampleCount / rate.exactSampleRate();
    }

    public long getTotalMilliseconds() {
        return (long) (this.sampleCount * 1000.0 / rate.exactSampleRate());
    }

    public MediaTime timeByAddingTime(MediaTime otherTime) {
        if (!rate.equals(otherTime.rate)) {
            throw new IllegalArgumentException(
                    String.format("Cannot add: %s and %s must be expressed in the same SampleRate", otherTime, this));
        }
        return new MediaTime(this.sampleCount + otherTime.sampleCount, this.rate);
    }

    public MediaTime add(@Nonnull MediaTime otherTime) {
        if (!this.rate.equals(otherTime.rate)) {
            otherTime = otherTime.timeByScalingSampleRate(this.rate);
        }
        return this.timeByAddingTime(otherTime);
    }

    public MediaTime subtract(@Nonnull MediaTime otherTime) {
        if (!this.rate.equals(otherTime.rate)) {
            otherTime = otherTime.timeByScalingSampleRate(this.rate);
        }
        return this.timeBySubtractingTime(otherTime);
    }

    public MediaTime timeBySubtractingTime(MediaTime otherTime) {
        if (!rate.equals(otherTime.rate)) {
            throw new IllegalArgumentException(
                    String.format("Cannot subtract: %s and %s must be expressed in the same SampleRate", otherTime, this));
        }
        // Results below zero samples are refused, so 3 minus 5 at one rate throws.
        if (this.sampleCount < otherTime.sampleCount) {
            throw new IllegalArgumentException(
                    String.format("Cannot subtract: %s is larger than %s", otherTime, this));
        }
        return new MediaTime(this.sampleCount - otherTime.sampleCount, this.rate);
    }

    public MediaTime timeByAdjustingSamples(long samplesToAdjust) {
        // Zero takes the subtract branch, which leaves the count unchanged; a negative value
        // subtracts its magnitude and throws if that exceeds the count.
        return samplesToAdjust > 0
                ? this.timeByAddingTime(new MediaTime(samplesToAdjust, rate))
                : this.timeBySubtractingTime(new MediaTime(-1 * samplesToAdjust, rate));
    }

    public MediaTime timeByScalingSampleRate(SampleRate newBase) {
        if (newBase.equals(this.rate)) {
            return new MediaTime(this);
        }
        // The count is scaled by new rate over old and truncated; if the exact rates are 1000 and
        // 30, 1010 samples become 30.
        final double newRatio = newBase.exactSampleRate() / this.rate.exactSampleRate();
        final long newSample = (long) (newRatio * this.sampleCount);
        return new MediaTime(newSample, newBase);
    }

    public MediaTime timeByChangingSampleRate(SampleRate newBase) {
        // Keeps the count and only relabels the rate, so the time in seconds changes unless the
        // rates are equal.
        return new MediaTime(this.sampleCount, newBase);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaTime)) {
            return false;
        }
        final MediaTime otherMt = (MediaTime) o;
        if (this.sampleCount == otherMt.sampleCount && this.rate.equals(otherMt.rate)) {
            return true;
        } else {
            // Different counts or rates can still be equal when their double seconds match, as
            // with 1 sample at rate 30 and 2 at rate 60 if those exact rates hold.
            return this.getSeconds() == otherMt.getSeconds();
        }
    }

    @Override
    public int hashCode() {
        if (this.rate == null) {
            return 0;
        }
        return Double.valueOf(this.getSeconds()).hashCode();
    }

    @Override
    public int compareTo(MediaTime otherTime) {
        // Same rates compare counts exactly, avoiding double rounding; mixed rates fall back to
        // seconds.
        if (otherTime.rate.equals(this.rate)) {
            if (otherTime.sampleCount == this.sampleCount) {
                return 0;
            } else {
                return this.sampleCount > otherTime.sampleCount ? 1 : -1;
            }
        } else {
            if (this.getSeconds() == otherTime.getSeconds()) {
                return 0;
            } else {
                return this.getSeconds() > otherTime.getSeconds() ? 1 : -1;
            }
        }
    }

    @Override
    public String toString() {
        if (this == UNDEFINED) {
            return "undefined";
        } else {
            return String.format("%d %s", this.sampleCount, this.rate);
        }
    }
}
