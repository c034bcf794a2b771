/*
 * Wraps an SMPTETimeCode at the ntsc2997 rate and hands it all reads, ordering and text form.
 * Instances come from components, which are formatted as a timecode string and then parsed, or
 * from an existing instance, which shares the same wrapped object. addFrames returns a new
 * instance and leaves this one unchanged. getValidationInformation reports the first range or
 * drop-frame problem found.
 */
package com.apple.jingle.leghorn.scc;

import com.apple.jingle.leghorn.timecode.SMPTETimeCode;

public class SCCTimeCode
implements Comparable<SCCTimeCode>
{
	public long getFramesComponent() {
		return timecode.getFramesComponent();
	}

	public long getHoursComponent() {
		return timecode.getHoursComponent();
	}
	
	public boolean isDropFrame() {
		return timecode.isDropFrame();
	}
	
	public long getMinutesComponent() {
		return timecode.getMinutesComponent();
	}

	public long getSecondsComponent() {
		return timecode.getSecondsComponent();
	}

	/**
	 * The time in seconds from zero, e.g. 1.001 for 00:00:01:00 at 29.97 fps.
	 */
	public double getSeconds() {
		return timecode.getSeconds();
	}
	
	public int compareTo(SCCTimeCode b) {
		return timecode.compareTo(b.timecode);
	}
	
	public String toString() {
		return timecode.toSMPTEString();
	}
	
	/**
	 * Uses the private constructor and a new SMPTETimeCode built from
	 * timeByAdjustingSamples(nFrames), keeping this timecode's mode, so this instance is never
	 * modified.
	 */
	public SCCTimeCode addFrames(long nFrames) {
		SCCTimeCode newTime = new SCCTimeCode();
		newTime.timecode = new SMPTETimeCode(timecode.getMediaTime().timeByAdjustingSamples(nFrames), timecode.getMode());
		return newTime;
	}
	
	private SCCTimeCode() {
	}
	
	public static class ValidationInformation {
		private boolean isValid;
		private String failureReason;
		
		public ValidationInformation(boolean valid, String failureReason) {
			isValid = valid;
			this.failureReason = failureReason;
		}
		
		public boolean isValid() {
			return isValid;
		}
		
		public String getFailureReason() {
			return failureReason;
		}
	}
	
	/**
	 * Checks run in order and return the first failure; hours have no upper limit and frames are
	 * not range-checked. In drop frame, labels ;00 and ;01 are skipped at each minute not
	 * divisible by ten, so 00:01:00;00 fails while 00:10:00;00 passes.
	 */
	public ValidationInformation getValidationInformation() {
		if (getHoursComponent() < 0)
			return new ValidationInformation(false, "Hours component is less than zero");
		if (getMinutesComponent() < 0)
			return new ValidationInformation(false, "Minutes component is less than zero");
		if (getMinutesComponent() > 59)
			return new ValidationInformation(false, "Minutes component is greater than 59");
		if (getSecondsComponent() < 0)
			return new ValidationInformation(false, "Seconds component is less than zero");
		if (getSecondsComponent() > 59)
			return new ValidationInformation(false, "Seconds component is greater than 59");
		if (isDropFrame() && getMinutesComponent() % 10 != 0 && getSecondsComponent() == 0 && (getFramesComponent() == 0 || getFramesComponent() == 1)) {
			return new ValidationInformation(false, "Timecode " + this + " doesn't exist in drop frame");
		}
		return new ValidationInformation(true, null);
	}
	
	/**
	 * Left-pads with zeros and leaves longer strings alone: 7 with length 2 gives "07", 123 gives
	 * "123".
	 */
	private String padDigits(long srcLong, int padLength) {
		String src = Long.toString(srcLong);
		while (src.length() < padLength)
			src = "0" + src;
		return src;		
	}
	
	/**
	 * For example, (1, 2, 3, 4, true) builds "01:02:03;04", which is parsed at ntsc2997 in
	 * dropNTSC mode; false uses ':' and nonDrop.
	 */
	public SCCTimeCode(long hoursComponent, long minutesComponent, long secondsComponent, long framesComponent, boolean isDropFrame) {
		String timeString = padDigits(hoursComponent, 2) + ":" + padDigits(minutesComponent, 2) + ":" + padDigits(secondsComponent, 2) + (isDropFrame ? ";" : ":") + padDigits(framesComponent, 2);
		timecode = SMPTETimeCode.parseTimeCode(timeString, SMPTETimeCode.ntsc2997, isDropFrame ? SMPTETimeCode.Mode.dropNTSC : SMPTETimeCode.Mode.nonDrop);
	}

	public SCCTimeCode(SCCTimeCode originalTimeCode) {
		timecode = originalTimeCode.timecode;
	}

	private SMPTETimeCode timecode;
}
