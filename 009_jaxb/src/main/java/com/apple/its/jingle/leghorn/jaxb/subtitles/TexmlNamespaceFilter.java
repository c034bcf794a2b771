package com.apple.its.jingle.leghorn.jaxb.subtitles;

import com.apple.its.jingle.leghorn.jaxb.NamespaceFilter;

/**
 * This filter is used so that unmarshallers can populate beans with classes
 * with annotations specifying namespaces.
 */
@Deprecated 
public class TexmlNamespaceFilter extends NamespaceFilter {

	public TexmlNamespaceFilter() {
		super();
		// Assigned after super() returns, so the superclass constructor never sees this value.
		NAMESPACE = "http://jingle.apple.com/leghorn/texml/xml";
	}
}
