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
 * An XML fontSize(@http://www.w3.org/ns/ttml/datatype).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface FontSize extends XmlString {
    /**
     * Resolved once, at interface initialization, through this interface's own class loader, from
     * the same type system named in the other datatype interfaces.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FontSize.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("fontsizee979type");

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
        public static org.w3.ns.ttmlDatatype.FontSize newValue(java.lang.Object o) {
            // Uses the resolved type directly instead of the context type loader. The cast throws
            // ClassCastException if the value is not a FontSize.
            return (org.w3.ns.ttmlDatatype.FontSize) type.newValue(o);
        }
        
        /**
         * Creates a new instance of this type.
         *
         * @return the new instance
         */
        public static org.w3.ns.ttmlDatatype.FontSize newInstance() {
            // Equivalent to the options overload with null options, which means the loader's
            // defaults.
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Creates a new instance of this type, allowing
         * access to internal options.
         *
         * @param options the options for this instance
         *
         * @see org.apache.xmlbeans.XmlOptions
         */
        public static org.w3.ns.ttmlDatatype.FontSize newInstance(XmlOptions options) {
            // The context type loader is looked up again on each call, so results follow the
            // calling thread's loader at that moment.
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlDatatype.FontSize parse(java.lang.String xmlAsString) throws XmlException {
            // Text that does not parse as this type surfaces as XmlException. The cast relies on
            // the loader returning a FontSize.
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlDatatype.FontSize parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlDatatype.FontSize parse(File file) throws XmlException, IOException {
            // IOException is declared as well, because the file has to be read before parsing.
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlDatatype.FontSize parse(File file, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the URL really returning an xml document */
        public static org.w3.ns.ttmlDatatype.FontSize parse(java.net.URL u) throws XmlException, IOException {
            // Read like the file overload, so fetch failures surface as IOException.
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the URL really returning an xml document */
        public static org.w3.ns.ttmlDatatype.FontSize parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the InputStream to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontSize parse(java.io.InputStream is) throws XmlException, IOException {
            // Takes bytes rather than characters; otherwise the same contract as the Reader
            // overload.
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the InputStream to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontSize parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r the Reader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontSize parse(java.io.Reader r) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r the Reader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontSize parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param sr the XMLStreamReader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontSize parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Declares only XmlException, unlike the file, URL, stream and reader overloads.
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr the XMLStreamReader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontSize parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the Node to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontSize parse(Node node) throws XmlException {
            // Parses an existing DOM node; nothing is read through I/O here.
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the Node to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FontSize parse(Node node, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.w3.ns.ttmlDatatype.FontSize parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Deprecated XMLInputStream path; it also declares that API's XMLStreamException.
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.w3.ns.ttmlDatatype.FontSize parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.w3.ns.ttmlDatatype.FontSize) XmlBeans.getContextTypeLoader().parse(xis, type, options);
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
