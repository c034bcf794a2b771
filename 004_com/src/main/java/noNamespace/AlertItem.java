package noNamespace;

/**
 * An XML alertitem(@).
 *
 * This is a complex type.
 */
public interface AlertItem extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved when the interface is first used; if the named type system cannot be loaded from
     * this class loader, AlertItem fails to initialize at that point. AlertList names the same
     * type system, so the two must stay in step.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AlertItem.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0CA7EE2B63BBAED136F7FA587896F1B6").resolveHandle("alertitem0646type");
    
    /**
     * Gets the offset
     */
    long getOffset();
    
    /**
     * Gets (as xml) the offset
     */
    org.apache.xmlbeans.XmlLong xgetOffset();
    
    /**
     * True if the offset is set
     */
    boolean isSetOffset();
    
    /**
     * Sets the offset
     */
    void setOffset(long offset);
    
    /**
     * Sets (as xml) the offset
     */
    void xsetOffset(org.apache.xmlbeans.XmlLong offset);
    
    /**
     * Unsets the offset
     */
    void unsetOffset();
    
    /**
     * Gets the code
     */
    int getCode();
    
    /**
     * Gets (as xml) the code
     */
    org.apache.xmlbeans.XmlInt xgetCode();
    
    /**
     * True if the code is set
     */
    boolean isSetCode();
    
    /**
     * Sets the code
     */
    void setCode(int code);
    
    /**
     * Sets (as xml) the code
     */
    void xsetCode(org.apache.xmlbeans.XmlInt code);
    
    /**
     * Unsets the code
     */
    void unsetCode();
    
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
        /**
         * Builds an alert item that belongs to no document; offset, code and message all start
         * unset.
         */
        public static AlertItem newInstance() {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AlertItem.type, null ); }
        
        /**
         * The forms without options pass null, which means library defaults; the options forms
         * hand the caller's XmlOptions through unchanged.
         */
        public static AlertItem newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AlertItem.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static AlertItem parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the text is not well-formed or cannot be read as this type.
          // The cast relies on the loader returning an AlertItem for AlertItem.type.
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AlertItem.type, null ); }
        
        public static AlertItem parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AlertItem.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static AlertItem parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file, URL, stream and reader forms can also fail with IOException while the source
          // is read.
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AlertItem.type, null ); }
        
        public static AlertItem parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AlertItem.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static AlertItem parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AlertItem.type, null ); }
        
        public static AlertItem parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AlertItem.type, options ); }
        
        /** @param is an input stream containing the xml document to load */
        public static AlertItem parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AlertItem.type, null ); }
        
        public static AlertItem parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AlertItem.type, options ); }
        
        /** @param r a reader containing the xml document to load */
        public static AlertItem parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AlertItem.type, null ); }
        
        public static AlertItem parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AlertItem.type, options ); }
        
        /** @param sr an xml stream reader containing the document to load */
        public static AlertItem parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX reader form declares only XmlException, since no separate IO step is
          // involved.
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AlertItem.type, null ); }
        
        public static AlertItem parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AlertItem.type, options ); }
        
        /** @param node a DOM tree that contains the xml to parse */
        public static AlertItem parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AlertItem.type, null ); }
        
        public static AlertItem parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AlertItem.type, options ); }
        
        /**
         * XMLInputStream is the library's own stream type, not javax.xml.stream, and it adds
         * XMLStreamException to the possible failures.
         */
        public static AlertItem parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AlertItem.type, null ); }
        
        public static AlertItem parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AlertItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AlertItem.type, options ); }
        
        /**
         * Wraps the stream so that reading through it checks the content against AlertItem.type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AlertItem.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AlertItem.type, options ); }
        
        /**
         * The private constructor keeps the factory to its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
