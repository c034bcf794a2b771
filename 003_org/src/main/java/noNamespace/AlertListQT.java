package noNamespace;

/**
 * An XML AlertListQT(@).
 *
 * This is a complex type.
 */
public interface AlertListQT extends org.apache.xmlbeans.XmlObject
{
    /**
     * Uses the same type system name as AlertItemQT, so both types come from one compiled schema
     * and only the handle differs. Both names must match the compiled resources on the classpath
     * for the lookup to succeed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AlertListQT.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("alertlistqt95b4type");
    
    /**
     * Gets array of all alert elements
     */
    noNamespace.AlertItemQT[] getAlertArray();
    
    /**
     * Gets ith alert element
     */
    noNamespace.AlertItemQT getAlertArray(int i);
    
    /**
     * Returns number of alert elements
     */
    int sizeOfAlertArray();
    
    /**
     * Sets array of all alert elements
     */
    void setAlertArray(noNamespace.AlertItemQT[] alertArray);
    
    /**
     * Sets ith alert element
     */
    void setAlertArray(int i, noNamespace.AlertItemQT alert);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith alert element
     */
    noNamespace.AlertItemQT insertNewAlert(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last alert element
     */
    noNamespace.AlertItemQT addNewAlert();
    
    /**
     * Removes the ith alert element
     */
    void removeAlert(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new list has no alert children, so sizeOfAlertArray reports 0 until alerts are added.
         */
        public static noNamespace.AlertListQT newInstance()
        {
          // The loader comes from the thread's context class loader at call time, not from the
          // loader that resolved type above. Where several class loaders are in play, these two
          // can differ.
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.AlertListQT.type, null );
        }
        
        /**
         * Passing null options is the same as calling the overload above.
         */
        public static noNamespace.AlertListQT newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.AlertListQT.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.AlertListQT parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Throws XmlException for malformed text or content that is not of this type. After
          // parsing, the alerts are reached through getAlertArray.
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.AlertListQT.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.AlertListQT parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.AlertListQT.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.AlertListQT parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // IOException covers failures reading the file; XmlException covers problems in the XML
          // it contains.
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.AlertListQT.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.AlertListQT parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.AlertListQT.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static noNamespace.AlertListQT parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The resource is fetched during this call, so any delay in reading it blocks here.
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.AlertListQT.type, null );
        }
        
        /** @param u the url from which to load an xml document */
        public static noNamespace.AlertListQT parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.AlertListQT.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static noNamespace.AlertListQT parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte input: the parser determines the character encoding from the document.
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.AlertListQT.type, null );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static noNamespace.AlertListQT parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.AlertListQT.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static noNamespace.AlertListQT parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character input: decoding is already done, so an encoding declaration in the document
          // is not used.
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.AlertListQT.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static noNamespace.AlertListQT parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.AlertListQT.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static noNamespace.AlertListQT parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.AlertListQT.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static noNamespace.AlertListQT parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.AlertListQT.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static noNamespace.AlertListQT parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Content under the node must be readable as this type, or XmlException is thrown.
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.AlertListQT.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static noNamespace.AlertListQT parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.AlertListQT.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static noNamespace.AlertListQT parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Deprecated streaming form; the XMLStreamReader overload covers the same input.
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.AlertListQT.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static noNamespace.AlertListQT parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (noNamespace.AlertListQT) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.AlertListQT.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so its events are checked against this type while they are read.
          // Nothing is parsed into an AlertListQT.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.AlertListQT.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.AlertListQT.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
