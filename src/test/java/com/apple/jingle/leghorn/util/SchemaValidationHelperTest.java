package com.apple.jingle.leghorn.util;

import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.SAMPLE_PARAGRAPHS;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.itt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The timed text schemas the subtitle readers validate against: the TTML and iTT RELAX NG
 * schemas and the TTML2 XML schema.
 */
public class SchemaValidationHelperTest {
    private static final String TTML_RNC = "/schema/subtitle/RNC/ttaf1-dfxp.complete.rnc";
    private static final String ITT_RNC = "/schema/subtitle/RNC/itunes-timed-text.complete.rnc";
    private static final String TTML2_XSD = "/schema/subtitle/ttml2/ttml2.xsd";

    private static void validate(String doc, String schema) throws Exception {
        ByteArrayInputStream in = new ByteArrayInputStream(doc.getBytes(StandardCharsets.UTF_8));
        // The helper is chosen by file extension. Anything that does not end in .rnc is treated as
        // an XSD.
        if (schema.endsWith(".rnc")) {
            SchemaValidationHelper.validateWithRNCSchema(in, schema);
        } else {
            SchemaValidationHelper.validateWithXsdSchema(in, schema);
        }
    }

    /** The line of the error, or -1 when the document is valid. */
    private static long errorLine(String doc, String schema) throws Exception {
        try {
            validate(doc, schema);
            return -1;
        } catch (DescriptionException e) {
            // Only DescriptionException is turned into a line number. Any other exception fails
            // the test.
            return e.getError().getLineNumber();
        }
    }

    @Test
    public void anIttDocumentPassesAllThreeSchemas() throws Exception {
        String doc = itt(SAMPLE_PARAGRAPHS);
        for (String schema : new String[] {TTML_RNC, ITT_RNC, TTML2_XSD}) {
            assertEquals(schema, -1, errorLine(doc, schema));
        }
    }

    /** Line 5 holds the first paragraph: a broken time, an unknown element, an unknown style. */
    @Test
    public void structureTimesAndStyleReferencesAreChecked() throws Exception {
        String[] broken = {
            itt(SAMPLE_PARAGRAPHS.replace("00:00:01:00", "1:00")),
            itt(SAMPLE_PARAGRAPHS.replace("<br/>", "<bogus/>")),
            itt(SAMPLE_PARAGRAPHS.replace("style=\"bold\"", "style=\"nosuch\"")),
        };
        for (String doc : broken) {
            for (String schema : new String[] {TTML_RNC, ITT_RNC}) {
                assertEquals(schema, 5, errorLine(doc, schema));
            }
            assertTrue(errorLine(doc, TTML2_XSD) >= 5);
        }
    }

    @Test
    public void onlyTheIttSchemaAsksForOneDivAndAFrameRate() throws Exception {
        String twoDivs = itt(SAMPLE_PARAGRAPHS).replace("</div>", "</div><div/>");
        String noFrameRate = itt(SAMPLE_PARAGRAPHS).replace("ttp:frameRate=\"24\"", "");
        for (String doc : new String[] {twoDivs, noFrameRate}) {
            // Two divs and a missing frame rate pass the general TTML schemas and fail only the
            // iTT schema.
            assertEquals(-1, errorLine(doc, TTML_RNC));
            assertEquals(-1, errorLine(doc, TTML2_XSD));
            assertTrue(errorLine(doc, ITT_RNC) > 0);
        }
    }

    @Test
    public void aDocumentThatIsNotWellFormedIsReported() throws Exception {
        try {
            validate(itt(SAMPLE_PARAGRAPHS).replace("</body>", ""), TTML2_XSD);
            fail();
        } catch (DescriptionException e) {
            // Removing </body> makes the XML itself malformed, and the parser's message about an
            // element that must be terminated is passed through in the exception.
            assertTrue(e.getMessage(), e.getMessage().contains("must be terminated"));
        }
    }
}
