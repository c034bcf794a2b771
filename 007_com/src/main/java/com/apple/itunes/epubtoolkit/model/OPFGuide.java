/*
 * Reads the guide section of an OPF package document held as a JDOM tree, answering lookups by
 * href or by type and listing all references. Every query is an XPath over
 * /opf:package/opf:guide/opf:reference built from the shared factory, and each matching element is
 * wrapped in a new OPFGuideItem. Single lookups return null when nothing matches.
 */
package com.apple.itunes.epubtoolkit.model;

import com.apple.itunes.epubtoolkit.util.XMLUtilities;
import com.apple.itunes.epubtoolkit.util.XPathFactory;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.xpath.XPath;

public class OPFGuide implements EPUBGuide {

	/** Creates instance given a JDOM OPF document. */
	public OPFGuide(Document document) {
		this.document = document;

		// Binding opf to whatever namespace the root element declares lets the same XPath strings
		// match documents whatever OPF namespace they use.
		String documentNamespaceURI = document.getRootElement().getNamespace().getURI();
		xpathFactory = new XPathFactory();
		xpathFactory.addNamespace("opf", documentNamespaceURI);
		xpathFactory.addNamespace("dc", "http://purl.org/dc/elements/1.1/");		
	}
	
	@Override
	public GuideItem getGuideItem(String uri) {
		// The href is passed through xpathEscape before being placed inside the quoted predicate;
		// only the first matching reference is used.
		XPath xp = xpathFactory.createXPath("/opf:package/opf:guide/opf:reference[@href='" + XMLUtilities.xpathEscape(uri) +"']");
		Element e = (Element) XPathFactory.selectSingleNode(this.getDocument(), xp);
		if (e == null)
			return null;
		
		return new OPFGuideItem(e);
	}

	@Override
	public GuideItem getCoverPageGuideItem() {
		return getGuideItemByType(EPUBGuide.COVER);
	}

	@Override
	public List<String> getGuideURIs() {
		// The list holds one entry per reference, duplicates included, in the order getGuideItems
		// yields them.
		List<String> uriList = new ArrayList<String>();
		List<GuideItem> items = getGuideItems();
		for (GuideItem item : items) {
			String uri = item.getURI();
			uriList.add(uri);
		}
		return uriList;
	}

	@Override
	public GuideItem getBackCoverGuideItem() {
		return getGuideItemByType("other.back-cover");
	}

	@Override
	public GuideItem getGuideItemByType(String type) {
		XPath xp = xpathFactory.createXPath("/opf:package/opf:guide/opf:reference[@type='" + XMLUtilities.xpathEscape(type) +"']");
		Element e = (Element) XPathFactory.selectSingleNode(this.getDocument(), xp);
		if (e == null)
			return null;
		
		return new OPFGuideItem(e);
	}

	@Override
	public List<GuideItem> getGuideItems() {
		List<GuideItem> guideItems = new ArrayList<GuideItem>();
		XPath xp = xpathFactory.createXPath("/opf:package/opf:guide/opf:reference");
		@SuppressWarnings("unchecked")
		List<Element> nodes = (List<Element>) XPathFactory.selectNodes(this.getDocument(), xp);
		for (Element e : nodes) {
			GuideItem item = new OPFGuideItem(e);
			guideItems.add(item);
		}
		
		return guideItems;
	}

	private Document getDocument() {
		return document;
	}

	private Document document;
	private XPathFactory xpathFactory;
}
