/*
 * Declares SampleRate2, a schema float value that also carries a string Units attribute, bound to
 * a compiled schema type held in the static type field. The field is resolved once, using the
 * class loader that loaded SampleRate2 itself, and SampleRate2Lookup caches the loaded Class.
 * Every Factory method hands that same type to the current context type loader, so each created or
 * parsed object is requested as a SampleRate2 and then cast. Units can be read and written either
 * as a plain String or as an XmlString.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

/**
 * This is a complex type.
 */
public interface SampleRate2 extends org.apache.xmlbeans.XmlFloat {
    /**
     * The first read of SampleRate2Lookup.sampleRate2Class finds it null, so it is loaded by name
     * with Class.forName and stored; later reads reuse the stored Class. A missing class surfaces
     * as NoClassDefFoundError wrapping the ClassNotFoundException. That class's loader locates the
     * named type system, and resolveHandle maps the handle to the SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (SampleRate2Lookup.sampleRate2Class == null
                ? (SampleRate2Lookup.sampleRate2Class =
                    SampleRate2Lookup.loadClass("com.apple.jingle.leghorn.audio.caf.beans.SampleRate2"))
                : SampleRate2Lookup.sampleRate2Class)
                    .getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F")
                    .resolveHandle("samplerate27566type");

    /**
     * Gets the Units attribute
     */
    java.lang.String getUnits();

    /**
     * Gets (as xml) the Units attribute
     */
    org.apache.xmlbeans.XmlString xgetUnits();

    /**
     * Sets the Units attribute
     */
    void setUnits(java.lang.String units);

    /**
     * Sets (as xml) the Units attribute
     */
    void xsetUnits(org.apache.xmlbeans.XmlString units);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds an empty SampleRate2 with default options, since null options means none are
         * applied.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 newInstance() {
          // The loader is looked up on every call, but type stays fixed to the one resolved from
          // SampleRate2's own class loader.
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, except that the caller's options are passed through to the
         * loader.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type and fails with XmlException when it
          // cannot.
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Every overload without options forwards null, so it behaves exactly like this form
          // called with null options.
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file's contents; I/O failures come back as IOException, kept separate from
          // XML errors.
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Reads the document from the URL, so network or access failures also raise IOException.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * The bytes are decoded by the loader, because no character encoding is supplied here.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * A Reader supplies characters that are already decoded, so any encoding declared in the
         * XML does not control decoding.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Reads from a StAX reader that the caller has already opened; no IOException is declared
         * on this path.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the object from an existing DOM node instead of from serialized text.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Parses from the XMLBeans XMLInputStream, whose read errors arrive as XMLStreamException.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Wraps the stream so that its events are checked against type while they are read, rather
         * than returning a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Options given here go to the validating wrapper and not to any parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Factory is only a holder for static methods, so it can never be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
