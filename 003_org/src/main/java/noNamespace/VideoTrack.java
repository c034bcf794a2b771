/*
 * Models a video track element as an XMLBeans binding interface that extends DataContentTrack. It
 * adds graphics mode, codec, three kinds of dimensions, frame-rate settings, sample description,
 * statistics and colour space. Each property uses one accessor scheme. get and set work on plain
 * Java values, xget and xset work on the schema-typed XmlObject form, isSet and unset test for and
 * remove an optional property, and addNew creates an empty child for the caller to fill. The three
 * nested float types give the frame-rate values schema types of their own. Factory creates or
 * parses whole VideoTrack instances tied to the static type handle.
 */
package noNamespace;

public interface VideoTrack extends DataContentTrack
{
    /**
     * Set once, when the interface is initialised. The named type system is loaded through this
     * interface's own class loader, and the handle then selects this type, so the compiled schema
     * resources must be visible to that loader. Every Factory method below passes this value on to
     * say which type to build, parse or validate.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VideoTrack.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("videotrack6a7etype");
    
    /**
     * Returns the value as a GraphicsMode enum constant. xgetGraphicsMode returns the same value
     * as a GraphicsMode XML object, which keeps its schema type and can be validated or copied as
     * XML.
     */
    public GraphicsMode.Enum getGraphicsMode();
    public GraphicsMode xgetGraphicsMode();
    /**
     * The graphics mode is optional, so test isSetGraphicsMode before relying on the getter;
     * unsetGraphicsMode removes it again.
     */
    public boolean isSetGraphicsMode();
    public void setGraphicsMode(GraphicsMode.Enum graphicsMode);
    public void xsetGraphicsMode(GraphicsMode graphicsMode);
    public void unsetGraphicsMode();
    
    /**
     * Codec has no isSet or unset pair, so this interface gives no way to test for it or remove
     * it. addNewCodec adds an empty Codec child and returns it for filling in, and setCodec
     * replaces the current child with the given one.
     */
    public Codec getCodec();
    public void setCodec(Codec codec);
    public Codec addNewCodec();
    
    /**
     * Encoded, display and track dimensions share the Dimensions type but are three separate
     * optional children, each with its own isSet, addNew and unset methods.
     */
    public Dimensions getEncodedDimensions();
    public boolean isSetEncodedDimensions();
    public void setEncodedDimensions(Dimensions encodedDimensions);
    public Dimensions addNewEncodedDimensions();
    public void unsetEncodedDimensions();
    
    public Dimensions getDisplayDimensions();
    public boolean isSetDisplayDimensions();
    public void setDisplayDimensions(Dimensions displayDimensions);
    public Dimensions addNewDisplayDimensions();
    public void unsetDisplayDimensions();
    
    public Dimensions getTrackDimensions();
    public boolean isSetTrackDimensions();
    public void setTrackDimensions(Dimensions trackDimensions);
    public Dimensions addNewTrackDimensions();
    public void unsetTrackDimensions();
    
    /**
     * CodecDetails is optional, unlike Codec above, which has no isSet or unset.
     */
    public CodecDetails getCodecDetails();
    public boolean isSetCodecDetails();
    public void setCodecDetails(CodecDetails codecDetails);
    public CodecDetails addNewCodecDetails();
    public void unsetCodecDetails();
    
    /**
     * Frame rate mode follows the same enum and XML-object pairing as graphics mode, and is
     * optional.
     */
    public FrameRateMode.Enum getFrameRateMode();
    public FrameRateMode xgetFrameRateMode();
    public boolean isSetFrameRateMode();
    public void setFrameRateMode(FrameRateMode.Enum frameRateMode);
    public void xsetFrameRateMode(FrameRateMode frameRateMode);
    public void unsetFrameRateMode();
    
    /**
     * A primitive float cannot signal absence, so check isSetMinFrameRate before trusting this
     * value. xgetMinFrameRate returns the MinFrameRate type declared below, which carries that
     * element's own schema type rather than plain xs:float.
     */
    public float getMinFrameRate();
    public MinFrameRate xgetMinFrameRate();
    public boolean isSetMinFrameRate();
    public void setMinFrameRate(float minFrameRate);
    public void xsetMinFrameRate(MinFrameRate minFrameRate);
    public void unsetMinFrameRate();
    
    /**
     * Same scheme as the minimum frame rate: check isSetMaxFrameRate first, because the float
     * return cannot show that the value is missing.
     */
    public float getMaxFrameRate();
    public MaxFrameRate xgetMaxFrameRate();
    public boolean isSetMaxFrameRate();
    public void setMaxFrameRate(float maxFrameRate);
    public void xsetMaxFrameRate(MaxFrameRate maxFrameRate);
    public void unsetMaxFrameRate();
    
    /**
     * The single frame rate value is optional too. Its typed form is the nested FrameRate type.
     */
    public float getFrameRate();
    public FrameRate xgetFrameRate();
    public boolean isSetFrameRate();
    public void setFrameRate(float frameRate);
    public void xsetFrameRate(FrameRate frameRate);
    public void unsetFrameRate();
    
    /**
     * Field dominance has get and set pairs only, with no isSet or unset, so this interface cannot
     * test for its absence or remove it.
     */
    public FieldDominance.Enum getFieldDominance();
    public FieldDominance xgetFieldDominance();
    public void setFieldDominance(FieldDominance.Enum fieldDominance);
    public void xsetFieldDominance(FieldDominance fieldDominance);
    
    /**
     * Sample description, like Codec, has no isSet or unset, only replacement through set or
     * creation through addNew.
     */
    public SampleDescription getSampleDescription();
    public void setSampleDescription(SampleDescription sampleDescription);
    public SampleDescription addNewSampleDescription();
    
    /**
     * The long return cannot show absence either, so call isSetMaximumSampleSize first. The typed
     * form is the library's XmlLong.
     */
    public long getMaximumSampleSize();
    public org.apache.xmlbeans.XmlLong xgetMaximumSampleSize();
    public boolean isSetMaximumSampleSize();
    public void setMaximumSampleSize(long maximumSampleSize);
    public void xsetMaximumSampleSize(org.apache.xmlbeans.XmlLong maximumSampleSize);
    public void unsetMaximumSampleSize();
    
    /**
     * Video statistics are an optional child. addNewVideoStatistics creates it empty.
     */
    public VideoStatistics getVideoStatistics();
    public boolean isSetVideoStatistics();
    public void setVideoStatistics(VideoStatistics videoStatistics);
    public VideoStatistics addNewVideoStatistics();
    public void unsetVideoStatistics();
    
    /**
     * Colour space is an optional child, handled with the same isSet, addNew and unset scheme.
     */
    public ColorSpace getColorSpace();
    public boolean isSetColorSpace();
    public void setColorSpace(ColorSpace colorSpace);
    public ColorSpace addNewColorSpace();
    public void unsetColorSpace();
    
    /**
     * Float simple type used for the minimum frame rate element. As a subtype of XmlFloat it keeps
     * float value access while having its own SchemaType for validation.
     */
    public interface MinFrameRate extends org.apache.xmlbeans.XmlFloat
    {
        /**
         * Resolved from the same type system as the outer VideoTrack type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MinFrameRate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("minframerate5849elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Converts a Java object, such as a Float, into an instance of this simple type by way
             * of its SchemaType.
             */
            public static noNamespace.VideoTrack.MinFrameRate newValue(java.lang.Object obj) {
              return (noNamespace.VideoTrack.MinFrameRate) type.newValue( obj ); }
            
            /**
             * Creates an empty, unattached instance through the context type loader, with null
             * options meaning default settings.
             */
            public static noNamespace.VideoTrack.MinFrameRate newInstance() {
              return (noNamespace.VideoTrack.MinFrameRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static noNamespace.VideoTrack.MinFrameRate newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (noNamespace.VideoTrack.MinFrameRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Float simple type for the maximum frame rate element, built the same way as MinFrameRate.
     */
    public interface MaxFrameRate extends org.apache.xmlbeans.XmlFloat
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MaxFrameRate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("maxframerate1177elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Converts a Java object into a MaxFrameRate through this type's SchemaType.
             */
            public static noNamespace.VideoTrack.MaxFrameRate newValue(java.lang.Object obj) {
              return (noNamespace.VideoTrack.MaxFrameRate) type.newValue( obj ); }
            
            public static noNamespace.VideoTrack.MaxFrameRate newInstance() {
              return (noNamespace.VideoTrack.MaxFrameRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static noNamespace.VideoTrack.MaxFrameRate newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (noNamespace.VideoTrack.MaxFrameRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Float simple type for the single frame rate element, with the same factory methods as the
     * other two.
     */
    public interface FrameRate extends org.apache.xmlbeans.XmlFloat
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FrameRate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("framerate8efcelemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Converts a Java object into a FrameRate through this type's SchemaType.
             */
            public static noNamespace.VideoTrack.FrameRate newValue(java.lang.Object obj) {
              return (noNamespace.VideoTrack.FrameRate) type.newValue( obj ); }
            
            public static noNamespace.VideoTrack.FrameRate newInstance() {
              return (noNamespace.VideoTrack.FrameRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static noNamespace.VideoTrack.FrameRate newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (noNamespace.VideoTrack.FrameRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty VideoTrack with default options. It has no newValue method, because
         * this is a complex type with child elements rather than a simple value.
         */
        public static noNamespace.VideoTrack newInstance() {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static noNamespace.VideoTrack newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.VideoTrack parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and binds the result to this type. XmlException reports input
          // that cannot be parsed.
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.VideoTrack parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.VideoTrack parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. IOException covers read failures, and XmlException
          // covers XML errors.
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.VideoTrack parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses what it returns, with the same two exception kinds as the file
         * overloads.
         */
        public static noNamespace.VideoTrack parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static noNamespace.VideoTrack parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, so the character encoding is worked out during parsing rather than
         * supplied by the caller.
         */
        public static noNamespace.VideoTrack parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static noNamespace.VideoTrack parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes a Reader, whose characters are already decoded, so no byte-level encoding
         * detection applies.
         */
        public static noNamespace.VideoTrack parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static noNamespace.VideoTrack parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX reader. The signature has no IOException, so problems
         * surface as XmlException.
         */
        public static noNamespace.VideoTrack parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static noNamespace.VideoTrack parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds the content of an existing DOM node instead of reading text.
         */
        public static noNamespace.VideoTrack parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static noNamespace.VideoTrack parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the library's own XMLInputStream, which can also raise its own XMLStreamException.
         */
        public static noNamespace.VideoTrack parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static noNamespace.VideoTrack parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.VideoTrack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapped stream that checks events against this type as they are read, instead
         * of a bound VideoTrack object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
