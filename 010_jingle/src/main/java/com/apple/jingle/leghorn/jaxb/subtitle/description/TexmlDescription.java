package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}describer" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}language" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}timeScale" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}firstSampleTime" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}lastSampleTime" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}duration" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}numberOfSamples" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}forced" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}sampleCountStats" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}trackTextBox" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}textBox" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}sampleDataTextStats" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}colorCountStats" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/texml/xml}notifications" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="fileSize" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"describer",
	"language",
	"timeScale",
	"firstSampleTime",
	"lastSampleTime",
	"duration",
	"numberOfSamples",
	"forced",
	"sampleCountStats",
	"trackTextBox",
	"textBox",
	"sampleDataTextStats",
	"colorCountStats",
	"notifications"
})
@XmlRootElement(name = "texml_description", namespace = "http://jingle.apple.com/leghorn/texml/xml")
public class TexmlDescription {

	// Each element names the texml namespace explicitly. This anonymous type falls under the
	// package's subtitle namespace, so without the annotation a field would be written and
	// expected there instead. The root element is texml_description in the texml namespace.
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected DescriberInformation describer;
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected String language;
	// This document-level time scale is separate from the timeScale attribute each SampleTime
	// carries; nothing here checks that they agree.
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected BigInteger timeScale;
	// first, last and duration share the SampleTime shape of a value plus a timeScale. They are
	// not cross-checked, so duration need not equal last minus first.
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected SampleTime firstSampleTime;
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected SampleTime lastSampleTime;
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected SampleTime duration;
	// Unbounded count with no range check; null when the element is absent.
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected BigInteger numberOfSamples;
	// Boolean wrapper: an absent forced element stays null, which differs from an explicit false.
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected Boolean forced;
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected SampleCountStatistics sampleCountStats;
	// trackTextBox uses the size-only SampleBox, while textBox uses SampleTextBox, which adds x
	// and y. Swapping the types would change the XML shape.
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected SampleBox trackTextBox;
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected SampleTextBox textBox;
	// A null field omits the element. A non-null instance with no entries writes it with no
	// lineCount children.
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected TextLineStatistics sampleDataTextStats;
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected ColorCountStatistics colorCountStats;
	// Must stay in the texml namespace like its siblings, even though the same NotificationList
	// type also appears in the subtitle document.
	@XmlElement(namespace = "http://jingle.apple.com/leghorn/texml/xml")
	protected NotificationList notifications;
	// Attributes carry no namespace even on this texml root, because @XmlAttribute defaults to
	// unqualified. required here is schema metadata, and a null value is left out on marshal.
	@XmlAttribute(name = "fileSize", required = true)
	protected BigInteger fileSize;
	// Optional attribute; null omits it.
	@XmlAttribute(name = "version")
	protected String version;

	/**
	 * Gets the value of the describer property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DescriberInformation }
	 *     
	 */
	public DescriberInformation getDescriber() {
		return describer;
	}

	/**
	 * Sets the value of the describer property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DescriberInformation }
	 *     
	 */
	public void setDescriber(DescriberInformation value) {
		this.describer = value;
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
	 * Gets the value of the timeScale property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getTimeScale() {
		return timeScale;
	}

	/**
	 * Sets the value of the timeScale property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setTimeScale(BigInteger value) {
		this.timeScale = value;
	}

	/**
	 * Gets the value of the firstSampleTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SampleTime }
	 *     
	 */
	public SampleTime getFirstSampleTime() {
		return firstSampleTime;
	}

	/**
	 * Sets the value of the firstSampleTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SampleTime }
	 *     
	 */
	public void setFirstSampleTime(SampleTime value) {
		this.firstSampleTime = value;
	}

	/**
	 * Gets the value of the lastSampleTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SampleTime }
	 *     
	 */
	public SampleTime getLastSampleTime() {
		return lastSampleTime;
	}

	/**
	 * Sets the value of the lastSampleTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SampleTime }
	 *     
	 */
	public void setLastSampleTime(SampleTime value) {
		this.lastSampleTime = value;
	}

	/**
	 * Gets the value of the duration property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SampleTime }
	 *     
	 */
	public SampleTime getDuration() {
		return duration;
	}

	/**
	 * Sets the value of the duration property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SampleTime }
	 *     
	 */
	public void setDuration(SampleTime value) {
		this.duration = value;
	}

	/**
	 * Gets the value of the numberOfSamples property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getNumberOfSamples() {
		return numberOfSamples;
	}

	/**
	 * Sets the value of the numberOfSamples property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setNumberOfSamples(BigInteger value) {
		this.numberOfSamples = value;
	}

	/**
	 * Gets the value of the forced property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isForced() {
		// Returns the wrapper as stored. Unboxing it in a condition throws NullPointerException
		// when the element was absent.
		return forced;
	}

	/**
	 * Sets the value of the forced property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setForced(Boolean value) {
		this.forced = value;
	}

	/**
	 * Gets the value of the sampleCountStats property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SampleCountStatistics }
	 *     
	 */
	public SampleCountStatistics getSampleCountStats() {
		return sampleCountStats;
	}

	/**
	 * Sets the value of the sampleCountStats property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SampleCountStatistics }
	 *     
	 */
	public void setSampleCountStats(SampleCountStatistics value) {
		this.sampleCountStats = value;
	}

	/**
	 * Gets the value of the trackTextBox property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SampleBox }
	 *     
	 */
	public SampleBox getTrackTextBox() {
		return trackTextBox;
	}

	/**
	 * Sets the value of the trackTextBox property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SampleBox }
	 *     
	 */
	public void setTrackTextBox(SampleBox value) {
		this.trackTextBox = value;
	}

	/**
	 * Gets the value of the textBox property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SampleTextBox }
	 *     
	 */
	public SampleTextBox getTextBox() {
		return textBox;
	}

	/**
	 * Sets the value of the textBox property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SampleTextBox }
	 *     
	 */
	public void setTextBox(SampleTextBox value) {
		this.textBox = value;
	}

	/**
	 * Gets the value of the sampleDataTextStats property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TextLineStatistics }
	 *     
	 */
	public TextLineStatistics getSampleDataTextStats() {
		return sampleDataTextStats;
	}

	/**
	 * Sets the value of the sampleDataTextStats property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TextLineStatistics }
	 *     
	 */
	public void setSampleDataTextStats(TextLineStatistics value) {
		this.sampleDataTextStats = value;
	}

	/**
	 * Gets the value of the colorCountStats property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ColorCountStatistics }
	 *     
	 */
	public ColorCountStatistics getColorCountStats() {
		return colorCountStats;
	}

	/**
	 * Sets the value of the colorCountStats property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ColorCountStatistics }
	 *     
	 */
	public void setColorCountStats(ColorCountStatistics value) {
		this.colorCountStats = value;
	}

	/**
	 * Gets the value of the notifications property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link NotificationList }
	 *     
	 */
	public NotificationList getNotifications() {
		return notifications;
	}

	/**
	 * Sets the value of the notifications property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link NotificationList }
	 *     
	 */
	public void setNotifications(NotificationList value) {
		this.notifications = value;
	}

	/**
	 * Gets the value of the fileSize property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getFileSize() {
		return fileSize;
	}

	/**
	 * Sets the value of the fileSize property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setFileSize(BigInteger value) {
		this.fileSize = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setVersion(String value) {
		this.version = value;
	}

}
