package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Level5Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Level5Type", propOrder = {
    "aspectRatios"
})
public class Level5Type {

    // BigDecimal keeps each ratio as written, so 1.78 stays 1.78 rather than a binary float
    // approximation. All ratios share one space-separated element.
    @XmlList
    @XmlElement(name = "AspectRatios", required = true)
    protected List<BigDecimal> aspectRatios;
    @XmlAttribute(name = "level", required = true)
    protected BigInteger level;

    /**
     * 属性 aspectRatios 的Getter方法 <br>
     *<br>
     * @return aspectRatios
     */
    public List<BigDecimal> getAspectRatios() {
        if (aspectRatios == null) {
            aspectRatios = new ArrayList<BigDecimal>();
        }
        return aspectRatios;
    }

    /**
     * Gets the value of the level property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getLevel() {
        // The default of 5 is not stored. A null level is left out of the marshalled attribute.
        if (level == null) {
            return new BigInteger("5");
        }
        return level;
    }

    /**
     * Sets the value of the level property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setLevel(BigInteger value) {
        this.level = value;
    }

}
