/*
 * Checks that canonical fragment identifiers resolve to elements, excerpts and text of a small
 * test book, and that the CFIs the code builds resolve back to the same elements. setUp unpacks
 * the default book once per test into dir and fills model; modelOf does the same for a book whose
 * entries a test has edited. Tests then run EpubCFIProcessor, CFI, CFIFactory or CFIResolver over
 * a model and compare printed CFIs, resolved elements, excerpts and error messages.
 */
package com.apple.itunes.epubtoolkit.cfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.apple.itunes.epubtoolkit.EPUBInfoExtractor;
import com.apple.itunes.epubtoolkit.EpubTestBook;
import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.util.CommonsCompressZipUtil;

import java.io.File;
import java.util.Map;

import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Canonical fragment identifiers resolved against a book unpacked as the processor's main
 * unpacks one.
 */
public class EpubCFIProcessorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Shared by the tests: dir is read directly when a test parses a chapter file with Jsoup or
	 * JDOM, and model must match that unpacked folder.
	 */
	private EPUBModel model;
	private File dir;

	@Before
	public void setUp() throws Exception {
		EPUBInfoExtractor extractor = new EPUBInfoExtractor(EpubTestBook.write(tmp.newFile("book.epub")));
		// The unzipper is set statically on EPUBInfoExtractor, so the finally resets it to keep
		// the setting from carrying into other tests.
		EPUBInfoExtractor.setUnzipper(new CommonsCompressZipUtil());
		try {
			dir = tmp.newFolder("unpacked");
			// getModel comes before extract, which fills the model that the tests query.
			model = extractor.getModel(dir);
			extractor.extract(model);
		} finally {
			EPUBInfoExtractor.setUnzipper(null);
		}
	}

	/**
	 * Writes the edited entries as a new book in an unnamed temporary file and unpacks it into a
	 * fresh folder; no unzipper is set here.
	 */
	private EPUBModel modelOf(Map<String, String> entries) throws Exception {
		EPUBInfoExtractor extractor = new EPUBInfoExtractor(EpubTestBook.write(tmp.newFile(), entries));
		EPUBModel book = extractor.getModel(tmp.newFolder());
		extractor.extract(book);
		return book;
	}

	@Test
	public void resolvesACfiToItsElementWithAnExcerptAndBuildsOneBack() throws Exception {
		EpubCFIProcessor processor = new EpubCFIProcessor(model);
		// In /6/4, /6 is the spine and /4 its second itemref, since even steps count child
		// elements two apiece; !/4/2[sec2] then goes into that document's body and to its first
		// child. The limit of 20 keeps all of "Chapter 2".
		EpubCFIProcessorResult result = processor.resolveEpubCFIWithExcerptOfCharLength("#epubcfi(/6/4!/4/2[sec2])", 20);
		assertNull(result.getErrorMessage());
		assertEquals("sec2", result.getContentElement().id());
		assertEquals("Chapter 2", result.getExcerptTarget());

		org.jsoup.nodes.Document ch1 = Jsoup.parse(new File(dir, "OEBPS/ch1.xhtml"), "UTF-8");
		// Going the other way from p1 in the first spine item gives /6/2, and /4/4 for the second
		// child of body, with its id added as [p1].
		assertEquals("epubcfi(/6/2!/4/4[p1])", processor.createEpubCFI(ch1.getElementById("p1"), "OEBPS/ch1.xhtml"));
	}

	@Test
	public void aLongTargetIsCutToTheLimitAtAWordEnd() throws Exception {
		// The expected excerpt is 34 characters (6 + 4 × 7); one more seven-character word such as
		// " alpha5" would give 41, past the limit of 40.
		EpubCFIProcessorResult result = new EpubCFIProcessor(model).resolveEpubCFIWithExcerptOfCharLength("#epubcfi(/6/2!/4/4[p1])", 40);
		assertEquals("alpha0 alpha1 alpha2 alpha3 alpha4", result.getExcerptTarget());
	}

	@Test
	public void aCfiPastTheSpineIsAnErrorNotAnException() throws Exception {
		// Step 40 names a twentieth spine item, which the book does not have.
		EpubCFIProcessorResult result = new EpubCFIProcessor(model).resolveEpubCFI("#epubcfi(/6/40!/4/2)");
		assertNull(result.getContentElement());
		assertTrue(result.getErrorMessage(), result.getErrorMessage().startsWith("BAD_CFI_FOR_MANIFEST_ITEM"));
	}

	@Test
	public void parsesPrintsAndRedirectsCfis() throws Exception {
		// ^] escapes a bracket inside an id assertion, and toString keeps the escape; the manifest
		// item still comes out as ch2 from the /6/4 step.
		CFI cfi = new CFI("book.epub#epubcfi(/6/4[ch^]2]!/4/2[p1]/3:5)");
		assertEquals("epubcfi(/6/4[ch^]2]!/4/2[p1]/3:5)", cfi.toString());
		assertEquals("epubcfi(/4/2[p1]/3:5)", cfi.getRedirectTarget().toString());
		assertEquals("ch2", model.getOPF().getManifestItem(cfi).getId());

		// A range CFI has a common parent path, then the start and end paths after commas.
		CFI range = new CFI("epubcfi(/6/4!/4/2,/1:0,/3:4)");
		assertEquals("epubcfi(/6/4!/4/2,/1:0,/3:4)", range.toString());

		assertTrue(CFI.isCFI("epubcfi(/6/2)"));
		// Step 0 and a path without a leading slash are both rejected.
		assertFalse(CFI.isCFI("epubcfi(/0)"));
		assertFalse(CFI.isCFI("epubcfi(6/2)"));
		assertFalse(CFI.isCFI("no cfi"));
	}

	@Test
	public void factoryAndResolverAgreeOnElementsOfTheBook() throws Exception {
		org.jdom2.Element root = com.apple.itunes.epubtoolkit.util.XMLUtilities.createDocument(new File(dir, "OEBPS/ch2.xhtml")).getRootElement();
		// The root's second child is body, after head, and its first child is the h1.
		org.jdom2.Element h1 = root.getChildren().get(1).getChildren().get(0);
		CFI cfi = CFIFactory.create(new CFI("epubcfi(/6/4)"), h1);
		assertEquals("epubcfi(/6/4!/4/2[sec2])", cfi.toString());
		assertEquals(h1, cfi.getRedirectTarget().resolveToElement(root));
		// The odd step /3 names the position just after the h1, which is the range end.
		assertEquals("epubcfi(/4,/2[sec2],/3)", CFIFactory.createRange(h1).toString());

		CFIResolver resolver = new CFIResolver(model);
		CanonicalFragmentIdentifier full = new CanonicalFragmentIdentifier("epubcfi(/6/4!/4/2[sec2])");
		// resolve works in place: the identifier object itself then carries the target item and
		// the current location.
		resolver.resolve(full);
		assertEquals("ch2", full.getTargetItem().getId());
		assertEquals("h1", ((org.jdom2.Element) full.getCurrentLoc()).getName());
		try {
			// "x" is not a step number, so the constructor throws.
			new CFI("epubcfi(/6/4!/x)");
			fail();
		} catch (CFISyntaxException e) {
			assertNotNull(e.getInput());
		}
	}

	@Test
	public void aRangeCfiGivesTheTextBetweenItsOffsets() throws Exception {
		// /1 is p1's first text node; offsets 0 to 12 give 6 + 1 + 5 characters.
		EpubCFIProcessorResult result = new EpubCFIProcessor(model).resolveEpubCFI("#epubcfi(/6/2!/4/4[p1],/1:0,/1:12)");
		assertNull(result.getErrorMessage());
		assertEquals("alpha0 alpha", result.getText());

		Map<String, String> entries = EpubTestBook.entries();
		// Adds a paragraph with mixed content in front of each "<p><a"; the CFI below reaches it
		// as the third child element of body (step 6).
		entries.put("OEBPS/ch2.xhtml", entries.get("OEBPS/ch2.xhtml").replace("<p><a", "<p id=\"mixed\">one <b>two</b> three</p><p><a"));
		result = new EpubCFIProcessor(modelOf(entries)).resolveEpubCFI("#epubcfi(/6/4!/4/6[mixed],/1:0,/3:6)");
		// /1 is "one " and /3 is " three", whose six characters end at offset 6; the text of the b
		// element is not part of the expected result.
		assertEquals("one  three", result.getText());
	}

	@Test
	public void resolvesTheCfiItBuildsInAPrefixedPackageWithItemrefIds() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		// Gives the package elements an opf: prefix, binds the namespace to that prefix instead of
		// the default, and gives the itemref of ch1 the id r1.
		entries.put(EpubTestBook.OPF, entries.get(EpubTestBook.OPF)
				.replaceAll("<(/?)(package|metadata|meta|manifest|itemref|item|spine|guide|reference)\\b", "<$1opf:$2")
				.replace("xmlns=\"http://www.idpf.org/2007/opf\"", "xmlns:opf=\"http://www.idpf.org/2007/opf\"")
				.replace("idref=\"ch1\"", "idref=\"ch1\" id=\"r1\""));
		EPUBModel prefixed = modelOf(entries);
		EpubCFIProcessor processor = new EpubCFIProcessor(prefixed);
		org.jsoup.nodes.Document ch1 = Jsoup.parse(prefixed.getManifestItemFile("ch1.xhtml"), "UTF-8");
		String cfi = processor.createEpubCFI(ch1.getElementById("p1"), "OEBPS/ch1.xhtml");
		// The spine step carries [r1], taken from the itemref id.
		assertEquals("epubcfi(/6/2[r1]!/4/4[p1])", cfi);
		EpubCFIProcessorResult result = processor.resolveEpubCFI("#" + cfi);
		assertNull(result.getErrorMessage());
		assertEquals("p1", result.getContentElement().id());
	}

	@Test
	public void buildsACfiForAFileWithAPlusInItsName() throws Exception {
		Map<String, String> entries = EpubTestBook.entries();
		entries.put("OEBPS/a+b.xhtml", entries.remove("OEBPS/ch1.xhtml"));
		// Moves the first chapter to a+b.xhtml and points the manifest href at it; the expected
		// CFI is the same as for ch1.xhtml.
		entries.put(EpubTestBook.OPF, entries.get(EpubTestBook.OPF).replace("href=\"ch1.xhtml\"", "href=\"a+b.xhtml\""));
		EPUBModel plus = modelOf(entries);
		org.jsoup.nodes.Document ch1 = Jsoup.parse(plus.getManifestItemFile("a+b.xhtml"), "UTF-8");
		assertEquals("epubcfi(/6/2!/4/4[p1])", new EpubCFIProcessor(plus).createEpubCFI(ch1.getElementById("p1"), "OEBPS/a+b.xhtml"));
	}

	@Test
	public void theResolverFollowsARangeToItsEnd() throws Exception {
		CanonicalFragmentIdentifier range = new CanonicalFragmentIdentifier("epubcfi(/6/4!/4/2[sec2],/1:0,/1:4)");
		new CFIResolver(model).resolve(range);
		assertNotNull(range.getTargetItem());
		// Start and end both lie in the first text node of the h1, and resolution ends on that h1.
		assertEquals("h1", ((org.jdom2.Element) range.getCurrentLoc()).getName());
	}
}
