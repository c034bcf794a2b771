/*
 * Gives typed access to an XML document whose single root element is picture, whose value the
 * nested Picture type holds as an XmlAnyURI. Both static type fields take their class loader from
 * a Class object cached in PictureDocumentClassRefs, loaded by name the first time the field is
 * null. They then resolve a fixed handle in the schema type system found under that loader. The
 * Factory methods pass those types, with caller options or null, to XmlBeans' context type loader
 * and cast the result. Picture's Factory can also turn a plain Java object into a Picture value
 * through its own type.
 */
package noNamespace;

/**
 * An XML document.
 * @xgen:java-file PictureDocument.java
 */
public interface PictureDocument extends org.apache.xmlbeans.XmlObject
{
    /** The schema type of this document */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
        (PictureDocumentClassRefs.pictureDocumentClass == null
            ? (PictureDocumentClassRefs.pictureDocumentClass = PictureDocumentClassRefs.loadClass("noNamespace.PictureDocument"))
            : PictureDocumentClassRefs.pictureDocumentClass).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312").resolveHandle("picture8a65doctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    static final class Factory
    {
        /**
         * Creates a new, empty picture document of PictureDocument.type; the picture text stays
         * unset until setPicture or xsetPicture is called.
         */
        public static noNamespace.PictureDocument newInstance() {
          // Null selects default options, and the cast relies on the context type loader, which
          // follows the thread's context class loader, building an object of this type.
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.PictureDocument.type, null );
        }
        
        /**
         * Same as the no-argument form with the caller's options in place of null.
         */
        public static noNamespace.PictureDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.PictureDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.PictureDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a whole XML document; text that is not well-formed ends in
          // XmlException.
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.PictureDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.PictureDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options go to the loader unchanged.
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.PictureDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.PictureDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file, with IOException for read failures and XmlException for
          // unparsable content.
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.PictureDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.PictureDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options.
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.PictureDocument.type, options );
        }
        
        /**
         * Fetches the resource the URL names and parses it; failures to reach it arrive as
         * IOException.
         */
        public static noNamespace.PictureDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.PictureDocument.type, null );
        }
        
        /**
         * URL parse with caller options.
         */
        public static noNamespace.PictureDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.PictureDocument.type, options );
        }
        
        /**
         * Parses raw bytes, so the encoding is worked out from the XML itself.
         */
        public static noNamespace.PictureDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.PictureDocument.type, null );
        }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static noNamespace.PictureDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.PictureDocument.type, options );
        }
        
        /**
         * Parses already decoded characters, so the caller's Reader decides how the text was
         * decoded.
         */
        public static noNamespace.PictureDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.PictureDocument.type, null );
        }
        
        /**
         * Character-stream parse with caller options.
         */
        public static noNamespace.PictureDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.PictureDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX reader; only XmlException is declared here.
         */
        public static noNamespace.PictureDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.PictureDocument.type, null );
        }
        
        /**
         * StAX parse with caller options.
         */
        public static noNamespace.PictureDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.PictureDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node rather than from text.
         */
        public static noNamespace.PictureDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.PictureDocument.type, null );
        }
        
        /**
         * DOM parse with caller options.
         */
        public static noNamespace.PictureDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.PictureDocument.type, options );
        }
        
        /**
         * Parses from XmlBeans' own XMLInputStream, so that library's XMLStreamException is
         * declared as well.
         */
        public static noNamespace.PictureDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.PictureDocument.type, null );
        }
        
        /**
         * XMLInputStream parse with caller options.
         */
        public static noNamespace.PictureDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.PictureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.PictureDocument.type, options );
        }
        
        /**
         * Returns a stream over xis checked against PictureDocument.type as it is read, without
         * building a PictureDocument.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.PictureDocument.type, null );
        }
        
        /**
         * Validating stream with the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.PictureDocument.type, options );
        }
        
        /**
         * Final and with a private constructor, this Factory can be used only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }

    /** Gets the "picture" element */
    java.lang.String getPicture();
    
    /** Gets (as xml) the "picture" element */
    noNamespace.PictureDocument.Picture xgetPicture();
    
    /** Sets the "picture" element */
    void setPicture(java.lang.String picture);
    
    /** Sets (as xml) the "picture" element */
    void xsetPicture(noNamespace.PictureDocument.Picture picture);
    
    /**
     * An XML picture(@).
     *
     * This is an atomic type that is a restriction of xs:anyURI.
     */
    public interface Picture extends org.apache.xmlbeans.XmlAnyURI
    {
        /** The schema type of this element */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (PictureDocumentClassRefs.pictureDocumentPictureClass == null
                ? (PictureDocumentClassRefs.pictureDocumentPictureClass = PictureDocumentClassRefs.loadClass("noNamespace.PictureDocument$Picture"))
                : PictureDocumentClassRefs.pictureDocumentPictureClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312").resolveHandle("picture635felemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        static final class Factory
        {
            /**
             * Unlike the other creators, newValue asks Picture.type itself, not the context type
             * loader, to turn obj into a value of this anyURI-based type.
             */
            public static noNamespace.PictureDocument.Picture newValue(java.lang.Object obj) {
                // The cast assumes the type's newValue hands back a Picture.
                return (noNamespace.PictureDocument.Picture) type.newValue( obj ); }
            
            /**
             * Creates a standalone picture value object of Picture.type, with default options.
             */
            public static noNamespace.PictureDocument.Picture newInstance() {
              // Same context loader and cast pattern as the document factory.
              return (noNamespace.PictureDocument.Picture) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.PictureDocument.Picture.type, null );
            }
            
            /**
             * Same as the no-argument form with the caller's options passed through.
             */
            public static noNamespace.PictureDocument.Picture newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (noNamespace.PictureDocument.Picture) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.PictureDocument.Picture.type, options );
            }
            
            /**
             * Keeps Picture.Factory a holder of static methods only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
