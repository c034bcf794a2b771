package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.ClockMode;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.DropMode;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.InferProcessorProfileMethod;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.InferProcessorProfileSource;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.MarkerMode;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.ProfileCombination;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.TimeBase;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.Validation;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.ValidationAction;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for tt.eltype complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tt.eltype", propOrder = { "head", "body" })
public class TimedText {

	// With field access and no annotation, head and body bind as child elements named after their
	// fields, in the propOrder sequence head then body. Either field is null when its element is
	// absent.
	protected Head head;
	protected Body body;
	// This binds only when the attribute carries the styling namespace. An unprefixed extent does
	// not match and ends up in otherAttributes. The value is kept as raw text and is not parsed
	// here.
	@XmlAttribute(name = "extent", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String extent;
	// required only marks xml:lang in the schema. Nothing in this class checks it, so lang can
	// still be null and setLang(null) is accepted.
	@XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace", required = true)
	protected String lang;
	// The adapter trims and collapses whitespace when reading, so "  preserve " binds as
	// "preserve".
	@XmlAttribute(name = "space", namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String space;
	// xml:id is the identifier other elements can reference through IDREF, so it must be unique
	// within the document. It is collapsed like space, so " a  b " binds as "a b".
	@XmlAttribute(name = "id", namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String id;
	// cellResolution, like the other String-typed parameters, is stored verbatim. Callers must
	// parse and check it themselves.
	@XmlAttribute(name = "cellResolution", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected String cellResolution;
	// Enum-typed attributes bind only to the XML spellings declared on their enum. A null field is
	// left out when marshalling.
	@XmlAttribute(name = "clockMode", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected ClockMode clockMode;
	@XmlAttribute(name = "contentProfiles", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected String contentProfiles;
	// contentProfileCombination and processorProfileCombination share the ProfileCombination
	// spellings.
	@XmlAttribute(name = "contentProfileCombination", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected ProfileCombination contentProfileCombination;
	@XmlAttribute(name = "displayAspectRatio", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected String displayAspectRatio;
	@XmlAttribute(name = "dropMode", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected DropMode dropMode;
	// frameRate, subFrameRate and tickRate are BigInteger, so any integer in the document is kept
	// without overflow. Narrow them with care before using them as int or long.
	@XmlAttribute(name = "frameRate", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected BigInteger frameRate;
	// This is held as text rather than a number, unlike frameRate, so the multiplier is not
	// interpreted here.
	@XmlAttribute(name = "frameRateMultiplier", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected String frameRateMultiplier;
	@XmlAttribute(name = "inferProcessorProfileMethod", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected InferProcessorProfileMethod inferProcessorProfileMethod;
	@XmlAttribute(name = "inferProcessorProfileSource", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected InferProcessorProfileSource inferProcessorProfileSource;
	@XmlAttribute(name = "markerMode", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected MarkerMode markerMode;
	// A boxed Boolean lets null mean the attribute was absent. Unboxing an absent value throws
	// NullPointerException.
	@XmlAttribute(name = "permitFeatureNarrowing", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected Boolean permitFeatureNarrowing;
	@XmlAttribute(name = "permitFeatureWidening", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected Boolean permitFeatureWidening;
	@XmlAttribute(name = "pixelAspectRatio", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected String pixelAspectRatio;
	@XmlAttribute(name = "processorProfiles", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected String processorProfiles;
	@XmlAttribute(name = "processorProfileCombination", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected ProfileCombination processorProfileCombination;
	@XmlAttribute(name = "profile", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected String profile;
	@XmlAttribute(name = "subFrameRate", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected BigInteger subFrameRate;
	@XmlAttribute(name = "tickRate", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected BigInteger tickRate;
	@XmlAttribute(name = "timeBase", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected TimeBase timeBase;
	@XmlAttribute(name = "validation", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected Validation validation;
	@XmlAttribute(name = "validationAction", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected ValidationAction validationAction;
	// This catches attributes not matched by namespace and local name above. It is created
	// eagerly, so it is never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the head property.
	 * 
	 * @return possible object is {@link Head }
	 * 
	 */
	public Head getHead() {
		// Returns null when the document had no head element.
		return head;
	}

	/**
	 * Sets the value of the head property.
	 * 
	 * @param value
	 *            allowed object is {@link Head }
	 * 
	 */
	public void setHead(Head value) {
		// Passing null drops the head element from marshalled output.
		this.head = value;
	}

	/**
	 * Gets the value of the body property.
	 * 
	 * @return possible object is {@link Body }
	 * 
	 */
	public Body getBody() {
		return body;
	}

	/**
	 * Sets the value of the body property.
	 * 
	 * @param value
	 *            allowed object is {@link Body }
	 * 
	 */
	public void setBody(Body value) {
		this.body = value;
	}

	/**
	 * Gets the value of the extent property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExtent() {
		return extent;
	}

	/**
	 * Sets the value of the extent property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExtent(String value) {
		this.extent = value;
	}

	/**
	 * Gets the value of the lang property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * Sets the value of the lang property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLang(String value) {
		this.lang = value;
	}

	/**
	 * Gets the value of the space property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpace() {
		return space;
	}

	/**
	 * Sets the value of the space property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpace(String value) {
		this.space = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the cellResolution property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCellResolution() {
		return cellResolution;
	}

	/**
	 * Sets the value of the cellResolution property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCellResolution(String value) {
		this.cellResolution = value;
	}

	/**
	 * Gets the value of the clockMode property.
	 * 
	 * @return possible object is {@link ClockMode }
	 * 
	 */
	public ClockMode getClockMode() {
		return clockMode;
	}

	/**
	 * Sets the value of the clockMode property.
	 * 
	 * @param value
	 *            allowed object is {@link ClockMode }
	 * 
	 */
	public void setClockMode(ClockMode value) {
		this.clockMode = value;
	}

	/**
	 * Gets the value of the contentProfiles property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContentProfiles() {
		return contentProfiles;
	}

	/**
	 * Sets the value of the contentProfiles property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContentProfiles(String value) {
		this.contentProfiles = value;
	}

	/**
	 * Gets the value of the contentProfileCombination property.
	 * 
	 * @return possible object is {@link ProfileCombination }
	 * 
	 */
	public ProfileCombination getContentProfileCombination() {
		return contentProfileCombination;
	}

	/**
	 * Sets the value of the contentProfileCombination property.
	 * 
	 * @param value
	 *            allowed object is {@link ProfileCombination }
	 * 
	 */
	public void setContentProfileCombination(ProfileCombination value) {
		this.contentProfileCombination = value;
	}

	/**
	 * Gets the value of the displayAspectRatio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayAspectRatio() {
		return displayAspectRatio;
	}

	/**
	 * Sets the value of the displayAspectRatio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplayAspectRatio(String value) {
		this.displayAspectRatio = value;
	}

	/**
	 * Gets the value of the dropMode property.
	 * 
	 * @return possible object is {@link DropMode }
	 * 
	 */
	public DropMode getDropMode() {
		return dropMode;
	}

	/**
	 * Sets the value of the dropMode property.
	 * 
	 * @param value
	 *            allowed object is {@link DropMode }
	 * 
	 */
	public void setDropMode(DropMode value) {
		this.dropMode = value;
	}

	/**
	 * Gets the value of the frameRate property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getFrameRate() {
		return frameRate;
	}

	/**
	 * Sets the value of the frameRate property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setFrameRate(BigInteger value) {
		// Any BigInteger is accepted here, including zero or a negative value. Code that divides
		// by the frame rate must check it first.
		this.frameRate = value;
	}

	/**
	 * Gets the value of the frameRateMultiplier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFrameRateMultiplier() {
		return frameRateMultiplier;
	}

	/**
	 * Sets the value of the frameRateMultiplier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFrameRateMultiplier(String value) {
		this.frameRateMultiplier = value;
	}

	/**
	 * Gets the value of the inferProcessorProfileMethod property.
	 * 
	 * @return possible object is {@link InferProcessorProfileMethod }
	 * 
	 */
	public InferProcessorProfileMethod getInferProcessorProfileMethod() {
		return inferProcessorProfileMethod;
	}

	/**
	 * Sets the value of the inferProcessorProfileMethod property.
	 * 
	 * @param value
	 *            allowed object is {@link InferProcessorProfileMethod }
	 * 
	 */
	public void setInferProcessorProfileMethod(InferProcessorProfileMethod value) {
		this.inferProcessorProfileMethod = value;
	}

	/**
	 * Gets the value of the inferProcessorProfileSource property.
	 * 
	 * @return possible object is {@link InferProcessorProfileSource }
	 * 
	 */
	public InferProcessorProfileSource getInferProcessorProfileSource() {
		return inferProcessorProfileSource;
	}

	/**
	 * Sets the value of the inferProcessorProfileSource property.
	 * 
	 * @param value
	 *            allowed object is {@link InferProcessorProfileSource }
	 * 
	 */
	public void setInferProcessorProfileSource(InferProcessorProfileSource value) {
		this.inferProcessorProfileSource = value;
	}

	/**
	 * Gets the value of the markerMode property.
	 * 
	 * @return possible object is {@link MarkerMode }
	 * 
	 */
	public MarkerMode getMarkerMode() {
		return markerMode;
	}

	/**
	 * Sets the value of the markerMode property.
	 * 
	 * @param value
	 *            allowed object is {@link MarkerMode }
	 * 
	 */
	public void setMarkerMode(MarkerMode value) {
		this.markerMode = value;
	}

	/**
	 * Gets the value of the permitFeatureNarrowing property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isPermitFeatureNarrowing() {
		// Despite the is prefix, this returns Boolean and can be null.
		return permitFeatureNarrowing;
	}

	/**
	 * Sets the value of the permitFeatureNarrowing property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setPermitFeatureNarrowing(Boolean value) {
		// Passing null removes the attribute from output rather than writing false.
		this.permitFeatureNarrowing = value;
	}

	/**
	 * Gets the value of the permitFeatureWidening property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isPermitFeatureWidening() {
		return permitFeatureWidening;
	}

	/**
	 * Sets the value of the permitFeatureWidening property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setPermitFeatureWidening(Boolean value) {
		this.permitFeatureWidening = value;
	}

	/**
	 * Gets the value of the pixelAspectRatio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPixelAspectRatio() {
		return pixelAspectRatio;
	}

	/**
	 * Sets the value of the pixelAspectRatio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPixelAspectRatio(String value) {
		this.pixelAspectRatio = value;
	}

	/**
	 * Gets the value of the processorProfiles property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProcessorProfiles() {
		return processorProfiles;
	}

	/**
	 * Sets the value of the processorProfiles property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProcessorProfiles(String value) {
		this.processorProfiles = value;
	}

	/**
	 * Gets the value of the processorProfileCombination property.
	 * 
	 * @return possible object is {@link ProfileCombination }
	 * 
	 */
	public ProfileCombination getProcessorProfileCombination() {
		return processorProfileCombination;
	}

	/**
	 * Sets the value of the processorProfileCombination property.
	 * 
	 * @param value
	 *            allowed object is {@link ProfileCombination }
	 * 
	 */
	public void setProcessorProfileCombination(ProfileCombination value) {
		this.processorProfileCombination = value;
	}

	/**
	 * Gets the value of the profile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProfile() {
		return profile;
	}

	/**
	 * Sets the value of the profile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProfile(String value) {
		this.profile = value;
	}

	/**
	 * Gets the value of the subFrameRate property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSubFrameRate() {
		return subFrameRate;
	}

	/**
	 * Sets the value of the subFrameRate property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSubFrameRate(BigInteger value) {
		this.subFrameRate = value;
	}

	/**
	 * Gets the value of the tickRate property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getTickRate() {
		return tickRate;
	}

	/**
	 * Sets the value of the tickRate property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setTickRate(BigInteger value) {
		// Zero and negative tick rates are accepted without a check, so division by the tick rate
		// must guard against zero.
		this.tickRate = value;
	}

	/**
	 * Gets the value of the timeBase property.
	 * 
	 * @return possible object is {@link TimeBase }
	 * 
	 */
	public TimeBase getTimeBase() {
		return timeBase;
	}

	/**
	 * Sets the value of the timeBase property.
	 * 
	 * @param value
	 *            allowed object is {@link TimeBase }
	 * 
	 */
	public void setTimeBase(TimeBase value) {
		this.timeBase = value;
	}

	/**
	 * Gets the value of the validation property.
	 * 
	 * @return possible object is {@link Validation }
	 * 
	 */
	public Validation getValidation() {
		return validation;
	}

	/**
	 * Sets the value of the validation property.
	 * 
	 * @param value
	 *            allowed object is {@link Validation }
	 * 
	 */
	public void setValidation(Validation value) {
		this.validation = value;
	}

	/**
	 * Gets the value of the validationAction property.
	 * 
	 * @return possible object is {@link ValidationAction }
	 * 
	 */
	public ValidationAction getValidationAction() {
		return validationAction;
	}

	/**
	 * Sets the value of the validationAction property.
	 * 
	 * @param value
	 *            allowed object is {@link ValidationAction }
	 * 
	 */
	public void setValidationAction(ValidationAction value) {
		this.validationAction = value;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string
	 * value of the attribute.
	 * <p>
	 * the map returned by this method is live, and you can add new attribute by
	 * updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		// Returns the backing map itself, not a copy. Entries added or removed here are written
		// out on the next marshal.
		return otherAttributes;
	}

}
