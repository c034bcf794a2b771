/*
 * Defines the XMLBeans binding for a list of track numbers, each stored as an unbounded integer.
 * Callers can handle the values as Java BigIntegers through the plain methods. They can also
 * handle them as XmlInteger wrappers through the x-prefixed methods, which work on the same
 * indexed list. Instances come from the Factory, which passes every request to the XMLBeans
 * context type loader with the static type field. Positions are zero-based, and sizeOfTrackArray
 * gives the current count.
 */
package com.apple.jingle.leghorn.quicktime.compare.xml;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TrackList extends XmlObject {

    /**
     * Returns every track number in list order; the overload taking i returns the one at that
     * zero-based position.
     */
    BigInteger[] getTrackArray();

    BigInteger getTrackArray(int i);

    /**
     * Returns the XmlInteger wrappers for the entries, for callers that need schema-typed access
     * rather than BigInteger values.
     */
    XmlInteger[] xgetTrackArray();

    XmlInteger xgetTrackArray(int i);

    int sizeOfTrackArray();

    /**
     * Replaces the whole list with the given values; the indexed overload changes only the entry
     * at position i and leaves the count unchanged.
     */
    void setTrackArray(BigInteger[] trackArray);

    void setTrackArray(int i, BigInteger track);

    /**
     * The x-prefixed setters take XmlInteger wrappers and otherwise behave like setTrackArray.
     */
    void xsetTrackArray(XmlInteger[] trackArray);

    void xsetTrackArray(int i, XmlInteger track);

    /**
     * Inserts a value at index i and moves later entries back; with tracks 1 and 3, insertTrack(1,
     * 2) gives 1, 2, 3, while addTrack always appends at the end.
     */
    void insertTrack(int i, BigInteger track);

    void addTrack(BigInteger track);

    /**
     * Inserts an empty XmlInteger at index i and returns it, so the caller sets the value on the
     * returned wrapper; addNewTrack does the same at the end of the list.
     */
    XmlInteger insertNewTrack(int i);

    XmlInteger addNewTrack();

    /**
     * Removes the entry at index i, moving each later entry forward by one.
     */
    void removeTrack(int i);

    /**
     * Each factory method hands TrackList.type to the context type loader and casts the result;
     * overloads without options pass null, which leaves the loader's defaults in effect.
     */
    public static final class Factory {
        public static TrackList newInstance() {
            return (TrackList) XmlBeans.getContextTypeLoader().newInstance(TrackList.type, null);
        }

        public static TrackList newInstance(XmlOptions options) {
            return (TrackList) XmlBeans.getContextTypeLoader().newInstance(TrackList.type, options);
        }

        public static TrackList parse(String s) throws XmlException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(s, TrackList.type, null);
        }

        public static TrackList parse(String s, XmlOptions xmlOptions) throws XmlException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(s, TrackList.type, xmlOptions);
        }

        public static TrackList parse(File file) throws XmlException, IOException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(file, TrackList.type, null);
        }

        public static TrackList parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(file, TrackList.type, xmlOptions);
        }

        public static TrackList parse(URL url) throws XmlException, IOException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(url, TrackList.type, null);
        }

        public static TrackList parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(url, TrackList.type, xmlOptions);
        }

        public static TrackList parse(InputStream inputStream) throws XmlException, IOException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(inputStream, TrackList.type, null);
        }

        public static TrackList parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(inputStream, TrackList.type, xmlOptions);
        }

        public static TrackList parse(Reader reader) throws XmlException, IOException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(reader, TrackList.type, null);
        }

        public static TrackList parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(reader, TrackList.type, xmlOptions);
        }

        public static TrackList parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, TrackList.type, null);
        }

        public static TrackList parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, TrackList.type, xmlOptions);
        }

        public static TrackList parse(Node node) throws XmlException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(node, TrackList.type, null);
        }

        public static TrackList parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(node, TrackList.type, xmlOptions);
        }

        public static TrackList parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(xmlInputStream, TrackList.type, null);
        }

        public static TrackList parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (TrackList) XmlBeans.getContextTypeLoader().parse(xmlInputStream, TrackList.type, xmlOptions);
        }

        /**
         * Wraps the stream so that its events are checked against the track-list type while they
         * are read, instead of being parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, TrackList.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, TrackList.type, xmlOptions);
        }

        private Factory() {
        }
    }

    /**
     * As an interface field this is implicitly static and final: it is resolved once, when the
     * interface is initialized, through this interface's class loader, and the Factory cannot work
     * without it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TrackList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("tracklist8308type");
}
