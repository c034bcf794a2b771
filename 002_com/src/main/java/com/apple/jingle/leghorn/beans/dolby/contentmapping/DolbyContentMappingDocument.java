/*
 * Declares the typed XmlBeans view of an XML document whose root is a content-mapping element,
 * together with the nested element type and static factories for both. The document's schema type
 * is resolved when the interface is first initialised, from a compiled type system found through
 * this interface's class loader. Every Factory call passes that type to the context type loader,
 * so objects that are created or parsed come back as this interface. The nested element carries a
 * "describer" with no isSet or unset accessors, plus an optional "notifications" list and an
 * optional "data" string, which follow the same get, set, isSet and unset pattern as the other
 * element types.
 */
package com.apple.jingle.leghorn.beans.dolby.contentmapping;

import com.apple.jingle.leghorn.media.beans.DescriberInformation;
import com.apple.jingle.leghorn.media.beans.NotificationList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one dolbyContentMapping(@) element.
 *
 * This is a complex type.
 */
public interface DolbyContentMappingDocument extends XmlObject
{
    /**
     * Resolved through the class loader that loaded this interface, so the compiled schema
     * resources must be reachable from that loader; the handle string selects the document type
     * within that type system.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DolbyContentMappingDocument.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.sA80E7B9B364101F53248165C4C54C501").resolveHandle("dolbycontentmapping7e01doctype");
    
    /**
     * Gets the "dolbyContentMapping" element
     */
    DolbyContentMapping getDolbyContentMapping();

    /**
     * Sets the "dolbyContentMapping" element
     */
    void setDolbyContentMapping(DolbyContentMapping dolbyContentMapping);

    /**
     * Appends and returns a new empty "dolbyContentMapping" element
     */
    DolbyContentMapping addNewDolbyContentMapping();

    /**
     * An XML dolbyContentMapping(@).
     *
     * This is a complex type.
     */
    interface DolbyContentMapping extends XmlObject
    {
        /**
         * Resolved from the same type system as the document type but under its own handle, so
         * both types must come from one compiled schema set.
         */
        SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(DolbyContentMapping.class.getClassLoader(),
                                                  "schemaorg_apache_xmlbeans.system.sA80E7B9B364101F53248165C4C54C501").resolveHandle("dolbycontentmapping8148elemtype");
        
        /**
         * Gets the "describer" element
         */
        DescriberInformation getDescriber();

        /**
         * Sets the "describer" element
         */
        void setDescriber(DescriberInformation describer);

        /**
         * Appends and returns a new empty "describer" element
         */
        DescriberInformation addNewDescriber();

        /**
         * Gets the "notifications" element
         */
        NotificationList getNotifications();

        /**
         * True if has "notifications" element
         */
        boolean isSetNotifications();

        /**
         * Sets the "notifications" element
         */
        void setNotifications(NotificationList notifications);

        /**
         * Appends and returns a new empty "notifications" element
         */
        NotificationList addNewNotifications();

        /**
         * Unsets the "notifications" element
         */
        void unsetNotifications();

        /**
         * Gets the "data" element
         */
        String getData();

        /**
         * Gets (as xml) the "data" element
         */
        XmlString xgetData();

        /**
         * True if has "data" element
         */
        boolean isSetData();

        /**
         * Sets the "data" element
         */
        void setData(String data);

        /**
         * Sets (as xml) the "data" element
         */
        void xsetData(XmlString data);

        /**
         * Unsets the "data" element
         */
        void unsetData();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory
        {
            /**
             * Creates a new, empty instance of the element type with default options, because null
             * is passed in place of XmlOptions.
             */
            public static DolbyContentMapping newInstance()
            {
                return (DolbyContentMapping)XmlBeans.getContextTypeLoader().newInstance(DolbyContentMapping.type, null);
            }

            /**
             * The caller's options go to the context type loader in place of the defaults.
             */
            public static DolbyContentMapping newInstance(XmlOptions options)
            {
                return (DolbyContentMapping)XmlBeans.getContextTypeLoader().newInstance(DolbyContentMapping.type, options);
            }

            /**
             * Private so that the factory serves only as a holder for static methods.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Creates an empty document of this type, which is then filled by adding or setting its
         * root element.
         */
        public static DolbyContentMappingDocument newInstance()
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().newInstance(DolbyContentMappingDocument.type, null);
        }

        public static DolbyContentMappingDocument newInstance(XmlOptions options)
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().newInstance(DolbyContentMappingDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static DolbyContentMappingDocument parse(String xmlAsString) throws XmlException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, DolbyContentMappingDocument.type, null);
        }

        /**
         * Performs the same parse with caller-supplied XmlOptions instead of the defaults that
         * null selects.
         */
        public static DolbyContentMappingDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, DolbyContentMappingDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static DolbyContentMappingDocument parse(File file) throws XmlException, IOException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(file, DolbyContentMappingDocument.type, null);
        }

        public static DolbyContentMappingDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(file, DolbyContentMappingDocument.type, options);
        }

        /**
         * Fetches the content at the URL and parses it with default options.
         */
        public static DolbyContentMappingDocument parse(URL u) throws XmlException, IOException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(u, DolbyContentMappingDocument.type, null);
        }

        public static DolbyContentMappingDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(u, DolbyContentMappingDocument.type, options);
        }

        /**
         * A byte stream lets the parser detect the encoding from the XML declaration, unlike the
         * Reader overload, which receives characters that are already decoded.
         */
        public static DolbyContentMappingDocument parse(InputStream is) throws XmlException, IOException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(is, DolbyContentMappingDocument.type, null);
        }

        public static DolbyContentMappingDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(is, DolbyContentMappingDocument.type, options);
        }

        /**
         * Takes characters that are already decoded, so any encoding named in the XML declaration
         * plays no part in decoding them.
         */
        public static DolbyContentMappingDocument parse(Reader r) throws XmlException, IOException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(r, DolbyContentMappingDocument.type, null);
        }

        public static DolbyContentMappingDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(r, DolbyContentMappingDocument.type, options);
        }

        /**
         * Consumes events from the StAX reader to build the document; unlike the stream overloads,
         * it declares no IOException.
         */
        public static DolbyContentMappingDocument parse(XMLStreamReader sr) throws XmlException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(sr, DolbyContentMappingDocument.type, null);
        }

        public static DolbyContentMappingDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(sr, DolbyContentMappingDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node rather than from serialised text.
         */
        public static DolbyContentMappingDocument parse(Node node) throws XmlException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(node, DolbyContentMappingDocument.type, null);
        }

        public static DolbyContentMappingDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(node, DolbyContentMappingDocument.type, options);
        }

        /**
         * Uses the XmlBeans XMLInputStream API, which can throw its own XMLStreamException in
         * addition to XmlException.
         */
        public static DolbyContentMappingDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(xis, DolbyContentMappingDocument.type, null);
        }

        public static DolbyContentMappingDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (DolbyContentMappingDocument)XmlBeans.getContextTypeLoader().parse(xis, DolbyContentMappingDocument.type, options);
        }

        /**
         * Returns a wrapping stream that checks the passed events against this document type as
         * they are read, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DolbyContentMappingDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DolbyContentMappingDocument.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
