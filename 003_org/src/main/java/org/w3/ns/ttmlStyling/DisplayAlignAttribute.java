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
public interface DisplayAlignAttribute extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized: the compiled schema type system is
     * found through this interface's own class loader, then the named handle is looked up inside
     * it. Both strings must match the compiled schema metadata exactly. If either lookup fails,
     * this field and every Factory method below become unusable.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DisplayAlignAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("displayalign356eattrtypetype");
    
    /**
     * Gets the "displayAlign" attribute
     */
    org.w3.ns.ttmlDatatype.DisplayAlign.Enum getDisplayAlign();
    
    /**
     * Gets (as xml) the "displayAlign" attribute
     */
    org.w3.ns.ttmlDatatype.DisplayAlign xgetDisplayAlign();
    
    /**
     * True if has "displayAlign" attribute
     */
    boolean isSetDisplayAlign();
    
    /**
     * Sets the "displayAlign" attribute
     */
    void setDisplayAlign(org.w3.ns.ttmlDatatype.DisplayAlign.Enum displayAlign);
    
    /**
     * Sets (as xml) the "displayAlign" attribute
     */
    void xsetDisplayAlign(org.w3.ns.ttmlDatatype.DisplayAlign displayAlign);
    
    /**
     * Unsets the "displayAlign" attribute
     */
    void unsetDisplayAlign();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new instance starts with no "displayAlign" attribute, so isSetDisplayAlign returns
         * false until setDisplayAlign or xsetDisplayAlign runs. Passing null options means library
         * defaults.
         */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute newInstance() {
          // Creation goes through the thread's context type loader, not the class loader used to
          // resolve type. If the two see different copies of these classes, this cast throws
          // ClassCastException.
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, null );
        }
        
        /**
         * Same result as the no-argument form. The options only tune creation and never change the
         * schema type, which is always the one held in type.
         */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute newInstance(XmlOptions options) {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(java.lang.String xmlAsString) throws XmlException {
          // The string must hold a complete XML document. Malformed content surfaces as
          // XmlException.
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(java.io.File file) throws XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader overloads declare IOException for failures while
          // reading the source. XmlException covers bad XML content.
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // XMLStreamReader and DOM Node sources are already parser or tree objects, so these
          // overloads declare only XmlException and no IOException.
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(org.w3c.dom.Node node) throws XmlException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, options );
        }
        
        /**
         * Takes the XMLBeans-specific XMLInputStream, not javax.xml.stream. That API's own
         * XMLStreamException can be thrown while events are pulled.
         */
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.DisplayAlignAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.DisplayAlignAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, options );
        }
        
        /**
         * Yields a stream, not an instance. The caller reads events from it, and they are checked
         * against this type as they pass through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, null );
        }
        
        /**
         * The options are handed to the validating stream. Null, as in the overload above, means
         * defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.DisplayAlignAttribute.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
