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
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * 
 * <span class="ja">DataSize　インターフェースです。</span>
 * 
 *
 */
public interface DataSize extends XmlInteger {
    /** The SchemaType of this type. */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DataSize.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("datasize7981type");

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
     *      the property value to set
     */
    void setUnits(String units);

    /**
     * <p>@see #getUnits() </p>
     * @param units
     *      the <code>xs:string</code> property value to set
     */
    void xsetUnits(XmlString units);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * <p>Creates a new instance of {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @return instance
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize newInstance() {
            // The type is resolved once, when DataSize is initialised, through DataSize's own
            // class loader. The instance comes from the context type loader, which follows the
            // thread's context class loader. As an XmlInteger the value is an unbounded
            // xs:integer, not limited to int or long range.
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().newInstance(com.apple.jingle.leghorn.media.beans.DataSize.type, null);
        }

        /**
         * <p>Creates a new instance of {@link com.apple.jingle.leghorn.media.beans.DataSize} with the provided options.</p>
         * @param options {@link XmlOptions}
         * @return instance
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize newInstance(XmlOptions options) {
            // The new instance starts with no value and no units attribute, so getUnits returns
            // null until setUnits or xsetUnits is called.
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().newInstance(com.apple.jingle.leghorn.media.beans.DataSize.type, options);
        }

        /**
         * <p>Parses the given String and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param xmlAsString String
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(String xmlAsString) throws XmlException {
            // The argument is XML markup, not a path to a file; reading from disk needs the File
            // overload. Malformed XML raises XmlException.
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.apple.jingle.leghorn.media.beans.DataSize.type, null);
        }

        /**
         * <p>Parses the given String and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param xmlAsString String
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(String xmlAsString, XmlOptions options) throws XmlException {
            // This works the same as the String overload, except the given options are applied to
            // the load instead of null.
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.apple.jingle.leghorn.media.beans.DataSize.type, options);
        }

        /**
         * <p>Parses the given File and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param file {@link File}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(File file) throws XmlException, IOException {
            // The whole file is read. Open or read failures raise IOException, and bad XML raises
            // XmlException.
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(file, com.apple.jingle.leghorn.media.beans.DataSize.type, null);
        }

        /**
         * <p>Parses the given File and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param file {@link File}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(file, com.apple.jingle.leghorn.media.beans.DataSize.type, options);
        }

        /**
         * <p>Parses the given URL and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param u {@link URL}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(URL u) throws XmlException, IOException {
            // The loader opens and reads the URL itself. A failed fetch raises IOException, and
            // content that cannot be parsed raises XmlException.
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(u, com.apple.jingle.leghorn.media.beans.DataSize.type, null);
        }

        /**
         * <p>Parses the given URL and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param u {@link URL}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(u, com.apple.jingle.leghorn.media.beans.DataSize.type, options);
        }

        /**
         * <p>Parses the given InputStream and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param is {@link InputStream}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(InputStream is) throws XmlException, IOException {
            // Bytes are decoded using the encoding named in the XML declaration or detected from
            // the stream.
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(is, com.apple.jingle.leghorn.media.beans.DataSize.type, null);
        }

        /**
         * <p>Parses the given InputStream and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param is {@link InputStream}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(is, com.apple.jingle.leghorn.media.beans.DataSize.type, options);
        }

        /**
         * <p>Parses the given Reader and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param r {@link Reader}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(Reader r) throws XmlException, IOException {
            // Characters from the Reader are used as already decoded, so any encoding in the XML
            // declaration is not used to decode them.
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(r, com.apple.jingle.leghorn.media.beans.DataSize.type, null);
        }

        /**
         * <p>Parses the given Reader and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param r {@link Reader}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @throws IOException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(r, com.apple.jingle.leghorn.media.beans.DataSize.type, options);
        }

        /**
         * <p>Parses the given XMLStreamReader and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param sr {@link XMLStreamReader}
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(XMLStreamReader sr) throws XmlException {
            // Input comes through a StAX reader, so only XmlException is declared, with no
            // IOException.
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(sr, com.apple.jingle.leghorn.media.beans.DataSize.type, null);
        }

        /**
         * <p>Parses the given XMLStreamReader and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param sr {@link XMLStreamReader}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(sr, com.apple.jingle.leghorn.media.beans.DataSize.type, options);
        }

        /**
         * <p>Parses the given DOM node and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param node {@link Node}
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(Node node) throws XmlException {
            // Builds a DataSize from an existing DOM node instead of re-reading text.
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(node, com.apple.jingle.leghorn.media.beans.DataSize.type, null);
        }

        /**
         * <p>Parses the given DOM node and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param node {@link Node}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(Node node, XmlOptions options) throws XmlException {
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(node, com.apple.jingle.leghorn.media.beans.DataSize.type, options);
        }

        /**
         * <p>Parses the given XMLInputStream and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param xis {@link XMLInputStream}
         * @return instance
         * @throws XmlException
         * @throws XMLStreamException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // XMLInputStream is the library's own streaming interface, not the javax.xml.stream
            // reader above, and its read errors come through as XMLStreamException.
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(xis, com.apple.jingle.leghorn.media.beans.DataSize.type, null);
        }

        /**
         * <p>Parses the given XMLInputStream and returns an instance of type {@link com.apple.jingle.leghorn.media.beans.DataSize}.</p>
         * @param xis {@link XMLInputStream}
         * @param options {@link XmlOptions}
         * @return instance
         * @throws XmlException
         * @throws XMLStreamException
         * @see org.apache.xmlbeans.xml.stream.XMLInputStream
         */
        public static com.apple.jingle.leghorn.media.beans.DataSize parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.apple.jingle.leghorn.media.beans.DataSize) XmlBeans.getContextTypeLoader().parse(xis, com.apple.jingle.leghorn.media.beans.DataSize.type, options);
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
            // Returns a stream that checks events against DataSize's schema type as they pass,
            // rather than building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.apple.jingle.leghorn.media.beans.DataSize.type, null);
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
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.apple.jingle.leghorn.media.beans.DataSize.type, options);
        }

        /**
         * The private constructor in a final class means Factory only groups static methods and is
         * never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
