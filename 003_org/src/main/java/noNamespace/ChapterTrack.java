/*
 * Maps a complex schema type to a Java interface for XMLBeans: a track element that adds a
 * non-negative chapter count to whatever Track already carries. The static type field resolves the
 * schema type once. Every Factory method hands that same SchemaType to the context type loader,
 * which builds or parses the backing XML store and returns an object that the method casts to
 * ChapterTrack. Callers read and write the count either as a plain BigInteger through get/set or
 * as the schema-typed XmlNonNegativeInteger through xget/xset, and both views address the same
 * numberOfChapters element.
 */
package noNamespace;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML chapterTrack(@).
 *
 * This is a complex type.
 */
public interface ChapterTrack extends Track {
    /**
     * Interface fields are implicitly static and final, so this lookup runs once, when the
     * interface is initialized. It loads the type system through the class loader that loaded
     * ChapterTrack and resolves the named handle, and every Factory method below depends on the
     * result.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ChapterTrack.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
            .resolveHandle("chaptertrack8b10type");

    /**
     * Gets the "numberOfChapters" element
     */
    BigInteger getNumberOfChapters();

    /**
     * Gets (as xml) the "numberOfChapters" element
     */
    XmlNonNegativeInteger xgetNumberOfChapters();

    /**
     * Sets the "numberOfChapters" element
     */
    void setNumberOfChapters(BigInteger np);

    /**
     * Sets (as xml) the "numberOfChapters" element
     */
    void xsetNumberOfChapters(XmlNonNegativeInteger np);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty ChapterTrack with default settings, because a null XmlOptions tells the
         * loader to use its defaults.
         */
        public static ChapterTrack newInstance() {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().newInstance(ChapterTrack.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions steer how the new instance is
         * created.
         */
        public static ChapterTrack newInstance(XmlOptions options) {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().newInstance(ChapterTrack.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ChapterTrack parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML text held in a String against ChapterTrack.type; malformed XML is
            // reported as XmlException.
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(xmlAsString, ChapterTrack.type, null);
        }

        /**
         * Passes the options unchanged to the loader's parse call, so load settings apply to this
         * String input.
         */
        public static ChapterTrack parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(xmlAsString, ChapterTrack.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ChapterTrack parse(File file) throws XmlException, IOException {
            // Reads the document from a file, so a failure to read it comes back as IOException,
            // separate from parse errors reported as XmlException.
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(file, ChapterTrack.type, null);
        }

        public static ChapterTrack parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(file, ChapterTrack.type, options);
        }

        /**
         * Loads the document from a URL; opening or reading the resource can fail with
         * IOException.
         */
        public static ChapterTrack parse(java.net.URL u) throws XmlException, IOException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(u, ChapterTrack.type, null);
        }

        public static ChapterTrack parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(u, ChapterTrack.type, options);
        }

        /**
         * Parses raw bytes from an InputStream and leaves character decoding to the XML parser.
         */
        public static ChapterTrack parse(java.io.InputStream is) throws XmlException, IOException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(is, ChapterTrack.type, null);
        }

        public static ChapterTrack parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(is, ChapterTrack.type, options);
        }

        /**
         * Parses from a Reader, which supplies characters that are already decoded.
         */
        public static ChapterTrack parse(java.io.Reader r) throws XmlException, IOException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(r, ChapterTrack.type, null);
        }

        public static ChapterTrack parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(r, ChapterTrack.type, options);
        }

        /**
         * Builds the instance from a StAX XMLStreamReader instead of from text or bytes.
         */
        public static ChapterTrack parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(sr, ChapterTrack.type, null);
        }

        public static ChapterTrack parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(sr, ChapterTrack.type, options);
        }

        /**
         * Builds the instance from an existing DOM Node rather than from serialized XML.
         */
        public static ChapterTrack parse(Node node) throws XmlException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(node, ChapterTrack.type, null);
        }

        public static ChapterTrack parse(Node node, XmlOptions options) throws XmlException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(node, ChapterTrack.type, options);
        }

        /**
         * Takes the XMLBeans XMLInputStream event stream, so failures in the stream surface as
         * XMLStreamException.
         */
        public static ChapterTrack parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(xis, ChapterTrack.type, null);
        }

        /**
         * @param xis the XMLInputStream to parse
         * @param options the options for parse
         */
        public static ChapterTrack parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // Uses the same ChapterTrack.type as every other overload, so the result has the same
            // schema type whatever the input source.
            return (ChapterTrack) XmlBeans.getContextTypeLoader().parse(xis, ChapterTrack.type, options);
        }

        /**
         * Wraps the given event stream so that its events are checked against ChapterTrack.type as
         * they are read, and returns the wrapped stream instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ChapterTrack.type, null);
        }

        /**
         * Same wrapping, with the caller's options passed to the validating stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ChapterTrack.type, options);
        }

        /**
         * The private constructor stops Factory from being instantiated, so it is reached only
         * through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
