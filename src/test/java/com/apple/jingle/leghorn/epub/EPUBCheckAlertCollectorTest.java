/*
 * Each test builds a small book from EpubTestBook.entries with one edit and runs it through check.
 * It then inspects the error list of the description that the collector filled.
 */
package com.apple.jingle.leghorn.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.its.epubcheck.EpubCheckRunner;
import com.apple.itunes.epubtoolkit.EpubTestBook;
import com.apple.jingle.leghorn.epub.beans.Alert;
import com.apple.jingle.leghorn.epub.beans.EPUBCheckDescription;
import com.apple.jingle.leghorn.epub.beans.ObjectFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The describer's EpubCheck step: the runner checks the book and the collector turns the
 * messages into the description's error and warning lists.
 */
public class EPUBCheckAlertCollectorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Uses a fresh factory and description for each call, and the collector adds alerts to that
	 * description while validate runs. The book's stream is closed in the finally block even when
	 * validation throws.
	 */
	private EPUBCheckDescription check(Map<String, String> entries) throws Exception {
		ObjectFactory factory = new ObjectFactory();
		EPUBCheckDescription description = factory.createEPUBCheckDescription();
		InputStream in = new FileInputStream(EpubTestBook.write(tmp.newFile(), entries));
		try {
			new EpubCheckRunner(in, new EPUBCheckAlertCollector(factory, description), ".epub").validate();
		} finally {
			in.close();
		}
		return description;
	}

	@Test
	public void collectsEachErrorOnceWithItsOccurrences() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		// Replaces ch2's single working link with two links to missing.xhtml, a file the book
		// lacks, so the same message arises twice.
		entries.put("OEBPS/ch2.xhtml", entries.get("OEBPS/ch2.xhtml").replace("<p><a href=\"ch1.xhtml#p1\">back</a></p>",
				"<p><a href=\"missing.xhtml\">x</a></p><p><a href=\"missing.xhtml\">y</a></p>"));
		EPUBCheckDescription description = check(entries);
		Alert missing = null;
		// If no alert mentions missing.xhtml, missing stays null and the next assertion fails with
		// a NullPointerException.
		for (Alert alert : description.getErrors().getError()) {
			if (alert.getMessage().contains("missing.xhtml")) {
				missing = alert;
			}
		}
		assertEquals("RSC-007", missing.getMessageId());
		// The two occurrences are expected to be merged into one alert with a count of 2, not
		// reported as two alerts.
		assertEquals(BigInteger.valueOf(2), missing.getOccurrences());
		assertTrue(missing.getResource().endsWith("ch2.xhtml"));
	}

	@Test
	public void aBookWithoutContainerIsAFatalError() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		// Without META-INF/container.xml the book cannot be opened, and the first error is
		// expected to have an id starting with RSC-002.
		entries.remove("META-INF/container.xml");
		EPUBCheckDescription description = check(entries);
		assertFalse(description.getErrors().getError().isEmpty());
		assertTrue(description.getErrors().getError().get(0).getMessageId().startsWith("RSC-002"));
	}
}
