/*
 * Represents an audio description as an Apache XMLBeans object with four parts: a codec string, a
 * nested sample rate object, a non-negative channel count and a channel layout string. Each simple
 * value has two kinds of accessors: one works with Java values, and one, prefixed with x, works
 * with the XMLBeans typed object. The sample rate is a child object that a caller either sets from
 * an existing SampleRate2 or creates in place with addNewSampleRate. All Factory methods create or
 * parse instances against the SchemaType held in type, which is looked up in the same named type
 * system as the other bean interfaces here.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

import java.math.BigInteger;

/**
 * The {@link Description} type holds an audio description:
 * codec, sample rate, channel count and channel layout.
 */
public interface Description extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up through this interface's class loader when the interface is first initialized.
     * Every Factory call depends on the named schema resources being reachable from that loader,
     * and the handle must name a type inside that type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
	org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Description.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle("description0df3type");

    /**
     * Returns the codec as plain text. Nothing in this interface limits its values, so any limits
     * come only from the schema.
     */
    String getCodec();

    /**
     * Returns an XmlString instead of a Java string, so a caller can inspect or validate the value
     * as a schema type rather than as bare text.
     */
    org.apache.xmlbeans.XmlString xgetCodec();

    void setCodec(String codec);

    void xsetCodec(org.apache.xmlbeans.XmlString codec);

    /**
     * The sample rate is a structured SampleRate2 child rather than a scalar, so its parts are
     * read through that type's own accessors.
     */
    com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 getSampleRate();

    /**
     * Sets the sample rate from a SampleRate2 the caller already holds. When there is none yet,
     * use addNewSampleRate below.
     */
    void setSampleRate(com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 sampleRate);

    /**
     * Creates an empty SampleRate2 as this description's sample rate and returns it, so the caller
     * can fill it in directly instead of building one separately.
     */
    com.apple.jingle.leghorn.audio.caf.beans.SampleRate2 addNewSampleRate();

    /**
     * BigInteger lets the count go beyond the range of int or long, which matches the unbounded
     * nonNegativeInteger type behind xgetChannelCount. Use intValueExact when an int is needed, so
     * that an oversized value throws instead of wrapping.
     */
    BigInteger getChannelCount();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetChannelCount();

    /**
     * The schema type here is nonNegativeInteger, so zero conforms but a value such as -1 makes
     * the document fail validate().
     */
    void setChannelCount(BigInteger channelCount);

    void xsetChannelCount(org.apache.xmlbeans.XmlNonNegativeInteger channelCount);

    /**
     * Like the codec, the channel layout is free text in this interface, and its allowed values
     * are not fixed here.
     */
    String getChannelLayout();

    org.apache.xmlbeans.XmlString xgetChannelLayout();

    void setChannelLayout(String channelLayout);

    void xsetChannelLayout(org.apache.xmlbeans.XmlString channelLayout);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
	/**
	 * Returns a description with no content. Callers set the codec, sample rate, channel count and
	 * layout afterwards, and the result conforms only once the schema's required parts are
	 * present.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.Description newInstance() {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description newInstance(org.apache.xmlbeans.XmlOptions options) {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
	}

	/**
	 * Parses XML text into a description. Malformed input ends in XmlException, and schema
	 * conformance, such as a negative channel count, is checked only through an explicit
	 * validate() call.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
	}

	/**
	 * Parses a file that the parser opens and reads itself, so file-system failures surface as
	 * IOException.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
	}

	/**
	 * Reads bytes and lets the parser pick the character encoding. The Reader form below receives
	 * characters that are already decoded instead.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
	}

	/**
	 * Parses from a StAX reader, and only XmlException is declared, because no stream or file is
	 * opened here.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
	}

	/**
	 * Turns an existing DOM node into a description without reading any external input.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.Description parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
	}

	/**
	 * Wraps the stream so that its events are checked against the description type while being
	 * read, without first building a Description object.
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
