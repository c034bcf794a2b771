/*
 * Holds a point in time as a MediaTime plus cached hour, minute, second and millisecond fields,
 * and converts between that and text such as "01:02:03.250". Built from a MediaTime, the fields
 * are split from its millisecond count; parsed from text, the fields come from the regex groups
 * and the MediaTime is summed from them. isValid applies stricter range checks than the parser,
 * which accepts out-of-range values and only logs a warning for seconds. Output always pads to the
 * HH:MM:SS.mmm form, and ordering defers to the MediaTime.
 */
package com.apple.jingle.leghorn.timecode;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/*
 * QTTextTimeCode stores a MediaTime together with its hour, minute, second and millisecond components
 * 
 * QTTextTimeCode adds the ability to convert to/from timecodes in the QTText format
 * 
 * 
 */
public class QTTextTimeCode implements TimeCode, Serializable, Comparable<TimeCode> {
						
	private static Logger lager = Logger.getLogger(QTTextTimeCode.class);
	private static final long serialVersionUID = 855029996166519258L;
	
	/**
	 * The hour part is reluctant, so a two-part string like "02:03" is read as minutes:seconds
	 * (123000 ms), and only three parts fill hours. Seconds take 2 to 4 digits, so a bare "1234"
	 * also matches.
	 */
	public static final String QTEXT_TIMECODE_REGEX =  "((\\d*):)??((\\d\\d):)?(\\d{2,4})(\\.(\\d{1,3}))?";
	public static final Pattern QTTEXT_TIMECODE = Pattern.compile(QTEXT_TIMECODE_REGEX);

	// second group is the hours
	protected static final int QTTEXT_HOUR_GROUP = 2;
	// fourth group is the minutes
	protected static final int QTTEXT_MINUTE_GROUP = 4;
	// fifth group is the seconds
	protected static final int QTTEXT_SECOND_GROUP = 5;
	// seventh group is the milliseconds
	protected static final int QTTEXT_MILLIS_GROUP = 7;

	
	
	protected MediaTime mediaTime;
	private long hoursComponent;
	private long minutesComponent;
	private long secondsComponent;
	private long millisComponent;
		
	
	/**
	 * Used only by the parser, which fills every field itself.
	 */
	private QTTextTimeCode()  {
		super();
	}
	
	public QTTextTimeCode(MediaTime mediaTime) {
		this.mediaTime = mediaTime;
		// The cast drops fractional milliseconds; the returned array is read in hour, minute,
		// second, milli order.
		long[] hhmmssmiComponents = MillisTimeCode.millisToHHMMSSMIComponents((long) (mediaTime.getSeconds() * 1000));
		hoursComponent = hhmmssmiComponents[0];
		minutesComponent = hhmmssmiComponents[1];
		secondsComponent = hhmmssmiComponents[2];
		millisComponent = hhmmssmiComponents[3];
	}
	
	public static QTTextTimeCode parseQTTextString(String timeCodeString) throws IllegalArgumentException {

		if (timeCodeString == null) {
			throw new IllegalArgumentException("timeCodeString is null");
		}

		Matcher matcher = QTTEXT_TIMECODE.matcher(timeCodeString);
		if (!matcher.matches()) {
			throw new IllegalArgumentException(timeCodeString + " does not match expected expression " + QTTEXT_TIMECODE.pattern());
		}

		// Each present group adds its share to millis, e.g. "01:02:03.250" gives 3600000 + 120000
		// + 3000 + 250 = 3723250.
		long millis = 0;
		boolean hasOptionals = false;
		QTTextTimeCode tc = new QTTextTimeCode();
		
		if (matcher.group(QTTEXT_HOUR_GROUP) != null) {
			tc.hoursComponent = Long.parseLong(matcher.group(QTTEXT_HOUR_GROUP));
			millis += tc.hoursComponent * 60 * 60 * 1000;
			hasOptionals = true;
		}
		
		if (matcher.group(QTTEXT_MINUTE_GROUP) != null) {
			tc.minutesComponent = Long.parseLong(matcher.group(QTTEXT_MINUTE_GROUP));
			millis += tc.minutesComponent * 60 * 1000;
			hasOptionals = true;
		}
		
		if (matcher.group(QTTEXT_SECOND_GROUP) != null) {
			tc.secondsComponent = Long.parseLong(matcher.group(QTTEXT_SECOND_GROUP));
			millis += tc.secondsComponent * 1000;
		}
		
		if (matcher.group(QTTEXT_MILLIS_GROUP) != null) {
			tc.millisComponent = Long.parseLong(matcher.group(QTTEXT_MILLIS_GROUP));
			millis += tc.millisComponent;
		}
		
		// A lone seconds value such as "90" may exceed 59 without a warning (90000 ms); with hours
		// or minutes present it is still accepted, only logged.
		if (hasOptionals && tc.secondsComponent > 59) {
			lager.warn("Invalid QTText timecode:" + timeCodeString);
		}
		
		tc.mediaTime = new MediaTime(millis, MillisTimeCode.MILLIS_SAMPLE_RATE);
		return tc;
	}
	
	
	/**
	 * like parseQTTextString but does not throw errors and just returns a binary result
	 */
	public static boolean isValid(String timeCodeString) {

		if (timeCodeString == null) {
			return false;
		}
		
		Matcher matcher = QTTEXT_TIMECODE.matcher(timeCodeString);
		if (!matcher.matches()) {
			return false;
		}

		boolean hasOptionals = false;
		if (matcher.group(QTTEXT_HOUR_GROUP) != null) {
			hasOptionals = true;
		}
				
		// Unlike the parser, minutes over 59 make the string invalid; hours have no upper bound.
		if (matcher.group(QTTEXT_MINUTE_GROUP) != null) {
			if (Long.parseLong(matcher.group(QTTEXT_MINUTE_GROUP)) > 59) {
				return false;
			}
			hasOptionals = true;
		}
		
		if (matcher.group(QTTEXT_SECOND_GROUP) != null) {
			// Seconds over 59 are rejected only when hours or minutes are present, the same case
			// in which the parser warns.
			if (hasOptionals) {
				if (Long.parseLong(matcher.group(QTTEXT_SECOND_GROUP)) > 59) {
					return false;
				}
			}
		}
		
		return true;
	}

	@Override
	public String toUserString() {
		return toQTTextString();
	}
	
	public String toQTTextString() {
		// Zero-padded, so parsed "02:03" prints as "00:02:03.000"; hours above 99 print with more
		// digits.
		return String.format("%02d:%02d:%02d.%03d",
				getHoursComponent(),
				getMinutesComponent(),
				getSecondsComponent(),
				getMillisComponent());
	}
	
	@Override
	public long getHoursComponent() {
		return hoursComponent;
	}

	@Override
	public long getMinutesComponent() {
		return minutesComponent;
	}

	@Override
	public long getSecondsComponent() {
		return secondsComponent;
	}

	@Override
	public long getMillisComponent() {
		return millisComponent;
	}

	@Override
	public MediaTime getMediaTime() {
		return mediaTime;
	}

	@Override
	public long getTotalMilliseconds() {
		// A null or the UNDEFINED instance, checked by identity, counts as zero milliseconds.
		if(mediaTime!=null && mediaTime != MediaTime.UNDEFINED) {
			return mediaTime.getTotalMilliseconds();
		}
		else {
			return 0;
		}
	}
	
	@Override
	public String toString() {
		return toQTTextString();
	}

	@Override
	public int compareTo(TimeCode otr) {
		return getMediaTime().compareTo(otr.getMediaTime());
	}
}
