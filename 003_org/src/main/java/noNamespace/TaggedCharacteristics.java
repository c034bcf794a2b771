package noNamespace;

/**
 * An XML taggedcharacteristics(@).
 *
 * This is a complex type.
 */
public interface TaggedCharacteristics extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, at interface initialization, from the named type system through this
     * interface's class loader. Both strings must match the compiled schema resources, or first
     * use fails with ExceptionInInitializerError. The characteristic list below has two views. The
     * String methods read and write plain text, and the xget and xset methods work with XmlString
     * objects. addCharacteristic takes a value, while addNewCharacteristic and
     * insertNewCharacteristic return an empty XmlString that the caller fills in. Indices start at
     * 0. For example, with "a" and "b" present, insertCharacteristic(0, "c") gives "c", "a", "b",
     * and a following removeCharacteristic(2) drops "b".
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TaggedCharacteristics.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
                                        .resolveHandle("taggedcharacteristics870etype");

    /**
     * Gets array of all characteristic elements
     * @return array of characteristic elements
     */
    String[] getCharacteristicArray();

    /**
     * Gets ith characteristic element
     *
     * @return ith characteristic element
     */
    String getCharacteristicArray(int i);

    /**
     * Gets (as xml) array of all characteristic elements
     * @return (as xml) array of characteristic elements
     */
    org.apache.xmlbeans.XmlString[] xgetCharacteristicArray();

    /**
     * Gets (as xml) ith characteristic element
     *
     * @return (as xml) ith characteristic element
     */
    org.apache.xmlbeans.XmlString xgetCharacteristicArray(int i);

    /**
     * Returns the number of "characteristic" element
     *
     * @return the number of "characteristic" element
     */
    int sizeOfCharacteristicArray();

    /**
     * Sets array of all "characteristic" element
     *
     * @param characteristicArray array of characteristic elements
     */
    void setCharacteristicArray(String[] characteristicArray);

    /**
     * Sets ith "characteristic" element
     *
     * @param characteristic the characteristic element to be set
     * @param i the index of characteristic element to set
     */
    void setCharacteristicArray(int i, String characteristic);

    /**
     * Sets (as xml) array of all "characteristic" element
     *
     * @param characteristicArray array of characteristic elements
     */
    void xsetCharacteristicArray(org.apache.xmlbeans.XmlString[] characteristicArray);

    /**
     * Sets (as xml) ith "characteristic" element
     *
     * @param characteristic the characteristic element to be set
     * @param i the index of characteristic element to set
     */
    void xsetCharacteristicArray(int i, org.apache.xmlbeans.XmlString characteristic);

    /**
     * Inserts the value as the ith "characteristic" element
     *
     * @param characteristic the value to insert
     * @param i the index of characteristic element to set
     */
    void insertCharacteristic(int i, String characteristic);

    /**
     * Appends the value as the last "characteristic" element
     *
     * @param characteristic the value to insert
     */
    void addCharacteristic(String characteristic);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "characteristic" element
     *
     * @return the newly inserted "characteristic" element
     */
    org.apache.xmlbeans.XmlString insertNewCharacteristic(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "characteristic" element
     *
     * @return the newly appended "characteristic" element
     */
    org.apache.xmlbeans.XmlString addNewCharacteristic();

    /**
     * Removes the ith "characteristic" element
     *
     * @param i the index of characteristic element to remove
     */
    void removeCharacteristic(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an instance with no characteristic elements, so sizeOfCharacteristicArray
         * returns 0. Factory calls go through the thread's context type loader rather than the
         * loader that resolved type.
         */
        public static noNamespace.TaggedCharacteristics newInstance() {
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(noNamespace.TaggedCharacteristics.type, null);
        }

        /**
         * The no-argument overload passes null here, meaning default options.
         */
        public static noNamespace.TaggedCharacteristics newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(noNamespace.TaggedCharacteristics.type, options);
        }

        /**
         * Takes as input a string which is a file with only XML in it.
         */
        public static noNamespace.TaggedCharacteristics parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            // The whole string must be one XML value for this type. Malformed XML raises
            // XmlException. Parsing performs no schema check, so call validate() on the result
            // when one is needed.
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xmlAsString, noNamespace.TaggedCharacteristics.type, null);
        }

        public static noNamespace.TaggedCharacteristics parse(java.lang.String xmlAsString,
                                                              org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xmlAsString, noNamespace.TaggedCharacteristics.type, options);
        }

        /**
         * Takes as input a file who's entire contents is exactly one XML structure.
         */
        public static noNamespace.TaggedCharacteristics parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Failures reading the file surface as IOException, and content that is not
            // well-formed XML surfaces as XmlException.
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, noNamespace.TaggedCharacteristics.type, null);
        }

        public static noNamespace.TaggedCharacteristics parse(java.io.File file,
                                                              org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, noNamespace.TaggedCharacteristics.type, options);
        }

        /**
         * Takes as input a URL who's entire contents is exactly one XML structure.
         */
        public static noNamespace.TaggedCharacteristics parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The content is fetched through the URL, so connection and read errors surface as
            // IOException.
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(u, noNamespace.TaggedCharacteristics.type, null);
        }

        public static noNamespace.TaggedCharacteristics parse(java.net.URL u,
                                                              org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(u, noNamespace.TaggedCharacteristics.type, options);
        }

        /**
         * Takes as input an InputStream who's entire contents is exactly one XML structure.
         */
        public static noNamespace.TaggedCharacteristics parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // For raw bytes, the parser determines the encoding from the byte order mark or the
            // XML declaration.
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(is, noNamespace.TaggedCharacteristics.type, null);
        }

        public static noNamespace.TaggedCharacteristics parse(java.io.InputStream is,
                                                              org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(is, noNamespace.TaggedCharacteristics.type, options);
        }

        /**
         * Takes as input a Reader who's entire contents is exactly one XML structure.
         */
        public static noNamespace.TaggedCharacteristics parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader hands over characters that are already decoded, so an encoding named in the
            // XML declaration is not used for decoding.
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, noNamespace.TaggedCharacteristics.type, null);
        }

        public static noNamespace.TaggedCharacteristics parse(java.io.Reader r,
                                                              org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, noNamespace.TaggedCharacteristics.type, options);
        }

        public static noNamespace.TaggedCharacteristics parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            // The StAX reader is already open, so only XmlException is declared here.
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(sr, noNamespace.TaggedCharacteristics.type, null);
        }

        public static noNamespace.TaggedCharacteristics parse(javax.xml.stream.XMLStreamReader sr,
                                                              org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(sr, noNamespace.TaggedCharacteristics.type, options);
        }

        public static noNamespace.TaggedCharacteristics parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            // Takes an in-memory DOM node, so no I/O occurs and no IOException is declared.
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, noNamespace.TaggedCharacteristics.type, null);
        }

        public static noNamespace.TaggedCharacteristics parse(org.w3c.dom.Node node,
                                                              org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, noNamespace.TaggedCharacteristics.type, options);
        }

        public static noNamespace.TaggedCharacteristics parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream and XMLStreamException here are from org.apache.xmlbeans.xml.stream,
            // not javax.xml.stream. Catching the javax exception will not catch this one.
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, noNamespace.TaggedCharacteristics.type, null);
        }

        public static noNamespace.TaggedCharacteristics parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                              org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (noNamespace.TaggedCharacteristics)
                org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, noNamespace.TaggedCharacteristics.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds no object. Wraps the stream so that content is checked against
            // TaggedCharacteristics.type as it is read.
            return org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newValidatingXMLInputStream(xis, noNamespace.TaggedCharacteristics.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newValidatingXMLInputStream(xis, noNamespace.TaggedCharacteristics.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
