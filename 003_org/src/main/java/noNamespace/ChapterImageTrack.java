/*
 * Defines an XML type that extends OnScreenDisplayTrack and adds a non-negative number of
 * chapters. Everything the parent type exposes is inherited; only the chapter count is declared
 * here, through plain BigInteger accessors and schema-typed XmlNonNegativeInteger ones. The
 * Factory methods pass ChapterImageTrack.type to the context type loader, so parsed or new objects
 * come back typed as this subtype. They can then be used wherever an OnScreenDisplayTrack is
 * expected.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ChapterImageTrack extends OnScreenDisplayTrack {
    /**
     * Resolved once through this interface's own class loader, giving the subtype its own type
     * rather than the parent's. Factory relies on this value for every call.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ChapterImageTrack.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("chapterimagetrackbf6ctype");

    /**
     * Static creation and parsing for this subtype. The overloads without options pass null so
     * defaults apply.
     */
    public static final class Factory {
        public static ChapterImageTrack newInstance() {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().newInstance(ChapterImageTrack.type, null);
        }

        public static ChapterImageTrack newInstance(XmlOptions xmlOptions) {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().newInstance(ChapterImageTrack.type, xmlOptions);
        }

        /**
         * Parses text as a ChapterImageTrack. Malformed XML is reported as XmlException, and the
         * cast requires the loaded object to be of this subtype rather than only its parent.
         */
        public static ChapterImageTrack parse(String str) throws XmlException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(str, ChapterImageTrack.type, null);
        }

        public static ChapterImageTrack parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(str, ChapterImageTrack.type, xmlOptions);
        }

        /**
         * File, URL, stream and reader sources also declare IOException, since reading them can
         * fail apart from the XML itself.
         */
        public static ChapterImageTrack parse(File file) throws XmlException, IOException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(file, ChapterImageTrack.type, null);
        }

        public static ChapterImageTrack parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(file, ChapterImageTrack.type, xmlOptions);
        }

        public static ChapterImageTrack parse(URL url) throws XmlException, IOException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(url, ChapterImageTrack.type, null);
        }

        public static ChapterImageTrack parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(url, ChapterImageTrack.type, xmlOptions);
        }

        public static ChapterImageTrack parse(InputStream inputStream) throws XmlException, IOException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(inputStream, ChapterImageTrack.type, null);
        }

        public static ChapterImageTrack parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(inputStream, ChapterImageTrack.type, xmlOptions);
        }

        public static ChapterImageTrack parse(Reader reader) throws XmlException, IOException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(reader, ChapterImageTrack.type, null);
        }

        public static ChapterImageTrack parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(reader, ChapterImageTrack.type, xmlOptions);
        }

        /**
         * Takes a StAX reader positioned within a document, as an alternative to raw text or
         * bytes.
         */
        public static ChapterImageTrack parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, ChapterImageTrack.type, null);
        }

        public static ChapterImageTrack parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, ChapterImageTrack.type, xmlOptions);
        }

        /**
         * Takes an existing DOM node, so a tree already in memory can be bound without serializing
         * it again.
         */
        public static ChapterImageTrack parse(Node node) throws XmlException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(node, ChapterImageTrack.type, null);
        }

        public static ChapterImageTrack parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(node, ChapterImageTrack.type, xmlOptions);
        }

        public static ChapterImageTrack parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(xMLInputStream, ChapterImageTrack.type, null);
        }

        public static ChapterImageTrack parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ChapterImageTrack) XmlBeans.getContextTypeLoader().parse(xMLInputStream, ChapterImageTrack.type, xmlOptions);
        }

        /**
         * Checks stream events against ChapterImageTrack.type as they pass, without building an
         * object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, ChapterImageTrack.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, ChapterImageTrack.type, xmlOptions);
        }

        /**
         * The private constructor stops instances of this static holder from being made.
         */
        private Factory() {
        }
    }

    /**
     * Uses BigInteger because a schema non-negative integer has no upper bound. No isSet or unset
     * is declared here for the count.
     */
    BigInteger getNumberOfChapters();

    /**
     * Returns the count as the schema-typed node, e.g. for passing to xsetNumberOfChapters on
     * another track.
     */
    XmlNonNegativeInteger xgetNumberOfChapters();

    /**
     * The parameter type allows any BigInteger, but the schema type's range starts at 0, so
     * callers should pass 0 or more.
     */
    void setNumberOfChapters(BigInteger bigInteger);

    void xsetNumberOfChapters(XmlNonNegativeInteger xmlNonNegativeInteger);
}
