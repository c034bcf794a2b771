/*
 * Represents a whole XML document whose root is the "agent" element, as an XmlObject typed by the
 * schema type stored in the static type field. The root's content is an AgentEltype: getAgent
 * reads it, setAgent replaces it and addNewAgent creates it empty. Factory makes empty documents
 * or parses strings, files, URLs, streams, readers, StAX readers, DOM nodes and XMLInputStream
 * sources. It passes each source with that type to the context type loader and casts the result.
 * Each overload without options passes null.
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
 * A document has one root, so setAgent replaces the current agent element, while addNewAgent
 * creates an empty one to fill through the returned AgentEltype.
 */
public interface AgentDocument extends XmlObject {
  /**
   * Resolved once, on first use of the interface, from the type system found through its class
   * loader. The handle picks the agent document type, and every Factory method shares it.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      AgentDocument.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE")
      .resolveHandle("agentf611doctype");

  /**
   * Gets the "agent" element
   */
  AgentEltype getAgent();

  /**
   * Sets the "agent" element
   */
  void setAgent(AgentEltype agent);

  /**
   * Appends and returns a new empty "agent" element
   */
  AgentEltype addNewAgent();

  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory {
    /**
     * Starts with no agent root; getAgent has nothing to return until addNewAgent or setAgent is
     * called.
     */
    public static AgentDocument newInstance() {
      return (AgentDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static AgentDocument newInstance(XmlOptions options) {
      return (AgentDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static AgentDocument parse(String xmlAsString) throws XmlException {
      // The input must be a full XML document whose root this type accepts. If it is not, or if
      // the text is malformed, XmlException is thrown.
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          xmlAsString,
          type,
          null);
    }

    public static AgentDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          xmlAsString,
          type,
          options);
    }

    /** @param file the file from which to load an xml document */
    public static AgentDocument parse(File file) throws XmlException, IOException {
      // File access errors come back as IOException, and content errors as XmlException.
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          file,
          type,
          null);
    }

    public static AgentDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          file,
          type,
          options);
    }

    public static AgentDocument parse(URL u) throws XmlException, IOException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          u,
          type,
          null);
    }

    public static AgentDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          u,
          type,
          options);
    }

    /**
     * With byte input, the parser determines the encoding from the XML itself.
     */
    public static AgentDocument parse(InputStream is) throws XmlException, IOException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          is,
          type,
          null);
    }

    public static AgentDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          is,
          type,
          options);
    }

    /**
     * The Reader has already decoded the characters, so a declared encoding is not applied.
     */
    public static AgentDocument parse(Reader r) throws XmlException, IOException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          r,
          type,
          null);
    }

    public static AgentDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          r,
          type,
          options);
    }

    /**
     * No IOException is declared for the StAX form, nor for the DOM node form below.
     */
    public static AgentDocument parse(XMLStreamReader sr) throws XmlException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          sr,
          type,
          null);
    }

    public static AgentDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          sr,
          type,
          options);
    }

    public static AgentDocument parse(Node node) throws XmlException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          node,
          type,
          null);
    }

    public static AgentDocument parse(Node node, XmlOptions options) throws XmlException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          node,
          type,
          options);
    }

    /**
     * Reading the XmlBeans event stream can itself throw XMLStreamException.
     */
    public static AgentDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          xis,
          type,
          null);
    }

    public static AgentDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (AgentDocument) XmlBeans.getContextTypeLoader().parse(
          xis,
          type,
          options);
    }

    /**
     * Returns a stream that validates its events against the agent document type as they pass; no
     * AgentDocument is created.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    /**
     * Options reach the validating stream unchanged; null matches the one-argument form.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
