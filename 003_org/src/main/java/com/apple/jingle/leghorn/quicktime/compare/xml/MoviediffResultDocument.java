/*
 * Defines the XMLBeans binding for a movie-diff result document, a wrapper whose single root
 * element MoviediffResult holds a success flag, the names of two compared files and a repeatable
 * list of TrackTypeRes entries. The outer Factory parses or creates whole documents, and
 * getMoviediffResult then reaches the root element. The nested MoviediffResult interface carries
 * its own type and a smaller Factory that can only create empty root elements. Parsing therefore
 * always goes through the outer document Factory. Both type fields resolve handles from the same
 * named type system.
 */
package com.apple.jingle.leghorn.quicktime.compare.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MoviediffResultDocument extends XmlObject {

    /**
     * Returns the root result element held by this document, the entry point for reading every
     * other value.
     */
    MoviediffResult getMoviediffResult();

    /**
     * Replaces the document's root element with the given result element.
     */
    void setMoviediffResult(MoviediffResult moviediffResult);

    /**
     * Creates an empty root result element in this document and returns it; after building a new
     * document this is the step that makes a root available to fill.
     */
    MoviediffResult addNewMoviediffResult();

    /**
     * The root element type: its per-track results are kept as an indexed list, and its flag and
     * file names are single values reached through get, xget, set and xset.
     */
    public static interface MoviediffResult extends XmlObject {

        /**
         * Returns all track-type results as an array in document order; the single-index overload
         * reads one entry by zero-based position.
         */
        TrackTypeRes[] getTrackTypeArray();

        TrackTypeRes getTrackTypeArray(int i);

        int sizeOfTrackTypeArray();

        void setTrackTypeArray(TrackTypeRes[] trackTypeArray);

        void setTrackTypeArray(int i, TrackTypeRes trackType);

        /**
         * Creates an empty TrackTypeRes at index i, moving later entries back, and returns it for
         * filling; with three entries, insertNewTrackType(3) lands at the end just as
         * addNewTrackType would.
         */
        TrackTypeRes insertNewTrackType(int i);

        TrackTypeRes addNewTrackType();

        /**
         * Removes the entry at index i, so each later entry moves forward by one and
         * sizeOfTrackTypeArray drops by one.
         */
        void removeTrackType(int i);

        /**
         * The success flag and both file names have no isSet or unset methods, so this interface
         * cannot test for their absence or remove them.
         */
        boolean getSuccess();

        XmlBoolean xgetSuccess();

        void setSuccess(boolean success);

        void xsetSuccess(XmlBoolean success);

        /**
         * File A and file B are held as strings; xgetFileA gives the XmlString wrapper instead of
         * the Java value.
         */
        String getFileA();

        XmlString xgetFileA();

        void setFileA(String fileA);

        void xsetFileA(XmlString fileA);

        String getFileB();

        XmlString xgetFileB();

        void setFileB(String fileB);

        void xsetFileB(XmlString fileB);

        /**
         * This factory only creates empty root elements; it has no parse methods, so reading a
         * stored result means parsing the whole document with the outer Factory and then calling
         * getMoviediffResult.
         */
        public static final class Factory {
            public static MoviediffResultDocument.MoviediffResult newInstance() {
                return (MoviediffResultDocument.MoviediffResult) XmlBeans.getContextTypeLoader().newInstance(MoviediffResultDocument.MoviediffResult.type, null);
            }

            public static MoviediffResultDocument.MoviediffResult newInstance(XmlOptions options) {
                return (MoviediffResultDocument.MoviediffResult) XmlBeans.getContextTypeLoader().newInstance(MoviediffResultDocument.MoviediffResult.type, options);
            }

            private Factory() {
            }
        }

        /**
         * Resolved once, when the nested interface is initialized, through the class loader of
         * MoviediffResult itself; it names the element type, which is distinct from the document
         * type declared on the outer interface.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MoviediffResult.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("moviediffresultb44aelemtype");
    }

    /**
     * Every method here passes MoviediffResultDocument.type to the context type loader and casts
     * the result; the overloads without options pass null, which leaves the loader's defaults in
     * effect.
     */
    public static final class Factory {
        public static MoviediffResultDocument newInstance() {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().newInstance(MoviediffResultDocument.type, null);
        }

        public static MoviediffResultDocument newInstance(XmlOptions options) {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().newInstance(MoviediffResultDocument.type, options);
        }

        /**
         * The string is read as XML text for a whole document, not as a path.
         */
        public static MoviediffResultDocument parse(String s) throws XmlException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(s, MoviediffResultDocument.type, null);
        }

        public static MoviediffResultDocument parse(String s, XmlOptions xmlOptions) throws XmlException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(s, MoviediffResultDocument.type, xmlOptions);
        }

        public static MoviediffResultDocument parse(File file) throws XmlException, IOException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(file, MoviediffResultDocument.type, null);
        }

        public static MoviediffResultDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(file, MoviediffResultDocument.type, xmlOptions);
        }

        public static MoviediffResultDocument parse(URL url) throws XmlException, IOException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(url, MoviediffResultDocument.type, null);
        }

        public static MoviediffResultDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(url, MoviediffResultDocument.type, xmlOptions);
        }

        public static MoviediffResultDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(inputStream, MoviediffResultDocument.type, null);
        }

        public static MoviediffResultDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(inputStream, MoviediffResultDocument.type, xmlOptions);
        }

        public static MoviediffResultDocument parse(Reader reader) throws XmlException, IOException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(reader, MoviediffResultDocument.type, null);
        }

        public static MoviediffResultDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(reader, MoviediffResultDocument.type, xmlOptions);
        }

        public static MoviediffResultDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, MoviediffResultDocument.type, null);
        }

        public static MoviediffResultDocument parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, MoviediffResultDocument.type, xmlOptions);
        }

        public static MoviediffResultDocument parse(Node node) throws XmlException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(node, MoviediffResultDocument.type, null);
        }

        public static MoviediffResultDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(node, MoviediffResultDocument.type, xmlOptions);
        }

        public static MoviediffResultDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, MoviediffResultDocument.type, null);
        }

        public static MoviediffResultDocument parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (MoviediffResultDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, MoviediffResultDocument.type, xmlOptions);
        }

        /**
         * Wraps the stream so that its events are validated against the document type as they are
         * consumed, instead of being parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, MoviediffResultDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, MoviediffResultDocument.type, xmlOptions);
        }

        /**
         * The private constructor keeps the class from being instantiated, so only its static
         * methods are used.
         */
        private Factory() {
        }
    }

    /**
     * Resolved once, when the interface is initialized, from the same named type system as the
     * nested element type but through a different handle; every method of the outer Factory relies
     * on it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MoviediffResultDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("moviediffresult7deddoctype");
}
