/*
 * Declares the XMLBeans binding for a complex schema type derived from ADMNamedObjectDs. It
 * inherits the Name and Id accessors and adds StartTime and Duration, both held as strings rather
 * than parsed time values. Each added value has a plain String getter and setter and an x-prefixed
 * pair that works on the XmlString directly. Because it extends ADMNamedObjectDs, an instance can
 * be passed wherever the parent type is expected. Its own Factory creates and parses instances
 * bound to the type declared in this interface.
 */
package com.apple.jingle.leghorn.audio.wav.beans;

/**
 * An XML audioobjectdsba3btype.
 *
 * This is a complex type.
 */
public interface AudioObjectDs extends com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs
{
    /**
     * Declares its own type, resolved through this interface's class loader and the same named
     * type system as the parent, but with this type's own handle. The field hides the type
     * inherited from ADMNamedObjectDs, so the unqualified type used inside this Factory refers to
     * this value. Were the parent's type used instead, newInstance would build a plain named
     * object, and the cast to AudioObjectDs would fail with ClassCastException.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AudioObjectDs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s603469C2C0327E0D8E891C478051D7D5").resolveHandle("audioobjectdsba3btype");
    
    /**
     * Gets the "StartTime" value
     */
    java.lang.String getStartTime();
    
    /**
     * Gets (as xml) the "StartTime" value
     */
    org.apache.xmlbeans.XmlString xgetStartTime();
    
    /**
     * Sets the "StartTime" value
     */
    void setStartTime(java.lang.String startTime);
    
    /**
     * Sets (as xml) the "StartTime" value
     */
    void xsetStartTime(org.apache.xmlbeans.XmlString startTime);
    
    /**
     * Gets the "Duration" value
     */
    java.lang.String getDuration();
    
    /**
     * Gets (as xml) the "Duration" value
     */
    org.apache.xmlbeans.XmlString xgetDuration();
    
    /**
     * Sets the "Duration" value
     */
    void setDuration(java.lang.String duration);
    
    /**
     * Sets (as xml) the "Duration" value
     */
    void xsetDuration(org.apache.xmlbeans.XmlString duration);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this derived type through the context type loader with
         * default options. The cast relies on type being this interface's own field.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs newInstance() {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical creation path, with caller options passed to the loader; null behaves like the
         * no-argument overload.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and binds it to this derived type; malformed or unbindable
          // content raises XmlException.
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Takes caller options for the string parse. Each single-argument parse below is its pair
         * called with null options.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from a file; IOException covers reading, and XmlException covers
          // parsing and binding.
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Reads whatever the URL resolves to before parsing, so access failures appear as
         * IOException.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Hands raw bytes to the parser, which determines the encoding. Closing the stream is not
         * done here.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Accepts characters already decoded by the Reader, so the Reader determines the decoding.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes events from a StAX reader supplied and positioned by the caller; failures are
         * reported as XmlException.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds a DOM node's content to this derived type, throwing XmlException if it cannot.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from the library's own stream type; its errors arrive as XMLStreamException, and
         * binding errors as XmlException.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.wav.beans.AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that each event is validated against this derived type as it is
         * read; no bound object is returned.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory holds only static methods, so the private constructor means they are its only
         * use.
         */
        private Factory() { } // No instance of this class allowed
    }
}
