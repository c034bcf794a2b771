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
public interface FontFamilyAttribute extends XmlObject
{
    /**
     * Resolved once, when the interface loads, from the compiled type system found via this
     * class's loader. The plain accessors use java.lang.String, while xgetFontFamily and
     * xsetFontFamily work with the schema's FontFamily type. A missing type system or an unmatched
     * handle makes every Factory method unusable.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FontFamilyAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("fontfamily8d5eattrtypetype");
    
    /**
     * Gets the "fontFamily" attribute
     */
    java.lang.String getFontFamily();
    
    /**
     * Gets (as xml) the "fontFamily" attribute
     */
    org.w3.ns.ttmlDatatype.FontFamily xgetFontFamily();
    
    /**
     * True if has "fontFamily" attribute
     */
    boolean isSetFontFamily();
    
    /**
     * Sets the "fontFamily" attribute
     */
    void setFontFamily(java.lang.String fontFamily);
    
    /**
     * Sets (as xml) the "fontFamily" attribute
     */
    void xsetFontFamily(org.w3.ns.ttmlDatatype.FontFamily fontFamily);
    
    /**
     * Unsets the "fontFamily" attribute
     */
    void unsetFontFamily();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new instance has no "fontFamily" attribute. isSetFontFamily reports false until
         * either setter is called, and null options mean defaults.
         */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute newInstance() {
          // Creation runs through the context type loader of the current thread. If it resolves a
          // different copy of FontFamilyAttribute than the one loaded here, the cast fails.
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.FontFamilyAttribute.type, null );
        }
        
        /**
         * Apart from passing options, identical to the form above. The resulting schema type is
         * always the one held in type.
         */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute newInstance(XmlOptions options) {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.FontFamilyAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(java.lang.String xmlAsString) throws XmlException {
          // The string is parsed as a whole XML document. Any malformed content ends in
          // XmlException.
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(java.io.File file) throws XmlException, java.io.IOException {
          // A file source may fail with IOException while being read, separately from XmlException
          // for bad XML. The URL, InputStream and Reader overloads share this split.
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // XMLStreamReader and DOM Node inputs are existing parser or tree objects, hence only
          // XmlException is declared.
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(org.w3c.dom.Node node) throws XmlException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, options );
        }
        
        /**
         * Works on the XMLBeans-specific XMLInputStream. That API's XMLStreamException can surface
         * as events are pulled, in addition to XmlException.
         */
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.FontFamilyAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.FontFamilyAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, options );
        }
        
        /**
         * Gives back a validating stream rather than a parsed object. Checking against this type
         * happens as events flow through to the caller.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, null );
        }
        
        /**
         * Forwards options to the validating stream. Null options behave like the overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.FontFamilyAttribute.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
