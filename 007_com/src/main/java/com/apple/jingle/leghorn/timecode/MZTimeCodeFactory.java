/*
 * Builds an MZTimeCode from a time string and a format name: qt_text selects QT text parsing, and
 * any other format goes to the parameterized SMPTE parser.
 */
package com.apple.jingle.leghorn.timecode;

import java.util.regex.Pattern;

public class MZTimeCodeFactory {
    public static final String QT_TEXT = "qt_text";
    /**
     * Matches formats such as 30/1 1/nonDrop: three digit groups and a drop mode.
     */
    public static final String REGEX_SMPTE_TIME_CODE = "(\\d+)/(\\d+)[: ](\\d+)/(dropNTSC|dropPAL|nonDrop)";

    public static MZTimeCode timeCodeForTimeAndFormat(String time, String format) {
        if ("qt_text".equals(format)) {
            if (QTTextTimeCode.isValid(time)) {
                return MZTimeCode.parseQTTextString(time);
            } else {
                // Invalid QT text yields null rather than an exception; other formats are not
                // checked here.
                return null;
            }
        } else {
            return MZTimeCode.parseParameterizedTimeCodeString(time, format);
        }
    }

    public static boolean isValidFormat(String format) {
        return "qt_text".equals(format) || Pattern.matches(MZTimeCodeFactory.REGEX_SMPTE_TIME_CODE, format);
    }
}
