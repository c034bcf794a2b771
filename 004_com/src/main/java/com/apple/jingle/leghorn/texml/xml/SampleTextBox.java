/*
 * Represents a schema type with four integer fields, x, y, width and height, as a Java interface
 * whose implementation the XMLBeans type loader supplies. The nested Factory is the entry point.
 * Its newInstance, parse and newValidatingXMLInputStream overloads all forward to the thread's
 * context type loader with the static type handle and the caller's options or null, and they cast
 * the result. Each field then has a get/set pair using BigInteger and an xget/xset pair using
 * XmlInteger; none has an isSet or unset accessor.
 */
package com.apple.jingle.leghorn.texml.xml;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Shares the width and height accessor names with SampleBox but does not extend it, so a
 * SampleTextBox cannot be passed where a SampleBox is expected.
 */
public interface SampleTextBox extends XmlObject {
  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory {
    /**
     * The returned object starts empty; x, y, width and height all stay unwritten until their
     * setters run.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox newInstance() {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().newInstance(
          SampleTextBox.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox newInstance(XmlOptions options) {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().newInstance(
          SampleTextBox.type, options);
    }

    /**
     * Text that is not well-formed XML raises XmlException; the options overload lets the caller
     * adjust loading, while null keeps the loader's defaults.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(String str) throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(str,
          SampleTextBox.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(String str, XmlOptions options)
        throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(str,
          SampleTextBox.type, options);
    }

    /**
     * Opens, reads and parses the file in one call; besides XmlException, failures opening or
     * reading it surface as IOException, and the URL overloads behave the same way.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(java.io.File file) throws XmlException,
        IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(file,
          SampleTextBox.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(java.io.File file, XmlOptions options)
        throws XmlException, IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(file,
          SampleTextBox.type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(java.net.URL url) throws XmlException,
        IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(url,
          SampleTextBox.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(java.net.URL url, XmlOptions options)
        throws XmlException, IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(url,
          SampleTextBox.type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(java.io.InputStream is) throws XmlException,
        IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(is,
          SampleTextBox.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(java.io.InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(is,
          SampleTextBox.type, options);
    }

    /**
     * Reader input is already decoded text, so any encoding named in the XML declaration does not
     * change how the characters are read.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(java.io.Reader r) throws XmlException,
        IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(r,
          SampleTextBox.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(java.io.Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(r,
          SampleTextBox.type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(javax.xml.stream.XMLStreamReader sr)
        throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(sr,
          SampleTextBox.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(javax.xml.stream.XMLStreamReader sr,
        XmlOptions options) throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(sr,
          SampleTextBox.type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(org.w3c.dom.Node node) throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(node,
          SampleTextBox.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(org.w3c.dom.Node node, XmlOptions options)
        throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(node,
          SampleTextBox.type, options);
    }

    /**
     * This takes the XMLBeans stream type, not the StAX XMLStreamReader above, so failures from
     * the stream itself are reported as XMLStreamException as well as XmlException.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(xis,
          SampleTextBox.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleTextBox parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.apple.jingle.leghorn.texml.xml.SampleTextBox) XmlBeans.getContextTypeLoader().parse(xis,
          SampleTextBox.type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SampleTextBox.type, null);
    }

    /**
     * Wraps the stream so that its events are checked against this type as they flow, passing the
     * options through; nothing is built into an object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SampleTextBox.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }

  /**
   * Coordinates come back as BigInteger with no fixed range, so negative or very large values fit;
   * narrowing with longValue keeps only the low 64 bits, so 2^64 + 5 becomes 5.
   */
  public java.math.BigInteger getX();

  /**
   * Returns the XmlInteger form of the same field, for when the schema-typed object is needed
   * rather than its number, for example to pass it to xsetX on another instance.
   */
  public XmlInteger xgetX();

  /**
   * After setX(BigInteger.valueOf(12)), getX returns 12; the y accessors below follow the same
   * pattern for the second coordinate.
   */
  public void setX(java.math.BigInteger x);

  public void xsetX(XmlInteger x);

  public java.math.BigInteger getY();

  public XmlInteger xgetY();

  public void setY(java.math.BigInteger y);

  public void xsetY(XmlInteger y);

  /**
   * Width and height use the same BigInteger and XmlInteger pairs as x and y; each setter writes
   * only its own field, so setting width to 200 leaves height as it was.
   */
  public java.math.BigInteger getWidth();

  public XmlInteger xgetWidth();

  public void setWidth(java.math.BigInteger width);

  public void xsetWidth(XmlInteger width);

  public java.math.BigInteger getHeight();

  public XmlInteger xgetHeight();

  public void setHeight(java.math.BigInteger height);

  public void xsetHeight(XmlInteger height);

  /**
   * Resolved once at interface initialisation through this interface's own class loader, from the
   * same type system name as the other types here, while the Factory overloads reach the thread's
   * context type loader, and these two loaders are not necessarily the same.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SampleTextBox.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848").resolveHandle("sampletextbox9c2etype");
}
