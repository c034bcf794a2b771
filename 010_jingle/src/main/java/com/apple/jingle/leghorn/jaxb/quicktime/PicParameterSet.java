package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for pic_parameter_set complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pic_parameter_set">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="pic_parameter_set_id" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="seq_parameter_set_id" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="entropy_coding_mode_flag" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pic_parameter_set")
public class PicParameterSet {

    /**
     * These are XML attributes, so their order is not significant and the type declares no
     * propOrder. Boxed Integer keeps an absent attribute (null, which is omitted on output)
     * distinct from an explicit 0.
     */
    @XmlAttribute(name = "pic_parameter_set_id")
    protected Integer picParameterSetId;
    @XmlAttribute(name = "seq_parameter_set_id")
    protected Integer seqParameterSetId;
    /**
     * The flag is bound as an int, not a boolean. Any integer read from the attribute is kept as
     * is, so callers that treat it as a flag must test the value themselves rather than rely on it
     * being 0 or 1.
     */
    @XmlAttribute(name = "entropy_coding_mode_flag")
    protected Integer entropyCodingModeFlag;

    /**
     * Gets the value of the picParameterSetId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPicParameterSetId() {
        return picParameterSetId;
    }

    /**
     * Sets the value of the picParameterSetId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPicParameterSetId(Integer value) {
        // The value is stored without range checks. Any Integer, including negatives or null, is
        // accepted and written back unchanged.
        this.picParameterSetId = value;
    }

    /**
     * Gets the value of the seqParameterSetId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSeqParameterSetId() {
        return seqParameterSetId;
    }

    /**
     * Sets the value of the seqParameterSetId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSeqParameterSetId(Integer value) {
        this.seqParameterSetId = value;
    }

    /**
     * Gets the value of the entropyCodingModeFlag property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEntropyCodingModeFlag() {
        return entropyCodingModeFlag;
    }

    /**
     * Sets the value of the entropyCodingModeFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEntropyCodingModeFlag(Integer value) {
        this.entropyCodingModeFlag = value;
    }

}
