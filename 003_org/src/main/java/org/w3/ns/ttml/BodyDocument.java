/*
 * Defines the typed XML view of a document whose single root is a body element, with accessors to
 * get, replace or append that element and a nested Factory of static creation and parsing methods.
 * Every Factory method delegates to the XmlBeans context type loader and passes the shared static
 * type, so each result is built as, and cast to, this document type. Each overload without options
 * passes null, which leaves XmlBeans to its default behaviour; the overloads that take options
 * forward them unchanged.
 */
package org.w3.ns.ttml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one body(bodyb210) element.
 *
 * This is a complex type.
 */
public interface BodyDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by loading the compiled type system
     * through this interface's own class loader and looking up the document type's handle; every
     * Factory method below relies on this value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BodyDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("bodyb210doctype");
    
    /**
     * Gets the "body" element
     */
    BodyEltype getBody();
    
    /**
     * Sets the "body" element
     */
    void setBody(BodyEltype body);
    
    /**
     * Appends and returns a new empty "body" element
     */
    BodyEltype addNewBody();
    
    /**
     * Static methods for creating and parsing instances of this type.
     */
    final class Factory
    {
        /**
         * Creates an empty document of this type that holds no body element until setBody or
         * addNewBody is called.
         */
        public static BodyDocument newInstance()
        {
          // The cast holds because the loader is asked to build an instance of exactly this type.
          return (BodyDocument) XmlBeans.getContextTypeLoader().newInstance( BodyDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but with caller-supplied options, which may be null.
         */
        public static BodyDocument newInstance(XmlOptions options)
        {
          return (BodyDocument) XmlBeans.getContextTypeLoader().newInstance( BodyDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static BodyDocument parse(java.lang.String xmlAsString) throws XmlException 
        {
          // Parses the whole string as one document; malformed XML surfaces as XmlException.
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BodyDocument.type, null );
        }
        
        /**
         * Options let the caller adjust parsing, for example how the loaded document is treated,
         * without changing the target type.
         */
        public static BodyDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException 
        {
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BodyDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static BodyDocument parse(File file) throws XmlException, IOException
        {
          // Reads the document from the file; failures to read it surface as IOException, while
          // bad content surfaces as XmlException.
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( file, BodyDocument.type, null );
        }
        
        public static BodyDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( file, BodyDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static BodyDocument parse(URL u) throws XmlException, IOException
        {
          // Loads the document from the resource the URL points to, so both network and parse
          // failures can occur.
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( u, BodyDocument.type, null );
        }
        
        public static BodyDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( u, BodyDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static BodyDocument parse(InputStream is) throws XmlException, IOException
        {
          // Reads the document from the stream; the caller supplies the stream and decides when it
          // is closed.
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( is, BodyDocument.type, null );
        }
        
        public static BodyDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( is, BodyDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static BodyDocument parse(Reader r) throws XmlException, IOException
        {
          // Character-based counterpart of the InputStream overload, for input that is already
          // decoded text.
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( r, BodyDocument.type, null );
        }
        
        public static BodyDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( r, BodyDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static BodyDocument parse(XMLStreamReader sr) throws XmlException
        {
          // Builds the document from the events of a StAX reader, which throws no IOException
          // here.
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( sr, BodyDocument.type, null );
        }
        
        public static BodyDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( sr, BodyDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static BodyDocument parse(Node node) throws XmlException
        {
          // Builds the document from an existing DOM node rather than from serialized text.
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( node, BodyDocument.type, null );
        }
        
        public static BodyDocument parse(Node node, XmlOptions options) throws XmlException
        {
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( node, BodyDocument.type, options );
        }
        
        /**
         * Overloads for the older XmlBeans stream type can also throw XMLStreamException from the
         * stream itself.
         */
        public static BodyDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( xis, BodyDocument.type, null );
        }
        
        public static BodyDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (BodyDocument) XmlBeans.getContextTypeLoader().parse( xis, BodyDocument.type, options );
        }
        
        /**
         * Does not build a document; it wraps the given stream in one that checks its events
         * against this document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BodyDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BodyDocument.type, options );
        }
        
        /**
         * A private constructor keeps Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
