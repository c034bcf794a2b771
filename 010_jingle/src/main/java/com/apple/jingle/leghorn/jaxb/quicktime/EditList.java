/*
 * Describes a track's edits. Each edit_list_entry element becomes an EditListEntry holding a track
 * duration, a media time and a media rate, and four optional attributes on the list carry count,
 * empties, continuous and normal_rate as raw strings. JAXB fills the entry list and the attributes
 * directly. Java callers read and change the entries through the live list returned by
 * getEditListEntry, because there is no setter for it.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for edit_list complex type: the edits of a track.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "edit_list", propOrder = {
    "editListEntry"
})
public class EditList {

    // Entries keep document order, and an edit list with no entries marshals with no
    // edit_list_entry children.
    @XmlElement(name = "edit_list_entry")
    protected List<EditList.EditListEntry> editListEntry;
    // These four attributes are kept as unparsed strings, so a null leaves the attribute out and
    // any text is accepted. count is stored on its own and is not derived from the size of
    // editListEntry.
    @XmlAttribute(name = "count")
    protected String count;
    @XmlAttribute(name = "empties")
    protected String empties;
    @XmlAttribute(name = "continuous")
    protected String continuous;
    @XmlAttribute(name = "normal_rate")
    protected String normalRate;

    /**
     * Gets the value of the editListEntry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the editListEntry property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EditList.EditListEntry }
     * 
     */
    public List<EditList.EditListEntry> getEditListEntry() {
        // Lazy creation means this getter never returns null; the first call on an empty object
        // installs an empty ArrayList that later additions go into.
        if (editListEntry == null) {
            editListEntry = new ArrayList<EditList.EditListEntry>();
        }
        return this.editListEntry;
    }

    /**
     * Gets the value of the count property.
     * 
     */
    public String getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     */
    public void setCount(String value) {
        this.count = value;
    }

    /**
     * Gets the value of the empties property.
     * 
     */
    public String getEmpties() {
        return empties;
    }

    /**
     * Sets the value of the empties property.
     * 
     */
    public void setEmpties(String value) {
        this.empties = value;
    }

    /**
     * Gets the value of the continuous property.
     * 
     */
    public String getContinuous() {
        return continuous;
    }

    /**
     * Sets the value of the continuous property.
     * 
     */
    public void setContinuous(String value) {
        this.continuous = value;
    }

    /**
     * Gets the value of the normalRate property.
     * 
     */
    public String getNormalRate() {
        return normalRate;
    }

    /**
     * Sets the value of the normalRate property.
     * 
     */
    public void setNormalRate(String value) {
        this.normalRate = value;
    }

    /**
     * Java class for anonymous complex type: one edit.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class EditListEntry {

        /**
         * One edit, with all three attributes held as primitives: each is always written and reads
         * 0 when the attribute is missing, since there is no null to mark it as absent.
         */
        @XmlAttribute(name = "track_duration", required = true)
        protected long trackDuration;
        /**
         * mediaTime is a long, so it can carry negative values as well as positive ones; the class
         * applies no range rule to it.
         */
        @XmlAttribute(name = "media_time", required = true)
        protected long mediaTime;
        /**
         * mediaRate is a float, so a rate written as 1 or 1.0 reads back as 1.0f, and a fractional
         * rate such as 0.5 is kept exactly.
         */
        @XmlAttribute(name = "media_rate", required = true)
        protected float mediaRate;

        /**
         * Gets the value of the trackDuration property.
         * 
         */
        public long getTrackDuration() {
            return trackDuration;
        }

        /**
         * Sets the value of the trackDuration property.
         * 
         */
        public void setTrackDuration(long value) {
            this.trackDuration = value;
        }

        /**
         * Gets the value of the mediaTime property.
         * 
         */
        public long getMediaTime() {
            return mediaTime;
        }

        /**
         * Sets the value of the mediaTime property.
         * 
         */
        public void setMediaTime(long value) {
            this.mediaTime = value;
        }

        /**
         * Gets the value of the mediaRate property.
         * 
         */
        public float getMediaRate() {
            return mediaRate;
        }

        /**
         * Sets the value of the mediaRate property.
         * 
         */
        public void setMediaRate(float value) {
            this.mediaRate = value;
        }

    }

}
