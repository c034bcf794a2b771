package com.apple.jingle.leghorn.jaxb.dolby;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DolbyLabsMDFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DolbyLabsMDFType", propOrder = {
    "version",
    "revisionHistory",
    "outputs",
    "extensionProperties"
})
public class DolbyLabsMDFType {

    // Kept as text, not a number, so a value such as "2.0.5" passes through unchanged. Element
    // order is Version, RevisionHistory, Outputs, ExtensionProperties.
    @XmlElement(name = "Version", required = true)
    protected String version;
    // Optional. A null value omits the whole RevisionHistory wrapper.
    @XmlElement(name = "RevisionHistory")
    protected RevisionHistory revisionHistory;
    @XmlElement(name = "Outputs", required = true)
    protected OutputsType outputs;
    // Optional. A null value omits ExtensionProperties.
    @XmlElement(name = "ExtensionProperties")
    protected ExtensionPropertiesType extensionProperties;

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the revisionHistory property.
     * 
     * @return
     *     possible object is
     *     {@link RevisionHistory }
     *     
     */
    public RevisionHistory getRevisionHistory() {
        return revisionHistory;
    }

    /**
     * Sets the value of the revisionHistory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RevisionHistory }
     *     
     */
    public void setRevisionHistory(RevisionHistory value) {
        this.revisionHistory = value;
    }

    /**
     * Gets the value of the outputs property.
     * 
     * @return
     *     possible object is
     *     {@link OutputsType }
     *     
     */
    public OutputsType getOutputs() {
        return outputs;
    }

    /**
     * Sets the value of the outputs property.
     * 
     * @param value
     *     allowed object is
     *     {@link OutputsType }
     *     
     */
    public void setOutputs(OutputsType value) {
        this.outputs = value;
    }

    /**
     * Gets the value of the extensionProperties property.
     * 
     * @return
     *     possible object is
     *     {@link ExtensionPropertiesType }
     *     
     */
    public ExtensionPropertiesType getExtensionProperties() {
        return extensionProperties;
    }

    /**
     * Sets the value of the extensionProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtensionPropertiesType }
     *     
     */
    public void setExtensionProperties(ExtensionPropertiesType value) {
        this.extensionProperties = value;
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
     *       &lt;sequence maxOccurs="unbounded">
     *         &lt;element name="Revision" type="{}HistoryType"/>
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
        "revision"
    })
    public static class RevisionHistory {

        // The schema repeats the sequence rather than the element, but both bind to one flat list
        // of Revision entries in document order.
        @XmlElement(name = "Revision")
        protected List<HistoryType> revision;

        /**
         * Gets the value of the revision property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the revision property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getRevision().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link HistoryType }
         * 
         * 
         */
        public List<HistoryType> getRevision() {
            // Never returns null. The returned list is live and is what gets marshalled.
            if (revision == null) {
                this.revision = new ArrayList<HistoryType>();
            }
            return this.revision;
        }

    }

}
