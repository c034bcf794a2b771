package org.w3.ns.ttmlDatatype;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML fontFamily(@http://www.w3.org/ns/ttml/datatype).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface FontFamily extends XmlString {
    /**
     * Resolved once, at interface initialization, through this interface's own class loader. The
     * type system name is the one shared by the other datatype interfaces here.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FontFamily.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("fontfamily5136type");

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
        public static org.w3.ns.ttmlDatatype.FontFamily newValue(java.lang.Object o) {
            // Goes through the resolved type directly rather than XmlBeans.getContextTypeLoader().
            // The cast throws ClassCastException if the value is not a FontFamily.
            return (org.w3.ns.ttmlDatatype.FontFamily) type.newValue(o);
        }
        
        /**
         * Creates a new instance of this type.
         *
         * @return the new instance
         */
        public static org.w3.ns.ttmlDatatype.FontFamily newInstance() {
            // Same as the options overload with null options, which means the loader's defaults.
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Creates a new instance of this type, allowing
         * access to internal options.
         *
         * @param options the options for this instance
         *
         * @see org.apache.xmlbeans.XmlOptions
         */
        public static org.w3.ns.ttmlDatatype.FontFamily newInstance(XmlOptions options) {
            // The context type loader is fetched again per call, so the result depends on the
            // calling thread's loader at that moment.
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(java.lang.String xmlAsString) throws XmlException {
            // Failure to parse the text as this type surfaces as XmlException. The cast assumes
            // the loader returns a FontFamily.
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(File file) throws XmlException, IOException {
            // Declares IOException too, because the file must be read before it can be parsed.
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(File file, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the URL really returning an xml document */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(java.net.URL u) throws XmlException, IOException {
            // Read like the file overload; failures while fetching the URL surface as IOException.
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the URL really returning an xml document */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the InputStream to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(java.io.InputStream is) throws XmlException, IOException {
            // Takes bytes rather than characters; otherwise the same contract as the Reader
            // overload.
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the InputStream to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r the Reader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(java.io.Reader r) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r the Reader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param sr the XMLStreamReader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Only XmlException is declared here, unlike the file, URL, stream and reader
            // overloads.
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr the XMLStreamReader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the Node to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(Node node) throws XmlException {
            // Parses an existing DOM node, so no IOException can arise from this path.
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the Node to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(Node node, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Deprecated XMLInputStream path; it also declares that API's XMLStreamException.
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.w3.ns.ttmlDatatype.FontFamily parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.w3.ns.ttmlDatatype.FontFamily) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that validates against this type as it is read, not a parsed value.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Factory holds only static methods, and this private constructor prevents any instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
