/*
 * Shared base for the XHTML SAX handlers: createParser builds a namespace-aware, non-validating
 * parser that sends both content and lexical events back to the handler itself. Static helpers
 * test tag names, reference and fragment-target attributes, and escape text so that subclasses can
 * write markup back out. Subclasses override the DefaultHandler2 callbacks and call these tests
 * from them.
 */
package com.apple.itunes.epubtoolkit;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Base of the XHTML SAX handlers: makes a parser that reports to the handler, including the
 * lexical events (DTD, CDATA, entities), and holds the tag and attribute tests they share.
 * External DTDs are not loaded, so entities such as &amp;nbsp; arrive as skipped entities.
 */
public abstract class XHTMLSAXHandler extends DefaultHandler2 {

    /**
     * Namespace aware, with xmlns attributes kept in the attribute lists so that handlers which
     * write the document back out keep the declarations.
     */
    public SAXParser createParser() throws ParserConfigurationException, SAXException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(false);
        // setFeature throws SAXNotRecognizedException or SAXNotSupportedException when the parser
        // behind the factory does not support a feature, and createParser passes that on.
        factory.setFeature("http://xml.org/sax/features/namespace-prefixes", true);
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        SAXParser parser = factory.newSAXParser();
        // The lexical events reach this object only if the same handler is also passed to parse,
        // because this property is set on this parser instance alone.
        parser.setProperty("http://xml.org/sax/properties/lexical-handler", this);
        return parser;
    }

    /**
     * True when the local name, the qualified name or the qualified name without its prefix is
     * the tag, ignoring case.
     */
    public static boolean isTag(String localName, String qualifiedName, String tag) {
        if (tag.equalsIgnoreCase(localName) || tag.equalsIgnoreCase(qualifiedName)) {
            return true;
        }
        // For "xhtml:a" the text after the last ':' is "a", which matches; with no colon,
        // lastIndexOf returns -1, so substring(0) compares the whole name again.
        return qualifiedName != null && tag.equalsIgnoreCase(qualifiedName.substring(qualifiedName.lastIndexOf(':') + 1));
    }

    public static boolean isAnchor(String localName, String qualifiedName) {
        return isTag(localName, qualifiedName, "a");
    }

    /**
     * Attributes that point at another resource or location: href, src, data, poster and
     * xlink:href.
     */
    public static boolean isReferenceAttribute(String qualifiedName, String value) {
        if (qualifiedName == null || value == null) {
            return false;
        }
        // Lowercasing makes "HREF" match, but the prefix is compared literally, so only
        // "xlink:href" counts and "xl:href" does not.
        String name = qualifiedName.toLowerCase();
        return name.equals("href") || name.equals("src") || name.equals("data") || name.equals("poster") || name.equals("xlink:href");
    }

    /**
     * Any element can be the target of a reference through its id.
     */
    public static boolean isReferenceDestinationElement(String name) {
        // Any non-null, non-empty element name qualifies; the tag itself is not checked.
        return name != null && name.length() > 0;
    }

    /**
     * The attributes a fragment identifier can name: id, xml:id and name.
     */
    public static boolean isReferenceDestinationAttribute(String qualifiedName, String value) {
        if (qualifiedName == null || value == null) {
            return false;
        }
        // The names are matched whole and case-insensitively; unlike isTag, no prefix is removed,
        // so only the literal "xml" prefix counts for xml:id.
        return qualifiedName.equalsIgnoreCase("id") || qualifiedName.equalsIgnoreCase("xml:id") || qualifiedName.equalsIgnoreCase("name");
    }

    /**
     * Escapes text for a double-quoted attribute value.
     */
    protected static String escapeAttributeEntities(String value) {
        // Quotes are replaced after the element escapes, so their '&' is not escaped a second
        // time: a"<b becomes a&quot;&lt;b.
        return escapeElementEntities(value).replace("\"", "&quot;");
    }

    /**
     * Escapes text for element content.
     */
    protected static String escapeElementEntities(String value) {
        if (value == null) {
            // Null becomes an empty string, so escapeAttributeEntities also returns "" for null.
            return "";
        }
        // '&' must be replaced first; otherwise the '&' in the new &lt; and &gt; would become
        // &amp;lt; and &amp;gt;.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
