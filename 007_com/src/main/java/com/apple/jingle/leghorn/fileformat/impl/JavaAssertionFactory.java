/*
 * Builds Predicate objects for Digester from XML attributes: it loads the class named by
 * classname, creates it through its no-argument constructor and sets its name from the name
 * attribute.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import org.apache.commons.digester.AbstractObjectCreationFactory;
import org.apache.log4j.Logger;
import org.xml.sax.Attributes;

public class JavaAssertionFactory extends AbstractObjectCreationFactory {
	
	private static Logger	logger = Logger.getLogger(JavaAssertionFactory.class);
	
	@Override
	public Predicate createObject(Attributes attribs) throws Exception {
		String name = attribs.getValue("name");
		String classname = attribs.getValue("classname");
		
		@SuppressWarnings("unchecked")
		Class<? extends Predicate>	cls = (Class<? extends Predicate>)Class.forName(classname);
		Predicate pred = cls.newInstance();
		pred.setName(name);
		
		return pred;
	}

}
