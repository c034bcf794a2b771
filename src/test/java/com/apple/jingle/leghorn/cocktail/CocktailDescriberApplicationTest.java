/*
 * Tests the archive describer end to end. describe zips named text entries into a temporary
 * archive and runs main with the archive path and an output path. It then returns the XML that
 * main wrote, and each test searches that XML for the elements its content should produce.
 */
package com.apple.jingle.leghorn.cocktail;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CocktailDescriberApplicationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesTheDescriptionOfAMediaArchive() throws Exception {
        // All entries sit under one Album folder, and the expected paths are relative to it, for
        // example manifest.xml rather than Album/manifest.xml.
        String xml = describe("album.cocktail",
                new String[] {"Album/index.html", "<html><img src=\"images/missing.png\"/><script src=\"controllers/home.js\"></script></html>"},
                new String[] {"Album/controllers/home.js", "x.preferredElementToHighlightInDirection = 1;"},
                new String[] {"Album/data.js", "var data = { tracks: 3 };"},
                new String[] {"Album/TuneKit/src/TuneKit.js", "var DEBUG = true;"},
                new String[] {"Album/manifest.xml", "<manifest/>"});
        // The text <manifest/> is 11 bytes long, which is the size expected in the file element.
        assertTrue(xml, xml.contains("<file size=\"11\">manifest.xml</file>"));
        // Whitespace between tags is removed first so the match does not depend on indentation.
        // index.html refers to images/missing.png, which the archive lacks, so that pair is
        // expected as a source and target.
        assertTrue(xml, xml.replaceAll(">\\s+<", "><").contains("<source>index.html</source><target>images/missing.png</target>"));
        // The script whose text sets preferredElementToHighlightInDirection is the one expected to
        // be flagged hasNav.
        assertTrue(xml, xml.contains("<file hasNav=\"true\">controllers/home.js</file>"));
        // data.js is expected to be listed by path, and the DEBUG = true line in TuneKit.js is
        // expected to appear as a debugLevel of true.
        assertTrue(xml, xml.contains("<path>data.js</path>") && xml.contains("<debugLevel>true</debugLevel>"));
    }

    @Test
    public void anArchiveHoldingOnlyTheMacOsFolderIsReportedAsEmpty() throws Exception {
        // The only entry is a one-byte file under __MACOSX, and the test expects this to be
        // reported as missing content rather than described.
        String xml = describe("empty.cocktail", new String[] {"__MACOSX/._index.html", "\0"});
        assertTrue(xml, xml.contains("errorCode=\"content_missing\""));
    }

    /** Zips the entries (name, text) into an archive and returns the description main writes of it. */
    private String describe(String name, String[]... entries) throws Exception {
        File archive = tmp.newFile(name);
        // The try-with-resources block closes the stream, which finishes the zip before main opens
        // the archive.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            for (String[] entry : entries) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(entry[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        File out = new File(tmp.getRoot(), "out.xml");
        CocktailDescriberApplication.main(new String[] {archive.getPath(), out.getPath()});
        return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    }
}
