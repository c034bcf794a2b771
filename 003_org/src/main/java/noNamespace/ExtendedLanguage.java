/*
 * Defines a string-valued schema type built on XmlString that adds no accessors of its own, plus
 * static factories that create or parse values of it. The value is read and written through
 * inherited methods such as getStringValue and setStringValue. The constant type is resolved once
 * at interface initialization, and every Factory method passes it to the context type loader so
 * results come back typed as ExtendedLanguage.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Whatever limits the schema type places on the string are checked by validation, such as
 * validate() on an instance or the validating stream made by the Factory.
 */
public interface ExtendedLanguage extends XmlString {
    /**
     * Resolved by type system name through this interface's own class loader, then narrowed to one
     * schema type by its handle. EditList and the ExternalReference types use the same type system
     * name.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ExtendedLanguage.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("extendedlanguage341atype");

    final class Factory {
        /**
         * Creates an empty value not attached to any other document; give it content with
         * setStringValue.
         */
        public static ExtendedLanguage newInstance() {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().newInstance(ExtendedLanguage.type, null);
        }

        /**
         * Options adjust how the instance is created; passing null, as the overload above does,
         * means defaults.
         */
        public static ExtendedLanguage newInstance(XmlOptions options) {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().newInstance(ExtendedLanguage.type, options);
        }

        /**
         * @param xmlAsString the string value to parse  @throws XmlException If the string values not a valid XML
         */
        public static ExtendedLanguage parse(String xmlAsString)
                throws XmlException {
            // The argument is XML text, such as a whole element, not the bare string value. To
            // make a value from plain text, create an instance and call setStringValue.
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExtendedLanguage.type, null);
        }

        public static ExtendedLanguage parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExtendedLanguage.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         * @throws org.apache.xmlbeans.XmlException If the file values not a valid XML
         * @throws IOException              If there is an IO error
         */
        public static ExtendedLanguage parse(File file)
                throws XmlException, IOException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(file, ExtendedLanguage.type, null);
        }

        public static ExtendedLanguage parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(file, ExtendedLanguage.type, options);
        }

        /**
         * The loader fetches the content from the URL itself, so connection or read problems come
         * out as IOException.
         */
        public static ExtendedLanguage parse(URL u)
                throws XmlException, IOException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(u, ExtendedLanguage.type, null);
        }

        public static ExtendedLanguage parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(u, ExtendedLanguage.type, options);
        }

        /**
         * The parser works out the character encoding from the bytes and any XML declaration,
         * whereas the Reader overloads receive characters that are already decoded.
         */
        public static ExtendedLanguage parse(InputStream is)
                throws XmlException, IOException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(is, ExtendedLanguage.type, null);
        }

        public static ExtendedLanguage parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(is, ExtendedLanguage.type, options);
        }

        public static ExtendedLanguage parse(Reader r)
                throws XmlException, IOException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(r, ExtendedLanguage.type, null);
        }

        public static ExtendedLanguage parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(r, ExtendedLanguage.type, options);
        }

        /**
         * Reads from a StAX reader and declares only XmlException, unlike the XMLInputStream
         * overloads below, which also declare XMLStreamException.
         */
        public static ExtendedLanguage parse(XMLStreamReader sr)
                throws XmlException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(sr, ExtendedLanguage.type, null);
        }

        public static ExtendedLanguage parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(sr, ExtendedLanguage.type, options);
        }

        /**
         * Builds the value from a DOM node, such as one taken from a document already parsed with
         * the standard DOM APIs.
         */
        public static ExtendedLanguage parse(Node node)
                throws XmlException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(node, ExtendedLanguage.type, null);
        }

        public static ExtendedLanguage parse(Node node, XmlOptions options)
                throws XmlException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(node, ExtendedLanguage.type, options);
        }

        public static ExtendedLanguage parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(xis, ExtendedLanguage.type, null);
        }

        public static ExtendedLanguage parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ExtendedLanguage) XmlBeans.getContextTypeLoader().parse(xis, ExtendedLanguage.type, options);
        }

        /**
         * Returns a wrapper whose events are checked against ExtendedLanguage.type as they are
         * read; it builds no ExtendedLanguage object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ExtendedLanguage.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ExtendedLanguage.type, options);
        }

        private Factory() {
            // a private constructor ensures that no instances can be made
        }
    }
}
