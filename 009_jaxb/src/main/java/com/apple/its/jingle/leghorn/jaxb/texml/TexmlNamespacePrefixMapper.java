package com.apple.its.jingle.leghorn.jaxb.texml;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

/**
 * Marshalling involves converting our java bean format to XML, and this
 * code will change the namespace prefix of the child tags.
 */
public class TexmlNamespacePrefixMapper extends NamespacePrefixMapper {

	/**
	 * @see com.sun.xml.bind.marshaller.NamespacePrefixMapper#getPreferredPrefix(java.lang.String, java.lang.String, boolean)
	 */
	@Override
    public String getPreferredPrefix (String namespaceUri, String suggestion, boolean requirePrefix) {
		// An empty prefix makes the texml namespace the default, so its child tags carry no
		// prefix. The media beans namespace gets ma, and other URIs keep suggestion.
		if ("http://jingle.apple.com/leghorn/texml/xml".equals(namespaceUri))
			return "";
        else if ("http://beans.media.leghorn.jingle.apple.com".equals(namespaceUri))
            return "ma";
		else
			return suggestion;
	}

}
