/*
 * Declares an XML complex type whose only content is an optional message string. Its get, set,
 * isSet and unset accessors work on the plain value, and its xget and xset forms work on the
 * XmlString node itself. The nested Factory is the way to obtain instances: each of its methods
 * forwards to the context type loader along with the type handle below, and the overloads without
 * options pass null. Results are cast to this interface, which relies on the loader returning an
 * object of the requested type.
 */
package noNamespace;

/**
 * An XML alertitemQT(@).
 *
 * This is a complex type.
 */
public interface AlertItemQT extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, when the interface is first initialised, from the compiled type system
     * reached through this interface's class loader; the handle names the schema type that every
     * Factory method asks the loader to build or parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AlertItemQT.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848").resolveHandle("alertitemqt96e9type");
    
    /**
     * Gets the message
     */
    java.lang.String getMessage();
    
    /**
     * Gets (as xml) the message
     */
    org.apache.xmlbeans.XmlString xgetMessage();
    
    /**
     * True if the message is set
     */
    boolean isSetMessage();
    
    /**
     * Sets the message
     */
    void setMessage(java.lang.String message);
    
    /**
     * Sets (as xml) the message
     */
    void xsetMessage(org.apache.xmlbeans.XmlString message);
    
    /**
     * Unsets the message
     */
    void unsetMessage();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static AlertItemQT newInstance() {
          // Creates a new, empty instance, in which isSetMessage stays false until setMessage or
          // xsetMessage is called.
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AlertItemQT.type, null ); }
        
        public static AlertItemQT newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as above, except the given options reach the loader instead of null; passing null
          // here behaves like the no-argument form.
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AlertItemQT.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static AlertItemQT parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a whole XML document of this type; text that is not well-formed
          // XML is reported as XmlException.
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AlertItemQT.type, null ); }
        
        public static AlertItemQT parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AlertItemQT.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static AlertItemQT parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the named file; a file that cannot be opened or read raises
          // IOException, and bad XML raises XmlException.
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AlertItemQT.type, null ); }
        
        public static AlertItemQT parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AlertItemQT.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static AlertItemQT parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL; failures to open or read it are reported as
          // IOException.
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AlertItemQT.type, null ); }
        
        public static AlertItemQT parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AlertItemQT.type, options ); }
        
        /** @param is an input stream containing the xml document to load */
        public static AlertItemQT parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes bytes, so the parser works out the character encoding rather than the caller
          // supplying it.
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AlertItemQT.type, null ); }
        
        public static AlertItemQT parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AlertItemQT.type, options ); }
        
        /** @param r a reader containing the xml document to load */
        public static AlertItemQT parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters the Reader has already decoded, so any encoding named in the XML
          // declaration does not change how the text is read.
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AlertItemQT.type, null ); }
        
        public static AlertItemQT parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AlertItemQT.type, options ); }
        
        /** @param sr an xml stream reader containing the document to load */
        public static AlertItemQT parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the events the StAX reader delivers; unlike the stream and file
          // forms, it declares no IOException.
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AlertItemQT.type, null ); }
        
        public static AlertItemQT parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AlertItemQT.type, options ); }
        
        /** @param node a DOM tree that contains the xml to parse */
        public static AlertItemQT parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads an existing DOM node into a new object of this type; no I/O is involved, so only
          // XmlException is declared.
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AlertItemQT.type, null ); }
        
        public static AlertItemQT parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AlertItemQT.type, options ); }
        
        public static AlertItemQT parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Works the same way for the library's own XMLInputStream type, whose read errors
          // surface as XMLStreamException.
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AlertItemQT.type, null ); }
        
        public static AlertItemQT parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AlertItemQT.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object; instead it returns a stream that passes the input's events through
          // while checking them against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AlertItemQT.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This is the options variant; passing null makes it identical to the overload above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AlertItemQT.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
