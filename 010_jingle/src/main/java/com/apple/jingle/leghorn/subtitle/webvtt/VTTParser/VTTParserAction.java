/*
 * Callbacks VTTParser invokes while reading: header, styles and metadata; then per cue an ID,
 * timing, settings and text lines, closed by endCue; finally endDocument.
 */
package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser;

import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings.CueSetting;

public interface VTTParserAction
{
    void setNumRuby(long n);
    void setHeaderMessage( String message);
    void foundCueID( String id);
    void foundCueTiming( long start,  long end,  String line);
    void foundCueSettings( CueSetting settings,  String line);
    void foundStyle( String selectorName,  String styleString);
    void foundCueText(String line);
    void foundExtraMetadata(String key, String value);
    void endCue();
    void endDocument();
}
