/*
 * Defines a string-valued XML type that also carries a name. Because it extends XmlString, the
 * element's own text is read and written with the inherited string accessors, while getName,
 * setName and their x-forms handle the name separately. The static type binds the interface to a
 * schema type resolved through its class loader. Every Factory method passes that type to the
 * context type loader, so the result can be cast to Channel.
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

public interface Channel extends XmlString {
    /**
     * Computed when Channel is first initialised, using Channel's own class loader to find the
     * type system and the handle to pick this type out of it. Each Factory call below depends on
     * it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Channel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("channel9a7atype");

    /**
     * An interface cannot be instantiated, so creation goes through these static methods. Each one
     * names Channel.type, and the overloads without options pass null so defaults apply.
     */
    public static final class Factory {
        public static Channel newInstance() {
            return (Channel) XmlBeans.getContextTypeLoader().newInstance(Channel.type, null);
        }

        public static Channel newInstance(XmlOptions xmlOptions) {
            return (Channel) XmlBeans.getContextTypeLoader().newInstance(Channel.type, xmlOptions);
        }

        /**
         * Parses the text as a Channel document. Malformed input is reported as XmlException, and
         * the cast requires the loaded object to be a Channel.
         */
        public static Channel parse(String str) throws XmlException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(str, Channel.type, null);
        }

        public static Channel parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(str, Channel.type, xmlOptions);
        }

        public static Channel parse(File file) throws XmlException, IOException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(file, Channel.type, null);
        }

        public static Channel parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(file, Channel.type, xmlOptions);
        }

        public static Channel parse(URL url) throws XmlException, IOException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(url, Channel.type, null);
        }

        public static Channel parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(url, Channel.type, xmlOptions);
        }

        /**
         * The stream, file, URL and reader overloads also declare IOException, because reading the
         * source itself can fail before any XML is checked.
         */
        public static Channel parse(InputStream inputStream) throws XmlException, IOException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(inputStream, Channel.type, null);
        }

        public static Channel parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(inputStream, Channel.type, xmlOptions);
        }

        public static Channel parse(Reader reader) throws XmlException, IOException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(reader, Channel.type, null);
        }

        public static Channel parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(reader, Channel.type, xmlOptions);
        }

        public static Channel parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, Channel.type, null);
        }

        public static Channel parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, Channel.type, xmlOptions);
        }

        /**
         * Takes an existing DOM node as the source instead of serialized text.
         */
        public static Channel parse(Node node) throws XmlException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(node, Channel.type, null);
        }

        public static Channel parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(node, Channel.type, xmlOptions);
        }

        public static Channel parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(xMLInputStream, Channel.type, null);
        }

        public static Channel parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (Channel) XmlBeans.getContextTypeLoader().parse(xMLInputStream, Channel.type, xmlOptions);
        }

        /**
         * Returns a stream that checks events against Channel.type while they are read, without
         * building a Channel object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, Channel.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, Channel.type, xmlOptions);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }

    /**
     * getName returns plain text. xgetName returns the schema-typed XmlString node, which can be
     * passed to xsetName on another Channel.
     */
    String getName();

    XmlString xgetName();

    void setName(String str);

    void xsetName(XmlString xmlString);
}
