package com.apple.jingle.leghorn.quicktime.compare.xml;

/**
 * XML Argument(@).
 */
public interface Argument extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is initialized, through its own class loader; the type
     * system name and handle must match the schema resources on that loader, or initialization
     * fails and every use of Argument errors.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Argument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("argument8ab3type");
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a detached, empty instance through the current thread's context type loader.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument newInstance() {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, null );
        }
        
        /**
         * The variants without options pass null, which means default options.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the text is not well-formed XML or does not fit the Argument
          // type.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options can change parsing, for example how whitespace or line numbers are kept.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file; failures opening or reading it surface as IOException rather
          // than XmlException.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL contents; errors reaching or reading the source surface as
          // IOException.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, options );
        }
        
        /** @param is a InputStream from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the stream to its end as raw bytes.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, null );
        }
        
        /** @param is a InputStream from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, options );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so the encoding named in any XML
          // declaration plays no part in reading them.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, null );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from the reader's current position, with no IOException since the reader is
          // already open.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, options );
        }
        
        /** @param node a Node to use as the source of an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is the source, so only XmlException can arise.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, null );
        }
        
        /** @param node a Node to use as the source of an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, options );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans stream type, which is not the StAX XMLStreamReader taken above.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, null );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.Argument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, options );
        }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so events are checked against the Argument type as they are read;
          // mismatches surface while reading, not here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, null );
        }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.apple.jingle.leghorn.quicktime.compare.xml.Argument.type, options );
        }
        
        /**
         * A private constructor keeps Factory purely static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
