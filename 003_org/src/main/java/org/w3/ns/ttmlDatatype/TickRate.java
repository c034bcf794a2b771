/*
 * Gives a typed XMLBeans view of a positive-integer value bound to one schema type, plus a factory
 * that builds or reads such values. Every factory method passes the shared type field either to
 * the library's context type loader or to the type itself, then casts the result back to this
 * interface. All instances therefore come from one resolved schema type. Overloads without options
 * pass null, which leaves the library's defaults in force.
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
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Takes its value accessors from XmlPositiveInteger, so the positive-integer rule applies when an
 * instance is validated: 1 and above pass, 0 fails.
 */
public interface TickRate extends XmlPositiveInteger {
   /**
    * Resolved once, when the interface is first initialized. The type system is looked up through
    * this interface's own class loader, so the compiled schema must be reachable from that loader,
    * and the handle then selects this one type. Every factory method below depends on this field.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TickRate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("tickrate972ctype");

   /**
    * Holds static methods only; the private constructor keeps it from being instantiated.
    */
   public static final class Factory {
      /**
       * Converts an arbitrary Java object through the schema type itself rather than through the
       * context loader. The cast throws ClassCastException if the result does not implement
       * TickRate.
       */
      public static TickRate newValue(Object obj) {
         return (TickRate)TickRate.type.newValue(obj);
      }

      /**
       * Creates an empty instance through the type loader tied to the current thread's context
       * class loader.
       */
      public static TickRate newInstance() {
         return (TickRate)XmlBeans.getContextTypeLoader().newInstance(TickRate.type, (XmlOptions)null);
      }

      public static TickRate newInstance(XmlOptions options) {
         return (TickRate)XmlBeans.getContextTypeLoader().newInstance(TickRate.type, options);
      }

      /**
       * Parses XML text as this type and reports unparseable input as XmlException. The later
       * parse overloads differ only in their input source and in whether options are given.
       */
      public static TickRate parse(String xmlAsString) throws XmlException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(xmlAsString, TickRate.type, (XmlOptions)null);
      }

      public static TickRate parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(xmlAsString, TickRate.type, options);
      }

      /**
       * File, URL, InputStream and Reader sources can also fail with IOException while they are
       * being read.
       */
      public static TickRate parse(File file) throws XmlException, IOException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(file, TickRate.type, (XmlOptions)null);
      }

      public static TickRate parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(file, TickRate.type, options);
      }

      public static TickRate parse(URL u) throws XmlException, IOException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(u, TickRate.type, (XmlOptions)null);
      }

      public static TickRate parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(u, TickRate.type, options);
      }

      public static TickRate parse(InputStream is) throws XmlException, IOException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(is, TickRate.type, (XmlOptions)null);
      }

      public static TickRate parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(is, TickRate.type, options);
      }

      public static TickRate parse(Reader r) throws XmlException, IOException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(r, TickRate.type, (XmlOptions)null);
      }

      public static TickRate parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(r, TickRate.type, options);
      }

      /**
       * Reads from a StAX reader in whatever position the caller left it; only XmlException is
       * declared.
       */
      public static TickRate parse(XMLStreamReader sr) throws XmlException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(sr, TickRate.type, (XmlOptions)null);
      }

      public static TickRate parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(sr, TickRate.type, options);
      }

      public static TickRate parse(Node node) throws XmlException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(node, TickRate.type, (XmlOptions)null);
      }

      public static TickRate parse(Node node, XmlOptions options) throws XmlException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(node, TickRate.type, options);
      }

      /**
       * Overloads that take the library's own XMLInputStream also declare its XMLStreamException.
       */
      public static TickRate parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(xis, TickRate.type, (XmlOptions)null);
      }

      public static TickRate parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TickRate)XmlBeans.getContextTypeLoader().parse(xis, TickRate.type, options);
      }

      /**
       * Wraps a stream so that its events are checked against this type as they are read, instead
       * of parsing them into an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TickRate.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TickRate.type, options);
      }

      /**
       * Private, so Factory stays a holder of static methods.
       */
      private Factory() {
      }
   }
}
