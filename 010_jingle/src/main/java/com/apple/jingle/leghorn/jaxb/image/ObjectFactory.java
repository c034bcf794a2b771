package com.apple.jingle.leghorn.jaxb.image;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * The element name has an empty namespace URI, matching the namespace given in the declaration
	 * on createImage(Image).
	 */
	private final static QName _Image_QNAME = new QName("", "image");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for this package.
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Image }
	 */
	public Image createImage() {
		return new Image();
	}

	/**
	 * Create an instance of {@link Lsr }
	 */
	public Lsr createLsr() {
		return new Lsr();
	}

	/**
	 * Create an instance of {@link Json }
	 */
	public Json createJson() {
		return new Json();
	}

	/**
	 * Create an instance of {@link ImageLayer }
	 */
	public ImageLayer createImageLayer() {
		return new ImageLayer();
	}

	/**
	 * Create an instance of {@link Height }
	 */
	public Height createHeight() {
		return new Height();
	}

	/**
	 * Create an instance of {@link Width }
	 */
	public Width createWidth() {
		return new Width();
	}

	/**
	 * Create an instance of {@link SamplePrecision }
	 */
	public SamplePrecision createSamplePrecision() {
		return new SamplePrecision();
	}

	/**
	 * Create an instance of {@link ColorSpace }
	 */
	public ColorSpace createColorSpace() {
		return new ColorSpace();
	}

	/**
	 * Create an instance of {@link AlphaChannel }
	 */
	public AlphaChannel createAlphaChannel() {
		return new AlphaChannel();
	}

	/**
	 * Create an instance of {@link ColorMap }
	 */
	public ColorMap createColorMap() {
		return new ColorMap();
	}

	/**
	 * Create an instance of {@link ImageSet }
	 */
	public ImageSet createImageSet() {
		return new ImageSet();
	}

	/**
	 * Create an instance of {@link ImageEntry }
	 */
	public ImageEntry createImageEntry() {
		return new ImageEntry();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <} {@link Image }
	 * {@code >}
	 */
	@XmlElementDecl(namespace = "", name = "image")
	public JAXBElement<Image> createImage(final Image value) {
		// Image has no @XmlRootElement, so marshalling a bare Image needs this wrapper to supply
		// the element name image. The null scope makes it a global element declaration rather than
		// one local to a parent type.
		return new JAXBElement<Image>(_Image_QNAME, Image.class, null, value);
	}

}
