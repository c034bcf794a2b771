/*
 * Represents a time as a whole number of milliseconds, kept both as a MediaTime at
 * MILLIS_SAMPLE_RATE and as hour, minute, second and millisecond parts indexed by the C_
 * constants. Only parseMillis fills these fields; an instance made any other way leaves them null.
 * Comparison goes through the media times.
 */
package com.apple.jingle.leghorn.timecode;

import java.io.Serializable;

public class MillisTimeCode implements TimeCode, Serializable, Comparable<TimeCode> {
    private static final long serialVersionUID = -2763755682608246932L;

    protected static final long MILLIS_PER_SECOND = 1000;
    protected static final long MILLIS_PER_MINUTE = 60000;
    protected static final long MILLIS_PER_HOUR = 3600000;

    protected MediaTime mediaTime;

    /**
     * Four entries in the order hours, minutes, seconds, milliseconds, as produced by
     * millisToHHMMSSMIComponents.
     */
    protected long[] components;

    @Override
    public MediaTime getMediaTime() {
        return mediaTime;
    }

    public static final SampleRate MILLIS_SAMPLE_RATE = new SampleRate(1000, new Rational(1, 1));

    public static MillisTimeCode parseMillis(String millis) {
        return parseMillis(Long.parseLong(millis));
    }

    public static MillisTimeCode parseMillis(long millis) {
        MillisTimeCode timeCode = new MillisTimeCode();
        timeCode.components = millisToHHMMSSMIComponents(millis);
        timeCode.mediaTime = new MediaTime(millis, MILLIS_SAMPLE_RATE);
        return timeCode;
    }

    public static long[] millisToHHMMSSMIComponents(long millis) {
        long[] components = new long[4];
        // Each step divides out one unit and removes it from the remainder; 3723004 gives 1 h, 2
        // min, 3 s and 4 ms. Negative input gives parts that are zero or negative, since Java
        // division truncates toward zero.
        components[0] = millis / MILLIS_PER_HOUR;
        millis -= components[0] * MILLIS_PER_HOUR;
        components[1] = millis / MILLIS_PER_MINUTE;
        millis -= components[1] * MILLIS_PER_MINUTE;
        components[2] = millis / MILLIS_PER_SECOND;
        millis -= components[2] * MILLIS_PER_SECOND;
        components[3] = millis;
        return components;
    }

    public static final int C_HOURS = 0;
    public static final int C_MINUTES = 1;
    public static final int C_SECONDS = 2;
    public static final int C_MILLIS = 3;

    @Override
    public long getHoursComponent() {
        return components[C_HOURS];
    }

    @Override
    public long getMinutesComponent() {
        return components[C_MINUTES];
    }

    @Override
    public long getSecondsComponent() {
        return components[C_SECONDS];
    }

    @Override
    public long getMillisComponent() {
        return components[C_MILLIS];
    }

    @Override
    public long getTotalMilliseconds() {
        // A missing or UNDEFINED media time reports 0 instead of dividing by an absent rate.
        if (this.mediaTime == null || this.mediaTime == MediaTime.UNDEFINED) {
            return 0;
        }
        return this.mediaTime.getTotalMilliseconds();
    }

    @Override
    public String toUserString() {
        // Prints the raw millisecond count, so 3723004 ms shows as 3723004.
        return String.format("%d", this.mediaTime.getSampleCount());
    }

    @Override
    public int compareTo(TimeCode otherTimeCode) {
        return this.getMediaTime().compareTo(otherTimeCode.getMediaTime());
    }
}
