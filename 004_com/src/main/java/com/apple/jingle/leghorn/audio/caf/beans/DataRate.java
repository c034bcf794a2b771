/*
 * Exposes a float XML value that carries a string "units" attribute as a typed XMLBeans object.
 * The schema type is resolved once, when the interface is initialized, and kept in the static type
 * field. Every Factory method hands that field to the context type loader, so the objects it
 * creates or parses are of this schema type and are cast to DataRate. The overloads without
 * options pass null options, and the parse overloads differ only in where the XML is read from.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

/**
 * An XML dataRate value with units.
 */
public interface DataRate extends org.apache.xmlbeans.XmlFloat
{
	/**
	 * The interface's Class is looked up by name only when the cached reference in
	 * DataRateClassRefs is still null, and the result is stored there for later reads. Its class
	 * loader then locates the named type system, and resolveHandle picks out this type's entry. A
	 * missing class surfaces as NoClassDefFoundError from classForName, which fails initialization
	 * of this interface and so every later use of it.
	 */
	static final org.apache.xmlbeans.SchemaType type
			= (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
			((DataRateClassRefs.dataRateClass == null)
					? (DataRateClassRefs.dataRateClass = DataRateClassRefs.classForName("com.apple.jingle.leghorn.audio.caf.beans.DataRate"))
					: DataRateClassRefs.dataRateClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle(
			"datarateec0ctype");

	/**
	 * Gets the "units" attribute
	 */
	String getUnits();

	/**
	 * Gets (as xml) the "units" attribute
	 */
	org.apache.xmlbeans.XmlString xgetUnits();

	/**
	 * Sets the "units" attribute
	 */
	void setUnits(java.lang.String units);

	/**
	 * Sets (as xml) the "units" attribute
	 */
	void xsetUnits(org.apache.xmlbeans.XmlString units);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Builds an empty instance with default behaviour, since null options are passed.
		 */
		public static DataRate newInstance()
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(DataRate.type, null);
		}

		/**
		 * Same as the no-argument form, but the given options control how the instance is created.
		 */
		public static DataRate newInstance(org.apache.xmlbeans.XmlOptions options)
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(DataRate.type, options);
		}

		/**
		 * Parses the whole string as XML of this type; malformed text surfaces as XmlException.
		 */
		public static DataRate parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, DataRate.type, null);
		}

		public static DataRate parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, DataRate.type, options);
		}

		/**
		 * Reads and parses the file, so read failures surface as IOException and XML problems as
		 * XmlException.
		 */
		public static DataRate parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, DataRate.type, null);
		}

		public static DataRate parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, DataRate.type, options);
		}

		/**
		 * Fetches the document from the URL before parsing, so connection or read errors surface
		 * as IOException.
		 */
		public static DataRate parse(java.net.URL url)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, DataRate.type, null);
		}

		public static DataRate parse(java.net.URL url, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, DataRate.type, options);
		}

		/**
		 * Parses raw bytes from the stream, leaving character decoding to the parser.
		 */
		public static DataRate parse(java.io.InputStream inputStream)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, DataRate.type, null);
		}

		public static DataRate parse(java.io.InputStream inputStream, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, DataRate.type, options);
		}

		/**
		 * Parses characters that the reader has already decoded from bytes.
		 */
		public static DataRate parse(java.io.Reader reader)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, DataRate.type, null);
		}

		public static DataRate parse(java.io.Reader reader, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, DataRate.type, options);
		}

		/**
		 * Parses from a StAX reader supplied by the caller; only XmlException is declared here,
		 * not IOException.
		 */
		public static DataRate parse(javax.xml.stream.XMLStreamReader xmlStreamReader)
				throws org.apache.xmlbeans.XmlException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, DataRate.type, null);
		}

		public static DataRate parse(javax.xml.stream.XMLStreamReader xmlStreamReader, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, DataRate.type, options);
		}

		/**
		 * Builds the typed object from an existing DOM node rather than from text.
		 */
		public static DataRate parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, DataRate.type, null);
		}

		public static DataRate parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, DataRate.type, options);
		}

		/**
		 * Parses the XMLBeans stream type, which can also raise its own XMLStreamException besides
		 * XmlException.
		 */
		public static DataRate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, DataRate.type, null);
		}

		public static DataRate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream,
		                             org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (DataRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, DataRate.type, options);
		}

		/**
		 * Returns a wrapping stream whose events are checked against this type as they are read,
		 * instead of parsing them into an object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, DataRate.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream,
		                                                                                        org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, DataRate.type, options);
		}

		/**
		 * Private so no Factory can be made; all access goes through the static methods.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
