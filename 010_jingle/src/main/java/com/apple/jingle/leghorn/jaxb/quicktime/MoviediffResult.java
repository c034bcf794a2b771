package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>java 클래스 스키마 파생 항목입니다.
 *
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 *
 * <pre>
 * &lt;complexType name="">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="track_type"/>
 *       &lt;/sequence>
 *       &lt;attribute name="success" use="required" type="{}boolean" />
 *       &lt;attribute name="file_a" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="file_b" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "trackType"
})
@XmlRootElement(name = "moviediff_result", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
public class MoviediffResult {

    // The root element and its track_type children are in the compare namespace. The success,
    // file_a and file_b attributes are unqualified. Changing either namespace string stops
    // existing result documents from binding.
    @XmlElement(name = "track_type", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected List<TrackTypeRes> trackType;
    // A primitive boolean reads as false when the attribute is missing, so an incomplete document
    // looks like a failed comparison. The attribute is always written on marshal.
    @XmlAttribute(name = "success", required = true)
    protected boolean success;
    // Required only for schema output and validation. Unvalidated input without file_a or file_b
    // leaves these fields null.
    @XmlAttribute(name = "file_a", required = true)
    protected String fileA;
    @XmlAttribute(name = "file_b", required = true)
    protected String fileB;

    /**
     * Gets the value of the trackType property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trackType property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrackType().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TrackTypeRes }
     *
     *
     */
    public List<TrackTypeRes> getTrackType() {
        // Creates an empty list on first call, so callers never get null. Entries keep document
        // order, and an empty list writes no track_type elements.
        if (trackType == null) {
            trackType = new ArrayList<TrackTypeRes>();
        }
        return this.trackType;
    }

    /**
     * success 속성을 가져옵니다.
     *
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * success 속성을 설정합니다.
     *
     */
    public void setSuccess(boolean value) {
        this.success = value;
    }

    /**
     * fileA 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFileA() {
        return fileA;
    }

    /**
     * fileA 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileA(String value) {
        this.fileA = value;
    }

    /**
     * fileB 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFileB() {
        return fileB;
    }

    /**
     * fileB 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileB(String value) {
        this.fileB = value;
    }

}
