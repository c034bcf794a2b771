package com.apple.jingle.leghorn.audio.caf.beans;

/**
 * Unlike SampleRate2, this extends XmlObject, so it holds no simple value of its own, only child
 * elements. Each element here is optional and typed double, and each has get, xget, isSet, set,
 * xset and unset forms. A double getter cannot return null, so call isSet...() first to tell an
 * absent element from a stored 0.0. unset...() removes the element instead of writing any value.
 * The xget and xset forms work on the XmlDouble itself rather than a primitive.
 */
public interface SoundcheckInfo extends org.apache.xmlbeans.XmlObject {
    /**
     * Uses the same type-system name as SampleRate2.type, so both handles must resolve from one
     * compiled schema and be kept in step. If SoundcheckInfoLookup already holds the class, it is
     * reused instead of loading again. Resolution happens once, when the interface is initialized.
     * Any failure there makes every Factory method below unusable for the rest of the run.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (SoundcheckInfoLookup.soundcheckInfoClass == null
                ? (SoundcheckInfoLookup.soundcheckInfoClass =
                    SoundcheckInfoLookup.loadClass("com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo"))
                : SoundcheckInfoLookup.soundcheckInfoClass)
                    .getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F")
                    .resolveHandle("soundcheckinfo1050type");

    /**
     * Gets the "EbuLoudnessRangeTopKey" element
     */
    double getEbuLoudnessRangeTopKey();

    /**
     * Gets (as xml) the "EbuLoudnessRangeTopKey" element
     */
    org.apache.xmlbeans.XmlDouble xgetEbuLoudnessRangeTopKey();

    /**
     * True if has "EbuLoudnessRangeTopKey" element
     */
    boolean isSetEbuLoudnessRangeTopKey();

    /**
     * Sets the "EbuLoudnessRangeTopKey" element
     */
    void setEbuLoudnessRangeTopKey(double ebuLoudnessRangeTopKey);

    /**
     * Sets (as xml) the "EbuLoudnessRangeTopKey" element
     */
    void xsetEbuLoudnessRangeTopKey(org.apache.xmlbeans.XmlDouble ebuLoudnessRangeTopKey);

    /**
     * Unsets the "EbuLoudnessRangeTopKey" element
     */
    void unsetEbuLoudnessRangeTopKey();

    /**
     * Gets the "EbuMaxMomentaryLoudnessKey" element
     */
    double getEbuMaxMomentaryLoudnessKey();

    /**
     * Gets (as xml) the "EbuMaxMomentaryLoudnessKey" element
     */
    org.apache.xmlbeans.XmlDouble xgetEbuMaxMomentaryLoudnessKey();

    /**
     * True if has "EbuMaxMomentaryLoudnessKey" element
     */
    boolean isSetEbuMaxMomentaryLoudnessKey();

    /**
     * Sets the "EbuMaxMomentaryLoudnessKey" element
     */
    void setEbuMaxMomentaryLoudnessKey(double ebuMaxMomentaryLoudnessKey);

    /**
     * Sets (as xml) the "EbuMaxMomentaryLoudnessKey" element
     */
    void xsetEbuMaxMomentaryLoudnessKey(org.apache.xmlbeans.XmlDouble ebuMaxMomentaryLoudnessKey);

    /**
     * Unsets the "EbuMaxMomentaryLoudnessKey" element
     */
    void unsetEbuMaxMomentaryLoudnessKey();

    /**
     * Gets the "EbuMaxShortTermLoudnessKey" element
     */
    double getEbuMaxShortTermLoudnessKey();

    /**
     * Gets (as xml) the "EbuMaxShortTermLoudnessKey" element
     */
    org.apache.xmlbeans.XmlDouble xgetEbuMaxShortTermLoudnessKey();

    /**
     * True if has "EbuMaxShortTermLoudnessKey" element
     */
    boolean isSetEbuMaxShortTermLoudnessKey();

    /**
     * Sets the "EbuMaxShortTermLoudnessKey" element
     */
    void setEbuMaxShortTermLoudnessKey(double ebuMaxShortTermLoudnessKey);

    /**
     * Sets (as xml) the "EbuMaxShortTermLoudnessKey" element
     */
    void xsetEbuMaxShortTermLoudnessKey(org.apache.xmlbeans.XmlDouble ebuMaxShortTermLoudnessKey);

    /**
     * Unsets the "EbuMaxShortTermLoudnessKey" element
     */
    void unsetEbuMaxShortTermLoudnessKey();

    /**
     * Gets the "EbuLoudnessRangeKey" element
     */
    double getEbuLoudnessRangeKey();

    /**
     * Gets (as xml) the "EbuLoudnessRangeKey" element
     */
    org.apache.xmlbeans.XmlDouble xgetEbuLoudnessRangeKey();

    /**
     * True if has "EbuLoudnessRangeKey" element
     */
    boolean isSetEbuLoudnessRangeKey();

    /**
     * Sets the "EbuLoudnessRangeKey" element
     */
    void setEbuLoudnessRangeKey(double ebuLoudnessRangeKey);

    /**
     * Sets (as xml) the "EbuLoudnessRangeKey" element
     */
    void xsetEbuLoudnessRangeKey(org.apache.xmlbeans.XmlDouble ebuLoudnessRangeKey);

    /**
     * Unsets the "EbuLoudnessRangeKey" element
     */
    void unsetEbuLoudnessRangeKey();

    /**
     * Gets the "ItuLoudnessKey" element
     */
    double getItuLoudnessKey();

    /**
     * Gets (as xml) the "ItuLoudnessKey" element
     */
    org.apache.xmlbeans.XmlDouble xgetItuLoudnessKey();

    /**
     * True if has "ItuLoudnessKey" element
     */
    boolean isSetItuLoudnessKey();

    /**
     * Sets the "ItuLoudnessKey" element
     */
    void setItuLoudnessKey(double ituLoudnessKey);

    /**
     * Sets (as xml) the "ItuLoudnessKey" element
     */
    void xsetItuLoudnessKey(org.apache.xmlbeans.XmlDouble ituLoudnessKey);

    /**
     * Unsets the "ItuLoudnessKey" element
     */
    void unsetItuLoudnessKey();

    /**
     * Gets the "ItuTruePeakKey" element
     */
    double getItuTruePeakKey();

    /**
     * Gets (as xml) the "ItuTruePeakKey" element
     */
    org.apache.xmlbeans.XmlDouble xgetItuTruePeakKey();

    /**
     * True if has "ItuTruePeakKey" element
     */
    boolean isSetItuTruePeakKey();

    /**
     * Sets the "ItuTruePeakKey" element
     */
    void setItuTruePeakKey(double ituTruePeakKey);

    /**
     * Sets (as xml) the "ItuTruePeakKey" element
     */
    void xsetItuTruePeakKey(org.apache.xmlbeans.XmlDouble ituTruePeakKey);

    /**
     * Unsets the "ItuTruePeakKey" element
     */
    void unsetItuTruePeakKey();

    /**
     * Gets the "ItuSamplePeakKey" element
     */
    double getItuSamplePeakKey();

    /**
     * Gets (as xml) the "ItuSamplePeakKey" element
     */
    org.apache.xmlbeans.XmlDouble xgetItuSamplePeakKey();

    /**
     * True if has "ItuSamplePeakKey" element
     */
    boolean isSetItuSamplePeakKey();

    /**
     * Sets the "ItuSamplePeakKey" element
     */
    void setItuSamplePeakKey(double ituSamplePeakKey);

    /**
     * Sets (as xml) the "ItuSamplePeakKey" element
     */
    void xsetItuSamplePeakKey(org.apache.xmlbeans.XmlDouble ituSamplePeakKey);

    /**
     * Unsets the "ItuSamplePeakKey" element
     */
    void unsetItuSamplePeakKey();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Returns a SoundcheckInfo with none of its optional elements present. Every isSet...() is
         * false until a setter runs. The object comes from the thread context type loader, while
         * type came from this interface's loader. Both must see the same schema for the cast to
         * succeed.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo newInstance() {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Null options, which the no-options overloads pass, means library defaults.
         */
        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing checks well-formedness and raises XmlException on malformed input. It does not
          // validate element values or their presence against the schema; call validate() on the
          // result for that. Elements missing from the input simply report isSet...() as false.
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL and InputStream input is bytes, whose encoding comes from the XML
          // declaration or byte order mark. The Reader overloads take characters that are already
          // decoded.
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Wraps xis so each event is checked against type while it is read. Errors therefore
         * appear during reading rather than after a full object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Factory only offers static methods; SoundcheckInfo instances always come from
         * newInstance or parse.
         */
        private Factory() { } // No instance of this class allowed
    }
}
