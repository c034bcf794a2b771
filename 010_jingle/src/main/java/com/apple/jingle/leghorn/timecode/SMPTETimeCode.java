/*
 * Represents a signed SMPTE timecode as a sample count held in a MediaTime plus a Mode, and
 * converts between that count and hours, minutes, seconds and frames. Strings come in through the
 * parseTimeCode overloads. These match one shared regular expression, read its groups by the index
 * constants and pass the numbers to createWithComponents, which checks them and removes dropped
 * frame numbers in dropNTSC mode. Output goes the other way: asComponents puts the dropped numbers
 * back from the absolute sample count, and the formatting methods take the sign from the sample
 * count. UNDEFINED carries no time or mode and is recognised by identity.
 */
package com.apple.jingle.leghorn.timecode;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

/**
 * The SMPTETimeCode time representation class. A timecode is a {@link MediaTime} together with a {@link Mode}
 * that tells whether it is shown as a non-drop-frame ({@link Mode#nonDrop}) or a drop-frame
 * ({@link Mode#dropNTSC}) timecode. In a {@link Mode#dropNTSC} timecode there is no frame 0 or 1 at seconds :00,
 * unless the {@link #getMinutesComponent()} is evenly divisible by 10.
 */
public class SMPTETimeCode implements TimeCode, Serializable, Comparable<TimeCode> {

    private static final long serialVersionUID = 4659583567157214255L;

    @Override
    public MediaTime getMediaTime() {
        // UNDEFINED is built by the no-argument constructor and so has a null mediaTime, which is
        // why the sentinel is mapped to MediaTime.UNDEFINED instead of returning the field.
        if (this == SMPTETimeCode.UNDEFINED)
            return MediaTime.UNDEFINED;
        return mediaTime;
    }


    /**
     * Only the drop flag is read here. It picks the ';' or ':' separator and decides whether frame
     * numbers are dropped. dropPAL counts as drop, but createWithComponents rejects it, so only
     * dropNTSC produces drop-frame numbering.
     */
    public enum Mode {
        dropNTSC(true),
        dropPAL(true),
        nonDrop(false);

        private boolean isDrop;

        public boolean isDrop() {
            return isDrop;
        }

        public String getIndicatorString() {
            return isDrop() ? ";" : ":";
        }

        private static final boolean DROP = true;
        private static final boolean NONDROP = false;

        Mode(boolean isDrop) {
            this.isDrop = isDrop;
        }
    }

    public static final Rational ntscFrameRateAdjustment = new Rational(1000, 1001);
    public static final Rational ntscFrameRateAdjustmentImprecise = new Rational(999, 1000);
    public static final SampleRate ntsc2997 = new SampleRate(30, ntscFrameRateAdjustment);
    public static final SampleRate atsc23976 = new SampleRate(24, ntscFrameRateAdjustment);
    public static final SampleRate nonDrop30 = new SampleRate(30, new Rational(1, 1));
    /**
     * Upper bound on the idealized rate that the three-argument constructor enforces unless
     * relaxMaximumSMPTEFrameCheck is true; a rate of exactly 120 passes.
     */
    public static final int MAXIMUM_SMPTE_FRAME_RATE = 120;

    public static SampleRate getDefaultFrameRate() {
        return nonDrop30;
    }

    public static Mode getDefaultSMPTETimeCodeType() {
        return Mode.nonDrop;
    }

    /**
     * Shared sentinel with null mediaTime and mode; getMediaTime, getTotalMilliseconds and
     * toString test for it with == rather than equals.
     */
    public static SMPTETimeCode UNDEFINED = new SMPTETimeCode();

    /**
     * Both fields are set by every public constructor and stay null only when the protected
     * no-argument constructor is used alone, as for UNDEFINED.
     */
    protected MediaTime mediaTime;
    protected Mode mode;

    protected SMPTETimeCode() {
    }

    /**
     * Copy Constructor
     */
    public SMPTETimeCode(SMPTETimeCode timeCode) {
        // Copying UNDEFINED yields MediaTime.UNDEFINED here through getMediaTime, and a null mode.
        this.mediaTime = new MediaTime(timeCode.getMediaTime());
        this.mode = timeCode.getMode();
    }

    public SMPTETimeCode(MediaTime time, Mode timeCodeMode) {
        this(time, timeCodeMode, false);
    }

    public SMPTETimeCode(MediaTime time, Mode timeCodeMode, boolean relaxMaximumSMPTEFrameCheck) {
        this();
        if (time == null)
            throw new IllegalArgumentException("The time parameter must not be null");
        if (timeCodeMode == null)
            throw new IllegalArgumentException("The mode parameter must not be null");
        // Null checks come first so a null time fails with a clear message before getRate is
        // called; negative sample counts are allowed and mean a negative timecode.
        if (!relaxMaximumSMPTEFrameCheck && (time.getRate().getIdealizedRate() > MAXIMUM_SMPTE_FRAME_RATE))
            throw new IllegalArgumentException(String.format(
                    "%s is not a valid frame rate in a SMPTE timecode", time.getRate()));
        this.mediaTime = time;
        this.mode = timeCodeMode;
    }


    /**
     * The milliseconds become a MediaTime at 1000 samples per second and are rescaled to
     * frameRate. The two-argument constructor is used, so a frame rate above 120 throws.
     */
    public static SMPTETimeCode parseMilliseconds(final long milliseconds, final SampleRate frameRate, Mode mode) {
        MediaTime millis = new MediaTime(milliseconds, new SampleRate(1000, new Rational(1, 1)));
        MediaTime timeInRequestedFrameRate = millis.timeByScalingSampleRate(frameRate);
        return new SMPTETimeCode(timeInRequestedFrameRate, mode);
    }

    /**
     * @deprecated use {@link #parseTimeCode(String, SampleRate, SMPTETimeCode.Mode)} instead.
     */
    @Deprecated
    public static SMPTETimeCode parseTimeCodeWithOperator(String smpteTimeCodeString,
            SampleRate sampleRate, Mode type) {
        return parseTimeCode(smpteTimeCodeString, sampleRate, type);
    }

    /**
     * @param smpteTimeCode with format: [+-]HH:MM:SS(:|;)FF{.mmm}{ FPS/NUM(:|whitespace)DEN/MODE}
     * where HH, MM, SS, and FF are two-digit, zero-filled tokens. FPS is the idealized frame rate,
     * NUM and DEN form the frame rate adjustment, and MODE is one of: dropNTSC, dropPAL, nonDrop.
     * Without the parameters, the default frame rate and mode are used.
     */
    public static SMPTETimeCode parseTimeCode(String smpteTimeCode) {
        Matcher matcher = timeCodeParser.matcher(smpteTimeCode);
        if (!matcher.matches())
            throw new IllegalArgumentException(String.format(
                    "%s is not a valid SMPTETimeCode (according to %s)", smpteTimeCode, timeCodeParser));
        // Group 1 holds the sign and HH:MM:SS?FF only, so any .mmm fraction and the parameter
        // suffix are not passed on.
        final String timeCodeOnly = matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_TIMECODE_WITHOUT_MODE);
        SampleRate frameRate = getDefaultFrameRate();
        Mode timeCodeType = getDefaultSMPTETimeCodeType();
        // the parameters are optional
        if ((matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_PARAMETERS) != null)) {
            final int idealizedFrameRate = Integer.parseInt(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_FPS));
            final Rational frameRateAdjustment = new Rational(
                    Long.parseLong(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_ADJ_NUM)),
                    Long.parseLong(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_ADJ_DEN)));
            timeCodeType = Mode.valueOf(matcher.group(
                    SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_MODE));
            frameRate = new SampleRate(idealizedFrameRate, frameRateAdjustment);
        }
        // Handing off to the three-argument parse still enforces that the ':' or ';' separator
        // agrees with the chosen mode.
        return parseTimeCode(timeCodeOnly, frameRate, timeCodeType);
    }

    public static SMPTETimeCode parseTimeCodeWithSwapFrameMode(String smpteTimeCode,
            SampleRate frameRate, Mode timeCodeMode) {
        // The separator is rewritten to match timeCodeMode first, so "00:01:00:02" parsed as
        // dropNTSC becomes "00:01:00;02" and passes the indicator check; any fraction or parameter
        // suffix is dropped by the rewrite.
        return parseTimeCode(swapFrameModeIndicator(smpteTimeCode, timeCodeMode), frameRate,
                timeCodeMode);
    }

    public static SMPTETimeCode parseTimeCode(final String smpteTimeCode, final SampleRate frameRate,
            final Mode timeCodeType) {
        Matcher matcher = timeCodeParser.matcher(smpteTimeCode);
        if (!matcher.matches()) {
            throw new IllegalArgumentException(String.format(
                    "%s is not a valid SMPTETimeCode (according to %s)", smpteTimeCode, timeCodeParser));
        }
        // Only ';' counts as drop-frame. A ';' string with dropPAL passes this check and is then
        // rejected in createWithComponents.
        final boolean isDropFrameTimeCode = matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF_MODE).equals(Mode.dropNTSC.getIndicatorString());
        if (isDropFrameTimeCode != timeCodeType.isDrop()) {
            throw new IllegalArgumentException(
                    String.format("DropFrame indicator in %s does not match %s mode", smpteTimeCode,
                            timeCodeType.name()));
        }
        // The regex guarantees exactly two digits per field, so these values are 0 to 99 and
        // parseInt cannot fail; range checks against 60 and the frame rate happen in
        // createWithComponents.
        final int hh = Integer.parseInt(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_HH));
        final int mm = Integer.parseInt(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_MM));
        final int ss = Integer.parseInt(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SS));
        final int ff = Integer.parseInt(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF));
        // The sign is carried separately and applied after the drop-frame adjustment, so
        // "-00:01:00;02" becomes the negation of 00:01:00;02.
        boolean isNegative = "-".equals(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SIGN_OPTIONAL));
        return createWithComponents(hh, mm, ss, ff, isNegative, frameRate, timeCodeType);
    }

    public static SMPTETimeCode createWithComponents(int hh, int mm, int ss, int ff, boolean isNegative,
            SampleRate frameRate, Mode timeCodeType) {
        boolean isDropFrameTimeCode = false;
        // The drop check runs before the negativity and range checks, so for dropNTSC the order of
        // the error messages follows this sequence.
        switch (timeCodeType) {
        case dropPAL:
            throw new IllegalArgumentException("We don't yet support dropPAL");
        case dropNTSC:
            isDropFrameTimeCode = true;
            // Example: 00:01:00;00 and 00:01:00;01 throw because minute 1 skips those numbers,
            // while 00:10:00;00 is accepted because 10 % 10 == 0.
            if (((ff == 0) || (ff == 1)) && (ss == 0) && (mm % 10 != 0))
                throw new IllegalArgumentException(String.format(
                        "%s is not valid: in a drop-frame timecode, "
                        + "there is no frame 0 or 1 at seconds :00 -- unless the minutes are evenly divisible by 10",
                        toSMPTEString(hh, mm, ss, ff, isNegative, timeCodeType)));
            break;
        default:
        }
        if ((hh < 0) || (mm < 0) || (ss < 0) || (ff < 0))
            throw new IllegalArgumentException(String.format("Illegal negative timecode component %s",
                    toSMPTEString(hh, mm, ss, ff, isNegative, timeCodeType)));
        // The highest legal frame number is one below the idealized rate, so at 30 fps ff may be 0
        // to 29 and 30 throws.
        if (ff >= frameRate.getIdealizedRate())
            throw new IllegalArgumentException(String
                    .format("%s is not valid: %d is larger than the maximum legal frame number %d",
                            toSMPTEString(hh, mm, ss, ff, isNegative, timeCodeType), ff, frameRate
                            .getIdealizedRate() - 1));
        if ((mm >= 60) || (ss >= 60))
            throw new IllegalArgumentException(String.format("%s is not a legal timecode",
                    toSMPTEString(hh, mm, ss, ff, isNegative, timeCodeType)));
        // Samples first count every frame number as if none were dropped; hours may exceed 23
        // since only minutes and seconds are bounded.
        long seconds = hh * 60 * 60 + mm * 60 + ss;
        long samples = seconds * frameRate.getIdealizedRate() + ff;
        // Worked example at 30 fps: 00:01:00;02 gives samples = 60*30+2 = 1802; ten-minute ticks =
        // 1802/18000 = 0, one-minute ticks = 1802/1800 = 1, so 2 numbers are dropped and the
        // result is 1800 samples.
        if (isDropFrameTimeCode) {
            // two frame numbers are dropped every minute, except every tenth minute
            long ten_minutes_in_ticks = (frameRate.getIdealizedRate() * 10 * 60);
            long one_minute_in_ticks = (frameRate.getIdealizedRate() * 60);
            long ten_minute_ticks = (samples / ten_minutes_in_ticks);
            long one_minute_ticks = (samples - ten_minutes_in_ticks * ten_minute_ticks)
                    / one_minute_in_ticks;
            long frames_to_drop = ten_minute_ticks * (9 * 2) + (one_minute_ticks * 2);
            // Above 30 fps four numbers per minute are dropped instead of two, so at 60 fps the
            // same minute boundary removes 4.
            if (frameRate.getIdealizedRate() > 30)
                frames_to_drop *= 2;
            samples -= frames_to_drop;
        }
        // Negation comes last so drop-frame arithmetic always works on the magnitude.
        if (isNegative)
            samples *= -1;
        return new SMPTETimeCode(new MediaTime(samples, frameRate), timeCodeType);
    }

    // returns the HH, MM, SS and FF components of this timecode, computed from the absolute sample count
    private long[] asComponents() {

        long nominalFrameRate = getMediaTime().getRate().getIdealizedRate();

        // Working on the absolute count makes negative timecodes mirror positive ones; the sign is
        // added back only when formatting.
        long samples = Math.abs(getMediaTime().getSampleCount());
        boolean asDropFrame = isDropFrame();
        long samplesPerMinute = 60 * nominalFrameRate;
        long samplesPerHour = 60 * samplesPerMinute;
        // First split the count as if no numbers were dropped, then shift the frame field forward
        // by the dropped count below.
        long hh = samples / samplesPerHour;
        long mm = (samples - (hh * samplesPerHour)) / samplesPerMinute;
        long ss = (samples - (hh * samplesPerHour) - (mm * samplesPerMinute)) / nominalFrameRate;
        long ff = samples - (hh * samplesPerHour) - (mm * samplesPerMinute) - (ss * nominalFrameRate);
        if (asDropFrame) {
            // re-insert the dropped frame numbers: two per minute, except every tenth minute
            long samplesPerTenMinutes = 10 * samplesPerMinute;
            // Example at 30 fps: 1800 samples splits to 00:01:00 frame 0; one one-minute chunk
            // gives framesToAdd = 2, and the loop moves ff to 2, giving 00:01:00;02, which inverts
            // createWithComponents. With 1799 samples nothing is added and the result is
            // 00:00:59;29.
            long tenMinuteChunks = (samples / samplesPerTenMinutes);
            long oneMinuteChunks = (samples - samplesPerTenMinutes * tenMinuteChunks) / samplesPerMinute;
            long framesToAdd = tenMinuteChunks * (9 * 2) + oneMinuteChunks * 2;
            if (nominalFrameRate > 30) {
                framesToAdd *= 2;
            }
            // Frames are added one at a time so each carry into seconds, minutes and hours happens
            // in order and the skipped 0 and 1 are applied at every minute boundary crossed.
            while (framesToAdd-- > 0) {
                ff++;
                if (ff >= nominalFrameRate) {
                    // entering a new minute that is not a multiple of ten skips frames 0 and 1
                    if ((ss == 59) && ((mm % 10) != 9))
                        ff = 2;
                    else
                        ff = 0;
                    ss++;
                }
                if (ss >= 60) {
                    ss = 0;
                    mm++;
                }
                if (mm >= 60) {
                    mm = 0;
                    hh++;
                }
            }
        }
        return new long[] { hh, mm, ss, ff };
    }

    public boolean isDropFrame() {
        return getMode().isDrop();
    }

    public double getSeconds() {
        return getMediaTime().getSeconds();
    }

    @Override
    public long getHoursComponent() {
        return asComponents()[0];
    }

    @Override
    public long getMinutesComponent() {
        return asComponents()[1];
    }

    @Override
    public long getSecondsComponent() {
        return asComponents()[2];
    }

    public long getFramesComponent() {
        return asComponents()[3];
    }

    public Mode getMode() {
        return mode;
    }

    @Override
    public long getMillisComponent() {
        // Converts the frame field to milliseconds within the second, truncated by the cast; for
        // example frame 15 at an exact rate of 30 gives 500.
        return (long) (getFramesComponent() * 1000l / getMediaTime().getRate().exactSampleRate());
    }

    @Override
    public long getTotalMilliseconds() {
        // Returns 0 for the sentinel and for any instance whose mediaTime was never set.
        if ((this == SMPTETimeCode.UNDEFINED) || (null == mediaTime))
            return 0;
        return mediaTime.getTotalMilliseconds();
    }

    @Override
    public String toUserString() {
        return toSMPTEString();
    }

    /**
     * @return this SMPTETimeCode as QuickTime text, in the form HH:MM:SS.mmm
     */
    @Nonnull
    public String toQtText() {
        long[] components = asComponents();
        // The hours, minutes and seconds follow the drop-frame numbering from asComponents, and
        // the fraction comes from the frame field through getMillisComponent.
        return String.format("%s%02d:%02d:%02d.%03d", getMediaTime().getSampleCount() < 0 ? "-" : "", components[0], components[1], components[2], getMillisComponent());
    }

    public String toSMPTEString() {
        long[] components = asComponents();

        // The sign comes from the stored sample count, because asComponents only returns
        // magnitudes.
        return toSMPTEString(components[0], components[1], components[2], components[3], getMediaTime()
                .getSampleCount() < 0, getMode());
    }

    private static String toSMPTEString(long hh, long mm, long ss, long ff, boolean isNegative, Mode mode) {
        // Each field is padded to two digits only when it is 0 to 9; larger values such as 123
        // hours print in full.
        return ((isNegative ? "-" : "") + ((hh > 9) ? hh : "0" + hh) + ":"
                + (((mm > 9) ? mm : "0" + mm) + ":") + (((ss > 9) ? ss : "0" + ss)) + mode.getIndicatorString()) + ((ff > 9) ? ff : "0" + ff);
    }

    public String toSMPTEParameterizedString() {
        return String.format("%s %s", toSMPTEString(), getFrameRateFormatString());
    }

    public String getFrameRateFormatString() {
        // Produces the "FPS/rate/MODE" suffix that toSMPTEParameterizedString appends after the
        // timecode.
        return String.format("%d/%s/%s", mediaTime.rate.getIdealizedRate(),
                mediaTime.rate.getRatioToSeconds(), mode);
    }

    public static Mode guessMode(String smpteTimeCodeString) {
        // An explicit mode in the parameter suffix wins over the separator. Without one, ';' gives
        // dropNTSC and ':' gives nonDrop, never dropPAL.
        Matcher matcher = timeCodeParser.matcher(smpteTimeCodeString);
        if (!matcher.matches()) {
            throw new IllegalArgumentException(String.format(
                    "%s is not a valid SMPTETimeCode (according to %s)", smpteTimeCodeString, timeCodeParser));
        }

        // if we have all parameters, just return what the parameter says
        if (matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_PARAMETERS) != null)
            return Mode.valueOf(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_MODE));
        // otherwise use the :/; frame mode indicator
        return (matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF_MODE).equals(Mode.dropNTSC.getIndicatorString())) ? Mode.dropNTSC
                : Mode.nonDrop;
    }

    /**
     * Rebuilds the string from its numeric groups with the separator of the given mode, keeping
     * the sign but not the fraction or parameters.
     */
    public static String swapFrameModeIndicator(final String smpteTimeCode, final Mode mode) {
        Matcher matcher = timeCodeParser.matcher(smpteTimeCode);
        if (!matcher.matches()) {
            throw new IllegalArgumentException(String.format(
                    "%s is not a valid SMPTETimeCode (according to %s)", smpteTimeCode, timeCodeParser));
        }
        boolean isNegative = "-".equals(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SIGN_OPTIONAL));
        long hh = Long.parseLong(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_HH));
        long mm = Long.parseLong(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_MM));
        long ss = Long.parseLong(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SS));
        long ff = Long.parseLong(matcher.group(SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF));
        return String.format("%s%02d:%02d:%02d%s%02d", (isNegative ? "-" : ""), hh, mm, ss, mode
                .getIndicatorString(), ff);
    }

    /**
     * An anchored variant that accepts only the timecode and optional fraction, without the
     * parameter suffix.
     */
    public static final String SMPTE_TIMECODE_ONLY_PARSING_PATTERN_GROUP = "^(([+-])?(\\d\\d):(\\d\\d):(\\d\\d)([:;])(\\d\\d))(.(\\d\\d\\d))?$";

    /**
     * Matching uses Matcher.matches, so the whole input must fit even without anchors. The suffix
     * is a space, FPS, '/', NUM, ':' or whitespace, DEN, '/', and a mode name.
     */
    public static final String SMPTE_TIMECODE_PARSING_PATTERN_GROUP =
                "(([+-])?(\\d\\d):(\\d\\d):(\\d\\d)([:;])(\\d\\d))(.(\\d\\d\\d))?" + "( (\\d+)/(\\d+)(:|\\s+)(\\d+)/(dropNTSC|dropPAL|nonDrop))?";
    /**
     * These indexes are the regex's capturing groups in order of their opening parentheses; group
     * 8 is the wrapper around the fraction and has no constant.
     */
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_TIMECODE_WITHOUT_MODE = 1;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SIGN_OPTIONAL = 2;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_HH = 3;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_MM = 4;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SS = 5;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF_MODE = 6;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FF = 7;
    /**
     * Group 9 holds the three fraction digits, which none of the parse methods here read.
     */
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_SF_OPTIONAL = 9;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_PARAMETERS = 10;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_FPS = 11;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_ADJ_NUM = 12;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_ADJ_DEN = 14;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_ADJ_SEPARATOR = 13;
    public static final int SMPTE_TIMECODE_PARSING_PATTERN_GROUP_FRATE_MODE = 15;

    /**
     * One compiled Pattern serves every parse, guess, swap and isValid call; the Matchers are
     * created per call.
     */
    private static final Pattern timeCodeParser =
            Pattern.compile(SMPTETimeCode.SMPTE_TIMECODE_PARSING_PATTERN_GROUP);

    @Override
    public int compareTo(@Nonnull TimeCode smpteTimeCode) {
        // Ordering depends only on the media times, so two timecodes that differ only in mode
        // compare by their sample times alone.
        return this.getMediaTime().compareTo(smpteTimeCode.getMediaTime());
    }

    @Override
    public String toString() {
        return (this == UNDEFINED) ? "undefined" : toSMPTEParameterizedString();
    }

    public static boolean isValid(String timecode) {
        // Only syntax is checked: null or empty strings are false, but "00:99:00:00" returns true
        // and still fails in createWithComponents.
        return StringUtils.isNotEmpty(timecode) && timeCodeParser.matcher(timecode).matches();
    }

    @Nonnull
    public static SMPTETimeCode parseTimeCode(@Nonnull String timeCode, @Nonnull String timeFormat) {
        // "qt_text" input goes through QTTextTimeCode and is rescaled to the default 30 fps
        // nonDrop rate, ignoring any separator rules.
        if ("qt_text".equals(timeFormat)) {
            QTTextTimeCode qtTime = QTTextTimeCode.parseQTTextString(timeCode);
            return new SMPTETimeCode(qtTime.getMediaTime().timeByScalingSampleRate(getDefaultFrameRate()), getDefaultSMPTETimeCodeType());
        }
        // Any other timeFormat is treated as the parameter suffix, so it must look like
        // "30/1000:1001/dropNTSC" for the combined string to match.
        return SMPTETimeCode.parseTimeCode(timeCode + " " + timeFormat);
    }

    @Nonnull
    public static SMPTETimeCode parseTimeCode(int frameNumber, @Nonnull SampleRate sampleRate) {
        return parseTimeCode(frameNumber, sampleRate, false);
    }
    
    @Nonnull
    public static SMPTETimeCode parseTimeCode(int frameNumber, @Nonnull SampleRate sampleRate, boolean relaxMaximumSMPTEFrameCheck) {   
        final MediaTime actualTime = new MediaTime(frameNumber, sampleRate);
        // Drop-frame numbering exists only at multiples of 30000/1001 (29.97, 59.94); any other
        // rate, such as 25, gives a nonDrop timecode.
        final Mode mode = (Math.round(sampleRate.exactSampleRate() * 1001) % 30000 == 0) ? Mode.dropNTSC : Mode.nonDrop;
        // At an exact rate of 30000/1001 the product is 30000, which gives dropNTSC. At plain 30
        // it is 30030, remainder 30, so a 30 fps rate is numbered nonDrop.
        return new SMPTETimeCode(actualTime, mode, relaxMaximumSMPTEFrameCheck);
    }
}
