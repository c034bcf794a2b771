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
public interface DisplayAttribute extends XmlObject
{
    /**
     * Looked up once at interface initialization, from the same compiled type system as the other
     * styling attributes but under its own handle. The getter returns the Display enumeration, so
     * only schema-listed values come back typed. If the lookup fails, this interface cannot be
     * initialized and none of its factories work.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DisplayAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("displayaa57attrtypetype");
    
    /**
     * Gets the "display" attribute
     */
    org.w3.ns.ttmlDatatype.Display.Enum getDisplay();
    
    /**
     * Gets (as xml) the "display" attribute
     */
    org.w3.ns.ttmlDatatype.Display xgetDisplay();
    
    /**
     * True if has "display" attribute
     */
    boolean isSetDisplay();
    
    /**
     * Sets the "display" attribute
     */
    void setDisplay(org.w3.ns.ttmlDatatype.Display.Enum display);
    
    /**
     * Sets (as xml) the "display" attribute
     */
    void xsetDisplay(org.w3.ns.ttmlDatatype.Display display);
    
    /**
     * Unsets the "display" attribute
     */
    void unsetDisplay();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh instance with no "display" attribute present, so isSetDisplay is false
         * until a setter runs. The null argument requests default options.
         */
        public static org.w3.ns.ttmlStyling.DisplayAttribute newInstance() {
          // Uses the context type loader tied to the calling thread rather than this interface's
          // class loader. If those loaders resolve different copies of DisplayAttribute, the cast
          // fails.
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.DisplayAttribute.type, null );
        }
        
        /**
         * Same as the overload above apart from the options. The schema type is fixed by type
         * whatever options are given.
         */
        public static org.w3.ns.ttmlStyling.DisplayAttribute newInstance(XmlOptions options) {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.DisplayAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(java.lang.String xmlAsString) throws XmlException {
          // Treats the whole string as one XML document of this type. Syntax errors are reported
          // as XmlException.
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.DisplayAttribute.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.DisplayAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reading the file can fail with IOException independently of XmlException for the
          // document itself. The URL, stream and reader overloads below follow the same split.
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.DisplayAttribute.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.DisplayAttribute.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.DisplayAttribute.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.DisplayAttribute.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.DisplayAttribute.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.DisplayAttribute.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.DisplayAttribute.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.DisplayAttribute.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The XMLStreamReader and Node variants read from sources that are already open or
          // built, and declare only XmlException.
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.DisplayAttribute.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.DisplayAttribute.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(org.w3c.dom.Node node) throws XmlException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.DisplayAttribute.type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.DisplayAttribute.type, options );
        }
        
        /**
         * Legacy XMLBeans stream type, separate from javax.xml.stream. Its XMLStreamException can
         * arise while events are consumed.
         */
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.DisplayAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.DisplayAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.DisplayAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.DisplayAttribute.type, options );
        }
        
        /**
         * Produces a wrapping stream rather than a parsed instance. The check against this type
         * runs as the caller pulls events through it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.DisplayAttribute.type, null );
        }
        
        /**
         * Same wrapping, with options forwarded. Null options behave as in the overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.DisplayAttribute.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
