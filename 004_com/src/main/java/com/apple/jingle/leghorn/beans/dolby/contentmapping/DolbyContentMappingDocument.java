/*
 * Defines the XMLBeans binding for an XML document whose root is a content-mapping element, along
 * with the type of that element. The element holds three children: a describer, a notifications
 * list and a string data value. Callers get a document from the Factory, either empty through
 * newInstance or by parsing a string, file, URL, byte stream, reader, StAX reader, DOM node or
 * XMLInputStream. They then read or build the tree through the accessors. Every Factory method
 * passes the static type field to the context type loader, so the loaded or parsed object always
 * carries that schema type. Notifications and data can be tested for and removed; the describer
 * can only be read, set or added.
 */
package com.apple.jingle.leghorn.beans.dolby.contentmapping;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one DolbyContentMapping(@http://contentmapping.dolby.beans.leghorn.jingle.apple.com) element.
 *
 * This is a complex type.
 */
public interface DolbyContentMappingDocument extends XmlObject {

  /**
   * Looks up the compiled schema type system by name through this interface's class loader and
   * resolves the document type by its handle. That type system must be reachable from the same
   * class loader.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DolbyContentMappingDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848").resolveHandle("dolbycontentmapping7e01doctype");

  /**
   * Gets the "DolbyContentMapping" element
   */
  DolbyContentMappingDocument.DolbyContentMapping getDolbyContentMapping();

  /**
   * Sets the "DolbyContentMapping" element
   */
  void setDolbyContentMapping(DolbyContentMappingDocument.DolbyContentMapping dolbyContentMapping);

  /**
   * Appends and returns a new empty "DolbyContentMapping" element
   */
  DolbyContentMappingDocument.DolbyContentMapping addNewDolbyContentMapping();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Creates a document with no root element yet; add or set the root element through the
     * document's accessors before using it.
     */
    public static DolbyContentMappingDocument newInstance() {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().newInstance(DolbyContentMappingDocument.type, null );
    }

    /**
     * Same as the no-argument overload, except that the given options reach the type loader;
     * passing null gives the defaults.
     */
    public static DolbyContentMappingDocument newInstance(XmlOptions options) {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().newInstance( DolbyContentMappingDocument.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static DolbyContentMappingDocument parse(java.lang.String xmlAsString) throws XmlException {
      // Parses the whole string as XML and binds it to the document type; malformed text or an
      // unexpected root raises XmlException rather than returning null.
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DolbyContentMappingDocument.type, null );
    }

    public static DolbyContentMappingDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DolbyContentMappingDocument.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static DolbyContentMappingDocument parse(java.io.File file) throws XmlException, IOException {
      // Reads and parses the file; read failures surface as IOException and content problems as
      // XmlException.
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( file, DolbyContentMappingDocument.type, null );
    }

    public static DolbyContentMappingDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( file, DolbyContentMappingDocument.type, options );
    }
    
    /**
     * Fetches the URL and parses the returned content, with the same two kinds of failure as the
     * file overload.
     */
    public static DolbyContentMappingDocument parse(java.net.URL u) throws XmlException, IOException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( u, DolbyContentMappingDocument.type, null );
    }

    public static DolbyContentMappingDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( u, DolbyContentMappingDocument.type, options );
    }
    
    /**
     * Parses raw bytes from the stream, so the XML declaration or parser defaults decide the
     * character encoding.
     */
    public static DolbyContentMappingDocument parse(java.io.InputStream is) throws XmlException, IOException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( is, DolbyContentMappingDocument.type, null );
    }

    public static DolbyContentMappingDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( is, DolbyContentMappingDocument.type, options );
    }

    /**
     * Parses characters that the Reader has already decoded, so the encoding in any XML
     * declaration plays no part.
     */
    public static DolbyContentMappingDocument parse(java.io.Reader r) throws XmlException, IOException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( r, DolbyContentMappingDocument.type, null );
    }

    public static DolbyContentMappingDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( r, DolbyContentMappingDocument.type, options );
    }

    /**
     * Reads from a StAX reader the caller already holds; only XmlException is declared because the
     * reader manages its own input.
     */
    public static DolbyContentMappingDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( sr, DolbyContentMappingDocument.type, null );
    }

    public static DolbyContentMappingDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( sr, DolbyContentMappingDocument.type, options );
    }

    /**
     * Binds content taken from an existing DOM node instead of from text.
     */
    public static DolbyContentMappingDocument parse(org.w3c.dom.Node node) throws XmlException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( node, DolbyContentMappingDocument.type, null );
    }

    public static DolbyContentMappingDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse( node, DolbyContentMappingDocument.type, options );
    }
    
	  /**
	   * Parses from the XMLBeans XMLInputStream, so stream errors arrive as XMLStreamException in
	   * addition to XmlException.
	   */
	  public static DolbyContentMappingDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
	  {
		  return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse(xis, DolbyContentMappingDocument.type, null);
	  }
	  
	  public static DolbyContentMappingDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
	  {
		  return (DolbyContentMappingDocument) XmlBeans.getContextTypeLoader().parse(xis, DolbyContentMappingDocument.type, options);
	  }
	  
		/**
		 * Does not build a document: it wraps the input so that events read through the returned
		 * stream are checked against the document type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
		    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DolbyContentMappingDocument.type, (XmlOptions) null );
		  }
		
		  /**
		   * Same wrapping as the overload above, with options handed to the type loader.
		   */
		  public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
		    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DolbyContentMappingDocument.type, options );
		  }
    
    private Factory() { } // No instance of this class allowed
  }

  /**
   * An XML DolbyContentMapping(@http://contentmapping.dolby.beans.leghorn.jingle.apple.com).
   *
   * This is a complex type.
   */
  public interface DolbyContentMapping extends XmlObject {

    /**
     * Resolves the nested element's own type from the same type system under a different handle;
     * this is the type the nested Factory builds, not the document type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DolbyContentMapping.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848").resolveHandle("dolbycontentmapping8148elemtype");

    /**
     * Gets the "describer" element
     */
    com.apple.jingle.leghorn.media.beans.DescriberInformation getDescriber();

    /**
     * Sets the "describer" element
     */
    void setDescriber(com.apple.jingle.leghorn.media.beans.DescriberInformation describer);

    /**
     * Appends and returns a new empty "describer" element
     */
    com.apple.jingle.leghorn.media.beans.DescriberInformation addNewDescriber();

    /**
     * Gets the "notifications" element
     */
    com.apple.jingle.leghorn.media.beans.NotificationList getNotifications();

    /**
     * True if has "notifications" element
     */
    boolean isSetNotifications();

    /**
     * Sets the "notifications" element
     */
    void setNotifications(com.apple.jingle.leghorn.media.beans.NotificationList notifications);

    /**
     * Appends and returns a new empty "notifications" element
     */
    com.apple.jingle.leghorn.media.beans.NotificationList addNewNotifications();

    /**
     * Unsets the "notifications" element
     */
    void unsetNotifications();

    /**
     * Gets the "data" element
     */
    java.lang.String getData();

    /**
     * Gets (as xml) the "data" element
     */
    org.apache.xmlbeans.XmlString xgetData();

    /**
     * True if has "data" element
     */
    boolean isSetData();

    /**
     * Sets the "data" element
     */
    void setData(java.lang.String data);

    /**
     * Sets (as xml) the "data" element
     */
    void xsetData(org.apache.xmlbeans.XmlString data);

    /**
     * Unsets the "data" element
     */
    void unsetData();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
      /**
       * Creates a standalone, empty element of the nested type, with none of its three children
       * present.
       */
      public static DolbyContentMappingDocument.DolbyContentMapping newInstance() {
        return (DolbyContentMappingDocument.DolbyContentMapping) XmlBeans.getContextTypeLoader().newInstance( DolbyContentMappingDocument.DolbyContentMapping.type, null );
      }

      /**
       * Same as the no-argument overload, but the given options are passed to the type loader.
       */
      public static DolbyContentMappingDocument.DolbyContentMapping newInstance(XmlOptions options) {
        return (DolbyContentMappingDocument.DolbyContentMapping) XmlBeans.getContextTypeLoader().newInstance( DolbyContentMappingDocument.DolbyContentMapping.type, options );
      }

      private Factory() { } // No instance of this class allowed
    }
  }
}
