/*
 * Defines an XML-bound result for one kind of track, labelled by a string name attribute. It holds
 * four child elements, each of which may be absent. Two of them, matchedTracks and
 * unmatchedTracks, are TrackResultList values whose items are TrackRes entries. The other two,
 * extraTracksA and extraTracksB, are TrackList values. Each child has get, isSet, set, addNew and
 * unset accessors, and the name has plain and XML-typed accessors. Data nests from here through
 * TrackResultList and TrackRes down to CorrelatorList. The nested Factory creates or parses
 * instances through the context type loader using the shared schema type.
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
 * An XML trackTypeRes(@).
 *
 * This is a complex type.
 */
public interface TrackTypeRes extends XmlObject
{
    /**
     * Schema type for this interface, resolved by its own handle within the same named type system
     * that TrackRes and TrackResultList use, looked up through this interface's class loader. It
     * is assigned when the interface is initialized, which the first Factory call triggers.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TrackTypeRes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("tracktyperesc645type");

    /**
     * Gets the "matchedTracks" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList getMatchedTracks();

    /**
     * True if has "matchedTracks" element
     */
    boolean isSetMatchedTracks();

    /**
     * Sets the "matchedTracks" element
     */
    void setMatchedTracks(com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList matchedTracks);

    /**
     * Appends and returns a new empty "matchedTracks" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList addNewMatchedTracks();

    /**
     * Unsets the "matchedTracks" element
     */
    void unsetMatchedTracks();

    /**
     * Gets the "unmatchedTracks" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList getUnmatchedTracks();

    /**
     * True if has "unmatchedTracks" element
     */
    boolean isSetUnmatchedTracks();

    /**
     * Sets the "unmatchedTracks" element
     */
    void setUnmatchedTracks(com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList unmatchedTracks);

    /**
     * Appends and returns a new empty "unmatchedTracks" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList addNewUnmatchedTracks();

    /**
     * Unsets the "unmatchedTracks" element
     */
    void unsetUnmatchedTracks();

    /**
     * Gets the "extraTracksA" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackList getExtraTracksA();

    /**
     * True if has "extraTracksA" element
     */
    boolean isSetExtraTracksA();

    /**
     * Sets the "extraTracksA" element
     */
    void setExtraTracksA(com.apple.jingle.leghorn.quicktime.compare.xml.TrackList extraTracksA);

    /**
     * Appends and returns a new empty "extraTracksA" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackList addNewExtraTracksA();

    /**
     * Unsets the "extraTracksA" element
     */
    void unsetExtraTracksA();

    /**
     * Gets the "extraTracksB" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackList getExtraTracksB();

    /**
     * True if has "extraTracksB" element
     */
    boolean isSetExtraTracksB();

    /**
     * Sets the "extraTracksB" element
     */
    void setExtraTracksB(com.apple.jingle.leghorn.quicktime.compare.xml.TrackList extraTracksB);

    /**
     * Appends and returns a new empty "extraTracksB" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.TrackList addNewExtraTracksB();

    /**
     * Unsets the "extraTracksB" element
     */
    void unsetExtraTracksB();

    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty result with no name attribute and none of the four child elements, so
         * each isSet method returns false until something is added.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes newInstance() {
          // A null options argument means the loader's defaults. The cast turns the generic
          // XmlObject result into this interface.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes newInstance(XmlOptions options) {
          // Same empty instance, created under the caller's options.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a string into this type. A matchedTracks element in it, if present, is then
          // reachable through getMatchedTracks as a TrackResultList of TrackRes items.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the string parse. The target type stays fixed to this interface's
          // type.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file, raising IOException for read trouble and XmlException for XML
          // trouble.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the file parse, with the same two exception types.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from a URL, and the same two exception types apply.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, leaving encoding detection to the XML parser.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream, whose text is already decoded, so the declared
          // encoding does not change how it is read.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds from StAX events, and only XmlException is declared.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(Node node) throws org.apache.xmlbeans.XmlException {
          // Binds from a DOM node, so no text is read and no IOException is declared.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the library's own XMLInputStream and may throw its XMLStreamException besides
          // XmlException.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events read through the result are checked against this type,
          // and no object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * The private constructor makes Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
