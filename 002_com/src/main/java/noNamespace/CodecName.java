/*
 * Binds a schema type that restricts the built-in XML string type, so an instance carries one
 * string value handled through the XmlString API. The type constant resolves it from a compiled
 * type system different from the one that CodecDetails and ColorPrimary share. The nested Factory
 * routes creation, parsing and validating-stream wrapping through the thread's context type
 * loader, always passing this type's constant. Each overload pair differs only by a null or a
 * caller-supplied XmlOptions. All Factory methods depend on the constant being loaded when the
 * interface initialises.
 */
package noNamespace;

/**
 * A string type.
 * Java type: noNamespace.CodecName
 */
public interface CodecName extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved through this interface's own class loader, while the Factory goes through the
     * thread's context loader. The casts in each Factory method assume that loader yields objects
     * implementing this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CodecName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE75BD3EED45AAB7202EAF8B6E2386543").resolveHandle("codecname9c3dtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static noNamespace.CodecName newInstance() {
          // Creates a fresh instance of this string type with default options.
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.CodecName.type, null );
        }
        
        public static noNamespace.CodecName newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // Options are forwarded untouched, and null reproduces the no-argument form exactly.
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.CodecName.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.CodecName parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The argument is XML markup to be parsed, not the string value itself. To hold a plain
          // value, create an instance and set the value through the XmlString API.
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.CodecName.type, null );
        }
        
        public static noNamespace.CodecName parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.CodecName.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.CodecName parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File-based parsing adds IOException for access problems on top of XmlException for
          // invalid content.
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.CodecName.type, null );
        }
        
        public static noNamespace.CodecName parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.CodecName.type, options );
        }
        
        public static noNamespace.CodecName parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, and fetch failures are reported as
          // IOException.
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.CodecName.type, null );
        }
        
        public static noNamespace.CodecName parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.CodecName.type, options );
        }
        
        public static noNamespace.CodecName parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a byte stream supplied by the caller.
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.CodecName.type, null );
        }
        
        public static noNamespace.CodecName parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.CodecName.type, options );
        }
        
        public static noNamespace.CodecName parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters rather than bytes, so the reader has already done the decoding.
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.CodecName.type, null );
        }
        
        public static noNamespace.CodecName parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.CodecName.type, options );
        }
        
        public static noNamespace.CodecName parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Consumes StAX events. No IOException is declared because the reader handles the input
          // itself.
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.CodecName.type, null );
        }
        
        public static noNamespace.CodecName parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.CodecName.type, options );
        }
        
        public static noNamespace.CodecName parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Parses an existing DOM node into this type.
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.CodecName.type, null );
        }
        
        public static noNamespace.CodecName parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.CodecName.type, options );
        }
        
        public static noNamespace.CodecName parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans event stream, whose failures are declared as
          // XMLStreamException.
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.CodecName.type, null );
        }
        
        public static noNamespace.CodecName parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.CodecName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.CodecName.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a stream that validates against this string type as it is read. Nothing is
          // parsed or returned as CodecName.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.CodecName.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the caller's options passed through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.CodecName.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
}
