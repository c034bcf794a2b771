/*
 * Picks a NavDocument implementation from a parsed document's root element, and lists the two
 * navigation kinds with the OPF XPath that locates each.
 */
package com.apple.itunes.epubtoolkit.model;

import org.jdom2.Document;

public class NavDocumentBuilder {
    public static NavDocument getNav(Document navDoc) {
        // Any root other than exactly ncx is treated as XHTML navigation.
        if ("ncx".equals(navDoc.getRootElement().getName())) {
            return new NCXDocument(navDoc);
        } else {
            return new HtmlNavDocument(navDoc);
        }
    }

    public static enum NavType {
        NCX("ncx", "/opf:package/opf:spine/@toc"), XHTML("xhtml",
                "/opf:package/opf:manifest/opf:item[@properties='nav']/@id");

        public String name;
        public String xpath;

        NavType(String name, String xpath) {
            this.name = name;
            this.xpath = xpath;
        }
    }

}
