/*
 * Runs the WebVTT describer two ways: through its command-line main, whose XML goes to standard
 * output, and through describe, which must reject bad timing. Each test writes its input to in.vtt
 * in a fresh temporary folder.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTParserException;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VTTDocumentDescriberTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File vtt(String content) throws Exception {
        File file = tmp.newFile("in.vtt");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void mainDescribesTheWebVttItVerified() throws Exception {
        // Cue 1 is placed at the top with line:0%. Cue 2 is vertical right-to-left and holds ruby
        // text. Cue 3 has no settings and two lines. The STYLE block defines the .yellow class.
        File file = vtt("WEBVTT\n\nSTYLE\n::cue(.yellow) { color: yellow }\n\n"
                + "1\n00:00:01.000 --> 00:00:03.000 line:0%\nTop cue\n\n"
                + "2\n00:00:04.000 --> 00:00:06.000 vertical:rl line:0% position:0%\n<ruby>漢字<rt>かんじ</rt></ruby>\n\n"
                + "3\n00:00:07.000 --> 00:00:09.000\n<c.yellow>Bottom</c>\nsecond line\n\n");
        // main prints to System.out, so the output is captured in a UTF-8 stream and the original
        // stream is restored in finally, even if main throws.
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            VTTDocumentDescriber.main(new String[] {file.getAbsolutePath()});
        } finally {
            System.setOut(console);
        }
        String xml = out.toString("UTF-8");
        assertTrue(xml, xml.contains("<vtt_description"));
        // lastSampleTime is the start of cue 3, 7.000 seconds in milliseconds, not the end of that
        // cue.
        assertTrue(xml, xml.contains("<numberOfSamples>3</numberOfSamples>") && xml.contains("<lastSampleTime>7000</lastSampleTime>"));
        // Cue 1 counts as top, cue 3 counts as bottom by default, and cue 2 with vertical:rl
        // counts as right.
        assertTrue(xml, xml.contains("<topSamplesCount>1</topSamplesCount>") && xml.contains("<bottomSamplesCount>1</bottomSamplesCount>")
                && xml.contains("<rightSamplesCount>1</rightSamplesCount>"));
        assertTrue(xml, xml.contains("<lineCount lines=\"2\">1</lineCount>"));
        // The style id is the selector inside ::cue(...), and the value is the declaration without
        // its braces.
        assertTrue(xml, xml.contains("<style id=\".yellow\">color: yellow</style>"));
        assertTrue(xml, xml.contains("<feature>com.apple.itunes.vertical-typography.v1</feature>")
                && xml.contains("<feature>com.apple.itunes.ruby-typography.v2</feature>"));
    }

    @Test
    public void cueEndingBeforeItStartsIsRejected() throws Exception {
        // The only cue ends at 4 s but starts at 5 s, giving one nonpositive duration.
        File file = vtt("WEBVTT\n\n00:00:05.000 --> 00:00:04.000\nbackwards\n");
        try {
            new VTTDocumentDescriber().describe(file.toURI(),
                    new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.COM_APPLE_QUICKTIME_WVTT));
            fail();
        } catch (VTTParserException e) {
            assertTrue(e.toString(), e.toString().contains("Nonpositive Duration(s) detected: count=1"));
        }
    }
}
