/*
 * Gives the info dictionary element a typed XmlBeans interface that declares no accessors of its
 * own, so its content is reached through the inherited XmlObject methods such as newCursor or
 * selectPath. The interface resolves its SchemaType once into type, from a compiled type system
 * found through its own class loader. The nested Factory turns every creation, parse or
 * validating-stream request into one call on the context type loader with that type, and casts the
 * result back to this interface. Each input source has a pair of overloads that differ only in
 * whether XmlOptions are passed, and the one-argument form passes null.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

/**
 * A XML schema for a Core Audio CAF format info dictionary element.
 *
 * @see org.apache.xmlbeans.XmlObject
 */
public interface InfoDictionary extends org.apache.xmlbeans.XmlObject
{
    /**
     * Set when the interface is initialized: the named compiled type system is loaded through this
     * interface's class loader, and the handle string picks this element's type out of it. Every
     * Factory method passes this one value, so all of them build and parse against the same schema
     * type. The type comes from this interface's class loader, while the Factory calls go through
     * the loader tied to the current thread's context class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InfoDictionary.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle("infodictionary4e8dtype");
    
    /**
     * A factory class with utility methods for creating instances
     * of InfoDictionary
     */
    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this type with default options. The context type loader
         * creates the object for exactly this schema type, which is why the cast to this interface
         * holds.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary newInstance() {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given options steer how the new instance
         * is created. Passing null here matches the no-argument form.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML document held in memory as text and binds it to this type.
          // Malformed or unbindable text surfaces as XmlException rather than a null result.
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * The options given here take the place of the null passed by the one-argument form above.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the document from the file. IOException covers failures to read the
          // file, and XmlException covers failures to parse it.
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL and parses it, so reading or connection failures
         * appear as IOException.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses from a byte stream, leaving the XML parser to work out the character encoding
         * from the bytes.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses from a character stream, so the characters are already decoded and the reader
         * decides their encoding.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the object from the events of a StAX reader; only XmlException is declared,
         * because any read failure is reported through that.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of from serialized text.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Same binding as the other parse forms, fed from the XmlBeans XMLInputStream event API,
         * whose read errors arrive as XMLStreamException.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapped XMLInputStream that checks the events it passes on against this type,
         * rather than building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory holds only static methods, so the private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
