/*
 * Runs GetSCCBoundingBoxApplication on small SCC files written as US-ASCII and checks the JSON it
 * builds: one rendering event per caption, with the caption text, the longest row's length in
 * cells, the end time and a bounding box whose edges are fractions. execute returns the JSON
 * object directly, or null for the altered file; main prints the object to standard output.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetSCCBoundingBoxApplicationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reportsBoundingBoxTextAndTimesPerCaption() throws Exception {
        // one two-row pop-on caption at rows 14 and 15, column 0
        String scc = "Scenarist_SCC V1.0\n\n"
                + "00:00:01:00\t9420 9420 94ae 94ae 94d0 94d0 c8e5 ecec ef2c 20f7 eff2 ec64 9470 9470 d3e5 e3ef 6e64 20f2 eff7 942c 942c 942f 942f\n\n"
                + "00:00:03:00\t942c 942c\n";
        File f = folder.newFile("in.scc");
        Files.write(f.toPath(), scc.getBytes(StandardCharsets.US_ASCII));

        JSONObject json = new GetSCCBoundingBoxApplication().execute(f);
        JSONObject event = json.getJSONArray("sccCaptionRenderingEvents").getJSONObject(0);
        // The two rows come back joined by a newline; trim drops padding at either end.
        assertEquals("Hello, world\nSecond row", event.getString("textContents").trim());
        assertEquals(12, event.getInt("maxRowLength"));
        // The next line's time, 00:00:03:00, ends the caption at 3.003 seconds, which is 90 frames
        // at 30000/1001 frames per second rather than a flat 3.0.
        assertEquals(3.003, event.getDouble("endSeconds"), 1e-9);
        JSONObject box = event.getJSONObject("boundingBox");
        assertEquals(0.1, box.getDouble("left"), 1e-9);
        assertEquals(0.4, box.getDouble("right"), 1e-9);
        // The asserted edges agree with a left edge of 0.1 and 0.025 per cell: 0.1 + 12 × 0.025 =
        // 0.4, and in the next test 0.1 + 6 × 0.025 = 0.25.
        assertEquals(0.9, box.getDouble("bottom"), 1e-9);

        // "942f 942f" occurs once, so replace alters only the first word of that final pair;
        // execute then returns null instead of throwing.
        Files.write(f.toPath(), scc.replace("942f 942f", "142f 942f").getBytes(StandardCharsets.US_ASCII));
        assertNull(new GetSCCBoundingBoxApplication().execute(f));
    }

    @Test
    public void aSpecialCharacterTakesACellOfItsOwn() throws Exception {
        // "Caf" 0x5c (é) " ", then the music note 0x11 0x37 (odd parity 9137, sent twice)
        String scc = "Scenarist_SCC V1.0\n\n"
                + "00:00:01:00\t9420 9420 94ae 94ae 9470 9470 4361 e6dc 2080 9137 9137 942f 942f\n\n"
                + "00:00:03:00\t942c 942c\n";
        File f = folder.newFile("special.scc");
        Files.write(f.toPath(), scc.getBytes(StandardCharsets.US_ASCII));

        JSONObject event = new GetSCCBoundingBoxApplication().execute(f).getJSONArray("sccCaptionRenderingEvents").getJSONObject(0);
        assertEquals("Caf\u00e9 \u266a", event.getString("textContents").trim());
        // "Café ♪" is six cells long, since the accented letter and the note take one cell each.
        assertEquals(6, event.getInt("maxRowLength"));
        assertEquals(0.25, event.getJSONObject("boundingBox").getDouble("right"), 1e-9);
    }

    @Test
    public void overlappingSamplesLeaveOnlyTheJsonOnStandardOutput() throws Exception {
        // the second line starts before the first one has been sent, the file's only error
        String scc = "Scenarist_SCC V1.0\n\n"
                + "00:00:01:00\t9420 9420 94ae 94ae 94d0 94d0 c8e5 ecec ef2c 20f7 eff2 ec64 942c 942c 942f 942f\n\n"
                + "00:00:00:20\t942c 942c\n\n"
                + "00:00:03:00\t942c 942c\n";
        File f = folder.newFile("overlap.scc");
        Files.write(f.toPath(), scc.getBytes(StandardCharsets.US_ASCII));

        Mains.Run run = Mains.run(GetSCCBoundingBoxApplication::main, "-i", f.getPath());
        // All of standard output must parse as one JSON object, so the overlap error can't be
        // printed there.
        JSONObject event = new JSONObject(run.out).getJSONArray("sccCaptionRenderingEvents").getJSONObject(0);
        assertEquals("Hello, world", event.getString("textContents").trim());
    }
}
