package noNamespace;

/**
 * An XML AlertItemQT(@).
 *
 * This is a complex type.
 */
public interface AlertItemQT extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is initialised, from the compiled schema type system
     * found through this interface's class loader. Both the system name and the type handle must
     * match the compiled schema resources on the classpath for the lookup to succeed. Every
     * Factory method depends on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AlertItemQT.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("alertitemqt96e9type");
    
    /**
     * Gets the message value
     */
    java.lang.String getMessage();
    
    /**
     * Gets (as xml) the message value
     */
    org.apache.xmlbeans.XmlString xgetMessage();
    
    /**
     * True if the message value is set
     */
    boolean isSetMessage();
    
    /**
     * Sets the message value
     */
    void setMessage(java.lang.String message);
    
    /**
     * Sets (as xml) the message value
     */
    void xsetMessage(org.apache.xmlbeans.XmlString message);
    
    /**
     * Unsets the message value
     */
    void unsetMessage();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new instance starts with no message set, so isSetMessage reports false until one is
         * given.
         */
        public static noNamespace.AlertItemQT newInstance()
        {
          // The context type loader follows the current thread's context class loader. That loader
          // may differ from the one used to resolve type above.
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.AlertItemQT.type, null );
        }
        
        /**
         * Null options behave like the no-options overload, which passes null itself.
         */
        public static noNamespace.AlertItemQT newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.AlertItemQT.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.AlertItemQT parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Fails with XmlException when the text is not well-formed XML or its content cannot be
          // read as this type.
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.AlertItemQT.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.AlertItemQT parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.AlertItemQT.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.AlertItemQT parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Problems reading the file surface as IOException; problems with the XML itself surface
          // as XmlException.
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.AlertItemQT.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.AlertItemQT parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.AlertItemQT.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static noNamespace.AlertItemQT parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The URL is opened and read during this call, so the call blocks until the content has
          // been fetched.
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.AlertItemQT.type, null );
        }
        
        /** @param u the url from which to load an xml document */
        public static noNamespace.AlertItemQT parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.AlertItemQT.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static noNamespace.AlertItemQT parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte input: the parser works out the character encoding from the document itself.
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.AlertItemQT.type, null );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static noNamespace.AlertItemQT parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.AlertItemQT.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static noNamespace.AlertItemQT parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character input is already decoded, so any encoding declaration in the document plays
          // no part in decoding.
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.AlertItemQT.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static noNamespace.AlertItemQT parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.AlertItemQT.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static noNamespace.AlertItemQT parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.AlertItemQT.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static noNamespace.AlertItemQT parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.AlertItemQT.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static noNamespace.AlertItemQT parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // The node's content must be readable as this type, or XmlException is thrown.
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.AlertItemQT.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static noNamespace.AlertItemQT parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.AlertItemQT.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static noNamespace.AlertItemQT parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Deprecated overload for the library's older stream type; the XMLStreamReader overload
          // accepts the same kind of input.
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.AlertItemQT.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static noNamespace.AlertItemQT parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (noNamespace.AlertItemQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.AlertItemQT.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream that checks events against this type as they are read. It does not
          // produce an AlertItemQT.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.AlertItemQT.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.AlertItemQT.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
