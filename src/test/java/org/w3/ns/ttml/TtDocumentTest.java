/*
 * Tests the XMLBeans TTML binding on a small document. The ITT text is parsed into typed beans and
 * checked for attributes, validation and round trip. The same text is fed to the subtitle reader
 * and the region classifier, values outside the schema must produce errors, and a document built
 * from scratch must place elements by the content model. errors gathers validation errors through
 * a listener so they can be compared as a list.
 */
package org.w3.ns.ttml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.subtitle.ITTRegionClassifier;
import com.apple.jingle.leghorn.subtitle.SubtitleDocument;
import com.apple.jingle.leghorn.subtitle.TimedTextSubtitleDocument;
import com.apple.jingle.leghorn.subtitle.webvtt.TTMLBeansEnumMapper;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.Test;
import org.w3.ns.ttmlDatatype.FontStyle;
import org.w3.ns.ttmlDatatype.TimeBase;

public class TtDocumentTest {
    /**
     * Covers the styling, parameter and metadata namespaces plus a ruby extension attribute, an
     * SMPTE time base at 24 frames with a 999/1000 multiplier, two regions, and one paragraph
     * holding a line break and an italic span.
     */
    private static final String ITT = "<tt xmlns='http://www.w3.org/ns/ttml'"
            + " xmlns:tts='http://www.w3.org/ns/ttml#styling' xmlns:ttp='http://www.w3.org/ns/ttml#parameter'"
            + " xmlns:ttm='http://www.w3.org/ns/ttml#metadata' xmlns:ruby='http://namespace.itunes.apple.com/itt/ttml-extension#ruby'"
            + " xml:lang='en-US' ttp:timeBase='smpte' ttp:frameRate='24' ttp:frameRateMultiplier='999 1000' ttp:dropMode='nonDrop'>"
            + "<head><metadata><ttm:title>Sample</ttm:title></metadata>"
            + "<styling><style xml:id='normal' tts:fontFamily='sansSerif' tts:fontSize='100%' ruby:position='before'/></styling>"
            + "<layout><region xml:id='top' tts:origin='0% 0%' tts:extent='100% 15%'/>"
            + "<region xml:id='bottom' tts:origin='0% 85%' tts:extent='100% 15%'/></layout></head>"
            + "<body region='bottom' style='normal'><div>"
            + "<p begin='00:00:01:00' end='00:00:03:00'>Hello<br/><span tts:fontStyle='italic'>World</span></p>"
            + "</div></body></tt>";

    private static List<XmlError> errors(XmlObject doc) {
        List<XmlError> errors = new ArrayList<XmlError>();
        // validate itself returns only a boolean; the listener adds each error it finds to the
        // list.
        doc.validate(new XmlOptions().setErrorListener(errors));
        return errors;
    }

    @Test
    public void anIttDocumentParsesTypedValidatesAndWritesBack() throws Exception {
        TtDocument doc = TtDocument.Factory.parse(ITT);
        TtEltype tt = doc.getTt();
        assertEquals("en-US", tt.getLang());
        assertEquals(TimeBase.SMPTE, tt.getTimeBase());
        // frameRate is typed as an integer, so it is compared as a BigInteger.
        assertEquals(BigInteger.valueOf(24), tt.getFrameRate());
        assertEquals(2, tt.getHead().getLayout().sizeOfRegionArray());
        assertEquals("sansSerif", tt.getHead().getStyling().getStyleArray(0).getFontFamily());
        PEltype p = tt.getBody().getDivArray(0).getPArray(0);
        assertEquals("00:00:01:00", p.getBegin());
        assertEquals(1, p.sizeOfBrArray());
        assertEquals(FontStyle.ITALIC, p.getSpanArray(0).getFontStyle());
        // xml:id and the attributes of extension namespaces pass the schema
        assertEquals("[]", errors(doc).toString());

        // Writing, parsing again and writing a second time must give identical text.
        assertEquals(doc.xmlText(), TtDocument.Factory.parse(doc.xmlText()).xmlText());
        assertTrue(XmlObject.Factory.parse(ITT) instanceof TtDocument);
    }

    @Test
    public void theSubtitleCodeReadsParagraphsRegionsAndDropMode() throws Exception {
        SubtitleDocument subtitles = TimedTextSubtitleDocument.createFromTimedTextXML(
                new ByteArrayInputStream(ITT.getBytes(StandardCharsets.UTF_8)), false);
        // The single p element yields a single sample.
        assertEquals(1, subtitles.getNumberOfSamples());
        assertEquals(24, subtitles.getFrameRate());

        TtEltype tt = TtDocument.Factory.parse(ITT).getTt();
        ITTRegionClassifier classifier = new ITTRegionClassifier(tt.getHead().getLayout().getRegionArray());
        // Called before defaulRegionName is read; here the body names bottom as its region.
        classifier.findDefaultRegion(tt);
        assertEquals("bottom", classifier.defaulRegionName());
        assertEquals(ITTRegionClassifier.RegionType.TOP, classifier.classify("top"));
        assertEquals(SMPTETimeCode.Mode.nonDrop, TTMLBeansEnumMapper.toSMPTEDropMode(tt.getDropMode()));
    }

    @Test
    public void valuesOutsideTheSchemaFailValidation() throws Exception {
        // Each edit breaks one rule: a time base outside the list, a missing xml:lang, and a div
        // where only inline content may appear.
        assertFalse(errors(TtDocument.Factory.parse(ITT.replace("ttp:timeBase='smpte'", "ttp:timeBase='film'"))).isEmpty());
        assertFalse(errors(TtDocument.Factory.parse(ITT.replace("xml:lang='en-US'", ""))).isEmpty());
        assertFalse(errors(TtDocument.Factory.parse(ITT.replace("<br/>", "<div/>"))).isEmpty());
    }

    @Test
    public void newElementsGoWhereTheContentModelPutsThem() {
        TtDocument doc = TtDocument.Factory.newInstance();
        TtEltype tt = doc.addNewTt();
        tt.setLang("fr");
        // Body is added before head, yet head must come first in the output, so the beans place
        // new elements by the content model and not by call order.
        tt.addNewBody().addNewDiv().addNewP().setBegin("1s");
        tt.addNewHead().addNewStyling().addNewStyle().setFontSize("80%");
        String xml = doc.xmlText();
        assertTrue(xml, xml.indexOf("head") < xml.indexOf("body"));
        // With xml:lang set and begin given as the offset "1s", the built document passes
        // validation.
        assertTrue(errors(doc).isEmpty());
    }
}
