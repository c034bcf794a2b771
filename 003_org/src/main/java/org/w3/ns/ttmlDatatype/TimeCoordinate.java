/*
 * Offers a string-valued XMLBeans type bound to one resolved schema type, together with a factory
 * for making and reading values of it. Every factory method hands the shared type field either to
 * the type itself or to the context type loader, and casts the result back to this interface.
 * Overloads without an options argument pass null, so the library defaults apply. Any rules on the
 * accepted text belong to the resolved schema type, because this interface adds no checks of its
 * own.
 */
package org.w3.ns.ttmlDatatype;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Takes its value accessors from XmlString, so the value is read and set as plain text; the schema
 * type decides what text is valid.
 */
public interface TimeCoordinate extends XmlString {
   /**
    * Resolved once, on first use of the interface, through its own class loader; every factory
    * method depends on this handle.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TimeCoordinate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("timecoordinatef8e4type");

   /**
    * Static helpers only; the private constructor at the end prevents instances.
    */
   public static final class Factory {
      /**
       * Converts an arbitrary object using the schema type directly; the cast throws
       * ClassCastException if the result does not implement TimeCoordinate.
       */
      public static TimeCoordinate newValue(Object obj) {
         return (TimeCoordinate)TimeCoordinate.type.newValue(obj);
      }

      /**
       * Returns a new, empty instance created by the type loader of the current thread's context
       * class loader.
       */
      public static TimeCoordinate newInstance() {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().newInstance(TimeCoordinate.type, (XmlOptions)null);
      }

      public static TimeCoordinate newInstance(XmlOptions options) {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().newInstance(TimeCoordinate.type, options);
      }

      /**
       * Parses XML text as this type; input that cannot be parsed surfaces as XmlException.
       */
      public static TimeCoordinate parse(String xmlAsString) throws XmlException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(xmlAsString, TimeCoordinate.type, (XmlOptions)null);
      }

      public static TimeCoordinate parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(xmlAsString, TimeCoordinate.type, options);
      }

      /**
       * Reading from a file can also fail with IOException, as can the URL, stream and reader
       * overloads.
       */
      public static TimeCoordinate parse(File file) throws XmlException, IOException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(file, TimeCoordinate.type, (XmlOptions)null);
      }

      public static TimeCoordinate parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(file, TimeCoordinate.type, options);
      }

      /**
       * Fetches and parses the resource at the URL, so network or access failures arrive as
       * IOException.
       */
      public static TimeCoordinate parse(URL u) throws XmlException, IOException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(u, TimeCoordinate.type, (XmlOptions)null);
      }

      public static TimeCoordinate parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(u, TimeCoordinate.type, options);
      }

      /**
       * Reads from the byte stream given by the caller; the options variant below passes the
       * caller's settings on.
       */
      public static TimeCoordinate parse(InputStream is) throws XmlException, IOException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(is, TimeCoordinate.type, (XmlOptions)null);
      }

      public static TimeCoordinate parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(is, TimeCoordinate.type, options);
      }

      /**
       * Character-based counterpart of the stream overloads, for text that is already decoded.
       */
      public static TimeCoordinate parse(Reader r) throws XmlException, IOException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(r, TimeCoordinate.type, (XmlOptions)null);
      }

      public static TimeCoordinate parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(r, TimeCoordinate.type, options);
      }

      /**
       * Parses from a StAX reader in its current position; only XmlException is declared.
       */
      public static TimeCoordinate parse(XMLStreamReader sr) throws XmlException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(sr, TimeCoordinate.type, (XmlOptions)null);
      }

      public static TimeCoordinate parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(sr, TimeCoordinate.type, options);
      }

      /**
       * Builds an instance from an existing DOM node instead of raw text.
       */
      public static TimeCoordinate parse(Node node) throws XmlException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(node, TimeCoordinate.type, (XmlOptions)null);
      }

      public static TimeCoordinate parse(Node node, XmlOptions options) throws XmlException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(node, TimeCoordinate.type, options);
      }

      /**
       * Takes the library's own XMLInputStream, which adds XMLStreamException to the declared
       * failures.
       */
      public static TimeCoordinate parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(xis, TimeCoordinate.type, (XmlOptions)null);
      }

      public static TimeCoordinate parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TimeCoordinate)XmlBeans.getContextTypeLoader().parse(xis, TimeCoordinate.type, options);
      }

      /**
       * Wraps the stream so that its events are checked against TimeCoordinate.type while they are
       * read, rather than parsed into an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimeCoordinate.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimeCoordinate.type, options);
      }

      /**
       * Private, so Factory can never be instantiated.
       */
      private Factory() {
      }
   }
}
