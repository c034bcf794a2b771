package org.w3.ns.ttmlDatatype;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A XML type.
 *
 * @generated
 */
public interface MetadataAgentType extends XmlToken {
    /**
     * Gets the "metadataAgentType" type.
     *
     * @generated
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MetadataAgentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("metadataagenttype1eebtype");

    /**
     * @return the underlying StringEnumAbstractBase value.
     * @generated
     */
    public StringEnumAbstractBase enumValue();

    /**
     * @param e the value to set.
     * @generated
     */
    public void set(StringEnumAbstractBase e);

    public static final Enum PERSON = Enum.forString("person");
    public static final Enum CHARACTER = Enum.forString("character");
    public static final Enum GROUP = Enum.forString("group");
    public static final Enum ORGANIZATION = Enum.forString("organization");
    public static final Enum OTHER = Enum.forString("other");
    public static final int INT_PERSON = Enum.INT_PERSON;
    public static final int INT_CHARACTER = Enum.INT_CHARACTER;
    public static final int INT_GROUP = Enum.INT_GROUP;
    public static final int INT_ORGANIZATION = Enum.INT_ORGANIZATION;
    public static final int INT_OTHER = Enum.INT_OTHER;

    /**
     * Enumeration value class for org.w3.ns.ttmlDatatype.MetadataAgentType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_PERSON
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     *
     * @generated
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        static final int INT_PERSON = 1;
        static final int INT_CHARACTER = 2;
        static final int INT_GROUP = 3;
        static final int INT_ORGANIZATION = 4;
        static final int INT_OTHER = 5;

        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]{new Enum("person", INT_PERSON), new Enum("character", INT_CHARACTER), new Enum("group", INT_GROUP), new Enum("organization", INT_ORGANIZATION), new Enum("other", INT_OTHER),});
        private static final long serialVersionUID = 1L;

        private java.lang.Object readResolve() {
            return forInt(intValue());
        } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static MetadataAgentType newValue(Object obj) {
            return (MetadataAgentType) type.newValue(obj);
        }

        /**
         * @return A new instance of this type.
         * @generated
         */
        public static MetadataAgentType newInstance() {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * @param options the options for the newly created instance
         * @return A new instance of this type.
         * @generated
         */
        public static MetadataAgentType newInstance(XmlOptions options) {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the String source to parse
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static MetadataAgentType parse(String xmlAsString) throws XmlException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * @param xmlAsString the String source to parse
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static MetadataAgentType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file to load and parse
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the file cannot be read
         * @generated
         */
        public static MetadataAgentType parse(File file) throws XmlException, IOException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * @param file the file to load and parse
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the file cannot be read
         * @generated
         */
        public static MetadataAgentType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the url to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the resource cannot be read
         * @generated
         */
        public static MetadataAgentType parse(URL u) throws XmlException, IOException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * @param u the url to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the resource cannot be read
         * @generated
         */
        public static MetadataAgentType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the InputStream cannot be read
         * @generated
         */
        public static MetadataAgentType parse(InputStream is) throws XmlException, IOException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * @param is the InputStream to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the InputStream cannot be read
         * @generated
         */
        public static MetadataAgentType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the Reader cannot be read
         * @generated
         */
        public static MetadataAgentType parse(Reader r) throws XmlException, IOException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /**
         * @param r the Reader to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the Reader cannot be read
         * @generated
         */
        public static MetadataAgentType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static MetadataAgentType parse(XMLStreamReader sr) throws XmlException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /**
         * @param sr the XMLStreamReader to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static MetadataAgentType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the DOM Node to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static MetadataAgentType parse(Node node) throws XmlException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * @param node the DOM Node to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static MetadataAgentType parse(Node node, XmlOptions options) throws XmlException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * @param xis the XMLInputStream to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws XMLStreamException if an error occurs on the underlying XMLInputStream
         * @generated
         */
        public static MetadataAgentType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * @param xis the XMLInputStream to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws XMLStreamException if an error occurs on the underlying XMLInputStream
         * @generated
         */
        public static MetadataAgentType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (MetadataAgentType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * @param xis the XMLInputStream to use.
         * @return A validating XMLInputStream.
         * @throws XmlException when creating the XMLInputStream fails
         * @throws XMLStreamException if an error occurs on the underlying XMLInputStream
         * @generated
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * @param xis the XMLInputStream to use.
         * @param options the options to use when creating the validating XMLInputStream
         * @return A validating XMLInputStream.
         * @throws XmlException when creating the XMLInputStream fails
         * @throws XMLStreamException if an error occurs on the underlying XMLInputStream
         * @generated
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
