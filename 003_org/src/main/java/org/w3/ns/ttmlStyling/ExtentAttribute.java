package org.w3.ns.ttmlStyling;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML attribute(@http://www.w3.org/ns/ttml#styling).
 *
 * This is a complex type.
 */
public interface ExtentAttribute extends XmlObject
{
    /**
     * Resolved at interface initialization through this class's loader. Unlike the enumerated
     * styling attributes, getExtent and setExtent use a plain String. Only xgetExtent and
     * xsetExtent carry the schema's Extent type, so a string set through setExtent is not typed as
     * Extent at that point. If the type system or handle cannot be found, every Factory method
     * here stops working.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ExtentAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("extentd7b5attrtypetype");
    
    /**
     * Gets the "extent" attribute
     */
    java.lang.String getExtent();
    
    /**
     * Gets (as xml) the "extent" attribute
     */
    org.w3.ns.ttmlDatatype.Extent xgetExtent();
    
    /**
     * True if has "extent" attribute
     */
    boolean isSetExtent();
    
    /**
     * Sets the "extent" attribute
     */
    void setExtent(java.lang.String extent);
    
    /**
     * Sets (as xml) the "extent" attribute
     */
    void xsetExtent(org.w3.ns.ttmlDatatype.Extent extent);
    
    /**
     * Unsets the "extent" attribute
     */
    void unsetExtent();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The returned instance has no "extent" attribute yet, and isSetExtent stays false until
         * setExtent or xsetExtent is called. Null options select defaults.
         */
        public static org.w3.ns.ttmlStyling.ExtentAttribute newInstance() {
          // The thread context type loader does the creation. The cast to ExtentAttribute succeeds
          // only when that loader and this interface's loader share the same generated classes.
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.ExtentAttribute.type, null );
        }
        
        /**
         * Options influence how the instance is created, never which schema type it has.
         */
        public static org.w3.ns.ttmlStyling.ExtentAttribute newInstance(XmlOptions options) {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.ExtentAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(java.lang.String xmlAsString) throws XmlException {
          // Expects a complete XML document in the string. Malformed input is reported through
          // XmlException.
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.ExtentAttribute.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.ExtentAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(java.io.File file) throws XmlException, java.io.IOException {
          // File-based loading adds IOException for read failures, kept apart from XmlException
          // for content problems. The URL, InputStream and Reader overloads behave the same way.
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.ExtentAttribute.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.ExtentAttribute.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.ExtentAttribute.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.ExtentAttribute.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.ExtentAttribute.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.ExtentAttribute.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.ExtentAttribute.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.ExtentAttribute.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // StAX readers and DOM nodes are consumed as already-open sources, so only XmlException
          // is declared.
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.ExtentAttribute.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.ExtentAttribute.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(org.w3c.dom.Node node) throws XmlException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.ExtentAttribute.type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.ExtentAttribute.type, options );
        }
        
        /**
         * Accepts XMLBeans' own XMLInputStream, not the javax.xml.stream API. Its
         * XMLStreamException may be thrown while events are read.
         */
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.ExtentAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.ExtentAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.ExtentAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.ExtentAttribute.type, options );
        }
        
        /**
         * Returns a stream wrapper instead of an ExtentAttribute. Events are validated against
         * this type while the caller reads from it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.ExtentAttribute.type, null );
        }
        
        /**
         * Options are forwarded to the validating wrapper. Null means defaults, as above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.ExtentAttribute.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
