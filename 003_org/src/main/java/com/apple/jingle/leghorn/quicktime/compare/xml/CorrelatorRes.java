/*
 * Defines the XMLBeans binding for one correlator result record, which carries a success flag, two
 * track numbers, a name, optional plain and formatted explanations, a repeatable list of Argument
 * children and an optional nested CorrelatorList of failures. Callers get an instance only through
 * the nested Factory, which hands every request to the XMLBeans context type loader together with
 * the static type field. Once they have an instance, they read and edit it through the accessor
 * pairs declared here. The plain accessors trade in Java values. The x-prefixed ones trade in the
 * schema-typed XmlObject wrappers.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface CorrelatorRes extends XmlObject {

    /**
     * The formatted explanation is optional: when it is absent isSetFormattedExplanation returns
     * false, so check that before relying on the value read here.
     */
    String getFormattedExplanation();

    /**
     * Returns the XmlString wrapper rather than the Java string, for callers that need
     * schema-typed access or validation of the stored value.
     */
    XmlString xgetFormattedExplanation();

    boolean isSetFormattedExplanation();

    void setFormattedExplanation(String formattedExplanation);

    void xsetFormattedExplanation(XmlString formattedExplanation);

    /**
     * Removes the formatted explanation entirely, after which isSetFormattedExplanation reports
     * false again.
     */
    void unsetFormattedExplanation();

    /**
     * The explanation follows the same optional get, xget, isSet, set, xset and unset pattern as
     * the formatted explanation above.
     */
    String getExplanation();

    XmlString xgetExplanation();

    boolean isSetExplanation();

    void setExplanation(String explanation);

    void xsetExplanation(XmlString explanation);

    void unsetExplanation();

    /**
     * Arguments form an ordered, repeatable list addressed by zero-based index, with
     * sizeOfArgumentArray giving the current count.
     */
    Argument[] getArgumentArray();

    Argument getArgumentArray(int i);

    int sizeOfArgumentArray();

    void setArgumentArray(Argument[] argumentArray);

    void setArgumentArray(int i, Argument argument);

    /**
     * Creates an empty Argument at index i and returns it so the caller can fill it in place,
     * moving later entries back by one; with two arguments present, insertNewArgument(0) makes the
     * new one first and the size becomes 3, whereas addNewArgument always appends at the end.
     */
    Argument insertNewArgument(int i);

    Argument addNewArgument();

    void removeArgument(int i);

    /**
     * Nested failures are a single optional CorrelatorList child; addNewNestedFailures creates
     * that child and returns it for filling, and unsetNestedFailures removes it.
     */
    CorrelatorList getNestedFailures();

    boolean isSetNestedFailures();

    void setNestedFailures(CorrelatorList nestedFailures);

    CorrelatorList addNewNestedFailures();

    void unsetNestedFailures();

    /**
     * The success flag, both track numbers and the name have no isSet or unset methods, so this
     * interface offers no way to test for their absence or remove them.
     */
    boolean getSuccess();

    XmlBoolean xgetSuccess();

    void setSuccess(boolean success);

    void xsetSuccess(XmlBoolean success);

    /**
     * Track numbers are BigInteger because they map to the unbounded XmlInteger type, so values
     * are not limited to the range of int or long.
     */
    BigInteger getTrackA();

    XmlInteger xgetTrackA();

    void setTrackA(BigInteger trackA);

    void xsetTrackA(XmlInteger trackA);

    BigInteger getTrackB();

    XmlInteger xgetTrackB();

    void setTrackB(BigInteger trackB);

    void xsetTrackB(XmlInteger trackB);

    String getName();

    XmlString xgetName();

    void setName(String name);

    void xsetName(XmlString name);

    /**
     * Each factory method passes CorrelatorRes.type to the context type loader and casts the
     * result; the variants without options pass null, which leaves the loader's default options in
     * effect.
     */
    public static final class Factory {
        public static CorrelatorRes newInstance() {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().newInstance(CorrelatorRes.type, null);
        }

        public static CorrelatorRes newInstance(XmlOptions options) {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().newInstance(CorrelatorRes.type, options);
        }

        /**
         * Parsing a string treats it as XML text to read into this type, not as a file name or
         * location.
         */
        public static CorrelatorRes parse(String s) throws XmlException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(s, CorrelatorRes.type, null);
        }

        public static CorrelatorRes parse(String s, XmlOptions xmlOptions) throws XmlException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(s, CorrelatorRes.type, xmlOptions);
        }

        public static CorrelatorRes parse(File file) throws XmlException, IOException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(file, CorrelatorRes.type, null);
        }

        public static CorrelatorRes parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(file, CorrelatorRes.type, xmlOptions);
        }

        public static CorrelatorRes parse(URL url) throws XmlException, IOException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(url, CorrelatorRes.type, null);
        }

        public static CorrelatorRes parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(url, CorrelatorRes.type, xmlOptions);
        }

        public static CorrelatorRes parse(InputStream inputStream) throws XmlException, IOException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(inputStream, CorrelatorRes.type, null);
        }

        public static CorrelatorRes parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(inputStream, CorrelatorRes.type, xmlOptions);
        }

        public static CorrelatorRes parse(Reader reader) throws XmlException, IOException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(reader, CorrelatorRes.type, null);
        }

        public static CorrelatorRes parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(reader, CorrelatorRes.type, xmlOptions);
        }

        public static CorrelatorRes parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CorrelatorRes.type, null);
        }

        public static CorrelatorRes parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CorrelatorRes.type, xmlOptions);
        }

        public static CorrelatorRes parse(Node node) throws XmlException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(node, CorrelatorRes.type, null);
        }

        public static CorrelatorRes parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(node, CorrelatorRes.type, xmlOptions);
        }

        public static CorrelatorRes parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(xmlInputStream, CorrelatorRes.type, null);
        }

        public static CorrelatorRes parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (CorrelatorRes) XmlBeans.getContextTypeLoader().parse(xmlInputStream, CorrelatorRes.type, xmlOptions);
        }

        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read, rather than parsing them into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CorrelatorRes.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CorrelatorRes.type, xmlOptions);
        }

        /**
         * The private constructor keeps the factory from being instantiated, so its static methods
         * are the only entry point.
         */
        private Factory() {
        }
    }

    /**
     * As an interface field this is implicitly static and final: it is resolved once, when the
     * interface is initialized, by loading the named type system through this interface's class
     * loader and looking up the handle, and every Factory method depends on it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CorrelatorRes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("correlatorres7200type");
}
