/*
 * Binds an XML element or document that carries one optional fontWeight attribute. Its value is
 * reachable either as a FontWeight.Enum constant, through get and set, or as the ttmlDatatype
 * FontWeight schema object, through xget and xset. One static type field holds the resolved schema
 * type, and each method of the nested Factory passes it to the context type loader. Instances come
 * only from Factory, either empty or parsed from one of several sources. Callers then read, write,
 * test with isSetFontWeight, or remove the attribute through the accessors declared here.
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
 * Inherits XmlObject, so beyond the fontWeight accessors each instance has the general XmlBeans
 * cursor, copy, validate and save operations.
 */
public interface FontWeightAttribute extends XmlObject
{
    /**
     * Set once during interface initialization: the named type system is loaded through this
     * interface's class loader and one handle is resolved within it. Every Factory method passes
     * this field, so what they create, parse into and validate against all follow from it. Those
     * methods use the thread's context type loader, which need not be the class loader used here.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( FontWeightAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("fontweightaf72attrtypetype");
    
    /**
     * Gets the "fontWeight" attribute
     * @return Value of the "fontWeight" attribute
     */
    org.w3.ns.ttmlDatatype.FontWeight.Enum getFontWeight();
    
    /**
     * Gets (as xml) the "fontWeight" attribute
     * @return Value of the "fontWeight" attribute
     */
    org.w3.ns.ttmlDatatype.FontWeight xgetFontWeight();
    
    /**
     * True if has "fontWeight" attribute
     * @return True if attribute "fontWeight" exists.
     */
    boolean isSetFontWeight();
    
    /**
     * Sets the "fontWeight" attribute
     * @param value Value for the "fontWeight" attribute to set
     */
    void setFontWeight(org.w3.ns.ttmlDatatype.FontWeight.Enum value);
    
    /**
     * Sets (as xml) the "fontWeight" attribute
     * @param value Value for the "fontWeight" attribute
     */
    void xsetFontWeight(org.w3.ns.ttmlDatatype.FontWeight value);
    
    /**
     * Removes the "fontWeight" attribute
     */
    void unsetFontWeight();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
	public static org.w3.ns.ttmlStyling.FontWeightAttribute newInstance() {
	  // Returns an empty instance of type, with fontWeight unset until set or xset is called; null
	  // options means defaults.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.FontWeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute newInstance( XmlOptions options) {
	  // Creation governed by the caller's options instead of defaults.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.FontWeightAttribute.type, options);
	}
	
	/** @param xmlAsString the string value to parse */
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(java.lang.String xmlAsString) throws XmlException {
	  // Turns XML text into an instance of type; text that is not well-formed leads to
	  // XmlException.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.FontWeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
	  // Same parse with options; passing null matches the overload above.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.FontWeightAttribute.type, options);
	}
	
	/** @param file the file from which to load an xml document */
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(File file) throws XmlException, IOException {
	  // The loader reads the file before parsing, so read errors come as IOException and content
	  // errors as XmlException.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.FontWeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(File file, XmlOptions options) throws XmlException, IOException {
	  // File parse whose options are passed through unchanged.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.FontWeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(URL u) throws XmlException, IOException {
	  // The loader opens the URL and reads from it, so failures reaching it surface as
	  // IOException.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.FontWeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(URL u, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.FontWeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(InputStream is) throws XmlException, IOException {
	  // Bytes are given, so the XML parser decides the character encoding from the document.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.FontWeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(InputStream is, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.FontWeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(Reader r) throws XmlException, IOException {
	  // Characters are already decoded by the Reader, so the encoding in the XML declaration does
	  // not affect decoding.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.FontWeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(Reader r, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.FontWeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(XMLStreamReader sr) throws XmlException {
	  // Reads events from a StAX XMLStreamReader; only XmlException is declared here.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.FontWeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.FontWeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(Node node) throws XmlException {
	  // Binds an already built DOM node instead of parsing text.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.FontWeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(Node node, XmlOptions options) throws XmlException {
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.FontWeightAttribute.type, options);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(XMLInputStream xis) throws XmlException, XMLStreamException {
	  // Accepts an XmlBeans XMLInputStream, which may also throw XMLStreamException.
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.FontWeightAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontWeightAttribute parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	  return (org.w3.ns.ttmlStyling.FontWeightAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.FontWeightAttribute.type, options);
	}
	
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
	  // Hands back a stream over xis that checks each passing event against type rather than
	  // building an instance.
	  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.FontWeightAttribute.type, null);
	}
	
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	  // Validating form with caller options; null behaves as in the overload above.
	  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.FontWeightAttribute.type, options);
	}
	
	private Factory() { } // No instance of this class allowed
    }
}
