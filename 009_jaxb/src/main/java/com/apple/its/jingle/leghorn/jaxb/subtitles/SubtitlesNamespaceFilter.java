package com.apple.its.jingle.leghorn.jaxb.subtitles;

import com.apple.its.jingle.leghorn.jaxb.NamespaceFilter;

/**
 * This filter is used so that unmarshallers can populate beans with classes
 * with annotations specifying namespaces.
 */
@Deprecated 
public class SubtitlesNamespaceFilter extends NamespaceFilter {

	public SubtitlesNamespaceFilter() {
		super();
		// Assigned after super() returns, so anything the superclass constructor does sees the
		// earlier value.
		NAMESPACE = "http://jingle.apple.com/leghorn/subtitle/xml";
	}
}
