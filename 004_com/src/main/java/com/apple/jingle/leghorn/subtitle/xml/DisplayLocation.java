/*
 * Provides an XMLBeans view of a string-valued XML type that also carries four integer positions:
 * top, bottom, left and right. The static type handle is resolved once, when the interface is
 * first initialized. Every Factory method passes that handle to the XMLBeans context type loader,
 * so new or parsed objects get this schema type. Each position has two access forms: a BigInteger
 * get/set pair, and an x pair that works on the XmlInteger schema object. Because the interface
 * extends XmlString, its text content is reached through the inherited string accessors, not
 * through anything declared here.
 */
package com.apple.jingle.leghorn.subtitle.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Because it extends XmlString, an instance can be used wherever XMLBeans expects a string-valued
 * object. Its text and the four positions live in the same XML tree.
 */
public interface DisplayLocation extends XmlString
{
    /**
     * Resolved in the interface's static initialization, so every Factory call and every instance
     * share this one SchemaType object. Both the type system name and the handle must match the
     * compiled schema reachable from this interface's class loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        DisplayLocation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848").resolveHandle(
        "displaylocation803dtype");

    /**
     * The BigInteger form keeps values beyond the long range exact, so a very large or very
     * negative position comes back without overflow.
     */
    java.math.BigInteger getTop();

    /**
     * Returns the schema-typed view of the same value. Use it when the value is needed as an XML
     * object, for example to validate it, rather than as a bare number.
     */
    XmlInteger xgetTop();

    /**
     * Writes through to the underlying XML, so a later getTop or xgetTop on this object sees the
     * new value.
     */
    void setTop(java.math.BigInteger top);

    /**
     * Takes the schema-object form, which lets a value move from another bean's xgetTop without
     * passing through BigInteger.
     */
    void xsetTop(XmlInteger top);

    /**
     * Bottom, left and right below follow the same four-method pattern as top, each reading and
     * writing its own value.
     */
    java.math.BigInteger getBottom();

    XmlInteger xgetBottom();

    void setBottom(java.math.BigInteger bottom);

    void xsetBottom(XmlInteger bottom);

    java.math.BigInteger getLeft();

    XmlInteger xgetLeft();

    void setLeft(java.math.BigInteger left);

    void xsetLeft(XmlInteger left);

    java.math.BigInteger getRight();

    XmlInteger xgetRight();

    void setRight(java.math.BigInteger right);

    void xsetRight(XmlInteger right);

    /**
     * Each method asks XMLBeans.getContextTypeLoader, which is tied to the current thread's
     * context class loader, to create or parse with DisplayLocation.type, then casts the result.
     * Passing null as XmlOptions means the library's default options.
     */
    final class Factory
    {
        /**
         * Creates an empty instance that is not read from any source, ready to be filled through
         * the setters.
         */
        public static DisplayLocation newInstance()
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().newInstance(DisplayLocation.type, null);
        }

        public static DisplayLocation newInstance(final XmlOptions xmlOptions)
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().newInstance(DisplayLocation.type, xmlOptions);
        }

        /**
         * Parses XML text already held in memory. Input XMLBeans cannot parse raises XmlException.
         */
        public static DisplayLocation parse(final String s) throws XmlException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(s, DisplayLocation.type, null);
        }

        public static DisplayLocation parse(final String s, final XmlOptions xmlOptions) throws XmlException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(s, DisplayLocation.type, xmlOptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, since they
         * must read an outside source before parsing.
         */
        public static DisplayLocation parse(final File file) throws XmlException, IOException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(file, DisplayLocation.type, null);
        }

        public static DisplayLocation parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(file, DisplayLocation.type, xmlOptions);
        }

        public static DisplayLocation parse(final URL url) throws XmlException, IOException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(url, DisplayLocation.type, null);
        }

        public static DisplayLocation parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(url, DisplayLocation.type, xmlOptions);
        }

        public static DisplayLocation parse(final InputStream inputStream) throws XmlException, IOException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(inputStream, DisplayLocation.type, null);
        }

        public static DisplayLocation parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(inputStream, DisplayLocation.type, xmlOptions);
        }

        public static DisplayLocation parse(final Reader reader) throws XmlException, IOException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(reader, DisplayLocation.type, null);
        }

        public static DisplayLocation parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(reader, DisplayLocation.type, xmlOptions);
        }

        /**
         * Reads from a StAX reader that the caller positions and owns. Only XmlException is
         * declared here.
         */
        public static DisplayLocation parse(final XMLStreamReader xmlStreamReader) throws XmlException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, DisplayLocation.type, null);
        }

        public static DisplayLocation parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, DisplayLocation.type, xmlOptions);
        }

        /**
         * Builds the bean from an existing DOM node rather than from text.
         */
        public static DisplayLocation parse(final Node node) throws XmlException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(node, DisplayLocation.type, null);
        }

        public static DisplayLocation parse(final Node node, final XmlOptions xmlOptions) throws XmlException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(node, DisplayLocation.type, xmlOptions);
        }

        /**
         * Uses the XMLBeans stream interface, which adds its own XMLStreamException to the parse
         * failure.
         */
        public static DisplayLocation parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(xmlInputStream, DisplayLocation.type, null);
        }

        public static DisplayLocation parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException
        {
            return (DisplayLocation) XmlBeans.getContextTypeLoader().parse(xmlInputStream, DisplayLocation.type, xmlOptions);
        }

        /**
         * Returns a stream, not a DisplayLocation: events pulled through it are checked against
         * this type, and the caller still has to read it.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, DisplayLocation.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, DisplayLocation.type, xmlOptions);
        }

        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory()
        {
        }
    }
}
