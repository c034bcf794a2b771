package org.w3.ns.ttmlDatatype;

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
 * A XML type.
 *
 * @generated
 */
public interface LineHeight extends XmlString {
    /**
     * Gets the "lineheight" type.
     *
     * @generated
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LineHeight.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("lineheighte68etype");

    /**
     * A factory class with static methods for creating instances of this
     * type.
     */
    public static final class Factory {
        public static LineHeight newValue(Object obj) {
            return (LineHeight) type.newValue(obj);
        }

        /**
         * @return A new instance of this type.
         * @generated
         */
        public static LineHeight newInstance() {
            return (LineHeight) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * @param options the options for the newly created instance
         * @return A new instance of this type.
         * @generated
         */
        public static LineHeight newInstance(XmlOptions options) {
            return (LineHeight) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the String source to parse
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static LineHeight parse(String xmlAsString) throws XmlException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * @param xmlAsString the String source to parse
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static LineHeight parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file to load and parse
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the file cannot be read
         * @generated
         */
        public static LineHeight parse(File file) throws XmlException, IOException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * @param file the file to load and parse
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the file cannot be read
         * @generated
         */
        public static LineHeight parse(File file, XmlOptions options) throws XmlException, IOException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the url to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the resource cannot be read
         * @generated
         */
        public static LineHeight parse(URL u) throws XmlException, IOException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * @param u the url to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the resource cannot be read
         * @generated
         */
        public static LineHeight parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the InputStream cannot be read
         * @generated
         */
        public static LineHeight parse(InputStream is) throws XmlException, IOException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * @param is the InputStream to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the InputStream cannot be read
         * @generated
         */
        public static LineHeight parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the Reader cannot be read
         * @generated
         */
        public static LineHeight parse(Reader r) throws XmlException, IOException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /**
         * @param r the Reader to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws IOException if the Reader cannot be read
         * @generated
         */
        public static LineHeight parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static LineHeight parse(XMLStreamReader sr) throws XmlException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /**
         * @param sr the XMLStreamReader to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static LineHeight parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the DOM Node to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static LineHeight parse(Node node) throws XmlException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * @param node the DOM Node to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @generated
         */
        public static LineHeight parse(Node node, XmlOptions options) throws XmlException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * @param xis the XMLInputStream to use.
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws XMLStreamException if an error occurs on the underlying XMLInputStream
         * @generated
         */
        public static LineHeight parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * @param xis the XMLInputStream to use.
         * @param options the options to use when parsing
         * @return the instance of this type.
         * @throws XmlException when parsing fails
         * @throws XMLStreamException if an error occurs on the underlying XMLInputStream
         * @generated
         */
        public static LineHeight parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (LineHeight) XmlBeans.getContextTypeLoader().parse(xis, type, options);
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
