/*
 * Declares the XMLBeans view of an integer element that also carries a time scale, readable and
 * writable as a BigInteger or as an XmlInteger. The static type field is resolved once, while the
 * interface initializes: it finds the compiled schema type system through this interface's class
 * loader and looks up a named handle. ClassHelper holds that class after the first lookup. Every
 * Factory method hands that same type, with the caller's options or null, to the XmlBeans context
 * type loader and casts the result, so created and parsed objects are all bound to this schema
 * type.
 */
package com.apple.jingle.leghorn.texml.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A sample time: an integer value together with its time scale.
 */
public interface SampleTime extends XmlInteger
{
    /**
     * The ternary loads the class and stores it in ClassHelper.sampleTimeClass only while that
     * field is still null; later reads reuse it. A failed load surfaces as NoClassDefFoundError
     * from ClassHelper.loadClass, which makes initialization of this interface fail.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader
        (
            (ClassHelper.sampleTimeClass == null
                ? ClassHelper.sampleTimeClass = ClassHelper.loadClass("com.apple.jingle.leghorn.texml.xml.SampleTime")
                : ClassHelper.sampleTimeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848"
        ).
        resolveHandle("sampletime4c63type");

    /**
     * The time scale of this sample time.
     */
    java.math.BigInteger getTimeScale();

    /**
     * The scale itself.
     * @see #getTimeScale()
     */
    XmlInteger xgetTimeScale();

    /**
     * Change the scale.
     * @see #getTimeScale()
     */
    void setTimeScale(java.math.BigInteger timeScale);

    /**
     * Change the scale (xml version).
     * @see #getTimeScale()
     */
    void xsetTimeScale(XmlInteger timeScale);

    /**
     * Holds only static creators; the private constructor keeps it from being instantiated.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of this schema type, passing null so default options apply.
         */
        public static SampleTime newInstance()
        {
            return (SampleTime) XmlBeans.getContextTypeLoader().newInstance(SampleTime.type, null);
        }

        /**
         * Same as the no-argument form, but the given options steer creation.
         */
        public static SampleTime newInstance(XmlOptions options)
        {
            return (SampleTime) XmlBeans.getContextTypeLoader().newInstance(SampleTime.type, options);
        }

        /**
         * Parses the XML text held in the string with null options; malformed input or other parse
         * failures are reported as XmlException.
         */
        public static SampleTime parse(java.lang.String s)
            throws XmlException
        {
            return (SampleTime) XmlBeans.getContextTypeLoader().parse(s, SampleTime.type, null);
        }

        public static SampleTime parse(java.lang.String s, XmlOptions options)
            throws XmlException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(s, SampleTime.type, options);
        }

        /**
         * Reads and parses the file's contents; I/O problems raise IOException, while bad XML
         * raises XmlException.
         */
        public static SampleTime parse(File file)
            throws XmlException, IOException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(file, SampleTime.type, null);
        }

        public static SampleTime parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(file, SampleTime.type, options);
        }

        /**
         * Fetches the content behind the URL and parses it, with the same two failure kinds as the
         * file form.
         */
        public static SampleTime parse(URL url)
            throws XmlException, IOException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(url, SampleTime.type, null);
        }

        public static SampleTime parse(URL url, XmlOptions options)
            throws XmlException, IOException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(url, SampleTime.type, options);
        }

        /**
         * Parses from the byte stream with null options.
         */
        public static SampleTime parse(InputStream inputstream)
            throws XmlException, IOException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(inputstream, SampleTime.type, null);
        }

        public static SampleTime parse(InputStream inputstream, XmlOptions options)
            throws XmlException, IOException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(inputstream, SampleTime.type, options);
        }

        /**
         * Parses from the character reader; any text decoding has already happened in the reader.
         */
        public static SampleTime parse(Reader reader)
            throws XmlException, IOException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(reader, SampleTime.type, null);
        }

        public static SampleTime parse(Reader reader, XmlOptions options)
            throws XmlException, IOException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(reader, SampleTime.type, options);
        }

        /**
         * Parses from a StAX reader, so only XmlException can be thrown and there is no
         * IOException.
         */
        public static SampleTime parse(XMLStreamReader xmlstreamreader)
            throws XmlException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, SampleTime.type, null);
        }

        public static SampleTime parse(XMLStreamReader xmlstreamreader, XmlOptions options)
            throws XmlException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, SampleTime.type, options);
        }

        /**
         * Builds the object from an existing DOM node instead of serialized text.
         */
        public static SampleTime parse(Node node)
            throws XmlException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(node, SampleTime.type, null);
        }

        public static SampleTime parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(node, SampleTime.type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream; stream errors raise XMLStreamException.
         */
        public static SampleTime parse(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(xmlinputstream, SampleTime.type, null);
        }

        public static SampleTime parse(XMLInputStream xmlinputstream, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (SampleTime)XmlBeans.getContextTypeLoader().parse(xmlinputstream, SampleTime.type, options);
        }

        /**
         * Wraps the given stream in one that validates its events against SampleTime.type rather
         * than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, SampleTime.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, SampleTime.type, options);
        }

        /**
         * Prevents instances, since every member of the Factory is static.
         */
        private Factory()
        {
            // No instance
        }
    }
}
