package noNamespace;

/**
 * An XML document.
 * @xgen:java-file ChaptersDocument.java
 */
public interface ChaptersDocument extends org.apache.xmlbeans.XmlObject
{
    /** The schema type of this document */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
        (ChaptersDocumentClassRefs.chaptersDocumentClass == null
            ? (ChaptersDocumentClassRefs.chaptersDocumentClass = ChaptersDocumentClassRefs.loadClass("noNamespace.ChaptersDocument"))
            : ChaptersDocumentClassRefs.chaptersDocumentClass).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312").resolveHandle("chapters8d3fdoctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    static final class Factory
    {
        /**
         * Creates an empty document of ChaptersDocument.type with no "chapters" element, so
         * addNewChapters or setChapters must run before the document has content. Null options
         * leave creation settings at the type loader's defaults.
         */
        public static noNamespace.ChaptersDocument newInstance() {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ChaptersDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options reach the type loader for this call
         * only.
         */
        public static noNamespace.ChaptersDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ChaptersDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.ChaptersDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of ChaptersDocument.type. Malformed XML is
          // reported through the checked XmlException.
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.ChaptersDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.ChaptersDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options such as validation or error-listener settings apply only to this parse call.
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, noNamespace.ChaptersDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.ChaptersDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access can fail with IOException apart from XmlException for bad content, so
          // callers handle both.
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.ChaptersDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.ChaptersDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file parse with caller-supplied options.
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, noNamespace.ChaptersDocument.type, options );
        }
        
        /**
         * Fetches the document from the URL, so connection or access problems arrive as
         * IOException.
         */
        public static noNamespace.ChaptersDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.ChaptersDocument.type, null );
        }
        
        /**
         * Same URL parse with caller-supplied options.
         */
        public static noNamespace.ChaptersDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, noNamespace.ChaptersDocument.type, options );
        }
        
        /**
         * Byte input lets the parser take the character encoding from the XML declaration.
         */
        public static noNamespace.ChaptersDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.ChaptersDocument.type, null );
        }
        
        /**
         * Same byte-stream parse with caller-supplied options.
         */
        public static noNamespace.ChaptersDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, noNamespace.ChaptersDocument.type, options );
        }
        
        /**
         * Characters arrive already decoded, so an encoding named in the XML declaration has no
         * effect on reading.
         */
        public static noNamespace.ChaptersDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.ChaptersDocument.type, null );
        }
        
        /**
         * Same character-stream parse with caller-supplied options.
         */
        public static noNamespace.ChaptersDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, noNamespace.ChaptersDocument.type, options );
        }
        
        /**
         * Reads from a StAX reader; no IOException is declared, because the reader performs the
         * I/O.
         */
        public static noNamespace.ChaptersDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.ChaptersDocument.type, null );
        }
        
        public static noNamespace.ChaptersDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, noNamespace.ChaptersDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node, so only XmlException can be raised.
         */
        public static noNamespace.ChaptersDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.ChaptersDocument.type, null );
        }
        
        public static noNamespace.ChaptersDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, noNamespace.ChaptersDocument.type, options );
        }
        
        /**
         * Takes the XMLBeans stream type; its read failures surface as XMLStreamException.
         */
        public static noNamespace.ChaptersDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.ChaptersDocument.type, null );
        }
        
        public static noNamespace.ChaptersDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.ChaptersDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, noNamespace.ChaptersDocument.type, options );
        }
        
        /**
         * Wraps the stream so the events read through it are checked against
         * ChaptersDocument.type, with default validation settings when the options are null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.ChaptersDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, noNamespace.ChaptersDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory a static-only holder.
         */
        private Factory() { } // No instance of this class allowed
    }

    /** Gets the "chapters" element */
    noNamespace.ChaptersDocument.Chapters getChapters();
    
    /** Sets the "chapters" element */
    void setChapters(noNamespace.ChaptersDocument.Chapters chapters);
    
    /** Appends and returns a new empty "chapters" element */
    noNamespace.ChaptersDocument.Chapters addNewChapters();
    
    /**
     * An XML chapters(@).
     *
     * This is a complex type.
     */
    public interface Chapters extends org.apache.xmlbeans.XmlObject
    {
        /** The schema type of this element */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (ChaptersDocumentClassRefs.chaptersDocumentChaptersClass == null
                ? (ChaptersDocumentClassRefs.chaptersDocumentChaptersClass = ChaptersDocumentClassRefs.loadClass("noNamespace.ChaptersDocument$Chapters"))
                : ChaptersDocumentClassRefs.chaptersDocumentChaptersClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312").resolveHandle("chapters75adelemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        static final class Factory
        {
            /**
             * A new Chapters starts with zero "chapter" elements, so sizeOfChapterArray returns 0
             * until addNewChapter or insertNewChapter runs, and the "version" attribute stays
             * unset until setVersion.
             */
            public static noNamespace.ChaptersDocument.Chapters newInstance() {
              return (noNamespace.ChaptersDocument.Chapters) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ChaptersDocument.Chapters.type, null );
            }
            
            /**
             * Same as the no-argument form, with caller-supplied creation options.
             */
            public static noNamespace.ChaptersDocument.Chapters newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (noNamespace.ChaptersDocument.Chapters) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ChaptersDocument.Chapters.type, options );
            }
            
            /**
             * Not instantiable; use the static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /** Gets array of all "chapter" elements */
        noNamespace.ChapterDocument.Chapter[] getChapterArray();
        
        /** Gets ith "chapter" element */
        noNamespace.ChapterDocument.Chapter getChapterArray(int i);
        
        /** Returns number of "chapter" element */
        int sizeOfChapterArray();
        
        /** Sets array of all "chapter" element */
        void setChapterArray(noNamespace.ChapterDocument.Chapter[] chapterArray);
        
        /** Sets ith "chapter" element */
        void setChapterArray(int i, noNamespace.ChapterDocument.Chapter chapter);
        
        /** Inserts and returns a new empty value (as xml) as the ith "chapter" element */
        noNamespace.ChapterDocument.Chapter insertNewChapter(int i);
        
        /** Appends and returns a new empty value (as xml) as the last "chapter" element */
        noNamespace.ChapterDocument.Chapter addNewChapter();
        
        /** Removes the ith "chapter" element */
        void removeChapter(int i);
        
        /** Gets the "version" attribute */
        int getVersion();
        
        /** Gets (as xml) the "version" attribute */
        noNamespace.ChaptersDocument.Chapters.Version xgetVersion();
        
        /** Sets the "version" attribute */
        void setVersion(int version);
        
        /** Sets (as xml) the "version" attribute */
        void xsetVersion(noNamespace.ChaptersDocument.Chapters.Version version);
        
        /**
         * An XML version(@).
         *
         * This is an atomic type that is a restriction of xs:positiveInteger.
         */
        public interface Version extends org.apache.xmlbeans.XmlPositiveInteger
        {
            /** The schema type of this attribute */
            org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                (ChaptersDocumentClassRefs.chaptersDocumentChaptersVersionClass == null
                    ? (ChaptersDocumentClassRefs.chaptersDocumentChaptersVersionClass = ChaptersDocumentClassRefs.loadClass("noNamespace.ChaptersDocument$Chapters$Version"))
                    : ChaptersDocumentClassRefs.chaptersDocumentChaptersVersionClass).getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312").resolveHandle("version02edattrtype");

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            static final class Factory
            {
                /**
                 * Converts obj into a value of Version.type. Version restricts xs:positiveInteger,
                 * so only whole numbers of 1 or more are valid for it, and 0 or a negative number
                 * is not.
                 */
                public static noNamespace.ChaptersDocument.Chapters.Version newValue(java.lang.Object obj) {
                  return (noNamespace.ChaptersDocument.Chapters.Version) type.newValue( obj ); }
                
                /**
                 * Creates a standalone Version value not yet attached to any "chapters" element.
                 */
                public static noNamespace.ChaptersDocument.Chapters.Version newInstance() {
                  return (noNamespace.ChaptersDocument.Chapters.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ChaptersDocument.Chapters.Version.type, null );
                }
                
                /**
                 * Same as the no-argument form, with caller-supplied creation options.
                 */
                public static noNamespace.ChaptersDocument.Chapters.Version newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (noNamespace.ChaptersDocument.Chapters.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( noNamespace.ChaptersDocument.Chapters.Version.type, options );
                }
                
                /**
                 * Not instantiable; only the static methods are meant to be used.
                 */
                private Factory() { } // No instance of this class allowed
            }
            
            /** Gets the int value of the "version" attribute */
            int getIntValue();
            
            /** Sets the int value of the "version" attribute */
            void setIntValue(int intValue);
            
            /** Gets the int value of the "version" attribute */
            int intValue();
            
            /** Sets the int value of the "version" attribute */
            void set(int i);
        }
    }
}
