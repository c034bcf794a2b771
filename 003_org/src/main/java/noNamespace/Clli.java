/*
 * Maps a complex schema type to a Java interface for XMLBeans; the type carries two non-negative
 * integer light-level values, a maximum content level and a maximum frame-average level. The
 * static type field resolves the schema type once. Each Factory method passes that same SchemaType
 * to the context type loader, which creates or parses the XML store, and the method then casts the
 * result to Clli. Each level can be read or written as a BigInteger through get/set, or as the
 * schema-typed XmlNonNegativeInteger through xget/xset; both views address the same element.
 */
package noNamespace;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML clli(@).
 *
 * This is a complex type.
 */
public interface Clli extends XmlObject {
    /**
     * Runs once, when the interface initializes, because interface fields are implicitly static
     * and final. It loads the type system through Clli's own class loader and resolves the named
     * handle, which every Factory method relies on.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Clli.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
            .resolveHandle("clli518ftype");

    /**
     * Gets the "maxContentLightLevel" element
     */
    BigInteger getMaxContentLightLevel();

    /**
     * Gets (as xml) the "maxContentLightLevel" element
     */
    XmlNonNegativeInteger xgetMaxContentLightLevel();

    /**
     * Sets the "maxContentLightLevel" element
     */
    void setMaxContentLightLevel(BigInteger np);

    /**
     * Sets (as xml) the "maxContentLightLevel" element
     */
    void xsetMaxContentLightLevel(XmlNonNegativeInteger np);

    /**
     * Gets the "maxFrameAverageLightLevel" element
     */
    BigInteger getMaxFrameAverageLightLevel();

    /**
     * Gets (as xml) the "maxFrameAverageLightLevel" element
     */
    XmlNonNegativeInteger xgetMaxFrameAverageLightLevel();

    /**
     * Sets the "maxFrameAverageLightLevel" element
     */
    void setMaxFrameAverageLightLevel(BigInteger dp);

    /**
     * Sets (as xml) the "maxFrameAverageLightLevel" element
     */
    void xsetMaxFrameAverageLightLevel(XmlNonNegativeInteger dp);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty Clli; passing null for the options makes the loader fall back to its
         * defaults.
         */
        public static Clli newInstance() {
            return (Clli) XmlBeans.getContextTypeLoader().newInstance(Clli.type, null);
        }

        /**
         * Like the no-argument form, but the supplied XmlOptions shape how the instance is
         * created.
         */
        public static Clli newInstance(XmlOptions options) {
            return (Clli) XmlBeans.getContextTypeLoader().newInstance(Clli.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static Clli parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML text from a String against Clli.type; the cast assumes the loader
            // returned an object of this type, and malformed XML raises XmlException.
            return (Clli) XmlBeans.getContextTypeLoader().parse(xmlAsString, Clli.type, null);
        }

        public static Clli parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(xmlAsString, Clli.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static Clli parse(File file) throws XmlException, IOException {
            // Reads the XML from a file, so read failures appear as IOException and parse errors
            // as XmlException.
            return (Clli) XmlBeans.getContextTypeLoader().parse(file, Clli.type, null);
        }

        public static Clli parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(file, Clli.type, options);
        }

        /**
         * Fetches and parses the document at a URL; fetching it can fail with IOException.
         */
        public static Clli parse(java.net.URL u) throws XmlException, IOException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(u, Clli.type, null);
        }

        public static Clli parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(u, Clli.type, options);
        }

        /**
         * Parses bytes from an InputStream, leaving character decoding to the XML parser.
         */
        public static Clli parse(java.io.InputStream is) throws XmlException, IOException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(is, Clli.type, null);
        }

        public static Clli parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(is, Clli.type, options);
        }

        /**
         * Parses characters from a Reader, so decoding has already happened before parsing.
         */
        public static Clli parse(java.io.Reader r) throws XmlException, IOException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(r, Clli.type, null);
        }

        public static Clli parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(r, Clli.type, options);
        }

        /**
         * Builds the instance from a StAX XMLStreamReader rather than from text.
         */
        public static Clli parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(sr, Clli.type, null);
        }

        public static Clli parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(sr, Clli.type, options);
        }

        /**
         * Builds the instance from a DOM Node that is already in memory instead of from serialized
         * XML.
         */
        public static Clli parse(Node node) throws XmlException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(node, Clli.type, null);
        }

        public static Clli parse(Node node, XmlOptions options) throws XmlException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(node, Clli.type, options);
        }

        /**
         * Reads from an XMLBeans XMLInputStream, so errors in the event stream arrive as
         * XMLStreamException.
         */
        public static Clli parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (Clli) XmlBeans.getContextTypeLoader().parse(xis, Clli.type, null);
        }

        /**
         * @param xis the XMLInputStream to parse
         * @param options the options for parse
         */
        public static Clli parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Like every overload, resolves against Clli.type, so the result has the same schema
            // type whichever source is used.
            return (Clli) XmlBeans.getContextTypeLoader().parse(xis, Clli.type, options);
        }

        /**
         * Wraps the event stream so that each event read is checked against Clli.type, and returns
         * the wrapper instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Clli.type, null);
        }

        /**
         * Same wrapping, with the caller's options handed to the validating stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Clli.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so it is used only
         * through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
