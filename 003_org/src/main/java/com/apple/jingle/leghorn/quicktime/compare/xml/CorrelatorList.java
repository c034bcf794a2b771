package com.apple.jingle.leghorn.quicktime.compare.xml;

import org.apache.xmlbeans.XmlObject;

/**
 * XML CorrelatorList(@).
 *
 * This is a complex type.
 */
public interface CorrelatorList extends XmlObject
{
    /**
     * Shares the type system name with Argument, so both resolve from the same schema resources;
     * only the handle differs, and a wrong handle fails class initialization for every user of
     * CorrelatorList.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CorrelatorList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("correlatorlist8d38type");
    
    /**
     * Gets array of all "correlator" elements
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorRes[] getCorrelatorArray();
    
    /**
     * Gets ith "correlator" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorRes getCorrelatorArray(int i);
    
    /**
     * Returns number of "correlator" element
     */
    int sizeOfCorrelatorArray();
    
    /**
     * Sets array of all "correlator" element
     */
    void setCorrelatorArray(com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorRes[] correlatorArray);
    
    /**
     * Sets ith "correlator" element
     */
    void setCorrelatorArray(int i, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorRes correlator);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "correlator" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorRes insertNewCorrelator(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "correlator" element
     */
    com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorRes addNewCorrelator();
    
    /**
     * Removes the ith "correlator" element
     */
    void removeCorrelator(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a detached list with no correlator elements, so sizeOfCorrelatorArray starts at
         * 0 and getCorrelatorArray returns an empty array.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList newInstance() {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, null );
        }
        
        /**
         * Null options in the variant above mean default settings; a non-null value here changes
         * how the instance is created.
         */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException for malformed XML or content that does not fit the CorrelatorList
          // type; the correlator children are reachable through the interface methods once parsed.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options apply to this parse only and are not kept on the returned list.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file; problems opening or reading it arrive as IOException, schema or
          // syntax problems as XmlException.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file source, with parse options.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the contents behind the URL; failures to reach or read them surface as
          // IOException.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same URL source, with parse options.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, options );
        }
        
        /** @param is a InputStream from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes the byte stream to its end.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, null );
        }
        
        /** @param is a InputStream from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same byte stream source, with parse options.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, options );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already decoded characters, so any encoding in the XML declaration does not
          // govern decoding.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, null );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same character source, with parse options.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from the StAX reader's current position; no IOException is declared because the
          // reader is already open.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same StAX source, with parse options.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, options );
        }
        
        /** @param node a Node to use as the source of an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is the source, so XmlException is the only checked failure.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, null );
        }
        
        /** @param node a Node to use as the source of an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same DOM source, with parse options.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, options );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans stream type, which differs from the StAX reader above and may also
          // raise XMLStreamException.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, null );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same XMLBeans stream source, with parse options.
          return (com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, options );
        }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against CorrelatorList as the caller reads
          // them; errors appear during reading, not when this returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, null );
        }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList.type, options );
        }
        
        /**
         * A private constructor keeps Factory purely static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
