package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>nal_units complex type에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 *
 * <pre>
 * &lt;complexType name="nal_units"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="picture_parameter_sets" type="{}picture_parameter_sets" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nal_units", propOrder = {
    "pictureParameterSets"
})
public class NalUnits {

    // Stays null until the getter is first called or until unmarshalling finds a
    // picture_parameter_sets element. Each such element becomes one list entry.
    @XmlElement(name = "picture_parameter_sets")
    protected List<PictureParameterSets> pictureParameterSets;

    /**
     * Gets the value of the pictureParameterSets property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pictureParameterSets property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPictureParameterSets().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PictureParameterSets }
     *
     *
     */
    public List<PictureParameterSets> getPictureParameterSets() {
        // Lazy creation means this never returns null. List order is document order and is the
        // order used on marshal, and duplicates are kept.
        if (pictureParameterSets == null) {
            pictureParameterSets = new ArrayList<PictureParameterSets>();
        }
        return this.pictureParameterSets;
    }

}
