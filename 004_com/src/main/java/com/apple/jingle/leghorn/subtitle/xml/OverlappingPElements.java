/*
 * Gives an XMLBeans view of a complex XML type that holds two independent repeating lists, one of
 * PElement entries and one of OverlapElement entries. Each list has the same set of indexed
 * accessors: whole-array get and set, single-item get and set, a size count, insert-at, append and
 * remove. Indices for one list do not affect the other, so sizeOfPElementArray and
 * sizeOfOverlapArray are counted separately. Factory creates or parses instances through the
 * context type loader using the shared type handle.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlObject, so its content is only the two lists declared below.
 */
public interface OverlappingPElements extends XmlObject
{
    /**
     * Resolved once from the same type system name as DisplayLocation and OverlapElement and
     * shared by all instances and Factory calls.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        OverlappingPElements.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848").resolveHandle(
        "overlappingpelements28b4type");

    /**
     * Returns every PElement entry in document order as one array. Its length equals
     * sizeOfPElementArray at the time of the call.
     */
    PElement[] getPElementArray();

    /**
     * Gets a single entry by zero-based index. Valid indices run from 0 to sizeOfPElementArray
     * minus one.
     */
    PElement getPElementArray(int i);

    int sizeOfPElementArray();

    /**
     * Replaces the whole PElement list with the given array, so the list size afterwards follows
     * the array length.
     */
    void setPElementArray(PElement[] pElementArray);

    void setPElementArray(int i, PElement pElement);

    /**
     * Creates an empty PElement at index i and returns it; entries that were at i and after each
     * move up by one. For example, inserting at 1 in a list of three leaves four, and the old
     * index 1 becomes index 2.
     */
    PElement insertNewPElement(int i);

    /**
     * Appends an empty PElement after the last one and returns it for filling in place.
     */
    PElement addNewPElement();

    /**
     * Removes the entry at i; later entries move down by one. With three entries, removing index 1
     * leaves two, and the old index 2 becomes index 1.
     */
    void removePElement(int i);

    /**
     * The OverlapElement list below has the same indexing, insert, append and remove behavior as
     * the PElement list, but keeps its own count.
     */
    OverlapElement[] getOverlapArray();

    OverlapElement getOverlapArray(int i);

    int sizeOfOverlapArray();

    void setOverlapArray(OverlapElement[] overlapArray);

    void setOverlapArray(int i, OverlapElement overlap);

    /**
     * Inserting at i shifts later OverlapElement entries up by one, exactly as insertNewPElement
     * does for its list.
     */
    OverlapElement insertNewOverlap(int i);

    OverlapElement addNewOverlap();

    /**
     * Removing at i shifts later OverlapElement entries down by one and leaves the PElement list
     * untouched.
     */
    void removeOverlap(int i);

    /**
     * Each method calls XMLBeans.getContextTypeLoader with OverlappingPElements.type and casts the
     * result. A null XmlOptions uses defaults.
     */
    final class Factory
    {
        /**
         * Creates an instance with both lists empty, so both size methods report zero until
         * entries are added.
         */
        public static OverlappingPElements newInstance()
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().newInstance(OverlappingPElements.type, null);
        }

        public static OverlappingPElements newInstance(final XmlOptions xmlOptions)
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().newInstance(OverlappingPElements.type, xmlOptions);
        }

        /**
         * Parses in-memory XML text. Unparseable input raises XmlException.
         */
        public static OverlappingPElements parse(final String s) throws XmlException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(s, OverlappingPElements.type, null);
        }

        public static OverlappingPElements parse(final String s, final XmlOptions xmlOptions) throws XmlException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(s, OverlappingPElements.type, xmlOptions);
        }

        /**
         * File, URL, InputStream and Reader overloads also declare IOException for failures while
         * reading the source.
         */
        public static OverlappingPElements parse(final File file) throws XmlException, IOException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(file, OverlappingPElements.type, null);
        }

        public static OverlappingPElements parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(file, OverlappingPElements.type, xmlOptions);
        }

        public static OverlappingPElements parse(final URL url) throws XmlException, IOException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(url, OverlappingPElements.type, null);
        }

        public static OverlappingPElements parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(url, OverlappingPElements.type, xmlOptions);
        }

        public static OverlappingPElements parse(final InputStream inputStream) throws XmlException, IOException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(inputStream, OverlappingPElements.type, null);
        }

        public static OverlappingPElements parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(inputStream, OverlappingPElements.type, xmlOptions);
        }

        public static OverlappingPElements parse(final Reader reader) throws XmlException, IOException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(reader, OverlappingPElements.type, null);
        }

        public static OverlappingPElements parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(reader, OverlappingPElements.type, xmlOptions);
        }

        /**
         * Parses from a caller-owned StAX reader and declares only XmlException.
         */
        public static OverlappingPElements parse(final XMLStreamReader xmlStreamReader) throws XmlException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, OverlappingPElements.type, null);
        }

        public static OverlappingPElements parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, OverlappingPElements.type, xmlOptions);
        }

        /**
         * Builds the bean from an existing DOM node.
         */
        public static OverlappingPElements parse(final Node node) throws XmlException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(node, OverlappingPElements.type, null);
        }

        public static OverlappingPElements parse(final Node node, final XmlOptions xmlOptions) throws XmlException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(node, OverlappingPElements.type, xmlOptions);
        }

        /**
         * The XMLBeans stream overloads add XMLStreamException for errors from the stream itself.
         */
        public static OverlappingPElements parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(xmlInputStream, OverlappingPElements.type, null);
        }

        public static OverlappingPElements parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException
        {
            return (OverlappingPElements) XmlBeans.getContextTypeLoader().parse(xmlInputStream, OverlappingPElements.type, xmlOptions);
        }

        /**
         * Wraps the stream so events are checked against this type while the caller reads them. No
         * bean is returned.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, OverlappingPElements.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, OverlappingPElements.type, xmlOptions);
        }

        /**
         * The private constructor keeps Factory as a static-only holder.
         */
        private Factory()
        {
        }
    }
}
