package com.apple.itunes.epubtoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apple.itunes.epubtoolkit.model.EPUBModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What the extractor gathers for the describer: per-file facts, the nav and encryption
 * documents, and the problems it notes without stopping.
 */
public class EPUBInfoExtractorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private EPUBInfo extract(Map<String, String> entries) throws Exception {
		File book = EpubTestBook.write(tmp.newFile(), entries);
		InputStream in = new FileInputStream(book);
		try {
			EPUBInfoExtractor extractor = new EPUBInfoExtractor(in);
			return extractor.extract(extractor.getModel(tmp.newFolder()));
		} finally {
			in.close();
		}
	}

	private static EPUBInfo.EPUBFile file(EPUBInfo info, String path) {
		for (EPUBInfo.EPUBFile file : info.getFiles()) {
			if (file.getPath().replace(File.separatorChar, '/').equals(path)) {
				return file;
			}
		}
		return null;
	}

	@Test
	public void describesEachFileAndTheNavDocuments() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		entries.put("META-INF/encryption.xml", "<encryption xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"/>");
		entries.put("OEBPS/clip.m4a", "\u0000\u0000\u0000\u0018ftypM4A \u0000\u0000\u0000\u0000");
		EPUBInfo info = extract(entries);

		EPUBInfo.EPUBFile ch1 = file(info, "/OEBPS/ch1.xhtml");
		assertEquals("ch1", ch1.getManifestId());
		assertEquals("-//W3C//DTD XHTML 1.1//EN", ch1.getDocTypePublicId());
		assertEquals("http://www.w3.org/1999/xhtml", ch1.getNamespace());
		assertTrue(ch1.isXml() && ch1.isSpineItem());
		assertEquals(Arrays.asList(EPUBInfo.FileProperties.NAV), file(info, "/OEBPS/nav.xhtml").fileProperties());
		assertEquals(Arrays.asList(EPUBInfo.FileProperties.COVER_IMAGE), file(info, "/OEBPS/cover.png").fileProperties());
		assertNull(file(info, "/OEBPS/stray.txt").fileProperties());
		assertEquals("M4A ", file(info, "/OEBPS/clip.m4a").getFtyp());
		assertNull(ch1.getFtyp());

		assertTrue(info.getXHTMLNavContents().contains("epub:type=\"toc\""));
		assertEquals(info.getNcxContents(), info.getNCXNavContents());
		assertTrue(info.getEncryptionXmlContents().startsWith("<encryption"));
		assertNull(info.iBooksAuthorVersion());
		assertTrue(info.getEPUBInfoErrorList().isEmpty());
	}

	@Test
	public void notesMissingAndUnparsableManifestItems() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		entries.remove("OEBPS/ch2.xhtml");
		entries.put("OEBPS/nav.xhtml", "<html><body><p>unclosed</body></html>");
		EPUBInfo info = extract(entries);

		List<EPUBInfoErrorEnum> types = new ArrayList<EPUBInfoErrorEnum>();
		for (EPUBInfoError error : info.getEPUBInfoErrorList()) {
			types.add(error.getErrorType());
		}
		assertEquals(Arrays.asList(EPUBInfoErrorEnum.REFERENCED_FILE_NOT_FOUND, EPUBInfoErrorEnum.JDOM_EXCEPTION_IN_PARSING_XML), types);
		assertEquals("/OEBPS/ch2.xhtml", info.getEPUBInfoErrorList().get(0).getErrorFileName().replace(File.separatorChar, '/'));
	}

	@Test
	public void findsACoverOnlyLinearSpineAndNamesThatAreNotNfc() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		String opf = entries.get(EpubTestBook.OPF)
				.replace("<itemref idref=\"ch2\"/>", "<itemref idref=\"ch2\" linear=\"no\"/>")
				.replace("<reference type=\"text\"", "<reference type=\"cover\"")
				.replace("href=\"style.css\"", "href=\"caf\u0065\u0301.css\"");
		entries.put(EpubTestBook.OPF, opf);
		entries.put("OEBPS/caf\u0065\u0301.css", "p {}");
		File book = EpubTestBook.write(tmp.newFile(), entries);
		EPUBInfoExtractor extractor = new EPUBInfoExtractor(book);
		EPUBModel model = extractor.getModel(tmp.newFolder());
		assertTrue(model.isCoverOnlyLinearSpineItem());
		assertEquals(Arrays.asList("caf\u0065\u0301.css"), model.getOPF().getLocalManifestItemsUrisWithPotentialNormalizationProblems(model.getOPFFile()));

		EPUBModel plain = new EPUBInfoExtractor(EpubTestBook.write(tmp.newFile())).getModel(tmp.newFolder());
		assertFalse(plain.isCoverOnlyLinearSpineItem());
		assertTrue(plain.getOPF().getLocalManifestItemsUrisWithPotentialNormalizationProblems(plain.getOPFFile()).isEmpty());
	}
}
