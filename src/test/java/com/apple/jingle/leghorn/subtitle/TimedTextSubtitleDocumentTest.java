/*
 * parse() puts two paragraphs into a minimal TTML document that declares one region and a frame
 * rate of 25, then reads it with createFromTimedTextXML. Only the region reference of the first
 * paragraph varies. An undeclared id makes parsing throw SubtitleDocumentParseException, and the
 * cause of that exception names the id.
 */
package com.apple.jingle.leghorn.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The validating path checks the document against the timed text schema beside the class.
 */
public class TimedTextSubtitleDocumentTest {

    private static SubtitleDocument parse(String region) throws Exception {
        String xml = "<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:ttp=\"http://www.w3.org/ns/ttml#parameter\""
                + " xmlns:tts=\"http://www.w3.org/ns/ttml#styling\" xml:lang=\"en\" ttp:frameRate=\"25\">"
                + "<head><layout><region xml:id=\"bottom\" tts:origin=\"0% 85%\" tts:extent=\"100% 15%\"/></layout></head>"
                + "<body><div><p begin=\"00:00:01:00\" end=\"00:00:02:00\" region=\"" + region + "\">One</p>"
                + "<p begin=\"00:00:03:00\" end=\"00:00:04:00\">Two<br/>lines</p></div></body></tt>";
        return TimedTextSubtitleDocument.createFromTimedTextXML(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void validDocumentIsReadAndARegionThatIsNotDeclaredIsRejected() throws Exception {
        SubtitleDocument document = parse("bottom");
        // The language comes from xml:lang, there is one sample per paragraph, and the frame rate
        // comes from ttp:frameRate.
        assertEquals("en", document.getLanguage());
        assertEquals(2, document.getNumberOfSamples());
        assertEquals(25, document.getFrameRate());

        try {
            parse("nowhere");
            fail();
        } catch (SubtitleDocumentParseException e) {
            // It is the cause's text, not the wrapping exception's, that quotes the undeclared id.
            assertTrue(String.valueOf(e.getCause()), String.valueOf(e.getCause()).contains("'nowhere'"));
        }
    }
}
