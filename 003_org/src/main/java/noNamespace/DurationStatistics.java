/*
 * Defines a typed XMLBeans view of an XML type that holds a set of numeric summary values together
 * with a nested Factory that creates or parses instances of it. Six values, first, last, min, max,
 * mean, mode and stddev among them, are optional and each has isSet and unset methods.
 * meanDuration, totalDuration, uniform and timeScale have neither, so the interface treats them as
 * always present. Integer values use the non-negative integer schema type, and the means and
 * stddev use XmlDouble. The static type field binds the interface to a schema type system, and
 * every Factory method passes that type to the thread's context type loader.
 */
package noNamespace;

/**
 * Being an interface, it is never constructed directly; instances come from the nested Factory.
 */
public interface DurationStatistics extends org.apache.xmlbeans.XmlObject {
	/**
	 * Resolved once, when the interface is initialised, from the named type system loaded through
	 * this interface's class loader, so the schema resources must be loadable from that same class
	 * loader.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(DurationStatistics.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
			.resolveHandle("durationstatisticsd7a5type");

	/**
	 * Returns the value as a BigInteger, while xgetFirst returns it as a schema-typed
	 * XmlNonNegativeInteger that can be validated or changed in place.
	 */
	java.math.BigInteger getFirst();

	org.apache.xmlbeans.XmlNonNegativeInteger xgetFirst();

	/**
	 * Reports whether first is present; unsetFirst removes it and setFirst adds it back.
	 */
	boolean isSetFirst();

	/**
	 * xs:nonNegativeInteger allows 0 and up, so 0 is valid but -1 makes the object invalid against
	 * its schema.
	 */
	void setFirst(java.math.BigInteger first);

	void xsetFirst(org.apache.xmlbeans.XmlNonNegativeInteger first);

	void unsetFirst();

	java.math.BigInteger getLast();

	org.apache.xmlbeans.XmlNonNegativeInteger xgetLast();

	boolean isSetLast();

	void setLast(java.math.BigInteger last);

	void xsetLast(org.apache.xmlbeans.XmlNonNegativeInteger last);

	void unsetLast();

	/**
	 * min and max follow the same optional, non-negative pattern as first; nothing in this
	 * interface requires min to be no greater than max.
	 */
	java.math.BigInteger getMin();

	org.apache.xmlbeans.XmlNonNegativeInteger xgetMin();

	boolean isSetMin();

	void setMin(java.math.BigInteger min);

	void xsetMin(org.apache.xmlbeans.XmlNonNegativeInteger min);

	void unsetMin();

	java.math.BigInteger getMax();

	org.apache.xmlbeans.XmlNonNegativeInteger xgetMax();

	boolean isSetMax();

	void setMax(java.math.BigInteger max);

	void xsetMax(org.apache.xmlbeans.XmlNonNegativeInteger max);

	void unsetMax();

	/**
	 * Returns a primitive double, and a double cannot be null, so check isSetMean before reading
	 * it to tell an absent mean from a stored one.
	 */
	double getMean();

	org.apache.xmlbeans.XmlDouble xgetMean();

	boolean isSetMean();

	void setMean(double mean);

	/**
	 * XmlDouble follows xs:double, which also admits NaN and both infinities as values.
	 */
	void xsetMean(org.apache.xmlbeans.XmlDouble mean);

	void unsetMean();

	/**
	 * mode is a non-negative integer rather than a double, unlike mean and stddev.
	 */
	java.math.BigInteger getMode();

	org.apache.xmlbeans.XmlNonNegativeInteger xgetMode();

	boolean isSetMode();

	void setMode(java.math.BigInteger mode);

	void xsetMode(org.apache.xmlbeans.XmlNonNegativeInteger mode);

	void unsetMode();

	/**
	 * stddev follows the same optional double pattern as mean; check isSetStddev before trusting
	 * the primitive result.
	 */
	double getStddev();

	org.apache.xmlbeans.XmlDouble xgetStddev();

	boolean isSetStddev();

	void setStddev(double stddev);

	void xsetStddev(org.apache.xmlbeans.XmlDouble stddev);

	void unsetStddev();

	/**
	 * meanDuration has no isSet or unset method, so the interface always expects a value, unlike
	 * the optional mean above.
	 */
	double getMeanDuration();

	org.apache.xmlbeans.XmlDouble xgetMeanDuration();

	void setMeanDuration(double meanDuration);

	void xsetMeanDuration(org.apache.xmlbeans.XmlDouble meanDuration);

	/**
	 * totalDuration is required and non-negative, so 0 is allowed but a negative BigInteger is out
	 * of range.
	 */
	java.math.BigInteger getTotalDuration();

	org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalDuration();

	void setTotalDuration(java.math.BigInteger totalDuration);

	void xsetTotalDuration(org.apache.xmlbeans.XmlNonNegativeInteger totalDuration);

	/**
	 * This boolean getter is named getUniform rather than isUniform; it has no isSet method, so a
	 * value is always expected.
	 */
	boolean getUniform();

	org.apache.xmlbeans.XmlBoolean xgetUniform();

	void setUniform(boolean uniform);

	void xsetUniform(org.apache.xmlbeans.XmlBoolean uniform);

	/**
	 * timeScale is required and non-negative, with the same range rule as totalDuration.
	 */
	java.math.BigInteger getTimeScale();

	org.apache.xmlbeans.XmlNonNegativeInteger xgetTimeScale();

	void setTimeScale(java.math.BigInteger timeScale);

	void xsetTimeScale(org.apache.xmlbeans.XmlNonNegativeInteger timeScale);
	
	/**
	 * Each helper binds its result to DurationStatistics.type through
	 * XmlBeans.getContextTypeLoader(), so the outcome depends on the current thread's context
	 * class loader, and each casts the loader's result to DurationStatistics.
	 */
	public static final class Factory {
		public static DurationStatistics newInstance() {
			// Passing null options means the library defaults apply; the overload below accepts
			// XmlOptions instead.
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(DurationStatistics.type, null);
		}

		public static DurationStatistics newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(DurationStatistics.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static DurationStatistics parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Parsing does not by itself enforce the non-negative ranges, so call validate() on
			// the result when the input must match the schema.
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					DurationStatistics.type, null);
		}

		public static DurationStatistics parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, DurationStatistics.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static DurationStatistics parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads the file itself, so file errors throw IOException and malformed XML throws
			// XmlException.
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					DurationStatistics.type, null);
		}

		public static DurationStatistics parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					DurationStatistics.type, options);
		}

		public static DurationStatistics parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Opens and reads the URL, so failures while fetching it surface as IOException.
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					DurationStatistics.type, null);
		}

		public static DurationStatistics parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					DurationStatistics.type, options);
		}

		public static DurationStatistics parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Because the input is bytes, the parser can take the encoding from the XML
			// declaration; the Reader overload receives characters that are already decoded.
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
					DurationStatistics.type, null);
		}

		public static DurationStatistics parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
					DurationStatistics.type, options);
		}

		public static DurationStatistics parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					DurationStatistics.type, null);
		}

		public static DurationStatistics parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					DurationStatistics.type, options);
		}

		public static DurationStatistics parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			// Reads from a StAX reader at the caller's current position and declares only
			// XmlException.
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					DurationStatistics.type, null);
		}

		public static DurationStatistics parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					DurationStatistics.type, options);
		}

		public static DurationStatistics parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Builds the object from an existing DOM node rather than from text.
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					DurationStatistics.type, null);
		}

		public static DurationStatistics parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					DurationStatistics.type, options);
		}

		public static DurationStatistics parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Takes the XMLBeans XMLInputStream; read errors from it arrive as XMLStreamException.
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					DurationStatistics.type, null);
		}

		public static DurationStatistics parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (DurationStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					DurationStatistics.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapper stream that checks events against DurationStatistics.type as they
			// are read, not a parsed object.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, DurationStatistics.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, DurationStatistics.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
