package com.apple.jingle.leghorn.timecode;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * A time expressed as a count of samples at a sample rate.
 */
public class MediaTime implements Comparable<MediaTime>, Serializable {
	
	private static final long serialVersionUID = 4103995782229494332L;

	protected long sampleCount;
	protected SampleRate rate;
	
	public long getSampleCount(){ return sampleCount; }
	public SampleRate getRate(){ return rate; }
	
	/**
	 * Has no rate set. toString recognises it by identity.
	 */
	public static MediaTime UNDEFINED = new MediaTime();

	private MediaTime() {
	}
	
	public MediaTime(long sampleCount, SampleRate rate) {
		super();
		this.sampleCount = sampleCount;
		this.rate = rate;
	}
	
	// convenience constructor for integer values
	public MediaTime(long value, long timeScale) {
		this(value, new SampleRate(timeScale, Rational.ONE));
	}
	
	public MediaTime(
			MediaTime 	toCopy) {
		this(toCopy.sampleCount, toCopy.rate);
	}
	
	public double getSeconds() {
		return sampleCount / rate.exactSampleRate();
	}
	
	public long getTotalMilliseconds() {
		// Truncates toward zero: 1 sample at 3 per second gives 333.
		return (long) (sampleCount*1000/rate.exactSampleRate());
	}
	
	public MediaTime timeByAddingTime(MediaTime otherTime) {
		//if is compatible (same base)
		if (rate.equals(otherTime.rate)) {
			return new MediaTime(this.sampleCount + otherTime.sampleCount, rate);
		} else {
			throw new IllegalArgumentException( 
					String.format("Cannot add: %s and %s must be expressed in the same SampleRate", otherTime, this));
		}
	}
	
	public MediaTime add(@Nonnull MediaTime otherTime) {
		if (!rate.equals(otherTime.rate)) {
			// The other time is rescaled to this rate, with truncation, and the result keeps this
			// rate.
			otherTime = otherTime.timeByScalingSampleRate(rate);
		}
		return timeByAddingTime(otherTime);
	}

	public MediaTime subtract(@Nonnull MediaTime otherTime) {
		if (!rate.equals(otherTime.rate)) {
			otherTime = otherTime.timeByScalingSampleRate(rate);
		}
		return timeBySubtractingTime(otherTime);
	}

	public MediaTime timeBySubtractingTime(MediaTime otherTime) {
		// if is compatible (same base)
		if (rate.equals(otherTime.rate)) {
			// The result is never negative. A larger subtrahend throws instead.
			if (this.sampleCount >= otherTime.sampleCount) {
				return new MediaTime(this.sampleCount - otherTime.sampleCount, rate);
			}
			throw new IllegalArgumentException( 
						String.format("Cannot subtract: %s is larger than %s", otherTime, this));							
		} else {
			throw new IllegalArgumentException( 
						String.format("Cannot subtract: %s and %s must be expressed in the same SampleRate", otherTime, this));				
		}
	}

	// if samples to adjust is negative, subtract positive number of samples
	public MediaTime timeByAdjustingSamples(long samplesToAdjust) {
		// Zero takes the subtract branch and yields an equal copy.
		return samplesToAdjust > 0 ? timeByAddingTime(new  MediaTime(samplesToAdjust, rate)) : timeBySubtractingTime(new MediaTime(-1*samplesToAdjust, rate));
	}
	
	public MediaTime timeByScalingSampleRate(SampleRate newBase) {
		if (newBase.equals(rate)) {
			return new MediaTime(this);
		} else {
			double newRatio = newBase.exactSampleRate() / rate.exactSampleRate();
			// Truncates: 1 sample at 3 Hz rescaled to 1000 Hz gives 333, not 333.33.
			long newSample = (long)(newRatio * sampleCount);
			return new MediaTime(newSample, newBase);
		}
	}
	
	public MediaTime timeByChangingSampleRate(SampleRate newBase) {
		return new MediaTime(sampleCount, newBase);
	}

	/* Equal if values and rates match, or if both represent the same number of seconds
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof MediaTime) {
			MediaTime otherMt = (MediaTime)o;

			// If times and rates are identical return true
			if ((this.sampleCount == otherMt.sampleCount) && this.rate.equals(otherMt.rate)) {
				return true;
			}

			// Otherwise test seconds to see if they are the same (even if rates don't match)
			return (this.getSeconds() == otherMt.getSeconds());
			
		} else {
			return false;
		}
	}

	/* Consistent with equals: based on the number of seconds represented
	 */
	@Override
	public int hashCode() {
		if (rate == null) {
			return 0;
		}
		double seconds = getSeconds();
		return seconds == 0 ? 0 : Double.valueOf(seconds).hashCode();
	}
	
	/* Compares sample counts when rates match, otherwise compares seconds
	 */
	@Override
	public int compareTo(MediaTime otherTime) {
		if (otherTime.rate.equals(this.rate)) {
			if (otherTime.sampleCount == this.sampleCount) {
				return 0;
			} else {
				return (this.sampleCount > otherTime.sampleCount ? 1 : -1); 
			}
		} else {
			// Across rates, ordering uses floating-point seconds, as equals does.
			if (this.getSeconds() == otherTime.getSeconds()) {
				return 0;
			} else {
				return (this.getSeconds() > otherTime.getSeconds() ? 1 : -1); 
			}
		}
	}
	
    @Override
	public String toString() {
		if (this == UNDEFINED) 
			return "undefined";
		return String.format("%d %s", sampleCount, rate);
	}
}
