package noNamespace;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML clap(@).
 *
 * This is a complex type.
 */
public interface Clap extends XmlObject {
    /**
     * Resolved once, through this interface's class loader, and shared by every Factory method
     * below. Width and height are typed NonZeroPositiveFloat, so their xset forms take that type.
     * Both offsets are plain xs:float, which has no range limit beyond float. None of the four
     * elements has an isSet or unset pair. The "aperature" spelling is the element name in the
     * XML, so it has to stay as written to match documents.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Clap.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
            .resolveHandle("clap5041type");

    /**
     * Gets the "aperatureWidth" element
     */
    float getAperatureWidth();

    /**
     * Gets (as xml) the "aperatureWidth" element
     */
    NonZeroPositiveFloat xgetAperatureWidth();

    /**
     * Sets the "aperatureWidth" element
     */
    void setAperatureWidth(float dp);

    /**
     * Sets (as xml) the "aperatureWidth" element
     */
    void xsetAperatureWidth(NonZeroPositiveFloat dp);

    /**
     * Gets the "aperatureHeight" element
     */
    float getAperatureHeight();

    /**
     * Gets (as xml) the "aperatureHeight" element
     */
    NonZeroPositiveFloat xgetAperatureHeight();

    /**
     * Sets the "aperatureHeight" element
     */
    void setAperatureHeight(float dp);

    /**
     * Sets (as xml) the "aperatureHeight" element
     */
    void xsetAperatureHeight(NonZeroPositiveFloat dp);

    /**
     * Gets the "horizontalOffset" element
     */
    float getHorizontalOffset();

    /**
     * Gets (as xml) the "horizontalOffset" element
     */
    XmlFloat xgetHorizontalOffset();

    /**
     * Sets the "horizontalOffset" element
     */
    void setHorizontalOffset(float ph);

    /**
     * Sets (as xml) the "horizontalOffset" element
     */
    void xsetHorizontalOffset(XmlFloat ph);

    /**
     * Gets the "verticalOffset" element
     */
    float getVerticalOffset();

    /**
     * Gets (as xml) the "verticalOffset" element
     */
    XmlFloat xgetVerticalOffset();

    /**
     * Sets the "verticalOffset" element
     */
    void setVerticalOffset(float pv);

    /**
     * Sets (as xml) the "verticalOffset" element
     */
    void xsetVerticalOffset(XmlFloat pv);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Uses the thread's context class loader. A fresh Clap holds none of the four elements
         * until each is set, and the float getters return a primitive, so they cannot report that
         * an element is absent.
         */
        public static Clap newInstance() {
            return (Clap) XmlBeans.getContextTypeLoader().newInstance(Clap.type, null);
        }

        public static Clap newInstance(XmlOptions options) {
            return (Clap) XmlBeans.getContextTypeLoader().newInstance(Clap.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static Clap parse(java.lang.String xmlAsString) throws XmlException {
            // Null options means library defaults. The cast assumes the loader returns an instance
            // of Clap.type. Input that cannot be parsed raises XmlException.
            return (Clap) XmlBeans.getContextTypeLoader().parse(xmlAsString, Clap.type, null);
        }

        public static Clap parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(xmlAsString, Clap.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static Clap parse(File file) throws XmlException, IOException {
            // Reading the file can also raise IOException. The URL, stream and reader forms that
            // follow do the same.
            return (Clap) XmlBeans.getContextTypeLoader().parse(file, Clap.type, null);
        }

        public static Clap parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(file, Clap.type, options);
        }

        public static Clap parse(java.net.URL u) throws XmlException, IOException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(u, Clap.type, null);
        }

        public static Clap parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(u, Clap.type, options);
        }

        public static Clap parse(java.io.InputStream is) throws XmlException, IOException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(is, Clap.type, null);
        }

        public static Clap parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(is, Clap.type, options);
        }

        public static Clap parse(java.io.Reader r) throws XmlException, IOException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(r, Clap.type, null);
        }

        public static Clap parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(r, Clap.type, options);
        }

        public static Clap parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(sr, Clap.type, null);
        }

        public static Clap parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(sr, Clap.type, options);
        }

        /**
         * Parses from an existing DOM node instead of text. Failures are still reported as
         * XmlException.
         */
        public static Clap parse(Node node) throws XmlException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(node, Clap.type, null);
        }

        public static Clap parse(Node node, XmlOptions options) throws XmlException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(node, Clap.type, options);
        }

        public static Clap parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(xis, Clap.type, null);
        }

        /**
         * @param xis the XMLInputStream to parse
         * @param options the options for parse
         */
        public static Clap parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Clap) XmlBeans.getContextTypeLoader().parse(xis, Clap.type, options);
        }

        /**
         * The returned stream checks events against Clap.type as they are read. Callers must read
         * from it rather than from xis, or the check is skipped.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Clap.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Clap.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
