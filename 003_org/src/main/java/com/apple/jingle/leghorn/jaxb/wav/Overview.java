package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <span class="ja">wav_loudness XML Overview クラスです。</span>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Overview", propOrder = {
    "fileSize",
    "duration",
    "hasDownmixInformation"
})
public class Overview {

    // All three fields are wrapper types, so null marks an absent element, and each is left out
    // when marshalled while null.
    @XmlElement(name = "file_size")
    protected Long fileSize;
    // With no @XmlElement name, the element names default to the field names duration and
    // hasDownmixInformation, so renaming either field changes the XML.
    protected FloatWithUnits duration;
    protected Boolean hasDownmixInformation;

    /**
     * file_size プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFileSize() {
        return fileSize;
    }

    /**
     * file_size プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFileSize(Long value) {
        this.fileSize = value;
    }

    /**
     * duration プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link FloatWithUnits }
     *     
     */
    public FloatWithUnits getDuration() {
        return duration;
    }

    /**
     * duration プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link FloatWithUnits }
     *     
     */
    public void setDuration(FloatWithUnits value) {
        this.duration = value;
    }

    /**
     * hasDownmixInformation プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDownmixInformation() {
        // The Boolean is null when the element was absent, and unboxing it straight into a boolean
        // throws NullPointerException.
        return hasDownmixInformation;
    }

    /**
     * hasDownmixInformation プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDownmixInformation(Boolean value) {
        this.hasDownmixInformation = value;
    }

}
