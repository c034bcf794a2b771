/*
 * Declares an XML integer value that also carries a string color, together with a Factory that
 * creates or parses instances of that schema type. The static type field is resolved once, when
 * the interface is initialised, from the compiled type system found through this interface's class
 * loader. Every Factory method passes that type to the context type loader so the result is built
 * as this type. Methods without an options argument pass null, meaning default XmlOptions, and
 * each result is cast from the loader's generic return type.
 */
package com.apple.jingle.leghorn.texml.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * As an XmlInteger, the value itself is an integer, and color is an extra string read and written
 * through the accessors below.
 */
public interface ColorCountStatistic extends XmlInteger
{
  /**
   * Resolved during interface initialisation, so any failure to locate the type system appears on
   * first use of ColorCountStatistic or its Factory.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          XmlBeans.typeSystemForClassLoader(
                  ColorCountStatistic.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848")
                  .resolveHandle("colorcountstatistic49detype");

  /**
   * Gets the "color" value
   */
  String getColor();

  /**
   * Gets (as xml) the "color" value
   */
  XmlString xgetColor();

  /**
   * Sets the "color" value
   */
  void setColor(String color);

  /**
   * Sets (as xml) the "color" value
   */
  void xsetColor(XmlString color);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  final class Factory
  {
    /**
     * Creates an empty, unattached instance of this type with default options.
     */
    public static ColorCountStatistic newInstance()
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().newInstance(ColorCountStatistic.type, null);
    }

    /**
     * Same as newInstance() except that the supplied options steer creation.
     */
    public static ColorCountStatistic newInstance(XmlOptions options)
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().newInstance(ColorCountStatistic.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static ColorCountStatistic parse(String xmlAsString) throws XmlException
    {
      // Parses XML text as a value of this type; malformed input raises XmlException.
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(xmlAsString, ColorCountStatistic.type, null);
    }

    public static ColorCountStatistic parse(String xmlAsString, XmlOptions options) throws XmlException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(xmlAsString, ColorCountStatistic.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static ColorCountStatistic parse(File file) throws XmlException, IOException
    {
      // The File, URL, InputStream and Reader forms also declare IOException for failures reading
      // the source.
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(file, ColorCountStatistic.type, null);
    }

    public static ColorCountStatistic parse(File file, XmlOptions options) throws XmlException, IOException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(file, ColorCountStatistic.type, options);
    }

    public static ColorCountStatistic parse(URL u) throws XmlException, IOException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(u, ColorCountStatistic.type, null);
    }

    public static ColorCountStatistic parse(URL u, XmlOptions options) throws XmlException, IOException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(u, ColorCountStatistic.type, options);
    }

    public static ColorCountStatistic parse(InputStream is) throws XmlException, IOException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(is, ColorCountStatistic.type, null);
    }

    public static ColorCountStatistic parse(InputStream is, XmlOptions options) throws XmlException, IOException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(is, ColorCountStatistic.type, options);
    }

    public static ColorCountStatistic parse(Reader r) throws XmlException, IOException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(r, ColorCountStatistic.type, null);
    }

    public static ColorCountStatistic parse(Reader r, XmlOptions options) throws XmlException, IOException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(r, ColorCountStatistic.type, options);
    }

    /**
     * The StAX reader is supplied already open by the caller, so only XmlException is declared.
     */
    public static ColorCountStatistic parse(XMLStreamReader sr) throws XmlException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(sr, ColorCountStatistic.type, null);
    }

    public static ColorCountStatistic parse(XMLStreamReader sr, XmlOptions options) throws XmlException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(sr, ColorCountStatistic.type, options);
    }

    /**
     * Builds the value from an existing DOM node instead of raw text.
     */
    public static ColorCountStatistic parse(Node node) throws XmlException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(node, ColorCountStatistic.type, null);
    }

    public static ColorCountStatistic parse(Node node, XmlOptions options) throws XmlException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(node, ColorCountStatistic.type, options);
    }

    /**
     * XMLInputStream forms use the XMLBeans stream API and may also throw its XMLStreamException.
     */
    public static ColorCountStatistic parse(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(xis, ColorCountStatistic.type, null);
    }

    public static ColorCountStatistic parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
    {
      return (ColorCountStatistic) XmlBeans.getContextTypeLoader().parse(xis, ColorCountStatistic.type, options);
    }

    /**
     * Wraps the stream so that its events are checked against this type as they are read, instead
     * of building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ColorCountStatistic.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ColorCountStatistic.type, options);
    }

    /**
     * The private constructor keeps Factory a holder of static methods only.
     */
    private Factory()
    {
    } // No instance of this class allowed
  }
}
