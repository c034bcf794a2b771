package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings;

public class Percentage {
    public static final Percentage NONE = new Percentage("none");

    private String _str="";
    /**
     * -1 marks an absent value, so it never matches the region builder's tests against 0 or 100.
     */
    private double _val =-1;
    public Percentage(String s)
    {
        _str = s;

        if (_str.equals("none")) {
            _val = -1;
        }
        else {
            _val = Double.valueOf(s);
        }
    }

    public static Percentage fromString(String s)
    {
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
