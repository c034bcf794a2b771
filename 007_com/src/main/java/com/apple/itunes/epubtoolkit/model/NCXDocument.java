/*
 * Wraps a parsed NCX document and reads its navPoint, navTarget and pageTarget elements through
 * XPath queries bound to the document's own namespace, returning NCXNavPoint views over the live
 * elements. Edits made through those views, and navPoint removal, change the wrapped document
 * directly, so they appear in getDocument.
 */
package com.apple.itunes.epubtoolkit.model;

import com.apple.itunes.epubtoolkit.util.XMLUtilities;
import com.apple.itunes.epubtoolkit.util.XPathFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.xpath.XPath;

public class NCXDocument implements NavDocument {
	public static final String NCX_MIME_TYPE = "application/x-dtbncx+xml";
	private Document document;
	private XPathFactory xpathFactory;

	protected static final String NCX_EXTENSION = ".ncx";
	
	/**
	 * The root element's namespace is bound to the prefix "ncx", so the queries below match
	 * whatever namespace URI the file declares.
	 */
	public NCXDocument(Document ncxDocument) {
		this.document = ncxDocument;
		Element rootElement = this.document.getRootElement();
		Namespace ncxNamespace = rootElement.getNamespace();
		String ncxNamespaceUri = ncxNamespace.getURI();
		this.xpathFactory = new XPathFactory();
		this.xpathFactory.addNamespace("ncx",ncxNamespaceUri);
	}
	
	/**
	 * Returns the first navPoint in the query result whose class is "chapter" in any letter case,
	 * or null if there is none.
	 */
	public String getFirstChapterNavPointSrc(){
		List navPoints = getNavPoints();
		for (Iterator iter = navPoints.iterator(); iter.hasNext();) {
			NCXNavPoint navPoint = (NCXNavPoint) iter.next();
			String classAttr = navPoint.getClassAttribute();
			if("chapter".equalsIgnoreCase(classAttr)){
				return navPoint.getSrc();
			}
		}
		return null;
	}
	
	public List<NCXNavPoint> getNavPoints(){
		List navPoints = new ArrayList();
		// The leading // searches every depth, so nested navPoints are listed as well. Each call
		// builds new wrappers.
		String navPointXPath = "//ncx:navPoint";
		XPath path = this.xpathFactory.createXPath(navPointXPath);
		List navPointElements = XPathFactory.selectNodes(getDocument(), path);
		for (Iterator iter = navPointElements.iterator(); iter.hasNext();) {
			Element navPointElement = (Element) iter.next();
			NCXNavPoint navPoint = new NCXNavPoint(navPointElement);
			navPoints.add(navPoint);
		}
		return navPoints;
	}
	
	public List<NCXNavPoint> getNavTargets(){
		List navPoints = new ArrayList();
		String navTargetXPath = "//ncx:navTarget";
		XPath path = this.xpathFactory.createXPath(navTargetXPath);
		List navPointElements = XPathFactory.selectNodes(getDocument(), path);
		for (Iterator iter = navPointElements.iterator(); iter.hasNext();) {
			Element navPointElement = (Element) iter.next();
			NCXNavPoint navPoint = new NCXNavPoint(navPointElement);
			navPoints.add(navPoint);
		}
		return navPoints;
	}
	
	public List<NCXNavPoint> getPageTargets(){
		List navPoints = new ArrayList();
		String pageTargetXPath = "//ncx:pageTarget";
		XPath path = this.xpathFactory.createXPath(pageTargetXPath);
		List navPointElements = XPathFactory.selectNodes(getDocument(), path);
		for (Iterator iter = navPointElements.iterator(); iter.hasNext();) {
			Element pageTargetElement = (Element) iter.next();
			NCXNavPoint page = new NCXNavPoint(pageTargetElement);
			navPoints.add(page);
		}
		return navPoints;
	}
	
	public List<NCXNavPoint> getPageList(){
		return getPageTargets();
	}

	/**
	 * Concatenated in the fixed order navPoints, navTargets, pageTargets; getNavPoints returns a
	 * new list, so adding to it is local.
	 */
	public List<NCXNavPoint> getAllPoints(){
		List<NCXNavPoint> points = getNavPoints();
		points.addAll(getNavTargets());
		points.addAll(getPageTargets());
		return points;
	}

	protected Element getNavPointElementForSrc(String src){
		// The src is escaped before being embedded in the literal. A navPoint matches only when
		// its direct content child has exactly this src.
		String xPathExpression = "//ncx:navPoint[ncx:content[@src='" + XMLUtilities.xpathEscape(src) + "']]"; 
		XPath xpath = this.xpathFactory.createXPath(xPathExpression);
		return (Element)XPathFactory.selectSingleNode(getDocument(),xpath);
	}
	
	/**
	 * Detaches only the first match, together with its nested navPoints. No match is a no-op.
	 */
	public void deleteNavPointForSrc(String xhtmlSrc){
		Element navPoint = getNavPointElementForSrc(xhtmlSrc);
		if(navPoint == null){
			return;
		}
		navPoint.detach();
	}
	
	public Document getDocument() {
		return this.document;
	}
	
}
