/*
 * Defines a typed XMLBeans view of an XML type that holds two positive integers, instructionCount
 * and version, together with a nested Factory that creates or parses instances of it. The static
 * type field ties the interface to a schema type system found through the interface's own class
 * loader. Every Factory method hands that type to the context type loader, so each object it
 * returns is bound to this schema type. Each value can be read or written as a plain BigInteger or
 * as a schema-typed XmlPositiveInteger. Neither value has an isSet or unset method, so the
 * interface treats both as always present.
 */
package noNamespace;

/**
 * Being an interface, it is never constructed directly; instances come from the nested Factory.
 */
public interface DmixDrc extends org.apache.xmlbeans.XmlObject {
	/**
	 * Resolved once, when the interface is initialised: the named type system is loaded through
	 * this interface's class loader and the handle selects this type from it, so the schema
	 * resources must be loadable from that same class loader.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(DmixDrc.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
			.resolveHandle("dmixdrce5b7type");

	/**
	 * Returns the value as a BigInteger, while xgetInstructionCount returns the same value as a
	 * schema-typed object that can be validated or changed in place.
	 */
	java.math.BigInteger getInstructionCount();

	org.apache.xmlbeans.XmlPositiveInteger xgetInstructionCount();

	/**
	 * xs:positiveInteger allows only 1 and up, so passing 0 or a negative BigInteger makes the
	 * object invalid against its schema.
	 */
	void setInstructionCount(java.math.BigInteger instructionCount);

	/**
	 * Takes the value from an XmlPositiveInteger, which already carries the schema type, instead
	 * of from a raw BigInteger.
	 */
	void xsetInstructionCount(org.apache.xmlbeans.XmlPositiveInteger instructionCount);

	/**
	 * Follows the same get, xget, set and xset pattern as instructionCount and has the same range,
	 * so a version of 0 is out of range.
	 */
	java.math.BigInteger getVersion();

	org.apache.xmlbeans.XmlPositiveInteger xgetVersion();

	void setVersion(java.math.BigInteger version);

	void xsetVersion(org.apache.xmlbeans.XmlPositiveInteger version);
	
	/**
	 * Every helper calls XmlBeans.getContextTypeLoader(), so the result depends on the current
	 * thread's context class loader, and each one casts the loader's result to DmixDrc.
	 */
	public static final class Factory {
		/**
		 * Passing null options means the library defaults apply; the overload below accepts
		 * XmlOptions instead.
		 */
		public static DmixDrc newInstance() {
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(DmixDrc.type, null);
		}

		public static DmixDrc newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(DmixDrc.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static DmixDrc parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parsing does not by itself check the positive-integer rule, so call validate() on
			// the result when the input must match the schema.
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, DmixDrc.type, null);
		}

		public static DmixDrc parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, DmixDrc.type,
					options);
		}

		/** @param file the file from which to load an xml document */
		public static DmixDrc parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads the file itself, so it can throw IOException for file errors as well as
			// XmlException for malformed XML.
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, DmixDrc.type, null);
		}

		public static DmixDrc parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, DmixDrc.type, options);
		}

		public static DmixDrc parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Opens and reads the URL, so failures while fetching it surface as IOException.
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, DmixDrc.type, null);
		}

		public static DmixDrc parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, DmixDrc.type, options);
		}

		public static DmixDrc parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Because the input is bytes, the parser can take the character encoding from the XML
			// declaration; with the Reader overload the characters are already decoded.
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, DmixDrc.type, null);
		}

		public static DmixDrc parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, DmixDrc.type, options);
		}

		public static DmixDrc parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, DmixDrc.type, null);
		}

		public static DmixDrc parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, DmixDrc.type, options);
		}

		public static DmixDrc parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// Reads from a StAX reader at the caller's current position and declares only
			// XmlException.
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, DmixDrc.type, null);
		}

		public static DmixDrc parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, DmixDrc.type, options);
		}

		public static DmixDrc parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Builds the object from an existing DOM node rather than from text.
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, DmixDrc.type, null);
		}

		public static DmixDrc parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, DmixDrc.type, options);
		}

		public static DmixDrc parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Takes the XMLBeans XMLInputStream; read errors from it arrive as XMLStreamException.
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, DmixDrc.type, null);
		}

		public static DmixDrc parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (DmixDrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, DmixDrc.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapper stream that checks the events of xis against DmixDrc.type as they
			// are read, instead of returning a parsed object.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DmixDrc.type,
					null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DmixDrc.type,
					options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
