package com.apple.jingle.leghorn.jaxb.subtitle.dcdm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TextType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TextType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;choice minOccurs="0"&gt;
 *         &lt;sequence&gt;
 *           &lt;group ref="{}contentType" minOccurs="0"/&gt;
 *           &lt;element ref="{}Rotate" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;sequence&gt;
 *           &lt;group ref="{}contentType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;sequence&gt;
 *           &lt;element ref="{}HGroup" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *       &lt;/choice&gt;
 *       &lt;attribute name="Halign" default="center"&gt;
 *         &lt;simpleType&gt;
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN"&gt;
 *             &lt;enumeration value="right"/&gt;
 *             &lt;enumeration value="left"/&gt;
 *             &lt;enumeration value="center"/&gt;
 *           &lt;/restriction&gt;
 *         &lt;/simpleType&gt;
 *       &lt;/attribute&gt;
 *       &lt;attribute name="Hposition" type="{http://www.w3.org/2001/XMLSchema}decimal" default="0" /&gt;
 *       &lt;attribute name="Valign" default="center"&gt;
 *         &lt;simpleType&gt;
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN"&gt;
 *             &lt;enumeration value="top"/&gt;
 *             &lt;enumeration value="bottom"/&gt;
 *             &lt;enumeration value="center"/&gt;
 *           &lt;/restriction&gt;
 *         &lt;/simpleType&gt;
 *       &lt;/attribute&gt;
 *       &lt;attribute name="Vposition" type="{http://www.w3.org/2001/XMLSchema}decimal" default="0" /&gt;
 *       &lt;attribute name="Direction" default="ltr"&gt;
 *         &lt;simpleType&gt;
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN"&gt;
 *             &lt;enumeration value="rtl"/&gt;
 *             &lt;enumeration value="ltr"/&gt;
 *           &lt;/restriction&gt;
 *         &lt;/simpleType&gt;
 *       &lt;/attribute&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TextType", propOrder = {
		"content"
})
public class TextType {
	// Mixed content. Runs of character data appear as String items between JAXBElement items for
	// Font, Ruby, Space, HGroup and Rotate, all in document order. These element references use
	// the package namespace, so each JAXBElement's QName must carry that namespace to match an
	// entry when written.
	@
	XmlElementRefs({
			@XmlElementRef(name = "Font", namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", type = JAXBElement.class, required = false),
			@XmlElementRef(name = "Ruby", namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", type = JAXBElement.class, required = false),
			@XmlElementRef(name = "Space", namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", type = JAXBElement.class, required = false),
			@XmlElementRef(name = "HGroup", namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", type = JAXBElement.class, required = false),
			@XmlElementRef(name = "Rotate", namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", type = JAXBElement.class, required = false)
	})
	@XmlMixed
	protected List<Serializable> content;
	// Free string. The right, left and center values listed in the schema are not enforced by the
	// setter.
	@XmlAttribute(name = "Halign")
	protected String halign;
	@XmlAttribute(name = "Hposition")
	protected BigDecimal hposition;
	@XmlAttribute(name = "Valign")
	protected String valign;
	@XmlAttribute(name = "Vposition")
	protected BigDecimal vposition;
	@XmlAttribute(name = "Direction")
	protected String direction;
	
	/**
	 * Gets the value of the content property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the content property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getContent().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement }{@code <}{@link Object }{@code >}
	 * {@link JAXBElement }{@code <}{@link FontType }{@code >}
	 * {@link JAXBElement }{@code <}{@link RubyType }{@code >}
	 * {@link JAXBElement }{@code <}{@link Empty }{@code >}
	 * {@link JAXBElement }{@code <}{@link HGroupType }{@code >}
	 * {@link JAXBElement }{@code <}{@link RotateType }{@code >}
	 * {@link String }
	 * 
	 * 
	 */
	public List<Serializable> getContent() {
		// Created on first access, so callers never get null. Text and element items are both
		// added to this same list.
		if (content == null) {
			content = new ArrayList<Serializable>();
		}
		return this.content;
	}
	
	/**
	 * Gets the value of the halign property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getHalign() {
		// A null field reads as "center", but the field itself stays null, so writing leaves the
		// Halign attribute out. Only an explicit set writes it, even when it is set to "center".
		if (halign == null) {
			return "center";
		} else {
			return halign;
		}
	}
	
	/**
	 * Sets the value of the halign property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setHalign(String value) {
		this.halign = value;
	}
	
	/**
	 * Gets the value of the hposition property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getHposition() {
		// An unset position reads as zero, while the attribute stays absent on write. Any decimal
		// is accepted, and no range is checked.
		if (hposition == null) {
			return new BigDecimal("0");
		} else {
			return hposition;
		}
	}
	
	/**
	 * Sets the value of the hposition property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setHposition(BigDecimal value) {
		this.hposition = value;
	}
	
	/**
	 * Gets the value of the valign property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getValign() {
		// Same rule as getHalign: an unset value reads as "center" and is not written.
		if (valign == null) {
			return "center";
		} else {
			return valign;
		}
	}
	
	/**
	 * Sets the value of the valign property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setValign(String value) {
		this.valign = value;
	}
	
	/**
	 * Gets the value of the vposition property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getVposition() {
		// Same rule as getHposition: an unset value reads as zero and is not written.
		if (vposition == null) {
			return new BigDecimal("0");
		} else {
			return vposition;
		}
	}
	
	/**
	 * Sets the value of the vposition property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setVposition(BigDecimal value) {
		this.vposition = value;
	}
	
	/**
	 * Gets the value of the direction property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDirection() {
		// An unset value reads as "ltr" and is not written. The setter does not limit values to
		// "rtl" or "ltr".
		if (direction == null) {
			return "ltr";
		} else {
			return direction;
		}
	}
	
	/**
	 * Sets the value of the direction property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDirection(String value) {
		this.direction = value;
	}
	
}
