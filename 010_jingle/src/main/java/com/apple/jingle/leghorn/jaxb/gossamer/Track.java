/*
 * Binds the attribute set of a track element onto a TrackContent subclass: each attribute is one
 * field, read and written by JAXB directly, and each getter and setter only returns or stores that
 * field. Nothing checks values or the links between them, so a track can hold any mix of set and
 * null attributes, and every null attribute is left out when written. The id field makes a track a
 * target for ID references elsewhere in the document.
 */
package com.apple.jingle.leghorn.jaxb.gossamer;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The track type: the children come from TrackContent, and this class adds only attributes. It is
 * not a document root; Movie writes each item as a track element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "track")
public class Track
    extends TrackContent
{
    // Four-character codes in the schema; the length is not checked here.
    @XmlAttribute(name = "type")
    protected String type;
    /**
     * Plain String with no adapter, so the value is not trimmed or collapsed on reading.
     */
    @XmlAttribute(name = "subtype")
    protected String subtype;
    // A null value leaves the attribute out.
    @XmlAttribute(name = "timescale")
    protected BigInteger timescale;
    /**
     * Stored as the text read; nothing checks that it is a valid language code.
     */
    @XmlAttribute(name = "language")
    protected String language;
    /**
     * Kept apart from language; the two are never compared or kept in step.
     */
    @XmlAttribute(name = "locale")
    protected String locale;
    // The true/false and padding values are tokens: on unmarshal the adapter trims them and
    // collapses inner whitespace. The allowed values are not checked.
    @XmlAttribute(name = "enabled")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String enabled;
    /**
     * On marshal the adapter passes the value through unchanged, so a setter value with stray
     * spaces, e.g. " yes", is written with them and only read back as "yes".
     */
    @XmlAttribute(name = "preload")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String preload;
    /**
     * Kept as a String; no numeric or boolean parsing is done here.
     */
    @XmlAttribute(name = "padding")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String padding;
    /**
     * Null when the attribute is absent, which is distinct from any value that is present.
     */
    @XmlAttribute(name = "passthrough")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String passthrough;
    /**
     * The setter stores the raw string; only text read from XML goes through the adapter.
     */
    @XmlAttribute(name = "provisional")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String provisional;
    /**
     * BigInteger, so an integer of any size is accepted and none is range-checked.
     */
    @XmlAttribute(name = "repeatDuration")
    protected BigInteger repeatDuration;
    // xs:ID: another object may refer to this track by its id through @XmlIDREF.
    @XmlAttribute(name = "id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    @XmlAttribute(name = "groupWith")
    protected String groupWith;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        // Null when the attribute was absent; no default is supplied.
        return type;
    }

    /**
     * Sets the value of the type property.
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
     * Gets the value of the subtype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubtype() {
        return subtype;
    }

    /**
     * Sets the value of the subtype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubtype(String value) {
        this.subtype = value;
    }

    /**
     * Gets the value of the timescale property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTimescale() {
        // Returns null, not zero, when the attribute is absent, so a caller must check for null
        // before any arithmetic.
        return timescale;
    }

    /**
     * Sets the value of the timescale property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTimescale(BigInteger value) {
        // Stores the reference as given; e.g. BigInteger.valueOf(600) is written as
        // timescale="600".
        this.timescale = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguage(String value) {
        this.language = value;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnabled(String value) {
        // Stored raw; only values read from XML pass through the collapsing adapter.
        this.enabled = value;
    }

    /**
     * Gets the value of the preload property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreload() {
        return preload;
    }

    /**
     * Sets the value of the preload property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreload(String value) {
        this.preload = value;
    }

    /**
     * Gets the value of the padding property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPadding() {
        return padding;
    }

    /**
     * Sets the value of the padding property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPadding(String value) {
        this.padding = value;
    }

    /**
     * Gets the value of the passthrough property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassthrough() {
        return passthrough;
    }

    /**
     * Sets the value of the passthrough property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassthrough(String value) {
        // Any string is accepted, including values outside the schema's token set.
        this.passthrough = value;
    }

    /**
     * Gets the value of the provisional property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProvisional() {
        return provisional;
    }

    /**
     * Sets the value of the provisional property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProvisional(String value) {
        this.provisional = value;
    }

    /**
     * Gets the value of the repeatDuration property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRepeatDuration() {
        return repeatDuration;
    }

    /**
     * Sets the value of the repeatDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRepeatDuration(BigInteger value) {
        // A negative BigInteger is stored and written as given.
        this.repeatDuration = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        // Uniqueness across tracks is not checked here; two tracks with the same id make ID
        // references in the document ambiguous.
        this.id = value;
    }

    /**
     * Gets the value of the groupWith property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupWith() {
        // Returns the raw string; finding the track it names is left to the caller.
        return groupWith;
    }

    /**
     * Sets the value of the groupWith property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupWith(String value) {
        this.groupWith = value;
    }

}
