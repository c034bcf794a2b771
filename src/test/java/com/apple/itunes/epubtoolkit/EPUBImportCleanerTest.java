/*
 * Builds a small book from EpubTestBook's entries, zips it and unpacks it into a temporary folder,
 * runs EPUBImportCleaner over that folder, and checks the files and package document it leaves
 * behind.
 */
package com.apple.itunes.epubtoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.File;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The import cleanup of an unpacked book, with every step switched on.
 */
public class EPUBImportCleanerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void removesRootArtworkAndVersionAndAddsIbooksMetadataAndLandmark() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		// Adds a version meta element and a manifest item for the root artwork file outside the
		// content folder; the assertions expect the cleaner to remove both.
		String opf = entries.get(EpubTestBook.OPF)
				.replace("<meta name=\"cover\"", "<meta property=\"ibooks:version\">1.0</meta><meta name=\"cover\"")
				.replace("<item id=\"css\"", "<item id=\"art\" href=\"../iTunesArtwork\" media-type=\"image/jpeg\"/><item id=\"css\"");
		entries.put(EpubTestBook.OPF, opf);
		// A chapter link is also pointed at the root artwork.
		entries.put("OEBPS/ch2.xhtml", entries.get("OEBPS/ch2.xhtml").replace("ch1.xhtml#p1", "../iTunesArtwork"));
		entries.put("iTunesArtwork", "jpeg");
		entries.put("Thumbs.db", "cache");
		File dir = tmp.newFolder();
		// Written as a zip and then unpacked, so the cleaner sees a real directory tree.
		FileUtilities.unzipFile(EpubTestBook.write(tmp.newFile(), entries), dir);

		EPUBImportCleaner cleaner = new EPUBImportCleaner(dir);
		cleaner.setDeleteiTunesArtworkAtRoot(true);
		cleaner.setDetachVersionMetadataElement(true);
		cleaner.setShouldAddSpeficiedFonts(true);
		cleaner.setShouldAddSpineless(true);
		// With this value, the nav assertion below expects the body-matter landmark to link
		// ch2.xhtml.
		cleaner.setBodyMatterStartItem(2);
		cleaner.clean();

		assertFalse(new File(dir, "iTunesArtwork").exists());
		// Thumbs.db is removed even though no setter names it.
		assertFalse(new File(dir, "Thumbs.db").exists());
		String saved = FileUtilities.readFileAsString(new File(dir, EpubTestBook.OPF));
		assertFalse(saved, saved.contains("iTunesArtwork"));
		assertFalse(saved, saved.contains("ibooks:version"));
		assertTrue(saved, saved.contains("prefix=\"ibooks: http://vocabulary.itunes.apple.com/rdf/ibooks/vocabulary-extensions-1.0\""));
		assertTrue(saved, saved.contains("<meta property=\"ibooks:specified-fonts\">true</meta>"));
		assertTrue(saved, saved.contains("<meta property=\"ibooks:binding\">false</meta>"));
		// split with limit -1 keeps trailing parts, so the part count minus one counts
		// occurrences: exactly one binding meta.
		assertEquals(1, saved.split("ibooks:binding", -1).length - 1);
		String nav = FileUtilities.readFileAsString(new File(dir, "OEBPS/nav.xhtml"));
		assertTrue(nav, nav.contains("bodymatter") && nav.contains("href=\"ch2.xhtml\""));
	}

	@Test
	public void detachingTheVersionAloneIsSaved() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		entries.put(EpubTestBook.OPF, entries.get(EpubTestBook.OPF)
				.replace("<meta name=\"cover\"", "<meta property=\"ibooks:version\">1.0</meta><meta name=\"cover\""));
		File dir = tmp.newFolder();
		FileUtilities.unzipFile(EpubTestBook.write(tmp.newFile(), entries), dir);

		EPUBImportCleaner cleaner = new EPUBImportCleaner(dir);
		cleaner.setDetachVersionMetadataElement(true);
		// Only the version step is on, yet clean must still write the package document back.
		cleaner.clean();

		String saved = FileUtilities.readFileAsString(new File(dir, EpubTestBook.OPF));
		assertFalse(saved, saved.contains("ibooks:version"));
	}
}
