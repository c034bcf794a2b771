/*
 * Declares the XmlBeans view of a schema complex type with two string attributes, name and ID,
 * each of which can be read or written as a plain Java String or as an XmlString that keeps its
 * XML form. The static type field binds the interface to its compiled schema type. Every Factory
 * method passes that field to the thread's context type loader, either to create an empty instance
 * or to parse one from text, a file, a URL, a stream, a reader or a DOM node. AudioObjectDs
 * extends this interface, so its instances expose these two attributes as well.
 */
package com.apple.jingle.leghorn.audio.wav.beans;

/**
 * An XML ADMNamedObjectDs.
 *
 * This is a complex type.
 */
public interface ADMNamedObjectDs extends org.apache.xmlbeans.XmlObject {
  /**
   * This is resolved once, when the interface is first initialized, by looking up the type's
   * handle in the named compiled type system through the interface's own class loader. Every
   * Factory method hands this same SchemaType to the loader, so the objects they return can be
   * cast to this interface rather than treated as a plain XmlObject.
   */
  public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    ADMNamedObjectDs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s37BCA594BAA44BC366DC021C2CD3F9FD").resolveHandle("admnamedobjectds4686type");

  /**
   * Gets the "name" attribute.
   */
  public java.lang.String getName();

  /**
   * Gets (as xml) the "name" attribute.
   */
  public org.apache.xmlbeans.XmlString xgetName();

  /**
   * Sets the "name" attribute.
   */
  public void setName(java.lang.String name);

  /**
   * Sets (as xml) the "name" attribute.
   */
  public void xsetName(org.apache.xmlbeans.XmlString name);

  /**
   * Gets the "ID" attribute.
   */
  public java.lang.String getId();

  /**
   * Gets (as xml) the "ID" attribute.
   */
  public org.apache.xmlbeans.XmlString xgetId();

  /**
   * Sets the "ID" attribute.
   */
  public void setId(java.lang.String id);

  /**
   * Sets (as xml) the "ID" attribute.
   */
  public void xsetId(org.apache.xmlbeans.XmlString ID);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Builds an empty instance with neither attribute set; null options means the loader's
     * defaults apply. The loader is fetched from the current thread's context class loader on
     * every call.
     */
    public static ADMNamedObjectDs newInstance() {
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ADMNamedObjectDs.type, null);
    }

    public static ADMNamedObjectDs newInstance(org.apache.xmlbeans.XmlOptions options) {
      // The caller's XmlOptions go straight to the loader, so passing null here behaves like the
      // no-argument overload.
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ADMNamedObjectDs.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static ADMNamedObjectDs parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Malformed XML raises XmlException. Parsing alone does not check the content against the
      // schema, so a caller who needs that check must call validate() on the result.
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ADMNamedObjectDs.type, null);
    }

    public static ADMNamedObjectDs parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ADMNamedObjectDs.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static ADMNamedObjectDs parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The whole file is read and parsed. If the file cannot be opened or read, an IOException is
      // raised in addition to XmlException for bad XML.
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ADMNamedObjectDs.type, null);
    }

    public static ADMNamedObjectDs parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ADMNamedObjectDs.type, options);
    }

    /**
     * @param file the URL from which to load an xml document
     */
    public static ADMNamedObjectDs parse(java.net.URL file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Opens the URL and parses what it returns, so a failed fetch surfaces as an IOException.
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ADMNamedObjectDs.type, null);
    }

    public static ADMNamedObjectDs parse(java.net.URL file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ADMNamedObjectDs.type, options);
    }

    public static ADMNamedObjectDs parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Takes raw bytes and leaves character decoding to the XML parser.
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ADMNamedObjectDs.type, null);
    }

    public static ADMNamedObjectDs parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ADMNamedObjectDs.type, options);
    }

    /**
     * @param r the reader from which to load an xml document
     */
    public static ADMNamedObjectDs parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The characters arrive already decoded, so any encoding named in the XML declaration plays
      // no part.
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ADMNamedObjectDs.type, null);
    }

    public static ADMNamedObjectDs parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ADMNamedObjectDs.type, options);
    }

    public static ADMNamedObjectDs parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Builds the instance from StAX events. Unlike the file and stream overloads, it declares
      // only XmlException.
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ADMNamedObjectDs.type, null);
    }

    public static ADMNamedObjectDs parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ADMNamedObjectDs.type, options);
    }

    public static ADMNamedObjectDs parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Builds the instance from a DOM node that was already loaded elsewhere.
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ADMNamedObjectDs.type, null);
    }

    public static ADMNamedObjectDs parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ADMNamedObjectDs.type, options);
    }

    public static ADMNamedObjectDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ADMNamedObjectDs.type, null);
    }

    public static ADMNamedObjectDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ADMNamedObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ADMNamedObjectDs.type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Unlike parse, this returns no object. It wraps the given stream in another XMLInputStream
      // that checks the events against this type as the caller reads them.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ADMNamedObjectDs.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ADMNamedObjectDs.type, options);
    }

    /**
     * The constructor is private, so other classes cannot create a Factory; it only groups the
     * static methods.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
