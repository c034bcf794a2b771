/*
 * Declares an XML schema type whose only content is one optional Description child, plus a Factory
 * that creates or parses instances of it. The type field is resolved once, when the interface
 * initializes: ExtraDescriptionsHelper loads this interface by name, its class loader finds the
 * schema type system, and resolveHandle selects this type. The Factory methods all pass that type
 * to the context type loader, so every object they return is an ExtraDescriptions bound to this
 * schema type.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

public interface ExtraDescriptions extends org.apache.xmlbeans.XmlObject {
    /**
     * The helper's cached Class is null on first use, so this interface is loaded by name and
     * stored there. Its class loader then locates the type system, and the handle picks out this
     * type. A load failure propagates as NoClassDefFoundError while this interface initializes.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    (ExtraDescriptionsHelper.extraDescriptionsClass == null ? (ExtraDescriptionsHelper.extraDescriptionsClass = com.apple.jingle.leghorn.audio.caf.beans.ExtraDescriptionsHelper.classForName("com.apple.jingle.leghorn.audio.caf.beans.ExtraDescriptions")) : ExtraDescriptionsHelper.extraDescriptionsClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle("extradescriptions8deftype");

    /**
     * The Description child is optional, so callers should check isSetDescription before depending
     * on getDescription returning a present element.
     */
    Description getDescription();

    boolean isSetDescription();

    /**
     * setDescription supplies an existing Description object, while addNewDescription creates a
     * fresh Description child in place and returns it for filling in.
     */
    void setDescription(Description description);

    Description addNewDescription();

    /**
     * Removes the Description child, after which isSetDescription reports it as absent.
     */
    void unsetDescription();

    /**
     * Factory is a holder of static methods; its private constructor blocks instances, and every
     * method delegates to XmlBeans.getContextTypeLoader() with ExtraDescriptions.type.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * The overloads without options pass null, which keeps the loader's defaults; the
         * overloads that take XmlOptions hand them on to the same loader call.
         */
        public static ExtraDescriptions newInstance() {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ExtraDescriptions.type, null);
        }

        public static ExtraDescriptions newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ExtraDescriptions.type, options);
        }

        /**
         * Every parse overload asks the loader to read its source as ExtraDescriptions.type and
         * casts the result. An XmlException reaches the caller unchanged, and the File, URL,
         * InputStream and Reader forms can also throw IOException.
         */
        public static ExtraDescriptions parse(String text) throws org.apache.xmlbeans.XmlException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(text, ExtraDescriptions.type, null);
        }

        public static ExtraDescriptions parse(String text, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(text, ExtraDescriptions.type, options);
        }

        public static ExtraDescriptions parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ExtraDescriptions.type, null);
        }

        public static ExtraDescriptions parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ExtraDescriptions.type, options);
        }

        public static ExtraDescriptions parse(java.net.URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, ExtraDescriptions.type, null);
        }

        public static ExtraDescriptions parse(java.net.URL url, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, ExtraDescriptions.type, options);
        }

        public static ExtraDescriptions parse(java.io.InputStream stream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, ExtraDescriptions.type, null);
        }

        public static ExtraDescriptions parse(java.io.InputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, ExtraDescriptions.type, options);
        }

        public static ExtraDescriptions parse(java.io.Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, ExtraDescriptions.type, null);
        }

        public static ExtraDescriptions parse(java.io.Reader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, ExtraDescriptions.type, options);
        }

        /**
         * The StAX reader, DOM node and XMLInputStream forms take already-opened XML sources, so
         * they declare no IOException, only the loader's XML exceptions.
         */
        public static ExtraDescriptions parse(javax.xml.stream.XMLStreamReader reader) throws org.apache.xmlbeans.XmlException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, ExtraDescriptions.type, null);
        }

        public static ExtraDescriptions parse(javax.xml.stream.XMLStreamReader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, ExtraDescriptions.type, options);
        }

        public static ExtraDescriptions parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ExtraDescriptions.type, null);
        }

        public static ExtraDescriptions parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ExtraDescriptions.type, options);
        }

        public static ExtraDescriptions parse(org.apache.xmlbeans.xml.stream.XMLInputStream stream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, ExtraDescriptions.type, null);
        }

        public static ExtraDescriptions parse(org.apache.xmlbeans.xml.stream.XMLInputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ExtraDescriptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, ExtraDescriptions.type, options);
        }

        /**
         * Wraps the stream in one that checks its events against ExtraDescriptions.type as they
         * pass through, without building an ExtraDescriptions object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream stream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, ExtraDescriptions.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, ExtraDescriptions.type, options);
        }
    }
}
