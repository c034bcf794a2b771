/*
 * Holds a time either as a frame-based SMPTE time code or, in "QT text" mode, as such a code at
 * the default frame rate plus `extraMilliseconds` for the part frames cannot express, which keeps
 * millisecond precision. The isQtText flag is fixed at construction. It decides how getMediaTime,
 * toString, toTimeCodeString and timeByAddingMilliseconds work. Comparison and equality go through
 * getMediaTime, so instances in either mode compare by the time they stand for.
 */
package com.apple.jingle.leghorn.timecode;

import java.util.Objects;

import javax.annotation.Nonnull;

public class MZTimeCode implements Comparable<MZTimeCode> {

	protected SMPTETimeCode smpteTimeCode;
	
	/**
	 * Milliseconds not covered by the SMPTE value; getMediaTime asserts it is zero outside QT text
	 * mode.
	 */
	protected long extraMilliseconds = 0L;
	
	/**
	 * Filled on the first prettyDescription call and returned unchanged after that.
	 */
	private String _prettyDescription;
	
	private final boolean isQtText;
		
	/**
	 * The no-argument and two-argument constructors set QT text mode; only the public SMPTE
	 * constructor clears it.
	 */
	protected MZTimeCode() {
		isQtText = true;
	}
		
	private MZTimeCode(@Nonnull SMPTETimeCode smpteTimeCode,
			long 		extraMilliseconds) {
		this.smpteTimeCode = smpteTimeCode;
		this.extraMilliseconds = extraMilliseconds;
		isQtText = true;
	}

	public MZTimeCode(@Nonnull SMPTETimeCode smpteTimeCode) {
		this.smpteTimeCode = smpteTimeCode;
		isQtText = false;
	}
		
	public static MZTimeCode parseMillis(String millis) {
		// A non-numeric string fails in Long.parseLong with NumberFormatException.
		return parseMillis(Long.parseLong(millis));
	}


	public static MZTimeCode parseMillis(long millis) {
		MZTimeCode timeCode = new MZTimeCode();
		// If the frame-based value covers 1000 of 1037 ms, extraMilliseconds becomes 37 and
		// getMillis returns 1037 again.
		timeCode.smpteTimeCode = SMPTETimeCode.parseMilliseconds(millis, SMPTETimeCode.getDefaultFrameRate(), SMPTETimeCode.getDefaultSMPTETimeCodeType());
		timeCode.extraMilliseconds = millis - timeCode.smpteTimeCode.getMediaTime().getTotalMilliseconds();
		return timeCode;
	}
	
	public long getMillis() {
		return smpteTimeCode.getMediaTime().getTotalMilliseconds() + extraMilliseconds;
	}
	
	public String getMillisString() {
		return String.valueOf(getMillis());
	}
	
	/* Parse string using current values for framerate and drop frame flag
	 */
	public static MZTimeCode parseParameterizedTimeCodeString(String timeCodeString) {		
		return new MZTimeCode(SMPTETimeCode.parseTimeCode(timeCodeString));
	}
	
	/*
	 * Parse string using passed in values for framerate and (if string is in HH:MM:SS:FF format) format of time code
	 */
	public static MZTimeCode parseParameterizedTimeCodeString(@Nonnull String timeCodeString, @Nonnull String timeCodeFormat) {
		return new MZTimeCode(SMPTETimeCode.parseTimeCode(timeCodeString, timeCodeFormat));
	}
	
	public static MZTimeCode parseTimeCodeString(String timeCodeString, SampleRate sampleRate, SMPTETimeCode.Mode mode) {
		return new MZTimeCode(SMPTETimeCode.parseTimeCode(timeCodeString, sampleRate, mode));
	}
	
	public String getParameterizedTimeCodeString() {		
		return smpteTimeCode.toSMPTEParameterizedString();
	}
	
	public String getFrameRateFormatString() {
		return smpteTimeCode.getFrameRateFormatString();
	}
	
	public SMPTETimeCode getSMPTETimeCode() {
		return smpteTimeCode;
	}
	
	public static MZTimeCode parseQTTextString(String timeCodeString) throws IllegalArgumentException {
		QTTextTimeCode qttime = QTTextTimeCode.parseQTTextString(timeCodeString);
		// the qttime string is decimal, so convert it to smpte by scaling to default rate and copy back extra time later
		SMPTETimeCode smpteTimeCode = new SMPTETimeCode(qttime.getMediaTime().timeByScalingSampleRate(SMPTETimeCode.getDefaultFrameRate()), SMPTETimeCode.getDefaultSMPTETimeCodeType());
		// calculate extra milliseconds for the remaining time after scaling
		long extraMilliseconds = qttime.getMediaTime().getSampleCount() - smpteTimeCode.getMediaTime().timeByScalingSampleRate(MillisTimeCode.MILLIS_SAMPLE_RATE).getSampleCount();
		// The private constructor puts the result in QT text mode, keeping the remainder that did
		// not fit the frames.
		return new MZTimeCode(smpteTimeCode, extraMilliseconds);
	}
	
	public String toQTTextString() {
		return new QTTextTimeCode(getMediaTime()).toQTTextString();
	}
	
	public String toMMSSString() {
		final long seconds = getRoundedSeconds();
		// Minutes are not wrapped at the hour: 3725 seconds give "62:05".
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}
	
	public String toHMMSSString() {
		final long seconds = getRoundedSeconds();
		// Below an hour the output is MM:SS, otherwise H:MM:SS, so 3725 seconds give "1:02:05".
		return seconds < 3600 ? String.format("%02d:%02d", seconds / 60, seconds % 60) : String.format("%01d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}
	
	@Override
	public String toString() {
		return isQtText ? toQTTextString() : getParameterizedTimeCodeString();
	}
	
	@Override
	public int compareTo(MZTimeCode otherTimeCode) {
		// Null is rejected with IllegalArgumentException instead of a NullPointerException.
		if (otherTimeCode == null)
			throw new IllegalArgumentException( "Cannot compare to null.");
		return getMediaTime().compareTo(otherTimeCode.getMediaTime());
	}
	
	public String prettyDescription() {
		if (_prettyDescription == null) {
			StringBuilder sb = new StringBuilder();
			// Leading zero hours, and zero minutes when there are no hours, are left out. 1
			// minute, 5 seconds and 30 ms give "01:05.030", while exactly 7 seconds give "07".
			// Milliseconds combine the extra part with the SMPTE millisecond component.
			if (smpteTimeCode.getHoursComponent() != 0)
				twoDigit(sb, smpteTimeCode.getHoursComponent()).append(":");
			if (smpteTimeCode.getMinutesComponent() != 0 || sb.length() > 0)
				twoDigit(sb, smpteTimeCode.getMinutesComponent());
			if (sb.length() > 0)
				sb.append(":");
			twoDigit(sb, smpteTimeCode.getSecondsComponent());
			long millis = extraMilliseconds + smpteTimeCode.getMillisComponent();
			if (millis != 0L)
				threeDigit(sb.append("."), millis);
			_prettyDescription = sb.toString();
		}
		return _prettyDescription;
	}
	
	private long getRoundedSeconds() {
		// Rounds half up: 500 ms or more adds a second. The whole time is counted in seconds, so a
		// rounded-up second carries into the minutes and hours.
		return smpteTimeCode.getHoursComponent() * 3600L + smpteTimeCode.getMinutesComponent() * 60L + smpteTimeCode.getSecondsComponent() + (smpteTimeCode.getMillisComponent() > 499 ? 1 : 0);
	}
	
	private static StringBuilder twoDigit(StringBuilder builder, long value) {
		if (value < 10)
			builder.append("0");
		return builder.append(Long.toString(value));
	}
	
	private static StringBuilder threeDigit(StringBuilder builder, long value) {
		if (value < 10)
			builder.append("00");
		else if (value < 100)
			builder.append("0");
		return builder.append(Long.toString(value));
	}

	public boolean isQtText() {
		return isQtText;
	}
	
	@Override
	public boolean equals(Object o) {
		// Equality is compareTo returning zero, so a QT text time and an SMPTE time for the same
		// media time are equal.
		return (o instanceof MZTimeCode) && (compareTo((MZTimeCode)o) == 0);
	}

	@Override
	public int hashCode() {
		return Objects.hash(getMediaTime().getTotalMilliseconds());
	}

	public MZTimeCode timeByAddingMilliseconds(long millisecondsToAdd) {
		// In SMPTE mode the milliseconds are scaled to the time code's own rate with truncation,
		// so an amount shorter than one of its samples adds nothing. In QT text mode the sum is
		// split again by parseMillis.
		MediaTime mediaTime = getMediaTime().add(new MediaTime(millisecondsToAdd, MillisTimeCode.MILLIS_SAMPLE_RATE));
		if (isQtText()) {
			return parseMillis(mediaTime.getTotalMilliseconds());
		} else {
			return new MZTimeCode(new SMPTETimeCode(mediaTime, smpteTimeCode.getMode()));
		}
	}
	
	public String toTimeCodeString() {
		// Differs from toString in the SMPTE case, which uses the plain SMPTE string, not the
		// parameterized one.
		return isQtText() ? toQTTextString() : smpteTimeCode.toSMPTEString();
	}
	
	public MediaTime getMediaTime() {
		if (isQtText()) {
			// QT text mode builds a millisecond-rate time from getMillis, so the extra
			// milliseconds take part in comparisons.
			return new MediaTime(getMillis(), MillisTimeCode.MILLIS_SAMPLE_RATE);
		} else {
			assert(extraMilliseconds == 0L);
			return smpteTimeCode.getMediaTime();
		}
	}
}
