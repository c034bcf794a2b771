package noNamespace;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML Clock(@).
 *
 * This is a complex type.
 */
public interface Clock extends XmlObject {
    /**
     * Resolved once, through this interface's class loader, and shared by every Factory method
     * below. All five elements are xs:long, which matches Java long exactly, so no value narrows
     * or overflows on the way in or out. Each element is optional and has an isSet and unset pair.
     * The plain getters return a primitive long, so an absent element cannot be told apart from a
     * stored value such as 0 by calling get alone. Call isSetX first. unsetX removes the element
     * from the XML, which is not the same as setting it to 0: after set(0) the element is present
     * and isSetX is true, and after unsetX it is false.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Clock.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
            .resolveHandle("clockeb45type");

    /**
     * Gets the "TimeScale" element
     */
    long getTimeScale();

    /**
     * Gets (as xml) the "TimeScale" element
     */
    XmlLong xgetTimeScale();

    /**
     * True if has "TimeScale" element
     */
    boolean isSetTimeScale();

    /**
     * Sets the "TimeScale" element
     */
    void setTimeScale(long timeScale);

    /**
     * Sets (as xml) the "TimeScale" element
     */
    void xsetTimeScale(XmlLong timeScale);

    /**
     * Unsets the "TimeScale" element
     */
    void unsetTimeScale();

    /**
     * Gets the "TotalDuration" element
     */
    long getTotalDuration();

    /**
     * Gets (as xml) the "TotalDuration" element
     */
    XmlLong xgetTotalDuration();

    /**
     * True if has "TotalDuration" element
     */
    boolean isSetTotalDuration();

    /**
     * Sets the "TotalDuration" element
     */
    void setTotalDuration(long TotalDuration);

    /**
     * Sets (as xml) the "TotalDuration" element
     */
    void xsetTotalDuration(XmlLong TotalDuration);

    /**
     * Unsets the "TotalDuration" element
     */
    void unsetTotalDuration();

    /**
     * Gets the "PreviewTime" element
     */
    long getPreviewTime();

    /**
     * Gets (as xml) the "PreviewTime" element
     */
    XmlLong xgetPreviewTime();

    /**
     * True if has "PreviewTime" element
     */
    boolean isSetPreviewTime();

    /**
     * Sets the "PreviewTime" element
     */
    void setPreviewTime(long PreviewTime);

    /**
     * Sets (as xml) the "PreviewTime" element
     */
    void xsetPreviewTime(XmlLong PreviewTime);

    /**
     * Unsets the "PreviewTime" element
     */
    void unsetPreviewTime();

    /**
     * Gets the "PreviewDuration" element
     */
    long getPreviewDuration();

    /**
     * Gets (as xml) the "PreviewDuration" element
     */
    XmlLong xgetPreviewDuration();

    /**
     * True if has "PreviewDuration" element
     */
    boolean isSetPreviewDuration();

    /**
     * Sets the "PreviewDuration" element
     */
    void setPreviewDuration(long PreviewDuration);

    /**
     * Sets (as xml) the "PreviewDuration" element
     */
    void xsetPreviewDuration(XmlLong PreviewDuration);

    /**
     * Unsets the "PreviewDuration" element
     */
    void unsetPreviewDuration();

    /**
     * Gets the "PosterTime" element
     */
    long getPosterTime();

    /**
     * Gets (as xml) the "PosterTime" element
     */
    XmlLong xgetPosterTime();

    /**
     * True if has "PosterTime" element
     */
    boolean isSetPosterTime();

    /**
     * Sets the "PosterTime" element
     */
    void setPosterTime(long PosterTime);

    /**
     * Sets (as xml) the "PosterTime" element
     */
    void xsetPosterTime(XmlLong PosterTime);

    /**
     * Unsets the "PosterTime" element
     */
    void unsetPosterTime();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Uses the thread's context class loader. A fresh Clock holds none of the five elements,
         * so every isSet method reports false until its element is set.
         */
        public static Clock newInstance() {
            return (Clock) XmlBeans.getContextTypeLoader().newInstance(Clock.type, null);
        }

        public static Clock newInstance(XmlOptions options) {
            return (Clock) XmlBeans.getContextTypeLoader().newInstance(Clock.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static Clock parse(java.lang.String xmlAsString) throws XmlException {
            // Null options means library defaults. The cast assumes the loader returns an instance
            // of Clock.type. Input that cannot be parsed raises XmlException rather than yielding
            // a partial Clock.
            return (Clock) XmlBeans.getContextTypeLoader().parse(xmlAsString, Clock.type, null);
        }

        public static Clock parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(xmlAsString, Clock.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static Clock parse(File file) throws XmlException, IOException {
            // Reading the file can also raise IOException. The URL, stream and reader forms below
            // behave the same way.
            return (Clock) XmlBeans.getContextTypeLoader().parse(file, Clock.type, null);
        }

        public static Clock parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(file, Clock.type, options);
        }

        public static Clock parse(java.net.URL u) throws XmlException, IOException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(u, Clock.type, null);
        }

        public static Clock parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(u, Clock.type, options);
        }

        public static Clock parse(java.io.InputStream is) throws XmlException, IOException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(is, Clock.type, null);
        }

        public static Clock parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(is, Clock.type, options);
        }

        public static Clock parse(java.io.Reader r) throws XmlException, IOException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(r, Clock.type, null);
        }

        public static Clock parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(r, Clock.type, options);
        }

        public static Clock parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(sr, Clock.type, null);
        }

        public static Clock parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(sr, Clock.type, options);
        }

        /**
         * Parses from an existing DOM node instead of text. Failures are still reported as
         * XmlException.
         */
        public static Clock parse(Node node) throws XmlException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(node, Clock.type, null);
        }

        public static Clock parse(Node node, XmlOptions options) throws XmlException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(node, Clock.type, options);
        }

        public static Clock parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(xis, Clock.type, null);
        }

        /**
         * @param xis the XMLInputStream to parse
         * @param options the options for parse
         */
        public static Clock parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Clock) XmlBeans.getContextTypeLoader().parse(xis, Clock.type, options);
        }

        /**
         * The returned stream checks events against Clock.type as they are read. Callers must
         * consume it instead of xis, or the check never runs.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Clock.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Clock.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
