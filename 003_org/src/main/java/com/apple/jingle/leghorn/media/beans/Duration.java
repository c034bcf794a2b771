/*
 * Holds XML content with its own string value, since the type extends XmlString, alongside a units
 * string and two optional long values named milliseconds and track duration. Units has only get
 * and set accessors, whereas milliseconds and track duration each also have isSet and unset, so
 * callers can tell a missing value from one that was written. The nested Factory builds or parses
 * instances against the shared schema type constant, resolved when the interface initializes.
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
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface Duration extends XmlString {
    /**
     * Resolved from the same type system name as the other types in this package, through this
     * interface's own class loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Duration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("duration6151type");

    /**
     * Units has no isSet or unset pair, so this accessor gives no way to tell whether a value is
     * present.
     */
    String getUnits();

    XmlString xgetUnits();

    void setUnits(String units);

    void xsetUnits(XmlString xmlString);

    /**
     * A primitive long cannot express absence, so check isSetMilliseconds first whenever the value
     * may be missing.
     */
    long getMilliseconds();

    /**
     * Typed XmlLong view of the same value, for validation or for copying into another Duration
     * through xsetMilliseconds.
     */
    XmlLong xgetMilliseconds();

    boolean isSetMilliseconds();

    /**
     * After this call isSetMilliseconds reports true until unsetMilliseconds removes the value
     * again.
     */
    void setMilliseconds(long milliseconds);

    void xsetMilliseconds(XmlLong xmlLong);

    void unsetMilliseconds();

    /**
     * Track duration has its own presence check and accessors and follows the same optional
     * pattern as milliseconds.
     */
    long getTrackDuration();

    XmlLong xgetTrackDuration();

    boolean isSetTrackDuration();

    /**
     * Writing a value marks track duration as present; unsetTrackDuration below removes it again.
     */
    void setTrackDuration(long trackDuration);

    void xsetTrackDuration(XmlLong xmlLong);

    void unsetTrackDuration();

    /**
     * Each method hands Duration.type to the context type loader fetched on that call, so results
     * depend on the current thread's context class loader.
     */
    public static final class Factory {
        public static Duration newInstance() {
            return (Duration) XmlBeans.getContextTypeLoader().newInstance(Duration.type, null);
        }

        public static Duration newInstance(XmlOptions xmlOptions) {
            return (Duration) XmlBeans.getContextTypeLoader().newInstance(Duration.type, xmlOptions);
        }

        /**
         * The argument is XML text, not a file name; unparsable content raises XmlException.
         */
        public static Duration parse(String xmlText) throws XmlException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(xmlText, Duration.type, null);
        }

        public static Duration parse(String xmlText, XmlOptions xmlOptions) throws XmlException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(xmlText, Duration.type, xmlOptions);
        }

        /**
         * File, URL, InputStream and Reader overloads declare IOException as well, for when the
         * source itself cannot be read.
         */
        public static Duration parse(File file) throws XmlException, IOException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(file, Duration.type, null);
        }

        public static Duration parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(file, Duration.type, xmlOptions);
        }

        public static Duration parse(URL url) throws XmlException, IOException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(url, Duration.type, null);
        }

        public static Duration parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(url, Duration.type, xmlOptions);
        }

        public static Duration parse(InputStream inputStream) throws XmlException, IOException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(inputStream, Duration.type, null);
        }

        public static Duration parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(inputStream, Duration.type, xmlOptions);
        }

        public static Duration parse(Reader reader) throws XmlException, IOException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(reader, Duration.type, null);
        }

        public static Duration parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(reader, Duration.type, xmlOptions);
        }

        public static Duration parse(XMLStreamReader streamReader) throws XmlException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(streamReader, Duration.type, null);
        }

        public static Duration parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(streamReader, Duration.type, xmlOptions);
        }

        public static Duration parse(Node node) throws XmlException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(node, Duration.type, null);
        }

        public static Duration parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(node, Duration.type, xmlOptions);
        }

        public static Duration parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(xmlInputStream, Duration.type, null);
        }

        public static Duration parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (Duration) XmlBeans.getContextTypeLoader().parse(xmlInputStream, Duration.type, xmlOptions);
        }

        /**
         * Returns a stream whose events are checked against the Duration type as they are read,
         * without building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, Duration.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, Duration.type, xmlOptions);
        }

        /**
         * Private, so Factory is reached only through its static methods.
         */
        private Factory() {
        }
    }
}
