/*
 * Maps one schema-defined string type onto the CodecName interface and gives callers static
 * methods to make empty values or read them from XML sources. The type constant ties the interface
 * to the schema: it is looked up once, through the class loader that loaded CodecName, first in a
 * named type system and then by handle. Each Factory method forwards that type and any XmlOptions
 * to the XmlBeans context type loader and casts the result. All parsing and validation rules
 * therefore live in the loader and the schema.
 */
package noNamespace;

/**
 * As a subtype of XmlString, the value is read and written through the inherited string accessors;
 * nothing beyond type and Factory is declared here.
 */
public interface CodecName extends org.apache.xmlbeans.XmlString {
    
    /**
     * Evaluated once, when CodecName is initialized. CodecNameClassLookup.codecNameClass serves as
     * a lazy cache. It is null on the first evaluation, so loadClass loads CodecName by name and
     * the assignment stores it; any later evaluation takes the stored Class directly. Only that
     * class's loader is used, to find the type system, and resolveHandle then selects the type. If
     * the class cannot be found, the NoClassDefFoundError from loadClass stops initialization.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( ((CodecNameClassLookup.codecNameClass == null) ? (CodecNameClassLookup.codecNameClass = CodecNameClassLookup.loadClass("noNamespace.CodecName")) : CodecNameClassLookup.codecNameClass).getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sFE2F08457A4426898037CE89EF9EF504" ).resolveHandle("codecname9c3dtype");
    
    /**
     * All methods are static and route through the context type loader, with CodecName.type as the
     * expected type.
     */
    public static final class Factory {
        
        public static CodecName newInstance() {
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( CodecName.type, null );
        }
        
        /**
         * Same as newInstance() but forwards the caller's options; passing null behaves exactly
         * like the no-argument form.
         */
        public static CodecName newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( CodecName.type, options );
        }
        
        /**
         * Parses the string as XML for CodecName.type. Any XmlException from the loader propagates
         * unchanged, and the cast relies on the loader returning the requested type.
         */
        public static CodecName parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, CodecName.type, null );
        }
        
        public static CodecName parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, CodecName.type, options );
        }
        
        /**
         * The File, URL, InputStream and Reader sources add IOException for failures while
         * reading. Their two-argument forms differ only by forwarding options instead of null.
         */
        public static CodecName parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, CodecName.type, null );
        }
        
        public static CodecName parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, CodecName.type, options );
        }
        
        public static CodecName parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, CodecName.type, null );
        }
        
        public static CodecName parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, CodecName.type, options );
        }
        
        public static CodecName parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, CodecName.type, null );
        }
        
        public static CodecName parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, CodecName.type, options );
        }
        
        public static CodecName parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, CodecName.type, null );
        }
        
        public static CodecName parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, CodecName.type, options );
        }
        
        /**
         * For a StAX XMLStreamReader the loader consumes events rather than characters, so only
         * XmlException is declared.
         */
        public static CodecName parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, CodecName.type, null );
        }
        
        public static CodecName parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, CodecName.type, options );
        }
        
        /**
         * The DOM overloads build the value from an existing node tree instead of raw text.
         */
        public static CodecName parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, CodecName.type, null );
        }
        
        public static CodecName parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, CodecName.type, options );
        }
        
        /**
         * These overloads take the XmlBeans XMLInputStream type and may also raise its
         * XMLStreamException.
         */
        public static CodecName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, CodecName.type, null );
        }
        
        public static CodecName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException{
            return (CodecName)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, CodecName.type, options );
        }
        
        /**
         * Returns a wrapper around xis that checks events against CodecName.type while the caller
         * reads them; no CodecName instance is produced.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException{
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CodecName.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException{
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CodecName.type, options );
        }
        
        /**
         * Because Factory is final and has only this constructor, it can be neither instantiated
         * nor subclassed, so callers reach it only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
