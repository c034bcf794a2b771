/*
 * Binds an XML schema type to Java through Apache XmlBeans. The interface declares accessors for
 * one "audioObject" child element, and its nested Factory creates or parses instances. Each
 * Factory method hands the static type constant to the context type loader, so the runtime knows
 * which schema type to build or check against. That constant is resolved when the interface is
 * initialized, from a class loader found through AudioObjectsDsHelper and a compiled type system
 * whose name also appears in ChannelAllocation and ChnaItem.
 */
package com.apple.jingle.leghorn.audio.wav.beans;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 * Java type: com.apple.jingle.leghorn.audio.wav.beans.AudioObjectsDs
 */
public interface AudioObjectsDs extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this schema type; the null options argument leaves every
         * loader setting at its default.
         */
        public static AudioObjectsDs newInstance() {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().newInstance( AudioObjectsDs.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions reach the loader and
         * can change how the instance is set up.
         */
        public static AudioObjectsDs newInstance( XmlOptions options ) {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().newInstance( AudioObjectsDs.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static AudioObjectsDs parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string as XML typed as AudioObjectsDs; malformed content is
          // reported by XmlException.
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( xmlAsString, AudioObjectsDs.type, null );
        }
        
        public static AudioObjectsDs parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( xmlAsString, AudioObjectsDs.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static AudioObjectsDs parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; trouble opening or reading it comes back as IOException,
          // while bad content comes back as XmlException.
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( file, AudioObjectsDs.type, null );
        }
        
        public static AudioObjectsDs parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( file, AudioObjectsDs.type, options );
        }
        
        /**
         * Opens the URL and reads the document from it, so the call can block on whatever resource
         * the URL points to.
         */
        public static AudioObjectsDs parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( u, AudioObjectsDs.type, null );
        }
        
        public static AudioObjectsDs parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( u, AudioObjectsDs.type, options );
        }
        
        /**
         * Takes raw bytes, so the parser has to settle the character encoding itself, unlike the
         * Reader form, which receives decoded characters.
         */
        public static AudioObjectsDs parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( is, AudioObjectsDs.type, null );
        }
        
        public static AudioObjectsDs parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( is, AudioObjectsDs.type, options );
        }
        
        /**
         * Takes characters already decoded by the Reader, so the caller controls the encoding.
         */
        public static AudioObjectsDs parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( r, AudioObjectsDs.type, null );
        }
        
        public static AudioObjectsDs parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( r, AudioObjectsDs.type, options );
        }
        
        /**
         * Builds the instance from events pulled from a standard StAX reader that the caller
         * creates and owns.
         */
        public static AudioObjectsDs parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( sr, AudioObjectsDs.type, null );
        }
        
        public static AudioObjectsDs parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( sr, AudioObjectsDs.type, options );
        }
        
        /**
         * Builds the instance by walking an existing DOM node rather than reading text.
         */
        public static AudioObjectsDs parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( node, AudioObjectsDs.type, null );
        }
        
        public static AudioObjectsDs parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( node, AudioObjectsDs.type, options );
        }
        
        /**
         * Reads from the library's own XMLInputStream rather than a StAX reader; stream failures
         * are declared as the library's XMLStreamException.
         */
        public static AudioObjectsDs parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( xis, AudioObjectsDs.type, null );
        }
        
        public static AudioObjectsDs parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AudioObjectsDs) XmlBeans.getContextTypeLoader().parse( xis, AudioObjectsDs.type, options );
        }
        
        /**
         * Parses nothing itself: it wraps the given stream so that events read through the
         * returned stream are checked against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AudioObjectsDs.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AudioObjectsDs.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "audioObject" element
     */
    com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs getAudioObject();
    
    /**
     * Sets the "audioObject" element
     */
    void setAudioObject(com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs audioObject);
    
    /**
     * Appends and returns a new empty "audioObject" element
     */
    com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs addNewAudioObject();

    /**
     * Resolved once, during interface initialization. The helper's cached Class supplies a class
     * loader, XmlBeans loads the named compiled type system from it, and resolveHandle picks out
     * this type. classForName runs only while the helper's field is null. A failure here breaks
     * initialization, and with it every Factory method, since each one reads this constant.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (AudioObjectsDsHelper.audioObjectsDsClass == null
                    ? (AudioObjectsDsHelper.audioObjectsDsClass = AudioObjectsDsHelper.classForName("com.apple.jingle.leghorn.audio.wav.beans.AudioObjectsDs"))
                    : AudioObjectsDsHelper.audioObjectsDsClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s603469C2C0327E0D8E891C478051D7D5"
    ).resolveHandle("audioobjectsds3856type");
}
