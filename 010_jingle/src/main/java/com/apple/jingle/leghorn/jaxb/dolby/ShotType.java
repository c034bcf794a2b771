package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes these fields directly and never calls the accessors.
 * The propOrder entries are Java field names, so renaming a field without updating propOrder makes
 * JAXBContext creation fail. Elements are written in this order: UniqueID, Record, PluginNode,
 * then any Frame elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShotType", propOrder = {
    "uniqueID",
    "record",
    "pluginNode",
    "frame"
})
public class ShotType {

    // required only marks the element as mandatory in the schema. Nothing here stops the field
    // from being null, so callers must set all three for the output to be valid.
    @XmlElement(name = "UniqueID", required = true)
    protected String uniqueID;
    @XmlElement(name = "Record", required = true)
    protected Record record;
    @XmlElement(name = "PluginNode", required = true)
    protected PluginNode pluginNode;
    // This stays null until getFrame is first called or unmarshalling finds a Frame element. A
    // null list and an empty list both write no Frame elements.
    @XmlElement(name = "Frame")
    protected List<FrameType> frame;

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
     * Gets the value of the record property.
     * 
     * @return
     *     possible object is
     *     {@link Record }
     *     
     */
    public Record getRecord() {
        return record;
    }

    /**
     * Sets the value of the record property.
     * 
     * @param value
     *     allowed object is
     *     {@link Record }
     *     
     */
    public void setRecord(Record value) {
        this.record = value;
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
     * Gets the value of the frame property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the frame property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getFrame().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link FrameType }
     * 
     * 
     */
    public List<FrameType> getFrame() {
        // The list is created on first access so callers can always add to what is returned. The
        // field stays null until then.
        if (frame == null) {
            frame = new ArrayList<FrameType>();
        }
        return this.frame;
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
     *         &lt;element ref="{http://www.dolby.com/schemas/dvmd/4_0_2}DVDynamicData"/>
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
        "dvDynamicData"
    })
    public static class PluginNode {

        // This PluginNode is a separate anonymous nested type from TrackType.PluginNode. The two
        // share a simple name, so code using both must qualify them.
        @XmlElement(name = "DVDynamicData", required = true)
        protected DVDynamicDataType dvDynamicData;

        /**
         * Gets the value of the dvDynamicData property.
         * 
         * @return
         *     possible object is
         *     {@link DVDynamicDataType }
         *     
         */
        public DVDynamicDataType getDVDynamicData() {
            return dvDynamicData;
        }

        /**
         * Sets the value of the dvDynamicData property.
         * 
         * @param value
         *     allowed object is
         *     {@link DVDynamicDataType }
         *     
         */
        public void setDVDynamicData(DVDynamicDataType value) {
            this.dvDynamicData = value;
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
     *         &lt;element name="In" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
     *         &lt;element name="Duration" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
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
        "in",
        "duration"
    })
    public static class Record {

        // BigInteger has no upper bound, so large values cannot overflow. The nonNegativeInteger
        // schema type is not enforced by the setters, which accept negative values.
        @XmlElement(name = "In", required = true)
        @XmlSchemaType(name = "nonNegativeInteger")
        protected BigInteger in;
        @XmlElement(name = "Duration", required = true)
        @XmlSchemaType(name = "nonNegativeInteger")
        protected BigInteger duration;

        /**
         * Gets the value of the in property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getIn() {
            return in;
        }

        /**
         * Sets the value of the in property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setIn(BigInteger value) {
            this.in = value;
        }

        /**
         * Gets the value of the duration property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getDuration() {
            return duration;
        }

        /**
         * Sets the value of the duration property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setDuration(BigInteger value) {
            this.duration = value;
        }

    }

}
