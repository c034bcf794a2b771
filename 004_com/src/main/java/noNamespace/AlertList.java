package noNamespace;

/**
 * An XML alertlist(@).
 *
 * This is a complex type.
 */
public interface AlertList extends org.apache.xmlbeans.XmlObject
{
    /**
     * Shares its type system name with AlertItem, so the list and its alert entries resolve from
     * one compiled schema. Changing one name without the other splits them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AlertList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0CA7EE2B63BBAED136F7FA587896F1B6").resolveHandle("alertlist3bd1type");
    
    /**
     * Gets array of all "alert" elements
     */
    AlertItem[] getAlertArray();
    
    /**
     * Gets ith "alert" element
     */
    AlertItem getAlertArray(int i);
    
    /**
     * Returns number of "alert" element
     */
    int sizeOfAlertArray();
    
    /**
     * Sets array of all "alert" element
     */
    void setAlertArray(AlertItem[] alertArray);
    
    /**
     * Sets ith "alert" element
     */
    void setAlertArray(int i, AlertItem alert);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "alert" element
     */
    AlertItem insertNewAlert(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "alert" element
     */
    AlertItem addNewAlert();
    
    /**
     * Removes the ith "alert" element
     */
    void removeAlert(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new list holds no alert elements, so sizeOfAlertArray is 0 until one is added.
         */
        public static AlertList newInstance() {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AlertList.type, null ); }
        
        /**
         * Null options in the short form mean library defaults. Here the caller's options are
         * passed through unchanged.
         */
        public static AlertList newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AlertList.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static AlertList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the text is not well-formed or cannot be read as an alert
          // list. The cast relies on the loader returning an AlertList for AlertList.type.
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AlertList.type, null ); }
        
        public static AlertList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AlertList.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static AlertList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file, URL, stream and reader forms can also fail with IOException while the source
          // is read.
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AlertList.type, null ); }
        
        public static AlertList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AlertList.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static AlertList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AlertList.type, null ); }
        
        public static AlertList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AlertList.type, options ); }
        
        /** @param is an input stream containing the xml document to load */
        public static AlertList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AlertList.type, null ); }
        
        public static AlertList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AlertList.type, options ); }
        
        /** @param r a reader containing the xml document to load */
        public static AlertList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AlertList.type, null ); }
        
        public static AlertList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AlertList.type, options ); }
        
        /** @param sr an xml stream reader containing the document to load */
        public static AlertList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX reader and DOM forms declare only XmlException, since the caller has already
          // opened the content.
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AlertList.type, null ); }
        
        public static AlertList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AlertList.type, options ); }
        
        /** @param node a DOM tree that contains the xml to parse */
        public static AlertList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AlertList.type, null ); }
        
        public static AlertList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AlertList.type, options ); }
        
        /**
         * XMLInputStream is the library's own stream type, not javax.xml.stream, and it adds
         * XMLStreamException to the failures.
         */
        public static AlertList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AlertList.type, null ); }
        
        public static AlertList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AlertList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AlertList.type, options ); }
        
        /**
         * Wraps the stream so that reading through it checks the content against AlertList.type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AlertList.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AlertList.type, options ); }
        
        /**
         * The private constructor keeps the factory to its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
