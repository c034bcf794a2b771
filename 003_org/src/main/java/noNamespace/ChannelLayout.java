/*
 * Defines an XML type holding a name and an ordered, repeating list of Channel children. Callers
 * build or load it through Factory, whose methods all pass ChannelLayout.type to the context type
 * loader. They then read or edit the list through index-based accessors whose positions run from 0
 * to sizeOfChannelArray() minus 1. The whole-array and per-index setters replace children,
 * insertNewChannel and addNewChannel create new empty ones in place, and removeChannel deletes
 * one, so the indices of later children shift after inserts and removals.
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

public interface ChannelLayout extends XmlObject {
    /**
     * Resolved once through this interface's class loader. Every Factory method needs it so
     * results come back as ChannelLayout.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ChannelLayout.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("channellayout808ftype");

    /**
     * Static entry points for creating or loading a ChannelLayout. The overloads without options
     * pass null so the loader's defaults apply.
     */
    public static final class Factory {
        public static ChannelLayout newInstance() {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().newInstance(ChannelLayout.type, null);
        }

        public static ChannelLayout newInstance(XmlOptions xmlOptions) {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().newInstance(ChannelLayout.type, xmlOptions);
        }

        /**
         * Parses text into a new layout. Malformed XML is reported as XmlException, and the result
         * is cast to ChannelLayout.
         */
        public static ChannelLayout parse(String str) throws XmlException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(str, ChannelLayout.type, null);
        }

        public static ChannelLayout parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(str, ChannelLayout.type, xmlOptions);
        }

        public static ChannelLayout parse(File file) throws XmlException, IOException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(file, ChannelLayout.type, null);
        }

        public static ChannelLayout parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(file, ChannelLayout.type, xmlOptions);
        }

        public static ChannelLayout parse(URL url) throws XmlException, IOException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(url, ChannelLayout.type, null);
        }

        public static ChannelLayout parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(url, ChannelLayout.type, xmlOptions);
        }

        /**
         * Reading from a stream can fail on its own, which is why IOException is declared
         * alongside XmlException.
         */
        public static ChannelLayout parse(InputStream inputStream) throws XmlException, IOException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(inputStream, ChannelLayout.type, null);
        }

        public static ChannelLayout parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(inputStream, ChannelLayout.type, xmlOptions);
        }

        public static ChannelLayout parse(Reader reader) throws XmlException, IOException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(reader, ChannelLayout.type, null);
        }

        public static ChannelLayout parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(reader, ChannelLayout.type, xmlOptions);
        }

        public static ChannelLayout parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, ChannelLayout.type, null);
        }

        public static ChannelLayout parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, ChannelLayout.type, xmlOptions);
        }

        public static ChannelLayout parse(Node node) throws XmlException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(node, ChannelLayout.type, null);
        }

        public static ChannelLayout parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(node, ChannelLayout.type, xmlOptions);
        }

        public static ChannelLayout parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(xMLInputStream, ChannelLayout.type, null);
        }

        public static ChannelLayout parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ChannelLayout) XmlBeans.getContextTypeLoader().parse(xMLInputStream, ChannelLayout.type, xmlOptions);
        }

        /**
         * Checks stream events against ChannelLayout.type while they are read, instead of building
         * a layout object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, ChannelLayout.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, ChannelLayout.type, xmlOptions);
        }

        /**
         * The private constructor stops instances of this holder class from being made.
         */
        private Factory() {
        }
    }

    /**
     * Returns the Channel children in document order as an array.
     */
    Channel[] getChannelArray();

    /**
     * Fetches one child by position; valid positions are 0 through sizeOfChannelArray() minus 1.
     */
    Channel getChannelArray(int i);

    int sizeOfChannelArray();

    /**
     * Replaces the whole list with the given array's elements, so afterwards the size equals the
     * array's length.
     */
    void setChannelArray(Channel[] channelArr);

    /**
     * Replaces only the child at position i; the other children and the count stay as they were.
     */
    void setChannelArray(int i, Channel channel);

    /**
     * Creates an empty Channel at position i and returns it. With three children,
     * insertNewChannel(1) moves the former second child to index 2 and makes the size 4.
     */
    Channel insertNewChannel(int i);

    /**
     * Appends an empty Channel at the end, so with three children the new one sits at index 3.
     */
    Channel addNewChannel();

    /**
     * Deletes the child at i, and every later child moves down by one. A loop that removes several
     * children should therefore run from the highest index down.
     */
    void removeChannel(int i);

    /**
     * The layout's name is separate from the Channel list and from each Channel's own name.
     */
    String getName();

    XmlString xgetName();

    void setName(String str);

    void xsetName(XmlString xmlString);
}
