/*
 * Declares the XMLBeans binding for a complex schema type with two string values, Name and Id.
 * Each value has a plain getter and setter that convert to and from java.lang.String, plus
 * x-prefixed forms that pass the XmlString itself, so the schema value can be read or replaced
 * without conversion. The AudioObjectDs interface extends this one, so these four accessor pairs
 * are also present on every audio object. New or parsed instances come from the nested Factory,
 * which binds every call to the type field declared here.
 */
package com.apple.jingle.leghorn.audio.wav.beans;

/**
 * An XML admnamedobjectds4686type.
 *
 * This is a complex type.
 */
public interface ADMNamedObjectDs extends org.apache.xmlbeans.XmlObject
{
    /**
     * Initialized once with this interface: the class loader that loaded ADMNamedObjectDs locates
     * the named type system, and resolveHandle returns the component for this type's handle. That
     * component is cast to SchemaType for use by the Factory below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ADMNamedObjectDs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s603469C2C0327E0D8E891C478051D7D5").resolveHandle("admnamedobjectds4686type");
    
    /**
     * Gets the "Name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "Name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "Name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "Name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "Id" value
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "Id" value
     */
    org.apache.xmlbeans.XmlString xgetId();
    
    /**
     * Sets the "Id" value
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "Id" value
     */
    void xsetId(org.apache.xmlbeans.XmlString id);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the thread's context type loader, with null options so
         * library defaults apply. The cast back to ADMNamedObjectDs fails with ClassCastException
         * if the loader produces some other implementation.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs newInstance() {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same creation path, with the caller's options handed to the loader; null here matches
         * the no-argument overload.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string and binds the result to type; parse or binding failures are
          // thrown as XmlException.
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Adds caller options to the string parse. In each parse pair below, the one-argument form
         * is equivalent to this one with null options.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from the file; reading problems become IOException, while content that cannot be
          // bound becomes XmlException.
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the resource behind the URL before parsing, so network or file access can fail
         * with IOException first.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes bytes, leaving the parser to decide the character encoding from the content. The
         * stream is not closed here.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters already decoded by the Reader, so the Reader's decoding applies.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a caller-owned StAX reader; only XmlException is declared for this source.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds the content of a DOM node to type, raising XmlException when that is not possible.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads the library's XMLInputStream; stream failures come as XMLStreamException and
         * binding failures as XmlException.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces no object. It wraps the stream so that events are validated against type while
         * the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With only static methods in Factory, the private constructor leaves the class usable
         * only through them.
         */
        private Factory() { } // No instance of this class allowed
    }
}
