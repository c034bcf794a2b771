/*
 * Wraps an unpacked EPUB directory: it reads META-INF/container.xml, follows its first rootfile to
 * the OPF, and from the OPF manifest locates the NCX, the nav documents and the content files.
 * Most hrefs are resolved against the OPF's folder through resolveInDirectory, which rejects paths
 * that canonicalize outside the book directory. The OPF, NCX, display-options, printable and nav
 * documents are parsed on first request and kept in fields, so edits made through the getters
 * build up in memory until saveChanges writes the OPF, NCX and XHTML nav back. cleanup runs a
 * fixed sequence over the OPF and the files it lists: OPF cleanup, reference scrubbing, deletion
 * of unreferenced items, fallback removal and XML encoding rewriting.
 */
package com.apple.itunes.epubtoolkit.model;

import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.EPUBPreviewCutterThreshold;
import com.apple.itunes.epubtoolkit.XHTMLReferenceFinder;
import com.apple.itunes.epubtoolkit.XHTMLReferenceScrubber;
import com.apple.itunes.epubtoolkit.XHTMLReferenceScrubberSAXHandler;
import com.apple.itunes.epubtoolkit.util.FileUtilities;
import com.apple.itunes.epubtoolkit.util.XMLUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jdom2.Document;
import org.jdom2.Element;

public class EPUBModel {
	/**
	 * Namespace half of the schema argument: getApplePrintableDocument joins it with a space to
	 * the URL of the bundled schema resource and passes the combined string to
	 * XMLUtilities.createDocument.
	 */
	private static final String PRINTABLE_XSD="http://apple.com/ibooks/printable";
	/**
	 * Classpath-relative resource name, looked up through this class's class loader rather than
	 * the file system.
	 */
	private static final String PRINTABLE_XSD_FILE="com/apple/itunes/epubtoolkit/resources/printable.xsd";

	/**
	 * Book root. resolveInDirectory compares every resolved path against its canonical form.
	 */
	private File directory;
	/**
	 * Parsed OPF, null until getOPF first succeeds. Every later getOPF call returns this same
	 * instance, so manifest and spine edits from different methods accumulate on it.
	 */
	private OPFDocument opf;
	private NCXDocument ncx;
	/**
	 * Stays null while the display-options file is absent, so each getADO call checks the disk
	 * again.
	 */
	private AppleDisplayOptionsDocument ado;
	private ApplePrintableDocument applePrintable;
	/**
	 * Built once by getNavs. saveChanges only reads this map, so the XHTML nav is written back
	 * only after getNavs has been called.
	 */
	private Map<NavDocumentBuilder.NavType, NavDocument> navs;


	/**
	 * Only validates the argument; nothing is read or parsed until a getter is called.
	 */
	public EPUBModel(File dir) {
		if (dir == null) {
			throw new IllegalArgumentException("Parameter directory cannot be null.");
		}
		if (!dir.isDirectory()) {
			throw new IllegalArgumentException("Parameter directory does not represent a directory.");
		}
		this.directory = dir;
	}

	public File getDirectory() {
		return this.directory;
	}

	/**
	 * If parsing throws, the field stays null and the next call tries again.
	 */
	public OPFDocument getOPF() throws EPUBException {
		if (this.opf == null) {
			this.opf = new OPFDocument(getOPFDocument());
		}
		return this.opf;
	}

	public AppleDisplayOptionsDocument getADO() throws EPUBException {
		if (this.ado == null) {
			Document adoDoc = getADODocument();
			if (adoDoc != null) {
				this.ado = new AppleDisplayOptionsDocument(adoDoc);
			}
		}
		return this.ado;
	}

	public ApplePrintableDocument getApplePrintable() throws EPUBException {
		if (this.applePrintable == null) {
			Document apDoc = getApplePrintableDocument();
			if (apDoc != null) {
				this.applePrintable = new ApplePrintableDocument(apDoc);
			}
		}
		return this.applePrintable;
	}

	/**
	 * Returns null when the OPF names no table-of-contents id. A dangling id or an unparsable file
	 * raises EPUBException instead.
	 */
	public NCXDocument getNCX() throws EPUBException {
		if (this.ncx == null) {
			Document ncxDoc = getNCXDocument();
			if (ncxDoc == null) {
				return null;
			}
			this.ncx = new NCXDocument(ncxDoc);
		}
		return this.ncx;
	}

	protected Document getOPFDocument() throws EPUBException {
		File opfFile = getOPFFile();
		Document opfDoc = null;
		try {
			opfDoc = XMLUtilities.createDocument(opfFile);
		} catch (Exception e) {
			throw new EPUBException("Unable to parse opf file: " + opfFile.getName(), e);
		}
		return opfDoc;
	}

	protected Document getADODocument() throws EPUBException {
		File adoFile = getADOFile();
		if (adoFile == null) {
			return null;
		}
		Document adoDoc = null;
		try {
			adoDoc = XMLUtilities.createDocument(adoFile);
		} catch (Exception e) {
			throw new EPUBException("Unable to parse apple display options file: " + adoFile.getName(), e);
		}
		return adoDoc;
	}

	protected Document getApplePrintableDocument() throws EPUBException {
		File apFile = getApplePrintableFile();
		if (apFile == null) {
			return null;
		}
		Document apDocument = null;
		try {
			// The first argument is the printable file; the second pairs the printable namespace
			// with the bundled schema's URL.
			apDocument = XMLUtilities.createDocument(apFile,PRINTABLE_XSD + " "+ EPUBModel.class.getClassLoader().getResource(PRINTABLE_XSD_FILE));
		} catch (Exception e) {
			throw new EPUBException("Unable to parse com.apple.printable file: " + apFile.getName(), e);
		}
		return apDocument;
	}

	protected Document getNCXDocument() throws EPUBException {
		File ncxFile = getNCXFile();
		if (ncxFile == null) {
			return null;
		}
		Document ncxDocument = null;
		try {
			ncxDocument = XMLUtilities.createDocument(ncxFile);
		} catch (Exception e) {
			throw new EPUBException("Unable to parse ncx file: " + ncxFile.getName(), e);
		}
		return ncxDocument;
	}

	/**
	 * Chain: toc id from the OPF, then the manifest item with that id, then its href, decoded and
	 * resolved against the OPF's folder. Example: OPF at OEBPS/content.opf with href nav/toc.ncx
	 * gives <dir>/OEBPS/nav/toc.ncx. File existence is not checked here.
	 */
	public File getNCXFile() throws EPUBException {
		OPFDocument opfDoc = getOPF();
		String tocId = opfDoc.getTableOfConentsId();
		if (tocId == null) {
			return null;
		}
		OPFManifestItem tocItem = opfDoc.getManifestItem(tocId);
		if (tocItem == null) {
			throw new EPUBException("No manifest item found with toc id: " + tocId);
		}
		String tocHref = tocItem.getHref();
		if (tocHref == null) {
			throw new EPUBException("No href found for manifest item with toc id: " + tocId);
		}
		File opfDir = getOPFFile().getParentFile();
		return resolveInDirectory(opfDir, FileUtilities.decodeURIPath(tocHref));
	}

	/**
	 * The rootfile full-path is relative to the book root, not to the OPF, hence the different
	 * base. Each call re-parses container.xml, because getContainer keeps no cache.
	 */
	public File getOPFFile() throws EPUBException {
		ContainerRootFile opfItem = getOPFFileItem();
		String opfPath = FileUtilities.decodeURIPath(opfItem.getFullPath());
		return resolveInDirectory(this.directory, opfPath);
	}

	public File getManifestItemFile(OPFManifestItem manifestItem) throws EPUBException {
		String path = FileUtilities.decodeURIPath(manifestItem.getHref());
		return getFileForPath(path);
	}

	/**
	 * The file of a manifest href, which is URI-decoded and resolved against the OPF's directory.
	 */
	public File getManifestItemFile(String href) throws EPUBException {
		return getFileForPath(FileUtilities.decodeURIPath(href));
	}

	/**
	 * The files of the NCX and of the XHTML nav document, for those the OPF names.
	 */
	public Map<NavDocumentBuilder.NavType, File> getNavFiles() throws EPUBException {
		OPFDocument opfDoc = getOPF();
		Map<NavDocumentBuilder.NavType, File> navFiles = new HashMap<NavDocumentBuilder.NavType, File>();
		// Parallel arrays: ids[i] belongs to types[i], so the two must stay in the same order.
		String[] ids = { opfDoc.getTableOfConentsId(), opfDoc.getXHTMLNavId() };
		NavDocumentBuilder.NavType[] types = { NavDocumentBuilder.NavType.NCX, NavDocumentBuilder.NavType.XHTML };
		for (int i = 0; i < ids.length; i++) {
			// A null id is skipped without a lookup, and an item without an href is skipped too,
			// so the map holds zero, one or two entries.
			OPFManifestItem item = ids[i] == null ? null : opfDoc.getManifestItem(ids[i]);
			if (item != null && item.getHref() != null) {
				navFiles.put(types[i], getManifestItemFile(item));
			}
		}
		return navFiles;
	}

	/**
	 * Parsed once and cached; saveChanges writes an edited XHTML nav document back.
	 */
	public Map<NavDocumentBuilder.NavType, NavDocument> getNavs() throws EPUBException {
		if (this.navs == null) {
			Map<NavDocumentBuilder.NavType, NavDocument> navDocs = new HashMap<NavDocumentBuilder.NavType, NavDocument>();
			for (Map.Entry<NavDocumentBuilder.NavType, File> entry : getNavFiles().entrySet()) {
				try {
					// NavDocumentBuilder.getNav chooses the NavDocument type from the parsed
					// document. One failing file aborts the whole build and leaves navs null for a
					// retry.
					navDocs.put(entry.getKey(), NavDocumentBuilder.getNav(XMLUtilities.createDocument(entry.getValue())));
				} catch (Exception e) {
					throw new EPUBException("Unable to parse nav file: " + entry.getValue().getName(), e);
				}
			}
			this.navs = navDocs;
		}
		return this.navs;
	}

	/**
	 * True when the spine has exactly one linear item and it is the guide's cover page.
	 */
	public boolean isCoverOnlyLinearSpineItem() throws EPUBException {
		OPFDocument opfDoc = getOPF();
		List<String> linearIds = new ArrayList<String>();
		for (String id : opfDoc.getSpineIdentifiers()) {
			// Only the exact value "no" makes an item non-linear; a missing attribute (null)
			// counts as linear. Example: linear values null, "no", "yes" give two linear items, so
			// the method returns false.
			if (!"no".equals(opfDoc.getSpineItem(id).getLinear())) {
				linearIds.add(id);
			}
		}
		if (linearIds.size() != 1) {
			return false;
		}
		OPFManifestItem item = opfDoc.getManifestItem(linearIds.get(0));
		GuideItem cover = new OPFGuide(opfDoc.getDocument()).getCoverPageGuideItem();
		// Compares the raw href text with the guide URI, without decoding or normalizing, so
		// cover.xhtml and ./cover.xhtml do not match.
		return item != null && cover != null && item.getHref() != null && item.getHref().equals(cover.getURI());
	}

	/**
	 * Expects a path that is already decoded; it is taken relative to the OPF's folder.
	 */
	protected File getFileForPath(String relPath) throws EPUBException {
		File opfDir = getOPFFile().getParentFile();
		return resolveInDirectory(opfDir, relPath);
	}

	/**
	 * Canonicalizes both sides, which resolves ".." and symbolic links. The target must equal the
	 * root or begin with root plus a separator; the trailing separator keeps a sibling such as
	 * /books/a2 from passing for root /books/a. Example: base /book/OEBPS with ../../etc/x
	 * canonicalizes to /etc/x and is rejected. The File returned is the uncanonicalized one.
	 */
	private File resolveInDirectory(File base, String relPath) throws EPUBException {
		File file = new File(base, relPath);
		try {
			String root = this.directory.getCanonicalPath();
			String rootPrefix = root.endsWith(File.separator) ? root : root + File.separator;
			String target = file.getCanonicalPath();
			if (!target.equals(root) && !target.startsWith(rootPrefix)) {
				throw new EPUBException("Path is outside the book directory: " + relPath);
			}
		} catch (IOException e) {
			throw new EPUBException("Unable to resolve path: " + relPath, e);
		}
		return file;
	}

	/**
	 * Returns the first line decoded as UTF-8, or null when the file is missing or empty, since
	 * readLine returns null at end of stream.
	 */
	public String getMimeType() throws EPUBException {
		File mimeFile = getMimeTypeFile();
		if (mimeFile == null || !mimeFile.exists()) {
			return null;
		}
		try {
			InputStreamReader reader = new InputStreamReader(new FileInputStream(mimeFile), "UTF-8");
			BufferedReader br = new BufferedReader(reader);
			return br.readLine();
		} catch (IOException e) {
			throw new EPUBException("Unable to read from: " + mimeFile, e);
		}
	}

	/**
	 * Checks existence only; the file is not parsed.
	 */
	public boolean isEncryptionXmlPresent() {
		File encryptionXmlFile = getEncryptionXmlFile();
		if (encryptionXmlFile == null) {
			return false;
		}
		return encryptionXmlFile.exists();
	}

	public boolean isSignaturesXmlPresent() {
		File signaturesXmlFile = getSignaturesXmlFile();
		if (signaturesXmlFile == null) {
			return false;
		}
		return signaturesXmlFile.exists();
	}

	protected ContainerRootFile getOPFFileItem() throws EPUBException {
		//this is the file to check for the opf rootfile container.xml stream...
		ContainerDocument container = getContainer();
		List containerRootFiles = container.getRootFiles();
		if (containerRootFiles == null || containerRootFiles.size() < 1) {
			return null;
		}
		//get the first 'usable' opf rootfile
		return (ContainerRootFile) containerRootFiles.get(0);
	}

	protected File getContainerFile() {
		return new File(this.directory, "META-INF/container.xml");
	}

	/**
	 * Unlike the container, mimetype, encryption and signatures getters, this getter and
	 * getADOFile return null for a missing file instead of a File that may not exist.
	 */
	protected File getApplePrintableFile() {
		File applePrintableFile = new File(this.directory, "META-INF/com.apple.printable.xml");
		if (!applePrintableFile.exists()) {
			return null;
		}
		return applePrintableFile;
	}

	protected File getADOFile() {
		File appleDisplayOptionsFile = new File(this.directory, "META-INF/com.apple.ibooks.display-options.xml");
		if (!appleDisplayOptionsFile.exists()) {
			return null;
		}
		return appleDisplayOptionsFile;
	}

	protected File getMimeTypeFile() {
		return new File(this.directory, "mimetype");
	}

	protected File getEncryptionXmlFile() {
		return new File(this.directory, "META-INF/encryption.xml");
	}

	protected File getSignaturesXmlFile() {
		return new File(this.directory, "META-INF/signatures.xml");
	}


	public ContainerDocument getContainer() throws EPUBException {
		File containerFile = getContainerFile();
		Document ocDoc = null;
		try {
			ocDoc = XMLUtilities.createDocument(containerFile);
		} catch (Exception e) {
			throw new EPUBException("Unable to parse container file: " + containerFile.getName(), e);
		}
		return new ContainerDocument(ocDoc);
	}

	public void deleteManifestItem(String manifestItemId, boolean deleteNCXReference) throws EPUBException {
		// An unknown id returns silently, while a missing href throws before anything is deleted.
		// Order: delete the file on disk (result ignored), then drop the OPF manifest entry, then
		// optionally detach the NCX entry. OPF and NCX changes stay in memory until saveChanges.
		OPFDocument opf = getOPF();
		OPFManifestItem manifestItem = opf.getManifestItem(manifestItemId);
		if (manifestItem == null) {
			return;
		}
		String manifestItemHref = manifestItem.getHref();
		if (manifestItemHref == null) {
			throw new EPUBException("No href for manifest item with id: " + manifestItemId);
		}
		//calculate the physical file.
		File opfDir = getOPFFile().getParentFile();
		File itemFile = resolveInDirectory(opfDir, FileUtilities.decodeURIPath(manifestItemHref));

		//delete the item file if it exists.
		itemFile.delete();
		//now delete the reference
		opf.deleteManifestItem(manifestItemId);
		if (deleteNCXReference) {
			//dereference the ncx
			NCXDocument ncx = getNCX();
			if (ncx != null) {
				// Matched against the raw, undecoded href, so only a navPoint whose content src
				// has exactly that text, with no fragment, is found.
				ncx.deleteNavPointForSrc(manifestItemHref);
			}
		}
	}

	/**
	 * Writes the OPF first, then the NCX only when the OPF references one, then the XHTML nav
	 * document when getNavs has loaded one. getNCX returns non-null whenever getNCXFile does.
	 */
	public void saveChanges() throws EPUBException {
		OPFDocument opf = getOPF();
		File opfFile = getOPFFile();
		try {
			FileUtilities.write(opfFile, opf.getDocument());
		} catch (IOException e) {
			throw new EPUBException("Unable to save opf file to disk.", e);
		}

		// May parse the NCX only to write it back unchanged when nothing has edited it.
		NCXDocument ncx = getNCX();
		File ncxFile = getNCXFile();
		if (ncxFile != null) {
			try {
				FileUtilities.write(ncxFile, ncx.getDocument());
			} catch (IOException e) {
				throw new EPUBException("Unable to save ncx file to disk.", e);
			}
		}

		NavDocument xhtmlNav = this.navs == null ? null : this.navs.get(NavDocumentBuilder.NavType.XHTML);
		if (xhtmlNav != null) {
			try {
				// The target path is looked up again from the OPF rather than stored with the
				// parsed nav.
				FileUtilities.write(getNavFiles().get(NavDocumentBuilder.NavType.XHTML), xhtmlNav.getDocument());
			} catch (IOException e) {
				throw new EPUBException("Unable to save xhtml nav file to disk.", e);
			}
		}
	}

	public void cleanup(EPUBPreviewCutterThreshold threshold, List<String> displayTitles) throws EPUBException {
		//call OPF.cleanup()
		getOPF().cleanup();
		//call cleanupReferences
		cleanupReferences(threshold, displayTitles);
		//unref unused files
		removeUnreferencedFiles();

		//Remove all fallback tags
		removeFallbacks();

		cleanupEncoding();
	}

	/**
	 * Applies to every manifest item, whatever its media type.
	 */
	private void removeFallbacks() throws EPUBException {
		OPFDocument opf = getOPF();
		List manifestItems = opf.getManifestItems();
		for (Iterator iter = manifestItems.iterator(); iter.hasNext();) {
			OPFManifestItem item = (OPFManifestItem) iter.next();
			item.removeFallback();
		}
	}

	/**
	 * For XHTML items only: the pattern matches an XML declaration whose encoding value does not
	 * start with utf-8 in any letter case. Example: <?xml version="1.0" encoding="ISO-8859-1"?>
	 * matches and the whole declaration becomes the fixed utf-8 one, while encoding="UTF-8" does
	 * not match. Only the declaration text is replaced.
	 */
	private void cleanupEncoding() throws EPUBException {
		OPFDocument opf = getOPF();
		File opfDir = getOPFFile().getParentFile();
		List manifestItems = opf.getManifestItems();
		for (Iterator iter = manifestItems.iterator(); iter.hasNext();) {
			OPFManifestItem item = (OPFManifestItem) iter.next();
			if (!item.isXHTML()) {
				continue;
			}
			String href = FileUtilities.decodeURIPath(item.getHref());
			File contentFile = resolveInDirectory(opfDir, href);
			try {
				if (FileUtilities.containsRegex(contentFile, "(?i)<[?]xml[^>]*encoding=\"(?!utf-8)[^\">]*\"[^>]*[?]>",1)) {
					// The temporary file sits beside the original, named by the current time in
					// milliseconds. The original is deleted and the temporary file renamed over
					// it; both return values are ignored.
					File newContentFile = new File(opfDir, href + "." + System.currentTimeMillis() + ".tmp");
					FileUtilities.writeReplace(contentFile, newContentFile, "(?i)<[?]xml[^>]*encoding=\"(?!utf-8)[^\">]*\"[^>]*[?]>", "<?xml version=\"1.0\" encoding=\"utf-8\"?>");
					contentFile.delete();
					newContentFile.renameTo(contentFile);
				}
			} catch (IOException e) {
				throw new EPUBException("Unable to check xml encoding for " + item.getHref(), e);
			}
		}
	}
	/**
	 * Normalizes the href of every manifest item, scrubs the references in CSS and
	 * XHTML component documents, and rewrites the sources of NCX entries that are
	 * not available within the scrubber threshold.
	 *
	 * @param scrubberThreshold The preview threshold.
	 * @param newDisplayTitles The list of new display titles for the adhoc pages created for the preview.
	 * @throws EPUBException
	 */
	protected void cleanupReferences(EPUBPreviewCutterThreshold scrubberThreshold, List<String> newDisplayTitles)
			throws EPUBException {

		OPFDocument opf = getOPF();
		Element spine = opf.getSpineElement();
		// Checked before any file is touched.
		if(spine == null){
			throw new EPUBException("OPF document does not contain a spine.");
		}

		//base directory for manifest item references.
		File opfDir = getOPFFile().getParentFile();

		List allManifestItems = opf.getManifestItems();

		File singleSpineDocFile = null;
		String singleSpineItemId = null;
		// With a null threshold there is no analysis id, so singleSpineDocFile stays null.
		if(scrubberThreshold != null){
			singleSpineItemId = scrubberThreshold.getAnalysis().getId();
		}
		if(singleSpineItemId !=  null){
			OPFManifestItem singleSpineItem = opf.getManifestItem(singleSpineItemId);
			if(singleSpineItem != null){
				String singleSpineItemPath = FileUtilities.decodeURIPath(singleSpineItem.getHref());
				// Built from the decoded href alone, not resolved against opfDir; it only serves
				// as the reference path passed to createScrubValue.
				singleSpineDocFile = new File(singleSpineItemPath);
			}
		}
		/*
		 * process all items.
		 */
		for (Iterator iter = allManifestItems.iterator(); iter.hasNext();) {
			OPFManifestItem item = (OPFManifestItem) iter.next();

			String path = item.getHref();
			if (path == null) {
				continue;
			}

			//scrub invalid character references in manifest item "href"s
			item.setHref(FileUtilities.cleanURL(path));

			String itemPath = FileUtilities.decodeURIPath(path);
			File itemFile = resolveInDirectory(opfDir, itemPath);

			//Process according to type
			if (item.isCSS()) {
				//only the URL escaping of CSS imports is adjusted
				cleanupCSSReferences(itemFile);
			} else if (item.isXHTML()) {
				// For XHTML, only the first display title is used, turned into a value relative to
				// this item by createScrubValue.
				File baseFile = new File(itemPath);
				String newTitle = null;
				if(newDisplayTitles != null){
					String originalTitle = newDisplayTitles.get(0);
					newTitle = FileUtilities.createScrubValue(singleSpineDocFile, baseFile, originalTitle);
				}
				XHTMLReferenceScrubber xhtmlFixer = new XHTMLReferenceScrubber(opfDir, itemFile, newTitle, scrubberThreshold);
				xhtmlFixer.scrub();
			}
		}

		/*
		 * Normalize URLs of all NCX entries.
		 */
		NCXDocument ncx = getNCX();
		if (ncx == null) {
			// Unlike getNCX, which returns null, this step requires an NCX and throws.
			throw new EPUBException("NCX Document is not present or not referenced in the spine.");
		}

		List navPoints = ncx.getNavPoints();
		List navTargets = ncx.getNavTargets();
		List pageTargets = ncx.getPageTargets();
		// Combined in the order navPoints, navTargets, pageTargets. This order fixes which display
		// title each out-of-threshold target gets.
		List allNcxEntries = new ArrayList();
		allNcxEntries.addAll(navPoints);
		allNcxEntries.addAll(navTargets);
		allNcxEntries.addAll(pageTargets);

		OPFManifestItem ncxItem = opf.getTableOfConentsItem();
		File ncxFile = getNCXFile();
		int i = 0;
		// Keyed by the original src. The counter i moves to the next display title only when a new
		// src is first seen. Example: srcs a (out), b (in), a (out), c (out) give a title 0, a
		// reuses it, and c gets title 1.
		Map srcToNewDisplayTitle = new HashMap();
		for (Iterator iter = allNcxEntries.iterator(); iter.hasNext();) {
			NCXNavPoint point = (NCXNavPoint) iter.next();
			String src = point.getSrc();
			// Availability is judged on the src before it is cleaned.
			boolean inScrubberThreshhold = XHTMLReferenceScrubberSAXHandler.isResourceAvailable(opfDir, scrubberThreshold, ncxFile, src);
			point.setSrc(FileUtilities.cleanURL(src));
			if(!inScrubberThreshhold){
				String newSrc = (String)srcToNewDisplayTitle.get(src);
				if(newSrc == null){
					String originalTitle = newDisplayTitles.get(i);
					String ncxItemPath = FileUtilities.decodeURIPath(ncxItem.getHref());
					File baseFile = new File(ncxItemPath);
					// Relative to the NCX item's own path, since these srcs live in the NCX.
					newSrc = FileUtilities.createScrubValue(singleSpineDocFile, baseFile, originalTitle);
					srcToNewDisplayTitle.put(src,newSrc);
					i++;
				}
				point.setSrc(newSrc);
			}
		}
	}

	/*
	 * On occasion, we lightly scan CSS resources specifically for differences in URL escaping needs.
	 */
	private void cleanupCSSReferences(File cssFile) throws EPUBException {
		try {
			String cssSrc = FileUtilities.readFileAsString(cssFile);
			// Group 1 keeps the @import url( prefix and group 2 is the URL text. Example: @import
			// url(my styles.css) becomes @import url(my%20styles.css). Only literal spaces are
			// escaped, and quotes are kept.
			Matcher matcher = Pattern.compile("(?i)([@]import url[(])([^)]*)[)]").matcher(cssSrc);
			StringBuffer fixedSrc = new StringBuffer();
			while (matcher.find()) {
				String url = matcher.group(2);
				url = url.replaceAll(" ", "%20");
				matcher.appendReplacement(fixedSrc, matcher.group(1) + url + ")");
			}
			matcher.appendTail(fixedSrc);
			// The file is rewritten as UTF-8 even when nothing matched.
			FileUtilities.write(cssFile, fixedSrc.toString(), "UTF-8");
		} catch (IOException e) {
			throw new EPUBException("Unable to scan " + cssFile.getName(), e);
		}
	}

	protected void removeUnreferencedFiles() throws EPUBException {
		// Spine items and the NCX are always kept. Any other item is kept when some other existing
		// manifest file mentions its bare file name: XHTML is checked through XHTMLReferenceFinder
		// and text or CSS by a text search. Matching on the name alone means images/a.png counts
		// as referenced by any mention of a.png. Unreferenced items go through deleteManifestItem
		// without touching the NCX.
		OPFDocument opf = getOPF();
		File opf_file = getOPFFile();
		File ncx_file = getNCXFile();
		File opfDir = opf_file.getParentFile();
		List manifestItems = opf.getManifestItems();
		for (Iterator iter = manifestItems.iterator(); iter.hasNext();) {
			OPFManifestItem item = (OPFManifestItem) iter.next();
			String id = item.getId();
			OPFSpineItem spineItem = opf.getSpineItem(id);
			if (spineItem != null) {
				//item is in spine.
				continue;
			}
			String href = FileUtilities.decodeURIPath(item.getHref());
			File manifestFile = new File(opfDir, href);
			//the ncx doc is always kept.
			if (manifestFile.equals(ncx_file)) {
				continue;
			}
			// An item whose file is gone stops the whole pass with an unchecked exception.
			if (!manifestFile.exists()) {
				throw new IllegalStateException("Item file has already been deleted: " + manifestFile.getName());
			}
			//search for documents that use this document
			String filename = manifestFile.getName();
			boolean referenced = false;
			for (Iterator otherIter = manifestItems.iterator(); otherIter.hasNext();) {
				OPFManifestItem otherItem = (OPFManifestItem) otherIter.next();
				if (otherItem.equals(item)) {
					continue;
				}
				String otherHref = FileUtilities.decodeURIPath(otherItem.getHref());
				File otherFile = new File(opfDir, otherHref);
				// Other files missing on disk are skipped, for example ones deleted earlier in
				// this loop.
				if (!otherFile.exists()) {
					continue;
				}
				if (otherItem.isXHTML()) {
					// The |= keeps a true from an earlier item. The search goes on through the
					// rest of the list even after a match.
					referenced |= new XHTMLReferenceFinder(otherFile, filename,true).contains();
				}
				if (otherItem.isText() || otherItem.isCSS()) {
					try {
						referenced |= FileUtilities.containsText(otherFile, filename);
					} catch (IOException e) {
						throw new EPUBException("Unable to grep for " + filename + " in: " + otherFile.getName(), e);
					}
				}
			}
			if (!referenced) {
				//remove the unused file and the manifest item
				deleteManifestItem(id, false);
			}
		}
	}
}
