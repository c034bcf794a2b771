/*
 * Checks the XMLBeans ChaptersDocument binding: typed getters over a two-chapter document, schema
 * validation, a write-back that parses to the same text, and rejection of documents that break the
 * schema.
 */
package noNamespace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class ChaptersDocumentTest {
    private static final String CHAPTERS = "<chapters version='1'>"
            + "<chapter starttime='00:00:00.000'><title>One</title><picture>one.jpg</picture></chapter>"
            + "<chapter starttime='00:01:00.000'><title>Two</title></chapter></chapters>";

    @Test
    public void aChaptersDocumentParsesTypedAndWritesBack() throws Exception {
        ChaptersDocument doc = ChaptersDocument.Factory.parse(CHAPTERS);
        ChaptersDocument.Chapters chapters = doc.getChapters();
        // version is read as a number, not as the attribute's text.
        assertEquals(1, chapters.getVersion());
        assertEquals(2, chapters.sizeOfChapterArray());
        assertEquals("one.jpg", chapters.getChapterArray(0).getPicture());
        assertEquals("00:01:00.000", chapters.getChapterArray(1).getStarttime());
        // The second chapter has no picture, so the optional element reports as unset.
        assertFalse(chapters.getChapterArray(1).isSetPicture());
        assertTrue(doc.validate());
        assertEquals(doc.xmlText(), ChaptersDocument.Factory.parse(doc.xmlText()).xmlText());
        // The untyped factory chooses ChaptersDocument from the document element's name alone.
        assertTrue(XmlObject.Factory.parse(CHAPTERS) instanceof ChaptersDocument);
    }

    @Test
    public void aChapterNeedsItsTitleAndStartTime() throws Exception {
        // Each edit breaks one rule: the second chapter loses its title, then its start time, and
        // finally the version becomes 0, which the schema rejects.
        assertFalse(ChaptersDocument.Factory.parse(CHAPTERS.replace("<title>Two</title>", "")).validate());
        assertFalse(ChaptersDocument.Factory.parse(CHAPTERS.replace(" starttime='00:01:00.000'", "")).validate());
        assertFalse(ChaptersDocument.Factory.parse(CHAPTERS.replace("version='1'", "version='0'")).validate());
    }
}
