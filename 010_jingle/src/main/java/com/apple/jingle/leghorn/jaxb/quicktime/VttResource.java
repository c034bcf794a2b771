package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for vttResource complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="vttResource">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="role" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mimeFormat" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mimeFormatURI" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="payloadCount" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="totalPayloadSize" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vttResource", propOrder = {
    "role",
    "mimeFormat",
    "mimeFormatURI",
    "payloadCount",
    "totalPayloadSize"
})
public class VttResource {

    /** The role. */
    @XmlElement(required = true)
    protected String role;

    /** The mime format. */
    @XmlElement(required = true)
    protected String mimeFormat;

    /** The mime format URI. */
    @XmlElement(required = true)
    protected String mimeFormatURI;

    /** The payload count. */
    @XmlElement(required = true)
    protected BigInteger payloadCount;

    /** The total payload size. */
    @XmlElement(required = true)
    protected BigInteger totalPayloadSize;

    /**
     * Gets the value of the role property.
     *
     * @return possible object is {@link String }
     */
    public String getRole() {
        // No namespace or explicit element names here, so elements take the field names as
        // written: "role", "mimeFormat", "mimeFormatURI", and so on. Renaming a field renames its
        // element.
        return role;
    }

    /**
     * Sets the value of the role property.
     *
     * @param value
     * allowed object is {@link String }
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Gets the value of the mimeFormat property.
     *
     * @return possible object is {@link String }
     */
    public String getMimeFormat() {
        return mimeFormat;
    }

    /**
     * Sets the value of the mimeFormat property.
     *
     * @param value
     * allowed object is {@link String }
     */
    public void setMimeFormat(String value) {
        this.mimeFormat = value;
    }

    /**
     * Gets the value of the mimeFormatURI property.
     *
     * @return possible object is {@link String }
     */
    public String getMimeFormatURI() {
        // The schema types this as plain xs:string, so the value is neither parsed nor checked as
        // a URI.
        return mimeFormatURI;
    }

    /**
     * Sets the value of the mimeFormatURI property.
     *
     * @param value
     * allowed object is {@link String }
     */
    public void setMimeFormatURI(String value) {
        this.mimeFormatURI = value;
    }

    /**
     * Gets the value of the payloadCount property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getPayloadCount() {
        // xs:integer has no size or sign bound, hence BigInteger. Negative values are not rejected
        // here.
        return payloadCount;
    }

    /**
     * Sets the value of the payloadCount property.
     *
     * @param value
     * allowed object is {@link BigInteger }
     */
    public void setPayloadCount(BigInteger value) {
        this.payloadCount = value;
    }

    /**
     * Gets the value of the totalPayloadSize property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getTotalPayloadSize() {
        // Nothing ties this to payloadCount. A count of 0 with a nonzero total size is accepted as
        // is.
        return totalPayloadSize;
    }

    /**
     * Sets the value of the totalPayloadSize property.
     *
     * @param value
     * allowed object is {@link BigInteger }
     */
    public void setTotalPayloadSize(BigInteger value) {
        this.totalPayloadSize = value;
    }

}
