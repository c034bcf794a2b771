/*
 * Wraps an XHTML navigation document and answers table-of-contents, page-list, landmarks and guide
 * queries by running XPath over it. Each matched anchor is wrapped in an AnchorNavPoint. The
 * constructor binds two prefixes once: xhtml to the root element's namespace, and epub to the
 * root's epub namespace or, when none is found, the standard ops namespace. Guide lookups read
 * only anchors inside the landmarks nav. addLandmark and deleteNavPointForSrc edit the wrapped
 * document in place, so later queries see those edits.
 */
package com.apple.itunes.epubtoolkit.model;

import com.apple.itunes.epubtoolkit.util.XMLUtilities;
import com.apple.itunes.epubtoolkit.util.XPathFactory;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.xpath.XPath;

public class HtmlNavDocument implements NavDocument, EPUBGuide {

	public static final String NAV_MIME_TYPE = "application/xhtml+xml";
	private static final String NAV_EXTENSION = ".xhtml";
	
    /**
     * The EPUB Content Documents namespace.
     */
    private static final String epubNamespace =
        "http://www.idpf.org/2007/ops";
	
	private Document document;
	/**
	 * Holds the epub and xhtml prefix bindings that every query below relies on.
	 */
	private XPathFactory xpathFactory;

	public HtmlNavDocument(Document document) {
		this.document = document;
		Element rootElement = this.document.getRootElement();
		// When the root has no epub prefix in scope, the standard ops namespace is used so that
		// epub:type tests can still resolve.
		Namespace namespace = rootElement.getNamespace( "epub");
		String uri = ( namespace == null) ? epubNamespace :
			namespace.getURI();
		this.xpathFactory = new XPathFactory();
		this.xpathFactory.addNamespace( "epub", uri);
		
		// The xhtml prefix follows the root element's namespace, so the queries match whatever
		// namespace the document's elements are in.
		String ns = rootElement.getNamespace().getURI();
		xpathFactory.addNamespace( "xhtml", ns);
	}
	
	@Override
	public List<NavPoint> getNavPoints() {
		List<NavPoint> navPoints = new ArrayList<NavPoint>();
		
		// Every anchor at any depth inside a nav typed toc becomes a nav point, and nested lists
		// are flattened into one list.
		String expression =
			"//xhtml:nav[@epub:type='toc']//xhtml:a";
		XPath xPath = xpathFactory.createXPath( expression);
		List<?> anchorElements = XPathFactory.selectNodes( this.getDocument(), xPath);
		for ( Object anchorElement : anchorElements) {
			navPoints.add( new AnchorNavPoint( ( Element) anchorElement));
		}
		
		return navPoints;
	}
	
	@Override
	public void deleteNavPointForSrc(String refSrc) {
		List<Element> elements = this.getNavPointElementForSrc(refSrc);
		if (elements == null)
			return;
		for(Element element: elements) {
			// Only the matched a or img element is detached; an enclosing li stays in place.
			element.detach();
		}
	}
	
	//Anchors inside any xhtml:nav pointing to the source, and images using it as src
	private List<Element> getNavPointElementForSrc(String refSrc) {
		// This is a union of anchors in any nav whose href equals refSrc exactly and img elements
		// anywhere whose src equals it. Escaping keeps quotes in refSrc from breaking the
		// expression, and no path normalisation is done.
		String expression = "//xhtml:nav//xhtml:a[@href='" + XMLUtilities.xpathEscape(refSrc) + "'] | //xhtml:img[@src='" + XMLUtilities.xpathEscape(refSrc) + "']";
		XPath xpath = xpathFactory.createXPath(expression);
		return XPathFactory.selectNodes(this.getDocument(),xpath);
	}

	@Override
	public Document getDocument() {
		return document;
	}
	
	@Override
	public List<NavPoint> getPageList() {
		List<NavPoint> navPoints = new ArrayList<NavPoint>();
		//<nav epub:type="page-list">
		String expression =
			"//xhtml:nav[@epub:type='page-list']//xhtml:a";
		// This works like getNavPoints but for the page-list nav, and gives an empty list when the
		// document has none.
		XPath xPath = xpathFactory.createXPath( expression);
		List<?> anchorElements = XPathFactory.selectNodes( this.getDocument(), xPath);
		for ( Object anchorElement : anchorElements) {
			navPoints.add( new AnchorNavPoint( ( Element) anchorElement));
		}
		return navPoints;
	}
	
	public List<NavPoint> getLandmarks() {
		List<NavPoint> anchorPoints = new ArrayList<NavPoint>();
		
		//<nav epub:type="landmarks">
		String expression = "//xhtml:nav[@epub:type='landmarks']"
			+ "//xhtml:a";
		// Landmark anchors are read from every landmarks nav, in the same form as getGuideItems.
		XPath xPath = xpathFactory.createXPath( expression);
		List<?> anchorElements = XPathFactory.selectNodes( this.getDocument(), xPath);
		for ( Object anchorElement : anchorElements) {
			anchorPoints.add( new AnchorNavPoint( ( Element) anchorElement));
		}
		
		return anchorPoints;
	}
	
	/**
	 * Appends a new li with an anchor to the first ol of the landmarks nav. For example, type
	 * cover, title Cover and href c.xhtml yield an anchor with href c.xhtml, epub:type cover and
	 * text Cover.
	 */
	public void addLandmark(String type, String title, String href) {
		//<nav epub:type="landmarks">
		String expression = "//xhtml:nav[@epub:type='landmarks']";
		XPath xPath = xpathFactory.createXPath(expression);
		// Only the first landmarks nav is used if several exist.
		Element landmarksElement = (Element)XPathFactory.selectSingleNode(this.getDocument(), xPath);
		// New elements take the root element's namespace so the xhtml-prefixed queries can match
		// them.
		Namespace ns = document.getRootElement().getNamespace();
		
		if(landmarksElement == null) {
			expression = "//xhtml:nav";
			xPath = xpathFactory.createXPath( expression);
			List<?> elements = XPathFactory.selectNodes(this.getDocument(), xPath);
			// With no nav at all there is nowhere to attach landmarks, so the call changes
			// nothing.
			if (elements.isEmpty())
				return;
			// The new landmarks nav is appended as the last child of the parent of the first nav
			// found.
			Element parent = ((Element) elements.get(0)).getParentElement();
			Namespace epubNamespace = Namespace.getNamespace( "epub", "http://www.idpf.org/2007/ops");
			//<nav epub:type="landmarks">
			landmarksElement = new Element( "nav", ns);
			// Declaring epub on the new nav lets the anchor added below resolve the epub prefix
			// through landmarksElement.getNamespace.
			landmarksElement.addNamespaceDeclaration(epubNamespace);
			landmarksElement.setAttribute( "type", "landmarks", epubNamespace );
			parent.addContent(landmarksElement);
		}
    	
		// The first existing ol is reused, so repeated calls add items to the same list; an ol is
		// created only when none exists.
		Element olLandmarks = landmarksElement.getChild("ol", ns);
		if(olLandmarks == null) {
			olLandmarks = new Element( "ol", ns);
			landmarksElement.addContent(olLandmarks);
		}
		
    	//<li>
    	Element liLandmarks = new Element( "li", ns);
    	olLandmarks.addContent( liLandmarks);
    	
    	//<a>
    	Element anchorElement = new Element( "a", ns);
        liLandmarks.addContent( anchorElement);

    	// href is written without a namespace, which is how getGuideItem and getGuideURIs read it.
    	anchorElement.setAttribute( "href", href);
    	// The type goes in the namespace the landmarks nav binds to epub, the same one its own
    	// epub:type uses.
    	anchorElement.setAttribute( "type", type, landmarksElement.getNamespace("epub"));
    	anchorElement.setText(title);
	}
	
	@Override
	public List<NavPoint> getAllPoints() {
		List<NavPoint> anchorPoints = new ArrayList<NavPoint>();
		
		// This selects every anchor in the document, inside a nav or not, including landmark and
		// page-list entries.
		String expression = "//xhtml:a";
		XPath xPath = xpathFactory.createXPath( expression);
		List<?> anchorElements = XPathFactory.selectNodes( this.getDocument(), xPath);
		
		for ( Object anchorElement : anchorElements) {
			anchorPoints.add( new AnchorNavPoint( ( Element) anchorElement));
		}
		
		return anchorPoints;
	}

	@Override
	public GuideItem getGuideItem(String uri) {
		// The href must match exactly within landmarks. The first match wins, and null means no
		// landmark points at uri.
		String expression = "//xhtml:nav[@epub:type='landmarks']//xhtml:a[@href='"
				+ XMLUtilities.xpathEscape(uri) + "']";
		XPath xPath = xpathFactory.createXPath(expression);
		Element anchorElement = (Element) XPathFactory.selectSingleNode(this
				.getDocument(), xPath);
		if (anchorElement == null) {
			return null;
		}
		return new AnchorNavPoint(anchorElement);
	}

	@Override
	public GuideItem getGuideItemByType(String type) {
		// This is the same lookup keyed on the anchor's epub:type; for example, type cover matches
		// an anchor whose epub:type is cover.
		String expression = "//xhtml:nav[@epub:type='landmarks']//xhtml:a[@epub:type='"
				+ XMLUtilities.xpathEscape(type) + "']";
		XPath xPath = xpathFactory.createXPath(expression);
		Element anchorElement = (Element) XPathFactory.selectSingleNode(this
				.getDocument(), xPath);
		if (anchorElement == null) {
			return null;
		}
		return new AnchorNavPoint(anchorElement);
	}

	@Override
	public GuideItem getBackCoverGuideItem() {
		// The back cover is the landmark whose epub:type is other.back-cover; null when absent.
		return this.getGuideItemByType("other.back-cover");
	}

	@Override
	public List<String> getGuideURIs() {
		List<String> guideURIs = new ArrayList<String>();

		String expression = "//xhtml:nav[@epub:type='landmarks']//xhtml:a";
		XPath xPath = xpathFactory.createXPath(expression);
		List<?> elements = XPathFactory.selectNodes(this.getDocument(), xPath);

		// The cast holds because the expression selects only a elements. An anchor without href
		// adds a null entry.
		for (Element element : (List<Element>) elements) {
			guideURIs.add(element.getAttributeValue("href"));
		}

		return guideURIs;
	}
	
	@Override
	public List<GuideItem> getGuideItems() {
		List<GuideItem> guideItems = new ArrayList<GuideItem>();
		// These are the same anchors getGuideURIs reads, wrapped as guide items instead of reduced
		// to their href.
		String expression = "//xhtml:nav[@epub:type='landmarks']//xhtml:a";
		XPath xPath = xpathFactory.createXPath(expression);
		List<?> elements = XPathFactory.selectNodes(this.getDocument(), xPath);
		for (Object element : elements) {
			guideItems.add(new AnchorNavPoint((Element)element));
		}
		return guideItems;
	}

	@Override
	public GuideItem getCoverPageGuideItem() {
		// The cover is the landmark whose epub:type equals the COVER constant.
		return this.getGuideItemByType(EPUBGuide.COVER);
	}
}
