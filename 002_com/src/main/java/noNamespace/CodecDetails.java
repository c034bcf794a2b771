/*
 * Binds a schema type that declares no accessors of its own, so its content is read and changed
 * through the general XmlObject API. The type constant links the interface to its compiled schema
 * type. Each Factory method hands that constant to the thread's context type loader, so creating,
 * parsing and validating all target one type. Overloads come in pairs that differ only in the
 * options argument, and the short form passes null. The constant is resolved when the interface is
 * first initialised, so the schema resource must be reachable at that point.
 */
package noNamespace;

/**
 * The CodecDetails schema type.
 */
public interface CodecDetails extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up through the class loader that loaded this interface rather than the thread's
     * context loader, then narrowed to one type by its handle. Every Factory method reads this
     * field, so a failed lookup here leaves the whole Factory unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CodecDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sA80E7B9B364101F53248165C4C54C501").resolveHandle("codecdetails1b50type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this type. Passing null options gives the loader's
         * default behaviour.
         */
        public static noNamespace.CodecDetails newInstance() {
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.CodecDetails.type, null );
        }
        
        /**
         * Passing null here is identical to calling the no-argument form, since that form forwards
         * null to the same call.
         */
        public static noNamespace.CodecDetails newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.CodecDetails.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.CodecDetails parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Treats the string as XML text and casts the parsed result to this interface. Malformed
          // markup is reported as XmlException.
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.CodecDetails.type, null );
        }
        
        public static noNamespace.CodecDetails parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.CodecDetails.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.CodecDetails parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file system, so a missing or unreadable file surfaces as IOException,
          // separate from XmlException for bad content.
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.CodecDetails.type, null );
        }
        
        public static noNamespace.CodecDetails parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.CodecDetails.type, options );
        }
        
        public static noNamespace.CodecDetails parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader dereferences the URL itself, so connection or protocol failures arrive as
          // IOException.
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.CodecDetails.type, null );
        }
        
        public static noNamespace.CodecDetails parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.CodecDetails.type, options );
        }
        
        public static noNamespace.CodecDetails parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes from the caller's stream. Read failures arrive as IOException and content
          // errors as XmlException.
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.CodecDetails.type, null );
        }
        
        public static noNamespace.CodecDetails parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.CodecDetails.type, options );
        }
        
        public static noNamespace.CodecDetails parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes already-decoded characters from the reader rather than raw bytes.
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.CodecDetails.type, null );
        }
        
        public static noNamespace.CodecDetails parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.CodecDetails.type, options );
        }
        
        public static noNamespace.CodecDetails parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX reader. Only XmlException is declared here, unlike the file,
          // URL, stream and reader forms.
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.CodecDetails.type, null );
        }
        
        public static noNamespace.CodecDetails parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.CodecDetails.type, options );
        }
        
        public static noNamespace.CodecDetails parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of reading text.
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.CodecDetails.type, null );
        }
        
        public static noNamespace.CodecDetails parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.CodecDetails.type, options );
        }
        
        public static noNamespace.CodecDetails parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans event stream type. Stream failures are declared as that library's
          // XMLStreamException.
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.CodecDetails.type, null );
        }
        
        public static noNamespace.CodecDetails parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.CodecDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.CodecDetails.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream, not a parsed object. Events are checked against this schema
          // type as the caller reads them, so problems surface during iteration rather than at
          // this call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.CodecDetails.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.CodecDetails.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
}
