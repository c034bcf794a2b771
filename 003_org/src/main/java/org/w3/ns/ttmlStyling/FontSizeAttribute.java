/*
 * Binds an XML element or document that carries one optional fontSize attribute, readable and
 * writable either as a plain Java String or as the ttmlDatatype FontSize schema object. The static
 * type field ties this interface to one schema type, and every method of the nested Factory passes
 * that same type to the context type loader. Callers get instances only through Factory, either
 * empty from newInstance or filled from a parse overload. They then use the get/xget, set/xset,
 * isSet and unset accessors, checking isSet first to tell an absent attribute from a present one.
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
 * Extends XmlObject, so each instance also offers the general XmlBeans operations such as cursors,
 * copying, validation and saving, besides the fontSize accessors declared below.
 */
public interface FontSizeAttribute extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the type system is looked up by name
     * through this interface's own class loader, and a handle is then resolved inside it. Every
     * Factory method below passes this field, so changing it changes what all of them create and
     * check against. The factory methods go through the thread's context type loader, not the
     * class loader used here, so the two lookups use different loaders.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( FontSizeAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("fontsizea93battrtypetype");
    
    /**
     * Gets the "fontSize" attribute
     * @return Value of the "fontSize" attribute
     */
    java.lang.String getFontSize();
    
    /**
     * Gets (as xml) the "fontSize" attribute
     * @return Value of the "fontSize" attribute
     */
    org.w3.ns.ttmlDatatype.FontSize xgetFontSize();
    
    /**
     * True if has "fontSize" attribute
     * @return True if attribute "fontSize" exists.
     */
    boolean isSetFontSize();
    
    /**
     * Sets the "fontSize" attribute
     * @param value Value for the "fontSize" attribute to set
     */
    void setFontSize(java.lang.String value);
    
    /**
     * Sets (as xml) the "fontSize" attribute
     * @param value Value for the "fontSize" attribute
     */
    void xsetFontSize(org.w3.ns.ttmlDatatype.FontSize value);
    
    /**
     * Removes the "fontSize" attribute
     */
    void unsetFontSize();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
	/**
	 * Builds an empty instance of type with no attribute set, so isSetFontSize is false until a
	 * setter runs; null options means the loader's defaults.
	 */
	public static org.w3.ns.ttmlStyling.FontSizeAttribute newInstance() {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.FontSizeAttribute.type, null);
	}
	
	/**
	 * Same as the no-argument form, but the caller's options control how the new instance is
	 * created.
	 */
	public static org.w3.ns.ttmlStyling.FontSizeAttribute newInstance( XmlOptions options) {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().newInstance( org.w3.ns.ttmlStyling.FontSizeAttribute.type, options);
	}
	
	/** @param xmlAsString the string value to parse */
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(java.lang.String xmlAsString) throws XmlException {
	  // Parses XML text and binds the result to type; malformed input is reported as XmlException,
	  // and null options gives default parsing.
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.FontSizeAttribute.type, null);
	}
	
	/**
	 * The options are handed through unchanged to the loader's parse.
	 */
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.ns.ttmlStyling.FontSizeAttribute.type, options);
	}
	
	/** @param file the file from which to load an xml document */
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(File file) throws XmlException, IOException {
	  // Reads the file and parses it; read failures surface as IOException, kept apart from XML
	  // content errors, which surface as XmlException.
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.FontSizeAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(File file, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( file, org.w3.ns.ttmlStyling.FontSizeAttribute.type, options);
	}
	
	/**
	 * The loader opens and reads the URL itself, so network or lookup failures appear as
	 * IOException.
	 */
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(URL u) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.FontSizeAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(URL u, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( u, org.w3.ns.ttmlStyling.FontSizeAttribute.type, options);
	}
	
	/**
	 * Takes raw bytes, so the XML parser works out the character encoding from the document
	 * itself.
	 */
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(InputStream is) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.FontSizeAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(InputStream is, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( is, org.w3.ns.ttmlStyling.FontSizeAttribute.type, options);
	}
	
	/**
	 * Takes already decoded characters, so any encoding named in the XML declaration does not
	 * change how the text is read.
	 */
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(Reader r) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.FontSizeAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(Reader r, XmlOptions options) throws XmlException, IOException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( r, org.w3.ns.ttmlStyling.FontSizeAttribute.type, options);
	}
	
	/**
	 * Builds the instance from the events of a StAX reader; only XmlException is declared for this
	 * source.
	 */
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(XMLStreamReader sr) throws XmlException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.FontSizeAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.w3.ns.ttmlStyling.FontSizeAttribute.type, options);
	}
	
	/**
	 * Binds an existing DOM node to type instead of reading serialized text.
	 */
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(Node node) throws XmlException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.FontSizeAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(Node node, XmlOptions options) throws XmlException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( node, org.w3.ns.ttmlStyling.FontSizeAttribute.type, options);
	}
	
	/**
	 * Reads from an XmlBeans XMLInputStream, which may also fail with XMLStreamException.
	 */
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(XMLInputStream xis) throws XmlException, XMLStreamException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.FontSizeAttribute.type, null);
	}
	
	public static org.w3.ns.ttmlStyling.FontSizeAttribute parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	  return (org.w3.ns.ttmlStyling.FontSizeAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.w3.ns.ttmlStyling.FontSizeAttribute.type, options);
	}
	
	/**
	 * Returns a stream that passes on the events of xis while checking them against type, instead
	 * of building an instance.
	 */
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
	  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.FontSizeAttribute.type, null);
	}
	
	/**
	 * Validating form that takes options; with null, as in the overload above, defaults apply.
	 */
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
	  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.ns.ttmlStyling.FontSizeAttribute.type, options);
	}
	
	private Factory() { } // No instance of this class allowed
    }
}
