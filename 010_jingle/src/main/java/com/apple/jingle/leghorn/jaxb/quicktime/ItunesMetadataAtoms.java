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
 * <p>itunes_metadata_atoms complex type에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 *
 * <pre>
 * &lt;complexType name="itunes_metadata_atoms"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}itunes_metadata" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "itunes_metadata_atoms", propOrder = {
    "itunesMetadata"
})
public class ItunesMetadataAtoms {

    // With field access, JAXB reads and writes this field directly and skips the getter. The field
    // therefore stays null when a document holds no itunes_metadata elements.
    @XmlElement(name = "itunes_metadata")
    protected List<ItunesMetadata> itunesMetadata;

    /**
     * Gets the value of the itunesMetadata property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the itunesMetadata property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItunesMetadata().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItunesMetadata }
     *
     *
     */
    public List<ItunesMetadata> getItunesMetadata() {
        // A null field is replaced by an empty list on first call, so this getter never returns
        // null and callers can add to the result at once. A null field and an empty list both
        // marshal to no itunes_metadata elements. List order is document order and is the order
        // written back.
        if (itunesMetadata == null) {
            itunesMetadata = new ArrayList<ItunesMetadata>();
        }
        return this.itunesMetadata;
    }


    /**
     * <p>anonymous complex type에 대한 Java 클래스입니다.
     *
     * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;simpleContent&gt;
     *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;string"&gt;
     *       &lt;attribute name="type" use="required" type="{}itunes_metadata_types" /&gt;
     *       &lt;attribute name="locale" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
     *       &lt;attribute name="format" type="{}itunes_metadata_format" /&gt;
     *       &lt;attribute name="omitted" type="{}boolean" /&gt;
     *     &lt;/extension&gt;
     *   &lt;/simpleContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class ItunesMetadata {

        // Text content of the element. The type allows no child elements, so this is the whole
        // element body as a string.
        @XmlValue
        protected String value;
        // Required only for schema output and validation. Without a validating unmarshaller, a
        // missing type attribute leaves this null.
        @XmlAttribute(name = "type", required = true)
        protected String type;
        // Held as a BigInteger, so any xs:integer value round-trips without overflow. Null means
        // the attribute was absent.
        @XmlAttribute(name = "locale")
        protected BigInteger locale;
        @XmlAttribute(name = "format")
        protected String format;
        // Kept as the attribute's raw text, not a boolean, so the exact spelling in the document
        // is what gets written back out.
        @XmlAttribute(name = "omitted")
        protected String omitted;

        /**
         * 값 속성을 가져옵니다.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getValue() {
            return value;
        }

        /**
         * 값 속성을 설정합니다.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * type 속성을 가져옵니다.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getType() {
            return type;
        }

        /**
         * type 속성을 설정합니다.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * locale 속성을 가져옵니다.
         *
         * @return
         *     possible object is
         *     {@link BigInteger }
         *
         */
        public BigInteger getLocale() {
            return locale;
        }

        /**
         * locale 속성을 설정합니다.
         *
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *
         */
        public void setLocale(BigInteger value) {
            this.locale = value;
        }

        /**
         * format 속성을 가져옵니다.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFormat() {
            return format;
        }

        /**
         * format 속성을 설정합니다.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFormat(String value) {
            this.format = value;
        }

        /**
         * omitted 속성을 가져옵니다.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getOmitted() {
            return omitted;
        }

        /**
         * omitted 속성을 설정합니다.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setOmitted(String value) {
            this.omitted = value;
        }

    }

}
