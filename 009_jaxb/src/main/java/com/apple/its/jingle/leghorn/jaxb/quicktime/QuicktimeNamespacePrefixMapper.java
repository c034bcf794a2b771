package com.apple.its.jingle.leghorn.jaxb.quicktime;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

/**
 * Use for a more friendly namespace prefix in our Quicktime files.
 */
public class QuicktimeNamespacePrefixMapper extends NamespacePrefixMapper {

	/**
	 * @see com.sun.xml.bind.marshaller.NamespacePrefixMapper#getPreferredPrefix(java.lang.String, java.lang.String, boolean)
	 */
	@Override
	public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
		// Equals is called on the constants, so a null URI returns suggestion instead of throwing.
		// The media beans namespace gets the short prefix ma.
		if ("".equals(namespaceUri))
			return "";
		else if ("http://beans.media.leghorn.jingle.apple.com".equals(namespaceUri))
			return "ma";
		else
			return suggestion;
	}

}
