/*
 * Binds a complex schema type holding two non-negative integer values, x and y. Each value is
 * exposed twice: getX and setX work with BigInteger, while xgetX and xsetX work with
 * XmlNonNegativeInteger, the schema-typed view of the same value. BigInteger is used because the
 * XML non-negative integer type has no upper bound, so a value such as 2^64 fits where a long
 * would overflow. The type constant comes from the same type-system resource as CodecDetails. The
 * nested Factory passes it to the thread's context type loader for every creation, parse and
 * validating-stream call.
 */
package noNamespace;

/**
 * The ColorPrimary schema type.
 *
 * This is a complex type.
 */
public interface ColorPrimary extends org.apache.xmlbeans.XmlObject
{
    /**
     * Shares its type-system resource with CodecDetails, and only the handle differs, picking this
     * complex type out of the same system. Resolution happens once, at interface initialisation,
     * through ColorPrimary's own class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ColorPrimary.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sA80E7B9B364101F53248165C4C54C501").resolveHandle("colorprimaryfa28type");
    
    /**
     * Gets the x value
     */
    java.math.BigInteger getX();
    
    /**
     * Gets (as xml) the x value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetX();
    
    /**
     * Sets the x value
     */
    void setX(java.math.BigInteger x);
    
    /**
     * Sets (as xml) the x value
     */
    void xsetX(org.apache.xmlbeans.XmlNonNegativeInteger x);
    
    /**
     * Gets the y value
     */
    java.math.BigInteger getY();
    
    /**
     * Gets (as xml) the y value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetY();
    
    /**
     * Sets the y value
     */
    void setY(java.math.BigInteger y);
    
    /**
     * Sets (as xml) the y value
     */
    void xsetY(org.apache.xmlbeans.XmlNonNegativeInteger y);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static noNamespace.ColorPrimary newInstance() {
          // Creates a new instance of the complex type, whose x and y are then filled in through
          // the setters.
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ColorPrimary.type, null );
        }
        
        public static noNamespace.ColorPrimary newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // Caller options go straight to the loader, and null gives the same result as the
          // no-argument form.
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ColorPrimary.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.ColorPrimary parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses XML text and casts the result to this interface. Content that cannot be parsed
          // raises XmlException.
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.ColorPrimary.type, null );
        }
        
        public static noNamespace.ColorPrimary parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Variant of string parsing that takes options; otherwise it behaves like the form
          // above.
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.ColorPrimary.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.ColorPrimary parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access problems are reported as IOException, distinct from XmlException for
          // content problems.
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.ColorPrimary.type, null );
        }
        
        public static noNamespace.ColorPrimary parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.ColorPrimary.type, options );
        }
        
        public static noNamespace.ColorPrimary parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so connection failures arrive as IOException.
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.ColorPrimary.type, null );
        }
        
        public static noNamespace.ColorPrimary parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.ColorPrimary.type, options );
        }
        
        public static noNamespace.ColorPrimary parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, with both read failures and content failures declared.
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.ColorPrimary.type, null );
        }
        
        public static noNamespace.ColorPrimary parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.ColorPrimary.type, options );
        }
        
        public static noNamespace.ColorPrimary parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes character-based input, where the reader has already done the byte decoding.
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.ColorPrimary.type, null );
        }
        
        public static noNamespace.ColorPrimary parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.ColorPrimary.type, options );
        }
        
        public static noNamespace.ColorPrimary parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // StAX events supply the document, and only XmlException is declared.
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.ColorPrimary.type, null );
        }
        
        public static noNamespace.ColorPrimary parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.ColorPrimary.type, options );
        }
        
        public static noNamespace.ColorPrimary parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Parses from a DOM node already in memory, so no IOException is declared.
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.ColorPrimary.type, null );
        }
        
        public static noNamespace.ColorPrimary parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.ColorPrimary.type, options );
        }
        
        public static noNamespace.ColorPrimary parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans event stream, and its own XMLStreamException may propagate.
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.ColorPrimary.type, null );
        }
        
        public static noNamespace.ColorPrimary parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.ColorPrimary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.ColorPrimary.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapper that checks events against this complex type as they are
          // read, for example whether x and y hold values allowed by their non-negative type. No
          // ColorPrimary is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.ColorPrimary.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with the caller's options forwarded unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.ColorPrimary.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
}
