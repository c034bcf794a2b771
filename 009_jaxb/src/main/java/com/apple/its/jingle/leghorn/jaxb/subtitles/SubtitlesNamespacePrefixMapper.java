package com.apple.its.jingle.leghorn.jaxb.subtitles;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

/**
 * Use for a more friendly namespace in our qtprops files.
 */
public class SubtitlesNamespacePrefixMapper extends NamespacePrefixMapper {

	/**
	 * @see com.sun.xml.bind.marshaller.NamespacePrefixMapper#getPreferredPrefix(java.lang.String, java.lang.String, boolean)
	 */
	@Override
    public String getPreferredPrefix (String namespaceUri, String suggestion, boolean requirePrefix) {
		// An empty prefix makes the subtitle namespace the default, so its elements are written
		// unprefixed. Any other URI, including null, keeps suggestion.
		if ("http://jingle.apple.com/leghorn/subtitle/xml".equals(namespaceUri))
			return "";
        else if ("http://beans.media.leghorn.jingle.apple.com".equals(namespaceUri))
            return "ma";
		else
			return suggestion;
	}

}
