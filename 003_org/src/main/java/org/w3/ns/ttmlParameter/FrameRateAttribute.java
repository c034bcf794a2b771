/*
 * Models a document holding a single frameRate attribute from the ttml parameter namespace, so
 * that attribute can be created, parsed and read on its own. getFrameRate returns the value as a
 * BigInteger, while xgetFrameRate returns it as the schema-typed FrameRate object. setFrameRate
 * and xsetFrameRate write it in the same two forms. isSetFrameRate tells whether the attribute is
 * present, and unsetFrameRate removes it. The static type field and the Factory methods bind every
 * created or parsed instance to this attribute's schema type through the context type loader.
 */
package org.w3.ns.ttmlParameter;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one frameRate(@http://www.w3.org/ns/ttml#parameter) attribute.
 */
public interface FrameRateAttribute extends XmlObject
{
    /**
     * Looked up by handle in the same type system as FeaturesDocument, through this interface's
     * class loader, and fixed once the interface is initialized. Each Factory call below passes
     * this value, so its results carry the attribute-document type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FrameRateAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("framerated5fdattrtypetype");
    
    /**
     * Gets the "frameRate" attribute
     */
    java.math.BigInteger getFrameRate();
    
    /**
     * Gets (as xml) the "frameRate" attribute
     */
    org.w3.ns.ttmlDatatype.FrameRate xgetFrameRate();
    
    /**
     * Returns true if "frameRate" attribute is set
     */
    boolean isSetFrameRate();
    
    /**
     * Sets the "frameRate" attribute
     */
    void setFrameRate(java.math.BigInteger frameRate);
    
    /**
     * Sets (as xml) the "frameRate" attribute
     */
    void xsetFrameRate(org.w3.ns.ttmlDatatype.FrameRate frameRate);
    
    /**
     * Unsets the "frameRate" attribute
     */
    void unsetFrameRate();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static FrameRateAttribute newInstance() {
          // A new empty instance has no frameRate yet, so it must be set through setFrameRate or
          // xsetFrameRate before it carries a value.
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static FrameRateAttribute newInstance(XmlOptions options) {
          // Options go to the loader as given; null matches the no-argument overload exactly.
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static FrameRateAttribute parse(java.lang.String xmlAsString) throws XmlException {
          // The text must match this attribute-document type, or the loader throws XmlException.
          // Parsing does not run full schema validation, so check the frameRate value with
          // validate() before relying on it.
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static FrameRateAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static FrameRateAttribute parse(File file) throws XmlException, IOException {
          // File input adds IOException for read failures, separate from XmlException for XML
          // problems.
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static FrameRateAttribute parse(File file, XmlOptions options) throws XmlException, IOException {
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static FrameRateAttribute parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the content from the URL before parsing it.
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static FrameRateAttribute parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static FrameRateAttribute parse(java.io.InputStream is) throws XmlException, IOException {
          // Byte input lets the parser take the encoding from the XML declaration.
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static FrameRateAttribute parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static FrameRateAttribute parse(java.io.Reader r) throws XmlException, IOException {
          // Character input is already decoded, so only the characters themselves are parsed.
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static FrameRateAttribute parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static FrameRateAttribute parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Continues from the StAX reader's current event; only XmlException is declared here.
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static FrameRateAttribute parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static FrameRateAttribute parse(org.w3c.dom.Node node) throws XmlException {
          // Starts from an in-memory DOM node rather than serialized text.
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static FrameRateAttribute parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static FrameRateAttribute parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads XmlBeans XMLInputStream events, so XMLStreamException may also be thrown.
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static FrameRateAttribute parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (FrameRateAttribute) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Instead of returning an object, returns a wrapping stream that checks events against
          // this type while the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private, so Factory stays a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
