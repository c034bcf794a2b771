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
 * Java class for ImageLayer complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ImageLayer">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="json" type="{}json_type"/>
 *         &lt;element name="image_set" type="{}ImageSet"/>
 *       &lt;/sequence>
 *       &lt;attribute name="filename" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageLayer", propOrder = { "json", "imageSet" })
public class ImageLayer {

	// json is written before image_set. filename is an attribute and so sits outside propOrder.
	@XmlElement(required = true)
	protected Json json;
	// Mapped from the snake_case element image_set. It is required in the schema, yet it is left
	// null if the element was missing, since JAXB does not validate on its own.
	@XmlElement(name = "image_set", required = true)
	protected ImageSet imageSet;
	@XmlAttribute(name = "filename")
	protected String filename;

	/**
	 * Gets the value of the json property.
	 * <p/>
	 * <p/>
	 * possible object is {@link Json }
	 */
	public Json getJson() {
		return this.json;
	}

	/**
	 * Sets the value of the json property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link Json }
	 */
	public void setJson(final Json value) {
		this.json = value;
	}

	/**
	 * Gets the value of the imageSet property.
	 * <p/>
	 * <p/>
	 * possible object is {@link ImageSet }
	 */
	public ImageSet getImageSet() {
		return this.imageSet;
	}

	/**
	 * Sets the value of the imageSet property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link ImageSet }
	 */
	public void setImageSet(final ImageSet value) {
		this.imageSet = value;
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
