package com.apple.jingle.leghorn.fileformat.impl;

import org.apache.commons.digester.AbstractObjectCreationFactory;
import org.xml.sax.Attributes;

/**
 * Creates an assertion from a XML object that represents it.  It is a factory for Digester.
 * 
 * This class simply finds its class name in the XML file and creates it.
 */
public class JavaAssertionFactory extends AbstractObjectCreationFactory {

	@Override
	public Predicate createObject(Attributes attribs) throws Exception {
		String name   = attribs.getValue("name");
		String classname = attribs.getValue("classname");
		// The classname must name a Predicate subclass with a public no-argument constructor;
		// otherwise the exception goes up to Digester.
		Class<?> cls = Class.forName(classname);
		Predicate pred = (Predicate) cls.newInstance();
		pred.setName(name);
		return pred;
	}

}
