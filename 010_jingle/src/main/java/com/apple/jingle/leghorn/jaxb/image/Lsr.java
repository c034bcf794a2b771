package com.apple.jingle.leghorn.jaxb.image;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="json" type="{}json_type"/>
 *         &lt;element name="image_layer" type="{}ImageLayer" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="filename" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "json", "imageLayer"
})
@XmlRootElement(name = "lsr")
public class Lsr {

    // The type is anonymous and bound to the root element lsr, so this class is what unmarshalling
    // a whole lsr document yields. It cannot be referenced by type name elsewhere in the schema.
    @XmlElement(required = true)
    protected Json json;
    // Holds one entry per image_layer element, kept in document order. The schema requires at
    // least one, but an empty list is not rejected here.
    @XmlElement(name = "image_layer", required = true)
    protected List<ImageLayer> imageLayer;
    @XmlAttribute(name = "filename")
    protected String filename;

    /**
     * Gets the value of the json property.
     * 
     * @return
     *     possible object is
     *     {@link Json }
     *     
     */
    public Json getJson() {
        return json;
    }

    /**
     * Sets the value of the json property.
     * 
     * @param value
     *     allowed object is
     *     {@link Json }
     *     
     */
    public void setJson(Json value) {
        this.json = value;
    }

    /**
     * Gets the value of the imageLayer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the imageLayer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getImageLayer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ImageLayer }
     * 
     * 
     */
    public List<ImageLayer> getImageLayer() {
        // Because of lazy creation this getter never returns null. There is no setter, so replace
        // the contents through the returned list.
        if (imageLayer == null) {
            imageLayer = new ArrayList<ImageLayer>();
        }
        return this.imageLayer;
    }

    /**
     * Gets the value of the filename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Sets the value of the filename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilename(String value) {
        this.filename = value;
    }

}
