/*
 * Runs the chapters reader end to end. Each test writes XML into a temporary folder and passes
 * that file to BaseChaptersDocument. It then checks either the text track that main writes beside
 * the file or the kind of document that createFromChaptersXML returns. The shared V2 text is
 * reused with edits, so the tests depend on its exact wording, such as the timecode_format element
 * that the schema test removes.
 */
package com.apple.jingle.leghorn.chapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BaseChaptersDocumentTest {

    /**
     * Two chapters on a 24 fps non-drop timecode. 00:10:00:00 is ten minutes, so the first chapter
     * spans 600000 ms. The first chapter has English and French titles and the second has only an
     * English one.
     */
    private static final String V2 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<chapters xmlns=\"http://www.apple.com/iTunes/2009/10/15/ContentChaptering\">"
            + "<timecode_format>24/1:1/nonDrop</timecode_format>"
            + "<chapter><start_time>00:00:00:00</start_time><titles><title locale=\"en\">Opening</title>"
            + "<title locale=\"fr\">Ouverture</title></titles></chapter>"
            + "<chapter><start_time>00:10:00:00</start_time><titles><title locale=\"en\">Middle</title></titles></chapter>"
            + "</chapters>";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes the content as UTF-8 under the rule's root folder, which the TemporaryFolder rule
     * deletes after each test.
     */
    private File file(String name, String content) throws Exception {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void mainWritesAText3gTrackBesideTheChapters() throws Exception {
        File chapters = file("chapters.xml", V2);
        // main takes only the chapters path and writes its output to that same path with .texml
        // appended, which the next line reads back.
        BaseChaptersDocument.main(new String[] {chapters.getPath()});

        String texml = new String(Files.readAllBytes(new File(chapters.getPath() + ".texml").toPath()), StandardCharsets.UTF_8);
        assertTrue(texml, texml.contains("<text3GTrack language=\"eng\" timeScale=\"1000\""));
        // the last chapter lasts until the fixed total duration of 10625000 ms
        assertTrue(texml, texml.contains("<sample duration=\"600000\""));
        // The second chapter runs from 600000 ms to the 10625000 ms total, so it lasts 10625000 -
        // 600000 = 10025000 ms.
        assertTrue(texml, texml.contains("<sample duration=\"10025000\""));
        assertTrue(texml, texml.contains("<text styleID=\"1\">Opening</text>") && texml.contains(">Middle</text>"));
    }

    @Test
    public void version1ChaptersAreReadWhenTheVersion2SchemaRejectsTheDocument() throws Exception {
        // A document with a version attribute and hh:mm:ss starttime attributes fails the version
        // 2 schema, so the factory falls back to the version 1 reader.
        ChaptersDocument v1 = BaseChaptersDocument.createFromChaptersXML(file("v1.xml", "<chapters version=\"1\">"
                + "<chapter starttime=\"00:00:00\"><title>One</title></chapter>"
                + "<chapter starttime=\"00:05:00\"><title>Two</title></chapter></chapters>"));
        assertTrue(v1 instanceof ChaptersDocumentV1Impl);
        assertEquals(2, v1.getNumberOfChapters());

        // without its timecode_format, a version 2 document is neither version
        try {
            // With the timecode_format removed, the document fails the version 2 schema and is not
            // taken as version 1 either, so a ChaptersDocumentParseException naming the schema is
            // expected.
            BaseChaptersDocument.createFromChaptersXML(file("v2.xml", V2.replace("<timecode_format>24/1:1/nonDrop</timecode_format>", "")));
            fail();
        } catch (ChaptersDocumentParseException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("not valid as per schema"));
        }
    }

    @Test
    public void version1ChaptersWithoutPicturesPassThePackageCheck() throws Exception {
        ChaptersDocument v1 = BaseChaptersDocument.createFromChaptersXML(file("v1.xml", "<chapters version=\"1\">"
                + "<chapter starttime=\"00:00:00\"><title>One</title></chapter></chapters>"));
        // Passes if no exception is thrown; the package folder given is the temporary root, which
        // holds no picture files.
        v1.validateForItmsp(tmp.getRoot());
    }
}
