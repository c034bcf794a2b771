/*
 * Root of the bound document: JAXB maps a stream_description element to and from this class. The
 * chunk records, the validation report and the optional extras are child elements in propOrder
 * sequence, and uti and asset_type are attributes. The object only holds references and does not
 * create its children, so each must be built and set before marshalling, and a setter replaces a
 * child wholesale. The type is anonymous, so the schema defines it inline under the root element.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
    "dolbyMetadata",
    "notifications"
})
@XmlRootElement(name = "stream_description")
public class StreamDescription {

    // With no annotation, this binds to an element named overview, and since it is first in
    // propOrder it is written before riff_chunk.
    protected Overview overview;
    // Four children are required: riff_chunk, format_chunk, data_chunk and validation_report. The
    // rest, including fact_chunk, may be null and are then omitted.
    @XmlElement(name = "riff_chunk", required = true)
    protected RiffChunk riffChunk;
    @XmlElement(name = "format_chunk", required = true)
    protected FormatChunk formatChunk;
    @XmlElement(name = "fact_chunk")
    protected FactChunk factChunk;
    @XmlElement(name = "data_chunk", required = true)
    protected DataChunk dataChunk;
    @XmlElement(name = "validation_report", required = true)
    protected ValidationReport validationReport;
    // The element names keep the ADM capitals, while the Java accessors use ADMDataSummary and
    // ADMData without the Ds suffix.
    @XmlElement(name = "ADMDataSummary")
    protected ADMDataSummaryDs admDataSummary;
    @XmlElement(name = "ADMData")
    protected ADMDataDs admData;
    @XmlElement(name = "downmix_params")
    protected DownmixParams downmixParams;
    @XmlElement(name = "dolby_metadata")
    protected DolbyMetadata dolbyMetadata;
    // With no annotation, this is an element named notifications that holds the NotificationList
    // content.
    protected NotificationList notifications;
    // Both attributes are optional and are left off when null.
    @XmlAttribute(name = "uti")
    protected String uti;
    @XmlAttribute(name = "asset_type")
    protected String assetType;

    public Overview getOverview() {
        return overview;
    }

    public void setOverview(Overview value) {
        this.overview = value;
    }

    public RiffChunk getRiffChunk() {
        return riffChunk;
    }

    public void setRiffChunk(RiffChunk value) {
        this.riffChunk = value;
    }

    public FormatChunk getFormatChunk() {
        return formatChunk;
    }

    public void setFormatChunk(FormatChunk value) {
        this.formatChunk = value;
    }

    public FactChunk getFactChunk() {
        return factChunk;
    }

    public void setFactChunk(FactChunk value) {
        this.factChunk = value;
    }

    public DataChunk getDataChunk() {
        return dataChunk;
    }

    public void setDataChunk(DataChunk value) {
        this.dataChunk = value;
    }

    public ValidationReport getValidationReport() {
        return validationReport;
    }

    public void setValidationReport(ValidationReport value) {
        this.validationReport = value;
    }

    public ADMDataSummaryDs getADMDataSummary() {
        return admDataSummary;
    }

    // Replaces any earlier summary; passing null removes the element from the output.
    public void setADMDataSummary(ADMDataSummaryDs value) {
        this.admDataSummary = value;
    }

    public ADMDataDs getADMData() {
        return admData;
    }

    public void setADMData(ADMDataDs value) {
        this.admData = value;
    }

    public DownmixParams getDownmixParams() {
        return downmixParams;
    }

    public void setDownmixParams(DownmixParams value) {
        this.downmixParams = value;
    }

    public DolbyMetadata getDolbyMetadata() {
        return dolbyMetadata;
    }

    public void setDolbyMetadata(DolbyMetadata value) {
        this.dolbyMetadata = value;
    }

    public NotificationList getNotifications() {
        return notifications;
    }

    public void setNotifications(NotificationList value) {
        this.notifications = value;
    }

    public String getUti() {
        return uti;
    }

    public void setUti(String value) {
        this.uti = value;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String value) {
        this.assetType = value;
    }

}
