/*
 * Models a sample-rate value as a float with a units string attached, built on Apache XMLBeans.
 * The number itself comes from the XmlFloat accessors the interface inherits, while getUnits and
 * setUnits, and their x-prefixed XmlString forms, handle the units attribute. The nested Factory
 * creates, parses or validates such values through the context type loader, passing the type field
 * each time so the result matches this schema type, and casts what the loader returns to
 * SampleRate. Calls without options pass null, which leaves XMLBeans at its default settings.
 */
package com.apple.jingle.leghorn.media.beans;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML SampleRate.
 *
 * This is a complex type.
 */
public interface SampleRate extends XmlFloat
{
    /**
     * Resolved once, at interface initialization, from the type system reached through
     * SampleRate's class loader. Because the interface extends XmlFloat, this type carries float
     * content plus the units attribute. Units has no isSet or unset pair, so a caller can't test
     * for it or remove it through this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(SampleRate.class.getClassLoader(),
                                          "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("samplerate1c20type");
    
    /**
     * Gets the "units" attribute
     */
    java.lang.String getUnits();
    
    /**
     * Gets (as xml) the "units" attribute
     */
    org.apache.xmlbeans.XmlString xgetUnits();
    
    /**
     * Sets the "units" attribute
     */
    void setUnits(java.lang.String units);
    
    /**
     * Sets (as xml) the "units" attribute
     */
    void xsetUnits(org.apache.xmlbeans.XmlString units);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.apple.jingle.leghorn.media.beans.SampleRate newInstance() {
          // Creates an empty SampleRate. The number is then set through the inherited XmlFloat
          // setters and the units through setUnits.
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate newInstance(XmlOptions options) {
          // Works as the no-argument form, with the caller's options applied to the new instance.
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text held in a string; text that is not well formed raises XmlException.
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same parse with options; null options match the one-argument form.
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(File file) throws XmlException, IOException {
          // Reads from a file, adding IOException for open and read errors.
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the document from the URL, then parses it the same way.
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(InputStream is) throws XmlException, IOException {
          // Parses raw bytes and lets the parser determine the encoding.
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(Reader r) throws XmlException, IOException {
          // Parses characters from the reader that are already decoded.
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(XMLStreamReader sr) throws XmlException {
          // Builds the value from StAX events starting at the reader's current position.
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(Node node) throws XmlException {
          // Takes its content from an existing DOM node.
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(Node node, XmlOptions options) throws XmlException {
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from the older XMLBeans stream interface, which is why its XMLStreamException is
          // also declared.
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.apple.jingle.leghorn.media.beans.SampleRate parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.apple.jingle.leghorn.media.beans.SampleRate) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so events are validated against the sample-rate type while the caller
          // reads them; no SampleRate object is produced.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
