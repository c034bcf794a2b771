/*
 * Models an XML element that holds an ordered list of ExternalReference children and nothing else,
 * with index-based accessors to read, replace, insert, append and remove them. The constant type
 * is resolved once at interface initialization, and every Factory method passes it to the context
 * type loader so results come back typed as ExternalReferences. A caller builds a list with
 * Factory.newInstance followed by addNewReference, or parses an existing document and walks it
 * with sizeOfReferenceArray and getReferenceArray(int).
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ExternalReferences extends XmlObject {
    /**
     * Resolved through this interface's own class loader from the same type system name as
     * ExternalReference.type, then narrowed to its own schema type by the handle.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ExternalReferences.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("externalreferences46fctype");

    /**
     * Returns the references in document order. Index i in the other methods follows the same
     * order, running from 0 to sizeOfReferenceArray() minus one.
     */
    ExternalReference[] getReferenceArray();

    ExternalReference getReferenceArray(int i);

    int sizeOfReferenceArray();

    /**
     * Replaces the whole list, so afterwards sizeOfReferenceArray() equals the array's length; an
     * empty array leaves the list with no references.
     */
    void setReferenceArray(ExternalReference[] references);

    /**
     * Replaces the content at position i and leaves the list size unchanged; i must name an
     * existing reference.
     */
    void setReferenceArray(int i, ExternalReference reference);

    /**
     * Creates an empty reference at i and shifts later ones up. With two references,
     * insertNewReference(0) returns the new first one, the old ones move to indexes 1 and 2, and
     * the size becomes 3.
     */
    ExternalReference insertNewReference(int i);

    /**
     * Appends an empty reference after the last one; on an empty list it becomes index 0.
     */
    ExternalReference addNewReference();

    /**
     * Later references shift down: with three references, removeReference(1) leaves two, and the
     * old index 2 becomes index 1.
     */
    void removeReference(int i);

    /**
     * Each method hands ExternalReferences.type to the type loader of the current thread's context
     * class loader; the overloads without options pass null, meaning default options.
     */
    final class Factory {
        public static ExternalReferences newInstance() {
            // The new list is empty, so sizeOfReferenceArray() returns 0 until references are
            // added.
            return (ExternalReferences) XmlBeans.getContextTypeLoader().newInstance(ExternalReferences.type, null);
        }

        public static ExternalReferences newInstance(XmlOptions options) {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().newInstance(ExternalReferences.type, options);
        }

        /**
         * @param xmlAsString the string value to parse  @throws XmlException If the string values not a valid XML
         */
        public static ExternalReferences parse(String xmlAsString)
                throws XmlException {
            // The argument is XML text for the whole list element, including its reference
            // children.
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExternalReferences.type, null);
        }

        public static ExternalReferences parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExternalReferences.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         * @throws org.apache.xmlbeans.XmlException If the file values not a valid XML
         * @throws IOException              If there is an IO error
         */
        public static ExternalReferences parse(File file)
                throws XmlException, IOException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(file, ExternalReferences.type, null);
        }

        public static ExternalReferences parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(file, ExternalReferences.type, options);
        }

        public static ExternalReferences parse(URL u)
                throws XmlException, IOException {
            // The loader fetches the content from the URL, so connection or read problems come out
            // as IOException.
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(u, ExternalReferences.type, null);
        }

        public static ExternalReferences parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(u, ExternalReferences.type, options);
        }

        public static ExternalReferences parse(InputStream is)
                throws XmlException, IOException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(is, ExternalReferences.type, null);
        }

        public static ExternalReferences parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(is, ExternalReferences.type, options);
        }

        public static ExternalReferences parse(Reader r)
                throws XmlException, IOException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(r, ExternalReferences.type, null);
        }

        public static ExternalReferences parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(r, ExternalReferences.type, options);
        }

        public static ExternalReferences parse(XMLStreamReader sr)
                throws XmlException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(sr, ExternalReferences.type, null);
        }

        public static ExternalReferences parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(sr, ExternalReferences.type, options);
        }

        public static ExternalReferences parse(Node node)
                throws XmlException {
            // Builds the list from a DOM node, such as an element taken from a document already
            // parsed with the standard DOM APIs.
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(node, ExternalReferences.type, null);
        }

        public static ExternalReferences parse(Node node, XmlOptions options)
                throws XmlException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(node, ExternalReferences.type, options);
        }

        public static ExternalReferences parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(xis, ExternalReferences.type, null);
        }

        public static ExternalReferences parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ExternalReferences) XmlBeans.getContextTypeLoader().parse(xis, ExternalReferences.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Wraps the stream so its events are checked against ExternalReferences.type as they
            // are read, without building an ExternalReferences object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ExternalReferences.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ExternalReferences.type, options);
        }

        private Factory() {
            // a private constructor ensures that no instances can be made
        }
    }
}
