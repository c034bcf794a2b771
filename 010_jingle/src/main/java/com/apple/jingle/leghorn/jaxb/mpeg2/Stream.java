package com.apple.jingle.leghorn.jaxb.mpeg2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for stream complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="stream">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{}track_id"/>
 *         &lt;element ref="{}codec_name"/>
 *         &lt;element ref="{}layer" minOccurs="0"/>
 *         &lt;element ref="{}mode" minOccurs="0"/>
 *         &lt;element ref="{}data_size"/>
 *         &lt;element ref="{}height" minOccurs="0"/>
 *         &lt;element ref="{}width" minOccurs="0"/>
 *         &lt;element ref="{}display_height" minOccurs="0"/>
 *         &lt;element ref="{}display_width" minOccurs="0"/>
 *         &lt;element ref="{}frame_rate" minOccurs="0"/>
 *         &lt;element ref="{}field_dominance" minOccurs="0"/>
 *         &lt;element ref="{}pixel_format" minOccurs="0"/>
 *         &lt;element ref="{}duration" minOccurs="0"/>
 *         &lt;element ref="{}data_rate" minOccurs="0"/>
 *         &lt;element ref="{}channels" minOccurs="0"/>
 *         &lt;element ref="{}sample_rate" minOccurs="0"/>
 *         &lt;element ref="{}display_aspect_ratio" minOccurs="0"/>
 *         &lt;element ref="{}sample_aspect_ratio" minOccurs="0"/>
 *         &lt;element ref="{}original_video_format" minOccurs="0"/>
 *         &lt;element ref="{}profile" minOccurs="0"/>
 *         &lt;element ref="{}level" minOccurs="0"/>
 *         &lt;element ref="{}cabac_enabled" minOccurs="0"/>
 *         &lt;element ref="{}chroma_format" minOccurs="0"/>
 *         &lt;element ref="{}video_format" minOccurs="0"/>
 *       &lt;/all>
 *       &lt;attribute name="index">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}integer">
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="type">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *             &lt;enumeration value="video"/>
 *             &lt;enumeration value="audio"/>
 *             &lt;enumeration value="timecode"/>
 *             &lt;enumeration value="auxdata"/>
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="enabled">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}boolean">
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="codec_id">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}integer">
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stream", propOrder = {

})
public class Stream {

	// propOrder is empty because the schema uses xs:all, so child elements may come in any order
	// and readers must not rely on their position. trackId, codecName and dataSize are marked
	// required, yet the setters accept null and nothing here checks them.
	@XmlElement(name = "track_id", required = true)
	protected TrackId trackId;
	@XmlElement(name = "codec_name", required = true)
	protected CodecName codecName;
	// Fields without @XmlElement take their element name from the field name under field access,
	// so layer, mode, height, width, duration, channels, profile and level must keep these exact
	// names; renaming one changes the XML tag.
	protected Layer layer;
	protected Mode mode;
	// Typed as Mpeg2DataSize but written as the data_size element; the explicit name keeps the
	// snake_case tag independent of the Java field name.
	@XmlElement(name = "data_size", required = true)
	protected Mpeg2DataSize dataSize;
	protected Height height;
	protected Width width;
	// Elements whose tag differs from the field name carry an explicit name; dropping it would
	// emit displayHeight instead of display_height.
	@XmlElement(name = "display_height")
	protected DisplayHeight displayHeight;
	@XmlElement(name = "display_width")
	protected DisplayWidth displayWidth;
	@XmlElement(name = "frame_rate")
	protected FrameRate frameRate;
	@XmlElement(name = "field_dominance")
	protected Mpeg2FieldDominance fieldDominance;
	@XmlElement(name = "pixel_format")
	protected PixelFormat pixelFormat;
	protected Duration duration;
	@XmlElement(name = "data_rate")
	protected DataRate dataRate;
	protected Channels channels;
	@XmlElement(name = "sample_rate")
	protected SampleRate sampleRate;
	@XmlElement(name = "display_aspect_ratio")
	protected DisplayAspectRatio displayAspectRatio;
	@XmlElement(name = "sample_aspect_ratio")
	protected SampleAspectRatio sampleAspectRatio;
	@XmlElement(name = "original_video_format")
	protected OriginalVideoFormat originalVideoFormat;
	protected Profile profile;
	protected Level level;
	// A Boolean wrapper, not boolean, so an absent cabac_enabled element stays null rather than
	// reading as false.
	@XmlElement(name = "cabac_enabled")
	protected Boolean cabacEnabled;
	// Held as plain strings; no check is made on their content here.
	@XmlElement(name = "chroma_format")
	protected String chromaFormat;
	@XmlElement(name = "video_format")
	protected String videoFormat;
	// The four fields from here on are XML attributes of stream, not child elements; each is a
	// wrapper type, so an absent attribute stays null.
	@XmlAttribute(name = "index")
	protected Integer index;
	// The schema limits type to video, audio, timecode or auxdata, but the field is a String and
	// setType stores any value, including null.
	@XmlAttribute(name = "type")
	protected String type;
	@XmlAttribute(name = "enabled")
	protected Boolean enabled;
	@XmlAttribute(name = "codec_id")
	protected Integer codecId;

	/**
	 * Gets the value of the trackId property.
	 * 
	 * @return possible object is {@link TrackId }
	 * 
	 */
	public TrackId getTrackId() {
		// Returns the stored object itself, not a copy; changes to it show up when this Stream is
		// marshalled.
		return trackId;
	}

	/**
	 * Sets the value of the trackId property.
	 * 
	 * @param value
	 *            allowed object is {@link TrackId }
	 * 
	 */
	public void setTrackId(TrackId value) {
		// Accepts null even though track_id is required; a null value omits the element on output.
		this.trackId = value;
	}

	/**
	 * Gets the value of the codecName property.
	 * 
	 * @return possible object is {@link CodecName }
	 * 
	 */
	public CodecName getCodecName() {
		return codecName;
	}

	/**
	 * Sets the value of the codecName property.
	 * 
	 * @param value
	 *            allowed object is {@link CodecName }
	 * 
	 */
	public void setCodecName(CodecName value) {
		// Null is accepted here as well; codec_name then does not appear in the output.
		this.codecName = value;
	}

	/**
	 * Gets the value of the layer property.
	 * 
	 * @return possible object is {@link Layer }
	 * 
	 */
	public Layer getLayer() {
		return layer;
	}

	/**
	 * Sets the value of the layer property.
	 * 
	 * @param value
	 *            allowed object is {@link Layer }
	 * 
	 */
	public void setLayer(Layer value) {
		this.layer = value;
	}

	/**
	 * Gets the value of the mode property.
	 * 
	 * @return possible object is {@link Mode }
	 * 
	 */
	public Mode getMode() {
		return mode;
	}

	/**
	 * Sets the value of the mode property.
	 * 
	 * @param value
	 *            allowed object is {@link Mode }
	 * 
	 */
	public void setMode(Mode value) {
		this.mode = value;
	}

	/**
	 * Gets the value of the dataSize property.
	 * 
	 * @return possible object is {@link Mpeg2DataSize }
	 * 
	 */
	public Mpeg2DataSize getDataSize() {
		// Returns the Mpeg2DataSize held for data_size, or null if none was set or read.
		return dataSize;
	}

	/**
	 * Sets the value of the dataSize property.
	 * 
	 * @param value
	 *            allowed object is {@link Mpeg2DataSize }
	 * 
	 */
	public void setDataSize(Mpeg2DataSize value) {
		// Null is accepted though data_size is required.
		this.dataSize = value;
	}

	/**
	 * Gets the value of the height property.
	 * 
	 * @return possible object is {@link Height }
	 * 
	 */
	public Height getHeight() {
		return height;
	}

	/**
	 * Sets the value of the height property.
	 * 
	 * @param value
	 *            allowed object is {@link Height }
	 * 
	 */
	public void setHeight(Height value) {
		this.height = value;
	}

	/**
	 * Gets the value of the width property.
	 * 
	 * @return possible object is {@link Width }
	 * 
	 */
	public Width getWidth() {
		// The returned object may be null if the width element was absent.
		return width;
	}

	/**
	 * Sets the value of the width property.
	 * 
	 * @param value
	 *            allowed object is {@link Width }
	 * 
	 */
	public void setWidth(Width value) {
		this.width = value;
	}

	/**
	 * Gets the value of the displayHeight property.
	 * 
	 * @return possible object is {@link DisplayHeight }
	 * 
	 */
	public DisplayHeight getDisplayHeight() {
		return displayHeight;
	}

	/**
	 * Sets the value of the displayHeight property.
	 * 
	 * @param value
	 *            allowed object is {@link DisplayHeight }
	 * 
	 */
	public void setDisplayHeight(DisplayHeight value) {
		this.displayHeight = value;
	}

	/**
	 * Gets the value of the displayWidth property.
	 * 
	 * @return possible object is {@link DisplayWidth }
	 * 
	 */
	public DisplayWidth getDisplayWidth() {
		return displayWidth;
	}

	/**
	 * Sets the value of the displayWidth property.
	 * 
	 * @param value
	 *            allowed object is {@link DisplayWidth }
	 * 
	 */
	public void setDisplayWidth(DisplayWidth value) {
		this.displayWidth = value;
	}

	/**
	 * Gets the value of the frameRate property.
	 * 
	 * @return possible object is {@link FrameRate }
	 * 
	 */
	public FrameRate getFrameRate() {
		return frameRate;
	}

	/**
	 * Sets the value of the frameRate property.
	 * 
	 * @param value
	 *            allowed object is {@link FrameRate }
	 * 
	 */
	public void setFrameRate(FrameRate value) {
		this.frameRate = value;
	}

	/**
	 * Gets the value of the fieldDominance property.
	 * 
	 * @return possible object is {@link Mpeg2FieldDominance }
	 * 
	 */
	public Mpeg2FieldDominance getFieldDominance() {
		return fieldDominance;
	}

	/**
	 * Sets the value of the fieldDominance property.
	 * 
	 * @param value
	 *            allowed object is {@link Mpeg2FieldDominance }
	 * 
	 */
	public void setFieldDominance(Mpeg2FieldDominance value) {
		this.fieldDominance = value;
	}

	/**
	 * Gets the value of the pixelFormat property.
	 * 
	 * @return possible object is {@link PixelFormat }
	 * 
	 */
	public PixelFormat getPixelFormat() {
		return pixelFormat;
	}

	/**
	 * Sets the value of the pixelFormat property.
	 * 
	 * @param value
	 *            allowed object is {@link PixelFormat }
	 * 
	 */
	public void setPixelFormat(PixelFormat value) {
		this.pixelFormat = value;
	}

	/**
	 * Gets the value of the duration property.
	 * 
	 * @return possible object is {@link Duration }
	 * 
	 */
	public Duration getDuration() {
		return duration;
	}

	/**
	 * Sets the value of the duration property.
	 * 
	 * @param value
	 *            allowed object is {@link Duration }
	 * 
	 */
	public void setDuration(Duration value) {
		this.duration = value;
	}

	/**
	 * Gets the value of the dataRate property.
	 * 
	 * @return possible object is {@link DataRate }
	 * 
	 */
	public DataRate getDataRate() {
		return dataRate;
	}

	/**
	 * Sets the value of the dataRate property.
	 * 
	 * @param value
	 *            allowed object is {@link DataRate }
	 * 
	 */
	public void setDataRate(DataRate value) {
		this.dataRate = value;
	}

	/**
	 * Gets the value of the channels property.
	 * 
	 * @return possible object is {@link Channels }
	 * 
	 */
	public Channels getChannels() {
		return channels;
	}

	/**
	 * Sets the value of the channels property.
	 * 
	 * @param value
	 *            allowed object is {@link Channels }
	 * 
	 */
	public void setChannels(Channels value) {
		this.channels = value;
	}

	/**
	 * Gets the value of the sampleRate property.
	 * 
	 * @return possible object is {@link SampleRate }
	 * 
	 */
	public SampleRate getSampleRate() {
		// The returned SampleRate may lack a units value; read it through getUnits, which falls
		// back to kilohertz.
		return sampleRate;
	}

	/**
	 * Sets the value of the sampleRate property.
	 * 
	 * @param value
	 *            allowed object is {@link SampleRate }
	 * 
	 */
	public void setSampleRate(SampleRate value) {
		this.sampleRate = value;
	}

	/**
	 * Gets the value of the displayAspectRatio property.
	 * 
	 * @return possible object is {@link DisplayAspectRatio }
	 * 
	 */
	public DisplayAspectRatio getDisplayAspectRatio() {
		return displayAspectRatio;
	}

	/**
	 * Sets the value of the displayAspectRatio property.
	 * 
	 * @param value
	 *            allowed object is {@link DisplayAspectRatio }
	 * 
	 */
	public void setDisplayAspectRatio(DisplayAspectRatio value) {
		this.displayAspectRatio = value;
	}

	/**
	 * Gets the value of the sampleAspectRatio property.
	 * 
	 * @return possible object is {@link SampleAspectRatio }
	 * 
	 */
	public SampleAspectRatio getSampleAspectRatio() {
		return sampleAspectRatio;
	}

	/**
	 * Sets the value of the sampleAspectRatio property.
	 * 
	 * @param value
	 *            allowed object is {@link SampleAspectRatio }
	 * 
	 */
	public void setSampleAspectRatio(SampleAspectRatio value) {
		this.sampleAspectRatio = value;
	}

	/**
	 * Gets the value of the originalVideoFormat property.
	 * 
	 * @return possible object is {@link OriginalVideoFormat }
	 * 
	 */
	public OriginalVideoFormat getOriginalVideoFormat() {
		return originalVideoFormat;
	}

	/**
	 * Sets the value of the originalVideoFormat property.
	 * 
	 * @param value
	 *            allowed object is {@link OriginalVideoFormat }
	 * 
	 */
	public void setOriginalVideoFormat(OriginalVideoFormat value) {
		this.originalVideoFormat = value;
	}

	/**
	 * Gets the value of the profile property.
	 * 
	 * @return possible object is {@link Profile }
	 * 
	 */
	public Profile getProfile() {
		// Profile and Level are optional; null means the element was absent.
		return profile;
	}

	/**
	 * Sets the value of the profile property.
	 * 
	 * @param value
	 *            allowed object is {@link Profile }
	 * 
	 */
	public void setProfile(Profile value) {
		this.profile = value;
	}

	/**
	 * Gets the value of the level property.
	 * 
	 * @return possible object is {@link Level }
	 * 
	 */
	public Level getLevel() {
		return level;
	}

	/**
	 * Sets the value of the level property.
	 * 
	 * @param value
	 *            allowed object is {@link Level }
	 * 
	 */
	public void setLevel(Level value) {
		this.level = value;
	}

	/**
	 * Gets the value of the cabacEnabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isCabacEnabled() {
		// Returns the wrapper, which is null when the element was absent, so unboxing it straight
		// into a boolean can throw NullPointerException.
		return cabacEnabled;
	}

	/**
	 * Sets the value of the cabacEnabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setCabacEnabled(Boolean value) {
		this.cabacEnabled = value;
	}

	/**
	 * Gets the value of the chromaFormat property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChromaFormat() {
		return chromaFormat;
	}

	/**
	 * Sets the value of the chromaFormat property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setChromaFormat(String value) {
		this.chromaFormat = value;
	}

	/**
	 * Gets the value of the videoFormat property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVideoFormat() {
		return videoFormat;
	}

	/**
	 * Sets the value of the videoFormat property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVideoFormat(String value) {
		// Stored as given; no format check.
		this.videoFormat = value;
	}

	/**
	 * Gets the value of the index property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getIndex() {
		// Null when the index attribute was absent; the schema declares no range for it.
		return index;
	}

	/**
	 * Sets the value of the index property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setIndex(Integer value) {
		this.index = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		// No check against the four enumerated stream types is made here.
		this.type = value;
	}

	/**
	 * Gets the value of the enabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isEnabled() {
		// May return null when the enabled attribute was absent; handle null before unboxing.
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setEnabled(Boolean value) {
		this.enabled = value;
	}

	/**
	 * Gets the value of the codecId property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getCodecId() {
		// Null when codec_id was absent from the stream element.
		return codecId;
	}

	/**
	 * Sets the value of the codecId property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setCodecId(Integer value) {
		// Stored without a range or null check.
		this.codecId = value;
	}

}
