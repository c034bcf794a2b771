/*
 * Holds three optional double values, ebuLoudnessRangeKey, ituLoudnessKey and
 * speechActivityPercentageKey, as an Apache XMLBeans object. Each value has a plain getter, a
 * typed XmlDouble view, a setter, an isSet check and an unset method. The plain getters return a
 * primitive double, which cannot signal absence, so callers should call isSet first and trust the
 * getter's result only when it returns true. All Factory methods build or parse instances against
 * the SchemaType stored in type, which comes from the same named type system that the other bean
 * interfaces here use.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

/**
 * The {@link DialogueAnchor} type holds optional dialogue loudness and
 * speech activity values.
 */
public interface DialogueAnchor extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface initializes. Each Factory method reads it, so the first
     * Factory call pays the lookup cost, and any failure to find the type system shows up at that
     * call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
	org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DialogueAnchor.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle("dialogueanchore556type");

    /**
     * Gets the "ebuLoudnessRangeKey" value
     */
    double getEbuLoudnessRangeKey();

    /**
     * Gets (as xml) the "ebuLoudnessRangeKey" value
     */
    org.apache.xmlbeans.XmlDouble xgetEbuLoudnessRangeKey();

    /**
     * True if "ebuLoudnessRangeKey" is set
     */
    boolean isSetEbuLoudnessRangeKey();

    /**
     * Sets the "ebuLoudnessRangeKey" value
     */
    void setEbuLoudnessRangeKey(double ebuLoudnessRangeKey);

    /**
     * Sets (as xml) the "ebuLoudnessRangeKey" value
     */
    void xsetEbuLoudnessRangeKey(org.apache.xmlbeans.XmlDouble ebuLoudnessRangeKey);

    /**
     * Unsets "ebuLoudnessRangeKey"
     */
    void unsetEbuLoudnessRangeKey();

    /**
     * Gets the "ituLoudnessKey" value
     */
    double getItuLoudnessKey();

    /**
     * Gets (as xml) the "ituLoudnessKey" value
     */
    org.apache.xmlbeans.XmlDouble xgetItuLoudnessKey();

    /**
     * True if "ituLoudnessKey" is set
     */
    boolean isSetItuLoudnessKey();

    /**
     * Sets the "ituLoudnessKey" value
     */
    void setItuLoudnessKey(double ituLoudnessKey);

    /**
     * Sets (as xml) the "ituLoudnessKey" value
     */
    void xsetItuLoudnessKey(org.apache.xmlbeans.XmlDouble ituLoudnessKey);

    /**
     * Unsets "ituLoudnessKey"
     */
    void unsetItuLoudnessKey();

    /**
     * Gets the "speechActivityPercentageKey" value
     */
    double getSpeechActivityPercentageKey();

    /**
     * Gets (as xml) the "speechActivityPercentageKey" value
     */
    org.apache.xmlbeans.XmlDouble xgetSpeechActivityPercentageKey();

    /**
     * True if "speechActivityPercentageKey" is set
     */
    boolean isSetSpeechActivityPercentageKey();

    /**
     * Sets the "speechActivityPercentageKey" value
     */
    void setSpeechActivityPercentageKey(double speechActivityPercentageKey);

    /**
     * Sets (as xml) the "speechActivityPercentageKey" value
     */
    void xsetSpeechActivityPercentageKey(org.apache.xmlbeans.XmlDouble speechActivityPercentageKey);

    /**
     * Unsets "speechActivityPercentageKey"
     */
    void unsetSpeechActivityPercentageKey();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
	/**
	 * Returns an object with no content, so a caller sets just the values it has and leaves the
	 * rest absent.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor newInstance() {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
	}

	/**
	 * Works like the no-argument form, except that the given options replace the loader's defaults
	 * while the object is built.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor newInstance(org.apache.xmlbeans.XmlOptions options) {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
	}

	/**
	 * A value missing from the XML text stays unset in the result, so the isSet checks, not the
	 * double getters, tell a caller what the input supplied. Malformed text raises XmlException.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
	}

	/**
	 * The options adjust parsing, for example how errors are reported, instead of the defaults the
	 * one-argument form uses.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
	}

	/**
	 * Opens and reads the file itself, so I/O failures come back as IOException, separate from
	 * XmlException for bad content.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
	}

	/**
	 * Fetches the URL's content before parsing, and retrieval problems arrive as IOException.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
	}

	/**
	 * Reads raw bytes and leaves detecting the character encoding to the parser.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
	}

	/**
	 * Receives characters that are already decoded. Either way, XmlDouble's lexical space includes
	 * INF, -INF and NaN, so unless the schema narrows it a parsed value may be infinite or
	 * Double.NaN, and range checks must allow for that.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
	}

	/**
	 * Parses from a StAX XMLStreamReader and declares only XmlException, because no file or stream
	 * is opened here.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
	}

	/**
	 * Builds the object from a DOM node already in memory, without reading any external input.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
	}

	/**
	 * Accepts the XMLBeans XMLInputStream, whose own XMLStreamException can be thrown next to
	 * XmlException.
	 */
	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
	}

	public static com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
	}

	/**
	 * Returns a stream that validates its events against this type as they are read, which suits a
	 * caller that only needs to check input without keeping a DialogueAnchor.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
	}

	/**
	 * Same wrapping as above, with the given options replacing the defaults during validation.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
	}

	private Factory() {} // No instance of this class allowed
    }
}
