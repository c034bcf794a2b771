/*
 * Declares the Java binding for a schema integer type that restricts XmlInteger, together with a
 * static factory for creating, parsing and validating instances of it. The static type field is
 * resolved once, when the interface is initialized. Every Factory method then passes that same
 * type to the type loader of the current thread's context, so all creation, parsing and validation
 * is checked against one schema type. Overloads without an options argument pass null, which means
 * the library defaults.
 */
package noNamespace;

/**
 * An XML width(@).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlInteger.
 */
public interface Width extends org.apache.xmlbeans.XmlInteger
{
    /**
     * Resolved once during initialization of the interface by looking up a fixed handle in a named
     * compiled type system. That type system is reached through the class loader that loaded
     * Width, not through the thread's context loader. Every Factory method passes this one value
     * on, so new instances and parsed input are bound to it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Width.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE2F08457A4426898037CE89EF9EF504").resolveHandle("width3cfdtype");

    /**
     * A factory class with only static methods
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type, not attached to any document, through the
         * context type loader. The null options select the library defaults, and the cast is
         * needed because the loader returns a general XmlObject.
         */
        public static Width newInstance() { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the no-argument form, but the caller's options go to the loader; passing null
         * here behaves like the other overload.
         */
        public static Width newInstance( org.apache.xmlbeans.XmlOptions options ) { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static Width parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /**
         * Each parse overload gives the expected type to the loader so the input is read as this
         * type. Each single-argument form is equal to its two-argument form called with null
         * options.
         */
        public static Width parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static Width parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /**
         * File, URL, InputStream and Reader sources can also fail with IOException while the input
         * is read, in addition to XmlException for content the loader rejects.
         */
        public static Width parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static Width parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static Width parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static Width parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static Width parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static Width parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static Width parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * XMLStreamReader and DOM Node sources are supplied already opened or built by the caller,
         * so these overloads declare only XmlException.
         */
        public static Width parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static Width parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static Width parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static Width parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Reads from the library's own XMLInputStream, so stream errors surface as that package's
         * XMLStreamException rather than as IOException.
         */
        public static Width parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static Width parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (Width) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Does not parse anything itself; it returns a stream wrapping the given one so that the
         * events read through it are validated against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        /**
         * Same wrapping as the one-argument form, with the caller's options handed to the loader
         * instead of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
