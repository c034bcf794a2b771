/*
 * Declares the XmlBeans view of a schema type that holds a single color attribute, readable as a
 * string or as the typed Color, and settable, testable and removable. The type constant binds the
 * interface to its SchemaType. Each method in Factory hands that SchemaType to the context type
 * loader and casts the result back to this interface, which holds because the loader builds
 * objects of that type. Every source in Factory has a default overload that passes null options
 * and one that forwards XmlOptions.
 */
package org.w3.ns.ttmlStyling;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML color attribute.
 */
public interface ColorAttribute extends XmlObject
{
    /**
     * Evaluated when the interface is first initialized: the type system is located through this
     * interface's class loader and the handle picks the SchemaType used by every Factory method; a
     * changed handle or system name would affect them all.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ColorAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("colore1f8attrtypetype");
    
    /**
     * Gets the "color" attribute
     */
    java.lang.String getColor();
    
    /**
     * Gets (as xml) the "color" attribute
     */
    org.w3.ns.ttmlDatatype.Color xgetColor();
    
    /**
     * True if has "color" attribute
     */
    boolean isSetColor();
    
    /**
     * Sets the "color" attribute
     */
    void setColor(java.lang.String color);
    
    /**
     * Sets (as xml) the "color" attribute
     */
    void xsetColor(org.w3.ns.ttmlDatatype.Color color);
    
    /**
     * Unsets the "color" attribute
     */
    void unsetColor();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a fresh instance of this SchemaType from the thread's context type loader with
         * default options.
         */
        public static org.w3.ns.ttmlStyling.ColorAttribute newInstance() {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.ColorAttribute.type, null );
        }
        
        /**
         * Same creation with caller-supplied options in place of null.
         */
        public static org.w3.ns.ttmlStyling.ColorAttribute newInstance(XmlOptions options) {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.ColorAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(java.lang.String xmlAsString) throws XmlException {
          // Parses text as this type; a parse failure is reported through XmlException, never as
          // null.
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.ColorAttribute.type, null );
        }
        
        /**
         * With null options this behaves exactly like the overload above.
         */
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.ColorAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(java.io.File file) throws XmlException, java.io.IOException {
          // Opens and reads the file, so file-system failures show up as IOException in addition
          // to XmlException.
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.ColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.ColorAttribute.type, options );
        }
        
        /**
         * Retrieves the content from the URL before parsing; retrieval failures are IOExceptions.
         */
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.ColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.ColorAttribute.type, options );
        }
        
        /**
         * Byte input, decoded by the parser itself; the Reader overloads below instead receive
         * characters.
         */
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.ColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.ColorAttribute.type, options );
        }
        
        /**
         * Character input, declaring the same checked exceptions as the byte stream form.
         */
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.ColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.ColorAttribute.type, options );
        }
        
        /**
         * Consumes a StAX reader provided by the caller and declares only XmlException.
         */
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.ColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.ColorAttribute.type, options );
        }
        
        /**
         * Takes an existing DOM node rather than serialized XML.
         */
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(org.w3c.dom.Node node) throws XmlException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.ColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.ColorAttribute.type, options );
        }
        
        /**
         * Accepts the XmlBeans event stream type, whose XMLStreamException can propagate next to
         * XmlException.
         */
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.ColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.ColorAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.ColorAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.ColorAttribute.type, options );
        }
        
        /**
         * Returns a stream that validates the given events against this SchemaType as they are
         * consumed, rather than building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.ColorAttribute.type, null );
        }
        
        /**
         * Validating wrapper that takes the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.ColorAttribute.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
