package com.apple.jingle.leghorn.timecode;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * QTTextTimeCode parses
 *    [HH:MM:SS.MIL]
 *
 * The HH: and MM: components are optional; if either was parsed, a seconds value above 59
 * is warned about.
 *
 * HH is any number of digits, MM is 2 digits, SS is 2-4 digits and MIL is 1-3 digits.
 *
 * The .MIL component is optional.
 *
 * Implements Comparable to provide comparison on the underlying media time
 *
 */
public class QTTextTimeCode implements TimeCode, Serializable, Comparable<TimeCode> {
  private static final Logger lager = LoggerFactory.getLogger(QTTextTimeCode.class);
  private static final long serialVersionUID = 855029996166519258L;


  // note that the hour, minute, second and millis groups are:
  //     2, 4, 5 and 7 respectively
  public static final String QTEXT_TIMECODE_REGEX = "((\\d*):)??((\\d\\d):)?(\\d{2,4})(\\.(\\d{1,3}))?";
  /**
   * The hour group is reluctant, so a single colon prefix is read as minutes when it has two
   * digits. "12:34" gives 12 min 34 s, while "123:45" can only match as 123 h 45 s. matches() must
   * cover the whole string, so surrounding spaces fail.
   */
  public static final Pattern QTTEXT_TIMECODE = Pattern.compile(QTEXT_TIMECODE_REGEX);

  protected static final int QTTEXT_HOUR_GROUP = 2;
  protected static final int QTTEXT_MINUTE_GROUP = 4;
  protected static final int QTTEXT_SECOND_GROUP = 5;
  protected static final int QTTEXT_MILLIS_GROUP = 7;

  //the mediatime - the base of creating this timecode
  protected MediaTime mediaTime;
  private long hoursComponent;
  private long minutesComponent;
  private long secondsComponent;
  private long millisComponent;

  /**
   * Used only by parseQTTextString, which sets every field itself.
   */
  private QTTextTimeCode() {
  }

  /**
   * Creates a QTText-like timecode from a mediatime
   *
   * @param mediaTime The creating MediaTime.
   */
  public QTTextTimeCode(MediaTime mediaTime) {
    this.mediaTime = mediaTime;

    // The array is split from the total milliseconds and ordered hours, minutes, seconds, millis.
    long[] timecodeComponents = MillisTimeCode.millisToHHMMSSMIComponents(mediaTime.getTotalMilliseconds());

    hoursComponent = timecodeComponents[MillisTimeCode.C_HOURS];
    minutesComponent = timecodeComponents[MillisTimeCode.C_MINUTES];
    secondsComponent = timecodeComponents[MillisTimeCode.C_SECONDS];
    millisComponent = timecodeComponents[MillisTimeCode.C_MILLIS];
  }

  /**
   * Use this method to create a QTTextTimeCode instance
   *
   * @param timeCodeString The time code in a string format.
   *
   * @return A new, immutable timecode
   *
   * @throws IllegalArgumentException Thrown if the string cannot be parsed into the components
   */
  public static QTTextTimeCode parseQTTextString(String timeCodeString) throws IllegalArgumentException {
    if (timeCodeString == null) {
      throw new IllegalArgumentException("timeCodeString is null");
    }

    Matcher matcher = QTTEXT_TIMECODE.matcher(timeCodeString);

    if (!matcher.matches()) {
      throw new IllegalArgumentException(timeCodeString + " does not match expected expression " + QTTEXT_TIMECODE.pattern());
    }

    boolean hasOptionals = false;
    QTTextTimeCode timeCode = new QTTextTimeCode();
    long millis = 0;

    // Components are summed into milliseconds as given, with no range checks. For example,
    // "01:30.250" is 60000 + 30000 + 250 = 90250.
    if (matcher.group(QTTEXT_HOUR_GROUP) != null) {
      timeCode.hoursComponent = Long.parseLong(matcher.group(QTTEXT_HOUR_GROUP));
      hasOptionals = true;
      millis += timeCode.hoursComponent * MillisTimeCode.MILLIS_PER_HOUR;
    }

    if (matcher.group(QTTEXT_MINUTE_GROUP) != null) {
      timeCode.minutesComponent = Long.parseLong(matcher.group(QTTEXT_MINUTE_GROUP));
      hasOptionals = true;
      millis += timeCode.minutesComponent * MillisTimeCode.MILLIS_PER_MINUTE;
    }

    if (matcher.group(QTTEXT_SECOND_GROUP) != null) {
      timeCode.secondsComponent = Long.parseLong(matcher.group(QTTEXT_SECOND_GROUP));
      millis += timeCode.secondsComponent * MillisTimeCode.MILLIS_PER_SECOND;
    }

    if (matcher.group(QTTEXT_MILLIS_GROUP) != null) {
      timeCode.millisComponent = Long.parseLong(matcher.group(QTTEXT_MILLIS_GROUP));
      millis += timeCode.millisComponent;
    }

    // A seconds value above 59 is only warned about and is still counted. Without HH or MM, a bare
    // "90" is simply 90 seconds. Minutes above 59 pass here unnoticed; only isValid rejects them.
    if (hasOptionals && timeCode.secondsComponent > 59) {
      lager.warn("Invalid QTText timecode:" + timeCodeString);
    }

    timeCode.mediaTime = new MediaTime(millis, MillisTimeCode.MILLIS_SAMPLE_RATE);

    return timeCode;
  }

  /**
   * Lets callers know if a timecode is valid
   *
   * @param timeCodeString The string timecode to test.
   *
   * @return true if the value is within the range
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

    // Hours of any size are accepted; their presence only turns on the seconds limit below.
    if (matcher.group(QTTEXT_HOUR_GROUP) != null) {
      hasOptionals = true;
    }

    if (matcher.group(QTTEXT_MINUTE_GROUP) != null) {
      if (Long.parseLong(matcher.group(QTTEXT_MINUTE_GROUP)) > 59) {
        return false;
      }

      hasOptionals = true;
    }

    if (matcher.group(QTTEXT_SECOND_GROUP) != null && hasOptionals) {
      if (Long.parseLong(matcher.group(QTTEXT_SECOND_GROUP)) > 59) {
        return false;
      }
    }

    return true;
  }

  @Override
  public String toUserString() {
    return toQTTextString();
  }

  /**
   * Formats this timecode in a QTText format for printing
   *
   * @return A String of the formatted value
   */
  public String toQTTextString() {
    // %02d sets a minimum width only, so 100 hours prints as "100:...". Parts absent from the
    // parsed string print as zeros.
    return String.format("%02d:%02d:%02d.%03d",
            getHoursComponent(),
            getMinutesComponent(),
            getSecondsComponent(),
            getMillisComponent());
  }

  /**
   * returns the hours component value (e.g. HH:MM:SS.MIL)
   *
   * @return The hours component
   */
  @Override
  public long getHoursComponent() {
    return hoursComponent;
  }

  /**
   * returns the minutes component value (e.g. HH:MM:SS.MIL)
   *
   * @return The minutes component
   */
  @Override
  public long getMinutesComponent() {
    return minutesComponent;
  }

  /**
   * returns the seconds component value (e.g. HH:MM:SS.MIL)
   *
   * @return The seconds component
   */
  @Override
  public long getSecondsComponent() {
    return secondsComponent;
  }

  /**
   * returns the millis component value (e.g. HH:MM:SS.MIL)
   *
   * @return The millis component
   */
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
    // Returns 0 for a missing or UNDEFINED media time instead of delegating.
    if (mediaTime != null && mediaTime != MediaTime.UNDEFINED) {
      return mediaTime.getTotalMilliseconds();
    }

    return 0;
  }

  @Override
  public String toString() {
    return toQTTextString();
  }

  @Override
  public int compareTo(TimeCode otherTimeCode) {
    // Ordering follows the media times, not the stored components.
    return getMediaTime().compareTo(otherTimeCode.getMediaTime());
  }
}
