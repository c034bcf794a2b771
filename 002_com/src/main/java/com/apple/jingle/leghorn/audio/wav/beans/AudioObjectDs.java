/*
 * Extends the named-object type with two more string attributes, startTime and duration. An
 * instance therefore carries name, ID, startTime and duration, and each can be set as a Java
 * String or as an XmlString. The accessors declared here deal only in strings, with no conversion
 * to numeric or time values. The static type field ties the interface to its compiled schema type.
 * The nested Factory uses that field to create or parse instances through the thread's context
 * type loader, and ADMDataDs reaches objects of this type through the AudioObjectsDs container.
 */
package com.apple.jingle.leghorn.audio.wav.beans;

/**
 * An XML AudioObjectDs.
 *
 * This is a complex type.
 */
public interface AudioObjectDs extends ADMNamedObjectDs {
  /**
   * This comes from the same compiled type system as ADMNamedObjectDs but under its own handle.
   * Because the interface extends ADMNamedObjectDs, any instance built with this type can also be
   * handled through the parent interface.
   */
  public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    AudioObjectDs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s37BCA594BAA44BC366DC021C2CD3F9FD").resolveHandle("audioobjectdsba3btype");

  /**
   * Gets the "startTime" attribute.
   */
  public java.lang.String getStartTime();

  /**
   * Gets (as xml) the "startTime" attribute.
   */
  public org.apache.xmlbeans.XmlString xgetStartTime();

  /**
   * Sets the "startTime" attribute.
   */
  public void setStartTime(java.lang.String startTime);

  /**
   * Sets (as xml) the "startTime" attribute.
   */
  public void xsetStartTime(org.apache.xmlbeans.XmlString startTime);

  /**
   * Gets the "duration" attribute.
   */
  public java.lang.String getDuration();

  /**
   * Gets (as xml) the "duration" attribute.
   */
  public org.apache.xmlbeans.XmlString xgetDuration();

  /**
   * Sets the "duration" attribute.
   */
  public void setDuration(java.lang.String duration);

  /**
   * Sets (as xml) the "duration" attribute.
   */
  public void xsetDuration(org.apache.xmlbeans.XmlString duration);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    public static AudioObjectDs newInstance() {
      // Returns an instance with all four attributes unset, including the inherited name and ID.
      // Null options select the loader defaults.
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AudioObjectDs.type, null);
    }

    public static AudioObjectDs newInstance(org.apache.xmlbeans.XmlOptions options) {
      // Forwards the caller's options to the loader unchanged; the target type stays fixed to
      // AudioObjectDs.
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AudioObjectDs.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static AudioObjectDs parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses XML text as this type and casts the result to AudioObjectDs, so the inherited name
      // and ID accessors work on it too. Bad XML raises XmlException.
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, AudioObjectDs.type, null);
    }

    public static AudioObjectDs parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, AudioObjectDs.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static AudioObjectDs parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // An unreadable file raises IOException, and malformed content raises XmlException.
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AudioObjectDs.type, null);
    }

    public static AudioObjectDs parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AudioObjectDs.type, options);
    }

    /**
     * @param file the URL from which to load an xml document
     */
    public static AudioObjectDs parse(java.net.URL file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Network or protocol failures while fetching the URL surface as IOException.
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AudioObjectDs.type, null);
    }

    public static AudioObjectDs parse(java.net.URL file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AudioObjectDs.type, options);
    }

    public static AudioObjectDs parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The stream supplies bytes, so the XML parser decides how to decode them.
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, AudioObjectDs.type, null);
    }

    public static AudioObjectDs parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, AudioObjectDs.type, options);
    }

    /**
     * @param r the reader from which to load an xml document
     */
    public static AudioObjectDs parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // A Reader supplies characters that are already decoded, so the declared encoding of the XML
      // is not applied.
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, AudioObjectDs.type, null);
    }

    public static AudioObjectDs parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, AudioObjectDs.type, options);
    }

    public static AudioObjectDs parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Declares only XmlException, because no byte or file input is opened here.
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, AudioObjectDs.type, null);
    }

    public static AudioObjectDs parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, AudioObjectDs.type, options);
    }

    public static AudioObjectDs parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Wraps content that is already held in a DOM tree instead of reading text.
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, AudioObjectDs.type, null);
    }

    public static AudioObjectDs parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, AudioObjectDs.type, options);
    }

    public static AudioObjectDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Read errors from the library's own stream type surface as XMLStreamException.
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, AudioObjectDs.type, null);
    }

    public static AudioObjectDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (AudioObjectDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, AudioObjectDs.type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Gives back a checking wrapper around the stream rather than a parsed object, so validation
      // happens as the caller reads events through it.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AudioObjectDs.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AudioObjectDs.type, options);
    }

    /**
     * Only the static methods above are meant to be used; the private constructor means other
     * classes cannot create a Factory.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
