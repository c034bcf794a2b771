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
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}describer" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}ttmlVersion" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}offsetTimeCode" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}firstTimeCode" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}lastTimeCode" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}numberOfSamples" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}longestLineLength" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}longestCueBrCount" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}hasRubyExtension" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}hasVerticalExtension" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}language"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}profile" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}timeBase" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}frameRate" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}frameRateMultiplier" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}dropMode" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}markerMode" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}unicode_statistics" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}overlappingPElements" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}pElementsWithMoreThanTwoLines" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}blankPElements" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}numberOfRubyTags" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}numberOfVerticalSamples" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}subtitleDiagnostics" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}notifications" minOccurs="0"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}displayLocation" minOccurs="0"/>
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
	"ttmlVersion",
	"offsetTimeCode",
	"firstTimeCode",
	"lastTimeCode",
	"numberOfSamples",
	"longestLineLength",
	"longestCueBrCount",
	"hasRubyExtension",
	"hasVerticalExtension",
	"language",
	"profile",
	"timeBase",
	"frameRate",
	"frameRateMultiplier",
	"dropMode",
	"markerMode",
	"unicodeStatistics",
	"overlappingPElements",
	"pElementsWithMoreThanTwoLines",
	"blankPElements",
	"numberOfRubyTags",
	"numberOfVerticalSamples",
	"subtitleDiagnostics",
	"notifications",
	"displayLocation"
})
@XmlRootElement(name = "subtitle_description")
public class SubtitleDescription {

	// With FIELD access, JAXB reads and writes these fields directly and bypasses the accessors
	// below. Each unannotated field maps to an element of the same name in the package's subtitle
	// namespace, in propOrder order. Renaming a field changes its XML name, and the rename must be
	// matched in propOrder or the JAXB context fails to build.
	protected DescriberInformation describer;
	// Optional elements stay null when absent, so callers must null-check before unboxing or
	// comparing.
	protected BigInteger ttmlVersion;
	// Time codes are kept as text and never parsed here. The offset, first and last values are not
	// checked against each other.
	protected String offsetTimeCode;
	protected String firstTimeCode;
	protected String lastTimeCode;
	// Counts use BigInteger for xs:integer and carry no range check, so a negative count passes
	// through.
	protected BigInteger numberOfSamples;
	protected BigInteger longestLineLength;
	protected BigInteger longestCueBrCount;
	// Boolean wrappers rather than primitives, so an absent element stays null instead of reading
	// as false.
	protected Boolean hasRubyExtension;
	protected Boolean hasVerticalExtension;
	// The only required element. required is used for schema generation and is enforced only when
	// a Schema is set on the unmarshaller.
	@XmlElement(required = true)
	protected String language;
	protected String profile;
	// timeBase, dropMode and markerMode are free text; this class enforces no set of allowed
	// values.
	protected String timeBase;
	// frameRate is a whole number while frameRateMultiplier stays a string. Nothing here combines
	// them into an effective rate.
	protected BigInteger frameRate;
	protected String frameRateMultiplier;
	protected String dropMode;
	protected String markerMode;
	// The XML name differs from the field name, so propOrder lists unicodeStatistics while
	// documents carry unicode_statistics.
	@XmlElement(name = "unicode_statistics")
	protected UnicodeStatistics unicodeStatistics;
	protected OverlappingPElements overlappingPElements;
	// A null here omits the element. A non-null instance whose list is empty still writes an empty
	// pElementsWithMoreThanTwoLines element.
	protected PElementsWithMoreThanTwoLines pElementsWithMoreThanTwoLines;
	protected BlankPElements blankPElements;
	// These counts are independent of the hasRubyExtension and hasVerticalExtension flags; nothing
	// here keeps them consistent.
	protected BigInteger numberOfRubyTags;
	protected BigInteger numberOfVerticalSamples;
	// A container whose diagnostic items are added through its live list, since it has no setter
	// for them.
	protected SubtitleDiagnosticList subtitleDiagnostics;
	protected NotificationList notifications;
	// Last in propOrder, so it is written after every other child element.
	protected DisplayLocation displayLocation;
	// Attributes are unqualified, since the package sets only the element form. fileSize is
	// required by the schema, but a null value is simply omitted when marshalling.
	@XmlAttribute(name = "fileSize", required = true)
	protected BigInteger fileSize;
	// Optional; a null value leaves the attribute out of the output.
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
		// Returns the stored reference, so changes made through it appear in the next marshal.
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
	 * Gets the value of the ttmlVersion property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getTtmlVersion() {
		return ttmlVersion;
	}

	/**
	 * Sets the value of the ttmlVersion property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setTtmlVersion(BigInteger value) {
		this.ttmlVersion = value;
	}

	/**
	 * Gets the value of the offsetTimeCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOffsetTimeCode() {
		return offsetTimeCode;
	}

	/**
	 * Sets the value of the offsetTimeCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOffsetTimeCode(String value) {
		this.offsetTimeCode = value;
	}

	/**
	 * Gets the value of the firstTimeCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFirstTimeCode() {
		return firstTimeCode;
	}

	/**
	 * Sets the value of the firstTimeCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFirstTimeCode(String value) {
		this.firstTimeCode = value;
	}

	/**
	 * Gets the value of the lastTimeCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLastTimeCode() {
		return lastTimeCode;
	}

	/**
	 * Sets the value of the lastTimeCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLastTimeCode(String value) {
		this.lastTimeCode = value;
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
	 * Gets the value of the longestLineLength property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getLongestLineLength() {
		return longestLineLength;
	}

	/**
	 * Sets the value of the longestLineLength property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setLongestLineLength(BigInteger value) {
		this.longestLineLength = value;
	}

	/**
	 * Gets the value of the longestCueBrCount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getLongestCueBrCount() {
		return longestCueBrCount;
	}

	/**
	 * Sets the value of the longestCueBrCount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setLongestCueBrCount(BigInteger value) {
		this.longestCueBrCount = value;
	}

	/**
	 * Gets the value of the hasRubyExtension property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isHasRubyExtension() {
		// Returns the wrapper as stored, possibly null. Auto-unboxing the result in a condition
		// throws NullPointerException when the element was absent.
		return hasRubyExtension;
	}

	/**
	 * Sets the value of the hasRubyExtension property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setHasRubyExtension(Boolean value) {
		this.hasRubyExtension = value;
	}

	/**
	 * Gets the value of the hasVerticalExtension property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isHasVerticalExtension() {
		// Same null case as isHasRubyExtension: an absent element yields null, not false.
		return hasVerticalExtension;
	}

	/**
	 * Sets the value of the hasVerticalExtension property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setHasVerticalExtension(Boolean value) {
		this.hasVerticalExtension = value;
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
		// May be null for an object built in code, even though the schema requires the element.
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
	 * Gets the value of the profile property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getProfile() {
		return profile;
	}

	/**
	 * Sets the value of the profile property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setProfile(String value) {
		this.profile = value;
	}

	/**
	 * Gets the value of the timeBase property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTimeBase() {
		return timeBase;
	}

	/**
	 * Sets the value of the timeBase property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTimeBase(String value) {
		this.timeBase = value;
	}

	/**
	 * Gets the value of the frameRate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getFrameRate() {
		return frameRate;
	}

	/**
	 * Sets the value of the frameRate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setFrameRate(BigInteger value) {
		this.frameRate = value;
	}

	/**
	 * Gets the value of the frameRateMultiplier property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFrameRateMultiplier() {
		return frameRateMultiplier;
	}

	/**
	 * Sets the value of the frameRateMultiplier property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFrameRateMultiplier(String value) {
		this.frameRateMultiplier = value;
	}

	/**
	 * Gets the value of the dropMode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDropMode() {
		return dropMode;
	}

	/**
	 * Sets the value of the dropMode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDropMode(String value) {
		this.dropMode = value;
	}

	/**
	 * Gets the value of the markerMode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMarkerMode() {
		return markerMode;
	}

	/**
	 * Sets the value of the markerMode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMarkerMode(String value) {
		this.markerMode = value;
	}

	/**
	 * Gets the value of the unicodeStatistics property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link UnicodeStatistics }
	 *     
	 */
	public UnicodeStatistics getUnicodeStatistics() {
		return unicodeStatistics;
	}

	/**
	 * Sets the value of the unicodeStatistics property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link UnicodeStatistics }
	 *     
	 */
	public void setUnicodeStatistics(UnicodeStatistics value) {
		this.unicodeStatistics = value;
	}

	/**
	 * Gets the value of the overlappingPElements property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link OverlappingPElements }
	 *     
	 */
	public OverlappingPElements getOverlappingPElements() {
		return overlappingPElements;
	}

	/**
	 * Sets the value of the overlappingPElements property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link OverlappingPElements }
	 *     
	 */
	public void setOverlappingPElements(OverlappingPElements value) {
		this.overlappingPElements = value;
	}

	/**
	 * Gets the value of the pElementsWithMoreThanTwoLines property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PElementsWithMoreThanTwoLines }
	 *     
	 */
	public PElementsWithMoreThanTwoLines getPElementsWithMoreThanTwoLines() {
		// Returns the stored wrapper or null. Unlike the list getters, this getter creates no
		// instance on demand.
		return pElementsWithMoreThanTwoLines;
	}

	/**
	 * Sets the value of the pElementsWithMoreThanTwoLines property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PElementsWithMoreThanTwoLines }
	 *     
	 */
	public void setPElementsWithMoreThanTwoLines(PElementsWithMoreThanTwoLines value) {
		this.pElementsWithMoreThanTwoLines = value;
	}

	/**
	 * Gets the value of the blankPElements property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BlankPElements }
	 *     
	 */
	public BlankPElements getBlankPElements() {
		return blankPElements;
	}

	/**
	 * Sets the value of the blankPElements property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BlankPElements }
	 *     
	 */
	public void setBlankPElements(BlankPElements value) {
		this.blankPElements = value;
	}

	/**
	 * Gets the value of the numberOfRubyTags property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getNumberOfRubyTags() {
		return numberOfRubyTags;
	}

	/**
	 * Sets the value of the numberOfRubyTags property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setNumberOfRubyTags(BigInteger value) {
		this.numberOfRubyTags = value;
	}

	/**
	 * Gets the value of the numberOfVerticalSamples property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getNumberOfVerticalSamples() {
		return numberOfVerticalSamples;
	}

	/**
	 * Sets the value of the numberOfVerticalSamples property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setNumberOfVerticalSamples(BigInteger value) {
		this.numberOfVerticalSamples = value;
	}

	/**
	 * Gets the value of the subtitleDiagnostics property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SubtitleDiagnosticList }
	 *     
	 */
	public SubtitleDiagnosticList getSubtitleDiagnostics() {
		// Returns null when the element was absent; callers must check before calling
		// getDiagnostic on it.
		return subtitleDiagnostics;
	}

	/**
	 * Sets the value of the subtitleDiagnostics property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SubtitleDiagnosticList }
	 *     
	 */
	public void setSubtitleDiagnostics(SubtitleDiagnosticList value) {
		this.subtitleDiagnostics = value;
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
	 * Gets the value of the displayLocation property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DisplayLocation }
	 *     
	 */
	public DisplayLocation getDisplayLocation() {
		return displayLocation;
	}

	/**
	 * Sets the value of the displayLocation property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DisplayLocation }
	 *     
	 */
	public void setDisplayLocation(DisplayLocation value) {
		this.displayLocation = value;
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
