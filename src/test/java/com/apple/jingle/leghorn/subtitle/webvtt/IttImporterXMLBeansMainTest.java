/*
 * Writes tiny SMPTE-timed TTML documents and runs the XMLBeans ITT importer on them. Once it runs
 * through main, with System.out swapped for a buffer. Once it runs through importToReadableAsset
 * and timerangesWithinPeriod, checking the begin:end millisecond pairs inside a window.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import static org.junit.Assert.assertEquals;

import com.apple.jingle.leghorn.timecode.MediaTime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The XMLBeans importer's main lists the cue ranges (in ms) that fall between minute 1 and 10.
 */
public class IttImporterXMLBeansMainTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainPrintsTheCuesBetweenOneAndTenMinutes() throws Exception {
        File file = tmp.newFile("in.itt");
        // At 25 frames per second, 00:00:01:00 is 1000 ms, before minute 1, so it is left out.
        // 00:01:01:00 to 00:01:03:00 is 61000 to 63000 ms, the only range printed.
        Files.write(file.toPath(), ("<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:ttp=\"http://www.w3.org/ns/ttml#parameter\""
                + " xml:lang=\"en\" ttp:timeBase=\"smpte\" ttp:frameRate=\"25\" ttp:frameRateMultiplier=\"1 1\" ttp:dropMode=\"nonDrop\">"
                + "<head><styling><style xml:id=\"s1\"/></styling><layout><region xml:id=\"bottom\"/></layout></head>"
                + "<body region=\"bottom\"><div><p begin=\"00:00:01:00\" end=\"00:00:02:00\">Early</p>"
                + "<p begin=\"00:01:01:00\" end=\"00:01:03:00\">In range</p></div></body></tt>").getBytes(StandardCharsets.UTF_8));
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // main writes to System.out, so its output is captured as UTF-8. The original stream is
        // restored in finally even if main throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            ittImporterXMLBeans.main(new String[] {file.getPath()});
        } finally {
            System.setOut(console);
        }
        assertEquals("Timeranges for 1 to 10 minutes : 61000:63000", out.toString("UTF-8").trim());
    }

    /** A root without frame rate and multiplier counts frames at 30 per second. */
    @Test
    public void aRootWithoutFrameRateCountsThirtyFramesASecond() throws Exception {
        File file = tmp.newFile("in.itt");
        // With no frame rate given, frame 15 of second 61 is 15/30 s, so the begin is 61500 ms. At
        // 25 fps it would be 61600.
        Files.write(file.toPath(), ("<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:ttp=\"http://www.w3.org/ns/ttml#parameter\""
                + " xml:lang=\"en\" ttp:timeBase=\"smpte\" ttp:dropMode=\"nonDrop\">"
                + "<head><styling><style xml:id=\"s1\"/></styling><layout><region xml:id=\"bottom\"/></layout></head>"
                + "<body region=\"bottom\"><div><p begin=\"00:01:01:15\" end=\"00:01:03:00\">In range</p></div></body></tt>")
                .getBytes(StandardCharsets.UTF_8));

        ReadableAsset asset = new ittImporterXMLBeans().importToReadableAsset(file);
        // The window runs from 60 s to 600 s, each given as a count over a timescale of 1.
        assertEquals("61500:63000", asset.timerangesWithinPeriod(new MediaTime(60L, 1L), new MediaTime(600L, 1L), 10));
    }
}
