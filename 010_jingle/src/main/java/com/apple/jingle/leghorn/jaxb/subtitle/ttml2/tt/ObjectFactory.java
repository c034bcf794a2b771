package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry for the com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt package: it declares the
 * tt document element, which unmarshals to a JAXBElement holding a TimedText, and the span and br
 * elements of mixed paragraph and span content.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _Tt_QNAME = new QName("http://www.w3.org/ns/ttml", "tt");
	private final static QName _Span_QNAME = new QName("http://www.w3.org/ns/ttml", "span");
	private final static QName _Br_QNAME = new QName("http://www.w3.org/ns/ttml", "br");

	public ObjectFactory() {
	}

	@XmlElementDecl(namespace = "http://www.w3.org/ns/ttml", name = "tt")
	public JAXBElement<TimedText> createTt(TimedText value) {
		return new JAXBElement<TimedText>(_Tt_QNAME, TimedText.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.w3.org/ns/ttml", name = "span")
	public JAXBElement<Span> createSpan(Span value) {
		return new JAXBElement<Span>(_Span_QNAME, Span.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.w3.org/ns/ttml", name = "br")
	public JAXBElement<Break> createBr(Break value) {
		return new JAXBElement<Break>(_Br_QNAME, Break.class, null, value);
	}

}
