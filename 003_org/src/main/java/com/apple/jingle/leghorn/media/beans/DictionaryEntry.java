/*
 * Represents one dictionary entry: XML content whose own value is a string, since the type extends
 * XmlString, plus a separate key string. The key accessors come in plain and XmlString-typed
 * pairs, while the entry's value is read and written through the inherited XmlString methods. The
 * nested Factory makes or parses stand-alone entries against the shared type constant; entries
 * inside a Dictionary are created through that type's insertNewEntry and addNewEntry.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface DictionaryEntry extends XmlString {
    /**
     * Comes from the same type system name that Dictionary uses, looked up through this
     * interface's class loader when the interface initializes.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DictionaryEntry.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("dictionaryentry1d27type");

    /**
     * Returns the key, which is separate from the entry's own string value; an entry therefore
     * carries two strings, the key and the value.
     */
    String getKey();

    /**
     * Gives the key as a typed XmlString, which can be validated on its own or passed to xsetKey
     * on another entry.
     */
    XmlString xgetKey();

    /**
     * Changes only the key; the entry's text stays as it was and is set through the inherited
     * string setter.
     */
    void setKey(String key);

    void xsetKey(XmlString xmlString);

    public static final class Factory {
        /**
         * Returns an entry attached to no Dictionary; putting it into one goes through
         * Dictionary's setEntryArray.
         */
        public static DictionaryEntry newInstance() {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().newInstance(DictionaryEntry.type, null);
        }

        public static DictionaryEntry newInstance(XmlOptions xmlOptions) {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().newInstance(DictionaryEntry.type, xmlOptions);
        }

        /**
         * Parses XML text directly into an entry; a syntax error in the text surfaces as
         * XmlException.
         */
        public static DictionaryEntry parse(String xmlText) throws XmlException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(xmlText, DictionaryEntry.type, null);
        }

        public static DictionaryEntry parse(String xmlText, XmlOptions xmlOptions) throws XmlException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(xmlText, DictionaryEntry.type, xmlOptions);
        }

        public static DictionaryEntry parse(File file) throws XmlException, IOException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(file, DictionaryEntry.type, null);
        }

        public static DictionaryEntry parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(file, DictionaryEntry.type, xmlOptions);
        }

        public static DictionaryEntry parse(URL url) throws XmlException, IOException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(url, DictionaryEntry.type, null);
        }

        public static DictionaryEntry parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(url, DictionaryEntry.type, xmlOptions);
        }

        public static DictionaryEntry parse(InputStream inputStream) throws XmlException, IOException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(inputStream, DictionaryEntry.type, null);
        }

        public static DictionaryEntry parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(inputStream, DictionaryEntry.type, xmlOptions);
        }

        public static DictionaryEntry parse(Reader reader) throws XmlException, IOException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(reader, DictionaryEntry.type, null);
        }

        public static DictionaryEntry parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(reader, DictionaryEntry.type, xmlOptions);
        }

        /**
         * Only XmlException is declared, so any checked failure from the StAX reader must reach
         * the caller in that form.
         */
        public static DictionaryEntry parse(XMLStreamReader streamReader) throws XmlException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(streamReader, DictionaryEntry.type, null);
        }

        public static DictionaryEntry parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(streamReader, DictionaryEntry.type, xmlOptions);
        }

        public static DictionaryEntry parse(Node node) throws XmlException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(node, DictionaryEntry.type, null);
        }

        public static DictionaryEntry parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(node, DictionaryEntry.type, xmlOptions);
        }

        /**
         * The XmlBeans XMLInputStream overloads add XMLStreamException to the declared failures.
         */
        public static DictionaryEntry parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(xmlInputStream, DictionaryEntry.type, null);
        }

        public static DictionaryEntry parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (DictionaryEntry) XmlBeans.getContextTypeLoader().parse(xmlInputStream, DictionaryEntry.type, xmlOptions);
        }

        /**
         * Validates events against the entry type as they pass through the returned stream,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, DictionaryEntry.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, DictionaryEntry.type, xmlOptions);
        }

        /**
         * Private, so the class serves only as a holder of static methods.
         */
        private Factory() {
        }
    }
}
