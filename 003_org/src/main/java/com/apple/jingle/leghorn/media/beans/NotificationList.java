/*
 * Holds an ordered, repeating sequence of Notification elements as an XMLBeans typed view.
 * Index-based accessors read, replace, insert and remove entries, and a nested Factory creates,
 * parses or validates whole lists. The Factory methods all go through the context type loader with
 * the type field, passing either caller options or null for defaults, and hand back the result
 * cast to NotificationList. Individual entries are Notification objects, so a list can be filled
 * by calling addNewNotification and then setting fields on each returned entry.
 */
package com.apple.jingle.leghorn.media.beans;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Positions run from zero up to sizeOfNotificationArray() minus one. insertNewNotification(i)
 * shifts the entry at i and all after it up by one: with three entries, inserting at 1 puts the
 * new empty entry at 1, moves the old 1 and 2 to 2 and 3, and leaves the size at 4.
 * removeNotification(i) shifts later entries down the same way, so removing several by index from
 * the highest to the lowest keeps the remaining indexes valid. The array setter replaces the whole
 * sequence at once.
 */
public interface NotificationList extends XmlObject
{
    /**
     * Looks up the list type by handle in the type system found through NotificationList's own
     * class loader. It is evaluated once, when the interface is first initialized, and every
     * Factory method below shares it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader (NotificationList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("notificationlist2386type");

    /**
     * Gets array of all "notification" elements
     */
    Notification[] getNotificationArray();

    /**
     * Gets ith "notification" element
     */
    Notification getNotificationArray(int i);

    /**
     * Returns number of "notification" element
     */
    int sizeOfNotificationArray();

    /**
     * Sets array of all "notification" element
     */
    void setNotificationArray(Notification[] notificationArray);

    /**
     * Sets ith "notification" element
     */
    void setNotificationArray(int i, Notification notification);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "notification" element
     */
    Notification insertNewNotification(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "notification" element
     */
    Notification addNewNotification();

    /**
     * Removes the ith "notification" element
     */
    void removeNotification(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.apple.jingle.leghorn.media.beans.NotificationList newInstance() {
          // Creates an empty list with no notification entries, so sizeOfNotificationArray()
          // starts at zero.
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList newInstance(XmlOptions options) {
          // Options form of newInstance; a null argument gives the same result as the no-argument
          // call.
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a complete XML document held in a string; problems in the XML are reported as
          // XmlException.
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(File file) throws XmlException, IOException {
          // Loads from a file, so IOException covers open and read failures in addition to parse
          // errors.
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(java.net.URL u) throws XmlException, IOException {
          // Retrieves the document from the URL before parsing it, so connection failures surface
          // as IOException.
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(InputStream is) throws XmlException, IOException {
          // Byte stream input, where the parser rather than the caller determines the character
          // encoding.
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(Reader r) throws XmlException, IOException {
          // Character input that is already decoded, so the parser does no byte decoding of its
          // own.
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(XMLStreamReader sr) throws XmlException {
          // Consumes StAX events from the reader's current position to build the list.
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(Node node) throws XmlException {
          // Uses an existing DOM node as the source of the list.
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(Node node, XmlOptions options) throws XmlException {
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Variant for the older XMLBeans stream interface, which adds XMLStreamException to the
          // declared failures.
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.apple.jingle.leghorn.media.beans.NotificationList parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.apple.jingle.leghorn.media.beans.NotificationList) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream that validates against the list type as it is read, instead of
          // building a NotificationList object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
