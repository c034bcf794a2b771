package com.apple.jingle.leghorn.jaxb.caf;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "describer",
    "codec",
    "sampleRate",
    "duration",
    "isCompressedFormat",
    "isVariableBitRate",
    "isVariableFramePerPacket",
    "channelCount",
    "channelLayout",
    "bitDepth",
    "sampleFormat",
    "dataRate",
    "dataSize",
    "packetTable",
    "extraDescriptions",
    "infoDictionary",
    "soundcheckInfo",
    "dialogueAnchor",
    "notifications"
})
@XmlRootElement(name = "caf_description")
public class CafDescription{
    
    // This is the only type in the package marked as a root element (caf_description), so it can
    // be marshalled or unmarshalled on its own. The other types here appear only nested inside it.
    // With field access JAXB reads and writes the fields directly, so the getters and setters
    // below add no behaviour to the XML. A field without an @XmlElement name is written under its
    // own field name, so describer, codec, duration, packetTable and the other camel-case names
    // appear in that exact spelling, unlike the underscored names set explicitly. Child elements
    // are written in propOrder order, not field order. A new element field must also be added to
    // propOrder, or JAXB rejects the class when the context is built.
    protected DescriberInformation describer;
    
    protected String codec;
    
    // The XML name is sample_rate while the propOrder entry uses the field name sampleRate.
    // Renaming the field means changing propOrder as well; the element name stays as given here.
    @XmlElement(name="sample_rate")
    protected SampleRate2 sampleRate;
    
    protected Duration2 duration;
    
    // A Boolean wrapper rather than boolean: null leaves the element out on output, and a document
    // without it reads back as null, not false. The two flags that follow behave the same way.
    protected Boolean isCompressedFormat;
    
    protected Boolean isVariableBitRate;
    
    protected Boolean isVariableFramePerPacket;
    
    // The nonNegativeInteger schema type only shapes a generated schema; nothing here rejects a
    // negative value. BigInteger holds counts of any size without overflow.
    @XmlElement(name="channel_count")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger channelCount;
    
    @XmlElement(name="channel_layout")
    protected String channelLayout;
    
    // Same rule as channel_count: the non-negative range is declared, not checked.
    @XmlElement(name="bit_depth")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger bitDepth;
    
    @XmlElement(name="sample_format")
    protected String sampleFormat;
    
    @XmlElement(name="data_rate")
    protected DataRate dataRate;
    
    @XmlElement(name="data_size")
    protected DataSize dataSize;
    
    protected PacketTable packetTable;
    
    @XmlElement(name="extra_descriptions")
    protected ExtraDescriptions extraDescriptions;
    
    protected InfoDictionary infoDictionary;
    
    protected SoundcheckInfo soundcheckInfo;
    
    protected DialogueAnchor dialogueAnchor;
    
    protected NotificationList notifications;
    
    // fileSize is an attribute of caf_description rather than a child element, which is why it is
    // not in propOrder. As a primitive long it is always written, as 0 if never set. A document
    // that lacks the attribute also reads as 0, because required = true is not checked while
    // unmarshalling unless a schema is attached.
    @XmlAttribute(name = "fileSize", required = true)
    protected long fileSize;
    
    /**
     * Gets the value of the describer property.
     * 
     * @return
     *     possible object is
     *     {@link DescriberInformation }
     *     
     */
    public DescriberInformation getDescriber() {
        return describer;
    }
    
    /**
     * Sets the value of the describer property.
     * 
     * @param value
     *     allowed object is
     *     {@link DescriberInformation }
     *     
     */
    public void setDescriber(DescriberInformation value) {
        this.describer = value;
    }
    
    /**
     * Gets the value of the codec property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodec() {
        return codec;
    }
    
    /**
     * Sets the value of the codec property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodec(String value) {
        this.codec = value;
    }
    
    /**
     * Gets the value of the sampleRate property.
     * 
     * @return
     *     possible object is
     *     {@link SampleRate2 }
     *     
     */
    public SampleRate2 getSampleRate() {
        return sampleRate;
    }
    
    /**
     * Sets the value of the sampleRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link SampleRate2 }
     *     
     */
    public void setSampleRate(SampleRate2 value) {
        this.sampleRate = value;
    }
    
    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link Duration2 }
     *     
     */
    public Duration2 getDuration() {
        return duration;
    }
    
    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link Duration2 }
     *     
     */
    public void setDuration(Duration2 value) {
        this.duration = value;
    }
    
    /**
     * Gets the value of the isCompressedFormat property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsCompressedFormat() {
        // JAXB names Boolean getters with an "is" prefix, hence isIs. This returns null when the
        // element was absent, so unboxing the result straight into a boolean throws
        // NullPointerException.
        return isCompressedFormat;
    }
    
    /**
     * Sets the value of the isCompressedFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsCompressedFormat(Boolean value) {
        this.isCompressedFormat = value;
    }
    
    /**
     * Gets the value of the isVariableBitRate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsVariableBitRate() {
        return isVariableBitRate;
    }
    
    /**
     * Sets the value of the isVariableBitRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsVariableBitRate(Boolean value) {
        this.isVariableBitRate = value;
    }
    
    /**
     * Gets the value of the isVariableFramePerPacket property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsVariableFramePerPacket() {
        return isVariableFramePerPacket;
    }
    
    /**
     * Sets the value of the isVariableFramePerPacket property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsVariableFramePerPacket(Boolean value) {
        this.isVariableFramePerPacket = value;
    }
    
    /**
     * Gets the value of the channelCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getChannelCount() {
        return channelCount;
    }
    
    /**
     * Sets the value of the channelCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setChannelCount(BigInteger value) {
        this.channelCount = value;
    }
    
    /**
     * Gets the value of the channelLayout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChannelLayout() {
        return channelLayout;
    }
    
    /**
     * Sets the value of the channelLayout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChannelLayout(String value) {
        this.channelLayout = value;
    }
    
    /**
     * Gets the value of the bitDepth property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getBitDepth() {
        return bitDepth;
    }
    
    /**
     * Sets the value of the bitDepth property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setBitDepth(BigInteger value) {
        this.bitDepth = value;
    }
    
    /**
     * Gets the value of the sampleFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSampleFormat() {
        return sampleFormat;
    }
    
    /**
     * Sets the value of the sampleFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSampleFormat(String value) {
        this.sampleFormat = value;
    }
    
    /**
     * Gets the value of the dataRate property.
     * 
     * @return
     *     possible object is
     *     {@link DataRate }
     *     
     */
    public DataRate getDataRate() {
        return dataRate;
    }
    
    /**
     * Sets the value of the dataRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataRate }
     *     
     */
    public void setDataRate(DataRate value) {
        this.dataRate = value;
    }
    
    /**
     * Gets the value of the dataSize property.
     * 
     * @return
     *     possible object is
     *     {@link DataSize }
     *     
     */
    public DataSize getDataSize() {
        return dataSize;
    }
    
    /**
     * Sets the value of the dataSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataSize }
     *     
     */
    public void setDataSize(DataSize value) {
        this.dataSize = value;
    }
    
    /**
     * Gets the value of the packetTable property.
     * 
     * @return
     *     possible object is
     *     {@link PacketTable }
     *     
     */
    public PacketTable getPacketTable() {
        return packetTable;
    }
    
    /**
     * Sets the value of the packetTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link PacketTable }
     *     
     */
    public void setPacketTable(PacketTable value) {
        this.packetTable = value;
    }
    
    /**
     * Gets the value of the extraDescriptions property.
     * 
     * @return
     *     possible object is
     *     {@link ExtraDescriptions }
     *     
     */
    public ExtraDescriptions getExtraDescriptions() {
        return extraDescriptions;
    }
    
    /**
     * Sets the value of the extraDescriptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtraDescriptions }
     *     
     */
    public void setExtraDescriptions(ExtraDescriptions value) {
        this.extraDescriptions = value;
    }
    
    /**
     * Gets the value of the infoDictionary property.
     * 
     * @return
     *     possible object is
     *     {@link InfoDictionary }
     *     
     */
    public InfoDictionary getInfoDictionary() {
        return infoDictionary;
    }
    
    /**
     * Sets the value of the infoDictionary property.
     * 
     * @param value
     *     allowed object is
     *     {@link InfoDictionary }
     *     
     */
    public void setInfoDictionary(InfoDictionary value) {
        this.infoDictionary = value;
    }
    
    /**
     * Gets the value of the soundcheckInfo property.
     * 
     * @return
     *     possible object is
     *     {@link SoundcheckInfo }
     *     
     */
    public SoundcheckInfo getSoundcheckInfo() {
        return soundcheckInfo;
    }
    
    /**
     * Sets the value of the soundcheckInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link SoundcheckInfo }
     *     
     */
    public void setSoundcheckInfo(SoundcheckInfo value) {
        this.soundcheckInfo = value;
    }
    
    /**
     * Gets the value of the dialogueAnchor property.
     * 
     * @return
     *     possible object is
     *     {@link DialogueAnchor }
     *     
     */
    public DialogueAnchor getDialogueAnchor() {
        return dialogueAnchor;
    }
    
    /**
     * Sets the value of the dialogueAnchor property.
     * 
     * @param value
     *     allowed object is
     *     {@link DialogueAnchor }
     *     
     */
    public void setDialogueAnchor(DialogueAnchor value) {
        this.dialogueAnchor = value;
    }
    
    /**
     * Gets the value of the notifications property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationList }
     *     
     */
    public NotificationList getNotifications() {
        return notifications;
    }
    
    /**
     * Sets the value of the notifications property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationList }
     *     
     */
    public void setNotifications(NotificationList value) {
        this.notifications = value;
    }
    
    /**
     * Gets the value of the fileSize property.
     * 
     */
    public long getFileSize() {
        // 0 can mean an empty file or a missing attribute; the two cannot be told apart here.
        return fileSize;
    }
    
    /**
     * Sets the value of the fileSize property.
     * 
     */
    public void setFileSize(long value) {
        this.fileSize = value;
    }
    
}
