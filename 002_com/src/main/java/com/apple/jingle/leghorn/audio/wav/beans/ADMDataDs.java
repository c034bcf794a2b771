package com.apple.jingle.leghorn.audio.wav.beans;

/**
 * An XML ADMDataDs.
 *
 * This is a complex type.
 */
public interface ADMDataDs extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, when the interface is first initialized, through this interface's own class
   * loader. Both names must match the compiled schema type system on the classpath, or the first
   * use of the interface fails with an initialization error. Every Factory method below passes
   * this value, so all of them create or parse the same schema type.
   */
  public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    ADMDataDs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s37BCA594BAA44BC366DC021C2CD3F9FD").resolveHandle("admdatads2abatype");

  /**
   * Gets the "startTimeTotal" attribute.
   */
  public java.lang.String getStartTimeTotal();

  /**
   * Gets (as xml) the "startTimeTotal" attribute.
   */
  public org.apache.xmlbeans.XmlString xgetStartTimeTotal();

  /**
   * Sets the "startTimeTotal" attribute.
   */
  public void setStartTimeTotal(java.lang.String StartTimeTotal);

  /**
   * Sets (as xml) the "startTimeTotal" attribute.
   */
  public void xsetStartTimeTotal(org.apache.xmlbeans.XmlString StartTimeTotal);

  /**
   * Gets the "endTimeTotal" attribute.
   */
  public java.lang.String getEndTimeTotal();

  /**
   * Gets (as xml) the "endTimeTotal" attribute.
   */
  public org.apache.xmlbeans.XmlString xgetEndTimeTotal();

  /**
   * Sets the "endTimeTotal" attribute.
   */
  public void setEndTimeTotal(java.lang.String EndTimeTotal);

  /**
   * Sets (as xml) the "endTimeTotal" attribute.
   */
  public void xsetEndTimeTotal(org.apache.xmlbeans.XmlString EndTimeTotal);

  /**
   * Gets the "durationTotal" attribute.
   */
  public java.lang.String getDurationTotal();

  /**
   * Gets (as xml) the "durationTotal" attribute.
   */
  public org.apache.xmlbeans.XmlString xgetDurationTotal();

  /**
   * Sets the "durationTotal" attribute.
   */
  public void setDurationTotal(java.lang.String DurationTotal);

  /**
   * Sets (as xml) the "durationTotal" attribute.
   */
  public void xsetDurationTotal(org.apache.xmlbeans.XmlString DurationTotal);

  /**
   * Gets the "ChannelAllocationCount" attribute.
   */
  public int getChannelAllocationCount();

  /**
   * Gets (as xml) the "ChannelAllocationCount" attribute.
   */
  public org.apache.xmlbeans.XmlInt xgetChannelAllocationCount();
  
  /**
   * Sets the "ChannelAllocationCount" attribute.
   */
  public void setChannelAllocationCount(int channelAllocationCount);

  /**
   * Sets (as xml) the "ChannelAllocationCount" attribute.
   */
  public void xsetChannelAllocationCount(org.apache.xmlbeans.XmlInt ChannelAllocationCount);

  /**
   * Gets the "AudioObjectCount" attribute.
   */
  public int getAudioObjectCount();

  /**
   * Gets (as xml) the "AudioObjectCount" attribute.
   */
  public org.apache.xmlbeans.XmlInt xgetAudioObjectCount();

  /**
   * Sets the "AudioObjectCount" attribute.
   */
  public void setAudioObjectCount(int audioObjectCount);

  /**
   * Sets (as xml) the "AudioObjectCount" attribute.
   */
  public void xsetAudioObjectCount(org.apache.xmlbeans.XmlInt AudioObjectCount);

  /**
   * Gets the "ChannelAllocation" element.
   */
  public ChannelAllocation getChannelAllocation();

  /**
   * True if has "ChannelAllocation" element.
   */
  public boolean isSetChannelAllocation();

  /**
   * Sets the "ChannelAllocation" element.
   */
  public void setChannelAllocation(ChannelAllocation ChannelAllocation);

  /**
   * Appends and returns a new empty "ChannelAllocation" element.
   */
  public ChannelAllocation addNewChannelAllocation();

  /**
   * Unsets the "ChannelAllocation" element.
   */
  public void unsetChannelAllocation();

  /**
   * Gets the "AudioObjects" element.
   */
  public AudioObjectsDs getAudioObjects();

  /**
   * True if has "AudioObjects" element.
   */
  public boolean isSetAudioObjects();

  /**
   * Sets the "AudioObjects" element.
   */
  public void setAudioObjects(AudioObjectsDs AudioObjects);

  /**
   * Appends and returns a new empty "AudioObjects" element.
   */
  public AudioObjectsDs addNewAudioObjects();

  /**
   * Unsets the "AudioObjects" element.
   */
  public void unsetAudioObjects();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Creates a new, empty instance of this type. ChannelAllocation and AudioObjects may be
     * absent, so check isSetChannelAllocation and isSetAudioObjects before reading them.
     */
    public static ADMDataDs newInstance() {
      // The type loader comes from the current thread's context class loader, not from the loader
      // that resolved type above, so both must see the same compiled schema.
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ADMDataDs.type, null);
    }

    /**
     * Same as newInstance(), but applies the given options; the no-argument form passes null,
     * which means default options.
     */
    public static ADMDataDs newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ADMDataDs.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static ADMDataDs parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses a complete XML text as this type, and malformed XML raises XmlException. The result
      // is cast to ADMDataDs, so a loader that returned any other type would fail here with
      // ClassCastException.
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ADMDataDs.type, null);
    }

    public static ADMDataDs parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ADMDataDs.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static ADMDataDs parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Failure to read the file raises IOException, which is kept apart from XmlException for bad
      // XML.
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ADMDataDs.type, null);
    }

    public static ADMDataDs parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ADMDataDs.type, options);
    }

    /**
     * @param file the URL from which to load an xml document
     */
    public static ADMDataDs parse(java.net.URL file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ADMDataDs.type, null);
    }

    public static ADMDataDs parse(java.net.URL file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ADMDataDs.type, options);
    }

    /**
     * Takes raw bytes, so the XML parser works out the character encoding; the Reader form below
     * takes text that is already decoded.
     */
    public static ADMDataDs parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ADMDataDs.type, null);
    }

    public static ADMDataDs parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ADMDataDs.type, options);
    }

    /**
     * @param r the reader from which to load an xml document
     */
    public static ADMDataDs parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ADMDataDs.type, null);
    }

    public static ADMDataDs parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ADMDataDs.type, options);
    }

    public static ADMDataDs parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ADMDataDs.type, null);
    }

    public static ADMDataDs parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ADMDataDs.type, options);
    }

    public static ADMDataDs parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ADMDataDs.type, null);
    }

    public static ADMDataDs parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ADMDataDs.type, options);
    }

    /**
     * Uses the XMLBeans streaming API, which can also raise its own XMLStreamException.
     */
    public static ADMDataDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ADMDataDs.type, null);
    }

    public static ADMDataDs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ADMDataDs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ADMDataDs.type, options);
    }

    /**
     * Wraps the given stream so that events read through it are checked against this type as they
     * pass.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ADMDataDs.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ADMDataDs.type, options);
    }

    /**
     * Factory holds only static methods and is never instantiated.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
