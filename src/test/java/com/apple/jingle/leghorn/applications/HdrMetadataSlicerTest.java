/*
 * Runs HdrMetadataSlicer's main on a small HDR metadata document at 24/1 frames per second with
 * three shots: a (frames 0–47), b (48–95) and c (96–119). The written output is then parsed. A cut
 * in frames (-sf, -ef) or milliseconds (-st, -et) keeps only the shots it overlaps, restarts their
 * In values at 0 and shortens the shots that cross an edge. -id replaces a MasteringDisplay's ID.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class HdrMetadataSlicerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final String HDR = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<DolbyLabsMDF xmlns=\"http://www.dolby.com/schemas/dvmd/2_0_5\" version=\"2.0.5\"><Outputs><Output><Video><Track>"
            + "<Rate><n>24</n><d>1</d></Rate>"
            + "<Shot><UniqueID>a</UniqueID><Record><In>0</In><Duration>48</Duration></Record><Frame><EditOffset>10</EditOffset></Frame></Shot>"
            + "<Shot><UniqueID>b</UniqueID><Record><In>48</In><Duration>48</Duration></Record>"
            + "<Frame><EditOffset>0</EditOffset></Frame><Frame><EditOffset>30</EditOffset></Frame></Shot>"
            + "<Shot><UniqueID>c</UniqueID><Record><In>96</In><Duration>24</Duration></Record></Shot>"
            + "</Track></Video></Output></Outputs></DolbyLabsMDF>";

    private Document slice(String... cut) throws Exception {
        return slice(HDR, cut);
    }

    /**
     * Callers with a changed document pass the cut as an explicit array, so the call binds to this
     * overload and not to the varargs one.
     */
    private Document slice(String hdr, String[] cut) throws Exception {
        File in = tmp.newFile();
        File out = tmp.newFile();
        Files.write(in.toPath(), hdr.getBytes(StandardCharsets.UTF_8));
        List<String> args = new ArrayList<>(List.of("-i", in.getPath(), "-o", out.getPath()));
        args.addAll(List.of(cut));
        Mains.run(HdrMetadataSlicer::main, args.toArray(new String[0]));
        // A '>' is legal in character data, so parsing alone would accept a badly spliced tag; the
        // raw check catches a doubled '>'.
        assertFalse(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8).contains(">>"));
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
    }

    /**
     * Joins the text of every element with that tag, in document order and comma-separated, or
     * returns "" when there is none.
     */
    private static String texts(Document doc, String tag) {
        NodeList nodes = doc.getElementsByTagName(tag);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nodes.getLength(); i++) {
            sb.append(i == 0 ? "" : ",").append(nodes.item(i).getTextContent());
        }
        return sb.toString();
    }

    @Test
    public void frameCutKeepsTheShotsInRangeRenumberedWithTheirFrames() throws Exception {
        // Frames 30 to 80: a keeps 48 − 30 = 18 frames from In 0, b follows at 18 with 80 − 48 =
        // 32 frames, and c, which starts at 96, is dropped.
        Document doc = slice("-sf", "30", "-ef", "80");
        assertEquals("a,b", texts(doc, "UniqueID"));
        assertEquals("0,18", texts(doc, "In"));
        assertEquals("18,32", texts(doc, "Duration"));
        // a's only frame lies at offset 10, before frame 30, so it is dropped; b's offsets stay 0
        // and 30 because they count from the start of the shot.
        assertEquals("0,30", texts(doc, "EditOffset"));
    }

    @Test
    public void aShotRightAfterItsParentsStartTagLeavesTheOutputWellFormed() throws Exception {
        // Without Rate, the first Shot follows Track's start tag directly, the splice position
        // that the ">>" check guards.
        Document doc = slice(HDR.replace("<Rate><n>24</n><d>1</d></Rate>", ""), new String[] {"-sf", "30", "-ef", "80"});
        assertEquals("a,b", texts(doc, "UniqueID"));
        assertEquals("0,18", texts(doc, "In"));
    }

    @Test
    public void anOverrideIdReplacesTheIdOfAMasteringDisplayWithoutIdAttribute() throws Exception {
        Document doc = slice(HDR.replace("<Rate>", "<MasteringDisplay><ID>7</ID></MasteringDisplay><Rate>"), new String[] {"-sf", "30", "-ef", "80", "-id", "21"});
        // The MasteringDisplay has an ID element but no id attribute, and -id 21 still replaces
        // its value 7.
        assertEquals("21", texts(doc, "ID"));
        assertEquals("a,b", texts(doc, "UniqueID"));
    }

    @Test
    public void millisecondCutUsesTheFrameRateOfTheDocument() throws Exception {
        // At 24 frames per second, 2000 ms is frame 48, so a is dropped and b starts the output at
        // In 0; c starts 48 frames later and keeps 13 of its 24 frames.
        Document doc = slice("-st", "2000", "-et", "4500");
        assertEquals("b,c", texts(doc, "UniqueID"));
        assertEquals("0,48", texts(doc, "In"));
        assertEquals("48,13", texts(doc, "Duration"));
    }
}
