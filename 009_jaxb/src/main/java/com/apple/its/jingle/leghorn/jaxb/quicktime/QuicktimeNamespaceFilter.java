package com.apple.its.jingle.leghorn.jaxb.quicktime;

import com.apple.its.jingle.leghorn.jaxb.NamespaceFilter;

/**
 * This filter is used so that unmarshallers can populate beans with classes with annotations specifying namespaces.
 */
@Deprecated 
public class QuicktimeNamespaceFilter extends NamespaceFilter {

	public QuicktimeNamespaceFilter() {
		super();
		// Set after super() returns, so the superclass constructor never sees it.
		NAMESPACE = "";
	}
}
