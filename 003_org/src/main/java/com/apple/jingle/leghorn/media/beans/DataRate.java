package com.apple.jingle.leghorn.media.beans;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * 
 * <span class="ja">DataRate インターフェースです。</span>
 * 
 *
 */
public interface DataRate extends XmlFloat {
    /** The SchemaType of this type. */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DataRate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("datarate53e0type");

    /**
     * The attribute <code>@units</code>
     * @return the property value
     */
    String getUnits();

    /**
     * <p>@see #getUnits() </p>
     * @return the <code>xs:string</code> property value
     */
    XmlString xgetUnits();

    /**
     * <p>@see #getUnits() </p>
     * @param units
     *      attribute
     */
    void setUnits(String units);

    /**
     * <p>@see #getUnits() </p>
     * @param units
     *      attribute
     */
    void xsetUnits(XmlString units);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * <p>Creates a new instance of {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @return instance
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate newInstance() {
            // The type passed here is resolved once, when DataRate is initialised, from the
            // compiled schema type system found through DataRate's own class loader. The instance
            // itself comes from the context type loader, which follows the thread's context class
            // loader. Null options mean the library defaults.
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().newInstance(com.apple.jingle.leghorn.media.beans.DataRate.type, null);
        }

        /**
         * <p>Creates a new instance of {@link com.apple.jingle.leghorn.media.beans.DataRate} with the provided options.</p>
         * @param options {@link XmlOptions}
         * @return instance
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate newInstance(XmlOptions options) {
            // The new instance starts empty with no units attribute, so getUnits returns null
            // until setUnits or xsetUnits is called.
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().newInstance(com.apple.jingle.leghorn.media.beans.DataRate.type, options);
        }

        /**
         * <p>Parses the given String and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param xmlAsString String
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(String xmlAsString) throws XmlException {
            // The argument is XML text to parse, not a file name; use the File overload to read
            // from disk. Malformed XML raises XmlException.
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.apple.jingle.leghorn.media.beans.DataRate.type, null);
        }

        /**
         * <p>Parses the given String and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param xmlAsString String
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(String xmlAsString, XmlOptions options) throws XmlException {
            // This works the same as the String overload, except the given options are applied to
            // the load instead of null.
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.apple.jingle.leghorn.media.beans.DataRate.type, options);
        }

        /**
         * <p>Parses the given File and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param file {@link File}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(File file) throws XmlException, IOException {
            // The whole file is read. Failure to open or read it surfaces as IOException, and bad
            // XML as XmlException.
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(file, com.apple.jingle.leghorn.media.beans.DataRate.type, null);
        }

        /**
         * <p>Parses the given File and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param file {@link File}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(file, com.apple.jingle.leghorn.media.beans.DataRate.type, options);
        }

        /**
         * <p>Parses the given URL and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param u {@link URL}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(URL u) throws XmlException, IOException {
            // The loader opens and reads the URL itself. Failure to fetch it raises IOException,
            // and unparseable content raises XmlException.
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(u, com.apple.jingle.leghorn.media.beans.DataRate.type, null);
        }

        /**
         * <p>Parses the given URL and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param u {@link URL}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(u, com.apple.jingle.leghorn.media.beans.DataRate.type, options);
        }

        /**
         * <p>Parses the given InputStream and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param is {@link InputStream}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(InputStream is) throws XmlException, IOException {
            // The input is a byte stream, so the character encoding comes from the XML declaration
            // or is detected from the bytes.
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(is, com.apple.jingle.leghorn.media.beans.DataRate.type, null);
        }

        /**
         * <p>Parses the given InputStream and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param is {@link InputStream}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(is, com.apple.jingle.leghorn.media.beans.DataRate.type, options);
        }

        /**
         * <p>Parses the given Reader and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param r {@link Reader}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(Reader r) throws XmlException, IOException {
            // The input is a character stream, so its characters are taken as already decoded and
            // any encoding in the XML declaration is not used to decode them.
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(r, com.apple.jingle.leghorn.media.beans.DataRate.type, null);
        }

        /**
         * <p>Parses the given Reader and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param r {@link Reader}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(r, com.apple.jingle.leghorn.media.beans.DataRate.type, options);
        }

        /**
         * <p>Parses the given XMLStreamReader and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param sr {@link XMLStreamReader}
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(XMLStreamReader sr) throws XmlException {
            // Only XmlException is declared, since this overload reads through a StAX reader and
            // declares no IOException.
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(sr, com.apple.jingle.leghorn.media.beans.DataRate.type, null);
        }

        /**
         * <p>Parses the given XMLStreamReader and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param sr {@link XMLStreamReader}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(sr, com.apple.jingle.leghorn.media.beans.DataRate.type, options);
        }

        /**
         * <p>Parses the given DOM node and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param node {@link Node}
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(Node node) throws XmlException {
            // Builds a DataRate from an existing DOM node instead of re-reading text.
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(node, com.apple.jingle.leghorn.media.beans.DataRate.type, null);
        }

        /**
         * <p>Parses the given DOM node and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param node {@link Node}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(Node node, XmlOptions options) throws XmlException {
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(node, com.apple.jingle.leghorn.media.beans.DataRate.type, options);
        }

        /**
         * <p>Parses the given XMLInputStream and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param xis {@link XMLInputStream}
         * @return instance
         * @throws XmlException
         * @throws XMLStreamException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // XMLInputStream is the library's own streaming interface, distinct from the
            // javax.xml.stream reader above, and its read errors come through as
            // XMLStreamException.
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(xis, com.apple.jingle.leghorn.media.beans.DataRate.type, null);
        }

        /**
         * <p>Parses the given XMLInputStream and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataRate}.</p>
         * @param xis {@link XMLInputStream}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @throws XMLStreamException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataRate parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.apple.jingle.leghorn.media.beans.DataRate) XmlBeans.getContextTypeLoader().parse(xis, com.apple.jingle.leghorn.media.beans.DataRate.type, options);
        }

        /**
         * <p>Validates the given XMLInputStream and returns resulting {@link XMLInputStream}.</p>
         * @param xis {@link XMLInputStream}
         * @return XMLInputStream
         * @throws XmlException
         * @throws XMLStreamException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a stream that checks events against DataRate's schema type as they pass,
            // rather than building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.apple.jingle.leghorn.media.beans.DataRate.type, null);
        }

        /**
         * <p>Validates the given XMLInputStream and returns resulting {@link XMLInputStream}.</p>
         * @param xis {@link XMLInputStream}
         * @param options {@link XmlOptions}
         * @return XMLInputStream
         * @throws XmlException
         * @throws XMLStreamException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // This works the same as the overload above, with the given options in place of null.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.apple.jingle.leghorn.media.beans.DataRate.type, options);
        }

        /**
         * The private constructor in a final class means Factory only groups static methods and is
         * never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
