/*
 * Partial VTTParserAction that gathers the current cue's settings and text lines in a shared
 * Context. Subclasses read that Context in their own endCue before calling super.endCue, which
 * clears it; endDocument and foundStyle do nothing here.
 */
package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser;

import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings.CueSetting;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class VTTParserActionBase implements VTTParserAction {
    private static final Logger log = Logger.getLogger(VTTParserActionBase.class);

    class Context {
        public String id;
        public long start;
        public long end;
        public CueSetting settings = CueSetting.NONE;
        public List<String> msg = new ArrayList<>();

        /**
         * Resets to an empty id, zero times, NONE settings and no lines, so one Context is reused
         * for every cue.
         */
        public void clear() {
            id = "";
            end = 0;
            start = 0;
            settings = CueSetting.NONE;
            msg.clear();
        }
    }

    protected Context _ctx = new Context();

    @Override
    public void foundCueText(String message) {
        log.debug("Text:" + message);
        // Lines are kept in arrival order, one entry per text line of the cue.
        _ctx.msg.add(message);
    }

    @Override
    public void foundCueSettings(CueSetting settings, String srcString) {
        log.debug("Settings:" + srcString);
        _ctx.settings = settings;
    }

    @Override
    public void endCue() {
        _ctx.clear();
    }

    @Override
    public void endDocument() {

    }

    @Override
    public void foundStyle(String selectorName, String styleString) {

    }
}
