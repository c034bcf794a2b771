package com.apple.jingle.leghorn.jaxb.aac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for duration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="duration">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>long">
 *       &lt;attribute name="formatted" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
  </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "duration", propOrder = { "value" })
public class Duration {

    // The element's text content as a long; a new instance holds 0.
    @XmlValue
    protected long value;
    // Optional, with no default; getFormatted returns null when the attribute was absent.
    @XmlAttribute(name = "formatted")
    protected String formatted;
    @XmlAttribute(name = "units", required = true)
    protected String units;

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link Long }
     */
    public long getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link Long }
     */
    public void setValue(long value) {
        this.value = value;
    }

    /**
     * Gets the value of the formatted property.
     * 
     * @return possible object is {@link String }
     */
    public String getFormatted() {
        return formatted;
    }

    /**
     * Sets the value of the formatted property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setFormatted(String value) {
        this.formatted = value;
    }

    /**
     * Gets the value of the units property.
     * 
     * @return possible object is {@link String }
     */
    public String getUnits() {
        // This fallback is seen only by callers of the getter. For example,
        // <duration>90000</duration> with no units reads as 90000 "milliseconds". The field stays
        // null, so marshalling the same object writes no units attribute.
        if (units == null)
        {
            return "milliseconds";
        }

        return units;
    }

    /**
     * Sets the value of the units property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setUnits(String value) {
        this.units = value;
    }

}
