/*
 * Checks that VTTStyleParser turns the ::cue rules of a WebVTT STYLE block into attribute names in
 * its JSON output, and that it rejects a rule written over several lines.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTParserException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VTTStyleParserTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File vtt(String style) throws Exception {
        File f = tmp.newFile();
        // The STYLE block is ended by a blank line and followed by one cue, so the style text
        // passed in is the whole block.
        Files.write(f.toPath(), ("WEBVTT\n\nSTYLE\n" + style + "\n\n00:00.000 --> 00:01.000\nhi\n").getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void readsEachCueRuleIntoItsAttributes() throws Exception {
        VTTStyleParser parser = new VTTStyleParser();
        parser.parse(vtt("::cue { color: yellow; }\n::cue(b) { font-weight: bold; }"));
        String json = parser.getJson();
        // The color rule is expected to appear as a foreground color attribute, and the bold rule
        // for b as a bold attribute.
        assertTrue(json, json.contains("CMForegroundColorARGB"));
        assertTrue(json, json.contains("CMBoldStyle"));
    }

    @Test(expected = VTTParserException.class)
    public void aRuleSplitOverLinesIsRejected() throws Exception {
        // The same color rule, with its braces and declaration on separate lines, must make parse
        // throw VTTParserException.
        new VTTStyleParser().parse(vtt("::cue {\ncolor: yellow;\n}"));
    }
}
