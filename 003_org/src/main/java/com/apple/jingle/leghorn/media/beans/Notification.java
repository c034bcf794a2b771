/*
 * Describes one notification record as a typed view over XML, backed by Apache XMLBeans. Callers
 * read and write its asset, code and level strings and its optional parameters dictionary through
 * the accessors, while the nested Factory builds instances. Every Factory method delegates to the
 * context type loader with the schema type held in the type field, so creating, parsing and
 * validating all share one type definition. The two-argument forms pass caller options; the
 * one-argument forms pass null, which XMLBeans treats as default options. Each string accessor has
 * an x-prefixed twin that works on the XmlString wrapper instead of a plain Java string.
 */
package com.apple.jingle.leghorn.media.beans;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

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
 * Asset and level are optional: isSetAsset and isSetLevel report whether they are present, and
 * unsetAsset and unsetLevel remove them. Code has no isSet or unset pair, so a caller can't test
 * for it or remove it through this interface. Parameters is an optional Dictionary;
 * addNewParameters creates an empty one in place for the caller to fill, while setParameters takes
 * a Dictionary built elsewhere.
 */
public interface Notification extends XmlObject
{
    /**
     * This is evaluated once, when the interface is initialized. The named type system is looked
     * up through the class loader that loaded Notification, and the handle picks the notification
     * type out of it. Every Factory method below passes this same value, so changing it retargets
     * creation, parsing and validation together.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader (Notification.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("notificationbdc8type");

    /**
     * Gets the "asset" value
     */
    java.lang.String getAsset();

    /**
     * Gets (as xml) the "asset" value
     */
    XmlString xgetAsset();

    /**
     * True if has "asset" value
     */
    boolean isSetAsset();

    /**
     * Sets the "asset" value
     */
    void setAsset(java.lang.String asset);

    /**
     * Sets (as xml) the "asset" value
     */
    void xsetAsset(XmlString asset);

    /**
     * Unsets the "asset" value
     */
    void unsetAsset();

    /**
     * Gets the "parameters" element
     */
    Dictionary getParameters();

    /**
     * True if has "parameters" element
     */
    boolean isSetParameters();

    /**
     * Sets the "parameters" element
     */
    void setParameters(Dictionary parameters);

    /**
     * Appends and returns a new empty "parameters" element
     */
    Dictionary addNewParameters();

    /**
     * Unsets the "parameters" element
     */
    void unsetParameters();

    /**
     * Gets the "code" value
     */
    java.lang.String getCode();

    /**
     * Gets (as xml) the "code" value
     */
    XmlString xgetCode();

    /**
     * Sets the "code" value
     */
    void setCode(java.lang.String code);

    /**
     * Sets (as xml) the "code" value
     */
    void xsetCode(XmlString code);

    /**
     * Gets the "level" value
     */
    java.lang.String getLevel();

    /**
     * Gets (as xml) the "level" value
     */
    XmlString xgetLevel();

    /**
     * True if has "level" value
     */
    boolean isSetLevel();

    /**
     * Sets the "level" value
     */
    void setLevel(java.lang.String level);

    /**
     * Sets (as xml) the "level" value
     */
    void xsetLevel(XmlString level);

    /**
     * Unsets the "level" value
     */
    void unsetLevel();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds a fresh, empty Notification through the thread's context type loader rather than
         * the class loader used for type above. The cast relies on that loader returning an
         * instance of the requested type.
         */
        public static com.apple.jingle.leghorn.media.beans.Notification newInstance() {
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, but the caller's options shape the new document; passing
         * null behaves like that form.
         */
        public static com.apple.jingle.leghorn.media.beans.Notification newInstance(XmlOptions options) {
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.media.beans.Notification parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a whole XML text held in memory; malformed XML surfaces as XmlException.
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.media.beans.Notification parse(File file) throws XmlException, IOException {
          // Reads the document from a file; besides parse errors, IOException covers failures to
          // open or read it.
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(java.net.URL u) throws XmlException, IOException {
          // Fetches and parses the document at the URL, so a network or access failure shows up as
          // IOException.
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(InputStream is) throws XmlException, IOException {
          // Parses from a byte stream and leaves character decoding to the XML parser, unlike the
          // Reader form, which takes characters that are already decoded.
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(Reader r) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(XMLStreamReader sr) throws XmlException {
          // Builds the object from a StAX reader positioned in an XML document. Only XmlException
          // is declared, because the reader supplies the events.
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(Node node) throws XmlException {
          // Parses an existing DOM node into a Notification instead of reading text.
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(Node node, XmlOptions options) throws XmlException {
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Accepts the older XMLBeans stream interface, which is why that package's
          // XMLStreamException is declared as well.
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.Notification parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.apple.jingle.leghorn.media.beans.Notification) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so events passing through it are checked against the notification
          // type; no Notification object is built here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
