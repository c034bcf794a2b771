package com.apple.jingle.leghorn.jaxb.image;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p/>
 * <p/>
 * Java class for ImageEntry complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ImageEntry">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="json" type="{}json_type"/>
 *         &lt;element name="image" type="{}Image"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageEntry", propOrder = { "json", "image" })
public class ImageEntry {

	// json is written before image, per propOrder. Both are marked required, but an unmarshalled
	// entry can still have either one null, so check them before dereferencing.
	@XmlElement(required = true)
	protected Json json;
	@XmlElement(required = true)
	protected Image image;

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
	 * Gets the value of the image property.
	 * <p/>
	 * <p/>
	 * possible object is {@link Image }
	 */
	public Image getImage() {
		return this.image;
	}

	/**
	 * Sets the value of the image property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link Image }
	 */
	public void setImage(final Image value) {
		this.image = value;
	}
}
