/*
 * Describes, as an XMLBeans binding interface, a resource record with five values: role, MIME
 * format, MIME format URI, payload count and total payload size. Each value has a plain getter and
 * setter plus xget and xset forms that work on library XmlObject types. None of the five has isSet
 * or unset, so this interface offers no way to test for a value or remove it. The nested Factory
 * creates or parses instances tied to the static type handle, and it can also wrap an
 * XMLInputStream for validation.
 */
package noNamespace;

public interface VttResource extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once through this interface's class loader, in the same type system as the rest of
     * the package. The Factory methods pass it on as the target type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VttResource.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("vttresourcea59btype");
    
    /**
     * Plain string access to the role. xgetRole gives the same value as an XmlString, which keeps
     * its XML identity and can be validated.
     */
    public java.lang.String getRole();
    public org.apache.xmlbeans.XmlString xgetRole();
    public void setRole(java.lang.String role);
    public void xsetRole(org.apache.xmlbeans.XmlString role);
    
    /**
     * The MIME format uses the same string pairing as the role.
     */
    public java.lang.String getMimeFormat();
    public org.apache.xmlbeans.XmlString xgetMimeFormat();
    public void setMimeFormat(java.lang.String mimeFormat);
    public void xsetMimeFormat(org.apache.xmlbeans.XmlString mimeFormat);
    
    /**
     * The MIME format URI is a separate string value from the MIME format, with its own accessor
     * pair.
     */
    public java.lang.String getMimeFormatURI();
    public org.apache.xmlbeans.XmlString xgetMimeFormatURI();
    public void setMimeFormatURI(java.lang.String mimeFormatURI);
    public void xsetMimeFormatURI(org.apache.xmlbeans.XmlString mimeFormatURI);
    
    /**
     * Uses BigInteger because the typed form is XmlInteger, which has no fixed size, so large
     * counts never overflow a Java long.
     */
    public java.math.BigInteger getPayloadCount();
    public org.apache.xmlbeans.XmlInteger xgetPayloadCount();
    public void setPayloadCount(java.math.BigInteger payloadCount);
    public void xsetPayloadCount(org.apache.xmlbeans.XmlInteger payloadCount);
    
    /**
     * The total payload size is also a BigInteger backed by XmlInteger, so sizes above the long
     * range can still be held.
     */
    public java.math.BigInteger getTotalPayloadSize();
    public org.apache.xmlbeans.XmlInteger xgetTotalPayloadSize();
    public void setTotalPayloadSize(java.math.BigInteger totalPayloadSize);
    public void xsetTotalPayloadSize(org.apache.xmlbeans.XmlInteger totalPayloadSize);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty VttResource with default options. Its values are then set through the
         * setters above.
         */
        public static noNamespace.VttResource newInstance() {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creates an instance using the caller's options instead of the defaults.
         */
        public static noNamespace.VttResource newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.VttResource parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string and binds it to this type, throwing XmlException when the XML cannot
          // be parsed.
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.VttResource parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.VttResource parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file, with IOException for read errors and XmlException for XML
          // errors.
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static noNamespace.VttResource parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the URL's content and parses it.
         */
        public static noNamespace.VttResource parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static noNamespace.VttResource parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, with the encoding decided while parsing.
         */
        public static noNamespace.VttResource parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static noNamespace.VttResource parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters that the Reader has already decoded.
         */
        public static noNamespace.VttResource parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static noNamespace.VttResource parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader, declaring only XmlException.
         */
        public static noNamespace.VttResource parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static noNamespace.VttResource parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds the content of an existing DOM node.
         */
        public static noNamespace.VttResource parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static noNamespace.VttResource parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts the library's XMLInputStream, which may also throw XMLStreamException.
         */
        public static noNamespace.VttResource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static noNamespace.VttResource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (noNamespace.VttResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so its events are validated against this type, and returns the wrapper
         * rather than a VttResource.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same wrapping, with the caller's options applied to the validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
