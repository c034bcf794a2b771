package com.apple.its.jingle.leghorn.jaxb.chapters;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

/**
 * Namespace mapper that specifically targets chapters XML.
 * When marshalling, elements in the chapters namespace get no prefix.
 */
public class ChaptersV2NamespacePrefixMapper extends NamespacePrefixMapper {
    @Override
    public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
        // An empty prefix makes this the default namespace, so chapters elements are written
        // unprefixed; other namespaces keep the suggested prefix.
        if ("http://www.apple.com/iTunes/2009/10/15/ContentChaptering".equals(namespaceUri)) {
            return "";
        }
        return suggestion;
    }
}
