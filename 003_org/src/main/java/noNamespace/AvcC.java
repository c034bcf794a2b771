/*
 * Defines a typed XML element that holds a profile drawn from a fixed set of five labels, an
 * optional non-negative compatibility number, a float level, an optional NalUnits child and an
 * optional raw text value. The static type field ties the interface to a schema type that is
 * loaded from its class loader. Both nested Factory classes hand that type to the context type
 * loader, so every created or parsed object can be cast to the matching interface. Each value can
 * be read and written as a plain Java value (get/set) or as a schema-typed XmlBeans object
 * (xget/xset), and parts that can be absent also have isSet and unset.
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
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AvcC extends XmlObject {
    /**
     * Resolved once, when the interface is first initialised: the named type system is loaded
     * through this interface's own class loader, and the handle selects this type from it. Every
     * Factory method below passes this value on.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AvcC.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("avcc8d1etype");

    /**
     * A string-valued type whose text is one of the five labels built into Enum's table. The INT_
     * constants let callers switch on the enum's intValue.
     */
    public interface Profile extends XmlString {
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Profile.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("profile3359elemtype");
        /**
         * Each INT_ constant must equal the number given with the same label in Enum's table. For
         * example, INT_HIGH is 4 and the table builds "High" with 4, so a switch on
         * enumValue().intValue() reaches the right case.
         */
        public static final int INT_BASELINE = 1;
        /**
         * Reading this constant first initialises Enum and its table, so forString returns the
         * shared table instance for "Baseline".
         */
        public static final Enum BASELINE = Enum.forString("Baseline");
        public static final int INT_MAIN = 2;
        public static final Enum MAIN = Enum.forString("Main");
        public static final int INT_EXTENDED = 3;
        public static final Enum EXTENDED = Enum.forString("Extended");
        public static final int INT_HIGH = 4;
        public static final Enum HIGH = Enum.forString("High");
        public static final int INT_UNKNOWN = 5;
        public static final Enum UNKNOWN = Enum.forString("Unknown");

        /**
         * Returns the current text as an instance from Enum's table, which is why it can be
         * compared against BASELINE, MAIN and the other constants.
         */
        public StringEnumAbstractBase enumValue();

        public void set(StringEnumAbstractBase stringEnumAbstractBase);

        public static final class Enum extends StringEnumAbstractBase {
            static final int INT_BASELINE = 1;
            static final int INT_MAIN = 2;
            static final int INT_EXTENDED = 3;
            static final int INT_HIGH = 4;
            static final int INT_UNKNOWN = 5;
            /**
             * The constructor is private, so these five objects are the only Enum instances;
             * forString and forInt look values up here instead of building new ones.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("Baseline", 1), new Enum("Main", 2), new Enum("Extended", 3), new Enum("High", 4), new Enum("Unknown", 5)});
            private static final long serialVersionUID = 1;

            /**
             * Looks up by exact label text, e.g. "Main" yields the instance built with 2.
             */
            public static Enum forString(String str) {
                return (Enum) table.forString(str);
            }

            public static Enum forInt(int i) {
                return (Enum) table.forInt(i);
            }

            private Enum(String str, int i) {
                super(str, i);
            }

            /**
             * Java deserialization would otherwise create a fresh copy. Swapping it for the table
             * entry with the same int keeps one instance per label, so == comparisons still hold
             * after a serialization round trip.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        public static final class Factory {
            /**
             * Converts a Java value into a Profile through the schema type, while newInstance
             * starts an empty one. All three cast their result to Profile.
             */
            public static Profile newValue(Object obj) {
                return (Profile) type.newValue(obj);
            }

            public static Profile newInstance() {
                return (Profile) XmlBeans.getContextTypeLoader().newInstance(Profile.type, null);
            }

            public static Profile newInstance(XmlOptions xmlOptions) {
                return (Profile) XmlBeans.getContextTypeLoader().newInstance(Profile.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * Each method forwards to the current thread's context type loader with AvcC.type. The forms
     * without options pass null, so the loader's defaults apply.
     */
    public static final class Factory {
        public static AvcC newInstance() {
            return (AvcC) XmlBeans.getContextTypeLoader().newInstance(AvcC.type, null);
        }

        public static AvcC newInstance(XmlOptions xmlOptions) {
            return (AvcC) XmlBeans.getContextTypeLoader().newInstance(AvcC.type, xmlOptions);
        }

        /**
         * Reads the whole text into a new document, and malformed XML is reported as XmlException.
         * The cast requires the returned object to be an AvcC.
         */
        public static AvcC parse(String str) throws XmlException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(str, AvcC.type, null);
        }

        public static AvcC parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(str, AvcC.type, xmlOptions);
        }

        public static AvcC parse(File file) throws XmlException, IOException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(file, AvcC.type, null);
        }

        public static AvcC parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(file, AvcC.type, xmlOptions);
        }

        public static AvcC parse(URL url) throws XmlException, IOException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(url, AvcC.type, null);
        }

        public static AvcC parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(url, AvcC.type, xmlOptions);
        }

        public static AvcC parse(InputStream inputStream) throws XmlException, IOException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(inputStream, AvcC.type, null);
        }

        public static AvcC parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(inputStream, AvcC.type, xmlOptions);
        }

        public static AvcC parse(Reader reader) throws XmlException, IOException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(reader, AvcC.type, null);
        }

        public static AvcC parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(reader, AvcC.type, xmlOptions);
        }

        public static AvcC parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, AvcC.type, null);
        }

        public static AvcC parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, AvcC.type, xmlOptions);
        }

        public static AvcC parse(Node node) throws XmlException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(node, AvcC.type, null);
        }

        public static AvcC parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(node, AvcC.type, xmlOptions);
        }

        public static AvcC parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(xMLInputStream, AvcC.type, null);
        }

        public static AvcC parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (AvcC) XmlBeans.getContextTypeLoader().parse(xMLInputStream, AvcC.type, xmlOptions);
        }

        /**
         * Wraps an event stream so that its events are checked against AvcC.type as they are read,
         * instead of building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, AvcC.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, AvcC.type, xmlOptions);
        }

        private Factory() {
        }
    }

    /**
     * getProfile returns the enum instance, while xgetProfile returns the typed node, whose own
     * enumValue and set work on the same text.
     */
    Profile.Enum getProfile();

    Profile xgetProfile();

    void setProfile(Profile.Enum profileEnum);

    void xsetProfile(Profile profile);

    /**
     * Uses BigInteger because a schema non-negative integer has no upper bound. isSetCompatability
     * reports whether the value is present, and unsetCompatability removes it.
     */
    BigInteger getCompatability();

    XmlNonNegativeInteger xgetCompatability();

    boolean isSetCompatability();

    void setCompatability(BigInteger bigInteger);

    void xsetCompatability(XmlNonNegativeInteger xmlNonNegativeInteger);

    void unsetCompatability();

    /**
     * Unlike compatibility, level declares no isSet or unset, so this interface offers no way to
     * test for it or remove it.
     */
    float getLevel();

    XmlFloat xgetLevel();

    void setLevel(float f);

    void xsetLevel(XmlFloat xmlFloat);

    NalUnits getNalUnits();

    boolean isSetNalUnits();

    void setNalUnits(NalUnits nalUnits);

    /**
     * Creates a new empty NalUnits child, attaches it and returns it for the caller to fill in.
     */
    NalUnits addNewNalUnits();

    void unsetNalUnits();

    /**
     * The raw text follows the same optional pattern as compatibility: check it with isSetRawAvcc
     * and drop it with unsetRawAvcc.
     */
    String getRawAvcc();

    XmlString xgetRawAvcc();

    boolean isSetRawAvcc();

    void setRawAvcc(String str);

    void xsetRawAvcc(XmlString xmlString);

    void unsetRawAvcc();
}
