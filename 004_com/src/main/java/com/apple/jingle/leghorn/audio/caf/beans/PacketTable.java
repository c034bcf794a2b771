/*
 * Binds the packet table chunk to a typed XmlBeans interface with four values: the packet count
 * and the valid frame count as long, and the priming and remainder frame counts as BigInteger.
 * Each value has a plain getter and setter working in Java types, and an x-prefixed pair working
 * in XmlBeans value objects, XmlLong for the two counts and XmlNonNegativeInteger for the priming
 * and remainder counts. XmlLong is bounded like a Java long, while XmlNonNegativeInteger has no
 * upper bound but excludes negative values, which is why those two use BigInteger. The schema type
 * is resolved once into type, and the nested Factory routes every creation, parse and
 * validating-stream request through the context type loader with that type.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

/**
 * An XML schema for a Core Audio CAF format packet table chunk.
 * 
 * @see org.apache.xmlbeans.XmlObject
 */
public interface PacketTable extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved when the interface is initialized, by loading the named compiled type system
     * through this interface's class loader and picking this chunk's type out of it by its handle
     * string. Every Factory method below passes this same value, so creation and parsing always
     * target the packet table type and never a type named by the input.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(PacketTable.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle(
                    "packettable1e1dtype");

    /**
     * Gets the number of packets
     */
    long getNumberPackets();

    /**
     * Gets (as xml) the number of packets
     */
    org.apache.xmlbeans.XmlLong xgetNumberPackets();

    /**
     * Sets the number of packets
     */
    void setNumberPackets(long numberPackets);

    /**
     * Sets (as xml) the number of packets
     */
    void xsetNumberPackets(org.apache.xmlbeans.XmlLong numberPackets);

    /**
     * Gets the number of valid frames
     */
    long getNumberValidFrames();

    /**
     * Gets (as xml) the number of valid frames
     */
    org.apache.xmlbeans.XmlLong xgetNumberValidFrames();

    /**
     * Sets the number of valid frames
     */
    void setNumberValidFrames(long numberValidFrames);

    /**
     * Sets (as xml) the number of valid frames
     */
    void xsetNumberValidFrames(org.apache.xmlbeans.XmlLong numberValidFrames);

    /**
     * Gets the priming frames
     */
    java.math.BigInteger getPrimingFrames();

    /**
     * Gets (as xml) the priming frames
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetPrimingFrames();

    /**
     * Sets the priming frames
     */
    void setPrimingFrames(java.math.BigInteger primingFrames);

    /**
     * Sets (as xml) the priming frames
     */
    void xsetPrimingFrames(org.apache.xmlbeans.XmlNonNegativeInteger primingFrames);

    /**
     * Gets the remainder frames
     */
    java.math.BigInteger getRemainderFrames();

    /**
     * Gets (as xml) the remainder frames
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetRemainderFrames();

    /**
     * Sets the remainder frames
     */
    void setRemainderFrames(java.math.BigInteger remainderFrames);

    /**
     * Sets (as xml) the remainder frames
     */
    void xsetRemainderFrames(org.apache.xmlbeans.XmlNonNegativeInteger remainderFrames);

    /**
     * A factory class with utility methods for creating instances of
     * PacketTable
     */
    public static final class Factory {
        /**
         * Creates a new, empty packet table with default options. None of the four values is set
         * yet, so a caller fills them through the setters before the object holds a complete
         * chunk.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable newInstance() {
            // The context type loader builds the object for exactly this schema type, which is why
            // the cast to PacketTable holds.
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but the given options steer how the instance is created.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // Passing null options here behaves the same as the no-argument newInstance above.
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString
         *            the string value to parse
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses a complete XML document held as text. For example, a document whose numbers
            // fit the four values binds, and each one is then read through its getter; text that
            // is not well-formed XML raises XmlException.
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * The options given here take the place of the null that the one-argument form passes.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file
         *            the file from which to load an xml document
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the document from the file. IOException covers failures to open or read the
            // file, and XmlException covers XML that cannot be parsed or bound.
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        /**
         * File form with options; the options replace the defaults used by the one-argument form.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the document from the URL before parsing, so network or access errors arrive as
         * IOException.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        /**
         * URL form with options, otherwise the same call as the form above.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses from raw bytes, leaving the XML parser to detect the character encoding from the
         * stream content.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        /**
         * Byte-stream form with options, otherwise the same call as the form above.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses from already-decoded characters, so the reader, not the XML parser, decides the
         * encoding.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        /**
         * Reader form with options, otherwise the same call as the form above.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the packet table from StAX reader events; only XmlException is declared, because
         * stream errors are reported through that.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        /**
         * StAX form with options, otherwise the same call as the form above.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Binds from an existing DOM node rather than serialized text, for callers that already
         * hold a parsed tree.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        /**
         * DOM form with options, otherwise the same call as the form above.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Binds from the XmlBeans XMLInputStream event API, whose read errors surface as
         * XMLStreamException alongside XmlException.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * XMLInputStream form with options, otherwise the same call as the form above.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.PacketTable parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.apple.jingle.leghorn.audio.caf.beans.PacketTable) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapped XMLInputStream that validates the passing events against the packet
         * table type instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Validating-stream form with options, otherwise the same call as the form above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Factory exposes only static methods, so the private constructor keeps it from being
         * instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
