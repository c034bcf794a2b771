/*
 * Typed view of the XML namespace id attribute, with a getter and setter pair for its text or
 * XmlID form, a presence test and an unset. The nested Factory creates instances of it: each
 * method passes the source and the optional XmlOptions to the context type loader together with
 * the schema type held in the type field, then casts the result to IdAttribute. Every overload
 * without options passes null, so it behaves like its options variant called with defaults. The
 * type field is resolved once, when the interface is initialized, so every Factory call depends on
 * that lookup having succeeded.
 */
package org.w3.xml.x1998.namespace;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * <p>
 * An XML id(@http://www.w3.org/XML/1998/namespace).
 *
 * This is a complex type.
 */
public interface IdAttribute extends org.apache.xmlbeans.XmlObject {
    /**
     * A factory class with only static methods, not intended to be instantiated.
     */
    static final class Factory {
        /**
         * The private constructor stops instances; every member is static.
         */
        private Factory() {} // No instance.

        /**
         * Creates an empty IdAttribute of the schema type, not tied to any parsed input.
         */
        public static IdAttribute newInstance() {
            return (IdAttribute) XmlBeans.getContextTypeLoader().newInstance(IdAttribute.type, null);
        }

        /**
         * Same as the no-argument form, but the options shape how the instance is created.
         */
        public static IdAttribute newInstance(final XmlOptions options) {
            return (IdAttribute) XmlBeans.getContextTypeLoader().newInstance(IdAttribute.type, options);
        }

        /**
         * Parses XML text held in a string as this type; a parse failure surfaces as XmlException.
         */
        public static IdAttribute parse(final String xmlAsString) throws XmlException {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(xmlAsString, IdAttribute.type, null);
        }

        public static IdAttribute parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(xmlAsString, IdAttribute.type, options);
        }

        /**
         * Reads and parses a file, so I/O errors come out as IOException alongside XmlException.
         */
        public static IdAttribute parse(final java.io.File file) throws XmlException, IOException {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(file, IdAttribute.type, null);
        }

        public static IdAttribute parse(final java.io.File file, final XmlOptions options)
            throws XmlException, IOException
        {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(file, IdAttribute.type, options);
        }

        /**
         * Fetches the content from the URL before parsing it, which adds IOException to the
         * possible failures.
         */
        public static IdAttribute parse(final java.net.URL u) throws XmlException, IOException {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(u, IdAttribute.type, null);
        }

        public static IdAttribute parse(final java.net.URL u, final XmlOptions options) throws XmlException, IOException {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(u, IdAttribute.type, options);
        }

        /**
         * Parses from a byte stream; the caller still owns the stream and has to close it.
         */
        public static IdAttribute parse(final java.io.InputStream is) throws XmlException, IOException {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(is, IdAttribute.type, null);
        }

        public static IdAttribute parse(final java.io.InputStream is, final XmlOptions options)
            throws XmlException, IOException
        {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(is, IdAttribute.type, options);
        }

        /**
         * Character-stream variant; the reader stays open for the caller to close.
         */
        public static IdAttribute parse(final java.io.Reader r) throws XmlException, IOException {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(r, IdAttribute.type, null);
        }

        public static IdAttribute parse(final java.io.Reader r, final XmlOptions options)
            throws XmlException, IOException
        {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(r, IdAttribute.type, options);
        }

        /**
         * Builds the object from an XMLStreamReader, where parsing starts at the reader's current
         * position.
         */
        public static IdAttribute parse(final javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(sr, IdAttribute.type, null);
        }

        public static IdAttribute parse(final javax.xml.stream.XMLStreamReader sr, final XmlOptions options)
            throws XmlException
        {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(sr, IdAttribute.type, options);
        }

        /**
         * Builds the object from an existing DOM node rather than from raw text.
         */
        public static IdAttribute parse(final org.w3c.dom.Node node) throws XmlException {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(node, IdAttribute.type, null);
        }

        public static IdAttribute parse(final org.w3c.dom.Node node, final XmlOptions options) throws XmlException {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(node, IdAttribute.type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream, whose read errors surface as
         * XMLStreamException.
         */
        public static IdAttribute parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(xis, IdAttribute.type, null);
        }

        public static IdAttribute parse(final XMLInputStream xis, final XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (IdAttribute) XmlBeans.getContextTypeLoader().parse(xis, IdAttribute.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against this schema type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, IdAttribute.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, IdAttribute.type, options);
        }
    }

    /**
     * Gets the "id" attribute.
     */
    java.lang.String getId();

    /**
     * Gets (as xml) the "id" attribute.
     */
    org.apache.xmlbeans.XmlID xgetId();

    /**
     * True if has "id" attribute.
     */
    boolean isSetId();

    /**
     * Sets the "id" attribute.
     */
    void setId(java.lang.String id);

    /**
     * Sets (as xml) the "id" attribute.
     */
    void xsetId(final org.apache.xmlbeans.XmlID id);

    /**
     * Unsets the "id" attribute.
     */
    void unsetId();

    /**
     * Resolved from the type system loaded by this interface's own class loader; the Factory
     * methods pass it to the context type loader, so a failed lookup breaks every one of them.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(IdAttribute.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE")
                                    .resolveHandle("idd759attrtypetype");
}
