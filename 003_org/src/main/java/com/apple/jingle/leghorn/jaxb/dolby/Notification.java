package com.apple.jingle.leghorn.jaxb.dolby;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Notification complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="Notification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="asset" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parameters" type="{http://beans.media.leghorn.jingle.apple.com}Dictionary" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="code" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="level" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Notification", propOrder = {
    "asset",
    "parameters"
})
public class Notification {

    // Both elements are optional. A null here means the element is left out when writing, and it
    // is what is read back when the element was absent.
    protected String asset;
    // Set this to null rather than to an empty Dictionary to omit it. The Dictionary schema
    // requires at least one entry.
    protected Dictionary parameters;
    // The schema marks code as required, but a null value simply drops the attribute on output.
    // The resulting document then fails schema validation.
    @XmlAttribute(name = "code", required = true)
    protected String code;
    // This is an optional free-form string. No set of allowed levels is checked here.
    @XmlAttribute(name = "level")
    protected String level;

    /**
     * Gets the value of the asset property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAsset() {
        return asset;
    }

    /**
     * Sets the value of the asset property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAsset(String value) {
        this.asset = value;
    }

    /**
     * Gets the value of the parameters property.
     *
     * @return possible object is
     * {@link Dictionary }
     */
    public Dictionary getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     *
     * @param value allowed object is
     *              {@link Dictionary }
     */
    public void setParameters(Dictionary value) {
        this.parameters = value;
    }

    /**
     * Gets the value of the code property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the level property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLevel(String value) {
        this.level = value;
    }

}
