/*
 * Models an XML element describing an outside reference through three string properties: an
 * optional filename, an optional url, and a type string with no isSet or unset. Each property has
 * a plain String accessor pair and an x-prefixed pair that works with the XmlString value. The
 * constant type is resolved once at interface initialization, and every Factory method passes it
 * to the context type loader so results come back as ExternalReference. ExternalReferences holds
 * these as its ordered children.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ExternalReference extends XmlObject {
    /**
     * Resolved by type system name through this interface's own class loader, then narrowed to one
     * schema type by its handle.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ExternalReference.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("externalreference4457type");

    /**
     * Filename is optional, so check isSetFilename before relying on the getter. An empty string
     * is still a present value; unsetFilename is what removes it, and Url follows the same
     * pattern.
     */
    String getFilename();

    /**
     * Returns the XmlString view of the filename, for when the value must be validated or handled
     * as XML rather than as a Java String.
     */
    XmlString xgetFilename();

    boolean isSetFilename();

    void setFilename(String filename);

    void xsetFilename(XmlString filename);

    void unsetFilename();

    String getUrl();

    XmlString xgetUrl();

    boolean isSetUrl();

    void setUrl(String url);

    void xsetUrl(XmlString url);

    void unsetUrl();

    /**
     * getType returns this reference's own type string and is unrelated to the static constant
     * type, which is the schema type of the ExternalReference element. Inside this interface the
     * bare name type refers to the constant.
     */
    String getType();

    XmlString xgetType();

    /**
     * The parameter named type hides the constant of the same name only within this declaration;
     * implementations that need the schema type should write ExternalReference.type.
     */
    void setType(String type);

    /**
     * Sets the type from an XmlString, for example one read with xgetType from another reference,
     * without going through a Java String.
     */
    void xsetType(XmlString xstype);

    /**
     * Each method calls the type loader of the current thread's context class loader with
     * ExternalReference.type; the overloads without options pass null, meaning default options.
     */
    final class Factory {
        public static ExternalReference newInstance() {
            // The new instance starts empty, so filename and url report not set until assigned.
            return (ExternalReference) XmlBeans.getContextTypeLoader().newInstance(ExternalReference.type, null);
        }

        public static ExternalReference newInstance(XmlOptions options) {
            return (ExternalReference) XmlBeans.getContextTypeLoader().newInstance(ExternalReference.type, options);
        }

        /**
         * @param xmlAsString the string value to parse  @throws XmlException If the string values not a valid XML
         */
        public static ExternalReference parse(String xmlAsString)
                throws XmlException {
            // The argument is XML text for the element, not a bare filename or url.
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExternalReference.type, null);
        }

        public static ExternalReference parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExternalReference.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         * @throws org.apache.xmlbeans.XmlException If the file values not a valid XML
         * @throws IOException              If there is an IO error
         */
        public static ExternalReference parse(File file)
                throws XmlException, IOException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(file, ExternalReference.type, null);
        }

        public static ExternalReference parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(file, ExternalReference.type, options);
        }

        public static ExternalReference parse(URL u)
                throws XmlException, IOException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(u, ExternalReference.type, null);
        }

        public static ExternalReference parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(u, ExternalReference.type, options);
        }

        public static ExternalReference parse(InputStream is)
                throws XmlException, IOException {
            // For byte streams the parser works out the character encoding itself; the Reader
            // overloads take characters that are already decoded.
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(is, ExternalReference.type, null);
        }

        public static ExternalReference parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(is, ExternalReference.type, options);
        }

        public static ExternalReference parse(Reader r)
                throws XmlException, IOException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(r, ExternalReference.type, null);
        }

        public static ExternalReference parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(r, ExternalReference.type, options);
        }

        public static ExternalReference parse(XMLStreamReader sr)
                throws XmlException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(sr, ExternalReference.type, null);
        }

        public static ExternalReference parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(sr, ExternalReference.type, options);
        }

        public static ExternalReference parse(Node node)
                throws XmlException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(node, ExternalReference.type, null);
        }

        public static ExternalReference parse(Node node, XmlOptions options)
                throws XmlException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(node, ExternalReference.type, options);
        }

        public static ExternalReference parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Reads from the XMLInputStream event stream, which can also fail with
            // XMLStreamException.
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(xis, ExternalReference.type, null);
        }

        public static ExternalReference parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ExternalReference) XmlBeans.getContextTypeLoader().parse(xis, ExternalReference.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Wraps the stream so events are checked against ExternalReference.type as they are
            // read, without building an ExternalReference.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ExternalReference.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ExternalReference.type, options);
        }

        private Factory() {
            // a private constructor ensures that no instances can be made
        }
    }
}
