/*
 * Collects the values of every attribute named URI, Uri or uri anywhere in an encryption document.
 * The constructor records three prefix-to-namespace bindings. Each getURIs call then rebuilds one
 * XPath per spelling, gives each XPath all the bindings, and runs the XPaths in turn. Values are
 * appended to a fresh list grouped by spelling, so a list returned earlier is not changed by later
 * calls.
 */
package com.apple.itunes.epubtoolkit.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaxen.JaxenException;
import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.JDOMException;
import org.jdom2.Namespace;
import org.jdom2.xpath.jaxen.JDOMXPath;

public class EncryptionXml {
	private Document document;
	private Map<String, String> namespaceMap;
	private List<JDOMXPath> xpaths;
	private List<String> results;
	
	/**
	 * XPath attribute names are case-sensitive, so each spelling needs its own expression.
	 */
	private final static String[] caseSensitiveUris = {"//@URI", "//@Uri", "//@uri"};
	
	public EncryptionXml(Document document) {
		this.document = document;
		Namespace namespace = this.document.getRootElement().getNamespace();
		this.namespaceMap = new HashMap<String, String>();
		// The prefix nns follows the root element's own namespace, whatever it is.
		this.namespaceMap.put("nns", namespace.getURI());
		this.namespaceMap.put("enc", "http://www.w3.org/2001/04/xmlenc#");
		this.namespaceMap.put("deenc", "http://ns.adobe.com/digitaleditions/enc");
	}
	
	public List<String> getURIs() throws JaxenException, JDOMException {
		buildXPaths();
		buildResults();
		return results;
	}
	
	private void buildXPaths() throws JaxenException, JDOMException {
		xpaths = new ArrayList<JDOMXPath>();
		for (String URIpath : caseSensitiveUris) {
			JDOMXPath xpath = new JDOMXPath(URIpath);
			for (Map.Entry<String,String> entry : this.namespaceMap.entrySet()) {
				Namespace ns = Namespace.getNamespace(entry.getKey(), entry.getValue());
				xpath.addNamespace(ns);
			}
			xpaths.add(xpath);
		}
	}
	
	private void buildResults() throws JaxenException, JDOMException {
		results = new ArrayList<String>();
		for (JDOMXPath xpath : xpaths) {
			List<?> nodes = xpath.selectNodes(getDocument());
			addUrisToResult(nodes);
		}
	}
	
	private void addUrisToResult(List<?> nodes) {
		for (Object node : nodes) {
			// The cast holds because every expression ends in an attribute step and so selects
			// only attributes.
			Attribute data = (Attribute) node;
			results.add(data.getValue());
		}		
	}

	public Document getDocument() {
		return document;
	}
}
