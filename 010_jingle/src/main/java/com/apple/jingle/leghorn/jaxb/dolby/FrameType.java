package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FrameType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FrameType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EditOffset" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *         &lt;element name="PluginNode">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="DVDynamicData" type="{}DVDynamicDataType"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FrameType", propOrder = {
    "editOffset",
    "pluginNode"
})
public class FrameType {

    // Non-negative only in the schema. The setter does not reject negative values, and null leaves
    // the required element out.
    @XmlElement(name = "EditOffset", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger editOffset;
    // PluginNode only wraps DVDynamicData, so reaching the dynamic data takes two calls:
    // getPluginNode().getDVDynamicData(). Either call may return null.
    @XmlElement(name = "PluginNode", required = true)
    protected PluginNode pluginNode;

    /**
     * Gets the value of the editOffset property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getEditOffset() {
        return editOffset;
    }

    /**
     * Sets the value of the editOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setEditOffset(BigInteger value) {
        this.editOffset = value;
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
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="DVDynamicData" type="{}DVDynamicDataType"/>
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

        // Required only in the schema. It stays null unless set directly or read from the input.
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

}
