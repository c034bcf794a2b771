/*
 * Tests three JSON describers (audio configuration, rectangular mask metadata and stereo
 * disparity). Each test writes a JSON string to a temporary file, describes it through the shared
 * helper, and searches the serialized XML description for expected substrings. The mask and
 * disparity tests check how per-message data is merged into frame totals, gap flags and per-field
 * minimum and maximum values. The audio test checks that a key the describer doesn't know is
 * reported as a validation rather than ignored.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberBase;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Node;

public class JsonDescribersTest {

    /**
     * JUnit gives each test a fresh directory from this rule and deletes it afterwards, so files
     * written by describe never carry over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes the JSON as UTF-8 bytes to a new temporary file, describes that file's URI with the
     * UTI wrapped as a container type, and serializes the description node to text. The assertions
     * match on that text, so they depend on the attribute order and number formatting that
     * XMLUtil.nodeToString produces.
     */
    private String describe(SeekableDataInputContainerDescriberBase<Node> describer, UniformTypeIdentifier uti, String json) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return XMLUtil.nodeToString(describer.describe(file.toURI(), new UniformTypeIdentiferContainerTypeAdaptor(uti)).getDescriptionDocument());
    }

    @Test
    public void describesAnAudioConfigurationAndReportsUnknownKeys() throws Exception {
        String xml = describe(new AudioConfigurationJsonDescriber(), UniformTypeIdentifier.COM_APPLE_ITUNES_AUDIO_CONFIGURATION,
                "[{\"role\":\"main\",\"locale\":\"en-US\",\"ducking\":{\"gain\":-6}},{\"role\":\"commentary\",\"extra\":1}]");
        // The integer literal -6 comes back as -6.0, so the gain is read as a floating-point
        // value.
        assertTrue(xml, xml.contains("<role>main</role>") && xml.contains("<gain>-6.0</gain>") && xml.contains("<role>commentary</role>"));
        // The second entry's "extra" key is unknown, so the test expects a corrupt-file validation
        // whose key attribute reads "unknown key" and whose text is the key's name.
        assertTrue(xml, xml.contains("code=\"mediaValidation.file.corrupt\"") && xml.contains("key=\"unknown key\">extra<"));
    }

    @Test
    public void mergesPfrmMessagesIntoIntervalsAndMaskBounds() throws Exception {
        String xml = describe(new PfrmJSONDescriber(), UniformTypeIdentifier.COM_APPLE_ITUNES_PFRM_JSON,
                "{\"rectangularMaskMetadata\":{\"version\":\"1.0\",\"sampleRate\":{\"numerator\":24,\"denominator\":1},\"messages\":["
                + "{\"start\":0,\"duration\":48,\"masks\":[{\"refWidth\":1920,\"refHeight\":1080,\"left\":0,\"width\":1920,\"top\":140,\"height\":800}]},"
                + "{\"start\":60,\"duration\":24,\"masks\":[{\"refWidth\":1920,\"refHeight\":1080,\"left\":10,\"width\":1900,\"top\":130,\"height\":820}]}]}}");
        // 72 is the sum of the durations, 48 + 24, not the end of the last message (60 + 24 = 84).
        assertTrue(xml, xml.contains("<totalFrameCount>72</totalFrameCount>"));
        // Frames 48 to 59 are covered by no message, which should mark the intervals as having a
        // gap.
        assertTrue(xml, xml.contains("<intervals gap=\"true\""));
        // Each field takes its own minimum across both masks: height 800 and left 0 come from the
        // first mask, while top 130 and width 1900 come from the second.
        assertTrue(xml, xml.contains("<min height=\"800\" left=\"0\" refHeight=\"1080\" refWidth=\"1920\" top=\"130\" width=\"1900\"/>"));
    }

    @Test
    public void mergesPfrmMessagesAfterAnArrayFieldAndAnEmptyMasksArray() throws Exception {
        String xml = describe(new PfrmJSONDescriber(), UniformTypeIdentifier.COM_APPLE_ITUNES_PFRM_JSON,
                "{\"notes\":[1,2],\"rectangularMaskMetadata\":{\"version\":\"1.0\",\"sampleRate\":{\"numerator\":24,\"denominator\":1},\"messages\":["
                + "{\"start\":0,\"duration\":48,\"masks\":[]},"
                + "{\"start\":48,\"duration\":24,\"masks\":[{\"refWidth\":1920,\"refHeight\":1080,\"left\":10,\"width\":1900,\"top\":130,\"height\":820}]}]}}");
        // Here the second message starts at 48, straight after the first one, and the total is
        // still 48 + 24.
        assertTrue(xml, xml.contains("<totalFrameCount>72</totalFrameCount>"));
        // The minimum equals the single real mask, so the empty masks array adds nothing to the
        // bounds. The "notes" array that comes before the metadata object must also be skipped
        // without disturbing the parse.
        assertTrue(xml, xml.contains("<min height=\"820\" left=\"10\" refHeight=\"1080\" refWidth=\"1920\" top=\"130\" width=\"1900\"/>"));
    }

    @Test
    public void describesTheParallaxContourMapsByOperator() throws Exception {
        String xml = describe(new StereoDisparityJSONDescriber(), UniformTypeIdentifier.COM_APPLE_ITUNES_DISPARITY3D_JSON,
                "{\"parallaxTimedMetadata\":{\"version\":\"1.0\",\"sampleRate\":{\"numerator\":24,\"denominator\":1},\"messages\":["
                + "{\"start\":0,\"duration\":24,\"parallaxContourMaps\":[{\"operator\":\"min\",\"rows\":1,\"columns\":2,\"values\":[-0.5,-0.25]}]}]}}");
        // The minimum and maximum of the values array are reported on the map for the "min"
        // operator.
        assertTrue(xml, xml.contains("operator=\"min\"") && xml.contains("<values max=\"-0.25\" min=\"-0.5\"/>"));
    }

    @Test
    public void mergesContourMapsOfOneOperatorAfterMapsWithoutOperatorOrValues() throws Exception {
        String xml = describe(new StereoDisparityJSONDescriber(), UniformTypeIdentifier.COM_APPLE_ITUNES_DISPARITY3D_JSON,
                "{\"parallaxTimedMetadata\":{\"version\":\"1.0\",\"sampleRate\":{\"numerator\":24,\"denominator\":1},\"messages\":["
                + "{\"start\":0,\"duration\":24,\"parallaxContourMaps\":[{\"rows\":1,\"columns\":2,\"values\":[0.1,0.2]},"
                + "{\"operator\":\"min\",\"rows\":1,\"columns\":2},{\"operator\":\"min\",\"rows\":1,\"columns\":2,\"values\":[-0.5,-0.25]}]}]}}");
        // Both "min" maps count toward maxContoursPerMessage, but only the one with values sets
        // the range. The map without an operator is not merged into the "min" entry.
        assertTrue(xml, xml.contains("maxContoursPerMessage=\"2\" operator=\"min\"") && xml.contains("<values max=\"-0.25\" min=\"-0.5\"/>"));
    }

    @Test
    public void readsIntegerLiteralsOfRectanglesAndValuesAsNumbers() throws Exception {
        String xml = describe(new StereoDisparityJSONDescriber(), UniformTypeIdentifier.COM_APPLE_ITUNES_DISPARITY3D_JSON,
                "{\"parallaxTimedMetadata\":{\"version\":\"1.0\",\"sampleRate\":{\"numerator\":24,\"denominator\":1},\"messages\":["
                + "{\"start\":0,\"duration\":24,\"parallaxContourMaps\":[{\"operator\":\"min\",\"rectangles\":[{\"x\":0,\"y\":0,\"width\":1,\"height\":0.5}],\"values\":[0]},"
                + "{\"operator\":\"max\",\"rows\":1,\"columns\":2,\"values\":[1,0.5]}]}]}}");
        // The integer 1 is reported as 1.0, and x_end is x + width = 0 + 1 = 1.0 for the
        // rectangle.
        assertTrue(xml, xml.contains("<values max=\"1.0\" min=\"0.5\"/>") && xml.contains("<x_end max=\"1.0\" min=\"1.0\"/>"));
        // Integer literals where numbers are expected must not raise any stereo validation code.
        assertTrue(xml, !xml.contains("mediaValidation.stereo"));
    }
}
