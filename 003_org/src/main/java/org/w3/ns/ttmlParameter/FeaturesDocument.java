/*
 * Represents a whole XML document whose root is the features element of the ttml parameter
 * namespace, as an Apache XmlBeans object. The static type field ties the interface to one schema
 * type, and every Factory method passes that type to the context type loader, so each object it
 * creates or parses is bound to this document type. Callers either start empty with newInstance
 * and then addNewFeatures, or parse existing XML. After that, getFeatures and setFeatures read or
 * replace the single root element, whose content is a FeaturesEltype.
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
 * A document containing one features(@http://www.w3.org/ns/ttml#parameter) element.
 *
 * This is a complex type.
 */
public interface FeaturesDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the type system is found through this
     * interface's own class loader, and the handle picks this document type out of it.
     * FrameRateAttribute names the same type system, so they share one loaded schema.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FeaturesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("featuresdd91doctype");
    
    /**
     * Gets the "features" element
     */
    FeaturesEltype getFeatures();
    
    /**
     * Sets the "features" element
     */
    void setFeatures(FeaturesEltype features);
    
    /**
     * Appends and returns a new empty "features" element
     */
    FeaturesEltype addNewFeatures();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static FeaturesDocument newInstance() {
          // The loader builds an empty document of exactly this schema type, which is why the cast
          // to FeaturesDocument holds.
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static FeaturesDocument newInstance(XmlOptions options) {
          // Options are handed to the loader unchanged; passing null gives the same result as the
          // no-argument overload.
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static FeaturesDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing against type makes the loader reject XML whose root does not fit this document
          // type with XmlException, as it does syntax errors. Full schema validation is not run,
          // so call validate() on the result when content rules matter.
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static FeaturesDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static FeaturesDocument parse(File file) throws XmlException, IOException {
          // Reading the file can fail with IOException, kept apart from XmlException for bad or
          // mismatched XML.
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static FeaturesDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static FeaturesDocument parse(java.net.URL u) throws XmlException, IOException {
          // Content is fetched from the URL first, so access errors also surface as IOException.
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static FeaturesDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static FeaturesDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Byte input lets the parser take the character encoding from the XML itself.
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static FeaturesDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static FeaturesDocument parse(java.io.Reader r) throws XmlException, IOException {
          // A Reader already supplies decoded characters, so only those characters are parsed.
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static FeaturesDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static FeaturesDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Starts at the StAX reader's current position; only XmlException is declared here.
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static FeaturesDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static FeaturesDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the object from an existing DOM node instead of serialized text.
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static FeaturesDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static FeaturesDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Takes events from an XmlBeans XMLInputStream, which adds XMLStreamException to the
          // possible failures.
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static FeaturesDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (FeaturesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Instead of building an object, wraps the stream so events are checked against this
          // document type while the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory only holds static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
