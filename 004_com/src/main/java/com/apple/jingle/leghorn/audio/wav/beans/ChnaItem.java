/*
 * Maps a schema type with four child elements, trackNum, trackUID, trackFormat and packFormat,
 * onto a Java interface backed by Apache XmlBeans. Each element has a plain getter and setter
 * working with an int or String, and x-prefixed variants that read or write the value as an XmlInt
 * or XmlString object instead. The nested Factory builds empty instances or parses XML from
 * strings, files, URLs, streams, readers, StAX readers and DOM nodes, always passing the static
 * type constant to the context type loader. That constant comes from the same compiled type system
 * used by ChannelAllocation, whose chnaItem element has this type.
 */
package com.apple.jingle.leghorn.audio.wav.beans;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 * Java type: com.apple.jingle.leghorn.audio.wav.beans.ChnaItem
 */
public interface ChnaItem extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty ChnaItem; with null options the loader's defaults apply, and none of
         * the four elements is present until set.
         */
        public static ChnaItem newInstance() {
          return (ChnaItem) XmlBeans.getContextTypeLoader().newInstance( ChnaItem.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions to the loader while creating the empty instance.
         */
        public static ChnaItem newInstance( XmlOptions options ) {
          return (ChnaItem) XmlBeans.getContextTypeLoader().newInstance( ChnaItem.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ChnaItem parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a whole XML document typed as ChnaItem; an XmlException signals
          // text that cannot be parsed.
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( xmlAsString, ChnaItem.type, null );
        }
        
        public static ChnaItem parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( xmlAsString, ChnaItem.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ChnaItem parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a file from disk; I/O failures come back as IOException and content failures as
          // XmlException.
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( file, ChnaItem.type, null );
        }
        
        public static ChnaItem parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( file, ChnaItem.type, options );
        }
        
        public static ChnaItem parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and then parses the document at the URL, so the call may block on that
          // resource.
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( u, ChnaItem.type, null );
        }
        
        public static ChnaItem parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( u, ChnaItem.type, options );
        }
        
        public static ChnaItem parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands raw bytes to the parser, which must work out the character encoding.
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( is, ChnaItem.type, null );
        }
        
        public static ChnaItem parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( is, ChnaItem.type, options );
        }
        
        public static ChnaItem parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands over characters the Reader has already decoded.
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( r, ChnaItem.type, null );
        }
        
        public static ChnaItem parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( r, ChnaItem.type, options );
        }
        
        public static ChnaItem parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Draws events from a standard StAX reader that the caller opened and must manage.
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( sr, ChnaItem.type, null );
        }
        
        public static ChnaItem parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( sr, ChnaItem.type, options );
        }
        
        public static ChnaItem parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds the item from an existing DOM node instead of text.
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( node, ChnaItem.type, null );
        }
        
        public static ChnaItem parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( node, ChnaItem.type, options );
        }
        
        public static ChnaItem parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans XMLInputStream; its stream errors are declared as
          // XMLStreamException alongside XmlException.
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( xis, ChnaItem.type, null );
        }
        
        public static ChnaItem parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ChnaItem) XmlBeans.getContextTypeLoader().parse( xis, ChnaItem.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events read from the result are validated against
          // ChnaItem.type; no object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ChnaItem.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options here go to the validating stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ChnaItem.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "trackNum" element
     */
    int getTrackNum();
    
    /**
     * Gets (as xml) the "trackNum" element
     */
    org.apache.xmlbeans.XmlInt xgetTrackNum();
    
    /**
     * Sets the "trackNum" element
     */
    void setTrackNum(int trackNum);
    
    /**
     * Sets (as xml) the "trackNum" element
     */
    void xsetTrackNum(org.apache.xmlbeans.XmlInt trackNum);
    
    /**
     * Gets the "trackUID" element
     */
    java.lang.String getTrackUID();
    
    /**
     * Gets (as xml) the "trackUID" element
     */
    org.apache.xmlbeans.XmlString xgetTrackUID();
    
    /**
     * Sets the "trackUID" element
     */
    void setTrackUID(java.lang.String trackUID);
    
    /**
     * Sets (as xml) the "trackUID" element
     */
    void xsetTrackUID(org.apache.xmlbeans.XmlString trackUID);
    
    /**
     * Gets the "trackFormat" element
     */
    java.lang.String getTrackFormat();
    
    /**
     * Gets (as xml) the "trackFormat" element
     */
    org.apache.xmlbeans.XmlString xgetTrackFormat();
    
    /**
     * Sets the "trackFormat" element
     */
    void setTrackFormat(java.lang.String trackFormat);
    
    /**
     * Sets (as xml) the "trackFormat" element
     */
    void xsetTrackFormat(org.apache.xmlbeans.XmlString trackFormat);
    
    /**
     * Gets the "packFormat" element
     */
    java.lang.String getPackFormat();
    
    /**
     * Gets (as xml) the "packFormat" element
     */
    org.apache.xmlbeans.XmlString xgetPackFormat();
    
    /**
     * Sets the "packFormat" element
     */
    void setPackFormat(java.lang.String packFormat);
    
    /**
     * Sets (as xml) the "packFormat" element
     */
    void xsetPackFormat(org.apache.xmlbeans.XmlString packFormat);

    /**
     * Resolved once, when the interface is initialized. The cached class from ChnaItemHelper
     * provides the class loader, XmlBeans loads the named type system through it, and
     * resolveHandle returns the ChnaItem type. The helper's field is assigned only while it is
     * null. A failure here breaks initialization, so every Factory method fails too, since each
     * one reads this constant.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (ChnaItemHelper.chnaItemClass == null
                    ? (ChnaItemHelper.chnaItemClass = ChnaItemHelper.classForName("com.apple.jingle.leghorn.audio.wav.beans.ChnaItem"))
                    : ChnaItemHelper.chnaItemClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s603469C2C0327E0D8E891C478051D7D5"
    ).resolveHandle("chnaitem4d94type");
}
