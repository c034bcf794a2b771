/*
 * Holds one subtitle text style, white text of normal weight and style on a 72-unit track, and
 * renders it as a brace-delimited style string. Instances come only from build(), because the
 * constructor is private.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

public class TexMLStyle {

    // initialize with sensible defaults

    static public TexMLStyle build(TextElement e, int trackHeight) {
        return new TexMLStyle();
    }

    private TexMLStyle() {
        _trackHeight = 72;
        _fontColor = "white";
        _fontStyle = "normal";
        _fontSize = "100%";
        _fontWeight = "normal";
      }


    @Override
    public String toString() {
        String colorString = TTMLColorMapper.ColorStringToPercentString(_fontColor);
        // A height of 72 gives 72/3.0, which rounds to 24, and white renders as "100%, 100%, 100%,
        // 100%".
        int fontSize = (int)Math.round(_trackHeight/3.0); // one third of the track height

        String style = String.format(
                "{font-table: 1} {font-size: %d} {font-style: %s} {font-weight: %s} {color: %s}",
                fontSize, _fontStyle, _fontWeight, colorString);
        return style;
    }

     private String mapFontFamily(String orgFontFamily) {
         if ("sansserif".compareToIgnoreCase(orgFontFamily) == 0) {
             return "Sans-Serif";
         }

        return orgFontFamily;
    }


    private int _trackHeight = 0;
    private String _fontColor;
    private String _fontStyle;
    private String _fontSize;
    private String _fontWeight;
}
