package com.apple.jingle.leghorn.jaxb.subtitle.dcdm;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubtitleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubtitleType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;choice maxOccurs="unbounded" minOccurs="0"&gt;
 *         &lt;element ref="{}Text"/&gt;
 *         &lt;element ref="{}Image"/&gt;
 *         &lt;element name="Font" type="{}FontType"/&gt;
 *       &lt;/choice&gt;
 *       &lt;attribute name="SpotNumber" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="TimeIn" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="TimeOut" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="FadeUpTime" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="FadeDownTime" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubtitleType", propOrder = {
		"textOrImageOrFont"
})
public class SubtitleType {
	// Text, Image and Font children share one list in document order. On write, the item's class
	// picks the element name. Only TextType, ImageType and SubtitleType.Font match;
	// SubtitleReelType.SubtitleList.Font does not.
	@XmlElements({
			@XmlElement(name = "Text", type = TextType.class),
			@XmlElement(name = "Image", type = ImageType.class),
			@XmlElement(name = "Font", type = SubtitleType.Font.class)
	})
	protected List<Object> textOrImageOrFont;
	// All attributes are plain strings that are never parsed here. A null attribute is left out
	// when writing.
	@XmlAttribute(name = "SpotNumber")
	protected String spotNumber;
	// TimeIn and TimeOut are required by the schema but not checked here. Both are stored exactly
	// as given, with no time format checked and no check that TimeIn comes before TimeOut.
	@XmlAttribute(name = "TimeIn", required = true)
	protected String timeIn;
	@XmlAttribute(name = "TimeOut", required = true)
	protected String timeOut;
	// Optional fade times. Unlike TextType's attributes, the getter supplies no default, so unset
	// reads as null.
	@XmlAttribute(name = "FadeUpTime")
	protected String fadeUpTime;
	@XmlAttribute(name = "FadeDownTime")
	protected String fadeDownTime;
	
	/**
	 * Gets the value of the textOrImageOrFont property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the textOrImageOrFont property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getTextOrImageOrFont().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TextType }
	 * {@link ImageType }
	 * {@link SubtitleType.Font }
	 * 
	 * 
	 */
	public List<Object> getTextOrImageOrFont() {
		// Created on first access, so callers never get null. An empty list writes no children,
		// which the schema allows because the choice has minOccurs 0.
		if (textOrImageOrFont == null) {
			textOrImageOrFont = new ArrayList<Object>();
		}
		return this.textOrImageOrFont;
	}
	
	/**
	 * Gets the value of the spotNumber property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSpotNumber() {
		return spotNumber;
	}
	
	/**
	 * Sets the value of the spotNumber property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSpotNumber(String value) {
		this.spotNumber = value;
	}
	
	/**
	 * Gets the value of the timeIn property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTimeIn() {
		return timeIn;
	}
	
	/**
	 * Sets the value of the timeIn property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTimeIn(String value) {
		this.timeIn = value;
	}
	
	/**
	 * Gets the value of the timeOut property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTimeOut() {
		return timeOut;
	}
	
	/**
	 * Sets the value of the timeOut property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTimeOut(String value) {
		this.timeOut = value;
	}
	
	/**
	 * Gets the value of the fadeUpTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFadeUpTime() {
		return fadeUpTime;
	}
	
	/**
	 * Sets the value of the fadeUpTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFadeUpTime(String value) {
		this.fadeUpTime = value;
	}
	
	/**
	 * Gets the value of the fadeDownTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFadeDownTime() {
		return fadeDownTime;
	}
	
	/**
	 * Sets the value of the fadeDownTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFadeDownTime(String value) {
		this.fadeDownTime = value;
	}
	
	
	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{}FontType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;any processContents='lax' namespace='http://www.w3.org/1999/xhtml' maxOccurs="unbounded" minOccurs="0"/&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Font
			extends FontType {
	}
	
}
