/*
 * Declares a string-valued XML schema type that also carries a units string and two optional long
 * values, milliseconds and track duration, plus a Factory that creates or parses instances of it.
 * The static type field is resolved once, when the interface initializes, by loading this
 * interface through DurationHelper, using its class loader to find the schema type system and then
 * looking the type up by handle. Every Factory method hands that one type to the context type
 * loader, so all creation and parsing is bound to it and the result is cast back to Duration.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

public interface Duration extends org.apache.xmlbeans.XmlString {
    /**
     * The steps run in a fixed order: the helper's cached Class is filled on first use by loading
     * this interface by name, that class's loader then locates the named type system, and
     * resolveHandle picks this type out of it. If the class cannot be loaded, a
     * NoClassDefFoundError from DurationHelper escapes while this interface is initializing.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    (DurationHelper.durationClass == null ? (DurationHelper.durationClass = com.apple.jingle.leghorn.audio.caf.beans.DurationHelper.classForName("com.apple.jingle.leghorn.audio.caf.beans.Duration")) : DurationHelper.durationClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle("durationdefdtype");

    /**
     * Units has only get and set accessors and no isSet or unset pair like the two long values, so
     * it cannot be removed through this interface.
     */
    String getUnits();

    /**
     * The x-prefixed accessors return the value as an XmlBeans typed object rather than a plain
     * String, so a caller can validate it or work with it as a node in the XML store.
     */
    org.apache.xmlbeans.XmlString xgetUnits();

    void setUnits(String units);

    void xsetUnits(org.apache.xmlbeans.XmlString units);

    /**
     * Milliseconds is optional: call isSetMilliseconds before relying on getMilliseconds, and use
     * unsetMilliseconds to remove the value rather than overwrite it.
     */
    long getMilliseconds();

    org.apache.xmlbeans.XmlLong xgetMilliseconds();

    boolean isSetMilliseconds();

    void setMilliseconds(long milliseconds);

    void xsetMilliseconds(org.apache.xmlbeans.XmlLong milliseconds);

    void unsetMilliseconds();

    /**
     * Track duration follows the same optional pattern as milliseconds, with its own isSet and
     * unset methods, so the two values can be present or absent independently of each other.
     */
    long getTrackDuration();

    org.apache.xmlbeans.XmlLong xgetTrackDuration();

    boolean isSetTrackDuration();

    void setTrackDuration(long trackDuration);

    void xsetTrackDuration(org.apache.xmlbeans.XmlLong trackDuration);

    void unsetTrackDuration();

    /**
     * Factory holds only static entry points, and its private constructor keeps it from being
     * instantiated; every method forwards to XmlBeans.getContextTypeLoader() with Duration.type.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * The overloads without options, here and below, pass null, which gives the loader's
         * default behaviour; the overloads that take XmlOptions pass them straight to the loader.
         */
        public static Duration newInstance() {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Duration.type, null);
        }

        public static Duration newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Duration.type, options);
        }

        /**
         * Each parse overload gives its source to the loader with this type as the expected type
         * and casts the result to Duration. An XmlException from the loader propagates to the
         * caller, as does an IOException for the file, URL, stream and reader sources.
         */
        public static Duration parse(String text) throws org.apache.xmlbeans.XmlException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(text, Duration.type, null);
        }

        public static Duration parse(String text, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(text, Duration.type, options);
        }

        public static Duration parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, Duration.type, null);
        }

        public static Duration parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, Duration.type, options);
        }

        public static Duration parse(java.net.URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, Duration.type, null);
        }

        public static Duration parse(java.net.URL url, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, Duration.type, options);
        }

        public static Duration parse(java.io.InputStream stream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, Duration.type, null);
        }

        public static Duration parse(java.io.InputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, Duration.type, options);
        }

        public static Duration parse(java.io.Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, Duration.type, null);
        }

        public static Duration parse(java.io.Reader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, Duration.type, options);
        }

        public static Duration parse(javax.xml.stream.XMLStreamReader reader) throws org.apache.xmlbeans.XmlException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, Duration.type, null);
        }

        public static Duration parse(javax.xml.stream.XMLStreamReader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, Duration.type, options);
        }

        public static Duration parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, Duration.type, null);
        }

        public static Duration parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, Duration.type, options);
        }

        public static Duration parse(org.apache.xmlbeans.xml.stream.XMLInputStream stream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, Duration.type, null);
        }

        public static Duration parse(org.apache.xmlbeans.xml.stream.XMLInputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, Duration.type, options);
        }

        /**
         * Wraps the given stream in one that checks its events against Duration.type, instead of
         * building a Duration object from them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream stream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, Duration.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, Duration.type, options);
        }
    }
}
