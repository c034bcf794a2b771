package com.apple.jingle.leghorn.jaxb.image;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p/>
 * <p/>
 * Java class for Image complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Image">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="height" type="{}height"/>
 *         &lt;element name="width" type="{}width"/>
 *         &lt;element name="sample_precision" type="{}sample_precision"/>
 *         &lt;element name="color_space" type="{}color_space_type" minOccurs="0"/>
 *         &lt;element name="alpha_channel" type="{}alpha_channel_type" minOccurs="0"/>
 *         &lt;element name="color_map" type="{}color_map_type" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="filename" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Image", propOrder = { "height", "width", "samplePrecision",
		"colorSpace", "alphaChannel", "colorMap" })
public class Image {

	// Element order on output comes from propOrder, not from the order of these declarations.
	// Renaming a field means updating propOrder as well, or the JAXB context fails to build.
	// Marking an element required does not by itself reject input that lacks it, so the getter can
	// still return null.
	@XmlElement(required = true)
	protected Height height;
	@XmlElement(required = true)
	protected Width width;
	// XML element names are snake_case while the fields are camelCase. The name attribute is what
	// keeps the two matched on both read and write.
	@XmlElement(name = "sample_precision", required = true)
	protected SamplePrecision samplePrecision;
	// This and the next two elements are optional in the schema. Each stays null when its element
	// is absent from the document.
	@XmlElement(name = "color_space")
	protected ColorSpace colorSpace;
	@XmlElement(name = "alpha_channel")
	protected AlphaChannel alphaChannel;
	@XmlElement(name = "color_map")
	protected ColorMap colorMap;
	// This is an attribute rather than an element, so it is not listed in propOrder and does not
	// depend on the order of the child elements.
	@XmlAttribute(name = "filename")
	protected String filename;

	/**
	 * Gets the value of the height property.
	 * <p/>
	 * <p/>
	 * possible object is {@link Height }
	 */
	public Height getHeight() {
		return this.height;
	}

	/**
	 * Sets the value of the height property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link Height }
	 */
	public void setHeight(final Height value) {
		this.height = value;
	}

	/**
	 * Gets the value of the width property.
	 * <p/>
	 * <p/>
	 * possible object is {@link Width }
	 */
	public Width getWidth() {
		return this.width;
	}

	/**
	 * Sets the value of the width property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link Width }
	 */
	public void setWidth(final Width value) {
		this.width = value;
	}

	/**
	 * Gets the value of the samplePrecision property.
	 * <p/>
	 * <p/>
	 * possible object is {@link SamplePrecision }
	 */
	public SamplePrecision getSamplePrecision() {
		return this.samplePrecision;
	}

	/**
	 * Sets the value of the samplePrecision property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link SamplePrecision }
	 */
	public void setSamplePrecision(final SamplePrecision value) {
		this.samplePrecision = value;
	}

	/**
	 * Gets the value of the colorSpace property.
	 * <p/>
	 * <p/>
	 * possible object is {@link ColorSpace }
	 */
	public ColorSpace getColorSpace() {
		return this.colorSpace;
	}

	/**
	 * Sets the value of the colorSpace property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link ColorSpace }
	 */
	public void setColorSpace(final ColorSpace value) {
		this.colorSpace = value;
	}

	/**
	 * Gets the value of the alphaChannel property.
	 * <p/>
	 * <p/>
	 * possible object is {@link AlphaChannel }
	 */
	public AlphaChannel getAlphaChannel() {
		return this.alphaChannel;
	}

	/**
	 * Sets the value of the alphaChannel property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link AlphaChannel }
	 */
	public void setAlphaChannel(final AlphaChannel value) {
		this.alphaChannel = value;
	}

	/**
	 * Gets the value of the colorMap property.
	 * <p/>
	 * <p/>
	 * possible object is {@link ColorMap }
	 */
	public ColorMap getColorMap() {
		return this.colorMap;
	}

	/**
	 * Sets the value of the colorMap property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link ColorMap }
	 */
	public void setColorMap(final ColorMap value) {
		this.colorMap = value;
	}

	/**
	 * Gets the value of the filename property.
	 * <p/>
	 * <p/>
	 * possible object is {@link String }
	 */
	public String getFilename() {
		return this.filename;
	}

	/**
	 * Sets the value of the filename property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link String }
	 */
	public void setFilename(final String value) {
		this.filename = value;
	}
}
