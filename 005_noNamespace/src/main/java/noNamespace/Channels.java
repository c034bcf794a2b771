/*
 * Binds one string-valued schema type to the Channels interface and offers static ways to create
 * instances or read them from XML sources. The constant type is resolved once, when the interface
 * is first initialized: the class loader of Channels locates a named type system, and one handle
 * in that system selects the type. Every Factory method then passes that same type, plus optional
 * XmlOptions, to the XmlBeans context type loader. The loader does the construction, parsing or
 * validation, and the factory only casts what it returns.
 */
package noNamespace;

/**
 * Extending XmlString gives instances a text value and the inherited string accessors; this
 * interface declares no accessors of its own.
 */
public interface Channels extends org.apache.xmlbeans.XmlString {
    
    /**
     * Interface fields are implicitly static and final, so this expression runs once during
     * interface initialization. The ternary checks the Class cached in ChannelsClassLookup. On
     * first use that field is null, so loadClass runs Class.forName and the assignment stores the
     * result; any later read reuses it. A ClassNotFoundException is rethrown as
     * NoClassDefFoundError, which leaves Channels unusable.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( ((ChannelsClassLookup.channelsClass == null) ? (ChannelsClassLookup.channelsClass = ChannelsClassLookup.loadClass("noNamespace.Channels")) : ChannelsClassLookup.channelsClass).getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sFE2F08457A4426898037CE89EF9EF504" ).resolveHandle("channelsb539type");
    
    /**
     * Every method passes Channels.type, so the loader builds or checks values against this one
     * schema type.
     */
    public static final class Factory {
        
        /**
         * Passes null options, so the loader's defaults apply; the options overload differs only
         * in forwarding the caller's settings.
         */
        public static Channels newInstance() {
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Channels.type, null );
        }
        
        public static Channels newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Channels.type, options );
        }
        
        /**
         * Malformed text or content the loader rejects comes back as XmlException. The cast relies
         * on the loader returning an instance of the requested type.
         */
        public static Channels parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, Channels.type, null );
        }
        
        public static Channels parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, Channels.type, options );
        }
        
        /**
         * The file, URL, stream and reader overloads also declare IOException, because reading the
         * source can fail before any parsing happens.
         */
        public static Channels parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, Channels.type, null );
        }
        
        public static Channels parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, Channels.type, options );
        }
        
        public static Channels parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, Channels.type, null );
        }
        
        public static Channels parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, Channels.type, options );
        }
        
        public static Channels parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, Channels.type, null );
        }
        
        public static Channels parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, Channels.type, options );
        }
        
        public static Channels parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, Channels.type, null );
        }
        
        public static Channels parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, Channels.type, options );
        }
        
        public static Channels parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, Channels.type, null );
        }
        
        public static Channels parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, Channels.type, options );
        }
        
        /**
         * Builds the value from an existing DOM node, so only XmlException is declared.
         */
        public static Channels parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, Channels.type, null );
        }
        
        public static Channels parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, Channels.type, options );
        }
        
        public static Channels parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, Channels.type, null );
        }
        
        public static Channels parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException{
            return (Channels)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, Channels.type, options );
        }
        
        /**
         * Builds no Channels object: it returns a stream wrapping xis that validates events
         * against Channels.type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException{
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Channels.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException{
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Channels.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
