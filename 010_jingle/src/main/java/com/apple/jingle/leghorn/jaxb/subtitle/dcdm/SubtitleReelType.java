package com.apple.jingle.leghorn.jaxb.subtitle.dcdm;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SubtitleReelType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubtitleReelType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}anyURI"/&gt;
 *         &lt;element name="ContentTitleText" type="{}UserText"/&gt;
 *         &lt;element name="AnnotationText" type="{}UserText" minOccurs="0"/&gt;
 *         &lt;element name="IssueDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="ReelNumber" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" minOccurs="0"/&gt;
 *         &lt;element name="Language" type="{http://www.w3.org/2001/XMLSchema}language" minOccurs="0"/&gt;
 *         &lt;element name="EditRate" type="{http://www.w3.org/2001/XMLSchema}integer" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="TimeCodeRate" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/&gt;
 *         &lt;element name="StartTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="LoadFont" maxOccurs="unbounded"&gt;
 *           &lt;complexType&gt;
 *             &lt;simpleContent&gt;
 *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;anyURI"&gt;
 *                 &lt;attribute name="ID" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *               &lt;/extension&gt;
 *             &lt;/simpleContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="SubtitleList"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;choice maxOccurs="unbounded"&gt;
 *                     &lt;element name="Subtitle" type="{}SubtitleType" maxOccurs="unbounded"/&gt;
 *                     &lt;element name="Font" type="{}FontType"/&gt;
 *                   &lt;/choice&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubtitleReelType", propOrder = {
		"id",
		"contentTitleText",
		"annotationText",
		"issueDate",
		"reelNumber",
		"language",
		"editRate",
		"timeCodeRate",
		"startTime",
		"loadFont",
		"subtitleList"
})
public class SubtitleReelType {
	// Fields are bound directly (FIELD access), so JAXB reads and writes them without calling the
	// accessors below. The propOrder list above fixes the order the elements are written in.
	// required = true only marks Id as mandatory in the schema. Nothing in this class checks it,
	// so id can still be null after reading or before writing.
	@XmlElement(name = "Id", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String id;
	@XmlElement(name = "ContentTitleText", required = true)
	protected UserText contentTitleText;
	// Optional. A null value means no AnnotationText element is written.
	@XmlElement(name = "AnnotationText")
	protected UserText annotationText;
	// Required like Id and also unchecked here. The calendar is written in the XML dateTime
	// lexical form, and a timezone appears only if one is set on it.
	@XmlElement(name = "IssueDate", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar issueDate;
	// BigInteger covers the schema's unbounded positiveInteger. The setter still accepts zero or
	// negative values, and nothing here rejects them.
	@XmlElement(name = "ReelNumber")
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger reelNumber;
	// When reading, the adapter trims leading and trailing whitespace and collapses inner
	// whitespace runs to one space, so "  en  " becomes "en".
	@XmlElement(name = "Language")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "language")
	protected String language;
	// With @XmlList the whole list is one EditRate element, whose text is the values separated by
	// spaces. For example, [24, 1] is written as <EditRate>24 1</EditRate> and is split back into
	// two Longs when read. Each token must fit in a long.
	@XmlList
	@XmlElement(name = "EditRate", type = Long.class)
	protected List<Long> editRate;
	// Required, but neither presence nor positivity is checked here.
	@XmlElement(name = "TimeCodeRate", required = true)
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger timeCodeRate;
	// Kept as raw text. No time format is parsed or checked.
	@XmlElement(name = "StartTime")
	protected String startTime;
	// The schema expects at least one LoadFont, but this list may be null or empty, and both write
	// no LoadFont element.
	@XmlElement(name = "LoadFont", required = true)
	protected List<LoadFont> loadFont;
	// Required container for the Subtitle and Font entries. A null value writes no SubtitleList
	// element.
	@XmlElement(name = "SubtitleList", required = true)
	protected SubtitleList subtitleList;
	
	/**
	 * Gets the value of the id property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getId() {
		return id;
	}
	
	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setId(String value) {
		this.id = value;
	}
	
	/**
	 * Gets the value of the contentTitleText property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link UserText }
	 *     
	 */
	public UserText getContentTitleText() {
		return contentTitleText;
	}
	
	/**
	 * Sets the value of the contentTitleText property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link UserText }
	 *     
	 */
	public void setContentTitleText(UserText value) {
		this.contentTitleText = value;
	}
	
	/**
	 * Gets the value of the annotationText property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link UserText }
	 *     
	 */
	public UserText getAnnotationText() {
		return annotationText;
	}
	
	/**
	 * Sets the value of the annotationText property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link UserText }
	 *     
	 */
	public void setAnnotationText(UserText value) {
		this.annotationText = value;
	}
	
	/**
	 * Gets the value of the issueDate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getIssueDate() {
		return issueDate;
	}
	
	/**
	 * Sets the value of the issueDate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setIssueDate(XMLGregorianCalendar value) {
		this.issueDate = value;
	}
	
	/**
	 * Gets the value of the reelNumber property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getReelNumber() {
		return reelNumber;
	}
	
	/**
	 * Sets the value of the reelNumber property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setReelNumber(BigInteger value) {
		this.reelNumber = value;
	}
	
	/**
	 * Gets the value of the language property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLanguage() {
		return language;
	}
	
	/**
	 * Sets the value of the language property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLanguage(String value) {
		this.language = value;
	}
	
	/**
	 * Gets the value of the editRate property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the editRate property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getEditRate().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Long }
	 * 
	 * 
	 */
	public List<Long> getEditRate() {
		// Created on first access, so callers never get null. The returned list is the stored one,
		// so adding or removing items changes what is written.
		if (editRate == null) {
			editRate = new ArrayList<Long>();
		}
		return this.editRate;
	}
	
	/**
	 * Gets the value of the timeCodeRate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getTimeCodeRate() {
		return timeCodeRate;
	}
	
	/**
	 * Sets the value of the timeCodeRate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setTimeCodeRate(BigInteger value) {
		this.timeCodeRate = value;
	}
	
	/**
	 * Gets the value of the startTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getStartTime() {
		return startTime;
	}
	
	/**
	 * Sets the value of the startTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setStartTime(String value) {
		this.startTime = value;
	}
	
	/**
	 * Gets the value of the loadFont property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the loadFont property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getLoadFont().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LoadFont }
	 * 
	 * 
	 */
	public List<LoadFont> getLoadFont() {
		// Same lazy creation as getEditRate. Adding a LoadFont to the returned list is the only
		// way to attach fonts, because there is no setter.
		if (loadFont == null) {
			loadFont = new ArrayList<LoadFont>();
		}
		return this.loadFont;
	}
	
	/**
	 * Gets the value of the subtitleList property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SubtitleList }
	 *     
	 */
	public SubtitleList getSubtitleList() {
		return subtitleList;
	}
	
	/**
	 * Sets the value of the subtitleList property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SubtitleList }
	 *     
	 */
	public void setSubtitleList(SubtitleList value) {
		this.subtitleList = value;
	}
	
	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;simpleContent&gt;
	 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;anyURI"&gt;
	 *       &lt;attribute name="ID" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
	 *     &lt;/extension&gt;
	 *   &lt;/simpleContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"value"
	})
	public static class LoadFont {
		// The anyURI element text is held as a plain String, and no URI syntax is checked.
		@XmlValue
		@XmlSchemaType(name = "anyURI")
		protected String value;
		// Written as the ID attribute and left out when null. Its accessors are getID and setID,
		// which keeps them apart from the outer class's getId and setId.
		@XmlAttribute(name = "ID")
		protected String id;
		
		/**
		 * Gets the value of the value property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String }
		 *     
		 */
		public String getValue() {
			return value;
		}
		
		/**
		 * Sets the value of the value property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *     
		 */
		public void setValue(String value) {
			this.value = value;
		}
		
		/**
		 * Gets the value of the id property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String }
		 *     
		 */
		public String getID() {
			return id;
		}
		
		/**
		 * Sets the value of the id property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *     
		 */
		public void setID(String value) {
			this.id = value;
		}
	}
	
	
	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;choice maxOccurs="unbounded"&gt;
	 *           &lt;element name="Subtitle" type="{}SubtitleType" maxOccurs="unbounded"/&gt;
	 *           &lt;element name="Font" type="{}FontType"/&gt;
	 *         &lt;/choice&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"subtitleOrFont"
	})
	public static class SubtitleList {
		// On write, each item's class picks its element name: SubtitleType is written as Subtitle,
		// and SubtitleList.Font is written as Font. Items of any other class match no entry here,
		// and that includes SubtitleType.Font. The list keeps document order, so interleaved
		// Subtitle and Font elements come back in the same sequence.
		@XmlElements({
				@XmlElement(name = "Subtitle", type = SubtitleType.class),
				@XmlElement(name = "Font", type = SubtitleReelType.SubtitleList.Font.class)
		})
		protected List<Object> subtitleOrFont;
		
		/**
		 * Gets the value of the subtitleOrFont property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the subtitleOrFont property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getSubtitleOrFont().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link SubtitleType }
		 * {@link SubtitleReelType.SubtitleList.Font }
		 * 
		 * 
		 */
		public List<Object> getSubtitleOrFont() {
			// Lazily created like the other list getters. Only SubtitleType and SubtitleList.Font
			// items map to elements.
			if (subtitleOrFont == null) {
				subtitleOrFont = new ArrayList<Object>();
			}
			return this.subtitleOrFont;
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
	
}
