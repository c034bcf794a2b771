/*
 * Binds the TrackLoadSettings schema type to a Java interface with four numeric child values, each
 * readable and writable both as a plain Java value and as its XML-typed wrapper. StartTime and
 * Duration are arbitrary-precision BigInteger values, while Flags and DefaultHints are 64-bit
 * longs, so values beyond the long range fit only the first two. Unlike many of Track's children,
 * none of these four has an isSet or unset method here, so callers cannot test for or remove them
 * through this interface. Every Factory method passes the static type field to the context type
 * loader, so creating or parsing an instance depends on that lookup having succeeded.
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
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Settings for loading the track.
 */
public interface TrackLoadSettings extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the type system is looked up by name
     * through this interface's own class loader, then the named handle inside it is resolved and
     * cast to SchemaType. If that lookup throws, the interface fails to initialize, and by Java's
     * rules every later use of it fails as well.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TrackLoadSettings.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
                    .resolveHandle("trackloadsettings80abtype");

    /**
     * Gets the StartTime value
     */
    BigInteger getStartTime();

    /**
     * Gets (as xml) the StartTime value
     */
    XmlInteger xgetStartTime();

    /**
     * Sets the StartTime value
     */
    void setStartTime(BigInteger startTime);

    /**
     * Sets (as xml) the StartTime value
     */
    void xsetStartTime(XmlInteger startTime);

    /**
     * Gets the Duration value
     */
    BigInteger getDuration();

    /**
     * Gets (as xml) the Duration value
     */
    XmlInteger xgetDuration();

    /**
     * Sets the Duration value
     */
    void setDuration(BigInteger duration);

    /**
     * Sets (as xml) the Duration value
     */
    void xsetDuration(XmlInteger duration);

    /**
     * Gets the Flags value
     */
    long getFlags();

    /**
     * Gets (as xml) the Flags value
     */
    XmlLong xgetFlags();

    /**
     * Sets the Flags value
     */
    void setFlags(long flags);

    /**
     * Sets (as xml) the Flags value
     */
    void xsetFlags(XmlLong flags);

    /**
     * Gets the DefaultHints value
     */
    long getDefaultHints();

    /**
     * Gets (as xml) the DefaultHints value
     */
    XmlLong xgetDefaultHints();

    /**
     * Sets the DefaultHints value
     */
    void setDefaultHints(long defaultHints);

    /**
     * Sets (as xml) the DefaultHints value
     */
    void xsetDefaultHints(XmlLong defaultHints);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Creates a new empty instance through the thread's context type loader; null options
         * means the loader's defaults apply.
         */
        public static TrackLoadSettings newInstance()
        {
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().newInstance(TrackLoadSettings.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options are handed to the loader
         * unchanged.
         */
        public static TrackLoadSettings newInstance(XmlOptions options)
        {
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().newInstance(TrackLoadSettings.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TrackLoadSettings parse(String xmlAsString) throws XmlException
        {
            // The argument is the XML text itself, not a path. Malformed XML is reported as
            // XmlException, and the parsed object is cast to this interface.
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(xmlAsString, TrackLoadSettings.type, null);
        }

        public static TrackLoadSettings parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            // Options, such as parse settings, go to the loader as given; null behaves like the
            // overload above.
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(xmlAsString, TrackLoadSettings.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TrackLoadSettings parse(File file) throws XmlException, IOException
        {
            // Reads the file's contents. I/O failures surface as IOException, kept separate from
            // XmlException for bad XML.
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(file, TrackLoadSettings.type, null);
        }

        public static TrackLoadSettings parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(file, TrackLoadSettings.type, options);
        }

        public static TrackLoadSettings parse(URL u) throws XmlException, IOException
        {
            // Opens and reads the resource at the URL, with the same exception split as the File
            // overloads.
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(u, TrackLoadSettings.type, null);
        }

        public static TrackLoadSettings parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(u, TrackLoadSettings.type, options);
        }

        public static TrackLoadSettings parse(InputStream is) throws XmlException, IOException
        {
            // Takes raw bytes, unlike the Reader overload below, which receives characters the
            // caller has already decoded.
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(is, TrackLoadSettings.type, null);
        }

        public static TrackLoadSettings parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(is, TrackLoadSettings.type, options);
        }

        public static TrackLoadSettings parse(Reader r) throws XmlException, IOException
        {
            // Reads characters from the caller's Reader.
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(r, TrackLoadSettings.type, null);
        }

        public static TrackLoadSettings parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(r, TrackLoadSettings.type, options);
        }

        public static TrackLoadSettings parse(XMLStreamReader sr) throws XmlException
        {
            // Reads from a StAX reader and declares only XmlException, since no file or stream is
            // opened here.
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(sr, TrackLoadSettings.type, null);
        }

        public static TrackLoadSettings parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(sr, TrackLoadSettings.type, options);
        }

        public static TrackLoadSettings parse(Node node) throws XmlException
        {
            // Builds the instance from an existing DOM node instead of from text.
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(node, TrackLoadSettings.type, null);
        }

        public static TrackLoadSettings parse(Node node, XmlOptions options) throws XmlException
        {
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(node, TrackLoadSettings.type, options);
        }

        public static TrackLoadSettings parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Reads the library's own XMLInputStream events, whose failures come as
            // XMLStreamException.
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(xis, TrackLoadSettings.type, null);
        }

        public static TrackLoadSettings parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (TrackLoadSettings) XmlBeans.getContextTypeLoader().parse(xis, TrackLoadSettings.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Builds no instance: it returns a stream that checks the events of xis against this
            // type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TrackLoadSettings.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TrackLoadSettings.type, options);
        }

        /**
         * Private, so Factory is never instantiated and only serves as a holder for these static
         * methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
