/*
 * Binds a schema complex type with two integer fields, width and height, to a Java interface whose
 * implementation the XMLBeans type loader supplies. The nested Factory creates empty instances or
 * parses XML from strings, files, URLs, byte and character streams, StAX readers, DOM nodes and
 * XMLBeans input streams. Every overload passes the static type handle to the thread's context
 * type loader and casts the result back to this interface. The overloads without options pass
 * null, which leaves the loader on its defaults. Values are read and written either as plain
 * BigInteger through get/set or as schema-typed XmlInteger objects through xget/xset.
 */
package com.apple.jingle.leghorn.texml.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Instances come from Factory, which ties each one to the type field declared at the end of the
 * interface.
 */
public interface SampleBox extends XmlObject {
  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory {
    /**
     * Returns a new instance of the type with no content yet, so width and height stay unwritten
     * until a setter runs.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleBox newInstance() {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox newInstance(XmlOptions options) {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /**
     * Parses the whole string as XML of this type; text that is not well-formed raises
     * XmlException rather than returning an instance.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(java.lang.String str) throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(str, type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(java.lang.String str, XmlOptions options)
        throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(str, type, options);
    }

    /**
     * The File and URL overloads also declare IOException because the loader opens and reads the
     * source itself.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(java.io.File file) throws XmlException,
        java.io.IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(java.io.File file, XmlOptions options)
        throws XmlException, java.io.IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(java.net.URL url) throws XmlException,
        java.io.IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(url, type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(java.net.URL url, XmlOptions options)
        throws XmlException, java.io.IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(url, type, options);
    }

    /**
     * InputStream input is raw bytes, so the XML declaration or byte-order mark decides the
     * character encoding; the Reader overloads below receive characters that are already decoded.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(java.io.InputStream is) throws XmlException,
        java.io.IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(java.io.InputStream is, XmlOptions options)
        throws XmlException, java.io.IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(java.io.Reader r) throws XmlException,
        java.io.IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(java.io.Reader r, XmlOptions options)
        throws XmlException, java.io.IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Two streaming inputs are accepted: the standard StAX XMLStreamReader here and XMLBeans' own
     * XMLInputStream further down, which is why those later overloads also declare
     * XMLStreamException.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(javax.xml.stream.XMLStreamReader sr)
        throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(javax.xml.stream.XMLStreamReader sr,
        XmlOptions options) throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(org.w3c.dom.Node node) throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(org.w3c.dom.Node node, XmlOptions options)
        throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleBox parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.apple.jingle.leghorn.texml.xml.SampleBox) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Builds no object; it wraps the given stream so that its events are checked against this type
     * as they pass through.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * The private constructor keeps Factory a holder of static methods only.
     */
    private Factory() {
    } // No instance of this class allowed
  }

  /**
   * Width comes back as an unbounded BigInteger, so large values do not overflow here; a caller
   * narrowing it with intValue keeps only the low 32 bits, for example 4294967297 becomes 1.
   */
  public java.math.BigInteger getWidth();

  /**
   * The x-prefixed form returns the schema-typed XmlInteger rather than a plain number, which lets
   * callers validate it or hand it to xsetWidth on another instance.
   */
  public XmlInteger xgetWidth();

  /**
   * setWidth takes a Java value while xsetWidth takes an XmlInteger; after
   * setWidth(BigInteger.valueOf(640)), getWidth yields 640 and xgetWidth an XmlInteger holding
   * 640, and the height accessors follow the same pattern.
   */
  public void setWidth(java.math.BigInteger width);

  public void xsetWidth(XmlInteger width);

  public java.math.BigInteger getHeight();

  public XmlInteger xgetHeight();

  public void setHeight(java.math.BigInteger height);

  public void xsetHeight(XmlInteger height);

  /**
   * Looked up once, when the interface is initialised, by resolving a fixed handle in the schema
   * type system visible to this interface's own class loader, whereas Factory goes through the
   * thread's context type loader, and these two loaders are not necessarily the same.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SampleBox.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848").resolveHandle("samplebox9adbtype");
}
