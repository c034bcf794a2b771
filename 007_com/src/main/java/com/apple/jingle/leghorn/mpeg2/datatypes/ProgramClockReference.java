/*
 * Converts an MPEG-2 program clock reference, given as base and extension, into hours, minutes,
 * seconds and microseconds once in the constructor. humanReadablePCR formats those fields, and
 * toMillis rebuilds a millisecond count from them.
 */
package com.apple.jingle.leghorn.mpeg2.datatypes;

import java.math.BigInteger;

public class ProgramClockReference {
    long base;
    int extension;
    long hours;
    long minutes;
    long seconds;
    long subSeconds;

    @Override
    public String toString() {
        return "ProgramClockReference: " + this.humanReadablePCR();
    }
    public ProgramClockReference(long base, int extension) {
        this.base = base;
        this.extension = extension;
        // BigInteger keeps base * 300 from overflowing a long. The tick total is then divided by
        // 27, truncating, to give whole microseconds.
        BigInteger pcr = BigInteger.valueOf(this.base);
        pcr = pcr.multiply(BigInteger.valueOf(300L));
        pcr = pcr.add(BigInteger.valueOf(extension));
        // 27 MHz ticks to microseconds
        pcr = pcr.divide(BigInteger.valueOf(27L));
        // Example: base 90000 with extension 0 gives 27,000,000 ticks and 1,000,000 microseconds,
        // so 0 hours, 0 minutes, 1 second and 0 subSeconds; hours do not wrap at 24.
        this.hours = pcr.divide(BigInteger.valueOf(1000000L * 60 * 60)).longValue();
        this.minutes = pcr.divide(BigInteger.valueOf(1000000L * 60)).longValue() - this.hours * 60;
        this.seconds = pcr.divide(BigInteger.valueOf(1000000L)).longValue() - this.hours * 60 * 60 - this.minutes * 60;
        this.subSeconds = pcr.longValue() - this.hours * 1000000L * 60 * 60 - this.minutes * 1000000L * 60 - this.seconds * 1000000L;
    }

    public String humanReadablePCR() {
        return String.format("%d:%02d:%02d.%06d",
                this.hours,
                this.minutes,
                this.seconds,
                this.subSeconds);
    }

    public long toMillis() {
        // Truncates subSeconds to whole milliseconds, so the example above gives 1000.
        return this.hours * 60 * 60 * 1000 + this.minutes * 60 * 1000 + this.seconds * 1000 + (this.subSeconds / 1000);
    }
}
