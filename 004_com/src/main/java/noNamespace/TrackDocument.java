/*
 * Declares the XmlBeans binding for an XML document whose root element is a track. It contains a
 * document type, the Track element type with one group of accessors per property, and five token
 * types with two or four values for its flag-like properties. Every schema type is found the same
 * way: a static type constant loads the named class through TrackDocumentClasses, takes its class
 * loader, finds the compiled type system there and resolves a handle inside it. Each nested
 * Factory turns options, strings, files, streams or DOM nodes into typed instances by handing its
 * own type constant to the thread's context type loader. The enum types keep a table that maps
 * each allowed string to an integer code, and the constants on each token interface are looked up
 * from that table.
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
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Root document wrapper. Its only content accessors are the three for the single track element,
 * and all other behaviour comes from XmlObject.
 */
public interface TrackDocument extends XmlObject {
    /**
     * Initialised once, when the interface is first used. If the cached Class is still null it is
     * loaded by name and stored, so later reads skip Class.forName. A missing class surfaces as
     * NoClassDefFoundError from classForName and leaves this interface unusable. The same
     * type-system name appears in every type constant below, so all these types must be found in
     * one compiled system.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((TrackDocumentClasses.trackDocumentClass == null
            ? (TrackDocumentClasses.trackDocumentClass = TrackDocumentClasses.classForName("noNamespace.TrackDocument"))
            : TrackDocumentClasses.trackDocumentClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sA64C3982D91B891FBF2239DCB8191A5D").resolveHandle("track4c72doctype");

    /**
     * Returns the track child, or null when the document does not have one yet.
     */
    Track getTrack();

    void setTrack(Track track);

    /**
     * Creates an empty track child and returns it, so its properties can be filled in place.
     */
    Track addNewTrack();

    /**
     * Holds static entry points only, and the private constructor at the bottom blocks
     * instantiation. Each pair of overloads differs only in passing explicit XmlOptions or null,
     * and null lets the loader use its defaults.
     */
    public static final class Factory {
        /**
         * Builds an empty document of this type from the context type loader, which depends on the
         * calling thread's context class loader.
         */
        public static TrackDocument newInstance() {
            return (TrackDocument)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.type, (XmlOptions)null);
        }

        public static TrackDocument newInstance(XmlOptions options) {
            return (TrackDocument)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.type, options);
        }

        /**
         * Parses XML text. A parse failure is reported as XmlException rather than as a null
         * result.
         */
        public static TrackDocument parse(String xmlAsString) throws XmlException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, TrackDocument.type, (XmlOptions)null);
        }

        public static TrackDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, TrackDocument.type, options);
        }

        /**
         * The File and URL overloads also declare IOException, because reading the source itself
         * can fail before any XML is parsed.
         */
        public static TrackDocument parse(File file) throws XmlException, IOException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(file, TrackDocument.type, (XmlOptions)null);
        }

        public static TrackDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(file, TrackDocument.type, options);
        }

        public static TrackDocument parse(URL u) throws XmlException, IOException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(u, TrackDocument.type, (XmlOptions)null);
        }

        public static TrackDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(u, TrackDocument.type, options);
        }

        /**
         * The stream and reader overloads follow the same pattern. The cast to TrackDocument
         * relies on the loader returning an instance of the requested type.
         */
        public static TrackDocument parse(InputStream is) throws XmlException, IOException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(is, TrackDocument.type, (XmlOptions)null);
        }

        public static TrackDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(is, TrackDocument.type, options);
        }

        public static TrackDocument parse(Reader r) throws XmlException, IOException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(r, TrackDocument.type, (XmlOptions)null);
        }

        public static TrackDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(r, TrackDocument.type, options);
        }

        /**
         * Takes a StAX reader, so only XmlException is declared here.
         */
        public static TrackDocument parse(XMLStreamReader sr) throws XmlException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(sr, TrackDocument.type, (XmlOptions)null);
        }

        public static TrackDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(sr, TrackDocument.type, options);
        }

        /**
         * Parses from a DOM node that is already in memory, for example a Document or an Element.
         */
        public static TrackDocument parse(Node node) throws XmlException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(node, TrackDocument.type, (XmlOptions)null);
        }

        public static TrackDocument parse(Node node, XmlOptions options) throws XmlException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(node, TrackDocument.type, options);
        }

        /**
         * The XMLInputStream overloads also declare XMLStreamException from that streaming API.
         */
        public static TrackDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(xis, TrackDocument.type, (XmlOptions)null);
        }

        public static TrackDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TrackDocument)XmlBeans.getContextTypeLoader().parse(xis, TrackDocument.type, options);
        }

        /**
         * Wraps the given stream so that events read through it are validated against this
         * document type; it does not produce a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TrackDocument.type, (XmlOptions)null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TrackDocument.type, options);
        }

        private Factory() {
        }
    }

    /**
     * Element type of the track. Each property has the same six-method group: get and set work on
     * plain Java values, xget and xset work on typed XmlBeans objects, isSet reports presence and
     * unset removes the value. Other content comes from TrackContent.
     */
    public interface Track extends TrackContent {
        /**
         * Uses the same lazy class lookup as the document type, cached in its own field so each
         * nested class is loaded only once.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((TrackDocumentClasses.trackClass == null
                ? (TrackDocumentClasses.trackClass = TrackDocumentClasses.classForName("noNamespace.TrackDocument$Track"))
                : TrackDocumentClasses.trackClass).getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sA64C3982D91B891FBF2239DCB8191A5D").resolveHandle("trackd139elemtype");

        /**
         * Plain String view of the type property, while xgetType gives the same value as an OSType
         * object.
         */
        String getType();

        OSType xgetType();

        /**
         * Reports whether the property is present; unsetType returns it to the absent state.
         */
        boolean isSetType();

        void setType(String value);

        void xsetType(OSType value);

        void unsetType();

        String getSubtype();

        OSType xgetSubtype();

        boolean isSetSubtype();

        void setSubtype(String value);

        void xsetSubtype(OSType value);

        void unsetSubtype();

        /**
         * Timescale is an arbitrary-size BigInteger, so large values cannot overflow on the Java
         * side. xgetTimescale exposes the underlying XmlInteger.
         */
        BigInteger getTimescale();

        XmlInteger xgetTimescale();

        boolean isSetTimescale();

        void setTimescale(BigInteger value);

        void xsetTimescale(XmlInteger value);

        void unsetTimescale();

        /**
         * Language and locale are typed as plain XmlString, with no enumeration at the Java type
         * level, unlike the OSType properties above.
         */
        String getLanguage();

        XmlString xgetLanguage();

        boolean isSetLanguage();

        void setLanguage(String value);

        void xsetLanguage(XmlString value);

        void unsetLanguage();

        String getLocale();

        XmlString xgetLocale();

        boolean isSetLocale();

        void setLocale(String value);

        void xsetLocale(XmlString value);

        void unsetLocale();

        /**
         * The next five properties use the nested token enumerations. The plain getter returns the
         * shared Enum instance, so values can be compared with ==, while xget returns the token
         * object, which also offers enumValue.
         */
        Enabled.Enum getEnabled();

        Enabled xgetEnabled();

        boolean isSetEnabled();

        void setEnabled(Enabled.Enum value);

        void xsetEnabled(Enabled value);

        void unsetEnabled();

        Preload.Enum getPreload();

        Preload xgetPreload();

        boolean isSetPreload();

        void setPreload(Preload.Enum value);

        void xsetPreload(Preload value);

        void unsetPreload();

        /**
         * Padding is the only four-valued enumeration among them; see Padding below for its codes.
         */
        Padding.Enum getPadding();

        Padding xgetPadding();

        boolean isSetPadding();

        void setPadding(Padding.Enum value);

        void xsetPadding(Padding value);

        void unsetPadding();

        Passthrough.Enum getPassthrough();

        Passthrough xgetPassthrough();

        boolean isSetPassthrough();

        void setPassthrough(Passthrough.Enum value);

        void xsetPassthrough(Passthrough value);

        void unsetPassthrough();

        Provisional.Enum getProvisional();

        Provisional xgetProvisional();

        boolean isSetProvisional();

        void setProvisional(Provisional.Enum value);

        void xsetProvisional(Provisional value);

        void unsetProvisional();

        /**
         * Repeat duration also uses BigInteger, so its range is not limited to that of long.
         */
        BigInteger getRepeatDuration();

        XmlInteger xgetRepeatDuration();

        boolean isSetRepeatDuration();

        void setRepeatDuration(BigInteger value);

        void xsetRepeatDuration(XmlInteger value);

        void unsetRepeatDuration();

        /**
         * Uses the schema ID type, so under validation its value must be a valid name and unique
         * among the IDs in the document.
         */
        String getId();

        XmlID xgetId();

        boolean isSetId();

        void setId(String value);

        void xsetId(XmlID value);

        void unsetId();

        String getGroupWith();

        XmlString xgetGroupWith();

        boolean isSetGroupWith();

        void setGroupWith(String value);

        void xsetGroupWith(XmlString value);

        void unsetGroupWith();

        /**
         * Track's factory offers only newInstance. Tracks read from XML come from parsing a
         * TrackDocument and then calling getTrack.
         */
        public static final class Factory {
            public static Track newInstance() {
                return (Track)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.type, (XmlOptions)null);
            }

            public static Track newInstance(XmlOptions options) {
                return (Track)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.type, options);
            }

            private Factory() {
            }
        }

        /**
         * Boolean-like token with exactly two allowed strings, "true" and "false". It is modelled
         * as an enumeration, so forms such as "1" or "0" are not among its values.
         */
        public interface Provisional extends XmlToken {
            SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((TrackDocumentClasses.provisionalClass == null
                    ? (TrackDocumentClasses.provisionalClass = TrackDocumentClasses.classForName("noNamespace.TrackDocument$Track$Provisional"))
                    : TrackDocumentClasses.provisionalClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sA64C3982D91B891FBF2239DCB8191A5D").resolveHandle("provisional5361attrtype");
            /**
             * Initialising these constants first triggers initialisation of the nested Enum class,
             * whose static block fills the table. As a result, forString never sees a null table
             * here.
             */
            Enum TRUE = Enum.forString("true");
            Enum FALSE = Enum.forString("false");
            /**
             * These codes match the numbers given to each value in Enum's table. For example,
             * INT_FALSE is 2 and Enum.forInt(2) returns the same object as FALSE, which makes the
             * codes usable in a switch on intValue().
             */
            int INT_TRUE = 1;
            int INT_FALSE = 2;

            /**
             * Returns the current value as the shared enumeration instance; cast it to Enum to use
             * the typed constants.
             */
            StringEnumAbstractBase enumValue();

            /**
             * Sets the value from an enumeration instance, such as TRUE or FALSE above.
             */
            void set(StringEnumAbstractBase value);

            public static final class Factory {
                /**
                 * Converts a Java object, such as a String or an Enum, into a value of this token
                 * type. It uses the schema type itself rather than the context loader.
                 */
                public static Provisional newValue(Object obj) {
                    return (Provisional)TrackDocument.Track.Provisional.type.newValue(obj);
                }

                public static Provisional newInstance() {
                    return (Provisional)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.Provisional.type, (XmlOptions)null);
                }

                public static Provisional newInstance(XmlOptions options) {
                    return (Provisional)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.Provisional.type, options);
                }

                private Factory() {
                }
            }

            /**
             * Enumeration class for the allowed strings. Its instances are created only in the
             * static block, because the constructor is private.
             */
            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_TRUE = 1;
                static final int INT_FALSE = 2;
                /**
                 * Lookup table in both directions, from string to instance and from code to
                 * instance. It is filled once by the static block below.
                 */
                public static final Table table;
                private static final long serialVersionUID = 1L;

                /**
                 * Looks up the instance for an exact string; for example, forString("false")
                 * yields the instance with code 2.
                 */
                public static Enum forString(String s) {
                    return (Enum)table.forString(s);
                }

                public static Enum forInt(int i) {
                    return (Enum)table.forInt(i);
                }

                /**
                 * Each instance pairs one allowed string with its integer code.
                 */
                private Enum(String s, int i) {
                    super(s, i);
                }

                /**
                 * After deserialization, swaps the new copy for the table's instance with the same
                 * code. This keeps one instance per value, so identity comparisons still hold.
                 */
                private Object readResolve() {
                    return forInt(this.intValue());
                }

                static {
                    // The strings and codes here must stay in step with INT_TRUE and INT_FALSE
                    // above and with the TRUE and FALSE constants.
                    table = new Table(new Enum[]{new Enum("true", 1), new Enum("false", 2)});
                }
            }
        }

        /**
         * Has the same two-valued structure as Provisional, with its own schema type and its own
         * cached class.
         */
        public interface Passthrough extends XmlToken {
            SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((TrackDocumentClasses.passthroughClass == null
                    ? (TrackDocumentClasses.passthroughClass = TrackDocumentClasses.classForName("noNamespace.TrackDocument$Track$Passthrough"))
                    : TrackDocumentClasses.passthroughClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sA64C3982D91B891FBF2239DCB8191A5D").resolveHandle("passthrough0935attrtype");
            Enum TRUE = Enum.forString("true");
            Enum FALSE = Enum.forString("false");
            int INT_TRUE = 1;
            int INT_FALSE = 2;

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase value);

            public static final class Factory {
                public static Passthrough newValue(Object obj) {
                    return (Passthrough)TrackDocument.Track.Passthrough.type.newValue(obj);
                }

                public static Passthrough newInstance() {
                    return (Passthrough)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.Passthrough.type, (XmlOptions)null);
                }

                public static Passthrough newInstance(XmlOptions options) {
                    return (Passthrough)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.Passthrough.type, options);
                }

                private Factory() {
                }
            }

            /**
             * A separate Enum class, so Passthrough.Enum.TRUE and Provisional.Enum.TRUE are
             * distinct objects, and comparing one with the other by == is always false.
             */
            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_TRUE = 1;
                static final int INT_FALSE = 2;
                public static final Table table;
                private static final long serialVersionUID = 1L;

                public static Enum forString(String s) {
                    return (Enum)table.forString(s);
                }

                public static Enum forInt(int i) {
                    return (Enum)table.forInt(i);
                }

                private Enum(String s, int i) {
                    super(s, i);
                }

                private Object readResolve() {
                    return forInt(this.intValue());
                }

                static {
                    table = new Table(new Enum[]{new Enum("true", 1), new Enum("false", 2)});
                }
            }
        }

        /**
         * Four-valued token. The underscores in null_sample and blank_text are part of the
         * accepted strings, so a lookup of "null sample" with a space finds no match.
         */
        public interface Padding extends XmlToken {
            SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((TrackDocumentClasses.paddingClass == null
                    ? (TrackDocumentClasses.paddingClass = TrackDocumentClasses.classForName("noNamespace.TrackDocument$Track$Padding"))
                    : TrackDocumentClasses.paddingClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sA64C3982D91B891FBF2239DCB8191A5D").resolveHandle("paddingdbb2attrtype");
            Enum NONE = Enum.forString("none");
            Enum NULL_SAMPLE = Enum.forString("null_sample");
            Enum BLANK_TEXT = Enum.forString("blank_text");
            Enum REPEAT = Enum.forString("repeat");
            /**
             * Codes run from 1 to 4 in declaration order; for example, REPEAT has code 4, matching
             * the fourth entry in the table.
             */
            int INT_NONE = 1;
            int INT_NULL_SAMPLE = 2;
            int INT_BLANK_TEXT = 3;
            int INT_REPEAT = 4;

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase value);

            public static final class Factory {
                public static Padding newValue(Object obj) {
                    return (Padding)TrackDocument.Track.Padding.type.newValue(obj);
                }

                public static Padding newInstance() {
                    return (Padding)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.Padding.type, (XmlOptions)null);
                }

                public static Padding newInstance(XmlOptions options) {
                    return (Padding)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.Padding.type, options);
                }

                private Factory() {
                }
            }

            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_NONE = 1;
                static final int INT_NULL_SAMPLE = 2;
                static final int INT_BLANK_TEXT = 3;
                static final int INT_REPEAT = 4;
                public static final Table table;
                private static final long serialVersionUID = 1L;

                public static Enum forString(String s) {
                    return (Enum)table.forString(s);
                }

                public static Enum forInt(int i) {
                    return (Enum)table.forInt(i);
                }

                private Enum(String s, int i) {
                    super(s, i);
                }

                private Object readResolve() {
                    return forInt(this.intValue());
                }

                static {
                    // Each string-code pair here must match the INT_ constants above and the
                    // string constants such as NULL_SAMPLE.
                    table = new Table(new Enum[]{new Enum("none", 1), new Enum("null_sample", 2), new Enum("blank_text", 3), new Enum("repeat", 4)});
                }
            }
        }

        /**
         * Two-valued token, like Provisional, for the preload property.
         */
        public interface Preload extends XmlToken {
            SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((TrackDocumentClasses.preloadClass == null
                    ? (TrackDocumentClasses.preloadClass = TrackDocumentClasses.classForName("noNamespace.TrackDocument$Track$Preload"))
                    : TrackDocumentClasses.preloadClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sA64C3982D91B891FBF2239DCB8191A5D").resolveHandle("preload1daaattrtype");
            Enum TRUE = Enum.forString("true");
            Enum FALSE = Enum.forString("false");
            int INT_TRUE = 1;
            int INT_FALSE = 2;

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase value);

            public static final class Factory {
                public static Preload newValue(Object obj) {
                    return (Preload)TrackDocument.Track.Preload.type.newValue(obj);
                }

                public static Preload newInstance() {
                    return (Preload)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.Preload.type, (XmlOptions)null);
                }

                public static Preload newInstance(XmlOptions options) {
                    return (Preload)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.Preload.type, options);
                }

                private Factory() {
                }
            }

            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_TRUE = 1;
                static final int INT_FALSE = 2;
                public static final Table table;
                private static final long serialVersionUID = 1L;

                public static Enum forString(String s) {
                    return (Enum)table.forString(s);
                }

                public static Enum forInt(int i) {
                    return (Enum)table.forInt(i);
                }

                private Enum(String s, int i) {
                    super(s, i);
                }

                private Object readResolve() {
                    return forInt(this.intValue());
                }

                static {
                    table = new Table(new Enum[]{new Enum("true", 1), new Enum("false", 2)});
                }
            }
        }

        /**
         * Two-valued token for the enabled property, built the same way as the others.
         */
        public interface Enabled extends XmlToken {
            SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((TrackDocumentClasses.enabledClass == null
                    ? (TrackDocumentClasses.enabledClass = TrackDocumentClasses.classForName("noNamespace.TrackDocument$Track$Enabled"))
                    : TrackDocumentClasses.enabledClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sA64C3982D91B891FBF2239DCB8191A5D").resolveHandle("enabledcae2attrtype");
            Enum TRUE = Enum.forString("true");
            Enum FALSE = Enum.forString("false");
            int INT_TRUE = 1;
            int INT_FALSE = 2;

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase value);

            public static final class Factory {
                public static Enabled newValue(Object obj) {
                    return (Enabled)TrackDocument.Track.Enabled.type.newValue(obj);
                }

                public static Enabled newInstance() {
                    return (Enabled)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.Enabled.type, (XmlOptions)null);
                }

                public static Enabled newInstance(XmlOptions options) {
                    return (Enabled)XmlBeans.getContextTypeLoader().newInstance(TrackDocument.Track.Enabled.type, options);
                }

                private Factory() {
                }
            }

            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_TRUE = 1;
                static final int INT_FALSE = 2;
                public static final Table table;
                private static final long serialVersionUID = 1L;

                public static Enum forString(String s) {
                    return (Enum)table.forString(s);
                }

                public static Enum forInt(int i) {
                    return (Enum)table.forInt(i);
                }

                private Enum(String s, int i) {
                    super(s, i);
                }

                private Object readResolve() {
                    return forInt(this.intValue());
                }

                static {
                    // Last of the five tables. Like the others, it is complete once Enum is
                    // initialised, before any constant on Enabled can be read.
                    table = new Table(new Enum[]{new Enum("true", 1), new Enum("false", 2)});
                }
            }
        }
    }
}
