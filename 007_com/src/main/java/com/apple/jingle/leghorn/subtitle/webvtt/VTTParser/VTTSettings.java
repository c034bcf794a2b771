/*
 * Parses the settings part of a WebVTT cue line, such as "align:start line:90%,end", into one
 * CueSetting that holds a typed value per setting. CueSetting.fromString splits the text into
 * name:value entries and hands each value to the fromString of its type. LineValue and
 * PositionValue split off an optional comma modifier and pass the number on to Percentage. Every
 * value type has a shared NONE or none default, so no field starts null, and an unset setting
 * shows as that default or as a value() of -1. Unknown setting names throw, while unknown enum
 * text falls back to none.
 */
package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser;

/**
 * The WebVTT cue settings and the values they take.
 */
public class VTTSettings {

    /**
     * Web VTT Setting, a suite of settings in VTT cue line
     */
    public static class CueSetting {
        /**
         * Each field starts at its type's default, so a setting missing from the text keeps that
         * default; "size:50%" changes only size.
         */
        public VerticalValue vertical = VerticalValue.none;
        public AlignmentValue alignment = AlignmentValue.none;
        public Percentage size = Percentage.NONE;
        public PositionValue position = PositionValue.NONE;
        public LineValue line = LineValue.NONE;
        public RegionValue region = RegionValue.NONE;
        /**
         * The text exactly as passed in, kept even when it is null and printed by toString.
         */
        public String srcString = null;
        /**
         * A shared empty setting that callers compare by identity. fromString never returns it, even
         * for null.
         */
        public static final CueSetting NONE = new CueSetting();

        /**
         * Returns a new object on every call, so callers may change its fields without touching
         * NONE. A later entry with the same name overwrites an earlier one: "align:start
         * align:end" gives end.
         */
        public static CueSetting fromString(String s) {
            CueSetting ret = new CueSetting();
            ret.srcString = s;
            if (s == null)
                return ret;
            // Entries are split on runs of whitespace, so "align:start line:90%" gives two. An empty
            // entry, as from leading whitespace, stops parsing.
            for (String cueSetting : s.split("\\s+")) {
                if (cueSetting.length() == 0)
                    break;
                // Only the first colon splits. An entry with no colon has no value part and throws
                // ArrayIndexOutOfBoundsException.
                String[] parts = cueSetting.split(":", 2);
                String name = parts[0];
                String value = parts[1];
                // Names are matched with exact case, so "Align:start" counts as an unknown name
                // and throws.
                if ("vertical".equals(name)) {
                    ret.vertical = VerticalValue.fromString(value);
                } else if ("line".equals(name)) {
                    ret.line = LineValue.fromString(value);
                } else if ("align".equals(name)) {
                    ret.alignment = AlignmentValue.fromString(value);
                } else if ("position".equals(name)) {
                    ret.position = PositionValue.fromString(value);
                } else if ("size".equals(name)) {
                    // size goes straight to Percentage, so a value without a trailing % becomes
                    // Percentage.NONE rather than an error.
                    ret.size = Percentage.fromString(value);
                } else if ("region".equals(name)) {
                    ret.region = RegionValue.fromString(value);
                } else {
                    // An unknown setting name rejects the whole string, with the full text as the
                    // message.
                    throw new IllegalArgumentException(s);
                }
            }
            return ret;
        }

        public static CueSetting fromStringArray(String s[]) {
            return new CueSetting();
        }

        @Override
        public String toString() {
            return "CueSetting{" +
                    "vertical=" + vertical +
                    ", alignment=" + alignment +
                    ", size=" + size +
                    ", position=" + position +
                    ", line=" + line +
                    ", region=" + region +
                    ", srcString='" + srcString + '\'' +
                    '}';
        }
    }

    /**
     * The values of the align setting. "middle", "left" and "right" are separate constants and are
     * not mapped onto center, start or end.
     */
    public enum AlignmentValue {
        start("start"),
        center("center"),
        middle("middle"),
        end("end"),
        left("left"),
        right("right"),
        none("none");
        /**
         * The exact text that fromString compares against, ignoring case.
         */
        private String _value;
        private AlignmentValue(String value){
            _value = value;
        }
        /**
         * Matching ignores case. Null or unknown text gives none instead of an error.
         */
        public static AlignmentValue fromString(String parameterName){
            if (parameterName != null) {
                for(AlignmentValue objType : values()){
                    if(parameterName.equalsIgnoreCase(objType._value)){
                        return objType;
                    }
                }
            }
            return AlignmentValue.none;
        }
        public String getValue(){
            return _value;
        }
    }

    /**
     * Aligns to above or below video
     */
    public static class LineValue {
        /**
         * The modifier after the comma of the line setting, matched like AlignmentValue: case is
         * ignored, and null or unknown text gives none.
         */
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
        /**
         * Set only when the line part ends with %; otherwise it stays NONE and its value() is -1.
         */
        public Percentage percentage = Percentage.NONE;
        /**
         * Long.MAX_VALUE means no line number was given. It stays so when the line is a percentage.
         */
        public long line = Long.MAX_VALUE;
        /**
         * Shared default returned when isValid rejects the text; a parsed value is always a new
         * object.
         */
        public static LineValue NONE = new LineValue();
        public static LineValue fromString(String s) {
            if (!isValid(s))
                return NONE;
            LineValue ret = new LineValue();
            // The format is "<line>[,<modifier>]": "90%,end" gives percentage 90 and modifier end. "3"
            // gives line 3 and leaves percentage at NONE. Non-numeric text without % throws
            // NumberFormatException.
            String[] parts = s.trim().split(",");
            // Percentage.isValid only checks for a trailing %, so "90%" takes the percentage
            // branch and "-1" goes to Long.valueOf.
            if (Percentage.isValid(parts[0])) {
                ret.percentage = Percentage.fromString(parts[0]);
            }
            else {
                ret.line = Long.valueOf(parts[0]);
            }
            if (parts.length > 1) {
                // Text after a second comma is ignored: "90%,end,x" still gives modifier end.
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

    /**
     * A percentage kept both as its text without the % sign and as a double.
     */
    public static class Percentage {
        /**
         * The text "none" marks an absent value; the constructor maps it to -1 instead of parsing
         * it.
         */
        public static final Percentage NONE = new Percentage("none");

        private String _str="";
        /**
         * -1 marks an absent value, so it never matches the region builder's tests against 0 or 100.
         */
        private double _val =-1;
        public Percentage(String s)
        {
            // Any Percentage built from "none" has the value -1, like NONE, but is a different
            // object.
            _str = s;

            if (_str.equals("none")) {
                _val = -1;
            }
            else {
                // Double.valueOf accepts text such as "12.5" or "-3" and throws
                // NumberFormatException on anything else. There is no range check, so "150" keeps
                // 150.0.
                _val = Double.valueOf(s);
            }
        }

        public static Percentage fromString(String s)
        {
            // A lone "%" passes this check and leaves an empty body, which Double.valueOf rejects
            // with NumberFormatException.
            if (!isValid(s))
                return NONE;
            // "85%" stores "85" and 85.0. A non-numeric body throws NumberFormatException.
            return new Percentage(s.substring(0, s.length() - 1));
        }

        public static boolean isValid(String s)
        {
            return s.endsWith("%");
        }

        public double value() {
            return _val;
        }

        /**
         * The text without the % sign, e.g. "85" for "85%", or "none" for NONE.
         */
        public String string() {
            return _str;
        }

        @Override
        public String toString() {
            return "Percentage{" +
                    "_str='" + _str + '\'' +
                    ", _val=" + _val +
                    '}';
        }
    }

    /**
     * This setting aligns cues left or right of the display video
     */
    public static class PositionValue {
        /**
         * The modifier after the comma of the position setting. Its texts use hyphens
         * ("line-left") while the constant names use underscores, so matching goes by _value, not
         * by name().
         */
        public enum PositionModifier {
            line_left("line-left"),
            center("center"),
            line_right("line-right"),
            none("none");
            private String _value;
            private PositionModifier(String s) {
                _value = s;
            }
            public static PositionModifier fromString(String parameterName)
            {
                if (parameterName != null) {
                    for(PositionModifier objType : values()){
                        if(parameterName.equalsIgnoreCase(objType._value)){
                            return objType;
                        }
                    }
                }
                return PositionModifier.none;
            }
        }
        private Percentage _position = Percentage.NONE;
        /**
         * Set only when a comma part follows; value() does not use it.
         */
        private PositionModifier _modifer = PositionModifier.none;
        /**
         * The default for unset positions; its value() is -1.
         */
        public static PositionValue NONE = new PositionValue(Percentage.NONE);
        /**
         * Package-private, so outside code gets instances only from fromString or NONE.
         */
        PositionValue(Percentage p){
            _position = p;
        };
        public static PositionValue fromString(String s)
        {
            if (!isValid(s))
                return NONE;
            // The format is "<percent>[,<modifier>]", e.g. "10%,line-left". A first part without %
            // gives Percentage.NONE, so value() is -1 rather than an error.
            String[] parts = s.trim().split(",");


            // Each parse makes a new object, so setting _modifer below never changes NONE.
            PositionValue ret = new PositionValue(Percentage.fromString(parts[0]));
            if (parts.length > 1) {
                ret._modifer = PositionModifier.fromString(parts[1]);
            }
            return ret;
        }
        public static boolean isValid(String s)
        {
            return true;
        }
        /**
         * Returns -1 when no percentage was given and 0 only for an explicit "0%". The region builder
         * treats 0 as a special case for vertical cues.
         */
        public double value(){
            return _position.value();
        }

        @Override
        public String toString() {
            return "PositionValue{" +
                    "_position=" + _position +
                    ", _modifer=" + _modifer +
                    '}';
        }
    }

    /**
     * Regions to align video
     */
    public static class RegionValue {
        /**
         * The region id kept as raw text after "region:"; it is not looked up here.
         */
        public String value = "";
        public RegionValue(String s){
            value = s;
        }
        public static RegionValue NONE = new RegionValue("");
        /**
         * Any text, including null, is kept as given; NONE holds an empty string.
         */
        public static RegionValue fromString(String s)
        {
            return new RegionValue(s);
        }
    }

    /**
     * The values of the vertical setting: rl and lr for the two vertical directions, and none when
     * the setting is absent.
     */
    public enum VerticalValue {
        rl("rl"),
        lr("lr"),
        none("none");
        private String _value;
        private VerticalValue(String value){
            _value = value;
        }
        /**
         * Matching ignores case. Null or any other text gives none, which the region builder treats as
         * horizontal text.
         */
        public static VerticalValue fromString(String parameterName){
            if (parameterName != null) {
                for(VerticalValue objType : values()){
                    if(parameterName.equalsIgnoreCase(objType._value)){
                        return objType;
                    }
                }
            }
            return VerticalValue.none;
        }
    }
}
