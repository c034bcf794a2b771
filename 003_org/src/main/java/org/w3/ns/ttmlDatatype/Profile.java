/*
 * Defines a typed XmlBeans view of a simple value that restricts anyURI, plus a static Factory
 * that creates and parses such values. The single shared `type` field is resolved once, when the
 * interface is first initialized. Every Factory method passes that same SchemaType to XmlBeans and
 * casts the result to Profile. `newValue` goes through the SchemaType itself; the other methods go
 * through the context type loader. Most operations come as a pair: one overload passes null
 * options and the other forwards the caller's XmlOptions unchanged.
 */
package org.w3.ns.ttmlDatatype;

import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML profile(@http://www.w3.org/ns/ttml#datatype).
 *
 * This is an atomic type that is a restriction of anyURI(@http://www.w3.org/2001/XMLSchema#anyURI).
 */
public interface Profile extends XmlAnyURI
{
    /**
     * As an interface field this is implicitly public, static and final, so it is resolved once
     * during interface initialization and shared by every Factory method below. The type system is
     * looked up through Profile's own class loader, so that loader must be able to see the named
     * type system resource.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org
                  .apache
                  .xmlbeans
                  .XmlBeans
                  .typeSystemForClassLoader(Profile.class.getClassLoader(),
                                            "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE")
                  .resolveHandle("profilec752type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object through the SchemaType rather than through a loader.
         * The cast fails with ClassCastException if the returned value is not a Profile.
         */
        public static Profile newValue(Object obj)
        {
            return (Profile)type.newValue(obj);
        }

        /**
         * Creates an empty instance with default behaviour, because null options are passed. The
         * context type loader is used here, which need not be the loader that resolved `type`.
         */
        public static Profile newInstance()
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's options steer how the instance is
         * built.
         */
        public static Profile newInstance(XmlOptions options)
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static Profile parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // The argument is XML text to parse, not the bare URI value. XmlException signals that
            // the text could not be parsed as this type.
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static Profile parse(java.lang.String xmlAsString,
                                                   XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static Profile parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File content is read and parsed as this type. Read failures surface as IOException,
            // and content problems surface as XmlException.
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static Profile parse(java.io.File file, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the document from the URL, so network or resource errors arrive as IOException.
         */
        public static Profile parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static Profile parse(java.net.URL u, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Reads the caller's stream to build the value. The stream stays the caller's to close.
         */
        public static Profile parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static Profile parse(java.io.InputStream is, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Character input is parsed directly, so any encoding decision has already been made by
         * the Reader.
         */
        public static Profile parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static Profile parse(java.io.Reader r, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses from the StAX reader's current position. Only XmlException is declared for this
         * source.
         */
        public static Profile parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static Profile parse(javax.xml.stream.XMLStreamReader sr,
                                                   XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the value from an existing DOM node rather than from serialized text.
         */
        public static Profile parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static Profile parse(org.w3c.dom.Node node, XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses XmlBeans' own XMLInputStream type, which adds XMLStreamException to the declared
         * failures.
         */
        public static Profile parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static Profile parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (Profile)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that validates events against `type` as they pass, rather than
         * producing a Profile object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
