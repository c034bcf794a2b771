/*
 * Builds iTT documents in a temporary folder and runs them through the subtitle
 * describer/verifier, using main, describe or verifyContainerType. Documents are assembled from
 * parts: itt supplies a TTML 1 wrapper, extensions supplies a profile that declares required
 * extensions, and RUBY_P and VERTICAL_P supply paragraphs. Tests leave out a declaration or break
 * the markup, then check the description XML or the errors caught by listener. TTML 2 input is
 * written out inline, because a presentation profile is what sends the document down the second
 * parser path.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationInfo;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.ValidationWarning;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * iTT description: the TTML 1 path (schema checks, ruby and region validation) and the TTML 2 path
 * chosen by the presentation profile.
 */
public class SubtitleDocumentDescriberVerifierTest {

    /**
     * Container type shared by every describe and verify call in this class.
     */
    private static final ContainerType ITT = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.COM_APPLE_ITUNES_TIMED_TEXT);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A TTML 1 iTT document; head and body are filled in by each test. */
    private static String itt(String head, String body) {
        // The root sets an SMPTE time base at 24 frames per second (1000/1001 multiplier,
        // non-drop), so begin and end values read as hours:minutes:seconds:frames. The head,
        // layout and closing head tag all sit on one line, and the tests that strip them with a
        // regex rely on that.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:ttp=\"http://www.w3.org/ns/ttml#parameter\""
                + " xmlns:tts=\"http://www.w3.org/ns/ttml#styling\" xmlns:itt=\"http://namespace.itunes.apple.com/itt/ttml-extension#ruby\""
                + " xml:lang=\"ja\" ttp:timeBase=\"smpte\" ttp:frameRate=\"24\" ttp:frameRateMultiplier=\"1000 1001\" ttp:dropMode=\"nonDrop\">\n"
                + "<head>" + head + "<layout>"
                + "<region xml:id=\"bottom\" tts:origin=\"0% 85%\" tts:extent=\"100% 15%\"/>"
                + "<region xml:id=\"right\" tts:origin=\"85% 0%\" tts:extent=\"15% 100%\"/>"
                + "</layout></head>\n<body region=\"bottom\"><div>\n" + body + "\n</div></body></tt>\n";
    }

    /**
     * Each designator becomes one required extension element resolved against the xml:base. With
     * no designators the extensions element is left empty.
     */
    private static String extensions(String... designators) {
        StringBuilder sb = new StringBuilder("<ttp:profile use=\"http://www.w3.org/ns/ttml/profile/dfxp-presentation\">"
                + "<ttp:extensions xml:base=\"http://namespace.itunes.apple.com/itt/ttml-extension/\">");
        for (String designator : designators) {
            sb.append("<ttp:extension value=\"required\">").append(designator).append("</ttp:extension>");
        }
        return sb.append("</ttp:extensions></ttp:profile>").toString();
    }

    /**
     * A single paragraph holding one ruby container, with the base span placed before the text
     * span; the nesting test swaps that order.
     */
    private static final String RUBY_P = "<p begin=\"00:00:01:00\" end=\"00:00:03:00\"><span itt:kind=\"ruby\">"
            + "<span itt:kind=\"rb\">漢字</span><span itt:kind=\"rt\">かんじ</span></span>です</p>";
    /**
     * Overrides the body's default region with "right", a full-height strip 15% wide, and holds
     * one line break, so the cue has two lines.
     */
    private static final String VERTICAL_P = "<p begin=\"00:00:04:00\" end=\"00:00:06:00\" region=\"right\">縦書き<br/>二行目</p>";

    /**
     * Uses a chosen name rather than tmp.newFile so each test controls the file extension; writing
     * again to the same name overwrites the file.
     */
    private File file(String name, String content) throws Exception {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String describe(File file) throws Exception {
        return XMLUtil.nodeToString(new SubtitleDocumentDescriberVerifier().describe(file.toURI(), ITT).getDescriptionDocument());
    }

    @Test
    public void mainPrintsTheDescriptionOfAnItt() throws Exception {
        File file = file("a.itt", itt(extensions("#ruby", "#vertical"), RUBY_P + VERTICAL_P));
        // main prints to System.out, so the stream is swapped for a UTF-8 buffer and restored in
        // finally; a failure inside main then can't leave later output going into the buffer.
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            SubtitleDocumentDescriberVerifier.main(new String[] {file.getAbsolutePath()});
        } finally {
            System.setOut(console);
        }
        String xml = out.toString("UTF-8");
        // With a ruby paragraph starting at 00:00:01:00 and a vertical one ending at 00:00:06:00,
        // the first and last time codes span both cues.
        assertTrue(xml, xml.contains("<ttmlVersion>1</ttmlVersion>"));
        assertTrue(xml, xml.contains("<firstTimeCode>00:00:01:00</firstTimeCode>") && xml.contains("<lastTimeCode>00:00:06:00</lastTimeCode>"));
        assertTrue(xml, xml.contains("<numberOfRubyTags>1</numberOfRubyTags>") && xml.contains("<numberOfVerticalSamples>1</numberOfVerticalSamples>"));
        assertTrue(xml, xml.contains("<longestCueBrCount>1</longestCueBrCount>"));
        // One cue sits in the bottom region and one in the right region, which gives bottom=1 and
        // right=1.
        assertTrue(xml, xml.contains("<displayLocation bottom=\"1\" left=\"0\" right=\"1\" top=\"0\"/>"));
        // Both extensions are declared, so no diagnostics section is expected.
        assertFalse(xml, xml.contains("<subtitleDiagnostics>"));
    }

    @Test
    public void rubyIsCheckedForItsExtensionAndItsNesting() throws Exception {
        // Only the vertical extension is declared, so the ruby markup should be reported as
        // undeclared.
        String xml = describe(file("noext.itt", itt(extensions("#vertical"), RUBY_P)));
        assertTrue(xml, xml.contains("<hasRubyExtension>false</hasRubyExtension>"));
        assertTrue(xml, xml.contains("There is Ruby markup present but there is no declared extension"));

        // Putting the text span before the base span should make the paragraph malformed even with
        // the ruby extension declared.
        String reversed = RUBY_P.replace("<span itt:kind=\"rb\">漢字</span><span itt:kind=\"rt\">かんじ</span>",
                "<span itt:kind=\"rt\">かんじ</span><span itt:kind=\"rb\">漢字</span>");
        xml = describe(file("reversed.itt", itt(extensions("#ruby"), reversed)));
        assertTrue(xml, xml.contains("<message>Malformed paragraph tag</message>"));
    }

    @Test
    public void verticalRegionWithoutItsExtensionFailsVerification() throws Exception {
        // The right-hand region carries vertical text, but only ruby is declared, so verification
        // is expected to fail with exactly one error.
        File file = file("vertical.itt", itt(extensions("#ruby"), VERTICAL_P));
        List<ValidationError> errors = new ArrayList<>();
        assertFalse(new SubtitleDocumentDescriberVerifier().verifyContainerType(file.toURI(), ITT, listener(errors)));
        assertEquals(1, errors.size());
    }

    @Test
    public void aDocumentThatBreaksTheTtmlSchemaIsReportedWithoutStatistics() throws Exception {
        // An empty head means no profile at all, and the unknown element breaks the TTML schema.
        File file = file("broken.itt", itt("", "<bogus/>" + RUBY_P));
        String xml = describe(file);
        assertTrue(xml, xml.contains("code=\"mediaValidation.subtitles.ttml.schemaValidation.fail\""));
        assertTrue(xml, xml.contains("element \"bogus\" not allowed"));
        // When schema validation fails, no sample statistics are produced.
        assertFalse(xml, xml.contains("<numberOfSamples>"));

        List<ValidationError> errors = new ArrayList<>();
        // The same file also fails verification, with a single error.
        assertFalse(new SubtitleDocumentDescriberVerifier().verifyContainerType(file.toURI(), ITT, listener(errors)));
        assertEquals(1, errors.size());
    }

    @Test
    public void presentationProfileSelectsTheTtml2Parser() throws Exception {
        // A TTML 2 document that marks ruby with tts:ruby styles instead of typed spans, and that
        // declares the presentation profile.
        String ttml2 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:ttp=\"http://www.w3.org/ns/ttml#parameter\""
                + " xmlns:tts=\"http://www.w3.org/ns/ttml#styling\" xml:lang=\"ja\" ttp:version=\"2\" ttp:timeBase=\"smpte\" ttp:frameRate=\"24\">"
                + "<head><ttp:profile use=\"ttml2-presentation\"/>"
                + "<styling><style xml:id=\"ruby\" tts:ruby=\"container\"/><style xml:id=\"rb\" tts:ruby=\"base\"/><style xml:id=\"rt\" tts:ruby=\"text\"/></styling>"
                + "<layout><region xml:id=\"bottom\" tts:origin=\"10% 80%\" tts:extent=\"80% 15%\"/></layout></head>"
                + "<body><div><p begin=\"00:00:01:00\" end=\"00:00:03:00\" region=\"bottom\">日本語<span style=\"ruby\">"
                + "<span style=\"rb\">漢字</span><span style=\"rt\">かんじ</span></span></p></div></body></tt>";
        String xml = describe(file("v2.itt", ttml2));
        assertTrue(xml, xml.contains("<ttmlVersion>2</ttmlVersion>"));
        assertTrue(xml, xml.contains("<numberOfRubyTags>1</numberOfRubyTags>") && xml.contains("<numberOfSamples>1</numberOfSamples>"));

        // an element the TTML 2 schema does not know
        xml = describe(file("v2-broken.itt", ttml2.replace("<div>", "<div><bogus/>")));
        assertTrue(xml, xml.contains("code=\"mediaValidation.subtitles.ttml.schemaValidation.fail\""));
        // Once the schema check fails, the version element is left out along with the other
        // statistics.
        assertFalse(xml, xml.contains("<ttmlVersion>"));
    }

    @Test
    public void aHeadWithoutLayoutIsDescribed() throws Exception {
        // In a Java regex, "." doesn't match line breaks, so this removes the layout only because
        // the template keeps it on one line. The body's region reference is removed too, since no
        // region remains for it to point at.
        String noLayout = itt("<styling><style xml:id=\"s\" tts:color=\"white\"/></styling>",
                "<p begin=\"00:00:01:00\" end=\"00:00:03:00\">Text</p>")
                .replaceAll("<layout>.*</layout>", "").replace(" region=\"bottom\"", "");
        String xml = describe(file("nolayout.itt", noLayout));
        assertTrue(xml, xml.contains("<numberOfSamples>1</numberOfSamples>"));
    }

    @Test
    public void aDocumentWithoutHeadIsDescribed() throws Exception {
        // The whole head sits on one line of the template, so the same regex approach removes it.
        String noHead = itt("", "<p begin=\"00:00:01:00\" end=\"00:00:03:00\">Text</p>")
                .replaceAll("<head>.*</head>", "").replace(" region=\"bottom\"", "");
        String xml = describe(file("nohead.itt", noHead));
        assertTrue(xml, xml.contains("<numberOfSamples>1</numberOfSamples>"));
    }

    @Test
    public void aPrefixedPresentationProfileSelectsTheTtml2Parser() throws Exception {
        // Every TTML element uses a tt: prefix here, so a profile lookup that only matched
        // unprefixed names would miss the presentation profile.
        String prefixed = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<tt:tt xmlns:tt=\"http://www.w3.org/ns/ttml\" xmlns:ttp=\"http://www.w3.org/ns/ttml#parameter\""
                + " xml:lang=\"en\" ttp:version=\"2\" ttp:timeBase=\"smpte\" ttp:frameRate=\"24\">"
                + "<tt:head><ttp:profile use=\"ttml2-presentation\"/></tt:head>"
                + "<tt:body><tt:div><tt:p begin=\"00:00:01:00\" end=\"00:00:03:00\">Text</tt:p></tt:div></tt:body></tt:tt>";
        String xml = describe(file("prefixed.itt", prefixed));
        assertTrue(xml, xml.contains("<ttmlVersion>2</ttmlVersion>"));
    }

    /**
     * Records only errors and drops info and warnings, so the counts asserted in the tests are
     * error counts.
     */
    private static ValidationListener listener(final List<ValidationError> errors) {
        return new ValidationListener() {
            @Override
            public void info(ValidationInfo infoObject) {
            }

            @Override
            public void error(ValidationError error) {
                errors.add(error);
            }

            @Override
            public void warning(ValidationWarning warning) {
            }
        };
    }
}
