package com.apple.itunes.epubtoolkit.model;

import com.apple.itunes.epubtoolkit.cfi.CFI;
import com.apple.itunes.epubtoolkit.cfi.CFISyntaxException;
import com.apple.itunes.epubtoolkit.util.FileUtilities;
import com.apple.itunes.epubtoolkit.util.XMLUtilities;
import com.apple.itunes.epubtoolkit.util.XPathFactory;

import java.io.File;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.xpath.XPath;

/**
 * This class represents an OPF document.
 */
public class OPFDocument {
	
	private Document document;
	private XPathFactory xpathFactory;
	
	private static final Pattern REMOTE_HREF_PATTERN = Pattern.compile("[a-zA-Z][a-zA-Z0-9+.-]*:.*");
	private static final Pattern DATE_FORMAT_PATTERN = Pattern.compile("\\d{4}(-\\d{2}(-\\d{2})?)?");
	private static final Pattern ISBN_PATTERN = Pattern.compile(
			"[^0-9X]*(\\d{9}[0-9X]|\\d{12}[0-9X])[^0-9X]*", 
			Pattern.CASE_INSENSITIVE);
	
	/**
	 * The "opf" prefix is bound to the root element's own namespace, so every opf: step in the
	 * queries below follows whatever namespace this package uses instead of a fixed URI.
	 */
	public OPFDocument(Document document) {
		this.document = document;
		String namespaceUri = document.getRootElement().getNamespace().getURI();
		this.xpathFactory = new XPathFactory();
		this.xpathFactory.addNamespace("opf", namespaceUri);
		this.xpathFactory.addNamespace("dc", "http://purl.org/dc/elements/1.1/");
	}
	
	/**
	 * Rewrites metadata and spine in place. If the spine names a toc id that is missing from the
	 * manifest, the IllegalStateException from getTableOfConentsItem escapes and none of the later
	 * steps run.
	 */
	public void cleanup() {
		// First, we set TOC media-type correctly
		OPFManifestItem toc = getTableOfConentsItem();
		if (toc != null) {
			String tocHref = toc.getHref();
			// Only the media type changes, and only for an .ncx href; a TOC with any other href is
			// left as it is.
			if (tocHref.endsWith(".ncx"))
				toc.setMediaType("application/x-dtbncx+xml");			
		} else {
			// No TOC referenced by the spine: look for an NCX item in the manifest
			List<OPFManifestItem> manifestItems = this.getManifestItems();
			// Each matching item overwrites the spine toc attribute, so with several NCX items the
			// last one in manifest order wins.
			for (OPFManifestItem manifestItem : manifestItems) {
				String href = manifestItem.getHref();
				if (href == null)
					continue;
				
				boolean endsWithNcx = href.endsWith(".ncx");
				boolean isNcxMediaType = "application/x-dtbncx+xml".equalsIgnoreCase(manifestItem.getMediaType());
				if (endsWithNcx && isNcxMediaType) {
					setTableOfContentsItem(manifestItem);
				}
			}
		}
		
		// Remove incorrect date formats
		List<Element> dateElements = getDateElements();
		if (dateElements != null) {
			for (Element element : dateElements) {
				String date = element.getTextTrim();
				// getTextTrim drops surrounding whitespace first. "2010", "2010-05" and
				// "2010-05-31" pass, while "May 2010" or "2010-05-31T10:00:00Z" fail and their
				// element is removed.
				Matcher matcher = DATE_FORMAT_PATTERN.matcher(date);
				if (!matcher.matches()) {
					element.detach();
				}				
			}
		}
		
		// Update author role to 'aut'
		List<Attribute> roleAttributes = getCreatorRoleAttributes();
		if (roleAttributes != null) {
			for (Attribute attribute : roleAttributes) {
				// getAuthors selects only a role of exactly 'aut', so this rewrite is what lets
				// creators marked "Author" or "AUTHOR" appear there.
				if ("author".equalsIgnoreCase(attribute.getValue()))
					attribute.setValue("aut");
			}
		}
		
		// remove duplicate itemrefs
		List<Element> spineItems = getSpineItemElements();
		Set<String> uniqueItemRefs = new HashSet<String>();
		// Keeps the first itemref for each idref in spine order and detaches later ones. Itemrefs
		// without an idref are always kept. Detaching does not disturb this loop because
		// getSpineItemElements returns a separate list.
		for (Element spineItem : spineItems) {
			String itemRef = spineItem.getAttributeValue("idref");
			if (itemRef == null)
				continue;
			if (uniqueItemRefs.contains(itemRef))
				spineItem.detach();
			uniqueItemRefs.add(itemRef);
		}
	}
	
	/**
	 * Only creators whose opf:role is exactly 'aut' (case-sensitive) are returned, with whitespace
	 * normalized. Run cleanup first to include 'author' spellings.
	 */
	public Collection<String> getAuthors() {
		List<String> authors = new ArrayList<String>();
		List<Element> elements = getCreatorAuthorElements();
		for (Element element : elements)
			authors.add(element.getTextNormalize());
		return authors;
	}
	
	/**
	 * An identifier is considered only if its id attribute or its text contains ISBN in any case.
	 */
	public Collection<String> getIsbns() {
		List<String> isbns = new ArrayList<String>();
		List<Element> elements = getIdentifierElements();
		for (Element element : elements) {
			// <dc:identifier id="ISBN">x-ISBN</dc:identifier>
			// <dc:identifier>ISBN x-ISBN</dc:identifier>			
			String isbn = element.getTextNormalize();
			if (isbn == null)
				continue;
			
			String id = element.getAttributeValue("id");
			boolean isbnInId = (id!=null) && (id.toUpperCase().contains("ISBN"));
			boolean isbnInText = isbn.toUpperCase().contains("ISBN");
			
			// This is not a possible identifier
			if (!isbnInId && !isbnInText)
				continue;
			
			// Hyphens are removed first. The whole text must then hold one run of 10 or 13 digits,
			// where the last may be X, with only non-digits around it. "ISBN 978-0-306-40615-7"
			// gives "9780306406157", and text holding two numbers gives nothing.
			Matcher matcher = ISBN_PATTERN.matcher(isbn.replace("-",""));
			if (matcher.matches())
				isbns.add(matcher.group(1));
		}
		return isbns;
	}
	
	public String getTitle() {
		Element titlElement = getTitleElement();
		if (titlElement == null)
			return null;
		
		// Returns the first dc:title's raw, untrimmed text, or null when there is none.
		return titlElement.getText();
	}
	
	/**
	 * Follows <meta name="cover" content="id"> to the manifest item with that id. The name is
	 * compared lowercased. Returns null when the meta, its content or the manifest item is
	 * missing.
	 */
	public OPFManifestItem getCoverItem() {
				
		Element coverMeta = getCoverMetaElement();
		if (coverMeta == null)
			return null;
		
		String coverId = coverMeta.getAttributeValue("content");
		if (coverId == null)
			return null;
		
		return getManifestItem(coverId);		
	}
	
	public String getFirstPageHref() {
		// <guide>
	    //   <reference type="cover" title="Cover" href="Text/Cover.html"/>
	    //   <reference type="title-page" title="Title Page" href="Text/TitlePage.html"/>
	    //   <reference type="other.colophon" title="Colophon" href="Text/Colophon.html"/>
	    //   <reference type="other.ownership" title="Ownership" href="Text/Ownership.html"/>
	    //   <reference type="toc" title="Table of Contents" href="toc.html"/>
	    //   <reference type="other.ataglance.prev" title="At a Glance" href="Text/At-A-Glance.html"/>
	    //   <reference type="other.after" title="About the Authors" href="Text/Biographies.html"/>
	    //   <reference type="other.backcover" title="Back Cover" href="EPUB/Assets/Text/Back-Cover.html"/>
	    // </guide>
		
	    XPath xpath = xpathFactory.createXPath("/opf:package/opf:guide/opf:reference");
	    List<Element> references = XPathFactory.selectNodes(getDocument(),xpath);
	    // References are scanned in document order. The first whose type is one of these, in any
	    // case, gives the result, which is null if that reference has no href. Returns null when
	    // none match.
	    for (Element reference : references) {
	    	String type = reference.getAttributeValue("type");
	    	String href = reference.getAttributeValue("href");
	    	
	    	String[] coverTypes = new String[] { "text", "start", "acknowledgements", "dedication", "foreword", "preface" };	    	
	    	for (String t : coverTypes)
	    		if (t.equalsIgnoreCase(type))
	    			return href;
	    }		
	    return null;
	}

	/**
	 * The first metadata meta element whose property attribute is the given one, or null.
	 */
	public Element getMetaElement(String property) {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:metadata/opf:meta[@property='" + XMLUtilities.xpathEscape(property) + "']");
		return (Element)XPathFactory.selectSingleNode(getDocument(), xpath);
	}

	/**
	 * Appends &lt;meta property="..."&gt;value&lt;/meta&gt; to the metadata, in the package's
	 * namespace. Does nothing when there is no metadata element.
	 */
	public void addMetaElement(String property, String value) {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:metadata");
		Element metadata = (Element)XPathFactory.selectSingleNode(getDocument(), xpath);
		if (metadata == null)
			return;
		Element meta = new Element("meta", getDocument().getRootElement().getNamespace());
		meta.setAttribute("property", property);
		meta.setText(value);
		metadata.addContent(meta);
	}

	/**
	 * Removes every &lt;meta property="ibooks:version"&gt; from the metadata.
	 */
	public void detatchVersionElement() {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:metadata/opf:meta[@property='ibooks:version']");
		List<Element> versions = XPathFactory.selectNodes(getDocument(), xpath);
		for (Element version : versions)
			version.detach();
	}

	/**
	 * The prefix, with its colon (as in "ibooks:"), that the package's prefix attribute maps to
	 * the given vocabulary URI, or null when the attribute is missing or does not map it.
	 */
	public String getPrefix(String uri) {
		String prefixes = getDocument().getRootElement().getAttributeValue("prefix");
		if (prefixes == null)
			return null;
		// The attribute holds "prefix: URI" pairs separated by whitespace.
		String[] tokens = prefixes.trim().split("\\s+");
		for (int i = 0; i + 1 < tokens.length; i++) {
			if (tokens[i].endsWith(":") && tokens[i + 1].equals(uri))
				return tokens[i];
		}
		return null;
	}

	/**
	 * Appends a "prefix URI" pair to the package's prefix attribute, creating it when missing. The
	 * prefix is given with its colon, as getPrefix returns it.
	 */
	public void addPrefix(String prefix, String uri) {
		Element root = getDocument().getRootElement();
		String prefixes = root.getAttributeValue("prefix");
		String pair = prefix + " " + uri;
		if (prefixes == null || prefixes.trim().length() == 0)
			root.setAttribute("prefix", pair);
		else
			root.setAttribute("prefix", prefixes.trim() + " " + pair);
	}

	protected Element getCoverMetaElement() {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:metadata/opf:meta[fn:lower-case(@name)='cover']");
		return (Element)XPathFactory.selectSingleNode(getDocument(), xpath);
	}
	
	protected Element getTitleElement() {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:metadata/dc:title");
		return (Element)XPathFactory.selectSingleNode(getDocument(), xpath);
	}
	
	protected List<Element> getIdentifierElements() {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:metadata/dc:identifier");
		return XPathFactory.selectNodes(getDocument(), xpath);
	}
	
	protected List<Element> getDateElements() {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:metadata/dc:date");
		return XPathFactory.selectNodes(getDocument(), xpath);
	}
	
	protected List<Element> getCreatorAuthorElements() {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:metadata/dc:creator[@opf:role='aut']");
		return XPathFactory.selectNodes(getDocument(), xpath);
	}

	protected List<Attribute> getCreatorRoleAttributes() {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:metadata/dc:creator/@opf:role");
		return XPathFactory.selectNodes(getDocument(), xpath);
	}
	
	/**
	 * Returned as a new list, so cleanup can detach entries while iterating over it.
	 */
	protected List<Element> getSpineItemElements() {	
		
		List<Element> spineItems = new ArrayList<Element>();
		
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:spine/opf:itemref");
		List<Element> itemrefNodes = XPathFactory.selectNodes(getDocument(), xpath);
		for (Element itemref : itemrefNodes)
			spineItems.add(itemref);
		
		return spineItems;
	}
	
	public List<String> getGuideHrefs() {
		
		List<String> guideHrefs = new ArrayList<String>();
				
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:guide/opf:reference");
		List<Element> references = XPathFactory.selectNodes(getDocument(),xpath);
		for (Element reference : references) {
			String href = reference.getAttributeValue("href");
			guideHrefs.add(href);
		}		
		return guideHrefs;
	}
	
	public List<OPFGuideItem> getGuideItems() {
		
		List<OPFGuideItem> guideItems = new ArrayList<OPFGuideItem>();
				
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:guide/opf:reference");
		List<Element> references = XPathFactory.selectNodes(getDocument(),xpath);
		for (Element reference : references) {
			OPFGuideItem guideItem = new OPFGuideItem(this, reference);
			guideItems.add(guideItem);
		}
		return guideItems;
	}
	
	/**
	 * Unlike cleanup, which skips itemrefs without an idref, this throws IllegalStateException at
	 * the first one.
	 */
	public List<String> getSpineIdentifiers() {
		
		List<String> spineIdentifiers = new ArrayList<String>();
		
		List<Element> spineItems = getSpineItemElements();
		for (Element itemref : spineItems) {
			String id = itemref.getAttributeValue("idref");
			if (id == null)
				throw new IllegalStateException("Unable to get idref for node: " + itemref);
			spineIdentifiers.add(id);
		}
		
		return spineIdentifiers;
	}
	
	/**
	 * Null when the spine has no toc attribute. Throws IllegalStateException when the toc names an
	 * id absent from the manifest.
	 */
	public OPFManifestItem getTableOfConentsItem() {
		String tocId = getTableOfConentsId();
		if (tocId == null)
			return null;
		
		OPFManifestItem manifestItem = getManifestItem(tocId);
		if (manifestItem == null) {
			throw new IllegalStateException(
				"Table of contents with id '" + tocId + "' " +
				"referenced by spine but not present in manifest.");
		}
		
		return manifestItem;
	}
	
	/**
	 * Does nothing when there is no spine element.
	 */
	protected void setTableOfContentsItem(OPFManifestItem manifestItem) {
		
		Element spine = getSpineElement();
		if (spine == null)
			return;
		
		spine.setAttribute("toc", manifestItem.getId());
	}

	public Element getSpineElement() {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:spine");
		return (Element)XPathFactory.selectSingleNode(getDocument(), xpath);
	}
	
	/**
	 * The id of the manifest item holding the XHTML nav document, or null.
	 */
	public String getXHTMLNavId() {
		XPath xpath = xpathFactory.createXPath(NavDocumentBuilder.NavType.XHTML.xpath);
		Attribute id = (Attribute)XPathFactory.selectSingleNode(getDocument(), xpath);
		if (id == null)
			return null;
		return id.getValue();
	}
	
	public String getTableOfConentsId() {		
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:spine/@toc");
		Attribute idref = (Attribute)XPathFactory.selectSingleNode(getDocument(), xpath);
		if (idref == null)
			return null;
		return idref.getValue();
	}
	
	public OPFManifestItem getPageMap() {
		Element spine = getSpineElement();
		String pageMapId = spine.getAttributeValue("page-map");
		
		// An empty page-map attribute is treated the same as a missing one.
		if (pageMapId == null || pageMapId.length() < 1)
			return null;
		return getManifestItem(pageMapId);
	}

	public List<OPFManifestItem> getManifestItems() {
		List<OPFManifestItem> items = new ArrayList<OPFManifestItem>();
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:manifest/opf:item");
		List<Element> nodes = XPathFactory.selectNodes(getDocument(), xpath);
		for (Element node : nodes) {
			OPFManifestItem item = new OPFManifestItem(this, node);
			items.add(item);
		}		
		return items;
	}
	
	/**
	 * The id is escaped before going into the quoted predicate. If several items share the id,
	 * only the first is returned. Every call builds a new wrapper, which is why the item classes
	 * compare by element.
	 */
	public OPFManifestItem getManifestItem(String id) {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:manifest/opf:item[@id='" + XMLUtilities.xpathEscape(id) + "']");
		Element itemNode = (Element)XPathFactory.selectSingleNode(getDocument(), xpath);
		if (itemNode == null)
			return null;
		return new OPFManifestItem(this, itemNode);
	}
	
	/**
	 * Items whose href names a file in the book, that is every href without a URI scheme.
	 */
	public List<OPFManifestItem> getLocalManifestItems() {
		List<OPFManifestItem> items = new ArrayList<OPFManifestItem>();
		for (OPFManifestItem item : getManifestItems()) {
			if (item.getHref() != null && !REMOTE_HREF_PATTERN.matcher(item.getHref()).matches())
				items.add(item);
		}
		return items;
	}
	
	/**
	 * Hrefs of local items whose decoded path is not in Unicode NFC form, or whose file is found
	 * only under the decomposed (NFD) form of the name, so that a file system or zip tool that
	 * normalizes names can break the reference. The OPF file locates the items.
	 */
	public List<String> getLocalManifestItemsUrisWithPotentialNormalizationProblems(File opfFile) {
		List<String> problems = new ArrayList<String>();
		File opfDir = opfFile.getParentFile();
		for (OPFManifestItem item : getLocalManifestItems()) {
			String path = FileUtilities.decodeURIPath(item.getHref());
			boolean onlyDecomposed = !new File(opfDir, path).exists() && new File(opfDir, Normalizer.normalize(path, Normalizer.Form.NFD)).exists();
			if (!Normalizer.isNormalized(path, Normalizer.Form.NFC) || onlyDecomposed)
				problems.add(item.getHref());
		}
		return problems;
	}
	
	/**
	 * The manifest item of the spine itemref that the CFI's package document steps point at.
	 */
	public OPFManifestItem getManifestItem(CFI cfi) throws CFISyntaxException {
		Object itemref = cfi.resolveToElement(getDocument().getRootElement());
		String idref = ((Element) itemref).getAttributeValue("idref");
		return idref == null ? null : getManifestItem(idref);
	}
	
	/**
	 * The first manifest item whose media type names a search index.
	 */
	public OPFManifestItem getSearchIndex() {
		for (OPFManifestItem item : getManifestItems()) {
			if (item.getMediaType() != null && item.getMediaType().toLowerCase().contains("search-index"))
				return item;
		}
		return null;
	}
	
	public OPFManifestItem getManifestItemByHref(String href) {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:manifest/opf:item[@href='" + XMLUtilities.xpathEscape(href) + "']");
		Element itemNode = (Element)XPathFactory.selectSingleNode(getDocument(), xpath);
		if (itemNode == null)
			return null;
		return new OPFManifestItem(this, itemNode);
	}
	
	public OPFGuideItem getGuideItem(String href) {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:guide/opf:reference[@href='" + XMLUtilities.xpathEscape(href) + "']");
		Element itemNode = (Element)XPathFactory.selectSingleNode(getDocument(), xpath);
		if (itemNode == null)
			return null;
		return new OPFGuideItem(this, itemNode);
	}
	
	public OPFGuideItem getGuideItemByType(String type) {
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:guide/opf:reference[@type='" + XMLUtilities.xpathEscape(type) + "']");
		Element itemNode = (Element)XPathFactory.selectSingleNode(getDocument(), xpath);
		if (itemNode == null)
			return null;
		return new OPFGuideItem(this, itemNode);
	}
	
	public OPFGuideItem getBackCoverGuideItem() {
		return getGuideItemByType("other.back-cover");
	}
	
	public OPFSpineItem getSpineItem(String idref) {
		
		XPath xpath = xpathFactory.createXPath("/opf:package/opf:spine/opf:itemref[@idref='" + XMLUtilities.xpathEscape(idref) + "']");
		Element itemNode = (Element)XPathFactory.selectSingleNode(getDocument(), xpath);
		if (itemNode == null)
			return null;
		return new OPFSpineItem(this, itemNode);
		
	}
	
	public Document getDocument() {
		return document;
	}
	
	/**
	 * Removes the manifest item, then the first guide reference with the same href, then the spine
	 * itemref with this id. The spine step runs even when no manifest item has the id.
	 */
	public void deleteManifestItem(String id) {
		
		OPFManifestItem manifestItem = getManifestItem(id);
		
		String href = null;
		
		if (manifestItem != null) {
			href = manifestItem.getHref();
			manifestItem.getElement().detach();
		}
		
		if (href != null) {
			OPFGuideItem guideItem = getGuideItem(href);
			if (guideItem != null)
				guideItem.getElement().detach();
		}
			
		OPFSpineItem spineItem = getSpineItem(id);		
		if (spineItem != null)
			spineItem.getElement().detach();	
		
	}

	/**
	 * Detaches the manifest items whose href, resolved against the OPF file's folder, names the
	 * iTunesArtwork file at the root of the book directory. Only the item elements are removed.
	 */
	public void detachiTunesArtworkManifestItem(File directory, File opfFile) {
		File opfDir = opfFile.getParentFile();
		for (OPFManifestItem item : getLocalManifestItems()) {
			File itemFile = new File(opfDir, FileUtilities.decodeURIPath(item.getHref()));
			try {
				// Canonical paths resolve ".." segments, so "../iTunesArtwork" from OEBPS matches.
				if (new File(directory, "iTunesArtwork").getCanonicalPath().equals(itemFile.getCanonicalPath()))
					item.getElement().detach();
			} catch (IOException e) {
				// a path that cannot be resolved is not the artwork
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final OPFDocument other = (OPFDocument) obj;
		// Equal when both wrap equal Documents or both wrap null. hashCode uses the same field, so
		// equal objects hash alike.
		if (this.document != other.document && (this.document == null || !this.document.equals(other.document)))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		hash = 17 * hash + (this.document != null ? this.document.hashCode() : 0);
		return hash;
	}
	

}
