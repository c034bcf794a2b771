/*
 * Binds an integer-valued XML schema type for sample precision to Java, and gives a static factory
 * that creates empty values of it or parses them from strings, files, URLs, streams, readers, StAX
 * readers and DOM nodes. The type constant is looked up once, when the interface is first
 * initialized, and every factory method hands that same constant to the context type loader, which
 * builds the object each cast relies on. Overloads without an options argument pass null, so the
 * loader's defaults apply; those reading a file, URL, stream or reader can also throw IOException.
 */
package com.apple.jingle.leghorn.image.beans;

/**
 * Extending XmlInteger means a value is read and written through the inherited integer accessors,
 * so no value methods are declared here.
 */
public interface SamplePrecision extends org.apache.xmlbeans.XmlInteger {
    /**
     * Resolved through this interface's own class loader, so the schema resources must be visible
     * to that loader, and the handle string must name this type's entry in those resources.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SamplePrecision.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s1112331998E86548B3C16022FBF3729C").resolveHandle("sampleprecision3092type");

    /**
     * Holder for static creation and parsing methods only; the private constructor at its end
     * keeps it from being instantiated.
     */
    public static final class Factory {
        public static com.apple.jingle.leghorn.image.beans.SamplePrecision newInstance() {
            // Uses the thread's context type loader rather than the loader that resolved the type,
            // so the caller's context class loader takes part in building the instance.
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.SamplePrecision newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the whole string as XML and returns it typed as this schema type; malformed XML
         * raises XmlException.
         */
        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading the file can fail with IOException, while bad XML in it comes out as
         * XmlException.
         */
        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(java.net.URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(java.net.URL url, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(java.io.InputStream inputStream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(java.io.InputStream inputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        /**
         * A Reader supplies characters already decoded, unlike the InputStream overloads, which
         * hand bytes to the parser.
         */
        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(java.io.Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(java.io.Reader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Takes events from a StAX reader; only XmlException is declared here, as there is no file
         * or stream to open.
         */
        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(javax.xml.stream.XMLStreamReader xmlStreamReader) throws org.apache.xmlbeans.XmlException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(javax.xml.stream.XMLStreamReader xmlStreamReader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * Builds the value from a DOM node already in memory instead of from text.
         */
        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Overloads on the XmlBeans XMLInputStream type, whose read errors surface as that
         * package's XMLStreamException.
         */
        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.SamplePrecision parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SamplePrecision) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Wraps the given stream so events passing through it are checked against this type,
         * returning a stream rather than a SamplePrecision object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        private Factory() {
        }
    }
}
