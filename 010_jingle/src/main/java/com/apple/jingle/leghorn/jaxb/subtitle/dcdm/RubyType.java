/*
 * JAXB binding for ruby annotation: a base text element Rb followed by an Rt element. The nested
 * Rt class holds the annotation text with size, position, spacing and offset attributes. Its
 * getters substitute defaults for absent attributes, so reading them never yields null.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.dcdm;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RubyType", propOrder = {
    "rb",
    "rt"
})
public class RubyType {

    // Both children are required and written in propOrder sequence, Rb before Rt; required shapes
    // only the schema, and the setters still accept null.
    @XmlElement(name = "Rb", required = true)
    protected String rb;
    @XmlElement(name = "Rt", required = true)
    protected Rt rt;

    public String getRb() {
        return rb;
    }

    public void setRb(String value) {
        this.rb = value;
    }

    public Rt getRt() {
        return rt;
    }

    public void setRt(Rt value) {
        this.rt = value;
    }

    // Anonymous type with an empty name, used only inside RubyType, holding text content with
    // optional attributes.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Rt {

        @XmlValue
        protected String value;
        @XmlAttribute(name = "Size")
        protected BigDecimal size;
        @XmlAttribute(name = "Position")
        protected String position;
        @XmlAttribute(name = "Spacing")
        protected BigDecimal spacing;
        @XmlAttribute(name = "Offset")
        protected BigDecimal offset;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        // An absent size reads as a new BigDecimal 0.5 on each call; spacing and offset use the
        // same default.
        public BigDecimal getSize() {
            if (size == null) {
                return new BigDecimal("0.5");
            } else {
                return size;
            }
        }

        public void setSize(BigDecimal value) {
            this.size = value;
        }

        // An absent position reads as before; the value is not checked against any allowed set.
        public String getPosition() {
            if (position == null) {
                return "before";
            } else {
                return position;
            }
        }

        public void setPosition(String value) {
            this.position = value;
        }

        public BigDecimal getSpacing() {
            if (spacing == null) {
                return new BigDecimal("0.5");
            } else {
                return spacing;
            }
        }

        public void setSpacing(BigDecimal value) {
            this.spacing = value;
        }

        public BigDecimal getOffset() {
            if (offset == null) {
                return new BigDecimal("0.5");
            } else {
                return offset;
            }
        }

        public void setOffset(BigDecimal value) {
            this.offset = value;
        }

    }

}
