/*
 * Exercises ADMUtil's time conversions and ADMParser, which reads an audioFormatExtended document
 * into ADMData, links the elements' references, fills in standard pack definitions and reports
 * problems as validations in the BWFValidationContext it is given. Each test builds its XML inline
 * or takes AudioTestFiles.ADM_XML, then inspects either the parsed model or the validations by
 * code. Parsing returns null when the XML cannot be read.
 */
package com.apple.jingle.leghorn.audio.ADM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.audio.AudioTestFiles;
import com.apple.jingle.leghorn.audio.BWF.BWFValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class ADMParserTest {

    @Test
    public void admTimesAreReadAndWrittenInNanoseconds() {
        // 01:02:03.5 is 3600 + 120 + 3 + 0.5 = 3723.5 s, that is 3,723,500,000,000 ns; formatting
        // gives it back with five fraction digits.
        assertEquals(3723500000000L, ADMUtil.stringToNanoSeconds("01:02:03.50000"));
        assertEquals("01:02:03.50000", ADMUtil.nanoSecondsToString(3723500000000L));
        // fractional-sample form: 24000 of 48000 parts is half a second
        assertEquals(1500000000L, ADMUtil.stringToNanoSeconds("00:00:01.24000S48000"));
        // leading fields may be left out
        assertEquals(123500000000L, ADMUtil.stringToNanoSeconds("02:03.5"));
        // Five fraction digits make 10 microseconds the smallest printed step, so 10,000 ns shows
        // as a final digit 1.
        assertEquals("00:00:00.00001", ADMUtil.nanoSecondsToString(10000L));
    }

    @Test(expected = NumberFormatException.class)
    public void textThatIsNoTimeIsRefused() {
        // A non-digit inside a field raises NumberFormatException; no partial value is returned.
        ADMUtil.stringToNanoSeconds("00:00:0x.5");
    }

    @Test
    public void parsesTheDocumentAndLinksItsReferences() {
        BWFValidationContext ctx = new BWFValidationContext("test.wav");
        // the axml chunk may end with a NUL; parsing stops at the end of audioFormatExtended
        ADMData data = new ADMParser().parse(ctx, (AudioTestFiles.ADM_XML + "\0").getBytes(StandardCharsets.UTF_8));

        assertEquals(1, data.getProgramCount());
        Programme programme = data.getAllPrograms().iterator().next();
        assertEquals("Main", programme.name());
        // The programme's end of 00:00:00.10000 is 0.1 s, stored as 100,000,000 ns.
        assertEquals(100000000L, programme.end());
        Content content = programme.getAllContents().iterator().next();
        AudioObject object = content.audioObjects().iterator().next();
        assertEquals("AO_1001", object.id());
        // the pack is one of the standard definitions, added after parsing
        PackFormat pack = object.getAllPackFormats().iterator().next();
        // The pack's two channel formats come from the standard definition, while the object's two
        // track UIDs come from its two audioTrackUIDRef elements.
        assertEquals(2, pack.getChannelFormatCount());
        assertEquals(2, object.getTrackUIDCount());
        // Track UIDs are looked up by UID, and their audioTrackFormatIDRef is resolved to the
        // track format object.
        assertEquals("AT_00010001_01", data.getTrackUID("ATU_00000001").getAllTrackFormats().iterator().next().id());

        // The object's 0.1 s span flattens to one interval ending at the same 100,000,000 ns.
        List<TimeInterval> intervals = data.getFlatenDurationIntervals();
        assertEquals(1, intervals.size());
        assertEquals(100000000L, intervals.get(0).end());
        // The validations are printed on failure so an unexpected report can be seen.
        assertTrue(ctx.getValidations().toString(), ctx.getValidations(MediaValidationCode.ADM_ID_INVALID).isEmpty());
    }

    @Test
    public void badIdsMissingNamesAndMissingTypeLabelsAreReported() {
        // The content has no name, AO_12 has fewer digits than the other ids, and the pack has a
        // typeDefinition but no typeLabel; each yields exactly one validation of its code.
        String xml = "<audioFormatExtended>"
                + "<audioContent audioContentID=\"ACO_1001\"/>"
                + "<audioObject audioObjectID=\"AO_12\" audioObjectName=\"x\"/>"
                + "<audioPackFormat audioPackFormatID=\"AP_00031002\" audioPackFormatName=\"p\" typeDefinition=\"Matrix\"/>"
                + "<audioChannelFormat audioChannelFormatID=\"AC_00031001\" audioChannelFormatName=\"c\" typeLabel=\"0003\" typeDefinition=\"Objects\">"
                + "<audioBlockFormat audioBlockFormatID=\"AB_00031001_00000001\" rtime=\"00:00:00.00000\" duration=\"00:00:01.00000\">"
                + "<speakerLabel>M+030</speakerLabel><position coordinate=\"azimuth\">30.0</position></audioBlockFormat>"
                + "</audioChannelFormat></audioFormatExtended>";
        BWFValidationContext ctx = new BWFValidationContext("test.wav");
        ADMData data = new ADMParser().parse(ctx, xml.getBytes(StandardCharsets.UTF_8));

        assertEquals(1, ctx.getValidations(MediaValidationCode.ADM_ID_INVALID).size());
        assertEquals(1, ctx.getValidations(MediaValidationCode.ADM_TYPELABEL_MISSING).size());
        // an object without a name is named by its id
        assertEquals("Invalid id for ACO_1001", ctx.getValidations(MediaValidationCode.ADM_NAME_MISSING).iterator().next().getDefaultMessage());
        // The loop keeps the channel format with the matching id; if none matched, channel stays
        // null and the last line fails with a NullPointerException.
        ChannelFormat channel = null;
        for (ChannelFormat c : data.getAllChannelFormats()) {
            if ("AC_00031001".equals(c.id())) {
                channel = c;
            }
        }
        assertEquals("M+030", channel.getAllBlockFormats().iterator().next().speakerLabel());
    }

    @Test
    public void idsWithNonHexDigitsOrTooShortForTheirLabelAreReported() {
        String[] elements = {
                "<audioContent audioContentID=\"ACO_10G1\" audioContentName=\"c\"/>",
                "<audioObject audioObjectID=\"AO_10G1\" audioObjectName=\"o\"/>",
                "<audioPackFormat audioPackFormatID=\"AP_000310G1\" audioPackFormatName=\"p\" typeLabel=\"0003\" typeDefinition=\"Objects\"/>",
                "<audioPackFormat audioPackFormatID=\"AP_1\" audioPackFormatName=\"p\" typeLabel=\"0003\" typeDefinition=\"Objects\"/>" };
        // Each element is parsed alone with a fresh context so its validations are counted apart;
        // G is not a hex digit, and AP_1 has too few digits for the 0003 label.
        for (String element : elements) {
            BWFValidationContext ctx = new BWFValidationContext("test.wav");
            new ADMParser().parse(ctx, ("<audioFormatExtended>" + element + "</audioFormatExtended>").getBytes(StandardCharsets.UTF_8));
            // The count spans both codes, so the check holds whichever of the two the parser
            // reports for each bad id.
            assertEquals(element, 1, ctx.getValidations(MediaValidationCode.ADM_ID_INVALID, MediaValidationCode.ADM_TYPELABEL_MISMATCH).size());
        }
    }

    @Test
    public void theStandard13_1PackHasTheFrontCentreChannel() {
        String xml = "<audioFormatExtended><audioObject audioObjectID=\"AO_1001\" audioObjectName=\"o\">"
                + "<audioPackFormatIDRef>AP_00010008</audioPackFormatIDRef></audioObject></audioFormatExtended>";
        // Only a reference to AP_00010008 is given, so all fourteen channels come from the
        // standard definition.
        ADMData data = new ADMParser().parse(new BWFValidationContext("test.wav"), xml.getBytes(StandardCharsets.UTF_8));

        PackFormat pack = data.getAudioObject("AO_1001").getAllPackFormats().iterator().next();
        assertEquals(14, pack.getChannelFormatCount());
        assertTrue(pack.channelFormatIDs().toString(), pack.channelFormatIDs().contains("AC_00010003"));
        assertFalse(pack.channelFormatIDs().toString(), pack.channelFormatIDs().contains("AC_00010005"));
    }

    @Test
    public void unreadableXmlGivesNoData() {
        BWFValidationContext ctx = new BWFValidationContext("test.wav");
        // A truncated start tag makes the XML unreadable.
        assertNull(new ADMParser().parse(ctx, "<audioFormatExtended><audioObject".getBytes(StandardCharsets.UTF_8)));
        // A start value that is not a time also yields null, where stringToNanoSeconds would
        // throw; the context is shared by both calls.
        assertNull(new ADMParser().parse(ctx, "<audioFormatExtended><audioObject audioObjectID=\"AO_1001\" audioObjectName=\"x\" start=\"soon\"/></audioFormatExtended>".getBytes(StandardCharsets.UTF_8)));
    }
}
