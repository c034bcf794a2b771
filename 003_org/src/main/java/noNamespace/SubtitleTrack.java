/*
 * Describes an XML complex type that builds on OnScreenDisplayTrack and adds a repeating list of
 * sample-description elements, plus a Factory that creates, parses or stream-validates instances.
 * The list can be read and changed by position or all at once: get, set, insert, append and remove
 * by index, with a size query that bounds the indexes. insertNewSampleDescription and
 * addNewSampleDescription return the new empty element, so the caller fills it in place. The type
 * field binds the interface to one schema type, and each Factory method passes it to the current
 * thread's context type loader, passing null where no options are given.
 */
package noNamespace;

/**
 * An XML subtitletrack(@).
 *
 * This is a complex type.
 */
public interface SubtitleTrack extends noNamespace.OnScreenDisplayTrack {
    /**
     * Evaluated once, when the interface is initialized. It uses the same type-system name as the
     * other interfaces here, and only the handle given to resolveHandle differs, picking out the
     * subtitle track type. The cast narrows the lookup result to SchemaType for the Factory
     * methods.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubtitleTrack.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
                                        .resolveHandle("subtitletrack4d0dtype");

    /**
     * Gets array of all sample-description elements
     * @return array of sample-description elements
     */
    noNamespace.SampleDescription[] getSampleDescriptionArray();

    /**
     * Gets ith sample-description element
     *
     * @return ith sample-description element
     */
    noNamespace.SampleDescription getSampleDescriptionArray(int i);

    /**
     * Returns the number of "sample-description" element
     *
     * @return the number of "sample-description" element
     */
    int sizeOfSampleDescriptionArray();

    /**
     * Sets array of all "sample-description" element
     *
     * @param sampleDescriptionArray array of sample-description elements
     */
    void setSampleDescriptionArray(noNamespace.SampleDescription[] sampleDescriptionArray);

    /**
     * Sets ith "sample-description" element
     *
     * @param sampleDescription the sample-description element to be set
     * @param i the index of sample-description element to set
     */
    void setSampleDescriptionArray(int i, noNamespace.SampleDescription sampleDescription);

    /**
     * Inserts and returns a new empty "sample-description" element at index i
     *
     * @return the inserted "sample-description" element
     */
    noNamespace.SampleDescription insertNewSampleDescription(int i);

    /**
     * Appends and returns a new empty "sample-description" element
     *
     * @return the newly appended "sample-description" element
     */
    noNamespace.SampleDescription addNewSampleDescription();

    /**
     * Removes the ith "sample-description" element
     *
     * @param i the index of "sample-description" element to remove
     */
    void removeSampleDescription(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a subtitle track with no child elements, so sizeOfSampleDescriptionArray()
         * returns 0 until addNewSampleDescription or insertNewSampleDescription adds one.
         */
        public static noNamespace.SubtitleTrack newInstance() {
            // The loader follows the calling thread's context class loader, not this interface's
            // loader, while the type argument still fixes the schema type of the new object.
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(noNamespace.SubtitleTrack.type, null);
        }

        /**
         * Same creation with options supplied by the caller; the no-argument form is this call
         * with null.
         */
        public static noNamespace.SubtitleTrack newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(noNamespace.SubtitleTrack.type, options);
        }

        /**
         * Takes as input a string which is a file with only XML in it.
         */
        public static noNamespace.SubtitleTrack parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            // Any sample-description children already in the text can be read through the array
            // from getSampleDescriptionArray(), in the order they appear.
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xmlAsString, noNamespace.SubtitleTrack.type, null);
        }

        /**
         * Options reach the parser unchanged; with null this behaves exactly like parse(String)
         * above.
         */
        public static noNamespace.SubtitleTrack parse(java.lang.String xmlAsString,
                                                      org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            // The loader's parse is declared to return XmlObject, so the cast narrows the result
            // to this interface.
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xmlAsString, noNamespace.SubtitleTrack.type, options);
        }

        /**
         * Takes as input a file who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SubtitleTrack parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Failures opening or reading the file raise IOException, and XML that cannot be
            // parsed raises XmlException.
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, noNamespace.SubtitleTrack.type, null);
        }

        /**
         * Pairs with parse(File): the same file read with null options gives the same result as
         * that overload.
         */
        public static noNamespace.SubtitleTrack parse(java.io.File file,
                                                      org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, noNamespace.SubtitleTrack.type, options);
        }

        /**
         * Takes as input a URL who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SubtitleTrack parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL's content is fetched before parsing, so connection or access failures arrive
            // as IOException rather than XmlException.
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(u, noNamespace.SubtitleTrack.type, null);
        }

        /**
         * Same fetch and parse, with the given options passed to the loader.
         */
        public static noNamespace.SubtitleTrack parse(java.net.URL u,
                                                      org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(u, noNamespace.SubtitleTrack.type, options);
        }

        /**
         * Takes as input an InputStream who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SubtitleTrack parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Raw bytes are handed over, so the parser works out the character encoding from the
            // XML itself.
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(is, noNamespace.SubtitleTrack.type, null);
        }

        /**
         * Same byte-stream parse with the given options; null here matches the one-argument form.
         */
        public static noNamespace.SubtitleTrack parse(java.io.InputStream is,
                                                      org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(is, noNamespace.SubtitleTrack.type, options);
        }

        /**
         * Takes as input a Reader who's entire contents is exactly one XML structure.
         */
        public static noNamespace.SubtitleTrack parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters from a Reader are already decoded, so an encoding named in the XML
            // declaration does not change how they are read.
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, noNamespace.SubtitleTrack.type, null);
        }

        /**
         * Same Reader parse with the given options passed through.
         */
        public static noNamespace.SubtitleTrack parse(java.io.Reader r,
                                                      org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, noNamespace.SubtitleTrack.type, options);
        }

        /**
         * Takes a StAX reader that the caller has already opened, so no IOException is declared
         * and XmlException is the only checked failure.
         */
        public static noNamespace.SubtitleTrack parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(sr, noNamespace.SubtitleTrack.type, null);
        }

        /**
         * Same StAX parse with options; null gives the one-argument behaviour.
         */
        public static noNamespace.SubtitleTrack parse(javax.xml.stream.XMLStreamReader sr,
                                                      org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(sr, noNamespace.SubtitleTrack.type, options);
        }

        /**
         * Reads from an in-memory DOM node; no I/O occurs, so XmlException is the only checked
         * exception.
         */
        public static noNamespace.SubtitleTrack parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, noNamespace.SubtitleTrack.type, null);
        }

        /**
         * Same DOM parse with the given options passed through.
         */
        public static noNamespace.SubtitleTrack parse(org.w3c.dom.Node node,
                                                      org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, noNamespace.SubtitleTrack.type, options);
        }

        /**
         * Uses the library's own XMLInputStream rather than StAX, which adds that package's
         * XMLStreamException to the declared failures.
         */
        public static noNamespace.SubtitleTrack parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, noNamespace.SubtitleTrack.type, null);
        }

        /**
         * Same XMLInputStream parse with options; null matches the one-argument form.
         */
        public static noNamespace.SubtitleTrack parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                      org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (noNamespace.SubtitleTrack)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, noNamespace.SubtitleTrack.type, options);
        }

        /**
         * Returns a stream that checks events against the subtitle track type as they are read,
         * instead of building a SubtitleTrack object. The caller keeps reading from the returned
         * stream, not the one passed in.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newValidatingXMLInputStream(xis, noNamespace.SubtitleTrack.type, null);
        }

        /**
         * Same validating wrapper, with options passed along to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newValidatingXMLInputStream(xis, noNamespace.SubtitleTrack.type, options);
        }

        /**
         * Final and with a private constructor, Factory offers only its static overloads and
         * cannot be subclassed.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
