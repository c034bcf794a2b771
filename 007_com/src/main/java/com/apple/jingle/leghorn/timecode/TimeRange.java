package com.apple.jingle.leghorn.timecode;

public class TimeRange implements Comparable<TimeRange>{

  protected MediaTime fromTime;
  public MediaTime getFromTime() {return fromTime;}

  protected MediaTime toTime;
  public MediaTime getToTime() {return toTime;}
  public TimeRange(MediaTime f, MediaTime t) {
    assert(f.rate.equals(t.rate)) : f.rate;
    assert(f.sampleCount <= t.sampleCount) : f.sampleCount;
    fromTime = f;
    toTime = t;
  }

  public TimeRange(MediaTime t1, double secondsOffset) {
      // Seconds are truncated to whole milliseconds (1.2345 becomes 1234) and scaled to t1's rate.
      // The to-time is t1 plus that offset.
      this(t1, new MediaTime(t1.sampleCount + new MediaTime((long)(secondsOffset * 1000),new SampleRate(1000, new Rational(1,1))).timeByScalingSampleRate(t1.rate).sampleCount, t1.rate));
  }

  public boolean containsTime(MediaTime time) {
    double seconds = time.getSeconds();
    // Comparing in seconds lets times at other rates be tested. Both ends are inclusive.
    return (getFromTime().getSeconds() <= seconds) && (getToTime().getSeconds() >= seconds);
  }

  public boolean overlapsRange(TimeRange otherRange) {
    // Ranges overlap when either holds an endpoint of the other, which includes ranges that only
    // touch.
    return this.equals(otherRange) ||containsTime(otherRange.fromTime) ||containsTime(otherRange.toTime) ||otherRange.containsTime(this.fromTime) ||otherRange.containsTime(this.toTime);
  }

  public MediaTime duration() {
    // The to count minus the from count, at the from-time's rate.
    return new MediaTime(toTime.sampleCount-fromTime.sampleCount, fromTime.rate);
  }
  /**
   * Two {@link TimeRange} objects are equal when both their
   * from and to times are equal.
   * @throws IllegalArgumentException if o is not a TimeRange
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TimeRange)) {
      throw new IllegalArgumentException(String.format("Cannot compare an object of type %s to a TimeRange",o.getClass()));
    }
    TimeRange otherRange = (TimeRange) o;
    return this.fromTime.equals(otherRange.fromTime) && this.toTime.equals(otherRange.toTime);

  }

  @Override
  public int compareTo(TimeRange otherRange) {
    if (this.equals(otherRange)) return 0;

    // otherwise ranges are ordered by their duration
    return this.duration().compareTo(otherRange.duration());

  }

}
