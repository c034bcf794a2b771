/*
 * Maps an XML integer value that carries a string "units" attribute onto a Java interface through
 * Apache XMLBeans. The static type field looks up the schema type once, from a named type system
 * reached through this interface's class loader. Every Factory method passes that same type to the
 * context type loader, so creating, parsing and stream validation all work against one schema
 * definition. Callers get instances from Factory and then read or change units either as a String
 * or through the typed XmlString view, while the integer value itself comes from the inherited
 * XmlInteger accessors.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

/**
 * The {@link DataSize} type is an integer data size with its units.
 */
public interface DataSize extends org.apache.xmlbeans.XmlInteger
{
    /**
     * Set when the interface is initialized, which the first Factory call triggers because each
     * Factory method reads this field. If the lookup throws, the Java runtime reports it as an
     * ExceptionInInitializerError at that first use, not at compile time. The system name and the
     * handle must match the schema resources that this class loader can reach.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
	org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DataSize.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle("datasize7f2dtype");

    /**
     * Gets the "units" attribute
     */
    java.lang.String getUnits();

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
	 * Creates an empty instance through the loader tied to the current thread's context class
	 * loader, with null options so the loader's defaults apply. The cast holds only because that
	 * loader builds objects of the SchemaType stored in type.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize newInstance() {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
	}

	/**
	 * Works like the no-argument form, except that the given XmlOptions replace the defaults while
	 * the instance is created.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize newInstance(org.apache.xmlbeans.XmlOptions options) {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
	}

	/**
	 * Parses XML text against this type and reports malformed input as XmlException. Parsing does
	 * not run full schema checks by itself, so call validate() on the result when conformance
	 * matters.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
	}

	/**
	 * The options tune parsing, for example where errors are collected, in place of the defaults
	 * that the one-argument form uses.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
	}

	/**
	 * Reads the file directly, so an IOException can come from opening or reading it, in addition
	 * to XmlException from the parse.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
	}

	/**
	 * Fetches the content from the URL before parsing, and any access failure arrives as
	 * IOException.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
	}

	/**
	 * Takes raw bytes and leaves character decoding to the parser, unlike the Reader form, which
	 * receives characters that are already decoded.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
	}

	/**
	 * Takes input from a StAX XMLStreamReader and, unlike the file and stream forms, declares only
	 * XmlException.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
	}

	/**
	 * Builds the bean from an existing DOM node instead of raw input, so no I/O takes place and
	 * only XmlException is declared.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
	}

	/**
	 * Accepts the XMLBeans XMLInputStream type, whose read errors arrive as its own
	 * XMLStreamException alongside XmlException.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DataSize parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DataSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
	}

	/**
	 * Returns a wrapped stream that checks the events read through it against this schema type, so
	 * a caller can validate while streaming instead of building a bean first.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
	}

	private Factory() {} // No instance of this class allowed
    }
}
