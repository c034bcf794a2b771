package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings;

/**
 * Regions to align video
 */
public class RegionValue {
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
