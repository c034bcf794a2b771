package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for picture_parameter_sets complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="picture_parameter_sets">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pic_parameter_set" type="{}pic_parameter_set" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "picture_parameter_sets", propOrder = { "picParameterSet" })
public class PictureParameterSets {

    // There is no setter. The list is reached only through its getter, and JAXB fills it during
    // unmarshalling through the field itself, since access is FIELD.
    @XmlElement(name = "pic_parameter_set")
    protected List<PicParameterSet> picParameterSet;

    /**
     * Gets the value of the picParameterSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the picParameterSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPicParameterSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PicParameterSet }
     * 
     * 
     */
    public List<PicParameterSet> getPicParameterSet() {
        // The list is created on first access, so the getter never returns null. An empty list
        // marshals to no pic_parameter_set elements, which the schema allows because minOccurs is
        // 0.
        if (picParameterSet == null) {
            picParameterSet = new ArrayList<PicParameterSet>();
        }
        return this.picParameterSet;
    }

}
