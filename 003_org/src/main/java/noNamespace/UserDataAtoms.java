/*
 * Apache XMLBeans typed view of an XML element that holds an ordered list of UserData children,
 * each a string value carrying string, integer and boolean attributes. The static type handles are
 * resolved once, when each interface is initialized. Each Factory method passes the matching
 * handle to the context type loader and casts the result back, so created or parsed documents are
 * bound to this schema type. Callers create or parse a root through Factory, then read and edit
 * children through the indexed list methods and each child's attribute accessors.
 */
package noNamespace;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface UserDataAtoms extends XmlObject {
    /**
     * Schema type shared by every instance. It is looked up when the interface is first
     * initialized, through this interface's own class loader rather than the thread context loader
     * that Factory uses. The same type system name appears in UserData and VideoStatistics, so all
     * three resolve their handles from one type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(UserDataAtoms.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("userdataatoms1fd8type");

    /**
     * Element whose content is a string, since it extends XmlString, and which also carries
     * attributes. Each attribute has a plain getter and setter working on Java values, and an
     * x-prefixed pair working on the XMLBeans typed value object.
     */
    public interface UserData extends XmlString {
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(UserData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("userdata3f72elemtype");

        /**
         * The type attribute has no isSet or unset methods, unlike every other attribute here, so
         * this interface offers no way to test for its absence or remove it.
         */
        String getType();
        XmlString xgetType();
        void setType(String type);
        void xsetType(XmlString type);

        /**
         * The isSet and unset methods let a caller tell an absent attribute from a present one and
         * remove it entirely, rather than set it to an empty value.
         */
        String getLanguage();
        XmlString xgetLanguage();
        boolean isSetLanguage();
        void setLanguage(String language);
        void xsetLanguage(XmlString language);
        void unsetLanguage();

        /**
         * X and Y use BigInteger, so any integer value the XML holds is kept exactly with no
         * overflow of a Java int or long.
         */
        BigInteger getX();
        XmlInteger xgetX();
        boolean isSetX();
        void setX(BigInteger x);
        void xsetX(XmlInteger x);
        void unsetX();

        BigInteger getY();
        XmlInteger xgetY();
        boolean isSetY();
        void setY(BigInteger y);
        void xsetY(XmlInteger y);
        void unsetY();

        /**
         * SelO and Base64 come back as primitive booleans, which cannot be null, so isSet is the
         * only way to learn whether the attribute is present at all.
         */
        boolean getSelO();
        XmlBoolean xgetSelO();
        boolean isSetSelO();
        void setSelO(boolean selO);
        void xsetSelO(XmlBoolean selO);
        void unsetSelO();

        boolean getBase64();
        XmlBoolean xgetBase64();
        boolean isSetBase64();
        void setBase64(boolean base64);
        void xsetBase64(XmlBoolean base64);
        void unsetBase64();

        String getOmitted();
        XmlString xgetOmitted();
        boolean isSetOmitted();
        void setOmitted(String omitted);
        void xsetOmitted(XmlString omitted);
        void unsetOmitted();

        /**
         * Offers newInstance only, with no parse methods, so UserData values read from XML arrive
         * as part of a parsed UserDataAtoms document.
         */
        final class Factory {
            public static UserData newInstance() {
                return (UserData) XmlBeans.getContextTypeLoader().newInstance(UserData.type, null);
            }

            public static UserData newInstance(XmlOptions options) {
                return (UserData) XmlBeans.getContextTypeLoader().newInstance(UserData.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Children are addressed by zero-based position in document order. insertNewUserData(i) places
     * an empty child at i, and addNewUserData appends one; both return the new child for the
     * caller to fill. Example: with three children, insertNewUserData(1) moves the old second
     * child to index 2, and sizeOfUserDataArray() then returns 4.
     */
    UserData[] getUserDataArray();
    UserData getUserDataArray(int i);
    int sizeOfUserDataArray();
    void setUserDataArray(UserData[] userDataArray);
    void setUserDataArray(int i, UserData userData);
    UserData insertNewUserData(int i);
    UserData addNewUserData();
    void removeUserData(int i);

    /**
     * Static holder for creation and parsing. Overloads without options pass null to the loader,
     * which applies its default options.
     */
    final class Factory {
        public static UserDataAtoms newInstance() {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().newInstance(UserDataAtoms.type, null);
        }

        public static UserDataAtoms newInstance(XmlOptions options) {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().newInstance(UserDataAtoms.type, options);
        }

        /**
         * The String overloads take the XML text itself, not a path; the File and URL overloads
         * read from a location.
         */
        public static UserDataAtoms parse(String xmlAsString) throws XmlException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(xmlAsString, UserDataAtoms.type, null);
        }

        public static UserDataAtoms parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(xmlAsString, UserDataAtoms.type, options);
        }

        public static UserDataAtoms parse(File file) throws XmlException, IOException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(file, UserDataAtoms.type, null);
        }

        public static UserDataAtoms parse(File file, XmlOptions options) throws XmlException, IOException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(file, UserDataAtoms.type, options);
        }

        public static UserDataAtoms parse(URL u) throws XmlException, IOException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(u, UserDataAtoms.type, null);
        }

        public static UserDataAtoms parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(u, UserDataAtoms.type, options);
        }

        /**
         * An InputStream lets the parser find the encoding from the XML declaration, while a
         * Reader supplies characters that are already decoded.
         */
        public static UserDataAtoms parse(InputStream is) throws XmlException, IOException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(is, UserDataAtoms.type, null);
        }

        public static UserDataAtoms parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(is, UserDataAtoms.type, options);
        }

        public static UserDataAtoms parse(Reader r) throws XmlException, IOException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(r, UserDataAtoms.type, null);
        }

        public static UserDataAtoms parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(r, UserDataAtoms.type, options);
        }

        public static UserDataAtoms parse(XMLStreamReader sr) throws XmlException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(sr, UserDataAtoms.type, null);
        }

        public static UserDataAtoms parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(sr, UserDataAtoms.type, options);
        }

        public static UserDataAtoms parse(Node node) throws XmlException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(node, UserDataAtoms.type, null);
        }

        public static UserDataAtoms parse(Node node, XmlOptions options) throws XmlException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(node, UserDataAtoms.type, options);
        }

        /**
         * These overloads take XMLBeans' own streaming interface rather than StAX, and may also
         * throw its XMLStreamException.
         */
        public static UserDataAtoms parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(xis, UserDataAtoms.type, null);
        }

        public static UserDataAtoms parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (UserDataAtoms) XmlBeans.getContextTypeLoader().parse(xis, UserDataAtoms.type, options);
        }

        /**
         * Returns a wrapping stream that checks events against this type as they are read, instead
         * of building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, UserDataAtoms.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, UserDataAtoms.type, options);
        }

        /**
         * Private constructor, so Factory is never instantiated and is used only through its
         * static methods.
         */
        private Factory() {
        }
    }
}
