/*
 * Gives typed XmlBeans access to an object holding a repeating list of Feature text values, plus a
 * Factory that creates or parses instances. Every value can be handled in two ways: the plain
 * accessors use Java Strings, and the x-prefixed accessors use XmlString wrappers. Positions are
 * zero-based and bounded by sizeOfFeatureArray(). Inserting or removing a value shifts the
 * positions after it. All Factory methods hand their input and the shared type constant to the
 * thread's context type loader and cast the result.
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

public interface Rqdf extends XmlObject {
    /**
     * This field is resolved once, when the interface is initialized. It uses this interface's
     * class loader and then the handle that picks this type. Every Factory method depends on this
     * value.
     */
    public static SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(Rqdf.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("rqdf34eatype");

    /**
     * Returns the values as Strings, and the array length equals sizeOfFeatureArray().
     */
    String[] getFeatureArray();

    String getFeatureArray(int i);

    /**
     * Returns the same values as XmlString wrappers, for code that works with the XML value rather
     * than a converted String.
     */
    XmlString[] xgetFeatureArray();

    XmlString xgetFeatureArray(int i);

    int sizeOfFeatureArray();

    /**
     * Replaces every value with the contents of the array. An empty array leaves the list with no
     * Feature values.
     */
    void setFeatureArray(String[] array);

    void setFeatureArray(int i, String v);

    /**
     * This is the wrapper counterpart of setFeatureArray, and it also replaces the whole list.
     */
    void xsetFeatureArray(XmlString[] array);

    void xsetFeatureArray(int i, XmlString v);

    /**
     * Inserts a value at position i and fills it right away. Values at i and above move up by one,
     * so inserting at index 0 into ["a","b"] gives [v,"a","b"].
     */
    void insertFeature(int i, String v);

    /**
     * Appends the value after the last one, at index sizeOfFeatureArray() as it was before the
     * call.
     */
    void addFeature(String v);

    /**
     * Unlike insertFeature, this creates an empty value at i and returns its XmlString so the
     * caller can set the content.
     */
    XmlString insertNewFeature(int i);

    XmlString addNewFeature();

    /**
     * Later values move down by one. A loop that removes by rising index would skip the value that
     * follows each removed one.
     */
    void removeFeature(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Each Factory method delegates to the context type loader, and a null option means
         * default settings.
         */
        public static Rqdf newInstance() {
            return (Rqdf) XmlBeans.getContextTypeLoader().newInstance(Rqdf.type, null);
        }

        public static Rqdf newInstance(XmlOptions options) {
            return (Rqdf) XmlBeans.getContextTypeLoader().newInstance(Rqdf.type, options);
        }

        /**
         * XML that is not well-formed makes the loader throw XmlException. Sources that must be
         * read also declare IOException.
         */
        public static Rqdf parse(String xmlAsString) throws XmlException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(xmlAsString, Rqdf.type, null);
        }

        public static Rqdf parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(xmlAsString, Rqdf.type, options);
        }

        public static Rqdf parse(File file) throws XmlException, IOException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(file, Rqdf.type, null);
        }

        public static Rqdf parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(file, Rqdf.type, options);
        }

        public static Rqdf parse(URL u) throws XmlException, IOException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(u, Rqdf.type, null);
        }

        public static Rqdf parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(u, Rqdf.type, options);
        }

        public static Rqdf parse(InputStream is) throws XmlException, IOException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(is, Rqdf.type, null);
        }

        public static Rqdf parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(is, Rqdf.type, options);
        }

        public static Rqdf parse(Reader r) throws XmlException, IOException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(r, Rqdf.type, null);
        }

        public static Rqdf parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(r, Rqdf.type, options);
        }

        public static Rqdf parse(XMLStreamReader sr) throws XmlException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(sr, Rqdf.type, null);
        }

        public static Rqdf parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(sr, Rqdf.type, options);
        }

        public static Rqdf parse(Node node) throws XmlException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(node, Rqdf.type, null);
        }

        public static Rqdf parse(Node node, XmlOptions options) throws XmlException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(node, Rqdf.type, options);
        }

        public static Rqdf parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(xis, Rqdf.type, null);
        }

        public static Rqdf parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Rqdf) XmlBeans.getContextTypeLoader().parse(xis, Rqdf.type, options);
        }

        /**
         * Wraps the stream so that its events are validated against this type as they are
         * consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Rqdf.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Rqdf.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
