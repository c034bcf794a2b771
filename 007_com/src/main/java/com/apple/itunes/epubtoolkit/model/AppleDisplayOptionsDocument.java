package com.apple.itunes.epubtoolkit.model;

import com.apple.itunes.epubtoolkit.util.XMLUtilities;
import com.apple.itunes.epubtoolkit.util.XPathFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.xpath.XPath;

/**
 * XML document wrapper for EPUB's META-INF/com.apple.ibooks.display-options.xml
 * Abstraction of the XML document into more EPUB-oriented classes.
 * 
 *
 */
public class AppleDisplayOptionsDocument {

	private Document document;
	private XPathFactory xpathFactory;
	private List<Element> platformElements;

	public AppleDisplayOptionsDocument(Document document) {
		this.document = document;
		this.xpathFactory = new XPathFactory();
	}

	/**
	 * Retrieves the display_options/platform JDOM elements as a list
	 */
	public List<Element> getPlatformElements() {
		// Platform elements are computed once and cached, so later changes to the document are not
		// reflected here.
		if (platformElements == null) {
			platformElements = new ArrayList<Element>();
			XPath xpath = xpathFactory.createXPath("display_options/platform");
			// This local list shadows the field; its elements are copied into the cached field
			// list.
			List<Element> platformElements = XPathFactory.selectNodes(this.getDocument(), xpath);
			for (Element platformElement : platformElements) {
				this.platformElements.add(platformElement);
			}
		}
		return platformElements;
	}

	/**
	 * Returns the underlying document
	 */
	public Document getDocument() {
		return document;
	}

	/**
	 * Returns the platform names as a list of String
	 */
	public List<String> getPlatforms() {
		List<Element> elements = getPlatformElements();
		List<String> platformNames = new ArrayList<String>();
		for (Element element : elements) {
			// A platform without a name attribute contributes a null entry.
			platformNames.add(element.getAttributeValue("name"));
		}
		return platformNames;
	}

	/**
	 * Returns the option elements for the specified platform name as a List
	 * of JDOM Element.
	 */
	public List<Element> getOptionElementsForPlatform(String platformName) {
		// String.valueOf turns a null name into the text "null", and the name is escaped before it
		// is embedded in the XPath literal.
		XPath xpath = xpathFactory.createXPath("display_options/platform[@name='" + XMLUtilities.xpathEscape(String.valueOf(platformName)) + "']/option");
		List<Element> optionElements = XPathFactory.selectNodes(this.getDocument(), xpath);
		List<Element> jdomElements = new ArrayList<Element>();
		for (Element optionElement : optionElements) {
			jdomElements.add(optionElement);
		}
		return jdomElements;
	}
	
	/**
	 * Returns the options for the specified platform as a Map of String String,
	 * with option name as key, and option content as value.
	 */
	public Map<String, String> getOptionsForPlatform(String platformName) {
		Map<String, String> map = new HashMap<String, String>();
		List<Element> optionElements = getOptionElementsForPlatform(platformName);
		for (Element optionElement : optionElements) {
			// A repeated option name keeps the last value; getValue joins all descendant text of
			// the option.
			map.put(optionElement.getAttributeValue("name"), optionElement.getValue());
		}
		return map;
	}
}
