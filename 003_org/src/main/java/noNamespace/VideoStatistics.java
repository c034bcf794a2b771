/*
 * Apache XMLBeans typed view of a video statistics element. It holds six optional luma and chroma
 * readings (peak, minimum and average), each a TimestampedInteger child element. It also holds
 * units and first and last media DTS values, which have no isSet or unset methods. The schema
 * handle is resolved when the interface initializes, and Factory passes it to the context type
 * loader to create or parse instances bound to this type.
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
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface VideoStatistics extends XmlObject {
    /**
     * Resolved when the interface is first initialized, through its own class loader, from the
     * same named type system that UserDataAtoms uses.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(VideoStatistics.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("videostatisticsffd0type");

    /**
     * Each reading is a complex child rather than an attribute. addNew creates an empty child in
     * place and returns it for the caller to fill, set supplies a whole value, isSet reports
     * whether the child exists, and unset removes it.
     */
    TimestampedInteger getLumaPeak();
    boolean isSetLumaPeak();
    void setLumaPeak(TimestampedInteger lumaPeak);
    TimestampedInteger addNewLumaPeak();
    void unsetLumaPeak();

    TimestampedInteger getLumaMin();
    boolean isSetLumaMin();
    void setLumaMin(TimestampedInteger lumaMin);
    TimestampedInteger addNewLumaMin();
    void unsetLumaMin();

    TimestampedInteger getLumaAvg();
    boolean isSetLumaAvg();
    void setLumaAvg(TimestampedInteger lumaAvg);
    TimestampedInteger addNewLumaAvg();
    void unsetLumaAvg();

    TimestampedInteger getChromaPeak();
    boolean isSetChromaPeak();
    void setChromaPeak(TimestampedInteger chromaPeak);
    TimestampedInteger addNewChromaPeak();
    void unsetChromaPeak();

    TimestampedInteger getChromaMin();
    boolean isSetChromaMin();
    void setChromaMin(TimestampedInteger chromaMin);
    TimestampedInteger addNewChromaMin();
    void unsetChromaMin();

    TimestampedInteger getChromaAvg();
    boolean isSetChromaAvg();
    void setChromaAvg(TimestampedInteger chromaAvg);
    TimestampedInteger addNewChromaAvg();
    void unsetChromaAvg();

    /**
     * Units and both DTS values have no isSet or unset, so through this interface they can be read
     * and replaced but never removed.
     */
    String getUnits();
    XmlString xgetUnits();
    void setUnits(String units);
    void xsetUnits(XmlString units);

    /**
     * BigInteger keeps DTS values exactly at any size the integer type allows, with no overflow of
     * a long.
     */
    BigInteger getFirstMediaDTS();
    XmlInteger xgetFirstMediaDTS();
    void setFirstMediaDTS(BigInteger firstMediaDTS);
    void xsetFirstMediaDTS(XmlInteger firstMediaDTS);

    BigInteger getLastMediaDTS();
    XmlInteger xgetLastMediaDTS();
    void setLastMediaDTS(BigInteger lastMediaDTS);
    void xsetLastMediaDTS(XmlInteger lastMediaDTS);

    /**
     * Static holder for creation and parsing, bound to VideoStatistics.type. Overloads without
     * options pass null, so the loader applies its defaults.
     */
    final class Factory {
        public static VideoStatistics newInstance() {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().newInstance(VideoStatistics.type, null);
        }

        public static VideoStatistics newInstance(XmlOptions options) {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().newInstance(VideoStatistics.type, options);
        }

        /**
         * Takes the XML text itself, not a path; use the File or URL overloads to read from a
         * location.
         */
        public static VideoStatistics parse(String xmlAsString) throws XmlException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(xmlAsString, VideoStatistics.type, null);
        }

        public static VideoStatistics parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(xmlAsString, VideoStatistics.type, options);
        }

        public static VideoStatistics parse(File file) throws XmlException, IOException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(file, VideoStatistics.type, null);
        }

        public static VideoStatistics parse(File file, XmlOptions options) throws XmlException, IOException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(file, VideoStatistics.type, options);
        }

        public static VideoStatistics parse(URL u) throws XmlException, IOException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(u, VideoStatistics.type, null);
        }

        public static VideoStatistics parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(u, VideoStatistics.type, options);
        }

        /**
         * An InputStream lets the parser find the encoding from the XML declaration, while a
         * Reader supplies characters that are already decoded.
         */
        public static VideoStatistics parse(InputStream is) throws XmlException, IOException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(is, VideoStatistics.type, null);
        }

        public static VideoStatistics parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(is, VideoStatistics.type, options);
        }

        public static VideoStatistics parse(Reader r) throws XmlException, IOException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(r, VideoStatistics.type, null);
        }

        public static VideoStatistics parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(r, VideoStatistics.type, options);
        }

        public static VideoStatistics parse(XMLStreamReader sr) throws XmlException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(sr, VideoStatistics.type, null);
        }

        public static VideoStatistics parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(sr, VideoStatistics.type, options);
        }

        public static VideoStatistics parse(Node node) throws XmlException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(node, VideoStatistics.type, null);
        }

        public static VideoStatistics parse(Node node, XmlOptions options) throws XmlException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(node, VideoStatistics.type, options);
        }

        /**
         * Takes XMLBeans' own streaming interface instead of a StAX reader, so it may also throw
         * that API's XMLStreamException.
         */
        public static VideoStatistics parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(xis, VideoStatistics.type, null);
        }

        public static VideoStatistics parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (VideoStatistics) XmlBeans.getContextTypeLoader().parse(xis, VideoStatistics.type, options);
        }

        /**
         * Wraps the given stream so each event is checked against VideoStatistics as it is read,
         * instead of building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VideoStatistics.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VideoStatistics.type, options);
        }

        /**
         * Private constructor, so Factory serves only as a holder for its static methods.
         */
        private Factory() {
        }
    }
}
