/*
 * Each test writes a small document as UTF-8, describes it with DescribeApplication.describeFile
 * and checks the counts and times the describer derived: samples, empty samples, chapters and
 * durations. Timed metadata is checked by reading the encoded data back to the original JSON.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.timedmetadata.TimedMetadataDocumentDescriberHelper;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The verifier picks the timed text, WebVTT, TeXML, chapters and timed metadata describers by the
 * file's extension (or role).
 */
public class DescribeApplicationTimedTextTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns the DOM node rather than text, so the timed-metadata test can pass it to the helper
     * that reads the encoded data back.
     */
    private Node describe(String name, String role, String content) throws Exception {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return new DescribeApplication().describeFile(file.toURI(), role, null, null, null).getDescriptionDocument();
    }

    private String describeToString(String name, String role, String content) throws Exception {
        return XMLUtil.nodeToString(describe(name, role, content));
    }

    @Test
    public void describesItt() throws Exception {
        // SMPTE time base at 25 frames per second; the single paragraph from 00:00:01:00 to
        // 00:00:02:00 gives one sample.
        String xml = describeToString("a.itt", null, "<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:ttp=\"http://www.w3.org/ns/ttml#parameter\""
                + " xml:lang=\"en\" ttp:timeBase=\"smpte\" ttp:frameRate=\"25\" ttp:frameRateMultiplier=\"1 1\" ttp:dropMode=\"nonDrop\">"
                + "<head><layout><region xml:id=\"bottom\"/></layout></head>"
                + "<body region=\"bottom\"><div><p begin=\"00:00:01:00\" end=\"00:00:02:00\">Hello</p></div></body></tt>");
        assertTrue(xml, xml.contains("<subtitle_description") && xml.contains("<numberOfSamples>1</numberOfSamples>"));
    }

    @Test
    public void describesWebVtt() throws Exception {
        // Both cues count as samples even though the second has no text; that one is also counted
        // as empty.
        String xml = describeToString("a.vtt", null, "WEBVTT\n\n00:00:01.000 --> 00:00:02.000\nHello\n\n00:00:03.000 --> 00:00:04.000\n\n");
        assertTrue(xml, xml.contains("<numberOfSamples>2</numberOfSamples>") && xml.contains("<numberOfEmptySamples>1</numberOfEmptySamples>"));
    }

    @Test
    public void describesTexml() throws Exception {
        // One sample of duration 600 in time scale 600, that is one second, gives a duration of
        // 600 in that scale.
        String xml = describeToString("a.texml", null, "<subtitleTrack trackWidth=\"640\" trackHeight=\"480\" language=\"eng\" timeScale=\"600\">"
                + "<sample duration=\"600\"><description><defaultTextBox width=\"640\" height=\"60\"/></description>"
                + "<sampleData><text>Hi</text></sampleData></sample></subtitleTrack>");
        assertTrue(xml, xml.contains("<texml_description") && xml.contains("<duration timeScale=\"600\">600</duration>"));
    }

    @Test
    public void describesChaptersOfBothVersions() throws Exception {
        // The namespaced chapter format with a 24/1 non-drop timecode format; each chapter has its
        // own artwork time, so generatedArtwork counts two.
        String xml = describeToString("movie.chapters.xml", "chapters", "<chapters xmlns=\"http://www.apple.com/iTunes/2009/10/15/ContentChaptering\">"
                + "<timecode_format>24/1:1/nonDrop</timecode_format>"
                + "<chapter><start_time>00:00:00:00</start_time><artwork_time>00:00:05:00</artwork_time><titles><title locale=\"en\">A</title></titles></chapter>"
                + "<chapter><start_time>00:10:00:00</start_time><artwork_time>00:10:05:00</artwork_time><titles><title locale=\"en\">B</title></titles></chapter>"
                + "</chapters>");
        assertTrue(xml, xml.contains("<numberOfChapters>2</numberOfChapters>") && xml.contains("<timeCodeFormat>24/1:1/nonDrop</timeCodeFormat>"));
        assertTrue(xml, xml.contains("<generatedArtwork count=\"2\">") && xml.contains("<chapter artwork_time=\"00:10:05:00\" start_time=\"00:10:00:00\"/>"));

        // The version 1 format gives start times as hours, minutes and seconds; the last one is
        // reported with a frames field added, so 00:05:00 becomes 00:05:00:00.
        xml = describeToString("old.chapters.xml", "chapters", "<chapters version=\"1\"><chapter starttime=\"00:00:00\"><title>One</title></chapter>"
                + "<chapter starttime=\"00:05:00\"><title>Two</title></chapter></chapters>");
        assertTrue(xml, xml.contains("<lastTimeCode>00:05:00:00</lastTimeCode>") && xml.contains("<numberOfChapters>2</numberOfChapters>"));
    }

    @Test
    public void keepsTimedMetadataBase64Encoded() throws Exception {
        String json = "{\"events\":[{\"start\":\"00:00:01:00\",\"type\":\"skip_intro\"}]}";
        Node description = describe("movie.timed_metadata.json", "timed_metadata", json);
        // The JSON comes back unchanged, so the description keeps the whole document text.
        assertEquals(json, TimedMetadataDocumentDescriberHelper.getTimedMetadataDataFromDescription((Document) description));

        String xml = describeToString("movie.timed_metadata.regulatory.json", "timed_metadata.regulatory", json);
        // A regulatory file under its own role gets a description element of its own, also
        // base64-encoded.
        assertTrue(xml, xml.contains("<regulatory_timed_metadata_description encoding=\"base64\">"));
    }
}
