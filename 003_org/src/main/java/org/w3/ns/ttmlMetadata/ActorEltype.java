package org.w3.ns.ttmlMetadata;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The type of the "actor" element.
 *
 * This is a complex type.
 */
public interface ActorEltype extends XmlObject {
  /**
   * Attribute rules taken from the accessor types below. "id" is an XmlID, so its value must be
   * unique among all IDs in the document. "agent" is an XmlIDREF, so it must equal the id of some
   * element in the same document; a schema validation pass checks both rules. "space" only takes
   * the enumerated values of SpaceAttribute.Space. "id", "lang" and "space" each come with an
   * isSet/unset pair and may be absent. "agent" has no such pair, so this interface can replace
   * its value but cannot remove it. Like the other types, this constant is resolved through this
   * interface's class loader, and the type-system name and handle must match the compiled schema
   * binaries.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      ActorEltype.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE")
      .resolveHandle("actoreltype1d7atype");

  /**
   * Gets the "id" attribute
   */
  java.lang.String getId();

  /**
   * Gets (as xml) the "id" attribute
   */
  org.apache.xmlbeans.XmlID xgetId();

  /**
   * True if has "id" attribute
   */
  boolean isSetId();

  /**
   * Sets the "id" attribute
   */
  void setId(java.lang.String id);

  /**
   * Sets (as xml) the "id" attribute
   */
  void xsetId(org.apache.xmlbeans.XmlID id);

  /**
   * Unsets the "id" attribute
   */
  void unsetId();

  /**
   * Gets the "lang" attribute
   */
  java.lang.String getLang();

  /**
   * Gets (as xml) the "lang" attribute
   */
  org.apache.xmlbeans.XmlLanguage xgetLang();

  /**
   * True if has "lang" attribute
   */
  boolean isSetLang();

  /**
   * Sets the "lang" attribute
   */
  void setLang(java.lang.String lang);

  /**
   * Sets (as xml) the "lang" attribute
   */
  void xsetLang(org.apache.xmlbeans.XmlLanguage lang);

  /**
   * Unsets the "lang" attribute
   */
  void unsetLang();

  /**
   * Gets the "space" attribute
   */
  org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum getSpace();

  /**
   * Gets (as xml) the "space" attribute
   */
  org.w3.xml.x1998.namespace.SpaceAttribute.Space xgetSpace();

  /**
   * True if has "space" attribute
   */
  boolean isSetSpace();

  /**
   * Sets the "space" attribute
   */
  void setSpace(org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum space);

  /**
   * Sets (as xml) the "space" attribute
   */
  void xsetSpace(org.w3.xml.x1998.namespace.SpaceAttribute.Space space);

  /**
   * Unsets the "space" attribute
   */
  void unsetSpace();

  /**
   * Gets the "agent" attribute
   */
  java.lang.String getAgent();

  /**
   * Gets (as xml) the "agent" attribute
   */
  org.apache.xmlbeans.XmlIDREF xgetAgent();

  /**
   * Sets the "agent" attribute
   */
  void setAgent(java.lang.String agent);

  /**
   * Sets (as xml) the "agent" attribute
   */
  void xsetAgent(org.apache.xmlbeans.XmlIDREF agent);

  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory {
    /**
     * Creates a standalone instance of this type. To place it under an "actor" root, pass it to
     * ActorDocument.setActor, or build it in place with ActorDocument.addNewActor.
     */
    public static ActorEltype newInstance() {
      return (ActorEltype) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static ActorEltype newInstance(XmlOptions options) {
      return (ActorEltype) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static ActorEltype parse(String xmlAsString) throws XmlException {
      // Parsing uses the current thread's context class loader, which must see the same schema
      // binaries as the loader that resolved type. Input that is not well-formed XML throws
      // XmlException.
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          xmlAsString,
          type,
          null);
    }

    public static ActorEltype parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          xmlAsString,
          type,
          options);
    }

    /** @param file the file from which to load an xml document */
    public static ActorEltype parse(File file) throws XmlException, IOException {
      // The file, URL, InputStream and Reader variants also throw IOException when the source
      // cannot be read.
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          file,
          type,
          null);
    }

    public static ActorEltype parse(File file, XmlOptions options) throws XmlException, IOException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          file,
          type,
          options);
    }

    public static ActorEltype parse(URL u) throws XmlException, IOException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          u,
          type,
          null);
    }

    public static ActorEltype parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          u,
          type,
          options);
    }

    public static ActorEltype parse(InputStream is) throws XmlException, IOException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          is,
          type,
          null);
    }

    public static ActorEltype parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          is,
          type,
          options);
    }

    public static ActorEltype parse(Reader r) throws XmlException, IOException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          r,
          type,
          null);
    }

    public static ActorEltype parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          r,
          type,
          options);
    }

    public static ActorEltype parse(XMLStreamReader sr) throws XmlException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          sr,
          type,
          null);
    }

    public static ActorEltype parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          sr,
          type,
          options);
    }

    public static ActorEltype parse(Node node) throws XmlException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          node,
          type,
          null);
    }

    public static ActorEltype parse(Node node, XmlOptions options) throws XmlException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          node,
          type,
          options);
    }

    public static ActorEltype parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          xis,
          type,
          null);
    }

    public static ActorEltype parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (ActorEltype) XmlBeans.getContextTypeLoader().parse(
          xis,
          type,
          options);
    }

    /**
     * The returned stream checks events against this type as they are read, so errors appear while
     * the stream is consumed rather than at this call.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
