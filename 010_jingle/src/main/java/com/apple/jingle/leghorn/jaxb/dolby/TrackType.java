package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * As in ShotType, fields are bound directly and propOrder lists Java field names. The XML order is
 * TrackName, UniqueID, EditRate, ColorEncoding, optional Level6, PluginNode, then zero or more
 * Shot elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrackType", propOrder = {
    "trackName",
    "uniqueID",
    "editRate",
    "colorEncoding",
    "level6",
    "pluginNode",
    "shot"
})
public class TrackType {

    @XmlElement(name = "TrackName", required = true)
    protected String trackName;
    @XmlElement(name = "UniqueID", required = true)
    protected String uniqueID;
    // EditRate is kept as the raw string from the document, with no parsing or format check.
    @XmlElement(name = "EditRate", required = true)
    protected String editRate;
    @XmlElement(name = "ColorEncoding", required = true)
    protected ColorEncodingType colorEncoding;
    // Level6 is optional. It stays null when the element is absent and is left out when
    // marshalling a null value.
    @XmlElement(name = "Level6")
    protected Level6 level6;
    @XmlElement(name = "PluginNode", required = true)
    protected PluginNode pluginNode;
    // The list is created lazily by getShot. A null list and an empty list both marshal as no Shot
    // elements.
    @XmlElement(name = "Shot")
    protected List<ShotType> shot;

    /**
     * Gets the value of the trackName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrackName() {
        return trackName;
    }

    /**
     * Sets the value of the trackName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrackName(String value) {
        this.trackName = value;
    }

    /**
     * Gets the value of the uniqueID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * Sets the value of the uniqueID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUniqueID(String value) {
        this.uniqueID = value;
    }

    /**
     * Gets the value of the editRate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEditRate() {
        return editRate;
    }

    /**
     * Sets the value of the editRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEditRate(String value) {
        this.editRate = value;
    }

    /**
     * Gets the value of the colorEncoding property.
     * 
     * @return
     *     possible object is
     *     {@link ColorEncodingType }
     *     
     */
    public ColorEncodingType getColorEncoding() {
        return colorEncoding;
    }

    /**
     * Sets the value of the colorEncoding property.
     * 
     * @param value
     *     allowed object is
     *     {@link ColorEncodingType }
     *     
     */
    public void setColorEncoding(ColorEncodingType value) {
        this.colorEncoding = value;
    }

    /**
     * Gets the value of the level6 property.
     * 
     * @return
     *     possible object is
     *     {@link Level6 }
     *     
     */
    public Level6 getLevel6() {
        return level6;
    }

    /**
     * Sets the value of the level6 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Level6 }
     *     
     */
    public void setLevel6(Level6 value) {
        this.level6 = value;
    }

    /**
     * Gets the value of the pluginNode property.
     * 
     * @return
     *     possible object is
     *     {@link PluginNode }
     *     
     */
    public PluginNode getPluginNode() {
        return pluginNode;
    }

    /**
     * Sets the value of the pluginNode property.
     * 
     * @param value
     *     allowed object is
     *     {@link PluginNode }
     *     
     */
    public void setPluginNode(PluginNode value) {
        this.pluginNode = value;
    }

    /**
     * Gets the value of the shot property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the shot property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getShot().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ShotType }
     * 
     * 
     */
    public List<ShotType> getShot() {
        // Creating the list here lets callers add shots without a setter. Every later call returns
        // the same list instance.
        if (shot == null) {
            shot = new ArrayList<ShotType>();
        }
        return this.shot;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.dolby.com/schemas/dvmd/4_0_2}MaxCLL"/>
     *         &lt;element ref="{http://www.dolby.com/schemas/dvmd/4_0_2}MaxFALL"/>
     *       &lt;/sequence>
     *       &lt;attribute name="level" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "maxCLL",
        "maxFALL"
    })
    public static class Level6 {

        // Primitive floats cannot be null. If MaxCLL or MaxFALL is missing on unmarshal, the value
        // stays 0.0, and both are always written on marshal, so absent and zero look the same.
        @XmlElement(name = "MaxCLL")
        protected float maxCLL;
        @XmlElement(name = "MaxFALL")
        protected float maxFALL;
        // The schema requires this attribute, but the field is null when it is missing. getLevel
        // then reports 6, but JAXB reads the field directly, so a null level is still left out
        // when marshalling.
        @XmlAttribute(name = "level", required = true)
        protected BigInteger level;

        /**
         * Gets the value of the maxCLL property.
         * 
         */
        public float getMaxCLL() {
            return maxCLL;
        }

        /**
         * Sets the value of the maxCLL property.
         * 
         */
        public void setMaxCLL(float value) {
            this.maxCLL = value;
        }

        /**
         * Gets the value of the maxFALL property.
         * 
         */
        public float getMaxFALL() {
            return maxFALL;
        }

        /**
         * Sets the value of the maxFALL property.
         * 
         */
        public void setMaxFALL(float value) {
            this.maxFALL = value;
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
            // This returns a new BigInteger of 6 on each call without storing it, so the field
            // stays null. Compare results with equals, not identity.
            if (level == null) {
                return new BigInteger("6");
            } else {
                return level;
            }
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


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.dolby.com/schemas/dvmd/4_0_2}DVGlobalData"/>
     *         &lt;element ref="{http://www.dolby.com/schemas/dvmd/4_0_2}Level254"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dvGlobalData",
        "level254"
    })
    public static class PluginNode {

        // This PluginNode holds DVGlobalData and Level254, while ShotType.PluginNode holds
        // DVDynamicData. Both children are required by the schema but may be null in memory.
        @XmlElement(name = "DVGlobalData", required = true)
        protected DVGlobalDataType dvGlobalData;
        @XmlElement(name = "Level254", required = true)
        protected Level254Type level254;

        /**
         * Gets the value of the dvGlobalData property.
         * 
         * @return
         *     possible object is
         *     {@link DVGlobalDataType }
         *     
         */
        public DVGlobalDataType getDVGlobalData() {
            return dvGlobalData;
        }

        /**
         * Sets the value of the dvGlobalData property.
         * 
         * @param value
         *     allowed object is
         *     {@link DVGlobalDataType }
         *     
         */
        public void setDVGlobalData(DVGlobalDataType value) {
            this.dvGlobalData = value;
        }

        /**
         * Gets the value of the level254 property.
         * 
         * @return
         *     possible object is
         *     {@link Level254Type }
         *     
         */
        public Level254Type getLevel254() {
            return level254;
        }

        /**
         * Sets the value of the level254 property.
         * 
         * @param value
         *     allowed object is
         *     {@link Level254Type }
         *     
         */
        public void setLevel254(Level254Type value) {
            this.level254 = value;
        }

    }

}
