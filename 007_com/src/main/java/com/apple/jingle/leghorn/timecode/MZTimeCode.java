/*
 * Pairs an SMPTE time code with a count of milliseconds the code cannot hold, so a millisecond
 * time can round-trip through frame-based codes. Static parse methods fill both fields and set
 * isQtText, which toString and toTimeCodeString use to choose between the QT text form and the
 * SMPTE form. QT text conversion goes through MediaTime at MillisTimeCode.MILLIS_SAMPLE_RATE,
 * adding extraMilliseconds back onto the SMPTE time. Ordering, equality and hashing use only the
 * SMPTE media time, and prettyDescription is built once and cached.
 */
package com.apple.jingle.leghorn.timecode;

import java.util.Objects;

import javax.annotation.Nonnull;

public class MZTimeCode implements Comparable<MZTimeCode> {
    protected SMPTETimeCode smpteTimeCode;

    // Milliseconds not represented by the SMPTE time code.
    protected long extraMilliseconds = 0;

    /**
     * Filled lazily by prettyDescription and not cleared afterwards.
     */
    private String _prettyDescription;

    /**
     * Stays true unless a parse*TimeCodeString factory clears it; parseMillis and
     * parseQTTextString keep it, so those codes print in QT text form.
     */
    private boolean isQtText = true;

    protected MZTimeCode() {
    }

    public MZTimeCode(@Nonnull SMPTETimeCode smpteTimeCode) {
        this.smpteTimeCode = smpteTimeCode;
    }

    public static MZTimeCode parseMillis(String millis) {
        return parseMillis(Long.parseLong(millis));
    }

    public static MZTimeCode parseMillis(long millis) {
        MZTimeCode timeCode = new MZTimeCode();
        timeCode.smpteTimeCode = SMPTETimeCode.parseMilliseconds(
                millis,
                SMPTETimeCode.getDefaultFrameRate(),
                SMPTETimeCode.getDefaultSMPTETimeCodeType());
        // Stores the gap between the requested millis and the SMPTE time floored to whole
        // milliseconds, so getMillis adds it back to give millis; if the SMPTE code lands on 1000
        // ms for 1010, this holds 10.
        timeCode.extraMilliseconds = (long) (millis - Math.floor(timeCode.smpteTimeCode.getMediaTime().getSeconds() * 1000));
        return timeCode;
    }

    public long getMillis() {
        return (long) (Math.floor(smpteTimeCode.getMediaTime().getSeconds() * 1000) + this.extraMilliseconds);
    }

    public String getMillisString() {
        return String.valueOf(getMillis());
    }

    public static MZTimeCode parseParameterizedTimeCodeString(String timeCodeString) {
        MZTimeCode timeCode = new MZTimeCode();
        timeCode.smpteTimeCode = SMPTETimeCode.parseTimeCode(timeCodeString);
        timeCode.isQtText = false;
        return timeCode;
    }

    public static MZTimeCode parseParameterizedTimeCodeString(@Nonnull String timeCodeString, @Nonnull String timeCodeFormat) {
        MZTimeCode timeCode = new MZTimeCode();
        timeCode.smpteTimeCode = SMPTETimeCode.parseTimeCode(timeCodeString, timeCodeFormat);
        timeCode.isQtText = false;
        return timeCode;
    }

    public static MZTimeCode parseTimeCodeString(String timeCodeString, SampleRate sampleRate, SMPTETimeCode.Mode mode) {
        MZTimeCode timeCode = new MZTimeCode();
        timeCode.smpteTimeCode = SMPTETimeCode.parseTimeCode(timeCodeString, sampleRate, mode);
        timeCode.isQtText = false;
        return timeCode;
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
        MZTimeCode timeCode = new MZTimeCode();
        // The QT media time is rescaled to the default frame rate, which truncates it to a whole
        // frame.
        timeCode.smpteTimeCode = new SMPTETimeCode(
                qttime.getMediaTime().timeByScalingSampleRate(SMPTETimeCode.getDefaultFrameRate()),
                SMPTETimeCode.getDefaultSMPTETimeCodeType()
        );
        // Holds the QT sample count minus the SMPTE time rescaled to MILLIS_SAMPLE_RATE, which is
        // the part lost to frame truncation.
        timeCode.extraMilliseconds =
                qttime.getMediaTime().getSampleCount() -
                        timeCode.smpteTimeCode.getMediaTime().timeByScalingSampleRate(MillisTimeCode.MILLIS_SAMPLE_RATE).getSampleCount();

        return timeCode;
    }

    public String toQTTextString() {
        // MediaTime.timeByAdjustingSamples subtracts for a zero or negative adjustment and throws
        // if the result would go below zero samples.
        return new QTTextTimeCode(smpteTimeCode.getMediaTime()
                .timeByScalingSampleRate(MillisTimeCode.MILLIS_SAMPLE_RATE)
                .timeByAdjustingSamples(extraMilliseconds)).toQTTextString();
    }

    public String toMMSSString() {
        final long seconds = getRoundedSeconds();
        // Minutes are not capped at 59, so 3725 seconds print as 62:05.
        return String.format(
                "%02d:%02d",
                seconds / 60,
                seconds % 60
        );
    }

    public String toHMMSSString() {
        final long seconds = getRoundedSeconds();
        // Under an hour only minutes and seconds show: 3599 seconds give 59:59, while 3725 give
        // 1:02:05.
        return (seconds < 3600)
                ? String.format(
                "%02d:%02d",
                seconds / 60,
                seconds % 60)
                : String.format(
                "%01d:%02d:%02d",
                seconds / 3600,
                seconds / 60 % 60,
                seconds % 60);
    }

    @Override
    public String toString() {
        return isQtText ? toQTTextString() : getParameterizedTimeCodeString();
    }

    @Override
    public int compareTo(MZTimeCode otherTimeCode) {
        if (otherTimeCode == null) {
            // Null is rejected with IllegalArgumentException rather than a NullPointerException
            // from the field access below.
            throw new IllegalArgumentException("Cannot compare to null.");
        }
        return this.smpteTimeCode.getMediaTime().compareTo(otherTimeCode.smpteTimeCode.getMediaTime());
    }

    public String prettyDescription() {
        if (_prettyDescription == null) {
            // Hours are shown only when nonzero, and minutes only when nonzero or after hours; 1
            // min 5 s gives 01:05, 1 h 0 min 5 s gives 01:00:05, and 5 s alone gives 05.
            StringBuilder sb = new StringBuilder();
            if (smpteTimeCode.getHoursComponent() != 0) {
                twoDigit(sb, smpteTimeCode.getHoursComponent()).append(":");
            }
            if (smpteTimeCode.getMinutesComponent() != 0 || sb.length() > 0) {
                twoDigit(sb, smpteTimeCode.getMinutesComponent());
            }
            if (sb.length() > 0) {
                sb.append(":");
            }
            twoDigit(sb, smpteTimeCode.getSecondsComponent());

            // Milliseconds combine the SMPTE millis component with extraMilliseconds and are
            // appended only when nonzero, so 250 ms turns 01:05 into 01:05.250.
            long millis = extraMilliseconds + smpteTimeCode.getMillisComponent();
            if (millis != 0) {
                threeDigit(sb.append("."), millis);
            }
            _prettyDescription = sb.toString();
        }
        return _prettyDescription;
    }

    /**
     * Rounds half up: 500 ms or more adds a second. Returns the whole time in seconds, hours and
     * minutes included, so a rounded-up second carries into them.
     */
    private long getRoundedSeconds() {
        return smpteTimeCode.getHoursComponent() * 3600L + smpteTimeCode.getMinutesComponent() * 60L
                + smpteTimeCode.getSecondsComponent() + ((smpteTimeCode.getMillisComponent() > 499) ? 1 : 0);
    }

    private static StringBuilder twoDigit(StringBuilder builder, long value) {
        // Pads only values below 10; larger values print in full.
        if (value < 10) {
            builder.append("0");
        }
        return builder.append(Long.toString(value));
    }

    private static StringBuilder threeDigit(StringBuilder builder, long value) {
        // Pads to three digits, so 5 gives 005 and 50 gives 050; values above 999 print as they
        // are.
        if (value < 100) {
            builder.append("0");
        }
        if (value < 10) {
            builder.append("0");
        }
        return builder.append(Long.toString(value));
    }

    public boolean isQtText() {
        return isQtText;
    }

    @Override
    public boolean equals(Object o) {
        // Equality follows compareTo, so two codes with the same media time are equal whatever
        // their isQtText flag; hashCode uses the same media time to stay consistent.
        return o instanceof MZTimeCode && this.compareTo((MZTimeCode) o) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.smpteTimeCode.getMediaTime());
    }

    public MZTimeCode timeByAddingMilliseconds(long millisecondsToAdd) {
        if (this.isQtText()) {
            // Total milliseconds plus the extra and added amounts are rendered as QT text and
            // reparsed, so the result is again a QT text code with its own split between SMPTE
            // time and extra milliseconds.
            QTTextTimeCode newTimeCode = new QTTextTimeCode(smpteTimeCode.getMediaTime()
                    .timeByScalingSampleRate(MillisTimeCode.MILLIS_SAMPLE_RATE)
                    .timeByAdjustingSamples(extraMilliseconds)
                    .timeByAdjustingSamples(millisecondsToAdd));
            return parseQTTextString(newTimeCode.toQTTextString());
        } else {
            // The added milliseconds become an SMPTE time at this code's rate and mode, so
            // timeByAddingTime's same-rate check passes; the sum is reparsed from its
            // parameterized string, leaving isQtText false.
            SMPTETimeCode toAddSMPTETimeCode = SMPTETimeCode.parseMilliseconds(
                    millisecondsToAdd, smpteTimeCode.getMediaTime().getRate(), smpteTimeCode.getMode());
            MediaTime toAddMediaTime = toAddSMPTETimeCode.getMediaTime();
            MediaTime calculatedEndMediaTime = smpteTimeCode.getMediaTime().timeByAddingTime(toAddMediaTime);
            SMPTETimeCode newTimeCode = new SMPTETimeCode(calculatedEndMediaTime, smpteTimeCode.getMode());
            return parseParameterizedTimeCodeString(newTimeCode.toSMPTEParameterizedString());
        }
    }

    public String toTimeCodeString() {
        // Unlike toString, the SMPTE branch uses toSMPTEString rather than the parameterized form.
        return this.isQtText() ? this.toQTTextString() : this.smpteTimeCode.toSMPTEString();
    }
}
