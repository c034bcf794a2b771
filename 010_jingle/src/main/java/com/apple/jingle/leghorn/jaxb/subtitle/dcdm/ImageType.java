/*
 * JAXB binding for an image element whose text content is a URI, with horizontal and vertical
 * alignment and position attributes. Getters read a missing alignment as center and a missing
 * position as zero, so they never return null for them.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.dcdm;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageType", propOrder = {
    "value"
})
public class ImageType {

    // Kept as a plain String and marked with the anyURI schema type.
    @XmlValue
    @XmlSchemaType(name = "anyURI")
    protected String value;
    @XmlAttribute(name = "Halign")
    protected String halign;
    @XmlAttribute(name = "Hposition")
    protected BigDecimal hposition;
    @XmlAttribute(name = "Valign")
    protected String valign;
    @XmlAttribute(name = "Vposition")
    protected BigDecimal vposition;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Returns center when absent; the string is not checked against any set of allowed values.
    public String getHalign() {
        if (halign == null) {
            return "center";
        } else {
            return halign;
        }
    }

    public void setHalign(String value) {
        this.halign = value;
    }

    // Creates a new BigDecimal 0 on each call when unset. Compare it with compareTo, since equals
    // also checks scale and treats 0 and 0.0 as different.
    public BigDecimal getHposition() {
        if (hposition == null) {
            return new BigDecimal("0");
        } else {
            return hposition;
        }
    }

    public void setHposition(BigDecimal value) {
        this.hposition = value;
    }

    public String getValign() {
        if (valign == null) {
            return "center";
        } else {
            return valign;
        }
    }

    public void setValign(String value) {
        this.valign = value;
    }

    public BigDecimal getVposition() {
        if (vposition == null) {
            return new BigDecimal("0");
        } else {
            return vposition;
        }
    }

    public void setVposition(BigDecimal value) {
        this.vposition = value;
    }

}
