/*
 * Tests the content mapping parser and the DolbyContentMap model built from it. The parser reads a
 * whole XML stream when it is constructed and exposes the root check and the version flag.
 * DolbyContentMap is then built from the parser, and it records problems such as shot gaps or a
 * missing color encoding in the shared validation context instead of throwing. V402 covers the
 * element form and V205 covers the older attribute form. The tests compare values parsed from
 * these texts.
 */
package com.apple.jingle.leghorn.dolby.contentmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.xml.sax.SAXException;

public class DolbyContentMappingParserTest {

    /** Content mapping in the element form of 4.0.2: ids, names and the edit rate are elements. */
    static final String V402 = "<DolbyLabsMDF xmlns=\"http://www.dolby.com/schemas/dvmd/4_0_2\"><Version>4.0.2</Version>"
            + "<Outputs><Output><CompositionName>Feature</CompositionName><UniqueID>0a</UniqueID><Video><Track>"
            + "<TrackName>V1</TrackName><UniqueID>a1</UniqueID><EditRate>24000 1001</EditRate>"
            + "<ColorEncoding><Primaries><Red>0.708 0.292</Red><Green>0.17 0.797</Green><Blue>0.131 0.046</Blue></Primaries>"
            + "<WhitePoint>0.3127 0.329</WhitePoint><PeakBrightness>10000</PeakBrightness><MinimumBrightness>0</MinimumBrightness>"
            + "<Encoding>pq</Encoding><ColorSpace>rgb</ColorSpace><ChromaFormat>444</ChromaFormat><SignalRange>computer</SignalRange></ColorEncoding>"
            + "<PluginNode><DVGlobalData level=\"0\">"
            + "<MasteringDisplay><ID>7</ID><Name>P3 4000</Name><Primaries><Red>0.68 0.32</Red><Green>0.265 0.69</Green><Blue>0.15 0.06</Blue></Primaries>"
            + "<WhitePoint>0.3127 0.329</WhitePoint><PeakBrightness>4000</PeakBrightness><MinimumBrightness>0.005</MinimumBrightness><EOTF>pq</EOTF><DiagonalSize>42</DiagonalSize></MasteringDisplay>"
            + "<TargetDisplay><ID>1</ID><Name>709 100</Name><PeakBrightness>100</PeakBrightness></TargetDisplay>"
            + "</DVGlobalData></PluginNode>"
            + "<Shot><UniqueID>11</UniqueID><Record><In>0</In><Duration>48</Duration></Record>"
            + "<PluginNode><DVDynamicData><Level1 level=\"1\"><ImageCharacter>0.01 0.3 0.6</ImageCharacter></Level1></DVDynamicData></PluginNode>"
            + "<Frame><EditOffset>5</EditOffset><PluginNode><DVDynamicData><Level1 level=\"1\"><ImageCharacter>0.02 0.3 0.6</ImageCharacter></Level1></DVDynamicData></PluginNode></Frame></Shot>"
            + "<Shot><UniqueID>12</UniqueID><Record><In>48</In><Duration>24</Duration></Record></Shot>"
            + "</Track></Video></Output></Outputs></DolbyLabsMDF>";

    /** The older attribute form: uniqueID and name attributes, Rate/n and Rate/d, sources. */
    static final String V205 = "<DolbyLabsMDF version=\"2.0.5\"><Sources><Source uniqueID=\"f1\"><AssetID>A1</AssetID><ClipName>reel1</ClipName>"
            + "<Rate><n>25</n><d>1</d></Rate></Source></Sources>"
            + "<Outputs><Output name=\"Main\" uniqueID=\"01\"><Video><Track name=\"V1\" uniqueID=\"a1\"><Rate><n>25</n><d>1</d></Rate>"
            + "<Shot><UniqueID>11</UniqueID><Source ParentID=\"f1\"><In>100</In></Source><Record><In>0</In><Duration>50</Duration></Record></Shot>"
            + "<Shot><UniqueID>12</UniqueID><Record><In>60</In><Duration>25</Duration></Record></Shot>"
            + "</Track></Video></Output></Outputs></DolbyLabsMDF>";

    /**
     * Each test gets a fresh context, because the map records its findings there and the tests
     * query them with hasValidations.
     */
    static LeghornValidationContextImpl context() {
        return new LeghornValidationContextImpl("map.hdr.xml", UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING, "test", "1");
    }

    /**
     * The parser reads the whole stream in its constructor, so malformed XML fails here, as the
     * last test shows.
     */
    static DolbyContentMappingParser parser(String xml, LeghornValidationContextImpl ctx) throws Exception {
        return new DolbyContentMappingParser(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), ctx);
    }

    @Test
    public void readsTheElementFormOfVersion402() throws Exception {
        DolbyContentMappingParser parser = parser(V402, context());
        assertTrue(parser.isDolbyLabsMDF());
        // Version 4.0.2 itself counts as 4.0.2 or newer.
        assertTrue(parser.isVersion402OrNewer);
        DolbyContentMap map = new DolbyContentMap(parser);
        assertEquals("4.0.2", map.version());
        DolbyCmVideoTrack track = map.outputs().get(0).videoTracks().get(0);
        // The track's UniqueID text a1 is read as hexadecimal, which gives 0xa1 = 161.
        assertEquals(0xa1, track.uniqueId());
        assertEquals(2, track.shots().size());
        // The sample count is the sum of the shot durations in edit units: 48 + 24 = 72. The
        // second shot starts at 48, right where the first one ends.
        assertEquals(72, track.duration().getSampleCount());
        // The 4000 comes from the MasteringDisplay inside the track's DVGlobalData, not from the
        // PeakBrightness of 10000 in ColorEncoding.
        assertEquals(new BigDecimal(4000), track.masteringDisplay().peakBrightness());
        assertEquals("709 100", track.targetDisplays().get(0).getName());
        assertEquals("pq", track.colorEncoding().encoding());
    }

    @Test
    public void readsTheAttributeFormAndReportsAGapBetweenShots() throws Exception {
        LeghornValidationContextImpl ctx = context();
        DolbyContentMappingParser parser = parser(V205, ctx);
        // V205 has a version attribute and no Version element, so it is not read as 4.0.2 or
        // newer.
        assertFalse(parser.isVersion402OrNewer);
        DolbyContentMap map = new DolbyContentMap(parser);
        // The source's AssetID and ClipName elements are read from the Sources list.
        assertEquals(Arrays.asList("A1", "reel1"), Arrays.asList(map.sources().get(0).assetId(), map.sources().get(0).clipName()));
        DolbyCmShot first = map.outputs().get(0).videoTracks().get(0).shots().get(0);
        // The ParentID attribute f1 is also read as hexadecimal, 0xf1 = 241, and is held as a
        // BigDecimal.
        assertEquals(new BigDecimal(0xf1), first.sourceParentId());
        // the first shot ends at 50, the second starts at 60
        assertTrue(ctx.hasValidations(MediaValidationCode.HDR_MAPPING_SHOT_DURATION_INVALID));
    }

    @Test
    public void aTrackWithoutIdOrColorEncodingIsReportedNotThrown() throws Exception {
        LeghornValidationContextImpl ctx = context();
        // Removes the track's UniqueID while the output's 0a stays. It also removes the whole
        // ColorEncoding block, because the greedy pattern runs from its only opening tag to its
        // only closing tag.
        String xml = V402.replace("<UniqueID>a1</UniqueID>", "").replaceAll("<ColorEncoding>.*</ColorEncoding>", "");
        DolbyContentMap map = new DolbyContentMap(parser(xml, ctx));
        // A missing track id is shown as pid 0 and the missing color encoding becomes a
        // validation, so building the map does not throw.
        assertTrue(map.toString(), map.toString().contains("pid: 0"));
        assertTrue(ctx.hasValidations(MediaValidationCode.HDR_MAPPING_VIDEOTRACK_COLORENCODING_MISSING));
    }

    @Test
    public void versionsAreComparedPartByPart() throws Exception {
        // 4.0.10 counts as newer because the parts are compared as numbers and 10 > 2; compared as
        // strings, 4.0.10 would sort before 4.0.2.
        assertTrue(parser("<DolbyLabsMDF><Version>4.0.10</Version></DolbyLabsMDF>", context()).isVersion402OrNewer);
        // The first parts decide here: 3 is less than 4.
        assertFalse(parser("<DolbyLabsMDF><Version>3.9</Version></DolbyLabsMDF>", context()).isVersion402OrNewer);
        // A root other than DolbyLabsMDF is not recognized, and the test expects no exception from
        // that.
        assertFalse(parser("<Other/>", context()).isDolbyLabsMDF());
    }

    @Test(expected = SAXException.class)
    public void xmlThatIsNotWellFormedIsRejected() throws Exception {
        // The document is cut off inside Version, so construction is expected to throw
        // SAXException.
        parser("<DolbyLabsMDF><Version>", context());
    }
}
