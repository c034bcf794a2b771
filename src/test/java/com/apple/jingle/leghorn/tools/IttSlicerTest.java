/*
 * Runs IttSlicer's main on small iTT files and checks how it cuts a time window out of the cues.
 * Kept cues are shifted to the window's start, and a cue that crosses the window's end is clipped
 * to the window's length. A div left with no cues gets a one-cue placeholder.
 */
package com.apple.jingle.leghorn.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IttSlicerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Three cues at 1–3 s, 5–8 s and 12–14 s, at 24 fps with the 1000/1001 multiplier.
     */
    private String slice(String begin, String end) throws Exception {
        return slice("<div>"
                + "<p begin=\"00:00:01:00\" end=\"00:00:03:00\">One</p>"
                + "<p begin=\"00:00:05:00\" end=\"00:00:08:00\">Two</p>"
                + "<p begin=\"00:00:12:00\" end=\"00:00:14:00\">Three</p>"
                + "</div>", begin, end);
    }

    private String slice(String body, String begin, String end) throws Exception {
        File in = tmp.newFile();
        File out = tmp.newFile();
        Files.write(in.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:ttp=\"http://www.w3.org/ns/ttml#parameter\""
                + " ttp:timeBase=\"smpte\" ttp:frameRate=\"24\" ttp:frameRateMultiplier=\"1000 1001\" ttp:dropMode=\"nonDrop\">"
                + "<body>" + body + "</body></tt>").getBytes(StandardCharsets.UTF_8));

        // Arguments are the input path, the output path, then the slice begin and end timecodes.
        IttSlicer.main(new String[] {in.getPath(), out.getPath(), begin, end});
        return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void keepsTheCuesInsideTheSliceShiftedToItsStart() throws Exception {
        String sliced = slice("00:00:04:00", "00:00:10:00");
        // The window 4–10 s keeps only "Two". Its 5–8 s becomes 1–4 s once the 4 s start is
        // subtracted.
        assertTrue(sliced, sliced.contains("<p begin=\"00:00:01:00\" end=\"00:00:04:00\">Two</p>"));
        assertFalse(sliced.contains("One"));
        assertFalse(sliced.contains("Three"));
        // Splitting on "<p " leaves one more piece than there are paragraphs, so exactly one cue
        // remains.
        assertEquals(1, sliced.split("<p ").length - 1);
    }

    @Test
    public void aCueCrossingTheSliceEndEndsAtTheSliceLength() throws Exception {
        String sliced = slice("00:00:03:00", "00:00:06:00");
        // With the window 3–6 s, "Two" starts at 5 − 3 = 2 s. Its 8 s end passes the window, so it
        // is cut to the window length of 3 s.
        assertTrue(sliced, sliced.contains("<p begin=\"00:00:02:00\" end=\"00:00:03:00\">Two</p>"));
    }

    @Test
    public void aDivLeftWithoutCuesGetsAPlaceholderCue() throws Exception {
        String sliced = slice("00:00:20:00", "00:00:30:00");
        // No cue overlaps 20–30 s, so the div gets a two-frame cue holding one ideographic space.
        assertTrue(sliced, sliced.contains("<p begin=\"00:00:00:00\" end=\"00:00:00:02\">\u3000</p>"));
    }

    @Test
    public void anEmptyDivGetsItsPlaceholderCueInsideItsTags() throws Exception {
        String sliced = slice("<div></div>", "00:00:04:00", "00:00:10:00");
        // The placeholder goes between the div's opening and closing tags even when the div
        // started out empty.
        assertTrue(sliced, sliced.contains("<div><p begin=\"00:00:00:00\" end=\"00:00:00:02\">\u3000</p></div>"));
    }
}
