/*
 * Wraps a parsed container document and lists its rootfile entries as ContainerRootFile objects.
 * The constructor binds the prefix c to whatever namespace the root element uses, so the single
 * XPath in getRootFiles follows the document's own namespace instead of a fixed one.
 */
package com.apple.itunes.epubtoolkit.model;

import com.apple.itunes.epubtoolkit.util.XPathFactory;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.xpath.XPath;

/**
 * XML document wrapper for EPUB's META-INF/container.xml
 * Abstraction of the container.xml document into more EPUB-oriented classes.
 *
 */
public class ContainerDocument {

	private Document document;
	private XPathFactory xpathFactory;

	public ContainerDocument(Document document) {
		this.document = document;
		
		String ns = document.getRootElement().getNamespace().getURI();
		this.xpathFactory = new XPathFactory();
		this.xpathFactory.addNamespace("c", ns);
	}

	public List<ContainerRootFile> getRootFiles() {
		List<ContainerRootFile> rootFiles = new ArrayList<ContainerRootFile>();

		// Each match is cast to Element and wrapped. An empty list comes back when the document
		// has no rootfile entries.
		XPath xPath = xpathFactory.createXPath("/c:container/c:rootfiles/c:rootfile");
		List<?> rootFileElements = XPathFactory.selectNodes(this.document, xPath);
		for (Object rootFileElement : rootFileElements) {
			rootFiles.add(new ContainerRootFile((Element) rootFileElement));
		}

		return rootFiles;
	}
}
