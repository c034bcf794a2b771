/*
 * Gives a Java view of XML content holding two string values, a name and a version, bound to one
 * schema type. The accessors read and write those values, while the nested Factory creates empty
 * instances or parses XML from text, files, URLs, streams, readers and DOM nodes into this type.
 * Every Factory call hands the shared type constant to the context type loader, so that constant
 * is resolved once when the interface is first initialized, before any instance can be built or
 * parsed.
 */
package com.apple.jingle.leghorn.media.beans;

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

public interface DescriberInformation extends XmlObject {
    /**
     * Resolved at interface initialization by loading the named schema type system through this
     * interface's own class loader and looking up the handle in it; every Factory method below
     * passes this value, so each created or parsed object is built against this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DescriberInformation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("describerinformation8c82type");

    /**
     * Returns the name as a plain Java string; xgetName gives the same value as an XmlString,
     * which keeps its schema type and can be validated or handed back through xsetName.
     */
    String getName();

    XmlString xgetName();

    void setName(String name);

    /**
     * Counterpart of setName for callers that already hold schema-typed content.
     */
    void xsetName(XmlString xmlString);

    /**
     * Version uses the same four-accessor pattern as name: plain get and set use Java strings, and
     * the x-prefixed pair uses XmlString.
     */
    String getVersion();

    XmlString xgetVersion();

    void setVersion(String version);

    void xsetVersion(XmlString xmlString);

    /**
     * Each method fetches the context type loader on every call, so the loader used depends on the
     * calling thread's context class loader at that moment.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of the schema type; null options means the loader's default
         * settings apply.
         */
        public static DescriberInformation newInstance() {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().newInstance(DescriberInformation.type, null);
        }

        public static DescriberInformation newInstance(XmlOptions xmlOptions) {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().newInstance(DescriberInformation.type, xmlOptions);
        }

        /**
         * The argument is XML text, not a path; content that cannot be parsed surfaces as
         * XmlException.
         */
        public static DescriberInformation parse(String xmlText) throws XmlException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(xmlText, DescriberInformation.type, null);
        }

        public static DescriberInformation parse(String xmlText, XmlOptions xmlOptions) throws XmlException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(xmlText, DescriberInformation.type, xmlOptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, for when the
         * source cannot be read, apart from XmlException for bad content.
         */
        public static DescriberInformation parse(File file) throws XmlException, IOException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(file, DescriberInformation.type, null);
        }

        public static DescriberInformation parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(file, DescriberInformation.type, xmlOptions);
        }

        public static DescriberInformation parse(URL url) throws XmlException, IOException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(url, DescriberInformation.type, null);
        }

        public static DescriberInformation parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(url, DescriberInformation.type, xmlOptions);
        }

        public static DescriberInformation parse(InputStream inputStream) throws XmlException, IOException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(inputStream, DescriberInformation.type, null);
        }

        public static DescriberInformation parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(inputStream, DescriberInformation.type, xmlOptions);
        }

        public static DescriberInformation parse(Reader reader) throws XmlException, IOException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(reader, DescriberInformation.type, null);
        }

        public static DescriberInformation parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(reader, DescriberInformation.type, xmlOptions);
        }

        /**
         * Only XmlException is declared here, so any checked failure while reading from the StAX
         * reader must reach the caller as XmlException.
         */
        public static DescriberInformation parse(XMLStreamReader streamReader) throws XmlException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(streamReader, DescriberInformation.type, null);
        }

        public static DescriberInformation parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(streamReader, DescriberInformation.type, xmlOptions);
        }

        public static DescriberInformation parse(Node node) throws XmlException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(node, DescriberInformation.type, null);
        }

        public static DescriberInformation parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(node, DescriberInformation.type, xmlOptions);
        }

        public static DescriberInformation parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(xmlInputStream, DescriberInformation.type, null);
        }

        public static DescriberInformation parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (DescriberInformation) XmlBeans.getContextTypeLoader().parse(xmlInputStream, DescriberInformation.type, xmlOptions);
        }

        /**
         * Wraps the stream so that events read through the returned stream are checked against
         * this schema type, without building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, DescriberInformation.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, DescriberInformation.type, xmlOptions);
        }

        /**
         * Private, so the Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
