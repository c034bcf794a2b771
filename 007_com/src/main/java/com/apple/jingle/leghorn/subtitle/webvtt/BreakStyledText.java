/*
 * Represents a line break as a styled string that keeps the style and region names in effect where
 * the break occurs.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

public class BreakStyledText extends StyledString {
    public static final String BREAK_STR = "<br/>";

    public BreakStyledText(final String styleName, final String regionName) {
        this("", styleName, regionName);
        // enforce break
    }

    public BreakStyledText(String text, String styleName, String regionName) {
        super(text, styleName, regionName);
        // The text passed in is discarded after the superclass stores it, so only the break markup
        // is kept.
        _text = BREAK_STR;
    }
}
