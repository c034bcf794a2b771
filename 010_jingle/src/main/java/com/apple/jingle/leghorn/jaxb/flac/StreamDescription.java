package com.apple.jingle.leghorn.jaxb.flac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="overview" type="Overview" minOccurs="0"/>
 *         &lt;element name="header" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="metadata"/>
 *         &lt;element ref="audioframes"/>
 *         &lt;element ref="validationreport"/>
 *       &lt;/sequence>
 *       &lt;attribute name="uti" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="asset_type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "overview",
    "header",
    "metadata",
    "audioframes",
    "validationreport"
})
@XmlRootElement(name = "stream_description")
public class StreamDescription {

    // The root element stream_description unmarshals to this class. Only overview is optional. The
    // other four elements are required by the schema, appear in propOrder sequence, and take their
    // field names as element names since none is given.
    protected Overview overview;
    // header is kept as raw text; its structure is not parsed here.
    @XmlElement(required = true)
    protected String header;
    @XmlElement(required = true)
    protected Metadata metadata;
    // This is a single AudioFrame despite the plural element name audioframes, not a list.
    @XmlElement(required = true)
    protected AudioFrame audioframes;
    @XmlElement(required = true)
    protected ValidationReport validationreport;
    // Both attributes are optional and stay null when missing. Nothing here checks their contents.
    @XmlAttribute(name = "uti")
    protected String uti;
    // The XML attribute is asset_type while the field is assetType, so the name is given
    // explicitly.
    @XmlAttribute(name = "asset_type")
    protected String assetType;

    /**
     * Gets the value of the overview property.
     * 
     * @return possible object is {@link Overview }
     * 
     */
    public Overview getOverview() {
        // This is null when the document had no overview element.
        return overview;
    }

    /**
     * Sets the value of the overview property.
     * 
     * @param value
     *            allowed object is {@link Overview }
     * 
     */
    public void setOverview(Overview value) {
        this.overview = value;
    }

    /**
     * Gets the value of the header property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHeader(String value) {
        this.header = value;
    }

    /**
     * Gets the value of the metadata property.
     * 
     * @return possible object is {@link Metadata }
     * 
     */
    public Metadata getMetadata() {
        // The schema requires this element, but it is null until set or unmarshalled, so a new
        // instance from ObjectFactory returns null here.
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     * 
     * @param value
     *            allowed object is {@link Metadata }
     * 
     */
    public void setMetadata(Metadata value) {
        this.metadata = value;
    }

    /**
     * Gets the value of the audioframes property.
     * 
     * @return possible object is {@link AudioFrame }
     * 
     */
    public AudioFrame getAudioframes() {
        return audioframes;
    }

    /**
     * Sets the value of the audioframes property.
     * 
     * @param value
     *            allowed object is {@link AudioFrame }
     * 
     */
    public void setAudioframes(AudioFrame value) {
        this.audioframes = value;
    }

    /**
     * Gets the value of the validationreport property.
     * 
     * @return possible object is {@link ValidationReport }
     * 
     */
    public ValidationReport getValidationreport() {
        return validationreport;
    }

    /**
     * Sets the value of the validationreport property.
     * 
     * @param value
     *            allowed object is {@link ValidationReport }
     * 
     */
    public void setValidationreport(ValidationReport value) {
        this.validationreport = value;
    }

    /**
     * Gets the value of the uti property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUti() {
        return uti;
    }

    /**
     * Sets the value of the uti property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUti(String value) {
        this.uti = value;
    }

    /**
     * Gets the value of the assetType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAssetType() {
        return assetType;
    }

    /**
     * Sets the value of the assetType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAssetType(String value) {
        this.assetType = value;
    }

}
