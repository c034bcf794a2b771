/*
 * Pairs a start and a duration in public fields. end() returns their sum, which wraps if it
 * exceeds the long range. prettyString formats all three values through ADMUtil.
 */
package com.apple.jingle.leghorn.audio.ADM;

// start and duration are in nanoseconds
public class TimeInterval
{
	public long _start;
	public long _duration;

	public TimeInterval()
	{
		_start = 0;
		_duration = 0L;
	}

	public TimeInterval(long s, long d)
	{
		_start = s;
		_duration = d;
	}

	public long end()
	{
		return _start + _duration;
	}

	@Override public String toString()
	{
		return "TimeInterval{" +
				"_start=" + _start +
				", _duration=" + _duration +
				'}';
	}

	public String prettyString()
	{
		return "Start:" + ADMUtil.nanoSecondsToString(_start)
				+ " Duration:" + ADMUtil.nanoSecondsToString(_duration)
				+ " End:" + ADMUtil.nanoSecondsToString(end());
	}
}
