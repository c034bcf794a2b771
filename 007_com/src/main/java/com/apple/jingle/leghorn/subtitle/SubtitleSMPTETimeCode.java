package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.google.common.base.Strings;

/**
 * SubtitleSMPTETimeCode is used to parse subtitle formatted SMPTE TimeCodes.
 *
 * This class should be used only to parse subtitle input, and the actual subtitle-specific mandates and method
 * are implemented via static methods.
 */
public class SubtitleSMPTETimeCode extends SMPTETimeCode {
    private static final long serialVersionUID = 4472480235640553565L;
    boolean _wasSwapped = false;
    boolean _shouldWarn = false;

    public static final SubtitleSMPTETimeCode UNDEFINED = new SubtitleSMPTETimeCode();

    public SubtitleSMPTETimeCode() {
        super();
    }

    public SubtitleSMPTETimeCode(SMPTETimeCode timeCode) {
        super(timeCode);
    }

    public boolean swappedFrameSeparator() {
        return _wasSwapped;
    }

    public boolean shouldWarn() {
        return _shouldWarn;
    }

    /**
     * Parse the string timestamp of a subtitle time code.
     *
     * Note that this differs from the normal SMPTE parsing algorithm in that we differentiate between error conditions
     * that may arise (e.g., frame separator inconsistent with SMPTE mode) and conditions that indicate
     * a malformed time-code itself.
     *
     * @param smpteTimeCode The string representation of the SMPTE time code, which must be in hh:mm:ss:ff or hh:mm:ss;ff format.
     * @param frameRate Frame rate as specified by the subtitle document.
     * @param timeCodeType Type of SMPTE time code as specified by the subtitle document.
     * @return Parsed SMPTE time code.
     * @throws SubtitleSMPTEException
     */
    public static SubtitleSMPTETimeCode parseSubtitleTimeCode(String smpteTimeCode, SampleRate frameRate, SMPTETimeCode.Mode timeCodeType) throws SubtitleSMPTEException {
        // Malformed strings are rejected before any mode check. A null input is reported with an
        // empty message.
        if (!isValid(smpteTimeCode))
            throw new MalformedSMPTETime(Strings.nullToEmpty(smpteTimeCode));

        boolean wasSwapped = false;
        // Computed from the separator as written, before any swap, so any drop-style separator
        // sets the warning even when the declared mode is drop.
        boolean shouldWarn = (guessMode(smpteTimeCode) != SMPTETimeCode.Mode.nonDrop);

        // A declared drop mode written with a non-drop separator is tolerated: the separator is
        // converted to the drop form and the swap recorded. The reverse case is rejected below.
        if ((timeCodeType == SMPTETimeCode.Mode.dropNTSC) || (timeCodeType == SMPTETimeCode.Mode.dropPAL)) {
            // correct issue with none-drop-frame specified by frame separator.
            if (guessMode(smpteTimeCode) == SMPTETimeCode.Mode.nonDrop) {
                smpteTimeCode = swapFrameModeIndicator(smpteTimeCode, timeCodeType);
                wasSwapped = true;
            }
        } else if ((timeCodeType == SMPTETimeCode.Mode.nonDrop) && ((guessMode(smpteTimeCode) == SMPTETimeCode.Mode.dropNTSC) || (guessMode(smpteTimeCode) == SMPTETimeCode.Mode.dropPAL))) {
            // inconsistent: drop-frame separator with a non-drop mode, reject.
            throw new InconsistentSMPTETime(smpteTimeCode);
        }

        SubtitleSMPTETimeCode newTimeCode;
        // Catch malformed time strings rejected by the base time code parser.
        try {
            // The base parser receives the possibly swapped string and the declared mode, not the
            // guessed one.
            newTimeCode = new SubtitleSMPTETimeCode(SMPTETimeCode.parseTimeCode(smpteTimeCode, frameRate, timeCodeType));
        } catch(IllegalArgumentException ex) {
            throw new MalformedSMPTETime(ex.getMessage(), ex);
        }
        newTimeCode._wasSwapped = wasSwapped;
        newTimeCode._shouldWarn = shouldWarn;
        return newTimeCode;
    }

    /**
     * Add another time code to this time code.
     * @param other
     */
    public void add(SMPTETimeCode other) {
        // Changes this instance in place; only the media time is updated.
        mediaTime = mediaTime.add(other.getMediaTime());
    }

    /**
     * Subtract another time code from this time code.
     * @param other
     */
    public void subtract(SMPTETimeCode other) {
        mediaTime = mediaTime.subtract(other.getMediaTime());
    }
}
