/*
 * Gives an XMLBeans view of a complex XML type made of two parallel slots, a first and a second.
 * Each slot holds a region string and a PElement child. The type handle is resolved from the same
 * type system name that DisplayLocation and OverlappingPElements use, so all three share one set
 * of schema definitions. Region strings have plain and XmlString accessors. PElement children can
 * be read, set, or created in place with addNew. Factory wraps the context type loader to create
 * or parse instances with this type.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlObject, not XmlString, so unlike DisplayLocation it inherits no string value
 * accessors. Its content is reached only through the members below.
 */
public interface OverlapElement extends XmlObject
{
    /**
     * Resolved once at interface initialization and shared by every instance and every Factory
     * call.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        OverlapElement.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848").resolveHandle(
        "overlapelement6fedtype");

    /**
     * Plain string form of the first region. The x accessors give the same value as an XmlString
     * schema object.
     */
    String getFirstRegion();

    XmlString xgetFirstRegion();

    void setFirstRegion(String firstRegion);

    void xsetFirstRegion(XmlString firstRegion);

    /**
     * Returns the first PElement child as a typed bean whose changes apply to this element's tree.
     */
    PElement getFirstPElement();

    void setFirstPElement(PElement firstPElement);

    /**
     * Creates a fresh empty first PElement inside this element and returns it. Callers can then
     * fill it in place instead of building one elsewhere and handing it to setFirstPElement.
     */
    PElement addNewFirstPElement();

    /**
     * The second slot repeats the first: its own region string with plain and x accessors, and its
     * own PElement child.
     */
    String getSecondRegion();

    XmlString xgetSecondRegion();

    void setSecondRegion(String secondRegion);

    void xsetSecondRegion(XmlString secondRegion);

    PElement getSecondPElement();

    void setSecondPElement(PElement secondPElement);

    /**
     * Like addNewFirstPElement, this returns the newly created child so it can be populated
     * directly.
     */
    PElement addNewSecondPElement();

    /**
     * Each method delegates to XMLBeans.getContextTypeLoader with OverlapElement.type and casts
     * the result. A null XmlOptions selects default options.
     */
    final class Factory
    {
        /**
         * Creates an empty instance not tied to any input, with both slots left to be filled
         * through the setters or addNew methods.
         */
        public static OverlapElement newInstance()
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().newInstance(OverlapElement.type, null);
        }

        public static OverlapElement newInstance(final XmlOptions xmlOptions)
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().newInstance(OverlapElement.type, xmlOptions);
        }

        /**
         * Parses in-memory XML text. Input that cannot be parsed raises XmlException.
         */
        public static OverlapElement parse(final String s) throws XmlException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(s, OverlapElement.type, null);
        }

        public static OverlapElement parse(final String s, final XmlOptions xmlOptions) throws XmlException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(s, OverlapElement.type, xmlOptions);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException, because reading them
         * can fail before parsing starts.
         */
        public static OverlapElement parse(final File file) throws XmlException, IOException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(file, OverlapElement.type, null);
        }

        public static OverlapElement parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(file, OverlapElement.type, xmlOptions);
        }

        public static OverlapElement parse(final URL url) throws XmlException, IOException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(url, OverlapElement.type, null);
        }

        public static OverlapElement parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(url, OverlapElement.type, xmlOptions);
        }

        public static OverlapElement parse(final InputStream inputStream) throws XmlException, IOException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(inputStream, OverlapElement.type, null);
        }

        public static OverlapElement parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(inputStream, OverlapElement.type, xmlOptions);
        }

        public static OverlapElement parse(final Reader reader) throws XmlException, IOException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(reader, OverlapElement.type, null);
        }

        public static OverlapElement parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(reader, OverlapElement.type, xmlOptions);
        }

        /**
         * Parses from a StAX reader supplied by the caller. Only XmlException is declared.
         */
        public static OverlapElement parse(final XMLStreamReader xmlStreamReader) throws XmlException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, OverlapElement.type, null);
        }

        public static OverlapElement parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, OverlapElement.type, xmlOptions);
        }

        /**
         * Builds the bean from an existing DOM node instead of raw text.
         */
        public static OverlapElement parse(final Node node) throws XmlException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(node, OverlapElement.type, null);
        }

        public static OverlapElement parse(final Node node, final XmlOptions xmlOptions) throws XmlException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(node, OverlapElement.type, xmlOptions);
        }

        /**
         * The XMLBeans stream overloads add XMLStreamException for errors raised by the stream
         * itself.
         */
        public static OverlapElement parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(xmlInputStream, OverlapElement.type, null);
        }

        public static OverlapElement parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException
        {
            return (OverlapElement) XmlBeans.getContextTypeLoader().parse(xmlInputStream, OverlapElement.type, xmlOptions);
        }

        /**
         * Returns a wrapping stream that checks events against OverlapElement.type as they are
         * read. It yields no bean; the caller must still consume the stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, OverlapElement.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, OverlapElement.type, xmlOptions);
        }

        /**
         * The private constructor prevents instances; Factory exists only for its static methods.
         */
        private Factory()
        {
        }
    }
}
