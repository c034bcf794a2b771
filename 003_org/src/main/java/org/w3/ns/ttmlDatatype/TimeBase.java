/*
 * Models a token-valued schema type whose enumeration holds three values here, media, smpte and
 * clock, as an XMLBeans interface plus a string enumeration class. The nested Enum keeps one
 * shared instance per value in a table. The constants MEDIA, SMPTE and CLOCK are fetched from that
 * table by string, so identity comparison between them and values read back works. The Factory
 * creates and parses instances by passing the shared type field to the context type loader.
 * enumValue and set move values in and out as enum instances.
 */
package org.w3.ns.ttmlDatatype;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlToken, so the text follows xs:token whitespace handling: runs of spaces collapse and
 * leading and trailing space is dropped.
 */
public interface TimeBase extends XmlToken {
   /**
    * Resolved once, through this interface's class loader, and used by every Factory method.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TimeBase.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("timebase586btype");
   /**
    * Calling Enum.forString here initializes the nested Enum class and builds its table first. The
    * string must match a table entry exactly, including case.
    */
   Enum MEDIA = TimeBase.Enum.forString("media");
   Enum SMPTE = TimeBase.Enum.forString("smpte");
   Enum CLOCK = TimeBase.Enum.forString("clock");
   /**
    * Integer codes for switch statements. They must stay equal to the numbers given to the Enum
    * constructors: INT_SMPTE is 2 because the smpte entry is built with 2, so Enum.forInt(2)
    * returns SMPTE.
    */
   int INT_MEDIA = 1;
   int INT_SMPTE = 2;
   int INT_CLOCK = 3;

   /**
    * Returns the current value as a StringEnumAbstractBase. Cast it to TimeBase.Enum to compare it
    * with the constants above, or switch on intValue().
    */
   StringEnumAbstractBase enumValue();

   /**
    * Replaces the current value with the given enum instance, for example one of MEDIA, SMPTE or
    * CLOCK.
    */
   void set(StringEnumAbstractBase value);

   /**
    * Construction and parsing helpers, all bound to TimeBase.type; overloads without options pass
    * null for the library defaults.
    */
   public static final class Factory {
      /**
       * Converts an arbitrary object through the schema type; the cast throws ClassCastException
       * if the result is not a TimeBase.
       */
      public static TimeBase newValue(Object obj) {
         return (TimeBase)TimeBase.type.newValue(obj);
      }

      public static TimeBase newInstance() {
         return (TimeBase)XmlBeans.getContextTypeLoader().newInstance(TimeBase.type, (XmlOptions)null);
      }

      public static TimeBase newInstance(XmlOptions options) {
         return (TimeBase)XmlBeans.getContextTypeLoader().newInstance(TimeBase.type, options);
      }

      /**
       * Parses XML text as this type. Unparseable input raises XmlException, and file, URL, stream
       * and reader sources can also raise IOException.
       */
      public static TimeBase parse(String xmlAsString) throws XmlException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(xmlAsString, TimeBase.type, (XmlOptions)null);
      }

      public static TimeBase parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(xmlAsString, TimeBase.type, options);
      }

      public static TimeBase parse(File file) throws XmlException, IOException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(file, TimeBase.type, (XmlOptions)null);
      }

      public static TimeBase parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(file, TimeBase.type, options);
      }

      public static TimeBase parse(URL u) throws XmlException, IOException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(u, TimeBase.type, (XmlOptions)null);
      }

      public static TimeBase parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(u, TimeBase.type, options);
      }

      public static TimeBase parse(InputStream is) throws XmlException, IOException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(is, TimeBase.type, (XmlOptions)null);
      }

      public static TimeBase parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(is, TimeBase.type, options);
      }

      public static TimeBase parse(Reader r) throws XmlException, IOException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(r, TimeBase.type, (XmlOptions)null);
      }

      public static TimeBase parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(r, TimeBase.type, options);
      }

      public static TimeBase parse(XMLStreamReader sr) throws XmlException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(sr, TimeBase.type, (XmlOptions)null);
      }

      public static TimeBase parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(sr, TimeBase.type, options);
      }

      public static TimeBase parse(Node node) throws XmlException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(node, TimeBase.type, (XmlOptions)null);
      }

      public static TimeBase parse(Node node, XmlOptions options) throws XmlException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(node, TimeBase.type, options);
      }

      public static TimeBase parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(xis, TimeBase.type, (XmlOptions)null);
      }

      public static TimeBase parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TimeBase)XmlBeans.getContextTypeLoader().parse(xis, TimeBase.type, options);
      }

      /**
       * Returns a stream that checks events against TimeBase.type while they are read, rather than
       * building an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimeBase.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimeBase.type, options);
      }

      private Factory() {
      }
   }

   /**
    * String enumeration with one shared instance per value. The private constructor means
    * instances exist only in the table below.
    */
   public static final class Enum extends StringEnumAbstractBase {
      static final int INT_MEDIA = 1;
      static final int INT_SMPTE = 2;
      static final int INT_CLOCK = 3;
      /**
       * Each entry pairs a string with its integer code, and both forString and forInt look up in
       * this table. Adding a value means adding an entry here and a matching INT_ constant in both
       * the interface and this class.
       */
      public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("media", 1), new Enum("smpte", 2), new Enum("clock", 3)});
      private static final long serialVersionUID = 1L;

      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      private Enum(String s, int i) {
         super(s, i);
      }

      /**
       * Called by Java serialization after an Enum is read back. It swaps the fresh copy for the
       * table instance with the same code, so == comparisons against MEDIA, SMPTE and CLOCK still
       * hold after a round trip.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }
   }
}
