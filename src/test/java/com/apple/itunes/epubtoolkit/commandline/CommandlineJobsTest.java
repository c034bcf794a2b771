package com.apple.itunes.epubtoolkit.commandline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.EpubTestBook;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipFile;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The subcommands of the EPUB toolkit's command line, run as Main runs them: created by the
 * factory, given the full argument list, then executed.
 */
public class CommandlineJobsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream savedOut;
	private File book;

	@Before
	public void setUp() throws IOException {
		savedOut = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		book = EpubTestBook.write(new File(tmp.getRoot(), "book.epub"));
	}

	@After
	public void tearDown() {
		System.setOut(savedOut);
	}

	private int run(String... args) throws Exception {
		Command command = CommandFactory.getInstance().createCommand(args[0]);
		int status = command.takeValuesFromArgs(args);
		return status != 0 ? status : command.execute();
	}

	private String output() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static String entry(File epub, String name) throws IOException {
		ZipFile zip = new ZipFile(epub);
		try {
			return zip.getEntry(name) == null ? null : IOUtils.toString(zip.getInputStream(zip.getEntry(name)), StandardCharsets.UTF_8);
		} finally {
			zip.close();
		}
	}

	@Test
	public void helpListsCommandsAndEachCommandHasItsHelp() throws Exception {
		assertEquals(-1, run("help"));
		assertTrue(output().contains("    preview") && output().contains("    lint") && output().contains("    info"));
		assertEquals(1, CommandFactory.getInstance().createCommand("lint").printHelp());
		assertTrue(output().contains("lint [-c <continue after error>]"));
		assertNull(CommandFactory.getInstance().createCommand("nosuch"));
	}

	@Test
	public void infoReportsTheBookAndEveryBookInAFolder() throws Exception {
		assertEquals(0, run("info", book.getPath()));
		String report = output();
		assertTrue(report, report.contains("MIME: application/epub+zip"));
		assertTrue(report.contains("Cover Art: cover.png"));
		assertTrue(report.contains("First Document: ch1.xhtml"));
		assertTrue(report.contains("First Document Quality: OPF_GUIDE_REFERENCE"));
		assertTrue(report.contains("Manifest Document Count: 6"));
		assertTrue(report.contains("Spine Document Count: 2"));
		// cleanup rewrites the "author" role before the OPF is printed
		assertTrue(report.contains("opf:role=\"aut\""));
		assertTrue(report.contains("<navPoint id=\"n2\""));

		out.reset();
		assertEquals(0, run("info", tmp.getRoot().getPath()));
		assertTrue(output().contains("Info for: " + book.getAbsolutePath()));
		assertEquals(2, run("info", new File(tmp.getRoot(), "missing.epub").getPath()));
	}

	@Test
	public void infoOnABrokenBookFails() throws Exception {
		File broken = tmp.newFile("broken.epub");
		FileOutputStream fos = new FileOutputStream(broken);
		fos.write("PK\u0003\u0004 not a zip".getBytes(StandardCharsets.ISO_8859_1));
		fos.close();
		try {
			run("info", broken.getPath());
			fail("a book without container.xml cannot be read");
		} catch (EPUBException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("container.xml"));
		}
	}

	@Test
	public void previewKeepsThePercentageOfWordsAndRepointsTheNcx() throws Exception {
		File preview = new File(tmp.getRoot(), "preview.epub");
		assertEquals(0, run("preview", "-p", "50", "-s", "0", "-a", "cut", "-v", "true", book.getPath(), preview.getPath()));
		assertTrue(output().contains("book.epub: Word count: 204"));
		assertTrue(output().contains("Reached cut-off point in ch1.xhtml"));
		assertNull("the second chapter is past the cut", entry(preview, "OEBPS/ch2.xhtml"));
		String ch1 = entry(preview, "OEBPS/ch1.xhtml");
		// the cut falls at the end of the paragraph that passes 102 words
		assertTrue(ch1.contains("beta59") && ch1.contains("id=\"cut0000\"") && ch1.contains("id=\"cut0001\""));
		assertTrue(ch1.contains("Chapter&nbsp;1"));
		assertTrue(entry(preview, "OEBPS/toc.ncx").contains("src=\"ch1.xhtml#cut0000\""));
		assertFalse(entry(preview, "OEBPS/content.opf").contains("ch2.xhtml"));
		assertEquals("application/epub+zip", entry(preview, "mimetype"));
	}

	@Test
	public void fixedLayoutPreviewKeepsWholeSpineItems() throws Exception {
		File preview = new File(tmp.getRoot(), "preview.epub");
		assertEquals(0, run("preview", "-f", "true", "-p", "50", book.getPath(), preview.getPath()));
		assertTrue(entry(preview, "OEBPS/ch1.xhtml").contains("alpha0"));
		assertNull(entry(preview, "OEBPS/ch2.xhtml"));
	}

	@Test
	public void previewOfAFolderGoesOnAfterABrokenBook() throws Exception {
		File in = tmp.newFolder("in");
		File outDir = tmp.newFolder("out");
		EpubTestBook.write(new File(in, "a.epub"));
		new File(in, "b.epub").createNewFile();
		assertEquals(0, run("preview", "-c", "true", in.getPath(), outDir.getPath()));
		assertTrue(new File(outDir, "a.epub.preview.epub").isFile());
		assertFalse(new File(outDir, "b.epub.preview.epub").exists());
	}

	@Test
	public void lintDeletesUnmanifestedFilesOnlyWhenAskedAndNotExcluded() throws Exception {
		File clean = new File(tmp.getRoot(), "clean.epub");
		assertEquals(0, run("lint", book.getPath(), clean.getPath()));
		assertTrue(entry(clean, "OEBPS/stray.txt") != null);

		assertEquals(0, run("lint", "-d", "true", "-e", "OEBPS/stray.*", book.getPath(), clean.getPath()));
		assertTrue(entry(clean, "OEBPS/stray.txt") != null);

		assertEquals(0, run("lint", "-d", "true", book.getPath(), clean.getPath()));
		assertNull(entry(clean, "OEBPS/stray.txt"));
		assertTrue(entry(clean, "META-INF/container.xml") != null);
		assertTrue(entry(clean, EpubTestBook.OPF).contains("opf:role=\"aut\""));
	}

	@Test
	public void infoSaysWhenManifestAndSpineItemsAreMissing() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		entries.remove("OEBPS/ch2.xhtml");
		assertEquals(0, run("info", EpubTestBook.write(tmp.newFile("missing.epub"), entries).getPath()));
		assertTrue(output(), output().contains("Manifest Document Count: 6"));
		assertTrue(output().contains("All Manifest Documents Found: NO"));
		assertTrue(output().contains("Spine Document Count: 2"));
		assertTrue(output().contains("All Spine Documents Found: NO"));
	}

	@Test
	public void previewFromAStartIndexCutsWhereTheWordsFromThereRunOut() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		entries.put(EpubTestBook.OPF, entries.get(EpubTestBook.OPF)
				.replace("<item id=\"ch2\"", "<item id=\"ch3\" href=\"ch3.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"ch2\"")
				.replace("<itemref idref=\"ch2\"/>", "<itemref idref=\"ch2\"/><itemref idref=\"ch3\"/>"));
		entries.put("OEBPS/toc.ncx", entries.get("OEBPS/toc.ncx").replace("</navMap>",
				"<navPoint id=\"n3\" playOrder=\"3\"><navLabel><text>Late</text></navLabel><content src=\"ch3.xhtml#late\"/></navPoint></navMap>"));
		entries.put("OEBPS/ch3.xhtml", entries.get("OEBPS/ch2.xhtml").replace("Chapter 2", "Chapter 3").replace("sec2", "sec3").replace("gamma", "delta")
				.replace("<p><a href=\"ch1.xhtml#p1\">back</a></p>", "<p id=\"late\">late words</p>"));
		File preview = new File(tmp.getRoot(), "preview.epub");
		assertEquals(0, run("preview", "-p", "50", "-s", "1", "-a", "cut", "-v", "true",
				EpubTestBook.write(tmp.newFile("three.epub"), entries).getPath(), preview.getPath()));
		// 144 of 288 words are kept: ch1 before the start index is not counted, ch2 gives 83, so
		// the cut falls in ch3
		assertTrue(output(), output().contains("Reached cut-off point in ch3.xhtml"));
		assertTrue(entry(preview, "OEBPS/ch2.xhtml").contains("gamma79"));
		String ch3 = entry(preview, "OEBPS/ch3.xhtml");
		assertTrue(ch3, ch3.contains("delta79") && !ch3.contains("late words"));
		assertTrue(entry(preview, "OEBPS/toc.ncx").contains("src=\"ch3.xhtml#cut0000\""));
	}

	@Test
	public void fixedLayoutPreviewKeepsAnHtml5Doctype() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		entries.put("OEBPS/ch1.xhtml", entries.get("OEBPS/ch1.xhtml").replaceFirst("<!DOCTYPE [^>]*>", "<!DOCTYPE html>")
				.replace("&nbsp;", " "));
		File preview = new File(tmp.getRoot(), "preview.epub");
		assertEquals(0, run("preview", "-f", "true", "-p", "50", EpubTestBook.write(tmp.newFile("html5.epub"), entries).getPath(), preview.getPath()));
		String ch1 = entry(preview, "OEBPS/ch1.xhtml");
		assertTrue(ch1, ch1.contains("<!DOCTYPE html>\n<html"));
	}
}
