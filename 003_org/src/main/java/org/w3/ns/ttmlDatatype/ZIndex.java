/*
 * Gives typed access to a schema string value, with static helpers that create or parse it. The
 * interface takes all value access from XmlString and adds only the SchemaType, resolved by handle
 * from the same type system resource that WritingMode names. Factory passes that type to the
 * current thread's context type loader on every creation, parse or validating-stream call. It uses
 * null options when none are given and casts each result to ZIndex.
 */
package org.w3.ns.ttmlDatatype;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface ZIndex extends org.apache.xmlbeans.XmlString
{
	/**
	 * Resolved once, when the interface is initialized, through ZIndex's own class loader, and
	 * shared by every Factory method below.
	 */
	public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ZIndex.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("zindex3ab1type");

	/**
	 * Holds only static methods; the private constructor at the end stops it from being
	 * instantiated.
	 */
	public static final class Factory
	{
		public static org.w3.ns.ttmlDatatype.ZIndex newValue(java.lang.Object obj)
		{
			// Builds the value from a Java object through the schema type directly instead of
			// through the context loader.
			return (org.w3.ns.ttmlDatatype.ZIndex)type.newValue(obj);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex newInstance()
		{
			// Creates an empty value; options are null here, so the loader applies its defaults.
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex newInstance(XmlOptions options)
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(java.lang.String xmlAsString) throws XmlException
		{
			// Parses the XML text expecting this type; each parse overload differs only in its
			// input source and in whether options are given.
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(java.io.File file) throws XmlException, IOException
		{
			// The file, URL, InputStream and Reader overloads also declare IOException, because
			// they read from an external source.
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(java.io.File file, XmlOptions options) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(java.net.URL u) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(java.io.InputStream is) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(java.io.Reader r) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
		{
			// Takes a StAX reader; like the DOM overloads, it declares only XmlException.
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(org.w3c.dom.Node node) throws XmlException
		{
			// Parses an existing DOM node instead of text.
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static org.w3.ns.ttmlDatatype.ZIndex parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (org.w3.ns.ttmlDatatype.ZIndex)XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// Returns a stream that validates its events against this type while it is read.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory()
		{
		}
	}
}
