package com.apple.itunes.epubtoolkit.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom2.Document;
import org.jdom2.Element;

/**
 * 
 * This class is a wrapper for the printable XML document.
 *
 */
public class ApplePrintableDocument {
	
	private Document document;

	public ApplePrintableDocument(Document document) {
		this.document = document;
	}
	
	/**
	 * @return version.
	 */
	public String getVersion() {
		return document.getRootElement().getAttributeValue("version");
	}
	
	/**
	 * @return mapping between spineitem and 'printable' attributes.
	 */
	public Map<String, Boolean> getPrintables() {
		// Every direct child of the root counts as an item, whatever its name.
		List<Element> items = document.getRootElement().getChildren();
		Map<String, Boolean> printables = new HashMap<String, Boolean>();
		
		for (Element item : items) {
			// A missing or non-"true" printable value maps to false; a repeated idref keeps its
			// last value.
			printables.put(item.getAttributeValue("idref"), Boolean.valueOf(item.getAttributeValue("printable")));
		}
		
		return printables;
	}
	
	public Document getDocument() {
		return document;
	}
}
