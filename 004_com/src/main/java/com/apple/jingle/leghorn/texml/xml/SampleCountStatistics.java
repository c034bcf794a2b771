/*
 * Maps a schema type holding two integer counts that may be absent, top samples and bottom
 * samples, plus a boolean flag named obey, onto a Java interface. Its nested Factory works like
 * the other types in this package: each newInstance, parse and validating-stream method hands the
 * static type handle and either the caller's options or null to the thread's context type loader,
 * then casts the returned object to this interface. Both counts have isSet and unset accessors, so
 * a caller can tell an absent count from a present one and remove it again. Obey has only get,
 * xget, set and xset.
 */
package com.apple.jingle.leghorn.texml.xml;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Adds just the accessors below to the generic XmlObject behaviour.
 */
public interface SampleCountStatistics extends XmlObject {
  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory {
    /**
     * Creates an empty instance; neither count is present yet, so isSetTopSamples and
     * isSetBottomSamples report false until a setter runs.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics newInstance() {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().newInstance(
          SampleCountStatistics.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics newInstance(XmlOptions options) {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().newInstance(
          SampleCountStatistics.type, options);
    }

    /**
     * Like every parse overload here, this builds the object tree in memory before returning; the
     * options variant below lets the caller change loader behaviour, and passing no options keeps
     * the defaults.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(String str) throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(str,
          SampleCountStatistics.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(String str, XmlOptions options)
        throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(str,
          SampleCountStatistics.type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(java.io.File file) throws XmlException,
        IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(file,
          SampleCountStatistics.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(java.io.File file, XmlOptions options)
        throws XmlException, IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(file,
          SampleCountStatistics.type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(java.net.URL url) throws XmlException,
        IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(url,
          SampleCountStatistics.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(java.net.URL url, XmlOptions options)
        throws XmlException, IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(url,
          SampleCountStatistics.type, options);
    }

    /**
     * Byte input leaves character decoding to the XML parser, which follows the document's
     * declaration; use the Reader overloads when the text is already decoded.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(java.io.InputStream is)
        throws XmlException, IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(is,
          SampleCountStatistics.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(java.io.InputStream is,
        XmlOptions options) throws XmlException, IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(is,
          SampleCountStatistics.type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(java.io.Reader r) throws XmlException,
        IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(r,
          SampleCountStatistics.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(java.io.Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(r,
          SampleCountStatistics.type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(javax.xml.stream.XMLStreamReader sr)
        throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(sr,
          SampleCountStatistics.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(javax.xml.stream.XMLStreamReader sr,
        XmlOptions options) throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(sr,
          SampleCountStatistics.type, options);
    }

    /**
     * Parsing from a DOM node reads an existing tree rather than a source that must be opened, so
     * only XmlException is declared, not IOException.
     */
    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(org.w3c.dom.Node node)
        throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(node,
          SampleCountStatistics.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(org.w3c.dom.Node node,
        XmlOptions options) throws XmlException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(node,
          SampleCountStatistics.type, options);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(xis,
          SampleCountStatistics.type, null);
    }

    public static com.apple.jingle.leghorn.texml.xml.SampleCountStatistics parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics) XmlBeans.getContextTypeLoader().parse(xis,
          SampleCountStatistics.type, options);
    }

    /**
     * Returns a wrapper around the given XMLBeans stream that checks its events against this type
     * as they are read, instead of producing an object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SampleCountStatistics.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SampleCountStatistics.type, options);
    }

    /**
     * Keeps Factory from being instantiated; all of its members are static.
     */
    private Factory() {
    } // No instance of this class allowed
  }

  /**
   * Call isSetTopSamples first to tell an absent count from a present one before using this
   * BigInteger.
   */
  public java.math.BigInteger getTopSamples();

  public XmlInteger xgetTopSamples();

  /**
   * True while a top samples value is present; it turns false after unsetTopSamples and true again
   * after either setter.
   */
  public boolean isSetTopSamples();

  /**
   * Writing a value makes it present: after setTopSamples(BigInteger.valueOf(3)), isSetTopSamples
   * is true and getTopSamples returns 3; xsetTopSamples does the same from an XmlInteger.
   */
  public void setTopSamples(java.math.BigInteger topSamples);

  public void xsetTopSamples(XmlInteger topSamples);

  /**
   * Removes the value entirely, which differs from setting it to zero: afterwards isSetTopSamples
   * is false, whereas after setTopSamples(BigInteger.ZERO) it stays true.
   */
  public void unsetTopSamples();

  /**
   * The bottom samples accessors follow the same present, absent and x-typed rules as the top
   * samples ones, on their own separate value.
   */
  public java.math.BigInteger getBottomSamples();

  public XmlInteger xgetBottomSamples();

  public boolean isSetBottomSamples();

  public void setBottomSamples(java.math.BigInteger bottomSamples);

  public void xsetBottomSamples(XmlInteger bottomSamples);

  public void unsetBottomSamples();

  /**
   * Obey is a primitive boolean, and this interface gives it no isSet or unset pair, so a caller
   * here can neither remove it nor ask whether it was written.
   */
  public boolean getObey();

  /**
   * Returns the schema-typed XmlBoolean form of obey instead of a Java primitive.
   */
  public XmlBoolean xgetObey();

  public void setObey(boolean obey);

  public void xsetObey(XmlBoolean obey);

  /**
   * Resolved once at interface initialisation, through this interface's own class loader, from the
   * same type system name the other types in this package use; every Factory method refers to it
   * as SampleCountStatistics.type.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SampleCountStatistics.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848").resolveHandle(
      "samplecountstatistics8062type");
}
