package com.apple.jingle.leghorn.jaxb.aac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for frames complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="frames">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>long">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "frames", propOrder = { "value" })
public class Frames {

    // Text content only, with no attributes. A primitive long, so a new instance reports 0 frames
    // rather than null.
    @XmlValue
    protected long value;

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

}
