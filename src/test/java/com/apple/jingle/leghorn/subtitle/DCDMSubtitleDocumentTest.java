/*
 * reel() builds a DCDM subtitle reel in memory at 30 frames per second and parses it with
 * generateFromDCDMSubtitleXML. outputAsQuicktime3gpp then writes subtitle track XML with the given
 * track width and height. The tests check sample durations and the flattened text. They also check
 * that overlapping or zero-length subtitles raise SubtitleDocumentParseException when the output
 * is written.
 */
package com.apple.jingle.leghorn.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * DCDM subtitle reel to QuickTime subtitle track XML, as the class's main does with its own files.
 */
@SuppressWarnings("deprecation")
public class DCDMSubtitleDocumentTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static SubtitleDocument reel(String subtitles) throws Exception {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<SubtitleReel xmlns=\"http://www.smpte-ra.org/schemas/428-7/2007/DCST\">"
                + "<Id>urn:uuid:6f1c2c4e-1111-4222-8333-944455556666</Id>"
                + "<ContentTitleText Language=\"en\">Reel</ContentTitleText><IssueDate>2024-01-01T00:00:00</IssueDate>"
                + "<TimeCodeRate>30</TimeCodeRate><StartTime>00:00:00:00</StartTime>"
                + "<SubtitleList>" + subtitles + "</SubtitleList></SubtitleReel>";
        return DCDMSubtitleDocument.generateFromDCDMSubtitleXML(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Wraps the text in a bottom-aligned Text element inside a Subtitle with the given TimeIn and
     * TimeOut.
     */
    private static String subtitle(String in, String out, String text) {
        return "<Subtitle TimeIn=\"" + in + "\" TimeOut=\"" + out + "\"><Text Valign=\"bottom\">" + text + "</Text></Subtitle>";
    }

    @Test
    public void writesABlankSampleBeforeEachSubtitleAndFlattensInlineMarkup() throws Exception {
        File out = new File(tmp.getRoot(), "out.xml");
        reel(subtitle("00:00:01:00", "00:00:03:00", "Hello there")
                + subtitle("00:00:04:00", "00:00:06:12", "Second <Font Italic=\"yes\">line</Font>")).outputAsQuicktime3gpp(out, 853, 100);

        String xml = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // Width and height appear as decimals, the timescale is 1000, and the reel's "en" becomes
        // the language code "eng".
        assertTrue(xml, xml.contains("<subtitleTrack language=\"eng\" layer=\"0\" timeScale=\"1000\" trackHeight=\"100.0\" trackWidth=\"853.0\">"));
        // The durations come from the timecodes. The gap from 0 to 1 s gives 1000, 1 to 3 s gives
        // 2000, and 3 to 4 s gives 1000. 00:00:06:12 minus 00:00:04:00 is 2 s plus 12/30 s, which
        // gives 2400.
        Matcher sample = Pattern.compile("<sample duration=\"(\\d+)\"").matcher(xml);
        StringBuilder durations = new StringBuilder();
        while (sample.find()) {
            durations.append(sample.group(1)).append(' ');
        }
        // blank, subtitle, blank, subtitle, in milliseconds; the frames count at the default 30 fps
        assertEquals("1000 2000 1000 2400 ", durations.toString());
        // The Font element is dropped but its text is kept, and each sample's text ends with a
        // newline.
        assertTrue(xml, xml.contains(">Hello there\n</text>") && xml.contains(">Second line\n</text>"));
    }

    @Test
    public void subtitlesMustNotOverlapOrBeEmpty() throws Exception {
        File out = new File(tmp.getRoot(), "out.xml");
        try {
            // The second subtitle starts at 4 s, before the first one ends at 5 s.
            reel(subtitle("00:00:01:00", "00:00:05:00", "a") + subtitle("00:00:04:00", "00:00:06:00", "b")).outputAsQuicktime3gpp(out, 853, 100);
            fail();
        } catch (SubtitleDocumentParseException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("occurs earlier than previous"));
        }
        try {
            // TimeIn equal to TimeOut gives a zero-length subtitle.
            reel(subtitle("00:00:01:00", "00:00:01:00", "a")).outputAsQuicktime3gpp(out, 853, 100);
            fail();
        } catch (SubtitleDocumentParseException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("equal to in timecode"));
        }
    }
}
