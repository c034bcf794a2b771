/*
 * Declares the XmlBeans view of a schema type with one direction attribute. Its value is an
 * enumeration, read as Direction.Enum or as the typed Direction object, alongside presence test,
 * set and unset. The static type field links the interface to its SchemaType. Each Factory method
 * passes that SchemaType to the context type loader so the returned XmlObject can be cast to this
 * interface. Every input source in Factory comes in two overloads: one passes null for default
 * options, the other forwards the caller's XmlOptions.
 */
package org.w3.ns.ttmlStyling;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML direction attribute.
 */
public interface DirectionAttribute extends XmlObject
{
    /**
     * Computed once, at interface initialization, by loading the named type system through this
     * interface's class loader and resolving the handle to the SchemaType on which every Factory
     * method depends; a wrong name or handle would affect all of them together.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DirectionAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("directionf094attrtypetype");
    
    /**
     * Gets the "direction" attribute
     */
    org.w3.ns.ttmlDatatype.Direction.Enum getDirection();
    
    /**
     * Gets (as xml) the "direction" attribute
     */
    org.w3.ns.ttmlDatatype.Direction xgetDirection();
    
    /**
     * True if has "direction" attribute
     */
    boolean isSetDirection();
    
    /**
     * Sets the "direction" attribute
     */
    void setDirection(org.w3.ns.ttmlDatatype.Direction.Enum direction);
    
    /**
     * Sets (as xml) the "direction" attribute
     */
    void xsetDirection(org.w3.ns.ttmlDatatype.Direction direction);
    
    /**
     * Unsets the "direction" attribute
     */
    void unsetDirection();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the loader bound to the calling thread's context class loader for a new, unparsed
         * instance of this SchemaType, using default options.
         */
        public static org.w3.ns.ttmlStyling.DirectionAttribute newInstance() {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.DirectionAttribute.type, null );
        }
        
        /**
         * As above, but the caller's options are handed to the loader instead of null.
         */
        public static org.w3.ns.ttmlStyling.DirectionAttribute newInstance(XmlOptions options) {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.DirectionAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this type; failures come back as XmlException, so a returned value
          // is never null from a failed parse.
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.DirectionAttribute.type, null );
        }
        
        /**
         * Supplying null options reproduces the single-argument overload exactly.
         */
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.DirectionAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file itself, so an unreadable or missing file raises IOException in addition
          // to XmlException.
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.DirectionAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.DirectionAttribute.type, options );
        }
        
        /**
         * Downloads or opens the URL content before parsing; failures in that step are
         * IOExceptions.
         */
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.DirectionAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.DirectionAttribute.type, options );
        }
        
        /**
         * Parses raw bytes, with character decoding left to the parser, in contrast to the Reader
         * overloads that receive decoded characters.
         */
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.DirectionAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.DirectionAttribute.type, options );
        }
        
        /**
         * Character source, declaring the same pair of checked exceptions as the byte stream form.
         */
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.DirectionAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.DirectionAttribute.type, options );
        }
        
        /**
         * Builds the object from a caller-supplied StAX reader; only XmlException is declared.
         */
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.DirectionAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.DirectionAttribute.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node rather than from serialized XML, declaring
         * only XmlException.
         */
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(org.w3c.dom.Node node) throws XmlException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.DirectionAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.DirectionAttribute.type, options );
        }
        
        /**
         * Reads the XmlBeans event stream type, so its XMLStreamException may propagate alongside
         * XmlException.
         */
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.DirectionAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.DirectionAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.DirectionAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.DirectionAttribute.type, options );
        }
        
        /**
         * Creates no instance; wraps the incoming events in a stream that validates them against
         * this SchemaType as they are read, with default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.DirectionAttribute.type, null );
        }
        
        /**
         * The same validating wrapper, configured by caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.DirectionAttribute.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
