/*
 * Binds an XML element or document that carries one optional lineHeight attribute, exposed both as
 * a plain Java String and as the ttmlDatatype LineHeight schema object. A single static type field
 * names the schema type. Each method of the nested Factory gives that type to the context type
 * loader to create, parse or validate content. Work starts with a Factory call that returns an
 * empty or parsed instance, followed by the accessors declared here. Use isSetLineHeight to tell
 * an absent attribute from a present one, setLineHeight or xsetLineHeight to write it, and
 * unsetLineHeight to drop it.
 */
package org.w3.ns.ttmlStyling;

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
 * Being an XmlObject, each instance also supports the general XmlBeans cursor, copy, validation
 * and save operations next to the lineHeight accessors below.
 */
public interface LineHeightAttribute extends XmlObject
{
    /**
     * Computed once at interface initialization, by finding the named type system through this
     * interface's class loader and resolving a handle inside it. Each Factory method relies on
     * this field for what it creates and validates against, so editing it affects all of them. The
     * Factory methods use the thread's context type loader, so the two lookups do not share a
     * loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( LineHeightAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("lineheighted06attrtypetype");
    
    /**
     * Gets the "lineHeight" attribute
     * @return Value of the "lineHeight" attribute
     */
    java.lang.String getLineHeight();
    
    /**
     * Gets (as xml) the "lineHeight" attribute
     * @return Value of the "lineHeight" attribute
     */
    org.w3.ns.ttmlDatatype.LineHeight xgetLineHeight();
    
    /**
     * True if has "lineHeight" attribute
     * @return True if attribute "lineHeight" exists.
     */
    boolean isSetLineHeight();
    
    /**
     * Sets the "lineHeight" attribute
     * @param value Value for the "lineHeight" attribute to set
     */
    void setLineHeight(java.lang.String value);
    
    /**
     * Sets (as xml) the "lineHeight" attribute
     * @param value Value for the "lineHeight" attribute
     */
    void xsetLineHeight(org.w3.ns.ttmlDatatype.LineHeight value);
    
    /**
     * Removes the "lineHeight" attribute
     */
    void unsetLineHeight();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
	public static org.w3.ns.ttmlStyling.LineHeightAttribute newInstance() {
	  // Creates an empty instance of type with lineHeight unset; null options means default
	  // behaviour.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.LineHeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute newInstance( XmlOptions options) {
	  // Caller options replace the defaults used by the no-argument form.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.LineHeightAttribute.type, options);
	}
	
	/** @param xmlAsString the string value to parse */
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(java.lang.String xmlAsString) throws XmlException {
	  // Parses XML text into an instance of type; ill-formed text is reported as XmlException.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.LineHeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
	  // Passes the options on to the loader; null is equivalent to the overload above.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.LineHeightAttribute.type, options);
	}
	
	/** @param file the file from which to load an xml document */
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(File file) throws XmlException, IOException {
	  // Reads the file's content and parses it; file errors are IOException, XML errors
	  // XmlException.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.LineHeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(File file, XmlOptions options) throws XmlException, IOException {
	  // File parse with the caller's options forwarded unchanged.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.LineHeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(URL u) throws XmlException, IOException {
	  // The loader retrieves the URL content itself, so retrieval failures arrive as IOException.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.LineHeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(URL u, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.LineHeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(InputStream is) throws XmlException, IOException {
	  // Byte input leaves encoding detection to the XML parser, based on the document.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.LineHeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(InputStream is, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.LineHeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(Reader r) throws XmlException, IOException {
	  // Reader input is already characters, so the declared XML encoding plays no part in
	  // decoding.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.LineHeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(Reader r, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.LineHeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(XMLStreamReader sr) throws XmlException {
	  // Consumes StAX events from an XMLStreamReader; only XmlException is declared.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.LineHeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.LineHeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(Node node) throws XmlException {
	  // Binds an existing DOM node rather than serialized text.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.LineHeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(Node node, XmlOptions options) throws XmlException {
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.LineHeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(XMLInputStream xis) throws XmlException, XMLStreamException {
	  // Reads an XmlBeans XMLInputStream, which can additionally fail with XMLStreamException.
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.LineHeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.LineHeightAttribute parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	  return (org.w3.ns.ttmlStyling.LineHeightAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.LineHeightAttribute.type, options);
	}
	
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
	  // Returns a stream that checks the events of xis against type as they are read, without
	  // producing an instance.
	  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.LineHeightAttribute.type, null);
	}
	
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	  // Validating stream with caller options; null means the defaults used above.
	  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.LineHeightAttribute.type, options);
	}
	
	private Factory() { } // No instance of this class allowed
    }
}
