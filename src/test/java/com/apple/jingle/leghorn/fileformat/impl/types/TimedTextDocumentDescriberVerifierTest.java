/*
 * Tests statistics and verification for TeXML subtitle tracks. Helper methods write a track file
 * whose samples are spliced together from raw attribute and description fragments. Describe output
 * is checked for timing, placement, colour and line counts. verifyContainerType is checked with
 * and without a timeScale, with a truncated file, and with a sample that has no text box.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TeXML (3GPP timed text) statistics.
 */
public class TimedTextDocumentDescriberVerifierTest {

    /**
     * Container type shared by every describe and verify call in this class.
     */
    private static final ContainerType TX3G = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.COM_APPLE_QUICKTIME_TX3G);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * attributes must begin with the duration value and close its quote, and may add more
     * attributes; description must begin with ">" or with further attributes. For example,
     * sample("1000\"", ">", "x") gives a sample with duration 1000, a description with no
     * children, and text x.
     */
    private static String sample(String attributes, String description, String text) {
        return "<sample duration=\"" + attributes + "><description format=\"tx3g\"" + description + "</description>"
                + "<sampleData><text>" + text + "</text></sampleData></sample>";
    }

    /**
     * timeScale is a whole attribute with a leading space, or "" to leave the attribute out. Every
     * call writes to the same in.texml, replacing what was there before.
     */
    private File texml(String timeScale, String samples) throws Exception {
        File file = new File(tmp.getRoot(), "in.texml");
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><subtitleTrack trackWidth=\"1920\" trackHeight=\"1080\" language=\"fra\""
                + timeScale + ">" + samples + "</subtitleTrack>";
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void countsSamplesByPlacementColourAndLines() throws Exception {
        // The platform line separator produces the line break inside the two-line sample.
        String line = System.getProperty("line.separator");
        // Samples, in order: an empty one lasting 1000; an obey-flagged one at y=100 with a white
        // style lasting 2000; a forced one at y=880 with another colour lasting 1500, whose text
        // spans two lines.
        File file = texml(" timeScale=\"1000\"",
                sample("1000\"", "><defaultTextBox x=\"0\" y=\"0\" width=\"1920\" height=\"200\"/>", "")
                + sample("2000\"", " displayFlags=\"obey\"><defaultTextBox x=\"0\" y=\"100\" width=\"1920\" height=\"200\"/>"
                        + "<sharedStyles><style id=\"1\">{color: 100%, 100%, 100%, 100%}</style></sharedStyles>", "Bonjour")
                + sample("1500\" forced=\"true\"", "><defaultTextBox x=\"0\" y=\"880\" width=\"1920\" height=\"200\"/>"
                        + "<sharedStyles><style id=\"1\">{color: 100%, 100%, 0%, 100%}</style></sharedStyles>", "Deux" + line + "lignes"));
        String xml = XMLUtil.nodeToString(new TimedTextDocumentDescriberVerifier().describe(file.toURI(), TX3G).getDescriptionDocument());
        assertTrue(xml, xml.contains("<language>fra</language>") && xml.contains("<forced>true</forced>"));
        // the empty first sample moves the start of the others but is not counted
        assertTrue(xml, xml.contains("<firstSampleTime timeScale=\"1000\">1000</firstSampleTime>")
                && xml.contains("<lastSampleTime timeScale=\"1000\">3000</lastSampleTime>")
                && xml.contains("<duration timeScale=\"1000\">4500</duration>") && xml.contains("<numberOfSamples>2</numberOfSamples>"));
        // The box at y=100 counts as a top sample and the box at y=880 as a bottom sample.
        assertTrue(xml, xml.contains("<sampleCountStats obey=\"true\">") && xml.contains("<topSamples>1</topSamples>")
                && xml.contains("<bottomSamples>1</bottomSamples>"));
        assertTrue(xml, xml.contains("<colorCount color=\"white\">1</colorCount>") && xml.contains("<colorCount color=\"other\">1</colorCount>"));
        // Three line tallies come from only two counted samples. One-line appears twice, so the
        // line count also includes the empty first sample.
        assertTrue(xml, xml.contains("<lineCount lines=\"1\">2</lineCount>") && xml.contains("<lineCount lines=\"2\">1</lineCount>"));
    }

    @Test
    public void aSampleOfOnlyALineBreakCountsAsOneLine() throws Exception {
        String box = "><defaultTextBox x=\"0\" y=\"880\" width=\"1920\" height=\"200\"/>";
        File file = texml(" timeScale=\"1000\"", sample("1000\"", box, "Bonjour")
                + sample("1000\"", box, System.getProperty("line.separator")));
        String xml = XMLUtil.nodeToString(new TimedTextDocumentDescriberVerifier().describe(file.toURI(), TX3G).getDescriptionDocument());
        // A sample made only of a line separator should be tallied as one line, not two.
        assertTrue(xml, xml.contains("<numberOfSamples>2</numberOfSamples>") && xml.contains("<lineCount lines=\"1\">2</lineCount>"));
    }

    @Test
    public void onlyATrackThatParsesWithItsTimeScaleVerifies() throws Exception {
        String box = "><defaultTextBox x=\"0\" y=\"880\" width=\"1920\" height=\"200\"/>";
        File file = texml(" timeScale=\"1000\"", sample("1000\"", box, "Bonjour"));
        // A passing verification is given a null listener here.
        assertTrue(new TimedTextDocumentDescriberVerifier().verifyContainerType(file.toURI(), TX3G, null));

        // The same sample without a timeScale should fail verification and report through the
        // collector.
        file = texml("", sample("1000\"", box, "Bonjour"));
        ValidationsCollector validations = new ValidationsCollector();
        assertFalse(new TimedTextDocumentDescriberVerifier().verifyContainerType(file.toURI(), TX3G, validations));
        assertNotNull(validations.getValidations().get(0));

        // A root element that is never closed fails to parse, so verification fails.
        Files.write(file.toPath(), "<subtitleTrack timeScale=\"1000\">".getBytes(StandardCharsets.UTF_8));
        assertFalse(new TimedTextDocumentDescriberVerifier().verifyContainerType(file.toURI(), TX3G, null));
    }

    @Test
    public void trackWithoutTimeScaleGetsOnlyTheDescriberAndASampleWithoutTextBoxFails() throws Exception {
        // A description with no text box, in a track that has no timeScale.
        File file = texml("", sample("1000\"", ">", "text"));
        String xml = XMLUtil.nodeToString(new TimedTextDocumentDescriberVerifier().describe(file.toURI(), TX3G).getDescriptionDocument());
        // Without a timeScale the description is expected to name only the parser, with no track
        // fields such as language.
        assertTrue(xml, xml.contains("3GPP TeXML Timed Text Parser"));
        assertFalse(xml, xml.contains("<language>"));

        // Even with a timeScale, a sample with no default text box is expected to fail
        // verification.
        file = texml(" timeScale=\"600\"", sample("1000\"", ">", "text"));
        assertFalse(new TimedTextDocumentDescriberVerifier().verifyContainerType(file.toURI(), TX3G, null));
    }
}
