package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for avcC complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="avcC">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="compatability" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="level" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="nal_units" type="{}nal_units" minOccurs="0"/>
 *         &lt;element name="raw_avcc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "avcC", propOrder = {
    "profile",
    "compatability",
    "level",
    "nalUnits",
    "rawAvcc"
})
public class AvcC {

    // profile is the only required String element here. A null value is omitted on output and
    // gives a document the schema rejects.
    @XmlElement(required = true)
    protected String profile;
    // XmlSchemaType only records the schema type. A negative BigInteger is not rejected on set and
    // is written as is.
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger compatability;
    // A primitive float can never be null, so level is always written. If the element is missing
    // on input, getLevel returns 0.0f, which looks the same as an explicit 0.
    protected float level;
    // Both remaining elements are optional, and null omits them. raw_avcc is kept as an opaque
    // string and is not decoded here.
    @XmlElement(name = "nal_units")
    protected NalUnits nalUnits;
    @XmlElement(name = "raw_avcc")
    protected String rawAvcc;

    /**
     * Gets the value of the profile property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProfile(String value) {
        this.profile = value;
    }

    /**
     * Gets the value of the compatability property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getCompatability() {
        return compatability;
    }

    /**
     * Sets the value of the compatability property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setCompatability(BigInteger value) {
        this.compatability = value;
    }

    /**
     * Gets the value of the level property.
     */
    public float getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     */
    public void setLevel(float value) {
        this.level = value;
    }

    /**
     * Gets the value of the nalUnits property.
     *
     * @return possible object is
     * {@link NalUnits }
     */
    public NalUnits getNalUnits() {
        return nalUnits;
    }

    /**
     * Sets the value of the nalUnits property.
     *
     * @param value allowed object is
     *              {@link NalUnits }
     */
    public void setNalUnits(NalUnits value) {
        this.nalUnits = value;
    }

    /**
     * Gets the value of the rawAvcc property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRawAvcc() {
        return rawAvcc;
    }

    /**
     * Sets the value of the rawAvcc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawAvcc(String value) {
        this.rawAvcc = value;
    }

}
