/*
 * RawSccReader works through SCC text one line at a time. readNextLine returns the next timecode,
 * or null at the end of the input. readNextLineElement then returns the decoded elements of that
 * line until it returns null. The header is checked when the reader is constructed, and a
 * malformed line raises an IOException that names its line number.
 */
package com.apple.jingle.leghorn.scc.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RawSccReaderTest {

    @Test
    public void decodesControlTextAndCharacterSets() throws Exception {
        // RCL, PAC row 15, "Ae", extended 0x12 0x25, special 0x11 0x37, extended on channel 2, EOC
        String scc = "Scenarist_SCC V1.0\n\n00:00:02:00\t9420 9420 9470 9470 c1e5 92a5 9137 1a25 942f 942f\n";
        try (RawSccReader reader = new RawSccReader(new StringReader(scc))) {
            assertEquals("00:00:02:00", reader.readNextLine());
            List<String> elements = new ArrayList<>();
            SccStreamElement e;
            // Ten words are read, but each doubled control code yields one element, so seven
            // elements result.
            while ((e = reader.readNextLineElement()) != null) {
                elements.add(e.toString());
            }
            assertEquals(List.of("ActionCode[ch1: startPopUpCaption]", "Address[ch1: row=15, cursor=0, underline=false]",
                    "Text[Ae]", "European[ch1: 0x25, charSetToggle=false]", "Special[ch1: 0x37]",
                    "European[ch2: 0x25, charSetToggle=false]", "ActionCode[ch1: displayBuffer]"), elements);
            assertNull(reader.readNextLine());
        }
    }

    @Test
    public void rejectsMissingHeaderAndMalformedLines() throws Exception {
        // The header check throws from the constructor, so fail is reached only if construction
        // succeeds.
        try (RawSccReader reader = new RawSccReader(new StringReader("00:00:02:00\t9420\n"))) {
            fail("no header");
        } catch (IOException expected) {
            assertEquals("Illegal SCC file header", expected.getMessage());
        }
        // The timecode has no frames field. The line number is 3 because the header and the blank
        // line count.
        try (RawSccReader reader = new RawSccReader(new StringReader("Scenarist_SCC V1.0\n\n00:00:02\t9420\n"))) {
            reader.readNextLine();
            fail("bad timecode");
        } catch (IOException expected) {
            assertEquals("Invalid SCC line at line 3", expected.getMessage());
        }
    }
}
