/*
 * Declares a container XML type that holds an ordered, repeatable list of colorCount children,
 * each a ColorCountStatistic, plus a Factory for creating and parsing it. Accessors work either on
 * the whole list as an array or on one child by position. insertNewColorCount and addNewColorCount
 * return a freshly created child for the caller to fill in, and removeColorCount deletes one by
 * position. As with ColorCountStatistic, the static type handle is resolved once at interface
 * initialisation and passed by every Factory method to the context type loader.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends plain XmlObject, so unlike ColorCountStatistic it has no typed simple value; its
 * declared content is the colorCount list.
 */
public interface ColorCountStatistics extends XmlObject
{
  /**
   * Uses the same type system name as ColorCountStatistic and differs only in the handle, so both
   * types resolve through one compiled schema.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          XmlBeans.typeSystemForClassLoader(
                  ColorCountStatistics.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848")
                  .resolveHandle("colorcountstatisticsad3btype");

  /**
   * Gets array of all "colorCount" elements
   */
  ColorCountStatistic[] getColorCountArray();

  /**
   * Gets ith "colorCount" element
   */
  ColorCountStatistic getColorCountArray(int i);

  /**
   * Returns number of "colorCount" element
   */
  int sizeOfColorCountArray();

  /**
   * Sets array of all "colorCount" element
   */
  void setColorCountArray(ColorCountStatistic[] colorCountArray);

  /**
   * Sets ith "colorCount" element
   */
  void setColorCountArray(int i, ColorCountStatistic colorCount);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "colorCount" element
   */
  ColorCountStatistic insertNewColorCount(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "colorCount" element
   */
  ColorCountStatistic addNewColorCount();

  /**
   * Removes the ith "colorCount" element
   */
  void removeColorCount(int i);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  final class Factory
  {
    /**
     * Builds an empty container with no colorCount children; add them with addNewColorCount or
     * insertNewColorCount.
     */
    public static ColorCountStatistics newInstance()
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().newInstance(ColorCountStatistics.type, null);
    }

    /**
     * The supplied options steer creation; the no-argument form passes null for defaults.
     */
    public static ColorCountStatistics newInstance(XmlOptions options)
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().newInstance(ColorCountStatistics.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static ColorCountStatistics parse(String xmlAsString) throws XmlException
    {
      // Parses XML text into this type; malformed input raises XmlException.
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(xmlAsString, ColorCountStatistics.type, null);
    }

    public static ColorCountStatistics parse(String xmlAsString, XmlOptions options) throws XmlException
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(xmlAsString, ColorCountStatistics.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static ColorCountStatistics parse(File file) throws XmlException, IOException
    {
      // The File, URL, stream and reader sources also declare IOException for read failures.
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(file, ColorCountStatistics.type, null);
    }

    public static ColorCountStatistics parse(File file, XmlOptions options) throws XmlException, IOException
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(file, ColorCountStatistics.type, options);
    }

    public static ColorCountStatistics parse(URL u) throws XmlException, IOException
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(u, ColorCountStatistics.type, null);
    }

    public static ColorCountStatistics parse(URL u, XmlOptions options) throws XmlException, IOException
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(u, ColorCountStatistics.type, options);
    }

    public static ColorCountStatistics parse(InputStream is) throws XmlException, IOException
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(is, ColorCountStatistics.type, null);
    }

    public static ColorCountStatistics parse(InputStream is, XmlOptions options) throws XmlException, IOException
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(is, ColorCountStatistics.type, options);
    }

    public static ColorCountStatistics parse(Reader r) throws XmlException, IOException
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(r, ColorCountStatistics.type, null);
    }

    public static ColorCountStatistics parse(Reader r, XmlOptions options) throws XmlException, IOException
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(r, ColorCountStatistics.type, options);
    }

    public static ColorCountStatistics parse(XMLStreamReader sr) throws XmlException
    {
      // Reads from a caller-supplied StAX reader, so only XmlException is declared.
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(sr, ColorCountStatistics.type, null);
    }

    public static ColorCountStatistics parse(XMLStreamReader sr, XmlOptions options) throws XmlException
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(sr, ColorCountStatistics.type, options);
    }

    public static ColorCountStatistics parse(Node node) throws XmlException
    {
      // Parses an existing DOM node rather than serialized text.
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(node, ColorCountStatistics.type, null);
    }

    public static ColorCountStatistics parse(Node node, XmlOptions options) throws XmlException
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(node, ColorCountStatistics.type, options);
    }

    public static ColorCountStatistics parse(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      // XMLBeans stream input, which adds XMLStreamException to the declared failures.
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(xis, ColorCountStatistics.type, null);
    }

    public static ColorCountStatistics parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
    {
      return (ColorCountStatistics) XmlBeans.getContextTypeLoader().parse(xis, ColorCountStatistics.type, options);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      // Returns a stream that checks events against this container type as they pass through.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ColorCountStatistics.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ColorCountStatistics.type, options);
    }

    /**
     * The private constructor prevents instances, so Factory stays a set of static entry points.
     */
    private Factory()
    {
    } // No instance of this class allowed
  }
}
