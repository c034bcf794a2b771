/*
 * Defines an XML-bound ordered list of per-track results. It holds a repeatable trackResult child
 * element whose items are TrackRes objects, each carrying its own correlator lists and track
 * attributes. Callers read the sequence as a whole array, or by index alongside a count. They
 * change it by replacing the whole array or one position, by inserting a new empty item at an
 * index, by appending one at the end, or by removing one by index. The nested Factory creates or
 * parses instances by passing the shared schema type to the context type loader and casting what
 * comes back to this interface.
 */
package com.apple.jingle.leghorn.quicktime.compare.xml;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML trackResultList(@).
 *
 * This is a complex type.
 */
public interface TrackResultList extends XmlObject
{
    /**
     * Resolved from the same named type system as TrackRes and TrackTypeRes, but by its own
     * handle, through this interface's class loader. Every Factory method below reads this field,
     * so the first call initializes the interface. A type system that cannot be found makes that
     * first call fail.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TrackResultList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("trackresultlistda10type");

    /**
     * Gets array of all "trackResult" elements
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes[] getTrackResultArray();

    /**
     * Gets ith "trackResult" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes getTrackResultArray(int i);

    /**
     * Returns number of "trackResult" element
     */
    int sizeOfTrackResultArray();

    /**
     * Sets array of all "trackResult" element
     */
    void setTrackResultArray(com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes[] trackResultArray);

    /**
     * Sets ith "trackResult" element
     */
    void setTrackResultArray(int i, com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes trackResult);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "trackResult" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes insertNewTrackResult(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "trackResult" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes addNewTrackResult();

    /**
     * Removes the ith "trackResult" element
     */
    void removeTrackResult(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an empty list. sizeOfTrackResultArray reports 0 until items are appended or
         * inserted.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList newInstance() {
          // The loader builds an object for the given schema type with default options, and the
          // cast narrows it to this interface.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Applies caller-supplied options while creating the new empty list.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList newInstance(XmlOptions options) {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses an XML string into a list. Each repeated trackResult element becomes one
          // TrackRes item, kept in document order for index-based access.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options are passed through unchanged, and the list type stays fixed.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a list from a file. Reading errors surface as IOException and XML errors as
          // XmlException.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the list from a URL, and any failure to fetch it comes out as IOException.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a byte stream and lets the parser detect the encoding from the document
          // itself.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a character stream whose text is already decoded, so the declared encoding
          // does not affect it.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader. No IOException is declared on this path.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(Node node) throws org.apache.xmlbeans.XmlException {
          // Binds from an existing DOM node, so no text is read.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Works on the library's own event stream type and may throw its XMLStreamException as
          // well as XmlException.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks passing events against the list type, so content can be
          // validated while streaming without building a list object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller options passed to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * The private constructor keeps Factory from being instantiated; all of its members are
         * static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
