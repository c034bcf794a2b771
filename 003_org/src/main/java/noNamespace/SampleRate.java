/*
 * Describes an XML value that holds a float as its content and carries a string "units" attribute,
 * plus a Factory that creates, parses or stream-validates such values. The static type field ties
 * the interface to one schema type, which is looked up by handle in the type system found through
 * this interface's class loader. Every Factory method asks the current thread's context type
 * loader to do the work and passes that same type field, so each result is built or read as this
 * schema type. Each method has a twin that takes XmlOptions, and the shorter form passes null
 * instead.
 */
package noNamespace;

/**
 * An XML samplerate(@).
 */
public interface SampleRate extends org.apache.xmlbeans.XmlFloat {
    /**
     * Resolved once, when the interface is first initialized. The type system is located by name
     * through SampleRate's own class loader, then resolveHandle picks this one type out of it. The
     * SoundTrack, SubtitleTrack and TaggedCharacteristics type fields use the same type-system
     * name with different handles, so all four come from one type system. The cast narrows the
     * handle lookup's result to SchemaType, which every Factory method then passes on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SampleRate.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
                                        .resolveHandle("samplerate144ctype");

    /**
     * Gets the "units" attribute
     *
     * @return the "units" attribute value
     */
    String getUnits();

    /**
     * Gets (as xml) the "units" attribute
     *
     * @return the (as xml) "units" attribute value
     */
    org.apache.xmlbeans.XmlString xgetUnits();

    /**
     * Sets the "units" attribute
     *
     * @param units the "units" attribute value
     */
    void setUnits(String units);

    /**
     * Sets (as xml) the "units" attribute
     *
     * @param units the (as xml) "units" attribute value
     */
    void xsetUnits(org.apache.xmlbeans.XmlString units);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a new empty instance, with no float content and no units attribute yet. It goes
         * through the loader tied to the calling thread's context class loader rather than this
         * interface's own loader.
         */
        public static noNamespace.SampleRate newInstance() {
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newInstance(noNamespace.SampleRate.type, null);
        }

        /**
         * Same creation, but the given options reach the loader's newInstance; newInstance() is
         * exactly this call with null.
         */
        public static noNamespace.SampleRate newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newInstance(noNamespace.SampleRate.type, options);
        }

        /**
         * Takes as input a string which is a file with only XML in it.
         */
        public static noNamespace.SampleRate parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            // The whole string is parsed as one XML structure. The cast is needed because the
            // loader's parse is declared to return a plain XmlObject. XmlException is the only
            // checked exception, since no I/O is involved.
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(xmlAsString, noNamespace.SampleRate.type, null);
        }

        /**
         * Options here can change how the string is parsed; with null this gives the same result
         * as the one-argument parse above.
         */
        public static noNamespace.SampleRate parse(java.lang.String xmlAsString,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(xmlAsString, noNamespace.SampleRate.type, options);
        }

        /**
         * Takes as input a file who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SampleRate parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opening or reading the file can fail with IOException before any XML is seen, while
            // XML that cannot be parsed raises XmlException, so callers must handle both.
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(file, noNamespace.SampleRate.type, null);
        }

        public static noNamespace.SampleRate parse(java.io.File file,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // For example, parse(file) and parse(file, null) make the same call, so only non-null
            // options change the outcome.
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(file, noNamespace.SampleRate.type, options);
        }

        /**
         * Takes as input a URL who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SampleRate parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL's content is fetched first, so connection or access failures arrive as
            // IOException rather than XmlException.
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(u, noNamespace.SampleRate.type, null);
        }

        public static noNamespace.SampleRate parse(java.net.URL u,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(u, noNamespace.SampleRate.type, options);
        }

        /**
         * Takes as input an InputStream who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SampleRate parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Raw bytes are handed to the parser, so the character encoding is worked out from the
            // XML itself.
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(is, noNamespace.SampleRate.type, null);
        }

        public static noNamespace.SampleRate parse(java.io.InputStream is,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(is, noNamespace.SampleRate.type, options);
        }

        /**
         * Takes as input a Reader who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SampleRate parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader supplies characters that are already decoded, so an encoding named in the
            // XML declaration does not change how the text is read.
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(r, noNamespace.SampleRate.type, null);
        }

        public static noNamespace.SampleRate parse(java.io.Reader r,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(r, noNamespace.SampleRate.type, options);
        }

        public static noNamespace.SampleRate parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            // Takes a StAX reader that the caller has already opened, so no IOException is
            // declared and only XmlException can escape.
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(sr, noNamespace.SampleRate.type, null);
        }

        public static noNamespace.SampleRate parse(javax.xml.stream.XMLStreamReader sr,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(sr, noNamespace.SampleRate.type, options);
        }

        public static noNamespace.SampleRate parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            // Reads from an in-memory DOM node; no I/O takes place, so XmlException is the only
            // checked exception.
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(node, noNamespace.SampleRate.type, null);
        }

        public static noNamespace.SampleRate parse(org.w3c.dom.Node node,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(node, noNamespace.SampleRate.type, options);
        }

        public static noNamespace.SampleRate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the library's own XMLInputStream type rather than StAX, which adds that
            // package's XMLStreamException to the declared failures.
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(xis, noNamespace.SampleRate.type, null);
        }

        public static noNamespace.SampleRate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (noNamespace.SampleRate) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .parse(xis, noNamespace.SampleRate.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream instead of a SampleRate, and its events are checked
            // against this type as they are read. No cast is needed because the loader already
            // returns an XMLInputStream.
            return org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newValidatingXMLInputStream(xis, noNamespace.SampleRate.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newValidatingXMLInputStream(xis, noNamespace.SampleRate.type, options);
        }

        /**
         * Being final with a private constructor, Factory cannot be subclassed or instantiated, so
         * its static overloads are the only way to use it.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
