/*
 * Models XML content that is an ordered, repeatable list of DictionaryEntry children, each entry
 * carrying its own text and a key. Callers read the list whole or by index, replace it, or grow
 * and shrink it in place, and the nested Factory builds or parses whole dictionaries against the
 * shared type constant. Per-entry indexes run from zero to one less than sizeOfEntryArray, and
 * that count changes after each insert, add or remove, so loops that modify the list should read
 * it again.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface Dictionary extends XmlObject {
    /**
     * Looked up by handle in the same schema type system name used by the other types in this
     * package, through this interface's class loader, when the interface initializes.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Dictionary.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("dictionary5f33type");

    /**
     * Whole-list read in document order; the overload below returns one entry at a position from
     * zero up to sizeOfEntryArray minus one.
     */
    DictionaryEntry[] getEntryArray();

    DictionaryEntry getEntryArray(int index);

    int sizeOfEntryArray();

    /**
     * Replaces the full list with the given entries in array order, so the size afterwards equals
     * the array's length.
     */
    void setEntryArray(DictionaryEntry[] entries);

    /**
     * Overwrites the entry already at that index and does not grow the list; appending needs
     * addNewEntry.
     */
    void setEntryArray(int index, DictionaryEntry entry);

    /**
     * Creates an empty entry at the index and shifts later ones back: with three entries,
     * insertNewEntry(1) moves the old entries 1 and 2 to 2 and 3 and returns the new one so its
     * key and text can be filled in.
     */
    DictionaryEntry insertNewEntry(int index);

    /**
     * Appends an empty entry after the last one; with three entries it lands at index 3 and the
     * size becomes 4.
     */
    DictionaryEntry addNewEntry();

    /**
     * Later entries move forward by one, so removing while counting upward skips the entry that
     * slides into the freed index.
     */
    void removeEntry(int index);

    public static final class Factory {
        public static Dictionary newInstance() {
            return (Dictionary) XmlBeans.getContextTypeLoader().newInstance(Dictionary.type, null);
        }

        public static Dictionary newInstance(XmlOptions xmlOptions) {
            return (Dictionary) XmlBeans.getContextTypeLoader().newInstance(Dictionary.type, xmlOptions);
        }

        /**
         * Single-argument overloads pass null options and parse with default settings; the
         * two-argument forms take caller-supplied XmlOptions instead.
         */
        public static Dictionary parse(String xmlText) throws XmlException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(xmlText, Dictionary.type, null);
        }

        public static Dictionary parse(String xmlText, XmlOptions xmlOptions) throws XmlException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(xmlText, Dictionary.type, xmlOptions);
        }

        public static Dictionary parse(File file) throws XmlException, IOException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(file, Dictionary.type, null);
        }

        public static Dictionary parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(file, Dictionary.type, xmlOptions);
        }

        public static Dictionary parse(URL url) throws XmlException, IOException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(url, Dictionary.type, null);
        }

        public static Dictionary parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(url, Dictionary.type, xmlOptions);
        }

        public static Dictionary parse(InputStream inputStream) throws XmlException, IOException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(inputStream, Dictionary.type, null);
        }

        public static Dictionary parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(inputStream, Dictionary.type, xmlOptions);
        }

        public static Dictionary parse(Reader reader) throws XmlException, IOException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(reader, Dictionary.type, null);
        }

        public static Dictionary parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(reader, Dictionary.type, xmlOptions);
        }

        public static Dictionary parse(XMLStreamReader streamReader) throws XmlException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(streamReader, Dictionary.type, null);
        }

        public static Dictionary parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(streamReader, Dictionary.type, xmlOptions);
        }

        public static Dictionary parse(Node node) throws XmlException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(node, Dictionary.type, null);
        }

        public static Dictionary parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(node, Dictionary.type, xmlOptions);
        }

        public static Dictionary parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(xmlInputStream, Dictionary.type, null);
        }

        public static Dictionary parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (Dictionary) XmlBeans.getContextTypeLoader().parse(xmlInputStream, Dictionary.type, xmlOptions);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, Dictionary.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, Dictionary.type, xmlOptions);
        }

        private Factory() {
        }
    }
}
