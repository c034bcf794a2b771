/*
 * Declares a second string-valued schema type with the same shape as Duration: a units string,
 * optional milliseconds and track duration longs, and a Factory for creating and parsing
 * instances. Its type field resolves a different handle in the same type system, and it loads its
 * class through Duration2Helper, so the two interfaces share no cached Class. Every Factory method
 * binds its work to Duration2.type, and the result is cast to Duration2, so a document parsed here
 * is read against this type rather than Duration's.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

public interface Duration2 extends org.apache.xmlbeans.XmlString {
    /**
     * On first use the helper's cached Class is null, so this interface is loaded by name and
     * stored. Its class loader then finds the type system, and resolveHandle returns the schema
     * type under this interface's handle. Any load failure is thrown out of interface
     * initialization as NoClassDefFoundError.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    (Duration2Helper.duration2Class == null ? (Duration2Helper.duration2Class = com.apple.jingle.leghorn.audio.caf.beans.Duration2Helper.classForName("com.apple.jingle.leghorn.audio.caf.beans.Duration2")) : Duration2Helper.duration2Class).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle("duration200d5type");

    /**
     * Units can be read and written but has no isSet or unset method, so this interface offers no
     * way to mark it absent.
     */
    String getUnits();

    /**
     * These x-prefixed forms expose units as an XmlString object instead of a Java String, which
     * lets a caller validate the value or handle it as an XML node.
     */
    org.apache.xmlbeans.XmlString xgetUnits();

    void setUnits(String units);

    void xsetUnits(org.apache.xmlbeans.XmlString units);

    /**
     * Milliseconds is optional; isSetMilliseconds reports whether it is present, and
     * unsetMilliseconds removes it instead of writing a replacement value.
     */
    long getMilliseconds();

    org.apache.xmlbeans.XmlLong xgetMilliseconds();

    boolean isSetMilliseconds();

    void setMilliseconds(long milliseconds);

    void xsetMilliseconds(org.apache.xmlbeans.XmlLong milliseconds);

    void unsetMilliseconds();

    /**
     * Track duration has its own presence flag through isSetTrackDuration and unsetTrackDuration,
     * so it can be set or cleared without affecting milliseconds.
     */
    long getTrackDuration();

    org.apache.xmlbeans.XmlLong xgetTrackDuration();

    boolean isSetTrackDuration();

    void setTrackDuration(long trackDuration);

    void xsetTrackDuration(org.apache.xmlbeans.XmlLong trackDuration);

    void unsetTrackDuration();

    /**
     * Factory cannot be instantiated because of its private constructor; it only offers static
     * methods that delegate to the context type loader with Duration2.type.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Passing null options, here and in the other single-argument overloads, leaves the
         * loader's defaults in force; the two-argument overloads hand their XmlOptions on as
         * given.
         */
        public static Duration2 newInstance() {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Duration2.type, null);
        }

        public static Duration2 newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Duration2.type, options);
        }

        /**
         * Each parse overload reads its source with Duration2.type as the expected type and casts
         * the loader's result to Duration2. XmlException passes through to the caller, and the
         * file, URL, InputStream and Reader forms also let IOException pass through.
         */
        public static Duration2 parse(String text) throws org.apache.xmlbeans.XmlException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(text, Duration2.type, null);
        }

        public static Duration2 parse(String text, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(text, Duration2.type, options);
        }

        public static Duration2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, Duration2.type, null);
        }

        public static Duration2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, Duration2.type, options);
        }

        public static Duration2 parse(java.net.URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, Duration2.type, null);
        }

        public static Duration2 parse(java.net.URL url, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, Duration2.type, options);
        }

        public static Duration2 parse(java.io.InputStream stream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, Duration2.type, null);
        }

        public static Duration2 parse(java.io.InputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, Duration2.type, options);
        }

        public static Duration2 parse(java.io.Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, Duration2.type, null);
        }

        public static Duration2 parse(java.io.Reader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, Duration2.type, options);
        }

        public static Duration2 parse(javax.xml.stream.XMLStreamReader reader) throws org.apache.xmlbeans.XmlException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, Duration2.type, null);
        }

        public static Duration2 parse(javax.xml.stream.XMLStreamReader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, Duration2.type, options);
        }

        public static Duration2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, Duration2.type, null);
        }

        public static Duration2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, Duration2.type, options);
        }

        public static Duration2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream stream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, Duration2.type, null);
        }

        public static Duration2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (Duration2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, Duration2.type, options);
        }

        /**
         * Returns a stream that checks the events of the given stream against Duration2.type,
         * rather than producing a Duration2 object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream stream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, Duration2.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, Duration2.type, options);
        }
    }
}
