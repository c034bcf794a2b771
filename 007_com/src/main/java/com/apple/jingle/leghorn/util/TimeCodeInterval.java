/*
 * Represents a span between two TimeCodes and offers intersection and a one-sided subtraction.
 * Both compare bounds by getTotalMilliseconds and answer with the shared INVALID sentinel, whose
 * bounds are null, when no span results. Callers test for that sentinel by identity, as
 * printInterval does, or through isValid. main prints a fixed set of intersections of millisecond
 * time codes.
 */
package com.apple.jingle.leghorn.util;

import com.apple.jingle.leghorn.timecode.MillisTimeCode;
import com.apple.jingle.leghorn.timecode.TimeCode;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nonnull;

public class TimeCodeInterval  {

    protected final TimeCode _begin;
    protected final TimeCode _end;

    /**
     * Built by the private constructor with null bounds, so begin() and end() return null for it.
     */
    public static final TimeCodeInterval INVALID = new TimeCodeInterval(); // for convenience

    public TimeCodeInterval(@Nonnull TimeCode begin, @Nonnull TimeCode end) {
        _begin = begin; _end = end;
    }

    private TimeCodeInterval() {
        _begin = null; _end = null;
    }

    public TimeCode begin() { return _begin; }
    public TimeCode end()   { return _end;   }

    public boolean isValid() {
        if(_begin == null || _end == null) { return false; }
        // Both bounds need a sample count above zero and a rate whose seconds ratio has a positive
        // denominator, so an interval starting at sample 0 also counts as invalid.
        return (_begin.getMediaTime().getSampleCount() > 0)
                && (_end.getMediaTime().getSampleCount() > 0)
                && (_begin.getMediaTime().getRate().getRatioToSeconds().denominator() > 0)
                && (_end.getMediaTime().getRate().getRatioToSeconds().denominator() > 0);
    }

    static List<TimeCodeInterval> findOverlaps(List<TimeCodeInterval> intervals) {
        List<TimeCodeInterval> result = Lists.newArrayList();

        if(intervals.isEmpty()) {
            return result;
        }

        // Seeds the active list with the first interval and removes it from the argument, so the
        // caller's list must be mutable and loses that element.
        List<TimeCodeInterval> active = Lists.newArrayList(intervals.get(0));
        intervals.remove(0);

        while(!active.isEmpty()) {
        }

        return result;
    }

    TimeCodeInterval substract(TimeCodeInterval b) {
        TimeCode t0 = null; TimeCode t1 = null;
        // When b begins before this interval ends, the result runs from this begin to b's begin,
        // so [0,7] minus [5,8] gives [0,5]. Otherwise it runs from b's end to this end. The two
        // tests are complementary, so exactly one of them assigns.
        if(b._begin.getTotalMilliseconds() < _end.getTotalMilliseconds()) {
            t0 = _begin; t1 = b._begin;
        }

        if(b._begin.getTotalMilliseconds() >= _end.getTotalMilliseconds()) {
            t0 = b._end; t1 = _end;
        }

        // A result whose end precedes its begin becomes INVALID, while equal bounds still give an
        // interval.
        if((t0 != null) && (t1 != null) &&(t1.getTotalMilliseconds() >= t0.getTotalMilliseconds()))
            return new TimeCodeInterval(t0, t1);
        else
            return TimeCodeInterval.INVALID;
    }


    /**
     * Both intervals must have non-null bounds, so INVALID cannot be passed in either position.
     */
    public TimeCodeInterval intersect(TimeCodeInterval b) {
        TimeCode maxBegin = _begin;
        TimeCode minEnd   = _end;

        if(b._begin.getTotalMilliseconds() > _begin.getTotalMilliseconds())
            maxBegin = b._begin;
        if(b._end.getTotalMilliseconds() < _end.getTotalMilliseconds())
            minEnd   = b._end;

        // The strict comparison makes touching intervals invalid: [5,8] with [8,15] gives maxBegin
        // 8 and minEnd 8, hence INVALID, while [0,7] with [5,8] gives [5,7].
        if(maxBegin.getTotalMilliseconds() < minEnd.getTotalMilliseconds())
            return new TimeCodeInterval(maxBegin, minEnd);
        else
            return TimeCodeInterval.INVALID;
    }

    private static void printInterval(TimeCodeInterval interval) {
        if(interval == TimeCodeInterval.INVALID)
            System.out.println("Invalid");
        else
            System.out.println(String.format("[%s,%s]", interval.begin().toUserString(), interval.end().toUserString()));
    }

    public static void main(String args[]) {

        final TimeCodeInterval a = new TimeCodeInterval(MillisTimeCode.parseMillis(0L), MillisTimeCode.parseMillis(7L));
        final TimeCodeInterval b = new TimeCodeInterval(MillisTimeCode.parseMillis(5L), MillisTimeCode.parseMillis(8L));
        final TimeCodeInterval c = new TimeCodeInterval(MillisTimeCode.parseMillis(9L), MillisTimeCode.parseMillis(15L));
        final TimeCodeInterval d = new TimeCodeInterval(MillisTimeCode.parseMillis(8L), MillisTimeCode.parseMillis(15L));
        final TimeCodeInterval e = new TimeCodeInterval(MillisTimeCode.parseMillis(2L), MillisTimeCode.parseMillis(4L));

        // For [0,7] with [9,15], maxBegin 9 is not below minEnd 7, so this prints Invalid.
        printInterval( a.intersect(c) );
        printInterval( b.intersect(c) );

        //intersect
        printInterval( b.intersect(a) );
        printInterval( a.intersect(b) );
        printInterval( a.intersect(a) );
        printInterval( c.intersect(b) );
        printInterval( d.intersect(b) );
        printInterval( b.intersect(d) );

        //TODO Okay: do we want to allow intersect() to return an append or prepend list, of two left over intervals?
        printInterval( a.intersect(e) );
        printInterval( e.intersect(a) );
    }

    @Override
    public String toString() {
        return "TimeCodeInterval{" +
                "_begin=" + _begin +
                ", _end=" + _end +
                '}';
    }
}
