package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings;

/**
 * Web VTT Setting, a suite of settings in VTT cue line
 */
public class CueSetting {
    public VerticalValue vertical = VerticalValue.none;
    public AlignmentValue alignment = AlignmentValue.none;
    public Percentage size = Percentage.NONE;
    public PositionValue position = PositionValue.NONE;
    public LineValue line = LineValue.NONE;
    public RegionValue region = RegionValue.NONE;
    public String srcString = null;
    /**
     * A shared empty setting that callers compare by identity. fromString never returns it, even
     * for null.
     */
    public static final CueSetting NONE = new CueSetting();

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
            if ("vertical".equals(name)) {
                ret.vertical = VerticalValue.fromString(value);
            } else if ("line".equals(name)) {
                ret.line = LineValue.fromString(value);
            } else if ("align".equals(name)) {
                ret.alignment = AlignmentValue.fromString(value);
            } else if ("position".equals(name)) {
                ret.position = PositionValue.fromString(value);
            } else if ("size".equals(name)) {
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
