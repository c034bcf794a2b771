/*
 * Binds a schema type whose content is a positive integer and which carries one optional string
 * attribute named type. The number itself is read and written through the methods inherited from
 * XmlPositiveInteger, while the attribute has its own get, set, isSet and unset methods. A nested
 * Type interface describes the attribute's string type and has a small factory of its own. Track
 * exposes a list of these values through its TrackReference array methods. Both static type fields
 * come from the same named type system, each looked up through its own interface's class loader.
 */
package noNamespace;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A positive-integer track reference with an optional type.
 */
public interface TrackReference extends XmlPositiveInteger
{
    /**
     * Resolved when the interface is first initialized. Its handle differs from the nested Type's
     * handle even though both live in the same type system.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TrackReference.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
                    .resolveHandle("trackreferenced0e9type");

    /**
     * Gets the type attribute
     */
    String getType();

    /**
     * Gets (as xml) the type attribute
     */
    Type xgetType();

    /**
     * True if the type attribute is set
     */
    boolean isSetType();

    /**
     * Sets the type attribute
     */
    void setType(String type);

    /**
     * Sets (as xml) the type attribute
     */
    void xsetType(Type type);

    /**
     * Unsets the type attribute
     */
    void unsetType();

    /**
     * String type of the reference's type attribute.
     */
    interface Type extends XmlString
    {
        /**
         * This field has the same name as the outer one. Inside the nested Type and its Factory,
         * the bare name type refers to this field, so those methods create attribute values, not
         * TrackReference instances.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
                        .resolveHandle("type46cfattrtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory
        {
            /**
             * Converts an arbitrary Java object into a value of the attribute's string type
             * through SchemaType.newValue. The result fits the parameter of xsetType.
             */
            public static noNamespace.TrackReference.Type newValue(Object obj)
            {
                return (noNamespace.TrackReference.Type) type.newValue(obj);
            }

            /**
             * Creates an empty attribute-type value that can then be passed to xsetType on a
             * reference.
             */
            public static noNamespace.TrackReference.Type newInstance()
            {
                return (noNamespace.TrackReference.Type) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            /**
             * Same as above, with the caller's options passed to the context type loader.
             */
            public static noNamespace.TrackReference.Type newInstance(XmlOptions options)
            {
                return (noNamespace.TrackReference.Type) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * Private, so this nested factory is never instantiated.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Unlike Type.Factory, this outer Factory names TrackReference.type explicitly, so its
         * methods build whole references that hold the integer value and the optional attribute.
         */
        public static TrackReference newInstance()
        {
            return (TrackReference) XmlBeans.getContextTypeLoader().newInstance(TrackReference.type, null);
        }

        public static TrackReference newInstance(XmlOptions options)
        {
            return (TrackReference) XmlBeans.getContextTypeLoader().newInstance(TrackReference.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TrackReference parse(String xmlAsString) throws XmlException
        {
            // The argument is XML text, not a path. Malformed input surfaces as XmlException, and
            // the result is cast to this interface.
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(xmlAsString, TrackReference.type, null);
        }

        public static TrackReference parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(xmlAsString, TrackReference.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TrackReference parse(File file) throws XmlException, IOException
        {
            // Reads the file. I/O errors come as IOException, apart from XmlException for bad XML.
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(file, TrackReference.type, null);
        }

        public static TrackReference parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(file, TrackReference.type, options);
        }

        public static TrackReference parse(URL u) throws XmlException, IOException
        {
            // Fetches and parses the resource at the URL, with the same exception split as the
            // File form.
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(u, TrackReference.type, null);
        }

        public static TrackReference parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(u, TrackReference.type, options);
        }

        public static TrackReference parse(InputStream is) throws XmlException, IOException
        {
            // Takes raw bytes, whereas the Reader overloads receive already-decoded characters.
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(is, TrackReference.type, null);
        }

        public static TrackReference parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(is, TrackReference.type, options);
        }

        public static TrackReference parse(Reader r) throws XmlException, IOException
        {
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(r, TrackReference.type, null);
        }

        public static TrackReference parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(r, TrackReference.type, options);
        }

        public static TrackReference parse(XMLStreamReader sr) throws XmlException
        {
            // Reads from a StAX reader and declares only XmlException.
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(sr, TrackReference.type, null);
        }

        public static TrackReference parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(sr, TrackReference.type, options);
        }

        public static TrackReference parse(Node node) throws XmlException
        {
            // Builds the reference from an existing DOM node rather than from text.
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(node, TrackReference.type, null);
        }

        public static TrackReference parse(Node node, XmlOptions options) throws XmlException
        {
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(node, TrackReference.type, options);
        }

        public static TrackReference parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Consumes the library's own event stream, whose failures arrive as
            // XMLStreamException.
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(xis, TrackReference.type, null);
        }

        public static TrackReference parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (TrackReference) XmlBeans.getContextTypeLoader().parse(xis, TrackReference.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Returns a wrapping stream that validates the events of xis against this type while
            // they are read; it creates no TrackReference.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TrackReference.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TrackReference.type, options);
        }

        /**
         * Private, so this factory serves only as a holder for static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
