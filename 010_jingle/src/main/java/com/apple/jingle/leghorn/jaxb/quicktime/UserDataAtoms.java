package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for user_data_atoms complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "user_data_atoms", propOrder = {
    "userData"
})
public class UserDataAtoms {

    /** The user data. */
    @XmlElement(name = "user_data")
    protected List<UserData> userData;

    /**
     * Gets the value of the userData property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the userData property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getUserData().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link UserData }
     *
     * @return the user data
     */
    public List<UserData> getUserData() {
        // Lazy creation means an absent user_data sequence and an empty one look the same to
        // callers. Merely calling this getter attaches an empty list.
        if (userData == null) {
            userData = new ArrayList<UserData>();
        }
        return this.userData;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class UserData {

        /** The value. */
        @XmlValue
        protected String value;

        /** The type. */
        @XmlAttribute(name = "type", required = true)
        protected String type;

        /** The language. */
        @XmlAttribute(name = "language")
        protected String language;

        /** The x. */
        @XmlAttribute(name = "X")
        protected BigInteger x;

        /** The y. */
        @XmlAttribute(name = "Y")
        protected BigInteger y;

        /** The sel O. */
        @XmlAttribute(name = "SelO")
        protected Boolean selO;

        /** The base 64. */
        @XmlAttribute(name = "base64")
        protected Boolean base64;

        /** The omitted. */
        @XmlAttribute(name = "omitted")
        protected String omitted;

        /**
         * Gets the value of the value property.
         *
         * @return possible object is {@link String }
         */
        public String getValue() {
            // The element's text content. Because of @XmlValue, UserData may hold only attributes
            // besides this one field, never child elements.
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value
         * allowed object is {@link String }
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Gets the value of the type property.
         *
         * @return possible object is {@link String }
         */
        public String getType() {
            // "type" is required by the schema, but the setter accepts null. Without schema
            // validation a missing attribute unmarshals as null.
            return type;
        }

        /**
         * Sets the value of the type property.
         *
         * @param value
         * allowed object is {@link String }
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * Gets the value of the language property.
         *
         * @return possible object is {@link String }
         */
        public String getLanguage() {
            return language;
        }

        /**
         * Sets the value of the language property.
         *
         * @param value
         * allowed object is {@link String }
         */
        public void setLanguage(String value) {
            this.language = value;
        }

        /**
         * Gets the value of the x property.
         *
         * @return possible object is {@link BigInteger }
         */
        public BigInteger getX() {
            // Attribute names "X", "Y" and "SelO" match case-sensitively. Lowercase "x" in a
            // document is ignored and leaves these null.
            return x;
        }

        /**
         * Sets the value of the x property.
         *
         * @param value
         * allowed object is {@link BigInteger }
         */
        public void setX(BigInteger value) {
            this.x = value;
        }

        /**
         * Gets the value of the y property.
         *
         * @return possible object is {@link BigInteger }
         */
        public BigInteger getY() {
            return y;
        }

        /**
         * Sets the value of the y property.
         *
         * @param value
         * allowed object is {@link BigInteger }
         */
        public void setY(BigInteger value) {
            this.y = value;
        }

        /**
         * Gets the value of the selO property.
         *
         * @return possible object is {@link Boolean }
         */
        public Boolean isSelO() {
            // Returns the Boolean wrapper, null when the attribute is absent. Unboxing it straight
            // into a boolean throws NullPointerException.
            return selO;
        }

        /**
         * Sets the value of the selO property.
         *
         * @param value
         * allowed object is {@link Boolean }
         */
        public void setSelO(Boolean value) {
            this.selO = value;
        }

        /**
         * Gets the value of the base64 property.
         *
         * @return possible object is {@link Boolean }
         */
        public Boolean isBase64() {
            // Only records the attribute. Nothing in this class decodes or checks the value string
            // against this flag; the text is stored exactly as read.
            return base64;
        }

        /**
         * Sets the value of the base64 property.
         *
         * @param value
         * allowed object is {@link Boolean }
         */
        public void setBase64(Boolean value) {
            this.base64 = value;
        }

        /**
         * Gets the value of the omitted property.
         *
         * @return possible object is {@link String }
         */
        public String getOmitted() {
            // Free-form string, null when absent. No values are checked here.
            return omitted;
        }

        /**
         * Sets the value of the omitted property.
         *
         * @param value
         * allowed object is {@link String }
         */
        public void setOmitted(String value) {
            this.omitted = value;
        }

    }

}
