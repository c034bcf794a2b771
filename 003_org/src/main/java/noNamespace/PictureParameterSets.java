/*
 * Gives typed XmlBeans access to an object holding a repeating list of PicParameterSet entries,
 * plus a nested Factory that creates or parses instances. Each Factory method passes its input and
 * the shared type constant to the current thread's context type loader, then casts the result to
 * this interface. The list methods address entries by zero-based position, and
 * sizeOfPicParameterSetArray() gives the bound for every indexed call. Inserting or removing an
 * entry shifts the positions of the entries after it.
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

public interface PictureParameterSets extends XmlObject {
    /**
     * Interface fields are static and final, so this value is resolved once, when the interface is
     * first initialized. The type system is looked up through this interface's own class loader,
     * and the handle then selects this type within it. Every Factory call reads this field, so it
     * resolves before any instance is created or parsed.
     */
    public static SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(PictureParameterSets.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
            .resolveHandle("pictureparametersetsd231type");

    /**
     * Returns all entries as one array whose length equals sizeOfPicParameterSetArray().
     */
    PicParameterSet[] getPicParameterSetArray();

    /**
     * The index is zero-based and must lie in 0..sizeOfPicParameterSetArray()-1.
     */
    PicParameterSet getPicParameterSetArray(int i);

    int sizeOfPicParameterSetArray();

    /**
     * Replaces the whole list with the given array, so any entry not in it is dropped.
     */
    void setPicParameterSetArray(PicParameterSet[] array);

    /**
     * Overwrites the entry at position i without changing the count, so position i must already
     * exist.
     */
    void setPicParameterSetArray(int i, PicParameterSet p);

    /**
     * Creates an empty entry at position i and returns it for the caller to fill. Entries at i and
     * above move up by one. With three entries, insertNewPicParameterSet(1) leaves the old second
     * entry at index 2.
     */
    PicParameterSet insertNewPicParameterSet(int i);

    /**
     * Appends an empty entry at the index equal to the size before the call, and returns it.
     */
    PicParameterSet addNewPicParameterSet();

    /**
     * Later entries move down by one. A loop that removes several entries is therefore easiest to
     * run from the highest index down.
     */
    void removePicParameterSet(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Passing null instead of XmlOptions means the loader applies its default settings.
         */
        public static PictureParameterSets newInstance() {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().newInstance(PictureParameterSets.type, null);
        }

        public static PictureParameterSets newInstance(XmlOptions options) {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().newInstance(PictureParameterSets.type, options);
        }

        /**
         * Input that is not well-formed raises XmlException. The overloads below repeat this
         * pattern for each kind of source, and the two-argument forms pass their options straight
         * to the loader.
         */
        public static PictureParameterSets parse(String xmlAsString) throws XmlException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(xmlAsString, PictureParameterSets.type, null);
        }

        public static PictureParameterSets parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(xmlAsString, PictureParameterSets.type, options);
        }

        /**
         * Sources that must be read, such as a File, URL, InputStream or Reader, can also raise
         * IOException.
         */
        public static PictureParameterSets parse(File file) throws XmlException, IOException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(file, PictureParameterSets.type, null);
        }

        public static PictureParameterSets parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(file, PictureParameterSets.type, options);
        }

        public static PictureParameterSets parse(URL u) throws XmlException, IOException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(u, PictureParameterSets.type, null);
        }

        public static PictureParameterSets parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(u, PictureParameterSets.type, options);
        }

        public static PictureParameterSets parse(InputStream is) throws XmlException, IOException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(is, PictureParameterSets.type, null);
        }

        public static PictureParameterSets parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(is, PictureParameterSets.type, options);
        }

        public static PictureParameterSets parse(Reader r) throws XmlException, IOException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(r, PictureParameterSets.type, null);
        }

        public static PictureParameterSets parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(r, PictureParameterSets.type, options);
        }

        public static PictureParameterSets parse(XMLStreamReader sr) throws XmlException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(sr, PictureParameterSets.type, null);
        }

        public static PictureParameterSets parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(sr, PictureParameterSets.type, options);
        }

        public static PictureParameterSets parse(Node node) throws XmlException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(node, PictureParameterSets.type, null);
        }

        public static PictureParameterSets parse(Node node, XmlOptions options) throws XmlException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(node, PictureParameterSets.type, options);
        }

        public static PictureParameterSets parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(xis, PictureParameterSets.type, null);
        }

        public static PictureParameterSets parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (PictureParameterSets) XmlBeans.getContextTypeLoader().parse(xis, PictureParameterSets.type, options);
        }

        /**
         * Returns a stream whose events are checked against this type as they are read, instead of
         * building an object from them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PictureParameterSets.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PictureParameterSets.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
