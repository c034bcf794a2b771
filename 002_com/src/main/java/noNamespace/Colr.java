package noNamespace;

/**
 * The colr schema type.
 *
 * This is a complex type.
 */
public interface Colr extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, on first initialization of this interface, through its own class loader. It
     * shares its type system with CodecDetails, ColorPrimary and the nested index types below, so
     * all of them must be reachable through the same loader. The color parameter type is a plain
     * string. The three indexes are exposed as int, with restricted non-negative integer types as
     * their xml form.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Colr.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sA80E7B9B364101F53248165C4C54C501").resolveHandle("colr5cdbtype");
    
    /**
     * Gets the color parameter type
     */
    java.lang.String getColorParameterType();
    
    /**
     * Gets (as xml) the color parameter type
     */
    org.apache.xmlbeans.XmlString xgetColorParameterType();
    
    /**
     * Sets the color parameter type
     */
    void setColorParameterType(java.lang.String colorParameterType);
    
    /**
     * Sets (as xml) the color parameter type
     */
    void xsetColorParameterType(org.apache.xmlbeans.XmlString colorParameterType);
    
    /**
     * Gets the matrix index
     */
    int getMatrixIndex();
    
    /**
     * Gets (as xml) the matrix index
     */
    noNamespace.Colr.MatrixIndex xgetMatrixIndex();
    
    /**
     * Sets the matrix index
     */
    void setMatrixIndex(int matrixIndex);
    
    /**
     * Sets (as xml) the matrix index
     */
    void xsetMatrixIndex(noNamespace.Colr.MatrixIndex matrixIndex);
    
    /**
     * Gets the primaries index
     */
    int getPrimariesIndex();
    
    /**
     * Gets (as xml) the primaries index
     */
    noNamespace.Colr.PrimariesIndex xgetPrimariesIndex();
    
    /**
     * Sets the primaries index
     */
    void setPrimariesIndex(int primariesIndex);
    
    /**
     * Sets (as xml) the primaries index
     */
    void xsetPrimariesIndex(noNamespace.Colr.PrimariesIndex primariesIndex);
    
    /**
     * Gets the transfer function index
     */
    int getTransferFunctionIndex();
    
    /**
     * Gets (as xml) the transfer function index
     */
    noNamespace.Colr.TransferFunctionIndex xgetTransferFunctionIndex();
    
    /**
     * Sets the transfer function index
     */
    void setTransferFunctionIndex(int transferFunctionIndex);
    
    /**
     * Sets (as xml) the transfer function index
     */
    void xsetTransferFunctionIndex(noNamespace.Colr.TransferFunctionIndex transferFunctionIndex);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty Colr with none of its four values set yet. Null options means defaults.
         */
        public static noNamespace.Colr newInstance() {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.Colr.type, null );
        }
        
        public static noNamespace.Colr newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.Colr.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.Colr parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses text that must conform to Colr, through the calling thread's context type
          // loader rather than the class loader that resolved type. Text that cannot be parsed
          // throws XmlException.
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.Colr.type, null );
        }
        
        public static noNamespace.Colr parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.Colr.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.Colr parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader overloads can also throw IOException when the
          // source cannot be read. Each twin that takes XmlOptions matches the short form when
          // options is null.
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.Colr.type, null );
        }
        
        public static noNamespace.Colr parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.Colr.type, options );
        }
        
        public static noNamespace.Colr parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.Colr.type, null );
        }
        
        public static noNamespace.Colr parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.Colr.type, options );
        }
        
        public static noNamespace.Colr parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.Colr.type, null );
        }
        
        public static noNamespace.Colr parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.Colr.type, options );
        }
        
        public static noNamespace.Colr parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.Colr.type, null );
        }
        
        public static noNamespace.Colr parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.Colr.type, options );
        }
        
        /**
         * The XMLStreamReader and DOM Node overloads read a source that is already open or built,
         * so they declare only XmlException.
         */
        public static noNamespace.Colr parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.Colr.type, null );
        }
        
        public static noNamespace.Colr parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.Colr.type, options );
        }
        
        public static noNamespace.Colr parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.Colr.type, null );
        }
        
        public static noNamespace.Colr parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.Colr.type, options );
        }
        
        /**
         * This overload uses the library's XMLInputStream API, and its stream failures arrive as
         * XMLStreamException.
         */
        public static noNamespace.Colr parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.Colr.type, null );
        }
        
        public static noNamespace.Colr parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.Colr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.Colr.type, options );
        }
        
        /**
         * Returns a stream that validates the events of xis against the Colr type, including the
         * restrictions on the three index values.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.Colr.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.Colr.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The matrix index value type.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlNonNegativeInteger.
     */
    public interface MatrixIndex extends org.apache.xmlbeans.XmlNonNegativeInteger
    {
        /**
         * The type of the matrix index as xml, which is what xgetMatrixIndex returns and
         * xsetMatrixIndex takes. Because the plain accessors use int, the Java type alone does not
         * enforce the non-negative rule: setMatrixIndex(-1) compiles, and only schema validation
         * rejects it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MatrixIndex.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sA80E7B9B364101F53248165C4C54C501").resolveHandle("matrixindex837belemtype");
        
        /**
         * Gets the int value
         */
        int getIntValue();
        
        /**
         * Sets the int value
         */
        void setIntValue(int i);
        
        /**
         * Gets the value as an int
         */
        int intValue();
        
        /**
         * Sets the value from an int
         */
        void set(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a standalone value directly from type rather than through the context type
             * loader. The result is not attached to any Colr until it is passed to
             * xsetMatrixIndex.
             */
            public static noNamespace.Colr.MatrixIndex newValue(java.lang.Object obj) {
              return (noNamespace.Colr.MatrixIndex) type.newValue( obj );
            }
            
            /**
             * Creates an empty matrix index value with no number set yet.
             */
            public static noNamespace.Colr.MatrixIndex newInstance() {
              return (noNamespace.Colr.MatrixIndex) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.Colr.MatrixIndex.type, null );
            }
            
            public static noNamespace.Colr.MatrixIndex newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (noNamespace.Colr.MatrixIndex) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.Colr.MatrixIndex.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * The primaries index value type.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlNonNegativeInteger.
     */
    public interface PrimariesIndex extends org.apache.xmlbeans.XmlNonNegativeInteger
    {
        /**
         * The xml type of the primaries index, returned by xgetPrimariesIndex and taken by
         * xsetPrimariesIndex. As with the matrix index, a negative int passed to setPrimariesIndex
         * fits the Java type but falls outside this restriction.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PrimariesIndex.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sA80E7B9B364101F53248165C4C54C501").resolveHandle("primariesindexa38celemtype");
        
        /**
         * Gets the int value
         */
        int getIntValue();
        
        /**
         * Sets the int value
         */
        void setIntValue(int i);
        
        /**
         * Gets the value as an int
         */
        int intValue();
        
        /**
         * Sets the value from an int
         */
        void set(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a standalone value directly from type; it joins a Colr only once it is passed
             * to xsetPrimariesIndex.
             */
            public static noNamespace.Colr.PrimariesIndex newValue(java.lang.Object obj) {
              return (noNamespace.Colr.PrimariesIndex) type.newValue( obj );
            }
            
            public static noNamespace.Colr.PrimariesIndex newInstance() {
              return (noNamespace.Colr.PrimariesIndex) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.Colr.PrimariesIndex.type, null );
            }
            
            public static noNamespace.Colr.PrimariesIndex newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (noNamespace.Colr.PrimariesIndex) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.Colr.PrimariesIndex.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * The transfer function index value type.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlNonNegativeInteger.
     */
    public interface TransferFunctionIndex extends org.apache.xmlbeans.XmlNonNegativeInteger
    {
        /**
         * The xml type of the transfer function index, returned by xgetTransferFunctionIndex and
         * taken by xsetTransferFunctionIndex. A negative int passed to setTransferFunctionIndex
         * fits the Java type but violates this restriction.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransferFunctionIndex.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sA80E7B9B364101F53248165C4C54C501").resolveHandle("transferfunctionindexff80elemtype");
        
        /**
         * Gets the int value
         */
        int getIntValue();
        
        /**
         * Sets the int value
         */
        void setIntValue(int i);
        
        /**
         * Gets the value as an int
         */
        int intValue();
        
        /**
         * Sets the value from an int
         */
        void set(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a standalone value directly from type, without the context type loader. It is
             * attached to a Colr only through xsetTransferFunctionIndex.
             */
            public static noNamespace.Colr.TransferFunctionIndex newValue(java.lang.Object obj) {
              return (noNamespace.Colr.TransferFunctionIndex) type.newValue( obj );
            }
            
            public static noNamespace.Colr.TransferFunctionIndex newInstance() {
              return (noNamespace.Colr.TransferFunctionIndex) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.Colr.TransferFunctionIndex.type, null );
            }
            
            public static noNamespace.Colr.TransferFunctionIndex newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (noNamespace.Colr.TransferFunctionIndex) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.Colr.TransferFunctionIndex.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
