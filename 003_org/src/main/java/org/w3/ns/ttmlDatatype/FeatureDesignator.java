package org.w3.ns.ttmlDatatype;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML featureDesignator(@http://www.w3.org/ns/ttml/datatype).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlAnyURI.
 */
public interface FeatureDesignator extends XmlAnyURI {
    /**
     * Resolved once, when this interface is first initialized, through the class loader that
     * loaded this interface rather than the thread context loader. The same type system name
     * appears in the other datatype interfaces, so all of them share one compiled type system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FeatureDesignator.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE")
            .resolveHandle("featuredesignator8271type");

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
        public static org.w3.ns.ttmlDatatype.FeatureDesignator newValue(java.lang.Object o) {
            // Unlike the other factory methods, this goes through the resolved type directly
            // instead of XmlBeans.getContextTypeLoader(). The cast throws ClassCastException if
            // the returned value does not implement this interface.
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) type.newValue(o);
        }
        
        /**
         * Creates a new instance of this type.
         *
         * @return the new instance
         */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator newInstance() {
            // Null options mean the loader's defaults. Every overload here without an options
            // argument is the options overload called with null.
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Creates a new instance of this type, allowing
         * access to internal options.
         *
         * @param options the options for this instance
         *
         * @see org.apache.xmlbeans.XmlOptions
         */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator newInstance(XmlOptions options) {
            // The context type loader is fetched again on every call, so the result follows
            // whatever loader is in effect for the calling thread at that moment.
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(java.lang.String xmlAsString) throws XmlException {
            // A failure to parse the text as this type surfaces as XmlException. The cast relies
            // on the loader returning an instance of this interface.
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(File file) throws XmlException, IOException {
            // Declares IOException as well as XmlException, because the file itself has to be read
            // before parsing.
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(File file, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the URL really returning an xml document */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(java.net.URL u) throws XmlException, IOException {
            // Read like the file overload, so failures while fetching the URL surface as
            // IOException rather than XmlException.
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the URL really returning an xml document */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the InputStream to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(java.io.InputStream is) throws XmlException, IOException {
            // Takes raw bytes rather than characters; otherwise the same contract as the Reader
            // overload below.
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the InputStream to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r the Reader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(java.io.Reader r) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r the Reader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param sr the XMLStreamReader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // The stream reader overloads declare only XmlException, unlike the file, URL, stream
            // and reader overloads.
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr the XMLStreamReader to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the Node to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(Node node) throws XmlException {
            // Parses from an existing DOM node, so only XmlException is declared and nothing is
            // read through I/O here.
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the Node to load the xml document from */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(Node node, XmlOptions options) throws XmlException {
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Kept for the deprecated XMLInputStream API; these overloads also declare that API's
            // own XMLStreamException.
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.w3.ns.ttmlDatatype.FeatureDesignator parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.w3.ns.ttmlDatatype.FeatureDesignator) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapped stream that validates against this type as it is read, instead of
            // a parsed value.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Factory holds only static methods, and this private constructor keeps it from ever being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
