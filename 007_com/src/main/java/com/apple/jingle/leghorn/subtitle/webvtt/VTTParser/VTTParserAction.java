/*
 * Callbacks through which VTTParser reports, in document order, the header note, extra metadata,
 * styles, cue IDs, timings, settings, text lines and ruby flags; endCue closes each cue and
 * endDocument runs once at the end.
 */
package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser;

import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings.CueSetting;

public interface VTTParserAction {
    void setHasRuby(boolean hasRuby);

    public void setHeaderMessage(String message);

    public void foundCueID(String id);

    public void foundCueTiming(long start, long end);

    public void foundCueSettings(CueSetting settings, String srcString);

    public void foundStyle(String selectorName, String styleString);

    public void foundCueText(String message);

    public void foundExtraMetadata(String key, String message);

    public void endCue();

    public void endDocument();
}
