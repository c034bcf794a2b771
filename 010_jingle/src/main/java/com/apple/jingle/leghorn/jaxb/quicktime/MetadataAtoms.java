/*
 * Models a metadata atom as an ordered list of items, each one metadata element whose text is the
 * item value and whose attributes describe it. JAXB fills the list while unmarshalling and reads
 * it while marshalling. Callers change items only through the list getMetadata returns, as there
 * is no setter. Items keep document order and duplicates are allowed; nothing here merges entries
 * by type or locale.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for metadata_atoms complex type: the items of a metadata (mdta) atom.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata_atoms", propOrder = {
    "metadata"
})
public class MetadataAtoms {

    // Null until getMetadata first runs or the unmarshaller adds an item, so code inside the class
    // should reach it through the getter.
    protected List<MetadataAtoms.Metadata> metadata;

    /**
     * Gets the value of the metadata property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the metadata property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataAtoms.Metadata }
     * 
     */
    public List<MetadataAtoms.Metadata> getMetadata() {
        // Storing the new empty list means later calls return the same instance, and the getter
        // never returns null.
        if (metadata == null) {
            metadata = new ArrayList<MetadataAtoms.Metadata>();
        }
        return this.metadata;
    }

    /**
     * Java class for anonymous complex type: one metadata item.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Metadata {

        // Text content of the metadata element, stored as written; the attributes below sit on the
        // same element.
        @XmlValue
        protected String value;
        // required applies only under schema validation; without it, a missing type leaves null.
        // The optional attributes below are null when absent.
        @XmlAttribute(name = "type", required = true)
        protected String type;
        @XmlAttribute(name = "locale")
        protected String locale;
        @XmlAttribute(name = "format")
        protected String format;
        // Boolean rather than boolean keeps absent distinct from false. isBase64 returns null when
        // the attribute is missing, and unboxing that into a boolean throws NullPointerException.
        @XmlAttribute(name = "base64")
        protected Boolean base64;
        // A plain string; this class does not interpret it or relate it to value.
        @XmlAttribute(name = "omitted")
        protected String omitted;

        /**
         * Gets the value of the value property.
         * 
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Gets the value of the type property.
         * 
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * Gets the value of the locale property.
         * 
         */
        public String getLocale() {
            return locale;
        }

        /**
         * Sets the value of the locale property.
         * 
         */
        public void setLocale(String value) {
            this.locale = value;
        }

        /**
         * Gets the value of the format property.
         * 
         */
        public String getFormat() {
            return format;
        }

        /**
         * Sets the value of the format property.
         * 
         */
        public void setFormat(String value) {
            this.format = value;
        }

        /**
         * Gets the value of the base64 property.
         * 
         */
        public Boolean isBase64() {
            return base64;
        }

        /**
         * Sets the value of the base64 property.
         * 
         */
        public void setBase64(Boolean value) {
            this.base64 = value;
        }

        /**
         * Gets the value of the omitted property.
         * 
         */
        public String getOmitted() {
            return omitted;
        }

        /**
         * Sets the value of the omitted property.
         * 
         */
        public void setOmitted(String value) {
            this.omitted = value;
        }

    }

}
