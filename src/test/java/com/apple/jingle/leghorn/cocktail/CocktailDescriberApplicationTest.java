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
        File archive = tmp.newFile("album.cocktail");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            String[][] entries = {
                {"Album/index.html", "<html><img src=\"images/missing.png\"/><script src=\"controllers/home.js\"></script></html>"},
                {"Album/controllers/home.js", "x.preferredElementToHighlightInDirection = 1;"},
                {"Album/data.js", "var data = { tracks: 3 };"},
                {"Album/TuneKit/src/TuneKit.js", "var DEBUG = true;"},
                {"Album/manifest.xml", "<manifest/>"},
            };
            for (String[] entry : entries) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(entry[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        File out = new File(tmp.getRoot(), "out.xml");
        CocktailDescriberApplication.main(new String[] {archive.getPath(), out.getPath()});
        String xml = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains("<file size=\"11\">manifest.xml</file>"));
        assertTrue(xml, xml.replaceAll(">\\s+<", "><").contains("<source>index.html</source><target>images/missing.png</target>"));
        assertTrue(xml, xml.contains("<file hasNav=\"true\">controllers/home.js</file>"));
        assertTrue(xml, xml.contains("<path>data.js</path>") && xml.contains("<debugLevel>true</debugLevel>"));
    }

    @Test
    public void anArchiveHoldingOnlyTheMacOsFolderIsReportedAsEmpty() throws Exception {
        File archive = tmp.newFile("empty.cocktail");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry("__MACOSX/._index.html"));
            zip.write(new byte[] {0});
        }
        File out = new File(tmp.getRoot(), "out.xml");
        CocktailDescriberApplication.main(new String[] {archive.getPath(), out.getPath()});
        String xml = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains("errorCode=\"content_missing\""));
    }
}
