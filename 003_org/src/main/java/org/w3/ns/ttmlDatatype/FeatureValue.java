package org.w3.ns.ttmlDatatype;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML featureValue(@http://www.w3.org/ns/ttml/datatype).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlToken.
 */
public interface FeatureValue extends XmlToken {
    /**
     * Resolved once, at interface initialization, through this interface's own class loader; it
     * names the same type system as the other datatype interfaces.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FeatureValue.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("featurevalue3eeetype");

    /**
     * Enumeration value class for org.w3.ns.ttmlDatatype.FeatureValue.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_OPTIONAL
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the values.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            // Only the three strings registered in table are found. Callers that switch on the
            // result must handle null before calling intValue().
            return (Enum)table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Valid codes run from 1 to 3. Zero, negatives and anything above INT_USE find no
            // entry.
            return (Enum)table.forInt(i);
        }

        /**
         * Private, so the entries built in table are the only instances; that is what makes ==
         * comparison between values valid.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes start at 1 and must stay unique, because forInt and readResolve map back through
         * them to the table entries.
         */
        static final int INT_OPTIONAL = 1;
        static final int INT_REQUIRED = 2;
        static final int INT_USE = 3;

        /**
         * Built during class initialization, before forString or forInt can run. Adding a value
         * means adding an entry here and a matching INT_ constant.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table(
                new Enum[] {
                new Enum("optional", INT_OPTIONAL),
                new Enum("required", INT_REQUIRED),
                new Enum("use", INT_USE),
            }
        );
        /**
         * Fixed, so serialized values stay readable after this class is recompiled.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise yield a fresh object. Returning the registered instance
         * keeps == working; for example, a deserialized "required" resolves through forInt(2) back
         * to REQUIRED.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Taken from the table rather than constructed, so these are the very objects forString
     * returns. A string here missing from the table would leave the constant null.
     */
    public static final Enum OPTIONAL = Enum.forString("optional");
    public static final Enum REQUIRED = Enum.forString("required");
    public static final Enum USE = Enum.forString("use");

    /**
     * Compile-time constants copied from Enum, so callers can use them as case labels when
     * switching on intValue().
     */
    public static final int INT_OPTIONAL = Enum.INT_OPTIONAL;
    public static final int INT_REQUIRED = Enum.INT_REQUIRED;
    public static final int INT_USE = Enum.INT_USE;

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an instance of this type from an XML value.
         *
         * @param o the XML value to create this type from
         */
        public static org.w3.ns.ttmlDatatype.FeatureValue newValue(java.lang.Object o) {
            // Uses the resolved type directly, not the context type loader. The cast fails with
            // ClassCastException if the value is not a FeatureValue.
            return (org.w3.ns.ttmlDatatype.FeatureValue) type.newValue(o);
        }
        
        /**
         * Creates a new instance of this type.
         *
         * @return the new instance
         */
        public static org.w3.ns.ttmlDatatype.FeatureValue newInstance() {
            // Equivalent to the options overload with null options, which means the loader's
            // defaults.
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Creates a new instance of this type, allowing
         * access to internal options.
         *
         * @param options the options for this instance
         *
         * @see org.apache.xmlbeans.XmlOptions
         */
        public static org.w3.ns.ttmlDatatype.FeatureValue newInstance(XmlOptions options) {
            // The context type loader is looked up again on each call rather than cached.
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(java.lang.String xmlAsString) throws XmlException {
            // Parse failures surface as XmlException. The result still has to be checked with
            // enumValue() to see which of the three values it holds.
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(File file) throws XmlException, IOException {
            // Reading the file can fail with IOException before any parsing happens.
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(File file, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the URL really returning an xml document */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(java.net.URL u) throws XmlException, IOException {
            // The URL is read like the file overload, so fetch failures surface as IOException.
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the URL really returning an xml document */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the InputStream to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(java.io.InputStream is) throws XmlException, IOException {
            // Takes bytes rather than characters; otherwise the same contract as the Reader
            // overload.
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the InputStream to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r the Reader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(java.io.Reader r) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r the Reader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param sr the XMLStreamReader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Declares only XmlException, unlike the file, URL, stream and reader overloads.
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr the XMLStreamReader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the Node to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(Node node) throws XmlException {
            // Parses an existing DOM node, so no I/O exception is declared.
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the Node to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(Node node, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Deprecated XMLInputStream path; it also declares that API's XMLStreamException.
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.w3.ns.ttmlDatatype.FeatureValue parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.w3.ns.ttmlDatatype.FeatureValue) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so it validates against this type as it is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Factory holds only static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
