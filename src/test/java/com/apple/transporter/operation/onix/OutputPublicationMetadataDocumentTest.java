/*
 * Builds OutputPublicationMetadataDocument for a book with its three files and for an embedded
 * onixling, serialises each with JDOM's XMLOutputter and compares the resulting text. The files
 * are written from ASCII strings, so their sizes and checksums are fixed.
 */
package com.apple.transporter.operation.onix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.jdom.output.XMLOutputter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OutputPublicationMetadataDocumentTest {
    private static final String PUBLICATION = "xmlns=\"http://apple.com/itunes/importer/publication\"";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file(String name, String content) throws Exception {
        File file = folder.newFile(name);
        // US-ASCII gives one byte per character, so the sizes asserted below equal the string
        // lengths: 3, 0 and 1.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.US_ASCII));
        return file;
    }

    /** The book, its cover and its preview each become an asset with the file's name, size and MD5. */
    @Test
    public void writesThePackageOfABookCoverAndPreview() throws Exception {
        // After the provider and vendor ID come the book, cover and preview files, which become
        // assets of type full, artwork and preview in that order.
        String xml = new XMLOutputter().outputString(new OutputPublicationMetadataDocument("Provider", "BOOK1",
                file("book.epub", "abc"), file("cover.jpg", ""), file("preview.epub", "a")));
        // XMLOutputter's default format adds no indentation and ends the declaration and the
        // document with CRLF; each checksum is the MD5 of the file's bytes, the empty cover
        // included.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n"
                + "<package " + PUBLICATION + " version=\"publication4.3\"><provider>Provider</provider><book><vendor_id>BOOK1</vendor_id><assets>"
                + "<asset type=\"full\"><data_file><file_name>book.epub</file_name><size>3</size><checksum type=\"md5\">900150983cd24fb0d6963f7d28e17f72</checksum></data_file></asset>"
                + "<asset type=\"artwork\"><data_file><file_name>cover.jpg</file_name><size>0</size><checksum type=\"md5\">d41d8cd98f00b204e9800998ecf8427e</checksum></data_file></asset>"
                + "<asset type=\"preview\"><data_file><file_name>preview.epub</file_name><size>1</size><checksum type=\"md5\">0cc175b9c0f1b6a831c399e269772661</checksum></data_file></asset>"
                + "</assets></book></package>\r\n", xml);
    }

    /** An onixling is embedded with all its elements in the ONIX namespace; its reference is the vendor ID. */
    @Test
    public void embedsAnOnixling() {
        String xml = new XMLOutputter().outputString(new OutputPublicationMetadataDocument("Provider",
                new Onixling("BOOK2", "<Product><RecordReference>BOOK2</RecordReference></Product>")));
        // The ONIX namespace is declared on the Product element, and the vendor ID is taken from
        // the onixling's first argument.
        assertTrue(xml, xml.contains("<vendor_id>BOOK2</vendor_id><metadata><embed format=\"onix2.1-reference\">"
                + "<Product xmlns=\"http://www.editeur.org/onix/2.1/reference\"><RecordReference>BOOK2</RecordReference></Product></embed>"));
    }
}
