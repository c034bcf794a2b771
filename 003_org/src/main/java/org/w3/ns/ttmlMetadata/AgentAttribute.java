/*
 * Models a document that carries the "agent" attribute, typed by a schema type looked up once into
 * the static type field. The attribute's value is a list. getAgent and setAgent exchange it as a
 * raw java.util.List, while xgetAgent and xsetAgent use the schema-typed
 * org.w3.ns.ttmlDatatype.Agent. isSetAgent and unsetAgent allow the attribute to be absent.
 * Factory builds empty instances or parses XML from strings, files, URLs, streams, readers, StAX
 * readers, DOM nodes and XMLInputStream sources, always passing that type to the context type
 * loader. Overloads without options pass null.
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
 * A document containing the "agent" attribute.
 */
public interface AgentAttribute extends XmlObject {
  /**
   * Looked up once, at interface initialization, through this interface's class loader. The handle
   * selects the attribute type, and each Factory method passes this same value.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      AgentAttribute.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE")
      .resolveHandle("agentddc3attrtypetype");

  /**
   * Gets the "agent" attribute as a List of values.
   */
  java.util.List getAgent();

  /**
   * Gets (as xml) the "agent" attribute
   */
  org.w3.ns.ttmlDatatype.Agent xgetAgent();

  /**
   * True if has "agent" attribute
   */
  boolean isSetAgent();

  /**
   * Sets the "agent" attribute from a List of values
   */
  void setAgent(java.util.List list);

  /**
   * Sets (as xml) the "agent" attribute
   */
  void xsetAgent(org.w3.ns.ttmlDatatype.Agent agent);

  /**
   * Unsets the "agent" attribute
   */
  void unsetAgent();

  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory {
    /**
     * A new instance starts without the agent attribute, so isSetAgent is false until setAgent or
     * xsetAgent assigns a list.
     */
    public static AgentAttribute newInstance() {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Null options behave exactly like the no-argument form, which passes null itself.
     */
    public static AgentAttribute newInstance(XmlOptions options) {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static AgentAttribute parse(String xmlAsString) throws XmlException {
      // After parsing, the attribute's value comes back from getAgent as a list. Input that is not
      // well-formed, or that this type does not accept, fails with XmlException.
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          xmlAsString,
          type,
          null);
    }

    public static AgentAttribute parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          xmlAsString,
          type,
          options);
    }

    /** @param file the file from which to load an xml document */
    public static AgentAttribute parse(File file) throws XmlException, IOException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          file,
          type,
          null);
    }

    public static AgentAttribute parse(File file, XmlOptions options) throws XmlException, IOException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          file,
          type,
          options);
    }

    /**
     * The loader fetches the URL's content itself; connection or read failures appear as
     * IOException.
     */
    public static AgentAttribute parse(URL u) throws XmlException, IOException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          u,
          type,
          null);
    }

    public static AgentAttribute parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          u,
          type,
          options);
    }

    public static AgentAttribute parse(InputStream is) throws XmlException, IOException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          is,
          type,
          null);
    }

    public static AgentAttribute parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          is,
          type,
          options);
    }

    /**
     * Here the Reader does the decoding, unlike the InputStream form, where the parser picks the
     * encoding from the document.
     */
    public static AgentAttribute parse(Reader r) throws XmlException, IOException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          r,
          type,
          null);
    }

    public static AgentAttribute parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          r,
          type,
          options);
    }

    public static AgentAttribute parse(XMLStreamReader sr) throws XmlException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          sr,
          type,
          null);
    }

    public static AgentAttribute parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          sr,
          type,
          options);
    }

    /**
     * Declares only XmlException, as the StAX form does.
     */
    public static AgentAttribute parse(Node node) throws XmlException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          node,
          type,
          null);
    }

    public static AgentAttribute parse(Node node, XmlOptions options) throws XmlException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          node,
          type,
          options);
    }

    /**
     * XMLStreamException may arise from reading the XmlBeans event stream itself.
     */
    public static AgentAttribute parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          xis,
          type,
          null);
    }

    public static AgentAttribute parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (AgentAttribute) XmlBeans.getContextTypeLoader().parse(
          xis,
          type,
          options);
    }

    /**
     * Wraps the stream so that its events are validated against the agent attribute type as they
     * are read. It returns a stream rather than an instance, so there is no cast.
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
