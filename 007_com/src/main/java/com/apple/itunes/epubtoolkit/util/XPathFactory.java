/*
 * Builds JDOM XPath objects from expression strings, binding each one to every namespace
 * registered so far, and evaluates them against a root node. Namespaces must be added before
 * createXPath is called, because each XPath takes the registered namespaces only when it is
 * created. Checked JDOMExceptions are rethrown as unchecked exceptions that carry the expression.
 */
package com.apple.itunes.epubtoolkit.util;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jdom2.JDOMException;
import org.jdom2.Namespace;
import org.jdom2.xpath.XPath;

public class XPathFactory {
	
	private Set<Namespace> namespaces = new HashSet<Namespace>();
	
	public void addNamespace(String prefix, String uri) {
		Namespace namespace = Namespace.getNamespace(prefix, uri);
		this.namespaces.add(namespace);
	}
	
	
	public XPath createXPath(String xpathExpression) {
		XPath xpath;
		try {
			xpath = XPath.newInstance(xpathExpression);
		} catch (JDOMException exception) {
			// A malformed expression surfaces here as IllegalArgumentException, while failures
			// during evaluation below become RuntimeException.
			throw new IllegalArgumentException("Invalid xpath: " + xpathExpression, exception);
		}
		
		for(Namespace namespace: namespaces) {
			xpath.addNamespace(namespace.getPrefix(), namespace.getURI());
		}
		return xpath;
	}

	public static Object selectSingleNode(Object root, XPath xpath) {
		Object element;
		try {
			element = xpath.selectSingleNode(root);
		} catch (JDOMException exception) {
			throw new RuntimeException("Unable to evaluate xpath: " + xpath.getXPath(), exception);
		}
		return element;
	}
	
	public static List selectNodes(Object root, XPath xpath) {
		List elements;
		try {
			elements = xpath.selectNodes(root);
		} catch (JDOMException exception) {
			throw new RuntimeException("Unable to evaluate xpath: " + xpath.getXPath(), exception);
		}
		return elements;
	}
	
}
