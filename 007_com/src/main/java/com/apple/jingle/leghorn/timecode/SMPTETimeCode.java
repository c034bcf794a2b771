package com.apple.jingle.leghorn.timecode;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

/**
 * The constructors throw an IllegalArgumentException if the supplied
 * frame rate is greater than {@link #MAXIMUM_SMPTE_FRAME_RATE} fps,
 * unless the constraints are relaxed.
 *
 */
public class SMPTETimeCode implements TimeCode, Serializable, Comparable<TimeCode> {

  private static final long serialVersionUID = 4659583567157214255L;
  /**
   * The largest sample count for which drop-frame timecode is
   * calculated; it corresponds to 16:42:00;00.
   */
  public static final int MAX_DROP_FRAMES = 1801797;


  protected MediaTime mediaTime;
  /**
   * Returns the {@link MediaTime} for this SMPTETimeCode,
   * or {@link MediaTime#UNDEFINED} for {@link #UNDEFINED}.
   */
  @Override
  public MediaTime getMediaTime() {
    // An identity check, so only the shared UNDEFINED instance maps to MediaTime.UNDEFINED.
    if (this == UNDEFINED) {
      return MediaTime.UNDEFINED;
    } else {
      return mediaTime;
    }

  }

  protected Mode mode;

/**
 * UNDEFINED has a null mediaTime and mode. getMediaTime, getTotalMilliseconds and toString
 * recognise it by identity.
 */
public static SMPTETimeCode UNDEFINED = new SMPTETimeCode();

  public static enum Mode {
    /*
     * Drop-frame modes skip frame numbers so that the timecode
     * stays close to real time.
     */

    dropNTSC(Mode.DROP), dropPAL(Mode.DROP), 
    /** 
     * Non-drop: every frame is counted, no frame numbers are skipped.
     */
    nonDrop(Mode.NONDROP);

    private boolean isDrop;

    private static final boolean DROP = true;
    private static final boolean NONDROP = false;

    Mode(boolean isDrop) {
      this.isDrop = isDrop;
    }

    public boolean isDrop() {
      return isDrop;
    }


    public String getIndicatorString() {
      return isDrop() ? ";" : ":";
    }
  }




  /**
   * We need to compensate for the inherent inaccuracy in
   * electronic video equipment which is designed to produce a field rate which is
   * exactly 60Hz. ( NTSC fields occur at 60/1.001 (59.94Hz)).
   */
  public static final Rational ntscFrameRateAdjustment = new Rational(1000,1001);
  public static final Rational ntscFrameRateAdjustmentImprecise = new Rational(999,1000);
  public static final SampleRate ntsc2997 = new SampleRate(30, ntscFrameRateAdjustment);
  public static final SampleRate atsc23976 = new SampleRate(24, ntscFrameRateAdjustment);
  public static final SampleRate nonDrop30 = new SampleRate(30, new Rational(1,1));

  public final static int MAXIMUM_SMPTE_FRAME_RATE = 88;

  /**
   * Return the default frame rate used when a timecode string
   * carries no frame rate.
   * @return {@link #nonDrop30}
   */
  public static SampleRate getDefaultFrameRate() {
    return nonDrop30;
  }

  public static Mode getDefaultSMPTETimeCodeType() {
    return Mode.nonDrop;
  }

  /**
   * Patterns for a timecode alone and for a timecode optionally
   * followed by its frame rate and mode.
   *
   * @see #SMPTE_TIMECODE_PARSING_PATTERN_GROUP SMPTE_TIMECODE_PARSING_PATTERN_GROUP
   */
  public final static String SMPTE_TIMECODE_ONLY_PARSING_PATTERN_GROUP = "^(([+-])?(\\d\\d):(\\d\\d):(\\d\\d)([:;])(\\d\\d))(.(\\d\\d\\d))?$";
  /**
   * The group constants below count this pattern's opening parentheses, so adding a group shifts
   * them all. Group 8 wraps the optional sub-frame digits, and group 13 is the ':' or whitespace
   * between NUM and DEN.
   */
  public final static String SMPTE_TIMECODE_PARSING_PATTERN_GROUP = "(([+-])?(\\d\\d):(\\d\\d):(\\d\\d)([:;])(\\d\\d))(.(\\d\\d\\d))?( (\\d+)/(\\d+)(:|\\s+)(\\d+)/(dropNTSC|dropPAL|nonDrop))?";


  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_TIMECODE_WITHOUT_MODE = 1;

  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SIGN_OPTIONAL = 2;

  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_HH = 3;
  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_MM = 4;

  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SS = 5;
  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF_MODE = 6;
  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF = 7;

  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SF_OPTIONAL = 9;

  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_PARAMETERS = 10;
  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_FPS = 11;
  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_ADJ_NUM = 12;
  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_ADJ_DEN = 14;
  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_ADJ_SEPARATOR = 13;

  public final static int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_MODE = 15;

  /**
   * Callers use matches(), so the whole string must fit even though the pattern has no anchors.
   */
  private static final Pattern timeCodeParser = Pattern.compile(SMPTE_TIMECODE_PARSING_PATTERN_GROUP);

  protected SMPTETimeCode() {

  }

  /**
   * The copy bypasses the frame-rate check, so it keeps rates that were allowed with relaxed
   * constraints.
   */
  public SMPTETimeCode(SMPTETimeCode timeCode) {
    this.mediaTime = new MediaTime(timeCode.getMediaTime());
    this.mode = timeCode.getMode();
  }

  /**
   * Initialize the timecode with a mediaTime
   * and mode.
   */
  public SMPTETimeCode(MediaTime time, Mode m) {
    this(time, m, false);
  }

  public SMPTETimeCode(MediaTime time, Mode m, boolean relaxConstaints) {
    this();
    if (time == null) {
      throw new IllegalArgumentException("The time parameter must not be null");
    }
    if (m == null) {
      throw new IllegalArgumentException("The mode parameter must not be null");
    }
    // The check uses the idealized rate, so 29.97 counts as 30.
    if (!relaxConstaints && time.getRate().getIdealizedRate() > MAXIMUM_SMPTE_FRAME_RATE) {
      throw new IllegalArgumentException(String.format("%s is not a valid frame rate in a SMPTE timecode",time.getRate()));
    }

    mediaTime = time;
    mode = m;
  }

  /**
   * Returns a SMPTETimeCode at a given number of milliseconds at a timeCodeFrameRate, using the given SMPTETimeCode mode
   */
  public static SMPTETimeCode parseMilliseconds(long milliseconds, SampleRate timeCodeFrameRate, Mode mode) {
    // A 1000 Hz rate with ratio 1/1 expresses the milliseconds as a sample count before conversion
    // to the frame rate.
    MediaTime millis = new MediaTime(milliseconds, new SampleRate(1000,  new Rational(1, 1)));
    MediaTime timeInRequestedFrameRate = millis.timeByScalingSampleRate(timeCodeFrameRate);
    return new SMPTETimeCode(timeInRequestedFrameRate, mode );
  }

  /**
   * Same as {@link #parseTimeCode(String, SampleRate, Mode)}.
   *
   * @throws IllegalArgumentException if the supplied timecode string is not parsed correctly due to drop frame mismatches, illegal rate values or missing frame numbers.
   */
  @Deprecated
  public static SMPTETimeCode parseTimeCodeWithOperator(String smpteTimeCodeString, SampleRate requestedFrameRate, Mode requestedTimeCodeMode) {
      return parseTimeCode(smpteTimeCodeString, requestedFrameRate, requestedTimeCodeMode);

  }

  /**
   * Parse a timecode string in the form [+-]HH:MM:SS[:;]FF, optionally followed by
   * " FPS/NUM:DEN/MODE" (whitespace may be used instead of ':').
   * If the frame rate is omitted, {@link #getDefaultFrameRate()} and
   * {@link #getDefaultSMPTETimeCodeType()} are assumed.
   *
   * Examples:
   * <UL>
   * <LI>01:05:09:03</LI>
   * <LI>01:05:09:03 30/1:1/nonDrop</LI>
   * </UL>
   * @return a valid SMPTETimeCode
   * @throws IllegalArgumentException if the supplied timecode string is not parsed correctly due to drop frame mismatches, illegal rate values or missing frame numbers.
   */
  public static SMPTETimeCode parseTimeCode(String smpteTimeCodeString) {
    Matcher m = timeCodeParser.matcher(smpteTimeCodeString);
    if (!m.matches()) {
      throw new IllegalArgumentException(String.format("%s is not a valid SMPTETimeCode (according to %s)", smpteTimeCodeString, timeCodeParser));
    }
    String timeCodeOnly = m.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_TIMECODE_WITHOUT_MODE);

    SampleRate frameRate = getDefaultFrameRate();
    Mode timeCodeType = getDefaultSMPTETimeCodeType();
    // Group 10 is set only when the whole " FPS/NUM:DEN/MODE" tail is present. Mode.valueOf cannot
    // fail here, because the pattern admits only the three enum names.
    if (m.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_PARAMETERS) != null) {
      int idealizedFrameRate = Integer.parseInt(m.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_FPS));
      Rational frameRateAdjustment = new Rational(Long.parseLong(m.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_ADJ_NUM)),
                                                  Long.parseLong(m.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_ADJ_DEN)));
      timeCodeType = Mode.valueOf(m.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_MODE));
      frameRate = new SampleRate(idealizedFrameRate, frameRateAdjustment);
    }
    // Only the timecode part is passed on, so its ':' or ';' must agree with the parsed mode or
    // the next call throws.
    return parseTimeCode(timeCodeOnly, frameRate, timeCodeType);
  }


  /**
   * This method is a convenience method to simplify code while
   * working with timecode strings. This method operates just like parseTimeCode,
   * but first replaces the drop-frame indicator in the string with the one
   * of timeCodeMode.
   */
  public static SMPTETimeCode parseTimeCodeWithSwapFrameMode(String smpteTimeCode, SampleRate frameRate, Mode timeCodeMode) {
    return parseTimeCode(swapFrameModeIndicator(smpteTimeCode, timeCodeMode), frameRate, timeCodeMode);
  }
  
  /**
   * Parse a SMPTETimeCode string in the form HH:MM:SS[:;]FF at the given frame rate and mode.
   * The drop-frame indicator must match the mode.
   */
  public static SMPTETimeCode parseTimeCode(String smpteTimeCode, SampleRate frameRate, Mode timeCodeType) {
    // Frame-rate parameters and sub-frame digits in the string are matched but ignored. Rate and
    // mode come only from the arguments.
    Matcher m = timeCodeParser.matcher(smpteTimeCode);

    if (!m.matches()) {
      throw new IllegalArgumentException(String.format("%s is not a valid SMPTETimeCode (according to %s)", smpteTimeCode, timeCodeParser));
    }
    // Both dropNTSC and dropPAL use ';', so comparing with dropNTSC's indicator detects any
    // drop-frame string.
    boolean isDropFrameTimeCode = m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF_MODE).equals(Mode.dropNTSC.getIndicatorString());
    if (isDropFrameTimeCode != timeCodeType.isDrop()) {
      throw new IllegalArgumentException(String.format("DropFrame indicator in %s does not match %s mode", smpteTimeCode, timeCodeType.name()));
    }
    int hh = Integer.parseInt(m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_HH));
    int mm = Integer.parseInt(m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_MM));
    int ss = Integer.parseInt(m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SS));
    int ff = Integer.parseInt(m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF));
    boolean isNegative = "-".equals(m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SIGN_OPTIONAL));
    return createWithComponents(hh, mm, ss, ff, isNegative, frameRate, timeCodeType);

  }


  public static SMPTETimeCode createWithComponents(int hh, int mm, int ss, int ff, boolean isNegative, SampleRate frameRate, Mode timeCodeType) {
    boolean isDropFrameTimeCode = false;
    switch (timeCodeType) {
      case dropPAL:
        throw new IllegalArgumentException("We don't yet support dropPAL");
      case dropNTSC:
        isDropFrameTimeCode = true;
        // Frames 00 and 01 at second 00 do not exist except at minutes 00, 10, 20, 30, 40 and 50.
        // So 00:01:00;00 is rejected and 00:10:00;00 is accepted.
        if ( (ff == 0 || ff == 1) && ss == 0 && mm%10 != 0) {
          throw new IllegalArgumentException(String.format("%s is not valid: in a drop-frame timecode, there is no frame 0 or 1 at seconds :00 -- unless the minutes are evenly divisible by 10", toSMPTEString(hh,mm,ss,ff,isNegative, timeCodeType)));
        }

        break;
      default:
        break;
    }

    // The sign travels separately in isNegative, so every component must be non-negative.
    if (hh < 0 || mm < 0 || ss < 0 || ff < 0) {
      throw new IllegalArgumentException(String.format("Illegal negative timecode component %s", toSMPTEString(hh,mm,ss,ff,isNegative, timeCodeType)));
    }

    // Frames run from 0 to the idealized rate minus one, so at 30 fps (and at 29.97) the largest
    // is 29. Hours have no upper bound here.
    if (ff >= frameRate.getIdealizedRate()) {
      throw new IllegalArgumentException(String.format("%s is not valid: %d is larger than the maximum legal frame number %d", toSMPTEString(hh,mm,ss,ff,isNegative, timeCodeType), ff, frameRate.getIdealizedRate()-1));
    }

    if ( mm >= 60 || ss >= 60) {
      throw new IllegalArgumentException(String.format("%s is not a legal timecode", toSMPTEString(hh,mm,ss,ff,isNegative, timeCodeType)));
    }

    // No seconds are dropped ever so we can do simple math for this part
    long seconds = hh * 60 * 60 + mm * 60 + ss;
    long samples = seconds * frameRate.getIdealizedRate() + ff;
    if (isDropFrameTimeCode) {
      /*
       * Drop-frame timecode skips frame numbers 0 and 1 at the start of every
       * minute except every tenth minute, so those skipped numbers are
       * subtracted from the nominal count.
       */
      long ten_minutes_in_ticks = frameRate.getIdealizedRate() * 600;
      long one_minute_in_ticks = frameRate.getIdealizedRate() * 60;
      long ten_minute_ticks = samples / ten_minutes_in_ticks;
      // Minutes past the current ten-minute boundary. Minute 0 of each block drops nothing, and
      // minute k has dropped 2k numbers.
      long one_minute_ticks = (( samples - ( ten_minutes_in_ticks * ten_minute_ticks)) / one_minute_in_ticks);
      // Worked example at 30 fps: 00:10:00;00 is nominal 18000, and one ten-minute tick drops 18,
      // giving 17982. 00:01:00;02 is nominal 1802, and one minute tick drops 2, giving 1800.
      long frames_to_drop = ten_minute_ticks * 9 * 2   // Every ten minutes, lose 18 frames
                            + one_minute_ticks * 2;        // And every minute except the tenth minute, lose 2 frames

      samples = samples - frames_to_drop;

    }

    // Negation comes after the drop-frame adjustment, so a negative timecode mirrors the positive
    // count.
    if (isNegative) {
      samples *= -1;
    }
    // The checking constructor then rejects frame rates above MAXIMUM_SMPTE_FRAME_RATE.
    return new SMPTETimeCode(new MediaTime(samples, frameRate), timeCodeType);
  }
  /**
   * Returns {hh, mm, ss, ff} for the absolute value of this timecode.
   */
  private long[] asComponents() {
    long nominalFrameRate = getMediaTime().getRate().getIdealizedRate();
    // Components are split from the absolute count. Only the string formatters add the sign.
    long samples = Math.abs(getMediaTime().getSampleCount());
    boolean asDropFrame = isDropFrame();
    long samplesPerMinute = 60 * nominalFrameRate;
    long samplesPerHour = 60 * samplesPerMinute;
    // Worked example at 30 fps: 109803 samples give hh 1, then 1803 left gives mm 1, ss 0 and ff
    // 3, which is 01:01:00:03.
    long hh = samples / samplesPerHour;
    long mm = (samples - hh * samplesPerHour) / samplesPerMinute;
    long ss = (samples - hh * samplesPerHour - mm * samplesPerMinute) / nominalFrameRate;
    long ff = samples - hh * samplesPerHour - mm * samplesPerMinute - ss * nominalFrameRate;


    if (!asDropFrame) {
      return new long[] {hh,mm,ss,ff};
    }
    // otherwise calculate drop frame timecode

    if (samples > MAX_DROP_FRAMES){
      throw new IllegalArgumentException("Unable to calculate drop-frame timecode >= 16:42:00;00");
    }

    /*
    For NTSC-compatible material two frame numbers are dropped every minute,
    except minutes 0, 10, 20, 30, 40 and 50. Every ten minutes therefore
    count (10*1800)-18=17982 frames. The skipped frame numbers are added back
    and the result is split as non-drop timecode.
     */
    long samplesPerTenMinutes = 10 * samplesPerMinute;
    long tenMinuteChunks = samples / samplesPerTenMinutes;
    long oneMinuteChunks = (samples - tenMinuteChunks * samplesPerTenMinutes) / samplesPerMinute;
    long framesToAdd = 9 * 2 * tenMinuteChunks + 2 * oneMinuteChunks;
    // Counts left before the next minute boundary and before the next ten-minute boundary, in the
    // same nominal units as samples.
    long nextMinuteDropDistance = samplesPerMinute * oneMinuteChunks + samplesPerMinute + samplesPerTenMinutes * tenMinuteChunks - samples;
    long nextTenMinuteDistance = samplesPerTenMinutes * tenMinuteChunks + samplesPerTenMinutes - samples;

    // Worked example at 30 fps: count 3598 gives oneMinuteChunks 1 and framesToAdd 2. The next
    // minute boundary is only 2 counts away, so two more are added. 3598 + 4 = 3602 then splits to
    // 00:02:00;02, because numbers 00 and 01 of that minute are skipped. At count 1800 the
    // boundary is 1800 away, so only 2 are added, giving 00:01:00;02.
    if ((0 < nextMinuteDropDistance)
        && (nextMinuteDropDistance <= framesToAdd)
        && (nextTenMinuteDistance > framesToAdd)) {
      framesToAdd += 2;
    }

    // The adjusted count is split again as non-drop. With mode nonDrop the nested call returns at
    // the first branch, so it recurses only once.
    SMPTETimeCode newTimeCode = new SMPTETimeCode();
    newTimeCode.mediaTime = getMediaTime().timeByAdjustingSamples(framesToAdd);
    newTimeCode.mode = SMPTETimeCode.Mode.nonDrop;
    return newTimeCode.asComponents();
  }

  public boolean isDropFrame() {
    return this.getMode().isDrop();
  }


  /**
   * Requires a conversion operation to floating point.
   */
  public double getSeconds() {
    return getMediaTime().getSeconds();
  }

  /** Return the hours (HH) component of the timecode */
  @Override
  public long getHoursComponent() { return asComponents()[0]; }
  @Override
  public long getMinutesComponent() { return asComponents()[1]; }
  @Override
  public long getSecondsComponent() { return  asComponents()[2]; }
  public long getFramesComponent() {
    return asComponents()[3];
  }
  public Mode getMode() {return mode;}
  /**
   * In SMPTE Timecode terms, the Milliseconds component of the timecode is the integer equivalent
   * of the frames component times 1000 divided by mediaTime.getRate().exactSampleRate().
   */
  @Override
  public long getMillisComponent() {
    // The result is truncated: frame 15 at 30*1000/1001 gives 15000/29.97, about 500.5, so 500.
    return (long)(getFramesComponent() * 1000 / getMediaTime().getRate().exactSampleRate());
  }

  @Override
  public long getTotalMilliseconds() {
    // Returns 0 rather than failing for UNDEFINED or a timecode without a media time.
    if(this != UNDEFINED && null != mediaTime) {
      return mediaTime.getTotalMilliseconds();
    } else {
      return 0l;
    }
  }

  /**
   * Return a String containing the human-readable
   * format of this timecode, which is
   * {@link #toSMPTEString toSMPTEString()}.
   */
  @Override
  public String toUserString() {
    return this.toSMPTEString();
  }
  
  /**
   * This specific string is not directly parseable
   * because it does not include a dropFrame
   * indicator or the frame rate.
   * Use {@link #toSMPTEString()} or {@link #toSMPTEParameterizedString()} instead.
   */
  @Nonnull
  public String toQtText() {
    long[] components = asComponents();
    // The sign comes from the sample count, because asComponents works on the absolute value.
    return String.format("%s%02d:%02d:%02d.%03d", getMediaTime().getSampleCount()<0 ? "-" : "", components[0], components[1], components[2], getMillisComponent());
  }

  /**
   * Returns standard SMPTE Timecode
   * with a drop-frame indicator (';' for drop frame,
   * ':' for non-drop) before the frames.
   * Does not include the frame rate.
   */
  public String toSMPTEString() {
    long[] components = asComponents();
    return toSMPTEString(components[0], components[1], components[2], components[3], (getMediaTime().getSampleCount() < 0), getMode());
  }

  private static String toSMPTEString(long hh, long mm, long ss, long ff, boolean isNegative, Mode mode) {
    // A component gets a leading zero only below 10. Hours above 99 print in full, and the
    // two-digit parsing pattern cannot read them back.
    return  (isNegative ? "-" : "")
        + (hh > 9 ? hh : "0"+hh) + ':'
        + (mm > 9 ? mm : "0"+mm) + ':'
        + (ss > 9 ? ss : "0"+ss) + mode.getIndicatorString()
        + (ff > 9 ? ff : "0"+ff)
        ;
  }
  /**
   * Returns the time code as a string,
   * followed by the frame rate and mode
   * ({@link #getFrameRateFormatString()}).
   */
  public String toSMPTEParameterizedString() {
    return String.format("%s %s", this.toSMPTEString(), this.getFrameRateFormatString());
  }
  /** Return the Frame Rate format field. */
  public String getFrameRateFormatString() {
   // The mode prints by its enum name, the form Mode.valueOf expects when the string is parsed
   // back.
   return String.format("%d/%s/%s", mediaTime.rate.getIdealizedRate(), mediaTime.rate.getRatioToSeconds(), mode);
  }
  /**
   * Return the mode given in the string's parameters, or else
   * look for the drop-frame indicator (; vs :) to guess the mode.
   * @param smpteTimeCodeString 
   *          HH:MM:SS*FF
   * @throws IllegalArgumentException if the string is unparseable by this SMPTETimeCode class.
   * @see #parseTimeCode(String)
   */
  public static Mode guessMode(String smpteTimeCodeString) {
    Matcher m = timeCodeParser.matcher(smpteTimeCodeString);
    if (!m.matches()) {
      throw new IllegalArgumentException(String.format("%s is not a valid SMPTETimeCode (according to %s)", smpteTimeCodeString, timeCodeParser));
    }
    // Explicit parameters win over the indicator. Without them, ';' always maps to dropNTSC, never
    // dropPAL.
    if (m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_PARAMETERS) != null) {
      return Mode.valueOf(m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_MODE));
    } else {
      return (m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF_MODE).equals(Mode.dropNTSC.getIndicatorString())) ? Mode.dropNTSC : Mode.nonDrop;
    }
  }

  /**
   * Swap the frame mode indicator and replace it with the supplied mode.
   * Returns only the HH:MM:SS[:;]FF part of the string.
   */
  public static String swapFrameModeIndicator(String smpteTimeCode, Mode mode) {
    Matcher m = timeCodeParser.matcher(smpteTimeCode);
    if (!m.matches()) {
        throw new IllegalArgumentException(String.format("%s is not a valid SMPTETimeCode (according to %s)", smpteTimeCode, timeCodeParser));
    }
    boolean isNegative = "-".equals(m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SIGN_OPTIONAL));
    long hh = Long.parseLong(m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_HH));
    long mm = Long.parseLong(m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_MM));
    long ss = Long.parseLong(m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SS));
    long ff = Long.parseLong(m.group(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF));
    // The output omits any sub-frame digits and frame-rate parameters from the input.
    return String.format("%s%02d:%02d:%02d%s%02d", isNegative ? "-" : "", hh, mm, ss, mode.getIndicatorString(), ff);
  }

  @Override
  public int compareTo(@Nonnull TimeCode smpteTimeCode) {
    return this.getMediaTime().compareTo(smpteTimeCode.getMediaTime());
  }

  @Override
  public String toString(){
    
    return this == UNDEFINED ? "undefined" : this.toSMPTEParameterizedString();
  }

  public static boolean isValid(String timecode) {
    // The emptiness test also rejects null before it reaches the matcher.
    return StringUtils.isNotEmpty(timecode) && timeCodeParser.matcher(timecode).matches();
  }

  /**
   * Parse a "qt_text" time into the default frame rate and mode;
   * any other timeFormat is taken as the frame rate parameters of the timecode.
   */
  @Nonnull
  public static SMPTETimeCode parseTimeCode(@Nonnull String timeCode, @Nonnull String timeFormat) {
    if("qt_text".equals(timeFormat)) {
      QTTextTimeCode qtTime = QTTextTimeCode.parseQTTextString(timeCode);
      // A qt_text time always becomes 30 fps non-drop.
      return new SMPTETimeCode(qtTime.getMediaTime().timeByScalingSampleRate(getDefaultFrameRate()), getDefaultSMPTETimeCodeType());
    } else {
      // Any other timeFormat must be the "FPS/NUM:DEN/MODE" tail, since it is joined to the
      // timecode with one space.
      return parseTimeCode(timeCode + " " + timeFormat);
    }
  }
}
