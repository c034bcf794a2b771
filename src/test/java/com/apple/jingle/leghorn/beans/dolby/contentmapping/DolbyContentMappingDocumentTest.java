/*
 * Parses a content-mapping XML string into the generated DolbyContentMappingDocument, reads typed
 * values from it, validates it, and checks that writing and reparsing keeps the same text. A
 * second test sets Colr index fields on either side of the bound that schema validation enforces.
 */
package com.apple.jingle.leghorn.beans.dolby.contentmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import noNamespace.Colr;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class DolbyContentMappingDocumentTest {
    /**
     * The root element is in the content mapping namespace, with the describer's name and version
     * in the mb namespace.
     */
    private static final String MAPPING = "<DolbyContentMapping xmlns='http://contentmapping.dolby.beans.leghorn.jingle.apple.com'"
            + " xmlns:mb='http://beans.media.leghorn.jingle.apple.com'>"
            + "<describer><mb:name>dolby</mb:name><mb:version>2</mb:version></describer><data>cm</data></DolbyContentMapping>";

    @Test
    public void aContentMappingDescriptionParsesTypedAndWritesBack() throws Exception {
        DolbyContentMappingDocument doc = DolbyContentMappingDocument.Factory.parse(MAPPING);
        DolbyContentMappingDocument.DolbyContentMapping mapping = doc.getDolbyContentMapping();
        assertEquals("2", mapping.getDescriber().getVersion());
        assertEquals("cm", mapping.getData());
        assertFalse(mapping.isSetNotifications());
        assertTrue(doc.validate());
        assertEquals(doc.xmlText(), DolbyContentMappingDocument.Factory.parse(doc.xmlText()).xmlText());
        // The generic XmlObject factory returns the typed document class, because the root
        // element's namespace and name belong to the compiled schema types.
        assertTrue(XmlObject.Factory.parse(MAPPING) instanceof DolbyContentMappingDocument);
    }

    @Test
    public void colourIndexesAboveSixteenBitsFailValidation() {
        Colr colr = Colr.Factory.newInstance();
        colr.setColorParameterType("nclx");
        colr.setMatrixIndex(1);
        colr.setPrimariesIndex(9);
        colr.setTransferFunctionIndex(16);
        assertTrue(colr.validate());
        // 65536 is one past the 16-bit maximum of 65535, so validation fails where 16 passed.
        colr.setTransferFunctionIndex(65536);
        assertFalse(colr.validate());
    }
}
