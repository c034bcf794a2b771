/*
 * Gives typed access to an XML document whose root is a chapter element, and through the nested
 * Chapter type to its title, optional picture and starttime attribute. Each static type field is
 * found in three steps: take the Class object cached in ChapterDocumentClassRefs, loading it by
 * name the first time the field is null; open the schema type system under that class's loader;
 * resolve a fixed handle in it. Every Factory method in this file hands one of those types, with
 * the caller's XmlOptions or null, to XmlBeans' context type loader and casts what comes back.
 * Chapter's title and picture accessors return the Title and Picture types of TitleDocument and
 * PictureDocument, so those must resolve in the same type system.
 */
package noNamespace;

/**
 * An XML document.
 * @xgen:java-file ChapterDocument.java
 */
public interface ChapterDocument extends org.apache.xmlbeans.XmlObject
{
    /** The schema type of this document */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
        (ChapterDocumentClassRefs.chapterDocumentClass == null
            ? (ChapterDocumentClassRefs.chapterDocumentClass = ChapterDocumentClassRefs.loadClass("noNamespace.ChapterDocument"))
            : ChapterDocumentClassRefs.chapterDocumentClass).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312").resolveHandle("chaptera9b4doctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    static final class Factory
    {
        /**
         * Creates a new, empty chapter document bound to ChapterDocument.type, with nothing filled
         * in until setChapter or addNewChapter is called.
         */
        public static noNamespace.ChapterDocument newInstance() {
          // The context type loader follows the current thread's context class loader, not the
          // loader used to find type, and null here means default options; the cast relies on the
          // loader building an object of ChapterDocument.type.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ChapterDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, except the caller's options reach the loader instead of
         * null.
         */
        public static noNamespace.ChapterDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passing null options gives the same result as the no-argument newInstance.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ChapterDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.ChapterDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML document with default options; text that is not
          // well-formed XML ends in XmlException rather than a partial object.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.ChapterDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.ChapterDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are forwarded unchanged, so any load settings come only from the caller.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.ChapterDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.ChapterDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; IOException covers failures reading it and XmlException
          // covers content that cannot be parsed.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.ChapterDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.ChapterDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file parse, with the caller's options in place of null.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.ChapterDocument.type, options );
        }
        
        /**
         * Fetches the resource the URL names and parses it, so network or access failures arrive
         * as IOException.
         */
        public static noNamespace.ChapterDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is handed to the loader as is; the fetch happens inside the library.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.ChapterDocument.type, null );
        }
        
        /**
         * URL parse with caller options forwarded to the loader.
         */
        public static noNamespace.ChapterDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.ChapterDocument.type, options );
        }
        
        /**
         * Parses raw bytes, so the character encoding is worked out from the XML itself rather
         * than given by the caller.
         */
        public static noNamespace.ChapterDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream goes to the loader with default options; this method does nothing else with
          // it.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.ChapterDocument.type, null );
        }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static noNamespace.ChapterDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.ChapterDocument.type, options );
        }
        
        /**
         * A Reader already yields decoded characters, so the caller's Reader, not the XML's
         * encoding declaration, decides how the text is decoded.
         */
        public static noNamespace.ChapterDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader is passed straight through with null options.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.ChapterDocument.type, null );
        }
        
        /**
         * Character-stream parse with caller options.
         */
        public static noNamespace.ChapterDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.ChapterDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX reader; unlike the file, URL and stream forms, only
         * XmlException is declared.
         */
        public static noNamespace.ChapterDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The reader goes to the loader together with the document type and default options.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.ChapterDocument.type, null );
        }
        
        /**
         * StAX parse with caller options.
         */
        public static noNamespace.ChapterDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.ChapterDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node instead of from text.
         */
        public static noNamespace.ChapterDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Same loader call as the text forms, with the node as the source.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.ChapterDocument.type, null );
        }
        
        /**
         * DOM parse with caller options.
         */
        public static noNamespace.ChapterDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.ChapterDocument.type, options );
        }
        
        /**
         * Parses from XmlBeans' own XMLInputStream event stream, whose read errors surface as that
         * library's XMLStreamException.
         */
        public static noNamespace.ChapterDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Default options, same cast as the other parse forms.
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.ChapterDocument.type, null );
        }
        
        /**
         * XMLInputStream parse with caller options.
         */
        public static noNamespace.ChapterDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.ChapterDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.ChapterDocument.type, options );
        }
        
        /**
         * Returns a new event stream over xis that is checked against ChapterDocument.type as it
         * is read; no ChapterDocument object is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The loader's result is returned without a cast because it is a stream, not a typed
          // document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.ChapterDocument.type, null );
        }
        
        /**
         * Validating stream with the caller's options in place of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.ChapterDocument.type, options );
        }
        
        /**
         * Since Factory is also final, callers can reach its methods only statically.
         */
        private Factory() { } // No instance of this class allowed
    }

    /** Gets the "chapter" element */
    noNamespace.ChapterDocument.Chapter getChapter();
    
    /** Sets the "chapter" element */
    void setChapter(noNamespace.ChapterDocument.Chapter chapter);
    
    /** Appends and returns a new empty "chapter" element */
    noNamespace.ChapterDocument.Chapter addNewChapter();
    
    /**
     * An XML chapter(@).
     *
     * This is a complex type.
     */
    public interface Chapter extends org.apache.xmlbeans.XmlObject
    {
        /** The schema type of this element */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (ChapterDocumentClassRefs.chapterDocumentChapterClass == null
                ? (ChapterDocumentClassRefs.chapterDocumentChapterClass = ChapterDocumentClassRefs.loadClass("noNamespace.ChapterDocument$Chapter"))
                : ChapterDocumentClassRefs.chapterDocumentChapterClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312").resolveHandle("chapter0b3delemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        static final class Factory
        {
            /**
             * Creates a standalone chapter element object of Chapter.type; this Factory has only
             * these two creators and no parse methods.
             */
            public static noNamespace.ChapterDocument.Chapter newInstance() {
              // Uses the same context type loader and cast as the document factory, with null for
              // default options.
              return (noNamespace.ChapterDocument.Chapter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ChapterDocument.Chapter.type, null );
            }
            
            /**
             * Same as the no-argument form with the caller's options passed through.
             */
            public static noNamespace.ChapterDocument.Chapter newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Options are forwarded unchanged; null gives the same result as the overload above.
              return (noNamespace.ChapterDocument.Chapter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ChapterDocument.Chapter.type, options );
            }
            
            /**
             * Keeps Chapter.Factory, like the outer Factory, a holder of static methods only.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /** Gets the "title" element */
        java.lang.String getTitle();
        
        /** Gets (as xml) the "title" element */
        noNamespace.TitleDocument.Title xgetTitle();
        
        /** Sets the "title" element */
        void setTitle(java.lang.String title);
        
        /** Sets (as xml) the "title" element */
        void xsetTitle(noNamespace.TitleDocument.Title title);
        
        /** Gets the "picture" element */
        java.lang.String getPicture();
        
        /** Gets (as xml) the "picture" element */
        noNamespace.PictureDocument.Picture xgetPicture();
        
        /** true if the "picture" element exists */
        boolean isSetPicture();
        
        /** Sets the "picture" element */
        void setPicture(java.lang.String picture);
        
        /**
         * Sets (as xml) the "picture" element
         */
        void xsetPicture(noNamespace.PictureDocument.Picture picture);
        
        /**
         * Unsets the "picture" element
         */
        void unsetPicture();
        
        /** Gets the "starttime" attribute */
        java.lang.String getStarttime();
        
        /** Gets (as xml) the "starttime" attribute */
        noNamespace.StarttimeAttribute.Starttime xgetStarttime();
        
        /** Sets the "starttime" attribute */
        void setStarttime(java.lang.String starttime);
        
        /** Sets (as xml) the "starttime" attribute */
        void xsetStarttime(noNamespace.StarttimeAttribute.Starttime starttime);
    }
}
