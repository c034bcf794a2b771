/*
 * Supplies a fixed EPUB as an ordered map from zip path to text, which tests edit and then pass to
 * write to get a real archive on disk. entries returns a fresh map on every call, so one test's
 * edits never leak into another. write walks the map in insertion order, which keeps mimetype
 * first. Several tests edit the OPF, NCX and chapters with exact string replace calls, so changing
 * markup here can turn those edits into silent no-ops.
 */
package com.apple.itunes.epubtoolkit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Builds a small EPUB for the tests: mimetype, container.xml, an OPF with manifest, spine and
 * guide, an NCX, an XHTML nav document, a style sheet, a cover image, two chapters (the first with
 * an XHTML 1.1 doctype and an &amp;nbsp;) and one file the manifest does not list.
 */
public class EpubTestBook {

	/**
	 * Serves both as the map key of the package document and as the rootfile full-path in
	 * container.xml, so the two always agree.
	 */
	public static final String OPF = "OEBPS/content.opf";

	/** The book's entries by path; tests replace or remove some before writing. */
	public static Map<String, String> entries() {
		// LinkedHashMap keeps insertion order, and putting an existing key keeps its slot, so a
		// test that replaces the OPF still leaves mimetype first. New keys a test adds go to the
		// end.
		Map<String, String> e = new LinkedHashMap<String, String>();
		e.put("mimetype", "application/epub+zip");
		e.put("META-INF/container.xml", "<?xml version=\"1.0\"?>\n<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
				+ "<rootfiles><rootfile full-path=\"" + OPF + "\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
		// The manifest holds six items, and the spine lists ch1 then ch2, which CFI steps /6/2 and
		// /6/4 address. The cover is named twice: by meta name="cover" and by the cover-image
		// property.
		e.put(OPF, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\">"
				+ "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:opf=\"http://www.idpf.org/2007/opf\">"
				+ "<dc:title>Test Book</dc:title><dc:creator opf:role=\"author\">A. Writer</dc:creator>"
				+ "<dc:identifier id=\"id\">urn:isbn:9780306406157</dc:identifier><dc:language>en</dc:language>"
				+ "<meta property=\"dcterms:modified\">2020-01-01T00:00:00Z</meta><meta name=\"cover\" content=\"cover\"/></metadata>"
				+ "<manifest><item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>"
				+ "<item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>"
				+ "<item id=\"css\" href=\"style.css\" media-type=\"text/css\"/>"
				+ "<item id=\"cover\" href=\"cover.png\" media-type=\"image/png\" properties=\"cover-image\"/>"
				+ "<item id=\"ch1\" href=\"ch1.xhtml\" media-type=\"application/xhtml+xml\"/>"
				+ "<item id=\"ch2\" href=\"ch2.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
				+ "<spine toc=\"ncx\"><itemref idref=\"ch1\"/><itemref idref=\"ch2\"/></spine>"
				+ "<guide><reference type=\"text\" title=\"Start\" href=\"ch1.xhtml\"/></guide></package>");
		// The second navPoint targets ch2.xhtml#sec2, the id on that chapter's h1, so both the NCX
		// and the nav document point at an element that exists.
		e.put("OEBPS/toc.ncx", "<?xml version=\"1.0\"?>\n<ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\">"
				+ "<head><meta name=\"dtb:uid\" content=\"urn:isbn:9780306406157\"/></head><docTitle><text>Test Book</text></docTitle><navMap>"
				+ "<navPoint id=\"n1\" playOrder=\"1\"><navLabel><text>Chapter 1</text></navLabel><content src=\"ch1.xhtml\"/></navPoint>"
				+ "<navPoint id=\"n2\" playOrder=\"2\"><navLabel><text>Chapter 2</text></navLabel><content src=\"ch2.xhtml#sec2\"/></navPoint>"
				+ "</navMap></ncx>");
		e.put("OEBPS/nav.xhtml", "<?xml version=\"1.0\"?>\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\">"
				+ "<head><title>Contents</title></head><body><nav epub:type=\"toc\"><ol><li><a href=\"ch1.xhtml\">Chapter 1</a></li>"
				+ "<li><a href=\"ch2.xhtml#sec2\">Chapter 2</a></li></ol></nav></body></html>");
		e.put("OEBPS/style.css", "body { margin: 0; }\n");
		// The body is the h1 "Chapter 1" (id c1), then paragraph p1 of 60 alpha words, then a
		// paragraph of 60 beta words plus an img on cover.png. XML predefines no nbsp entity, so
		// the &nbsp; here depends on the XHTML doctype; preview tests check that it survives.
		e.put("OEBPS/ch1.xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.1//EN\" \"http://www.w3.org/TR/xhtml11/DTD/xhtml11.dtd\">\n"
				+ "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>Chapter 1</title><link rel=\"stylesheet\" href=\"style.css\" type=\"text/css\"/></head>"
				+ "<body><h1 id=\"c1\">Chapter&nbsp;1</h1><p id=\"p1\">" + words("alpha", 60) + "</p><p>" + words("beta", 60)
				+ " <img src=\"cover.png\" alt=\"c\"/></p></body></html>");
		// The body text is 2 + 80 + 1 = 83 words: the h1, the gamma paragraph and the back link to
		// ch1.xhtml#p1.
		e.put("OEBPS/ch2.xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>Chapter 2</title></head>"
				+ "<body><h1 id=\"sec2\">Chapter 2</h1><p>" + words("gamma", 80) + "</p><p><a href=\"ch1.xhtml#p1\">back</a></p></body></html>");
		e.put("OEBPS/cover.png", "\u0089PNG\r\n\u001a\n");
		// This file is not in the manifest, so the extractor gives it no properties, and lint
		// deletes it only when asked to.
		e.put("OEBPS/stray.txt", "not in the manifest");
		return e;
	}

	/**
	 * Writes the unedited book.
	 */
	public static File write(File file) throws IOException {
		return write(file, entries());
	}

	/** Zips the entries, mimetype first and stored, as an EPUB wants. */
	public static File write(File file, Map<String, String> entries) throws IOException {
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(file));
		try {
			for (Map.Entry<String, String> entry : entries.entrySet()) {
				byte[] data = entry.getValue().getBytes(entry.getKey().endsWith(".png") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
				ZipEntry zipEntry = new ZipEntry(entry.getKey());
				// A STORED entry needs its size and CRC set before putNextEntry, or
				// ZipOutputStream throws a ZipException. Every other entry is deflated by default.
				if (entry.getKey().equals("mimetype")) {
					CRC32 crc = new CRC32();
					crc.update(data);
					zipEntry.setMethod(ZipEntry.STORED);
					zipEntry.setSize(data.length);
					zipEntry.setCrc(crc.getValue());
				}
				zos.putNextEntry(zipEntry);
				zos.write(data);
				zos.closeEntry();
			}
		} finally {
			// Closing also writes the central directory; an archive without it cannot be read.
			zos.close();
		}
		return file;
	}

	/**
	 * Builds space-separated words from prefix0 to prefix(count-1). For example, ("alpha", 3)
	 * gives "alpha0 alpha1 alpha2", and a count of 0 gives "".
	 */
	private static String words(String prefix, int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			sb.append(i == 0 ? "" : " ").append(prefix).append(i);
		}
		return sb.toString();
	}
}
