/*
 * Declares the XmlBeans view of a schema type that carries one backgroundColor attribute, offered
 * either as a plain string or as the typed Color value, along with a presence test, set and unset.
 * The static type field ties the interface to its SchemaType. Each Factory method passes that
 * SchemaType to the context type loader, which is why the loader's result can be cast back to this
 * interface. Factory pairs every input source with two overloads: one hands the loader null for
 * default behavior, the other forwards the caller's XmlOptions.
 */
package org.w3.ns.ttmlStyling;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML backgroundColor attribute.
 */
public interface BackgroundColorAttribute extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the named type system is loaded through
     * this interface's own class loader, and the handle selects the SchemaType that every Factory
     * call below depends on, so changing either string affects all of them at once.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BackgroundColorAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("backgroundcolor3eaaattrtypetype");
    
    /**
     * Gets the "backgroundColor" attribute
     */
    java.lang.String getBackgroundColor();
    
    /**
     * Gets (as xml) the "backgroundColor" attribute
     */
    org.w3.ns.ttmlDatatype.Color xgetBackgroundColor();
    
    /**
     * True if has "backgroundColor" attribute
     */
    boolean isSetBackgroundColor();
    
    /**
     * Sets the "backgroundColor" attribute
     */
    void setBackgroundColor(java.lang.String backgroundColor);
    
    /**
     * Sets (as xml) the "backgroundColor" attribute
     */
    void xsetBackgroundColor(org.w3.ns.ttmlDatatype.Color backgroundColor);
    
    /**
     * Unsets the "backgroundColor" attribute
     */
    void unsetBackgroundColor();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, unparsed instance of this SchemaType through the loader tied to the
         * calling thread's context class loader; null options means default settings.
         */
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute newInstance() {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, null );
        }
        
        /**
         * Identical to the no-argument form except that the caller's options reach the loader.
         */
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute newInstance(XmlOptions options) {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(java.lang.String xmlAsString) throws XmlException {
          // Reads XML text as this type; input that cannot be parsed surfaces as XmlException
          // rather than as a null result.
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, null );
        }
        
        /**
         * Passing null for options makes this call identical to the single-argument form just
         * above.
         */
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(java.io.File file) throws XmlException, java.io.IOException {
          // The file is read from disk, so besides XmlException an IOException is possible when it
          // cannot be opened or read.
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, options );
        }
        
        /**
         * The document is fetched from the URL before parsing, so access or transfer failures
         * arrive as IOException.
         */
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, options );
        }
        
        /**
         * Takes raw bytes, leaving character decoding to the parser, unlike the Reader overloads,
         * which receive characters that are already decoded.
         */
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, options );
        }
        
        /**
         * Character-based counterpart of the stream overloads, declaring the same two checked
         * exceptions.
         */
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, options );
        }
        
        /**
         * Builds the object from events of a StAX reader supplied by the caller; unlike the byte
         * and character sources it declares only XmlException.
         */
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of serialized text, again declaring
         * only XmlException.
         */
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(org.w3c.dom.Node node) throws XmlException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, options );
        }
        
        /**
         * Reads the XmlBeans event stream type, so an XMLStreamException from that stream can
         * propagate alongside XmlException.
         */
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, null );
        }
        
        public static org.w3.ns.ttmlStyling.BackgroundColorAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.ns.ttmlStyling.BackgroundColorAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, options );
        }
        
        /**
         * Builds no object: it returns a stream over the same events that checks them against this
         * SchemaType as they are read, with default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, null );
        }
        
        /**
         * Same validating wrapper, configured by the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.BackgroundColorAttribute.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
