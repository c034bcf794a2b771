/*
 * Represents a schema type holding one "chnaItem" element of type ChnaItem, reached through get,
 * set and addNew accessors that Apache XmlBeans implements at run time. The nested Factory builds
 * instances. Each of its methods gives ChannelAllocation.type and optional XmlOptions to the
 * context type loader, which creates, parses or wraps the content, and the result is cast back to
 * this interface. The type constant is looked up during interface initialization, through the
 * class loader of the class that ChannelAllocationHelper finds and caches.
 */
package com.apple.jingle.leghorn.audio.wav.beans;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 * Java type: com.apple.jingle.leghorn.audio.wav.beans.ChannelAllocation
 */
public interface ChannelAllocation extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a ChannelAllocation with no content yet; null options leave the loader at its
         * defaults.
         */
        public static ChannelAllocation newInstance() {
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().newInstance( ChannelAllocation.type, null );
        }
        
        /**
         * Lets caller-supplied XmlOptions shape the empty instance the loader creates.
         */
        public static ChannelAllocation newInstance( XmlOptions options ) {
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().newInstance( ChannelAllocation.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ChannelAllocation parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Treats the whole string as one XML document and returns it as a ChannelAllocation,
          // throwing XmlException when the text cannot be parsed.
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( xmlAsString, ChannelAllocation.type, null );
        }
        
        public static ChannelAllocation parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Variant that takes options; they reach the loader as given, so their settings govern
          // this parse.
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( xmlAsString, ChannelAllocation.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ChannelAllocation parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from disk; read failures arrive as IOException and parse failures
          // as XmlException.
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( file, ChannelAllocation.type, null );
        }
        
        public static ChannelAllocation parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( file, ChannelAllocation.type, options );
        }
        
        public static ChannelAllocation parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from wherever the URL points, so the call may wait on that
          // resource.
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( u, ChannelAllocation.type, null );
        }
        
        public static ChannelAllocation parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( u, ChannelAllocation.type, options );
        }
        
        public static ChannelAllocation parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes, leaving the parser to determine the character encoding.
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( is, ChannelAllocation.type, null );
        }
        
        public static ChannelAllocation parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( is, ChannelAllocation.type, options );
        }
        
        public static ChannelAllocation parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters the Reader has already decoded, so the parser applies no byte
          // encoding of its own.
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( r, ChannelAllocation.type, null );
        }
        
        public static ChannelAllocation parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( r, ChannelAllocation.type, options );
        }
        
        public static ChannelAllocation parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a caller-owned StAX reader instead of raw text.
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( sr, ChannelAllocation.type, null );
        }
        
        public static ChannelAllocation parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( sr, ChannelAllocation.type, options );
        }
        
        public static ChannelAllocation parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Turns an existing DOM node into a ChannelAllocation without reading any text.
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( node, ChannelAllocation.type, null );
        }
        
        public static ChannelAllocation parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( node, ChannelAllocation.type, options );
        }
        
        public static ChannelAllocation parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream interface, whose stream errors are declared
          // separately as XMLStreamException.
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( xis, ChannelAllocation.type, null );
        }
        
        public static ChannelAllocation parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ChannelAllocation) XmlBeans.getContextTypeLoader().parse( xis, ChannelAllocation.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against ChannelAllocation.type as they are read;
          // nothing is parsed into an object here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ChannelAllocation.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same check, with options passed along to the validating stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ChannelAllocation.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "chnaItem" element
     */
    com.apple.jingle.leghorn.audio.wav.beans.ChnaItem getChnaItem();
    
    /**
     * Sets the "chnaItem" element
     */
    void setChnaItem(com.apple.jingle.leghorn.audio.wav.beans.ChnaItem chnaItem);
    
    /**
     * Appends and returns a new empty "chnaItem" element
     */
    com.apple.jingle.leghorn.audio.wav.beans.ChnaItem addNewChnaItem();

    /**
     * Looked up once, when the interface initializes. The class from the helper gives the class
     * loader, XmlBeans finds the named type system through it, and resolveHandle returns this
     * type. The helper's field is set only while it is still null and is reused otherwise. A
     * failure here stops initialization, so no Factory method can work.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (ChannelAllocationHelper.channelAllocationClass == null
                    ? (ChannelAllocationHelper.channelAllocationClass = ChannelAllocationHelper.classForName("com.apple.jingle.leghorn.audio.wav.beans.ChannelAllocation"))
                    : ChannelAllocationHelper.channelAllocationClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s603469C2C0327E0D8E891C478051D7D5"
    ).resolveHandle("channelallocationb6datype");
}
