package noNamespace;

/**
 * Document type wrapping a single root Container element. Parse whole documents through this type,
 * then reach the element with getContainer.
 */
public interface ContainerDocument extends org.apache.xmlbeans.XmlObject {
    
    /**
     * Resolved once, when the interface is initialized, using the loader of the cached
     * ContainerDocument class. This handle names the document type, not the element type; the
     * nested Container resolves its own handle separately.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( ((ContainerDocumentClassLookup.containerDocumentClass == null) ? (ContainerDocumentClassLookup.containerDocumentClass = ContainerDocumentClassLookup.loadClass("noNamespace.ContainerDocument")) : ContainerDocumentClassLookup.containerDocumentClass).getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sFE2F08457A4426898037CE89EF9EF504" ).resolveHandle("containerbc28doctype");
    
    /**
     * Gets the "Container" element
     */
    ContainerDocument.Container getContainer();
    
    /**
     * Sets the "Container" element
     */
    void setContainer(ContainerDocument.Container container);
    
    /**
     * Appends and returns a new empty "Container" element
     */
    ContainerDocument.Container addNewContainer();
    
    /**
     * An XML Container element.
     *
     * This is a complex type.
     */
    public interface Container extends org.apache.xmlbeans.XmlObject {
        
        /**
         * The nested interface must be named by its binary name with '$'. Class.forName does not
         * accept the dotted source form "noNamespace.ContainerDocument.Container". The class is
         * cached in its own field so that the two types resolve independently. Of the children
         * declared below, only MuxRate has isSet and unset methods, so it is the only one a caller
         * can test for presence or remove through this interface.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( ((ContainerDocumentClassLookup.containerClass == null) ? (ContainerDocumentClassLookup.containerClass = ContainerDocumentClassLookup.loadClass("noNamespace.ContainerDocument$Container")) : ContainerDocumentClassLookup.containerClass).getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sFE2F08457A4426898037CE89EF9EF504" ).resolveHandle("containerc3a5elemtype");
        
        /**
         * Gets the "Width" element
         */
        Width getWidth();
        
        /**
         * Sets the "Width" element
         */
        void setWidth(Width width);
        
        /**
         * Appends and returns a new empty "Width" element
         */
        Width addNewWidth();
        
        /**
         * Gets the "DataSize" element
         */
        Mpeg2DataSize getDataSize();
        
        /**
         * Sets the "DataSize" element
         */
        void setDataSize(Mpeg2DataSize mpeg2DataSize);
        
        /**
         * Appends and returns a new empty "DataSize" element
         */
        Mpeg2DataSize addNewDataSize();
        
        /**
         * Gets the "EncodedWidth" element
         */
        EncodedWidth getEncodedWidth();
        
        /**
         * Sets the "EncodedWidth" element
         */
        void setEncodedWidth(EncodedWidth encodedWidth);
        
        /**
         * Appends and returns a new empty "EncodedWidth" element
         */
        EncodedWidth addNewEncodedWidth();
        
        /**
         * Gets the "EncodedHeight" element
         */
        EncodedHeight getEncodedHeight();
        
        /**
         * Sets the "EncodedHeight" element
         */
        void setEncodedHeight(EncodedHeight encodedHeight);
        
        /**
         * Appends and returns a new empty "EncodedHeight" element
         */
        EncodedHeight addNewEncodedHeight();
        
        /**
         * Gets the "DisplayWidth" element
         */
        DisplayWidth getDisplayWidth();
        
        /**
         * Sets the "DisplayWidth" element
         */
        void setDisplayWidth(DisplayWidth displayWidth);
        
        /**
         * Appends and returns a new empty "DisplayWidth" element
         */
        DisplayWidth addNewDisplayWidth();
        
        /**
         * Gets the "DisplayHeight" element
         */
        DisplayHeight getDisplayHeight();
        
        /**
         * Sets the "DisplayHeight" element
         */
        void setDisplayHeight(DisplayHeight displayHeight);
        
        /**
         * Appends and returns a new empty "DisplayHeight" element
         */
        DisplayHeight addNewDisplayHeight();
        
        /**
         * Gets the "MuxRate" element
         */
        DataRate getMuxRate();
        
        /**
         * True if the "MuxRate" element is present
         */
        boolean isSetMuxRate();
        
        /**
         * Sets the "MuxRate" element
         */
        void setMuxRate(DataRate muxRate);
        
        /**
         * Appends and returns a new empty "MuxRate" element
         */
        DataRate addNewMuxRate();
        
        /**
         * Unsets the "MuxRate" element
         */
        void unsetMuxRate();
        
        /**
         * Gets the "Streams" element
         */
        Streams getStreams();
        
        /**
         * Sets the "Streams" element
         */
        void setStreams(Streams streams);
        
        /**
         * Appends and returns a new empty "Streams" element
         */
        Streams addNewStreams();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory {
            
            /**
             * Only creation is offered here, with no parse overloads. To read a Container from
             * XML, parse a ContainerDocument and call getContainer on the result.
             */
            public static ContainerDocument.Container newInstance() {
                // Null options means the loader's defaults. The instance comes from the thread's
                // context type loader, and the cast expects Container.type back.
                return (ContainerDocument.Container)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ContainerDocument.Container.type, null );
            }
            
            public static ContainerDocument.Container newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (ContainerDocument.Container)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ContainerDocument.Container.type, options );
            }
            
            /**
             * The private constructor keeps this a pure static holder.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        
        /**
         * Builds an empty document through the thread's context type loader. No Container is
         * present until setContainer or addNewContainer is called.
         */
        public static ContainerDocument newInstance() {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ContainerDocument.type, null );
        }
        
        public static ContainerDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ContainerDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        
        public static ContainerDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string is XML text, not a path. Malformed input is reported as XmlException. The
            // one-argument forms pass null options, so the loader uses its defaults.
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ContainerDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        
        public static ContainerDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ContainerDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        
        public static ContainerDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, stream and reader sources can also fail with IOException while being
            // read.
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ContainerDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        
        public static ContainerDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ContainerDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        
        public static ContainerDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ContainerDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        
        public static ContainerDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ContainerDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        
        public static ContainerDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ContainerDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        
        public static ContainerDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ContainerDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        
        public static ContainerDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ContainerDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        
        public static ContainerDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ContainerDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        
        public static ContainerDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // StAX reader and DOM node sources declare no IOException, so every failure arrives as
            // XmlException.
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ContainerDocument.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        
        public static ContainerDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ContainerDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        
        public static ContainerDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ContainerDocument.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        
        public static ContainerDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ContainerDocument.type, options );
        }
        
        public static ContainerDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Overloads taking the library's own XMLInputStream can also throw its
            // XMLStreamException.
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ContainerDocument.type, null );
        }
        
        public static ContainerDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ContainerDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ContainerDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that validates against ContainerDocument.type while it is
            // read, instead of building an instance.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ContainerDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ContainerDocument.type, options );
        }
        
        /**
         * The private constructor keeps this a pure static holder.
         */
        private Factory() { } // No instance of this class allowed
    }
}
