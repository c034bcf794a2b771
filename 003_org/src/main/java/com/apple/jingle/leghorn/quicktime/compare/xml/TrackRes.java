/*
 * Defines an XML-bound view of one per-track comparison result. It carries two child elements of
 * type CorrelatorList, successfulCorrelators and failedCorrelators, either of which may be absent,
 * plus a boolean success attribute and two arbitrary-precision integer attributes, trackA and
 * trackB. Each child element has get, isSet, set, addNew and unset accessors, so presence can be
 * tested before a read, and each attribute has plain Java accessors beside XML-typed x-variants.
 * The nested Factory creates empty instances or parses them from strings, files, URLs, streams,
 * readers, StAX readers and DOM nodes, each time passing the shared schema type to the context
 * type loader and casting the result to this interface.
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
 * An XML trackRes(@).
 *
 * This is a complex type.
 */
public interface TrackRes extends XmlObject
{
    /**
     * Schema type shared by every Factory method. It is resolved by handle within the named type
     * system, looked up through this interface's class loader. It is assigned when the interface
     * is initialized, and the first Factory call triggers that because every Factory method reads
     * it. Any failure to load the type system therefore surfaces on that first use.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TrackRes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("trackres8230type");

    /**
     * Gets the "successfulCorrelators" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList getSuccessfulCorrelators();

    /**
     * True if has "successfulCorrelators" element
     */
    boolean isSetSuccessfulCorrelators();

    /**
     * Sets the "successfulCorrelators" element
     */
    void setSuccessfulCorrelators(com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList successfulCorrelators);

    /**
     * Appends and returns a new empty "successfulCorrelators" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList addNewSuccessfulCorrelators();

    /**
     * Unsets the "successfulCorrelators" element
     */
    void unsetSuccessfulCorrelators();

    /**
     * Gets the "failedCorrelators" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList getFailedCorrelators();

    /**
     * True if has "failedCorrelators" element
     */
    boolean isSetFailedCorrelators();

    /**
     * Sets the "failedCorrelators" element
     */
    void setFailedCorrelators(com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList failedCorrelators);

    /**
     * Appends and returns a new empty "failedCorrelators" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList addNewFailedCorrelators();

    /**
     * Unsets the "failedCorrelators" element
     */
    void unsetFailedCorrelators();

    /**
     * Gets the "success" attribute
     */
    boolean getSuccess();

    /**
     * Gets (as xml) the "success" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetSuccess();

    /**
     * Sets the "success" attribute
     */
    void setSuccess(boolean success);

    /**
     * Sets (as xml) the "success" attribute
     */
    void xsetSuccess(org.apache.xmlbeans.XmlBoolean success);

    /**
     * Gets the "trackA" attribute
     */
    java.math.BigInteger getTrackA();

    /**
     * Gets (as xml) the "trackA" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetTrackA();

    /**
     * Sets the "trackA" attribute
     */
    void setTrackA(java.math.BigInteger trackA);

    /**
     * Sets (as xml) the "trackA" attribute
     */
    void xsetTrackA(org.apache.xmlbeans.XmlInteger trackA);

    /**
     * Gets the "trackB" attribute
     */
    java.math.BigInteger getTrackB();

    /**
     * Gets (as xml) the "trackB" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetTrackB();

    /**
     * Sets the "trackB" attribute
     */
    void setTrackB(java.math.BigInteger trackB);

    /**
     * Sets (as xml) the "trackB" attribute
     */
    void xsetTrackB(org.apache.xmlbeans.XmlInteger trackB);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance of this type, with no child elements or attributes set until
         * the caller adds them.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes newInstance() {
          // Passing null for options makes the loader use its defaults. The cast is needed because
          // the loader hands back a plain XmlObject built for the given type.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, except that any settings the caller put in options apply
         * when the instance is created.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes newInstance(XmlOptions options) {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as an XML document and binds it to this type. Text that is not
          // well-formed raises XmlException.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Options change parse behaviour, for example how errors are collected. The target type
         * stays fixed to this interface's type.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file in one step. Trouble reading the file comes out as
          // IOException and trouble with its XML as XmlException, so callers must handle both.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        /**
         * Options form of the file parse. The type passed to the loader is the same shared type
         * that every other overload here uses.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Fetches the document from the URL before parsing, with the same split between
         * IOException and XmlException as the file form.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Parses from raw bytes, so the XML parser itself works out the character encoding from
         * the document.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Parses from characters that are already decoded, so an encoding named in the document's
         * declaration does not change how the text is read.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Builds the instance from events pulled off a StAX reader. Only XmlException is declared,
         * since any underlying I/O belongs to the reader.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Binds from an existing DOM node, so no text is read and no IOException is declared.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(Node node) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Accepts the library's own XMLInputStream event interface, which can also raise its
         * stream-level XMLStreamException.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Builds no object. It wraps the given stream so that events read through the returned
         * stream are checked against this type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Options form of the validating wrapper. The options reach the loader together with this
         * interface's type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * With the constructor private and the class final, Factory cannot be instantiated or
         * extended and is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
