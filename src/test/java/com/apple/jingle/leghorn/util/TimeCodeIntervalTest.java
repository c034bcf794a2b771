package com.apple.jingle.leghorn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.apple.jingle.leghorn.timecode.MillisTimeCode;

import org.junit.Test;

public class TimeCodeIntervalTest {
    private static TimeCodeInterval interval(long begin, long end) {
        return new TimeCodeInterval(MillisTimeCode.parseMillis(begin), MillisTimeCode.parseMillis(end));
    }

    @Test
    public void intersectTakesTheOverlapAndTouchingIntervalsGiveInvalid() {
        TimeCodeInterval overlap = interval(0, 7).intersect(interval(5, 8));
        assertEquals(5, overlap.begin().getTotalMilliseconds());
        assertEquals(7, overlap.end().getTotalMilliseconds());
        assertSame(TimeCodeInterval.INVALID, interval(5, 8).intersect(interval(8, 15)));
    }
}
