package com.apple.jingle.leghorn.timecode;

/**
 * This interface defines the minimum data contract for a timecode in 
 * Leghorn and defines the components that split up HH:MM:SS.MIL
 * of the timecode's {@link MediaTime}.
 *
 */
public interface TimeCode extends Comparable<TimeCode> {


  /**
   * @return the hours component of the timecode at this framerate
   */
  long getHoursComponent();
  /**
   * Timecode is in minutes: 00-59
   * @return the minutes component of the timecode at this framerate
   */
  long getMinutesComponent();
  /**
   * Timecode is in seconds: 00-59
   * @return the seconds component of the timecode at this framerate
   */
  long getSecondsComponent();
  /**
   * @return the milliseconds component of the timecode at this framerate
   */
  long getMillisComponent();
  /**
   * This is the millisecond representation of this timecode.
   */
  long getTotalMilliseconds();

  /**
   * The MediaTime primitive is used to supply the
   * values for the components of this timecode.
   */
  MediaTime getMediaTime();

  /**
   * This method returns a string to the end-user which
   * best represents the timecode value.
   */
  public String toUserString();
}
