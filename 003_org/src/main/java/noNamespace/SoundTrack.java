package noNamespace;

/**
 * An XML soundtrack(@).
 *
 * This is a complex type.
 */
public interface SoundTrack extends noNamespace.DataContentTrack {
    /**
     * Resolved once at interface initialization from the named type system, through this
     * interface's own class loader. Both strings must match the compiled schema resources, and a
     * failure surfaces as ExceptionInInitializerError on first use. Among the accessors below,
     * codec, channel-layout and sample-rate have no isSet or unset methods, so this interface can
     * replace them but cannot remove them. The other elements can be tested and unset. getUdc2 and
     * getUdi2 return a primitive boolean, which cannot report absence, so call isSetUdc2 or
     * isSetUdi2 first. bit-depth is an XmlPositiveInteger, so 16 or 24 are valid values while 0 or
     * -16 are not. version and atmos-complexity are plain XmlInteger values and accept either
     * sign.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SoundTrack.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
                                        .resolveHandle("soundtrack6012type");

    /**
     * Gets the "codec" element
     *
     * @return the "codec" element
     */
    Codec getCodec();

    /**
     * Sets the "codec" element
     *
     * @param codec the "codec" element
     */
    void setCodec(Codec codec);

    /**
     * Appends and returns a new empty "codec" element
     *
     * @return the newly created "codec" element
     */
    Codec addNewCodec();

    /**
     * Gets the "channel-layout" element
     *
     * @return the "channel-layout" element
     */
    ChannelLayout getChannelLayout();

    /**
     * Sets the "channel-layout" element
     *
     * @param channelLayout the "channel-layout" element
     */
    void setChannelLayout(ChannelLayout channelLayout);

    /**
     * Appends and returns a new empty "channel-layout" element
     *
     * @return the newly created "channel-layout" element
     */
    ChannelLayout addNewChannelLayout();

    /**
     * Gets the "sample-rate" element
     *
     * @return the "sample-rate" element
     */
    SampleRate getSampleRate();

    /**
     * Sets the "sample-rate" element
     *
     * @param sampleRate the "sample-rate" element
     */
    void setSampleRate(SampleRate sampleRate);

    /**
     * Appends and returns a new empty "sample-rate" element
     *
     * @return the newly created "sample-rate" element
     */
    SampleRate addNewSampleRate();

    /**
     * Gets the "bit-depth" element
     *
     * @return the "bit-depth" element
     */
    java.math.BigInteger getBitDepth();

    /**
     * Gets (as xml) the "bit-depth" element
     *
     * @return the (as xml) "bit-depth" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetBitDepth();

    /**
     * Tests whether the "bit-depth" element is set
     *
     * @return whether the "bit-depth" element is set
     */
    boolean isSetBitDepth();

    /**
     * Sets the "bit-depth" element
     *
     * @param bitDepth the "bit-depth" element
     */
    void setBitDepth(java.math.BigInteger bitDepth);

    /**
     * Sets (as xml) the "bit-depth" element
     *
     * @param bitDepth the (as xml) "bit-depth" element
     */
    void xsetBitDepth(org.apache.xmlbeans.XmlPositiveInteger bitDepth);

    /**
     * Unsets the "bit-depth" element
     */
    void unsetBitDepth();

    /**
     * Gets the "dmix-drc" element
     *
     * @return the "dmix-drc" element
     */
    DmixDrc getDmixDrc();

    /**
     * Tests whether the "dmix-drc" element is set
     *
     * @return whether the "dmix-drc" element is set
     */
    boolean isSetDmixDrc();

    /**
     * Sets the "dmix-drc" element
     *
     * @param dmixDrc the "dmix-drc" element
     */
    void setDmixDrc(DmixDrc dmixDrc);

    /**
     * Appends and returns a new empty "dmix-drc" element
     *
     * @return the newly created "dmix-drc" element
     */
    DmixDrc addNewDmixDrc();

    /**
     * Unsets the "dmix-drc" element
     */
    void unsetDmixDrc();

    /**
     * Gets the "udc2" element
     *
     * @return the "udc2" element
     */
    boolean getUdc2();

    /**
     * Gets (as xml) the "udc2" element
     *
     * @return the (as xml) "udc2" element
     */
    org.apache.xmlbeans.XmlBoolean xgetUdc2();

    /**
     * Tests whether the "udc2" element is set
     *
     * @return whether the "udc2" element is set
     */
    boolean isSetUdc2();

    /**
     * Sets the "udc2" element
     *
     * @param udc2 the "udc2" element
     */
    void setUdc2(boolean udc2);

    /**
     * Sets (as xml) the "udc2" element
     *
     * @param udc2 the (as xml) "udc2" element
     */
    void xsetUdc2(org.apache.xmlbeans.XmlBoolean udc2);

    /**
     * Unsets the "udc2" element
     */
    void unsetUdc2();

    /**
     * Gets the "udi2" element
     *
     * @return the "udi2" element
     */
    boolean getUdi2();

    /**
     * Gets (as xml) the "udi2" element
     *
     * @return the (as xml) "udi2" element
     */
    org.apache.xmlbeans.XmlBoolean xgetUdi2();

    /**
     * Tests whether the "udi2" element is set
     *
     * @return whether the "udi2" element is set
     */
    boolean isSetUdi2();

    /**
     * Sets the "udi2" element
     *
     * @param udi2 the "udi2" element
     */
    void setUdi2(boolean udi2);

    /**
     * Sets (as xml) the "udi2" element
     *
     * @param udi2 the (as xml) "udi2" element
     */
    void xsetUdi2(org.apache.xmlbeans.XmlBoolean udi2);

    /**
     * Unsets the "udi2" element
     */
    void unsetUdi2();

    /**
     * Gets the "version" element
     *
     * @return the "version" element
     */
    java.math.BigInteger getVersion();

    /**
     * Gets (as xml) the "version" element
     *
     * @return the (as xml) "version" element
     */
    org.apache.xmlbeans.XmlInteger xgetVersion();

    /**
     * Tests whether the "version" element is set
     *
     * @return whether the "version" element is set
     */
    boolean isSetVersion();

    /**
     * Sets the "version" element
     *
     * @param version the "version" element
     */
    void setVersion(java.math.BigInteger version);

    /**
     * Sets (as xml) the "version" element
     *
     * @param version the (as xml) "version" element
     */
    void xsetVersion(org.apache.xmlbeans.XmlInteger version);

    /**
     * Unsets the "version" element
     */
    void unsetVersion();

    /**
     * Gets the "atmos-complexity" element
     *
     * @return the "atmos-complexity" element
     */
    java.math.BigInteger getAtmosComplexity();

    /**
     * Gets (as xml) the "atmos-complexity" element
     *
     * @return the (as xml) "atmos-complexity" element
     */
    org.apache.xmlbeans.XmlInteger xgetAtmosComplexity();

    /**
     * Tests whether the "atmos-complexity" element is set
     *
     * @return whether the "atmos-complexity" element is set
     */
    boolean isSetAtmosComplexity();

    /**
     * Sets the "atmos-complexity" element
     *
     * @param atmosComplexity the "atmos-complexity" element
     */
    void setAtmosComplexity(java.math.BigInteger atmosComplexity);

    /**
     * Sets (as xml) the "atmos-complexity" element
     *
     * @param atmosComplexity the (as xml) "atmos-complexity" element
     */
    void xsetAtmosComplexity(org.apache.xmlbeans.XmlInteger atmosComplexity);

    /**
     * Unsets the "atmos-complexity" element
     */
    void unsetAtmosComplexity();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty track with no child elements. Children come from the set or addNew
         * methods. Factory calls use the thread's context type loader rather than the loader that
         * resolved type.
         */
        public static noNamespace.SoundTrack newInstance() {
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(noNamespace.SoundTrack.type, null);
        }

        /**
         * The no-argument overload passes null here, meaning default options.
         */
        public static noNamespace.SoundTrack newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(noNamespace.SoundTrack.type, options);
        }

        /**
         * Takes as input a string which is a file with only XML in it.
         */
        public static noNamespace.SoundTrack parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            // The string must hold one XML value for this type. Malformed XML raises XmlException.
            // The result is not checked against the schema until validate() is called on it.
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xmlAsString, noNamespace.SoundTrack.type, null);
        }

        public static noNamespace.SoundTrack parse(java.lang.String xmlAsString,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xmlAsString, noNamespace.SoundTrack.type, options);
        }

        /**
         * Takes as input a file who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SoundTrack parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File read errors surface as IOException; content that is not well-formed XML
            // surfaces as XmlException.
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, noNamespace.SoundTrack.type, null);
        }

        public static noNamespace.SoundTrack parse(java.io.File file,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, noNamespace.SoundTrack.type, options);
        }

        /**
         * Takes as input a URL who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SoundTrack parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The content is fetched through the URL, so connection or read failures surface as
            // IOException before any parsing error can.
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(u, noNamespace.SoundTrack.type, null);
        }

        public static noNamespace.SoundTrack parse(java.net.URL u,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(u, noNamespace.SoundTrack.type, options);
        }

        /**
         * Takes as input an InputStream who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SoundTrack parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // From raw bytes, the parser detects the encoding from the byte order mark or the XML
            // declaration.
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(is, noNamespace.SoundTrack.type, null);
        }

        public static noNamespace.SoundTrack parse(java.io.InputStream is,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(is, noNamespace.SoundTrack.type, options);
        }

        /**
         * Takes as input a Reader who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SoundTrack parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters from a Reader are already decoded, so the encoding named in the XML
            // declaration is not used to decode them.
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, noNamespace.SoundTrack.type, null);
        }

        public static noNamespace.SoundTrack parse(java.io.Reader r,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, noNamespace.SoundTrack.type, options);
        }

        public static noNamespace.SoundTrack parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            // An already-open StAX reader supplies the content, so no IOException is declared.
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(sr, noNamespace.SoundTrack.type, null);
        }

        public static noNamespace.SoundTrack parse(javax.xml.stream.XMLStreamReader sr,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(sr, noNamespace.SoundTrack.type, options);
        }

        public static noNamespace.SoundTrack parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            // Parses from an existing DOM node, so no I/O takes place and only XmlException is
            // declared.
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, noNamespace.SoundTrack.type, null);
        }

        public static noNamespace.SoundTrack parse(org.w3c.dom.Node node,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, noNamespace.SoundTrack.type, options);
        }

        public static noNamespace.SoundTrack parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Both XMLInputStream and the XMLStreamException thrown here belong to
            // org.apache.xmlbeans.xml.stream, not javax.xml.stream. A catch clause for the javax
            // exception will not catch this one.
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, noNamespace.SoundTrack.type, null);
        }

        public static noNamespace.SoundTrack parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                   org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (noNamespace.SoundTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, noNamespace.SoundTrack.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream instead of building an object. Content is checked against
            // SoundTrack.type as the caller reads through the returned stream.
            return org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newValidatingXMLInputStream(xis, noNamespace.SoundTrack.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newValidatingXMLInputStream(xis, noNamespace.SoundTrack.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
