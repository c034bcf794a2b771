/*
 * Picks XML prefixes during marshalling: the mxf namespace gets no prefix, the beans namespace
 * gets "ma", and every other namespace keeps the suggested prefix.
 */
package com.apple.its.jingle.leghorn.jaxb.mxf;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

public class MXFNamespacePrefixMapper extends NamespacePrefixMapper {
    @Override
    public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
        if ("http://jingle.apple.com/leghorn/mxf".equals(namespaceUri)) {
            return "";
        } else if ("http://beans.media.leghorn.jingle.apple.com".equals(namespaceUri)) {
            return "ma";
        }
        return suggestion;
    }
}
