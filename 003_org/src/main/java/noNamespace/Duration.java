/*
 * Defines a typed XMLBeans view of an XML type whose content is a string and which also carries a
 * units string and two optional long values, milliseconds and trackDuration. Because the interface
 * extends XmlString, the text content is read and written through the inherited string methods,
 * while the three named values sit beside it. The static type field binds the interface to a
 * schema type system found through its own class loader. The nested Factory then creates or parses
 * instances against that type by way of the thread's context type loader.
 */
package noNamespace;

/**
 * The type extends a string, so its content is simple and the named values can only be XML
 * attributes, because simple content allows no child elements.
 */
public interface Duration extends org.apache.xmlbeans.XmlString {
	/**
	 * Resolved once, during interface initialisation, by loading the named type system through
	 * this interface's class loader and selecting the handle, so the schema resources must be
	 * loadable from that same class loader.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(Duration.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
			.resolveHandle("durationdefdtype");

	/**
	 * units has no isSet or unset method, so the interface treats it as always present.
	 */
	java.lang.String getUnits();

	org.apache.xmlbeans.XmlString xgetUnits();

	void setUnits(java.lang.String units);

	void xsetUnits(org.apache.xmlbeans.XmlString units);

	/**
	 * Returns a primitive long, and a long cannot be null, so call isSetMilliseconds first to
	 * learn whether the value is there before trusting the result.
	 */
	long getMilliseconds();

	org.apache.xmlbeans.XmlLong xgetMilliseconds();

	/**
	 * Reports whether milliseconds is present; unsetMilliseconds below removes it, and
	 * setMilliseconds adds it back.
	 */
	boolean isSetMilliseconds();

	void setMilliseconds(long milliseconds);

	/**
	 * XmlLong covers the full signed 64-bit range, so any Java long fits, including negative
	 * values.
	 */
	void xsetMilliseconds(org.apache.xmlbeans.XmlLong milliseconds);

	/**
	 * After this call isSetMilliseconds returns false until milliseconds is set again.
	 */
	void unsetMilliseconds();

	/**
	 * trackDuration follows the same optional pattern as milliseconds, so check isSetTrackDuration
	 * before reading the primitive long.
	 */
	long getTrackDuration();

	org.apache.xmlbeans.XmlLong xgetTrackDuration();

	boolean isSetTrackDuration();

	void setTrackDuration(long trackDuration);

	void xsetTrackDuration(org.apache.xmlbeans.XmlLong trackDuration);

	/**
	 * Removing trackDuration has no effect on milliseconds; each optional value is present or
	 * absent on its own.
	 */
	void unsetTrackDuration();
	
	/**
	 * Each helper binds its result to Duration.type by way of XmlBeans.getContextTypeLoader(), so
	 * the outcome depends on the current thread's context class loader, and each casts the
	 * loader's result to Duration.
	 */
	public static final class Factory {
		public static Duration newInstance() {
			// Passing null options means the library defaults apply.
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Duration.type, null);
		}

		public static Duration newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Duration.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static Duration parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses the text against Duration.type; parsing alone does not validate, so call
			// validate() on the result when the input must match the schema.
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, Duration.type,
					null);
		}

		public static Duration parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					Duration.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static Duration parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads the file itself, so file errors throw IOException and malformed XML throws
			// XmlException.
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, Duration.type,
					null);
		}

		public static Duration parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, Duration.type,
					options);
		}

		public static Duration parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Opens and reads the URL, so failures while fetching it surface as IOException.
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, Duration.type,
					null);
		}

		public static Duration parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, Duration.type,
					options);
		}

		public static Duration parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Because the input is bytes, the parser can take the encoding from the XML
			// declaration; the Reader overload receives characters that are already decoded.
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, Duration.type,
					null);
		}

		public static Duration parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, Duration.type,
					options);
		}

		public static Duration parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, Duration.type,
					null);
		}

		public static Duration parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, Duration.type,
					options);
		}

		public static Duration parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			// Reads from a StAX reader at the caller's current position and declares only
			// XmlException.
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, Duration.type,
					null);
		}

		public static Duration parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, Duration.type,
					options);
		}

		public static Duration parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Builds the object from an existing DOM node rather than from text.
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, Duration.type,
					null);
		}

		public static Duration parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, Duration.type,
					options);
		}

		public static Duration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Takes the XMLBeans XMLInputStream; read errors from it arrive as XMLStreamException.
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, Duration.type,
					null);
		}

		public static Duration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (Duration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, Duration.type,
					options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapper stream that checks events against Duration.type as they are read,
			// not a parsed object.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Duration.type,
					null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, Duration.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
