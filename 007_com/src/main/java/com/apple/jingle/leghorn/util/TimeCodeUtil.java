package com.apple.jingle.leghorn.util;

import com.apple.jingle.leghorn.timecode.QTTextTimeCode;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.TimeCode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeCodeUtil {
  public static TimeCode parseTimeCode(String time, String format) {
    // The full form needs hh:mm:ss plus a ':' or ';' frame field, and nothing after it. The
    // partial form accepts any three numeric fields followed by anything.
    Pattern fullTimeCode = Pattern.compile("^([0-9]+:[0-9]+:[0-9]+)[:;][0-9]+$");
    Pattern partialTimeCode = Pattern.compile("^([0-9]+:[0-9]+:[0-9]+).*$");

    Matcher m;

    if ("qt_text".equals(format)) {
      if ((m = QTTextTimeCode.QTTEXT_TIMECODE.matcher(time)).matches()) {
        return QTTextTimeCode.parseQTTextString(time);
      } else if ((m = partialTimeCode.matcher(time)).matches()) {
        return SMPTETimeCode.parseTimeCode(m.group(1), format);
      }
    } else if ((m = fullTimeCode.matcher(time)).matches()) {
      return SMPTETimeCode.parseTimeCode(time, format);
    } else if ((m = partialTimeCode.matcher(time)).matches()) {
      // The mode is guessed from the time with a ":00" frame and the format appended, then used
      // only to pick the frame separator.
      SMPTETimeCode.Mode mode = SMPTETimeCode.guessMode(time + ":00 " + format);
      if (mode.isDrop()) {
        //For drop frame, split as hour:min:sec;frame. Add 00 as frame to ensure its a valid timecode, we are only looking at seconds
        return SMPTETimeCode.parseTimeCode(m.group(1) + ";00", format);
      } else {
        //For non-drop frame, split as hour:min:sec:frame. Add 00 as frame to ensure its a valid timecode, we are only looking at seconds
        return SMPTETimeCode.parseTimeCode(m.group(1) + ":00", format);
      }
    }

    // Reached whenever no pattern matches the time for the given format.
    throw new RuntimeException("Unable to generate TimeCode object from time: " + time + " format: " + format);
  }
}
