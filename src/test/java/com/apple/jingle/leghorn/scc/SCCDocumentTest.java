/*
 * Drives SCCDocument from caption files written to a temporary folder. createSCCDocument parses
 * and validates each timecoded line and drops lines that have errors. render turns the kept lines
 * into pop-on caption events with start and end timecodes, and export writes the document back out
 * as text. GOOD is the shared valid input, and other tests derive broken or shifted variants from
 * it by string replacement. Passing true as the second argument of createSCCDocument accepts bytes
 * without parity and restores the parity.
 */
package com.apple.jingle.leghorn.scc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.scc.bizobjs.ClosedCaptionRenderingEvent;
import com.apple.jingle.leghorn.scc.bizobjs.PopOnCaption;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SCCDocumentTest {

    // Two pop-on captions, each shown by EOC and cleared by a later EDM; the second ends in a
    // special character (0x11 0x37, the music note).
    static final String GOOD = "Scenarist_SCC V1.0\n\n"
            + "00:00:01:00\t9420 9420 94ae 94ae 94d0 94d0 c8e5 ecec ef2c 20f7 eff2 ec64 9470 9470 d3e5 e3ef 6e64 20f2 eff7 942c 942c 942f 942f\n\n"
            + "00:00:03:00\t942c 942c\n\n"
            + "00:00:04:00\t9420 9420 94ae 94ae 9470 9470 ada2 5175 eff4 e5a2 2080 9137 942c 942c 942f 942f\n\n"
            + "00:00:06:00\t942c 942c\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(String content) throws IOException {
        File f = folder.newFile();
        Files.write(f.toPath(), content.getBytes(StandardCharsets.US_ASCII));
        return f;
    }

    /**
     * Uses a TreeSet so the assertion compares error codes regardless of report order or repeats.
     */
    private static Set<String> errorCodes(SCCDocument doc) {
        Set<String> codes = new TreeSet<>();
        for (ValidationResult r : doc.getValidationContext().getValidations(ValidationLevel.ERROR)) {
            codes.add(r.getValidationCode());
        }
        return codes;
    }

    @Test
    public void validateAcceptsGoodFileAndReportsBadTimecodeAndParity() throws Exception {
        SCCDocument good = SCCDocument.createSCCDocument(write(GOOD));
        assertFalse(good.getValidationContext().hasValidationErrors());
        assertEquals(4, good.getNumberOfSamples());
        assertEquals("00:00:01:00", good.getFirstTimeCode().toString());

        // This introduces two faults on different lines. A seconds field of 61 is out of range,
        // and clearing the top bit of the first 94ae breaks that byte's parity.
        String bad = GOOD.replace("00:00:03:00", "00:00:61:00").replaceFirst("94ae", "14ae");
        SCCDocument doc = SCCDocument.createSCCDocument(write(bad));
        assertTrue(doc.getValidationContext().hasValidationErrors());
        assertEquals(new TreeSet<>(List.of("mediaValidation.captions.parity.check.failure", "mediaValidation.captions.time.code.invalid")),
                errorCodes(doc));
        // lines with errors are not kept
        assertEquals(2, doc.getNumberOfSamples());
    }

    @Test
    public void dumpRendersCaptionsWithTheirDisplayTimes() throws Exception {
        List<ClosedCaptionRenderingEvent> events = SCCDocument.createSCCDocument(write(GOOD)).render();
        assertEquals(2, events.size());
        PopOnCaption first = (PopOnCaption) events.get(0);
        // shown at the EOC, the 16th distinct word of the line; cleared at the next EDM
        assertEquals("00:00:01:16", first.getStartTimeCode().toString());
        // 00:00:03:00 is frame 90. At 30000/1001 frames per second that is 90 × 1001 / 30000 =
        // 3.003 seconds.
        assertEquals("00:00:03:00", first.getEndTimeCode().toString());
        assertEquals(3.003, first.getEndTimeCode().getSeconds(), 1e-9);
        // The two rows of the first caption are joined with no separator.
        assertEquals("Hello, worldSecond row", first.getTextContents());
        // The special-character pair renders as U+266A.
        assertEquals("-\"Quote\" \u266a", ((PopOnCaption) events.get(1)).getTextContents());
    }

    @Test
    public void parityIsStrippedAndRestored() throws Exception {
        // Index 2 is GOOD's third line, the 00:00:04:00 caption.
        SCCLine line = SCCDocument.createSCCDocument(write(GOOD)).getLines().get(2);
        // Every byte has its top bit cleared; for example 94 becomes 14 and ae becomes 2e.
        String parityFree = line.getParityFreeCCHex();
        // the 0x80 padding byte loses its parity bit too
        assertEquals("1420 1420 142e 142e 1470 1470 2d22 5175 6f74 6522 2000 1137 142c 142c 142f 142f", parityFree);

        String noParity = "Scenarist_SCC V1.0\n\n00:00:04:00\t" + parityFree + "\n";
        // Without the flag, bytes that lack parity fail validation.
        assertTrue(SCCDocument.createSCCDocument(write(noParity)).getValidationContext().hasValidationErrors());
        SCCDocument ignored = SCCDocument.createSCCDocument(write(noParity), true);
        assertFalse(ignored.getValidationContext().hasValidationErrors());
        // With the flag, the restored parity reproduces the original line's bytes exactly.
        assertEquals(line.getParityCCHex(), ignored.getLines().get(0).getParityCCHex());
    }

    @Test
    public void offsetWindowIsExportedAndHyphenQuoteSpaced() throws Exception {
        // Shifts all four timecodes forward by one minute.
        SCCDocument doc = SCCDocument.createSCCDocument(write(GOOD.replace("00:00:0", "00:01:0")));
        doc.applyOffsetForDuration(new MediaTime(60, 1), new MediaTime(10 * 60, 1));
        // timerangesWithinPeriod joins each caption's start:end pair with semicolons, giving one
        // pair per pop-on caption.
        assertEquals("1601:3069;4404:6072", doc.timerangesWithinPeriod(new MediaTime(0, 1), new MediaTime(10 * 60, 1), 10));
        doc.insertSpaceBetweenHyphenAndQuote();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.export(out);
        String exported = out.toString("US-ASCII");
        // Export uses CRLF line ends and begins with an erase line at 00:00:00:00. This shows that
        // the one-minute shift has been removed again.
        assertTrue(exported, exported.startsWith("Scenarist_SCC V1.0\r\n\r\n00:00:00:00\t942c"));
        // A space byte 20 now follows the hyphen byte ad. The quote byte a2 and the bytes after it
        // move one position later, giving ad20 a251.
        assertTrue(exported, exported.contains("00:00:04:02\t9420 9420 94ae 94ae 9470 9470 ad20 a251"));
    }

    @Test
    public void extendedCharacterIsKeptAndALastCaptionWithoutEraseGetsAnEnd() throws Exception {
        // "Mu", then the extended u-umlaut 0x12 0x25 that replaces the u; the EOC shows it and no
        // EDM follows.
        SCCDocument doc = SCCDocument.createSCCDocument(write("Scenarist_SCC V1.0\n\n"
                + "00:01:01:00\t9420 9420 9470 9470 cd75 9225 9225 942f 942f\n"));
        PopOnCaption caption = (PopOnCaption) doc.render().get(0);
        // The extended character replaces the u before it, so the text is "Mü", not "Muü".
        assertEquals("M\u00fc", caption.getTextContents());
        // With no EDM to end it, the caption still gets an end timecode a few frames after the
        // line's time.
        assertEquals("00:01:01:04", caption.getEndTimeCode().toString());
        // For this caption, the start and end of the reported range are the same value.
        assertEquals("61194:61194", doc.timerangesWithinPeriod(new MediaTime(0, 1), new MediaTime(10 * 60, 1), 10));
    }
}
