/*
 * Declares the typed XML binding for a VTT track: a Track subtype that adds an ordered, repeatable
 * list of SampleDescription children, read and edited through indexed get, set, insert, add and
 * remove accessors. The constant type is resolved once, when the interface is initialised, and
 * every Factory method passes it to the context type loader so that new, parsed or validated
 * content is bound to this schema type. Factory methods come in pairs: one passes null options and
 * the other forwards caller-supplied XmlOptions. The newInstance and parse methods cast the
 * loader's result to VttTrack.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * VTT track.
 */
public interface VttTrack extends noNamespace.Track {
    /**
     * Looked up by handle in the named type system, which is loaded through the class loader of
     * VttTrack itself, so the schema type resources must be reachable from that loader; it is
     * evaluated once during interface initialisation and shared by every Factory method below.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(VttTrack.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("vtttrack48f9type");

    /**
     * Gets array of all "SampleDescription" elements
     */
    noNamespace.SampleDescription[] getSampleDescriptionArray();
    /**
     * Gets ith "SampleDescription" element
     */
    noNamespace.SampleDescription getSampleDescriptionArray(int i);
    /**
     * Returns number of "SampleDescription" element
     */
    int sizeOfSampleDescriptionArray();
    /**
     * Sets array of all "SampleDescription" element     
     */
    void setSampleDescriptionArray(noNamespace.SampleDescription[] sampleDescriptionArray);
    /**
     * Sets ith "SampleDescription" element
     */
    void setSampleDescriptionArray(int i, noNamespace.SampleDescription sampleDescription);
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SampleDescription" element
     */
    noNamespace.SampleDescription insertNewSampleDescription(int i);
    /**
     * Appends and returns a new empty value (as xml) as the last "SampleDescription" element
     */
    noNamespace.SampleDescription addNewSampleDescription();
    /**
     * Removes the ith "SampleDescription" element
     */
    void removeSampleDescription(int i);
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory {
        /**
         * Creates an empty instance of this type through the thread's context type loader; the
         * null argument means default options.
         */
        public static noNamespace.VttTrack newInstance() {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().newInstance(noNamespace.VttTrack.type, null);
        }
        
        /**
         * Same as newInstance() but forwards the caller's options instead of null.
         */
        public static noNamespace.VttTrack newInstance(final XmlOptions xmlOptions) {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().newInstance(noNamespace.VttTrack.type, xmlOptions);
        }
        
        /**
         * Parses XML text and binds the result to VttTrack; malformed XML is reported as
         * XmlException.
         */
        public static noNamespace.VttTrack parse(final java.lang.String xmlAsString) throws XmlException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(xmlAsString, noNamespace.VttTrack.type, null);
        }
        
        public static noNamespace.VttTrack parse(final java.lang.String xmlAsString, final XmlOptions xmlOptions) throws XmlException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(xmlAsString, noNamespace.VttTrack.type, xmlOptions);
        }
        
        /**
         * Reads and parses a file; I/O failures surface as IOException and bad XML as
         * XmlException.
         */
        public static noNamespace.VttTrack parse(final File file) throws XmlException, IOException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(file, noNamespace.VttTrack.type, null);
        }
        
        public static noNamespace.VttTrack parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(file, noNamespace.VttTrack.type, xmlOptions);
        }
        
        /**
         * Fetches the content behind the URL and parses it, with the same two failure kinds as the
         * File variant.
         */
        public static noNamespace.VttTrack parse(final URL u) throws XmlException, IOException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(u, noNamespace.VttTrack.type, null);
        }
        
        public static noNamespace.VttTrack parse(final URL u, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(u, noNamespace.VttTrack.type, xmlOptions);
        }
        
        /**
         * Parses raw bytes, so the character encoding is taken from the XML content itself rather
         * than chosen by the caller.
         */
        public static noNamespace.VttTrack parse(final InputStream is) throws XmlException, IOException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(is, noNamespace.VttTrack.type, null);
        }
        
        public static noNamespace.VttTrack parse(final InputStream is, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(is, noNamespace.VttTrack.type, xmlOptions);
        }
        
        /**
         * Parses characters the Reader has already decoded, so an encoding named in the XML
         * declaration does not change how the text is decoded.
         */
        public static noNamespace.VttTrack parse(final Reader r) throws XmlException, IOException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(r, noNamespace.VttTrack.type, null);
        }
        
        public static noNamespace.VttTrack parse(final Reader r, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(r, noNamespace.VttTrack.type, xmlOptions);
        }
        
        /**
         * Builds the value from the events of a StAX reader; only XmlException is declared for
         * this source.
         */
        public static noNamespace.VttTrack parse(final XMLStreamReader sr) throws XmlException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(sr, noNamespace.VttTrack.type, null);
        }
        
        public static noNamespace.VttTrack parse(final XMLStreamReader sr, final XmlOptions xmlOptions) throws XmlException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(sr, noNamespace.VttTrack.type, xmlOptions);
        }
        
        /**
         * Binds an existing DOM node as this type instead of parsing text.
         */
        public static noNamespace.VttTrack parse(final Node node) throws XmlException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(node, noNamespace.VttTrack.type, null);
        }
        
        public static noNamespace.VttTrack parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(node, noNamespace.VttTrack.type, xmlOptions);
        }
        
        /**
         * Parses an XMLBeans event stream; errors raised by that stream are declared as
         * XMLStreamException.
         */
        public static noNamespace.VttTrack parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(xis, noNamespace.VttTrack.type, null);
        }
        
        public static noNamespace.VttTrack parse(final XMLInputStream xis, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (noNamespace.VttTrack) XmlBeans.getContextTypeLoader().parse(xis, noNamespace.VttTrack.type, xmlOptions);
        }
        
        /**
         * Returns a wrapper around the event stream that validates the events passing through
         * against VttTrack, rather than a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, noNamespace.VttTrack.type, null);
        }
        
        /**
         * Same wrapping as above, with the caller's options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, noNamespace.VttTrack.type, xmlOptions);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
