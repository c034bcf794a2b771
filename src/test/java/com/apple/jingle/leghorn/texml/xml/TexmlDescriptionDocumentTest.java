/*
 * Parses XMLBeans-generated description documents from literal XML and checks the typed getters,
 * schema validation and round-tripping. The texml description covers numeric attributes, nested
 * describer elements and repeated line counts. A subtitle description parsed in the same test
 * checks the overlap elements of that schema.
 */
package com.apple.jingle.leghorn.texml.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.subtitle.xml.SubtitleDescriptionDocument;

import java.math.BigInteger;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class TexmlDescriptionDocumentTest {
    /**
     * The mb namespace holds the describer's name and version. Two lineCount elements are given so
     * the array size can be checked.
     */
    private static final String TEXML = "<texml_description xmlns='http://jingle.apple.com/leghorn/texml/xml'"
            + " xmlns:mb='http://beans.media.leghorn.jingle.apple.com' fileSize='1234'>"
            + "<describer><mb:name>texml</mb:name><mb:version>1</mb:version></describer>"
            + "<language>en</language><firstSampleTime timeScale='600'>300</firstSampleTime>"
            + "<sampleCountStats obey='true'><topSamples>1</topSamples></sampleCountStats>"
            + "<trackTextBox><width>640</width><height>80</height></trackTextBox>"
            + "<sampleDataTextStats><lineCount lines='1'>2</lineCount><lineCount lines='2'>1</lineCount></sampleDataTextStats>"
            + "</texml_description>";

    @Test
    public void aTexmlDescriptionParsesTypedAndWritesBack() throws Exception {
        TexmlDescriptionDocument doc = TexmlDescriptionDocument.Factory.parse(TEXML);
        TexmlDescriptionDocument.TexmlDescription d = doc.getTexmlDescription();
        assertEquals(BigInteger.valueOf(1234), d.getFileSize());
        assertEquals("texml", d.getDescriber().getName());
        assertEquals(BigInteger.valueOf(600), d.getFirstSampleTime().getTimeScale());
        // The element's text value is read separately from its timeScale attribute: 300 ticks on a
        // scale of 600.
        assertEquals(BigInteger.valueOf(300), d.getFirstSampleTime().getBigIntegerValue());
        assertTrue(d.getSampleCountStats().getObey());
        assertEquals(BigInteger.valueOf(640), d.getTrackTextBox().getWidth());
        assertEquals(2, d.getSampleDataTextStats().sizeOfLineCountArray());
        assertTrue(doc.validate());
        // Writing the document, parsing the output and writing it again must give the same text.
        assertEquals(doc.xmlText(), TexmlDescriptionDocument.Factory.parse(doc.xmlText()).xmlText());
        // A generic XmlObject parse must still return the generated type, so the schema type is
        // found from the root element alone.
        assertTrue(XmlObject.Factory.parse(TEXML) instanceof TexmlDescriptionDocument);
    }

    @Test
    public void aSubtitleDescriptionOfTheSameTypeSystemKeepsItsOverlaps() throws Exception {
        SubtitleDescriptionDocument doc = SubtitleDescriptionDocument.Factory.parse(
                "<subtitle_description xmlns='http://jingle.apple.com/leghorn/subtitle/xml' fileSize='10'>"
                + "<language>en</language><overlappingPElements><overlap>"
                + "<firstRegion>top</firstRegion><firstPElement begin='1' end='2'>a</firstPElement>"
                + "<secondRegion>bottom</secondRegion><secondPElement begin='1' end='3'>b</secondPElement>"
                + "</overlap></overlappingPElements></subtitle_description>");
        // The second region of the first overlap is read back through the typed accessors.
        assertEquals("bottom", doc.getSubtitleDescription().getOverlappingPElements().getOverlapArray(0).getSecondRegion());
        assertTrue(doc.validate());
    }
}
