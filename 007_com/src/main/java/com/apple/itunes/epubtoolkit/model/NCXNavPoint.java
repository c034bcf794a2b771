/*
 * Views one NCX navPoint, navTarget or pageTarget element: it reads its class, its label text and
 * the src of its content child, and writes that src in place.
 */
package com.apple.itunes.epubtoolkit.model;

import com.apple.itunes.epubtoolkit.util.XPathFactory;

import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.xpath.XPath;

public class NCXNavPoint implements NavPoint {
	private Element element;
	private XPathFactory xpathFactory;
	
	/**
	 * The "ncx" prefix used by getLabel is bound only when the element has a non-empty namespace
	 * URI.
	 */
	public NCXNavPoint(Element element){
		this.element = element;
		this.xpathFactory = new XPathFactory();
		Namespace ncxNamespace = element.getNamespace();
		if(ncxNamespace == null){
			return;
		}
		String ncxNamespaceUrl = ncxNamespace.getURI();
		if(ncxNamespaceUrl == null || ncxNamespaceUrl.length() <=0){
			return;
		}
		this.xpathFactory.addNamespace("ncx", ncxNamespaceUrl);
	}

	public String getClassAttribute() {
		return this.element.getAttributeValue("class");
	}

	/**
	 * Looked up in the element's own namespace, without XPath.
	 */
	protected Element getContent() {
		return this.element.getChild("content", this.element.getNamespace());
	}

	public String getLabel() {
		XPath navLabelXPath = this.xpathFactory.createXPath("ncx:navLabel/ncx:text");
		Element navLabel = (Element)XPathFactory.selectSingleNode(this.element,navLabelXPath);
		if(navLabel==null){
			return null;
		}
		return navLabel.getText();
	}

	public String getSrc() {
		Element content = getContent();
		if(content == null){
			return null;//no content element
		}
		return content.getAttributeValue("src");
	}

	public String getURI() {
		return getSrc();
	}

	/**
	 * getURI and setURI are aliases for the content src.
	 */
	public void setURI(String uri) {
		setSrc(uri);
	}

	public void setSrc(String src) {
		Element content = getContent();
		if(content == null){
			return;//no content element
		}
		content.setAttribute("src",src);
	}
	
}
