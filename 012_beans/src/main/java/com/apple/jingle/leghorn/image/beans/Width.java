/*
 * Binds an integer-valued XML schema type for widths to Java and provides a static factory for it.
 * The type constant is resolved once, on first use of the interface, from a schema type system
 * found through this interface's class loader. Every factory method passes that constant to the
 * context type loader, which creates or parses the object, so the cast to Width in each method
 * matches what the loader built. Passing null options, as the one-argument overloads do, leaves
 * the loader's defaults in place.
 */
package com.apple.jingle.leghorn.image.beans;

/**
 * As an XmlInteger, a width's number is accessed through the inherited integer getters and
 * setters; nothing in this interface narrows its range beyond what the schema type declares.
 */
public interface Width extends org.apache.xmlbeans.XmlInteger {
    /**
     * Loaded from the same type system resource name as SamplePrecision; only the handle differs,
     * selecting this type within it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Width.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s1112331998E86548B3C16022FBF3729C").resolveHandle("width3cfdtype");

    /**
     * Static-only factory; the private constructor at its end blocks instances.
     */
    public static final class Factory {
        public static com.apple.jingle.leghorn.image.beans.Width newInstance() {
            // Returns a new, empty Width bound to the schema type, to be filled through the
            // XmlInteger setters.
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * The options are passed to the loader unchanged for creation.
         */
        public static com.apple.jingle.leghorn.image.beans.Width newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Treats the string as a complete XML document; any parse error is reported as
         * XmlException.
         */
        public static com.apple.jingle.leghorn.image.beans.Width parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.Width parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads add IOException for failures while
         * reading the source.
         */
        public static com.apple.jingle.leghorn.image.beans.Width parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.Width parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.apple.jingle.leghorn.image.beans.Width parse(java.net.URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.Width parse(java.net.URL url, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static com.apple.jingle.leghorn.image.beans.Width parse(java.io.InputStream inputStream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.Width parse(java.io.InputStream inputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static com.apple.jingle.leghorn.image.beans.Width parse(java.io.Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.Width parse(java.io.Reader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * StAX source; no IOException is declared here.
         */
        public static com.apple.jingle.leghorn.image.beans.Width parse(javax.xml.stream.XMLStreamReader xmlStreamReader) throws org.apache.xmlbeans.XmlException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.Width parse(javax.xml.stream.XMLStreamReader xmlStreamReader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * Parses from a DOM node already in memory.
         */
        public static com.apple.jingle.leghorn.image.beans.Width parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.Width parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes the XmlBeans XMLInputStream type, whose read errors surface as that package's
         * XMLStreamException.
         */
        public static com.apple.jingle.leghorn.image.beans.Width parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static com.apple.jingle.leghorn.image.beans.Width parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Returns a wrapping stream whose events are validated against this type, instead of a
         * Width object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        /**
         * Private so Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
