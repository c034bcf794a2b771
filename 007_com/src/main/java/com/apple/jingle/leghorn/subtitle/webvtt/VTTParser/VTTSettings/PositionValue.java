package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings;

/**
 * This setting aligns cues left or right of the display video
 */
public class PositionValue {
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
    private PositionModifier _modifer = PositionModifier.none;
    /**
     * The default for unset positions; its value() is -1.
     */
    public static PositionValue NONE = new PositionValue(Percentage.NONE);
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
