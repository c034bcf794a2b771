package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <span class="ja">wav_loudness XML stream_description クラスです。</span>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "overview",
    "riffChunk",
    "formatChunk",
    "factChunk",
    "dataChunk",
    "validationReport",
    "admDataSummary",
    "admData",
    "downmixParams",
    "notifications"
})
@XmlRootElement(name = "stream_description")
public class StreamDescription {

    // @XmlRootElement maps this class to the stream_description root, and propOrder fixes the
    // order child elements are written, from overview through notifications. Field access means
    // getter names play no part in the mapping.
    protected Overview overview;
    // Required marks riff_chunk, format_chunk, data_chunk and validation_report as mandatory in
    // the schema only. Nothing here stops them being null, and null ones are left out when
    // marshalled.
    @XmlElement(name = "riff_chunk", required = true)
    protected RiffChunk riffChunk;
    @XmlElement(name = "format_chunk", required = true)
    protected FormatChunk formatChunk;
    // fact_chunk, ADMDataSummary, ADMData and downmix_params are optional and are null when absent
    // from the input.
    @XmlElement(name = "fact_chunk")
    protected FactChunk factChunk;
    @XmlElement(name = "data_chunk", required = true)
    protected DataChunk dataChunk;
    @XmlElement(name = "validation_report", required = true)
    protected ValidationReport validationReport;
    // The element keeps the capitalised ADMDataSummary spelling while the field is admDataSummary.
    // Only the field and this annotation decide the XML name, not the getADMDataSummary accessor.
    @XmlElement(name = "ADMDataSummary")
    protected ADMDataSummaryDs admDataSummary;
    @XmlElement(name = "ADMData")
    protected ADMDataDs admData;
    @XmlElement(name = "downmix_params")
    protected DownmixParams downmixParams;
    // overview and notifications have no @XmlElement name, so their element names are the field
    // names. Renaming either field changes the XML.
    protected NotificationList notifications;
    // uti and asset_type are bound as attributes of stream_description, not child elements, so
    // they stay out of propOrder. Both are null when the attribute is missing.
    @XmlAttribute(name = "uti")
    protected String uti;
    @XmlAttribute(name = "asset_type")
    protected String assetType;

    /**
     * overview プロパティのゲッターメソッドです。<br>
     * 
     * @return
     *     possible object is
     *     {@link Overview }
     *     
     * @see com.apple.jingle.leghorn.jaxb.wav.Overview
     * 
     */
    public Overview getOverview() {
        return overview;
    }

    /**
     * overview プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link Overview }
     *     
     * @see com.apple.jingle.leghorn.jaxb.wav.Overview
     * 
     */
    public void setOverview(Overview value) {
        this.overview = value;
    }

    /**
     * riff_chunk プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link RiffChunk }
     *     
     */
    public RiffChunk getRiffChunk() {
        return riffChunk;
    }

    /**
     * riff_chunk プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link RiffChunk }
     *     
     */
    public void setRiffChunk(RiffChunk value) {
        this.riffChunk = value;
    }

    /**
     * format_chunk プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link FormatChunk }
     *     
     */
    public FormatChunk getFormatChunk() {
        return formatChunk;
    }

    /**
     * format_chunk プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link FormatChunk }
     *     
     */
    public void setFormatChunk(FormatChunk value) {
        this.formatChunk = value;
    }

    /**
     * fact_chunk プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link FactChunk }
     *     
     */
    public FactChunk getFactChunk() {
        return factChunk;
    }

    /**
     * fact_chunk プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link FactChunk }
     *     
     */
    public void setFactChunk(FactChunk value) {
        this.factChunk = value;
    }

    /**
     * data_chunk プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link DataChunk }
     *     
     */
    public DataChunk getDataChunk() {
        return dataChunk;
    }

    /**
     * data_chunk プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link DataChunk }
     *     
     */
    public void setDataChunk(DataChunk value) {
        this.dataChunk = value;
    }

    /**
     * validation_report プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link ValidationReport }
     *     
     */
    public ValidationReport getValidationReport() {
        return validationReport;
    }

    /**
     * validation_report プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link ValidationReport }
     *     
     */
    public void setValidationReport(ValidationReport value) {
        this.validationReport = value;
    }

    /**
     * ADMDataSummary プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link ADMDataSummaryDs }
     *     
     */
    public ADMDataSummaryDs getADMDataSummary() {
        return admDataSummary;
    }

    /**
     * ADMDataSummary プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link ADMDataSummaryDs }
     *     
     */
    public void setADMDataSummary(ADMDataSummaryDs value) {
        this.admDataSummary = value;
    }

    /**
     * ADMData プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link ADMDataDs }
     *     
     */
    public ADMDataDs getADMData() {
        return admData;
    }

    /**
     * ADMData プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link ADMDataDs }
     *     
     */
    public void setADMData(ADMDataDs value) {
        this.admData = value;
    }

    /**
     * downmix_params プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link DownmixParams }
     *     
     */
    public DownmixParams getDownmixParams() {
        return downmixParams;
    }

    /**
     * downmix_params プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link DownmixParams }
     *     
     */
    public void setDownmixParams(DownmixParams value) {
        this.downmixParams = value;
    }

    /**
     * notifications プロパティのゲッターメソッドです。<br>
     * 
     * @return
     *     possible object is
     *     {@link NotificationList }
     *     
     * @see com.apple.jingle.leghorn.jaxb.wav.NotificationList
     * 
     */
    public NotificationList getNotifications() {
        return notifications;
    }

    /**
     * notifications プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationList }
     *     
     * @see com.apple.jingle.leghorn.jaxb.wav.NotificationList
     * 
     */
    public void setNotifications(NotificationList value) {
        this.notifications = value;
    }

    /**
     * uti プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUti() {
        return uti;
    }

    /**
     * uti プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUti(String value) {
        this.uti = value;
    }

    /**
     * asset_type プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssetType() {
        return assetType;
    }

    /**
     * asset_type プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssetType(String value) {
        this.assetType = value;
    }

}
