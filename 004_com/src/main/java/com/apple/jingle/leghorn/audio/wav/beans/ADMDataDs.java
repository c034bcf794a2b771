/*
 * Declares the XMLBeans binding for one complex schema type that holds overall start, end and
 * duration values as plain strings, two int counts, and two optional child elements: a
 * ChannelAllocation and an AudioObjectsDs container. Each simple value has two getters and two
 * setters. The plain form converts to and from a Java String or int, while the x-prefixed form
 * exposes the XmlString or XmlInt itself. Each child is reached through isSet, get, set, addNew
 * and unset, so a caller tests isSetX before relying on getX, or calls addNewX and then fills the
 * result. Nothing declared here ties either count to the number of entries in the matching child.
 * Instances are obtained through the nested Factory, whose methods all bind to the type field.
 */
package com.apple.jingle.leghorn.audio.wav.beans;

/**
 * An XML admdatads2abatype.
 *
 * This is a complex type.
 */
public interface ADMDataDs extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The type system is looked up through
     * this interface's own class loader by its system name, and resolveHandle then picks this
     * complex type out of it by handle. The cast is needed because resolveHandle is declared to
     * return a general schema component rather than a SchemaType. Every Factory method passes this
     * value on, so what it creates or parses is typed against it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ADMDataDs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s603469C2C0327E0D8E891C478051D7D5").resolveHandle("admdatads2abatype");
    
    /**
     * Gets the "StartTimeTotal" value
     */
    java.lang.String getStartTimeTotal();
    
    /**
     * Gets (as xml) the "StartTimeTotal" value
     */
    org.apache.xmlbeans.XmlString xgetStartTimeTotal();
    
    /**
     * Sets the "StartTimeTotal" value
     */
    void setStartTimeTotal(java.lang.String startTimeTotal);
    
    /**
     * Sets (as xml) the "StartTimeTotal" value
     */
    void xsetStartTimeTotal(org.apache.xmlbeans.XmlString startTimeTotal);
    
    /**
     * Gets the "EndTimeTotal" value
     */
    java.lang.String getEndTimeTotal();
    
    /**
     * Gets (as xml) the "EndTimeTotal" value
     */
    org.apache.xmlbeans.XmlString xgetEndTimeTotal();
    
    /**
     * Sets the "EndTimeTotal" value
     */
    void setEndTimeTotal(java.lang.String endTimeTotal);
    
    /**
     * Sets (as xml) the "EndTimeTotal" value
     */
    void xsetEndTimeTotal(org.apache.xmlbeans.XmlString endTimeTotal);
    
    /**
     * Gets the "DurationTotal" value
     */
    java.lang.String getDurationTotal();
    
    /**
     * Gets (as xml) the "DurationTotal" value
     */
    org.apache.xmlbeans.XmlString xgetDurationTotal();
    
    /**
     * Sets the "DurationTotal" value
     */
    void setDurationTotal(java.lang.String durationTotal);
    
    /**
     * Sets (as xml) the "DurationTotal" value
     */
    void xsetDurationTotal(org.apache.xmlbeans.XmlString durationTotal);
    
    /**
     * Gets the "ChannelAllocationCount" value
     */
    int getChannelAllocationCount();
    
    /**
     * Gets (as xml) the "ChannelAllocationCount" value
     */
    org.apache.xmlbeans.XmlInt xgetChannelAllocationCount();
    
    /**
     * Sets the "ChannelAllocationCount" value
     */
    void setChannelAllocationCount(int channelAllocationCount);
    
    /**
     * Sets (as xml) the "ChannelAllocationCount" value
     */
    void xsetChannelAllocationCount(org.apache.xmlbeans.XmlInt channelAllocationCount);
    
    /**
     * Gets the "AudioObjectCount" value
     */
    int getAudioObjectCount();
    
    /**
     * Gets (as xml) the "AudioObjectCount" value
     */
    org.apache.xmlbeans.XmlInt xgetAudioObjectCount();
    
    /**
     * Sets the "AudioObjectCount" value
     */
    void setAudioObjectCount(int audioObjectCount);
    
    /**
     * Sets (as xml) the "AudioObjectCount" value
     */
    void xsetAudioObjectCount(org.apache.xmlbeans.XmlInt audioObjectCount);
    
    /**
     * Gets the "ChannelAllocation" element
     */
    com.apple.jingle.leghorn.audio.wav.beans.ChannelAllocation getChannelAllocation();
    
    /**
     * True if has "ChannelAllocation" element
     */
    boolean isSetChannelAllocation();
    
    /**
     * Sets the "ChannelAllocation" element
     */
    void setChannelAllocation(com.apple.jingle.leghorn.audio.wav.beans.ChannelAllocation channelAllocation);
    
    /**
     * Appends and returns a new empty "ChannelAllocation" element
     */
    com.apple.jingle.leghorn.audio.wav.beans.ChannelAllocation addNewChannelAllocation();
    
    /**
     * Unsets the "ChannelAllocation" element
     */
    void unsetChannelAllocation();
    
    /**
     * Gets the "AudioObjects" element
     */
    com.apple.jingle.leghorn.audio.wav.beans.AudioObjectsDs getAudioObjects();
    
    /**
     * True if has "AudioObjects" element
     */
    boolean isSetAudioObjects();
    
    /**
     * Sets the "AudioObjects" element
     */
    void setAudioObjects(com.apple.jingle.leghorn.audio.wav.beans.AudioObjectsDs audioObjects);
    
    /**
     * Appends and returns a new empty "AudioObjects" element
     */
    com.apple.jingle.leghorn.audio.wav.beans.AudioObjectsDs addNewAudioObjects();
    
    /**
     * Unsets the "AudioObjects" element
     */
    void unsetAudioObjects();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the context type loader for an empty instance of type.
         * XmlBeans.getContextTypeLoader builds that loader from the calling thread's context class
         * loader. Null options means the library defaults apply. The result is cast back to this
         * interface, so a loader that yields another implementation makes the call fail with
         * ClassCastException.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs newInstance() {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Behaves like the no-argument form but applies the caller's options; passing null gives
         * the no-argument behaviour.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML text and binds it to type; malformed text or
          // content that cannot be bound ends in XmlException.
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every parse overload below comes in a pair. The one-argument form is this same call with
         * null options, so the options are the only difference between the two.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. I/O failures surface as IOException, kept apart from
          // XmlException for content that cannot be parsed or bound.
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses what it returns, so connecting or reading can fail with
         * IOException before any XML is examined.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes, so the parser works out the character encoding from the stream itself.
         * This method does not close the stream.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters that the Reader has already decoded, so the caller's choice of Reader
         * fixes the decoding.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Pulls events from a StAX reader that the caller has created and positioned; only
         * XmlException is declared here.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds the content of an existing DOM node to type; failure to map it is reported as
         * XmlException.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the library's own XMLInputStream. Stream errors arrive as its XMLStreamException,
         * separate from XmlException for binding problems.
         */
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper stream that checks events against type as they are read, instead of
         * building an object; the caller consumes the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory has only static members, so a private constructor leaves them as its sole use.
         */
        private Factory() { } // No instance of this class allowed
    }
}
