package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings;

/**
 * Aligns to above or below video
 */
public class LineValue {
    public enum LineModifier {
        start("start"),
        center("center"),
        end("end"),
        none("none");
        private String _value;
        private LineModifier(String s) {
            _value = s;
        }
        public static LineModifier fromString(String parameterName)
        {
            if (parameterName != null) {
                for(LineModifier objType : values()){
                    if(parameterName.equalsIgnoreCase(objType._value)){
                        return objType;
                    }
                }
            }
            return LineModifier.none;
        }
    }
    public LineModifier modifier = LineModifier.none;
    public Percentage percentage = Percentage.NONE;
    /**
     * Long.MAX_VALUE means no line number was given. It stays so when the line is a percentage.
     */
    public long line = Long.MAX_VALUE;
    public static LineValue NONE = new LineValue();
    public static LineValue fromString(String s) {
        if (!isValid(s))
            return NONE;
        LineValue ret = new LineValue();
        // The format is "<line>[,<modifier>]": "90%,end" gives percentage 90 and modifier end. "3"
        // gives line 3 and leaves percentage at NONE. Non-numeric text without % throws
        // NumberFormatException.
        String[] parts = s.trim().split(",");
        if (Percentage.isValid(parts[0])) {
            ret.percentage = Percentage.fromString(parts[0]);
        }
        else {
            ret.line = Long.valueOf(parts[0]);
        }
        if (parts.length > 1) {
            ret.modifier = LineModifier.fromString(parts[1]);
        }
        return ret;
    }
    public static boolean isValid(String s) {
        return true;
    }

    @Override
    public String toString() {
        return "LineValue{" +
                "modifier=" + modifier +
                ", percentage=" + percentage +
                ", line=" + line +
                '}';
    }
}
