/*
 * Wraps a whole XML document whose root is the "actor" element, as an XmlBeans XmlObject typed by
 * the schema type held in the static type field. The root's content is an ActorEltype, reached
 * through getActor, setActor and addNewActor. Factory creates empty documents or parses XML from
 * strings, files, URLs, byte and character streams, StAX readers, DOM nodes and XMLInputStream
 * sources. Each of these paths hands the source and that same type to the context type loader and
 * casts the result. Every overload without options passes null, so the loader's defaults apply.
 */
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
 * Obtain instances through Factory. A document has one root, so setActor replaces the current
 * actor, and addNewActor creates an empty one whose attributes are then set on the returned
 * ActorEltype.
 */
public interface ActorDocument extends XmlObject {
  /**
   * Resolved once, when the interface is first initialized, from the type system found through
   * this interface's class loader. If that system cannot be found, the interface fails to
   * initialize. Every Factory method passes this value, so results carry the actor document type.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      ActorDocument.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE")
      .resolveHandle("actora921doctype");

  /**
   * Gets the "actor" element
   */
  ActorEltype getActor();

  /**
   * Sets the "actor" element
   */
  void setActor(ActorEltype actor);

  /**
   * Appends and returns a new empty "actor" element
   */
  ActorEltype addNewActor();

  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory {
    /**
     * The new document has no actor root yet; add one with addNewActor or setActor before it holds
     * any content.
     */
    public static ActorDocument newInstance() {
      return (ActorDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Options go to the loader unchanged; null gives the same result as the no-argument form.
     */
    public static ActorDocument newInstance(XmlOptions options) {
      return (ActorDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static ActorDocument parse(String xmlAsString) throws XmlException {
      // The text must be a complete XML document. Malformed XML, or a root that this document type
      // does not accept, is reported as XmlException.
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          xmlAsString,
          type,
          null);
    }

    public static ActorDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          xmlAsString,
          type,
          options);
    }

    /** @param file the file from which to load an xml document */
    public static ActorDocument parse(File file) throws XmlException, IOException {
      // Problems reading the file surface as IOException, separate from content problems, which
      // are reported as XmlException.
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          file,
          type,
          null);
    }

    public static ActorDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          file,
          type,
          options);
    }

    public static ActorDocument parse(URL u) throws XmlException, IOException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          u,
          type,
          null);
    }

    public static ActorDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          u,
          type,
          options);
    }

    /**
     * With byte input, the XML parser takes the character encoding from the document itself.
     */
    public static ActorDocument parse(InputStream is) throws XmlException, IOException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          is,
          type,
          null);
    }

    public static ActorDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          is,
          type,
          options);
    }

    /**
     * The Reader has already decoded the characters, so an encoding declared in the XML does not
     * change how they are read.
     */
    public static ActorDocument parse(Reader r) throws XmlException, IOException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          r,
          type,
          null);
    }

    public static ActorDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          r,
          type,
          options);
    }

    /**
     * Unlike the file, URL and stream forms, no IOException is declared here; the same holds for
     * the DOM node form.
     */
    public static ActorDocument parse(XMLStreamReader sr) throws XmlException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          sr,
          type,
          null);
    }

    public static ActorDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          sr,
          type,
          options);
    }

    public static ActorDocument parse(Node node) throws XmlException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          node,
          type,
          null);
    }

    public static ActorDocument parse(Node node, XmlOptions options) throws XmlException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          node,
          type,
          options);
    }

    public static ActorDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          xis,
          type,
          null);
    }

    public static ActorDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (ActorDocument) XmlBeans.getContextTypeLoader().parse(
          xis,
          type,
          options);
    }

    /**
     * Returns a stream whose events are checked against the actor document type as they are read.
     * No document is built, so there is no cast.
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
