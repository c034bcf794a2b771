/*
 * Defines a typed XmlBeans view of a list-valued simple type, plus a static Factory that creates
 * and parses it. A value is read or written as a java.util.List in two ways. The plain getter and
 * setter, along with the `listValue` and `set` aliases, work with the List of item values. The
 * `x`-prefixed accessors return the List in its XML-typed form. The single `type` field resolved
 * at interface initialization is the anchor for every Factory method. Each of these methods either
 * calls `type.newValue` or asks the context type loader to create, parse or validate against that
 * type, then casts the result to Role.
 */
package org.w3.ns.ttmlDatatype;

import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML role(@http://www.w3.org/ns/ttml#datatype).
 *
 * This is a list type.
 */
public interface Role extends XmlAnySimpleType
{
    /**
     * Resolved once, through Role's class loader, from the same type system name used by the
     * sibling datatype interfaces. A different handle selects the list type. Every cast in Factory
     * relies on this value describing Role.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org
                  .apache
                  .xmlbeans
                  .XmlBeans
                  .typeSystemForClassLoader(Role.class.getClassLoader(),
                                            "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE")
                  .resolveHandle("rolebfb3type");

    /**
     * Gets the value as a List
     */
    java.util.List getListValue();

    /**
     * Gets (as xml) the value as a List
     */
    java.util.List xgetListValue();

    /**
     * Sets the value as a List
     */
    void setListValue(java.util.List listValue);


    /**
     * A convenience property for listValue
     *
     * It can be read as: java.util.List getListValue()
     * It can be set as: setListValue(java.util.List listValue)
     */
    java.util.List listValue();

    /**
     * A convenience property for xlistValue
     *
     * It can be read as: xgetListValue()
     */
    java.util.List xlistValue();

    /**
     * Sets the value as a List
     */
    void set(java.util.List list);


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Turns a Java object into a list value via the SchemaType. Whether a given object, such
         * as a List, is accepted is up to XmlBeans. A result that is not a Role ends in
         * ClassCastException.
         */
        public static Role newValue(Object obj)
        {
            return (Role)type.newValue(obj);
        }

        /**
         * Produces an empty Role with null options, so defaults apply. Items would then be added
         * through setListValue or set.
         */
        public static Role newInstance()
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Forwards the caller's options unchanged to the context type loader.
         */
        public static Role newInstance(XmlOptions options)
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static Role parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // The string holds XML markup to parse. XmlException reports text that cannot be read
            // as this list type.
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static Role parse(java.lang.String xmlAsString,
                                                   XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            // Same parse, with options passed through for parse-time behaviour.
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static Role parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the whole file. Both I/O failures and XML failures can end the call.
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static Role parse(java.io.File file, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Loads through the URL, so retrieval errors come back as IOException.
         */
        public static Role parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static Role parse(java.net.URL u, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Consumes the caller's byte stream, whose lifetime remains the caller's concern.
         */
        public static Role parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static Role parse(java.io.InputStream is, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses character data from the Reader, with decoding already done by it.
         */
        public static Role parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static Role parse(java.io.Reader r, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses starting from the StAX reader's current event.
         */
        public static Role parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static Role parse(javax.xml.stream.XMLStreamReader sr,
                                                   XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Wraps an existing DOM node as a Role without re-serializing it to text first.
         */
        public static Role parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static Role parse(org.w3c.dom.Node node, XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from XmlBeans' own event stream type, which may also throw XMLStreamException.
         */
        public static Role parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static Role parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (Role)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Gives back a pass-through stream that checks events against the list type, not a parsed
         * Role.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Options given here shape validation of the wrapped stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Factory only groups static helpers, so it cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
