/*
 * Binds an XML element or document that carries one optional fontStyle attribute. The value can be
 * read and written either as a constant of FontStyle.Enum or as the ttmlDatatype FontStyle schema
 * object. Every operation shares the single static type field: each method of the nested Factory
 * gives it to the context type loader to create, parse or validate content. The usual path is
 * Factory.newInstance or a parse overload first, then the accessors on the returned object.
 * isSetFontStyle shows whether the attribute is present before a read, and unsetFontStyle removes
 * it.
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
 * As an XmlObject, each instance also supports XmlBeans cursors, copying, validation and saving
 * alongside the fontStyle accessors below.
 */
public interface FontStyleAttribute extends XmlObject
{
    /**
     * Looked up when the interface is initialized, by naming the type system through this
     * interface's class loader and resolving one handle in it. All Factory methods depend on this
     * single field, so it decides what they build and validate against. The Factory calls
     * themselves use the thread's context type loader, which can differ from the class loader used
     * for this lookup.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( FontStyleAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("fontstyledaf7attrtypetype");
    
    /**
     * Gets the "fontStyle" attribute
     * @return Value of the "fontStyle" attribute
     */
    org.w3.ns.ttmlDatatype.FontStyle.Enum getFontStyle();
    
    /**
     * Gets (as xml) the "fontStyle" attribute
     * @return Value of the "fontStyle" attribute
     */
    org.w3.ns.ttmlDatatype.FontStyle xgetFontStyle();
    
    /**
     * True if has "fontStyle" attribute
     * @return True if attribute "fontStyle" exists.
     */
    boolean isSetFontStyle();
    
    /**
     * Sets the "fontStyle" attribute
     * @param value Value for the "fontStyle" attribute to set
     */
    void setFontStyle(org.w3.ns.ttmlDatatype.FontStyle.Enum value);
    
    /**
     * Sets (as xml) the "fontStyle" attribute
     * @param value Value for the "fontStyle" attribute
     */
    void xsetFontStyle(org.w3.ns.ttmlDatatype.FontStyle value);
    
    /**
     * Removes the "fontStyle" attribute
     */
    void unsetFontStyle();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
	/**
	 * Returns a new empty instance of type with fontStyle unset; the null options select the
	 * loader's defaults.
	 */
	public static org.w3.ns.ttmlStyling.FontStyleAttribute newInstance() {
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.FontStyleAttribute.type, null);
	}
	
	/**
	 * Lets the caller's options govern creation; otherwise it behaves like the overload above.
	 */
	public static org.w3.ns.ttmlStyling.FontStyleAttribute newInstance( XmlOptions options) {
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.FontStyleAttribute.type, options);
	}
	
	/** @param xmlAsString the string value to parse */
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(java.lang.String xmlAsString) throws XmlException {
	  // Parses the given XML text into an instance of type; badly formed text raises XmlException.
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.FontStyleAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
	  // Forwards the options to the loader's parse; null behaves like the one-argument form.
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.FontStyleAttribute.type, options);
	}
	
	/** @param file the file from which to load an xml document */
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(File file) throws XmlException, IOException {
	  // Reads the file and then parses it; file access problems are IOException, XML problems are
	  // XmlException.
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.FontStyleAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(File file, XmlOptions options) throws XmlException, IOException {
	  // File parse with caller options passed straight through.
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.FontStyleAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(URL u) throws XmlException, IOException {
	  // The loader fetches the URL content itself, so connection or read errors surface as
	  // IOException.
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.FontStyleAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(URL u, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.FontStyleAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(InputStream is) throws XmlException, IOException {
	  // Raw byte input, so the XML parser detects the character encoding from the content.
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.FontStyleAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(InputStream is, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.FontStyleAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(Reader r) throws XmlException, IOException {
	  // Character input is already decoded, so the parser does not apply the encoding named in the
	  // XML declaration to it.
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.FontStyleAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(Reader r, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.FontStyleAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(XMLStreamReader sr) throws XmlException {
	  // Builds from a StAX XMLStreamReader; this source declares only XmlException.
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.FontStyleAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.FontStyleAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(Node node) throws XmlException {
	  // Binds an existing DOM node rather than serialized XML.
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.FontStyleAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(Node node, XmlOptions options) throws XmlException {
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.FontStyleAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(XMLInputStream xis) throws XmlException, XMLStreamException {
	  // Source is an XmlBeans XMLInputStream, which adds XMLStreamException to the possible
	  // failures.
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.FontStyleAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontStyleAttribute parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	  return (org.w3.ns.ttmlStyling.FontStyleAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.FontStyleAttribute.type, options);
	}
	
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
	  // Wraps xis so that its events are checked against type as they pass, instead of producing a
	  // bound instance.
	  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.FontStyleAttribute.type, null);
	}
	
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	  // Same wrapping with caller options; null gives the defaults used by the overload above.
	  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.FontStyleAttribute.type, options);
	}
	
	private Factory() { } // No instance of this class allowed
    }
}
