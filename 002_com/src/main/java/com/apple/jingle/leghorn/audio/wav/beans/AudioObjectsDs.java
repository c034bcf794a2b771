/*
 * Defines a container type whose accessors reach one AudioObject child element. getAudioObject
 * reads that element, setAudioObject sets it, and addNewAudioObject creates an empty one that the
 * caller fills in through the AudioObjectDs setters. No count, index or array accessors are
 * declared, so through this interface a caller handles a single child. ADMDataDs exposes an
 * instance of this type as its AudioObjects element. The nested Factory creates or parses
 * standalone instances through the thread's context type loader.
 */
package com.apple.jingle.leghorn.audio.wav.beans;

/**
 * An XML AudioObjectsDs.
 *
 * This is a complex type.
 */
public interface AudioObjectsDs extends org.apache.xmlbeans.XmlObject {
  /**
   * The handle is resolved through this interface's class loader when the interface is first
   * initialized. Every Factory call below reuses the result.
   */
  public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    AudioObjectsDs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s37BCA594BAA44BC366DC021C2CD3F9FD").resolveHandle("audioobjectsds3856type");

  /**
   * Gets the "AudioObject" element.
   */
  public AudioObjectDs getAudioObject();

  /**
   * Sets the "AudioObject" element.
   */
  public void setAudioObject(AudioObjectDs audioObject);

  /**
   * Appends and returns a new empty "AudioObject" element.
   */
  public AudioObjectDs addNewAudioObject();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    public static AudioObjectsDs newInstance() {
      // Starts with no AudioObject child. A caller usually follows this with addNewAudioObject and
      // then sets that child's attributes.
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AudioObjectsDs.type, null);
    }

    public static AudioObjectsDs newInstance(org.apache.xmlbeans.XmlOptions options) {
      // Same as the no-argument form, with the caller's options forwarded unchanged.
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AudioObjectsDs.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static AudioObjectsDs parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // The parsed result is typed as AudioObjectsDs, so getAudioObject can read the nested child
      // without a further cast.
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, AudioObjectsDs.type, null);
    }

    public static AudioObjectsDs parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Options change how the text is loaded but not which type the result takes.
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, AudioObjectsDs.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static AudioObjectsDs parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // IOException covers failures opening or reading the file.
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AudioObjectsDs.type, null);
    }

    public static AudioObjectsDs parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AudioObjectsDs.type, options);
    }

    /**
     * @param file the URL from which to load an xml document
     */
    public static AudioObjectsDs parse(java.net.URL file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Fetching the URL can fail with IOException before any parsing starts.
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AudioObjectsDs.type, null);
    }

    public static AudioObjectsDs parse(java.net.URL file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AudioObjectsDs.type, options);
    }

    public static AudioObjectsDs parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Byte input, so decoding is left to the XML parser.
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, AudioObjectsDs.type, null);
    }

    public static AudioObjectsDs parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, AudioObjectsDs.type, options);
    }

    /**
     * @param r the reader from which to load an xml document
     */
    public static AudioObjectsDs parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Character input, so no decoding step takes place.
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, AudioObjectsDs.type, null);
    }

    public static AudioObjectsDs parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, AudioObjectsDs.type, options);
    }

    public static AudioObjectsDs parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // StAX input; only XmlException is declared.
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, AudioObjectsDs.type, null);
    }

    public static AudioObjectsDs parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, AudioObjectsDs.type, options);
    }

    public static AudioObjectsDs parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Builds the container from a DOM node that is already in memory.
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, AudioObjectsDs.type, null);
    }

    public static AudioObjectsDs parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, AudioObjectsDs.type, options);
    }

    public static AudioObjectsDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Adds XMLStreamException for read errors from the library stream type.
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, AudioObjectsDs.type, null);
    }

    public static AudioObjectsDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (AudioObjectsDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, AudioObjectsDs.type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a checking wrapper around the stream instead of a parsed container.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AudioObjectsDs.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same wrapper as above, with the caller's options applied to the check.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AudioObjectsDs.type, options);
    }

    /**
     * The private constructor keeps other classes from creating a Factory.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
