/*
 * Tests DolbyContentMapperDescriberVerifier through its own describe and verify calls and through
 * MediaFileApplication. Each test writes one content map as map.hdr.xml, usually built by track
 * around a single 24 fps video track. Shot and display details are given as XML fragments. The
 * tests then search the description text for attributes and validation keys, such as the missing
 * color encoding that every track built this way lacks.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.applications.MediaFileApplication;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.quicktime.TinyMovies;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DolbyContentMapperDescriberVerifierTest {

    /**
     * The declared type for describe and verify calls.
     */
    private static final ContainerType HDR = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every file is named map.hdr.xml, because MediaFileApplication finds the type from that
     * ending. TemporaryFolder.newFile throws if the name already exists, so each test can call
     * this only once.
     */
    private File file(String xml) throws Exception {
        File file = tmp.newFile("map.hdr.xml");
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** A content map with one video track, V1 at 24 fps, holding the given elements after its edit rate. */
    private File track(String content) throws Exception {
        // content is inserted after EditRate, inside the Track element; the track has UniqueID a1
        // and no ColorEncoding.
        return file("<DolbyLabsMDF xmlns=\"http://www.dolby.com/schemas/dvmd/4_0_2\"><Version>4.0.2</Version><Outputs><Output>"
                + "<CompositionName>Feature</CompositionName><UniqueID>1</UniqueID><Video><Track><TrackName>V1</TrackName>"
                + "<UniqueID>a1</UniqueID><EditRate>24 1</EditRate>" + content
                + "</Track></Video></Output></Outputs></DolbyLabsMDF>");
    }

    @Test
    public void describesTheDisplaysAndShotsOfEachTrack() throws Exception {
        // A mastering display with only an ID, a name and a peak brightness, followed by two
        // back-to-back shots of 48 and 24 frames.
        File map = track("<PluginNode><DVGlobalData level=\"0\">"
                + "<MasteringDisplay><ID>7</ID><Name>P3</Name><PeakBrightness>4000</PeakBrightness></MasteringDisplay>"
                + "</DVGlobalData></PluginNode>"
                + "<Shot><UniqueID>11</UniqueID><Record><In>0</In><Duration>48</Duration></Record></Shot>"
                + "<Shot><UniqueID>12</UniqueID><Record><In>48</In><Duration>24</Duration></Record></Shot>");
        // The description's document is turned into text so that attributes and keys can be
        // matched as strings.
        String xml = XMLUtil.nodeToString(new DolbyContentMapperDescriberVerifier().describe(map.toURI(), HDR).getDescriptionDocument());
        assertTrue(xml, xml.contains("mastering_display id=\"7\" name=\"P3\" peak_brightness=\"4000\""));
        // The total duration is 48 + 24 = 72 edit units.
        assertTrue(xml, xml.contains("shots total_duration=\"72\""));
        // The version is expected inside a JSON-style string in the description.
        assertTrue(xml, xml.contains("\"version\":\"4.0.2\""));
        // no ColorEncoding in the track
        assertTrue(xml, xml.contains("mediaValidation.hdrmapping.videoTrack.colorEncoding.missing"));
    }

    @Test
    public void aShotWithoutADurationIsReportedAsMissing() throws Exception {
        // The first shot has an In value but no Duration.
        File map = track("<Shot><UniqueID>11</UniqueID><Record><In>0</In></Record></Shot>"
                + "<Shot><UniqueID>12</UniqueID><Record><In>48</In><Duration>24</Duration></Record></Shot>");
        String xml = XMLUtil.nodeToString(new DolbyContentMapperDescriberVerifier().describe(map.toURI(), HDR).getDescriptionDocument());
        assertTrue(xml, xml.contains("mediaValidation.hdrmapping.shot.duration.missing"));
    }

    /** The type comes from the whole ".hdr.xml" tag, not from the last extension alone. */
    @Test
    public void mediaFileApplicationFindsTheContentMapByItsName() throws Exception {
        // A single shot of 72 frames at an edit rate of 24/1: 72 / 24 = 3 s, which is 3000 ms.
        File map = track("<Shot><UniqueID>11</UniqueID><Record><In>0</In><Duration>72</Duration></Record></Shot>");
        // runMain returns what MediaFileApplication prints for the file path.
        String out = TinyMovies.runMain(MediaFileApplication::main, map.getPath());
        assertTrue(out, out.contains("UniformTypeIdentifier: COM_DOLBY_CONTENTMAPPING"));
        assertTrue(out, out.contains("Duration (milliseconds): 3000"));
    }

    @Test
    public void aFileThatIsNotAContentMapFailsVerification() throws Exception {
        // The XML has the right root but is cut off inside Version; try-with-resources closes the
        // input.
        try (FileSeekableDataInput sdi = new FileSeekableDataInput(file("<DolbyLabsMDF><Version>"))) {
            // No listener is given, and the test expects false rather than an exception.
            assertFalse(new DolbyContentMapperDescriberVerifier().verifyContainerType(sdi, HDR, null));
        }
    }
}
