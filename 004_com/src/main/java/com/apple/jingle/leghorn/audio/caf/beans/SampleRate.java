/*
 * Binds the sample rate element to a typed XmlBeans interface that extends XmlFloat, so the rate
 * itself is the element's float content, read and written with the inherited float accessors.
 * Alongside that number the element carries a units string, reachable as a plain String or,
 * through the x-prefixed pair, as an XmlString value object. The schema type is resolved once into
 * type, and the nested Factory sends every creation and parse request to the context type loader
 * with that type and casts the result back. Each input source has two overloads, and the one
 * without options passes null.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

/**
 * An XML schema for a Core Audio CAF format sample rate field.  Sample
 * rate element have a float value and a units value for specifying the unit
 * used to measure the sample rate.  To obtain the sample rate as a 
 * java float type simply invoke getFloatValue() on a sample rate element.
 *
 * @see org.apache.xmlbeans.XmlFloat
 */
public interface SampleRate extends org.apache.xmlbeans.XmlFloat
{
    /**
     * Set when the interface is initialized, by loading the named compiled type system through
     * this interface's class loader and picking this element's type out of it by its handle
     * string. All Factory methods reuse this one value, so they always bind to the sample rate
     * type, whose float base comes from XmlFloat.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SampleRate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle("samplerate144ctype");
    
    /**
     * Gets the units
     */
    java.lang.String getUnits();
    
    /**
     * Gets (as xml) the units
     */
    org.apache.xmlbeans.XmlString xgetUnits();
    
    /**
     * Sets the units
     */
    void setUnits(java.lang.String units);
    
    /**
     * Sets (as xml) the units
     */
    void xsetUnits(org.apache.xmlbeans.XmlString units);
    
    /**
     * A factory class with utility methods for creating instances
     * of SampleRate
     */
    public static final class Factory
    {
        /**
         * Creates a new, empty sample rate with default options; neither the float value nor the
         * units are set until a caller assigns them.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate newInstance() {
          // The context type loader builds the object for exactly this schema type, which is why
          // the cast to SampleRate holds.
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options steer how the instance is created.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML document held as text; content that is not well-formed XML
          // raises XmlException instead of returning null.
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * The options given here take the place of the null that the one-argument form passes.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. IOException covers failures to read the file, and
          // XmlException covers XML that cannot be parsed or bound.
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so access failures surface as
         * IOException.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses from raw bytes, leaving the XML parser to detect the character encoding.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses from already-decoded characters, so the reader decides the encoding.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the element from StAX reader events; only XmlException is declared, because
         * stream errors are reported through it.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Binds from an existing DOM node rather than from serialized text.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Binds from the XmlBeans XMLInputStream event API, whose read errors arrive as
         * XMLStreamException.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.SampleRate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SampleRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapped XMLInputStream that validates passing events against the sample rate
         * type instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating-stream form with options, otherwise the same call as the form above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory has only static methods, so the private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
