/*
 * Binds a token-valued schema type with two enumerated values, par and seq, to an XMLBeans
 * interface. A nested string-enumeration class holds one canonical instance per value. The
 * interface constants PAR and SEQ are drawn from that class's table, and the paired INT_ codes
 * allow switching on intValue(). A Factory passes the shared type field to the context type loader
 * to create, parse or validate values; overloads without options use the library defaults by
 * passing null.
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
 * Extends XmlToken, so values are compared after xs:token whitespace collapsing; for example " seq
 * " is read as seq.
 */
public interface TimeContainer extends XmlToken {
   /**
    * Looked up once through this interface's class loader; every Factory method below passes this
    * handle on.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TimeContainer.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("timecontainer7a27type");
   /**
    * Forces the nested Enum table to be built before the lookup. An exact, case-sensitive match is
    * required, so "Par" would not resolve to this constant.
    */
   Enum PAR = TimeContainer.Enum.forString("par");
   Enum SEQ = TimeContainer.Enum.forString("seq");
   /**
    * Must agree with the numbers in the Enum table and with Enum.INT_PAR and Enum.INT_SEQ: PAR is
    * built with 1 and SEQ with 2, so forInt(1) yields PAR.
    */
   int INT_PAR = 1;
   int INT_SEQ = 2;

   /**
    * Gives the current value as an enum instance; cast it to TimeContainer.Enum to compare by
    * identity with PAR or SEQ.
    */
   StringEnumAbstractBase enumValue();

   /**
    * Stores an enum instance such as PAR or SEQ as the new value.
    */
   void set(StringEnumAbstractBase value);

   /**
    * Static construction and parsing entry points for this type; the private constructor blocks
    * instantiation.
    */
   public static final class Factory {
      /**
       * Converts an arbitrary object by way of the schema type itself; a result that is not a
       * TimeContainer makes the cast throw ClassCastException.
       */
      public static TimeContainer newValue(Object obj) {
         return (TimeContainer)TimeContainer.type.newValue(obj);
      }

      /**
       * Makes an empty instance through the loader bound to the current thread's context class
       * loader.
       */
      public static TimeContainer newInstance() {
         return (TimeContainer)XmlBeans.getContextTypeLoader().newInstance(TimeContainer.type, (XmlOptions)null);
      }

      public static TimeContainer newInstance(XmlOptions options) {
         return (TimeContainer)XmlBeans.getContextTypeLoader().newInstance(TimeContainer.type, options);
      }

      /**
       * Parses XML text as this type and raises XmlException for input that cannot be parsed.
       */
      public static TimeContainer parse(String xmlAsString) throws XmlException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(xmlAsString, TimeContainer.type, (XmlOptions)null);
      }

      public static TimeContainer parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(xmlAsString, TimeContainer.type, options);
      }

      /**
       * File, URL, InputStream and Reader overloads add IOException for failures while reading the
       * source.
       */
      public static TimeContainer parse(File file) throws XmlException, IOException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(file, TimeContainer.type, (XmlOptions)null);
      }

      public static TimeContainer parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(file, TimeContainer.type, options);
      }

      public static TimeContainer parse(URL u) throws XmlException, IOException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(u, TimeContainer.type, (XmlOptions)null);
      }

      public static TimeContainer parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(u, TimeContainer.type, options);
      }

      public static TimeContainer parse(InputStream is) throws XmlException, IOException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(is, TimeContainer.type, (XmlOptions)null);
      }

      public static TimeContainer parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(is, TimeContainer.type, options);
      }

      public static TimeContainer parse(Reader r) throws XmlException, IOException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(r, TimeContainer.type, (XmlOptions)null);
      }

      public static TimeContainer parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(r, TimeContainer.type, options);
      }

      /**
       * StAX and DOM sources declare only XmlException, since no raw I/O is done by these
       * overloads themselves.
       */
      public static TimeContainer parse(XMLStreamReader sr) throws XmlException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(sr, TimeContainer.type, (XmlOptions)null);
      }

      public static TimeContainer parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(sr, TimeContainer.type, options);
      }

      public static TimeContainer parse(Node node) throws XmlException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(node, TimeContainer.type, (XmlOptions)null);
      }

      public static TimeContainer parse(Node node, XmlOptions options) throws XmlException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(node, TimeContainer.type, options);
      }

      public static TimeContainer parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(xis, TimeContainer.type, (XmlOptions)null);
      }

      public static TimeContainer parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TimeContainer)XmlBeans.getContextTypeLoader().parse(xis, TimeContainer.type, options);
      }

      /**
       * Produces a stream that validates events against TimeContainer.type as they pass through,
       * with no instance built.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimeContainer.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimeContainer.type, options);
      }

      /**
       * Keeps Factory a static-only holder.
       */
      private Factory() {
      }
   }

   /**
    * Enumeration class whose instances all live in the table below; the private constructor stops
    * any others being made.
    */
   public static final class Enum extends StringEnumAbstractBase {
      static final int INT_PAR = 1;
      static final int INT_SEQ = 2;
      /**
       * Order and codes here set forInt: code 1 maps to par and code 2 to seq. A new value needs
       * an entry here plus matching INT_ constants in both places.
       */
      public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("par", 1), new Enum("seq", 2)});
      private static final long serialVersionUID = 1L;

      /**
       * Looks the string up in the table and returns the shared instance for it.
       */
      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      /**
       * Looks an integer code up in the same table, so forInt(2) returns the SEQ instance.
       */
      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      /**
       * Passes the string and its code to the base class, which keeps both for stringValue() and
       * intValue().
       */
      private Enum(String s, int i) {
         super(s, i);
      }

      /**
       * Used by Java serialization to replace a deserialized copy with the canonical table
       * instance for its code, which keeps identity checks against PAR and SEQ valid.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }
   }
}
