package com.apple.jingle.leghorn.jaxb.chaptersv2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "timecodeFormat",
    "chapter"
})
@XmlRootElement(name = "chapters")
public class Chapters {

    // Must precede the chapter elements, as fixed by propOrder. The XML name uses an underscore
    // while the field is camel case. It is required only in the schema, and null is accepted here.
    @XmlElement(name = "timecode_format", required = true)
    protected String timecodeFormat;
    // Each item is written as its own chapter element. The package-level QUALIFIED setting puts
    // these nested elements in the package namespace too.
    protected List<Chapter> chapter;

    /**
     * Gets the value of the timecodeFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimecodeFormat() {
        return timecodeFormat;
    }

    /**
     * Sets the value of the timecodeFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimecodeFormat(String value) {
        this.timecodeFormat = value;
    }

    /**
     * Gets the value of the chapter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chapter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChapter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Chapter }
     * 
     * 
     */
    public List<Chapter> getChapter() {
        // Never returns null. If the document has no chapter elements, this is an empty list, and
        // it is the same list that gets marshalled.
        if (chapter == null) {
            this.chapter = new ArrayList<Chapter>();
        }
        return this.chapter;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "startTime",
        "artworkTime",
        "titles",
        "artworkFile"
    })
    public static class Chapter {

        // propOrder fixes the order start_time, artwork_time, titles, artwork_file. Changing it
        // changes the output, and under validation it also changes which input is accepted.
        @XmlElement(name = "start_time", required = true)
        protected String startTime;
        // Optional. A null value leaves out the artwork_time element.
        @XmlElement(name = "artwork_time")
        protected String artworkTime;
        // A wrapper element holding the per-locale title entries. It is required only in the
        // schema.
        @XmlElement(required = true)
        protected Titles titles;
        // Optional. A null value leaves out the whole artwork_file block, checksum included.
        @XmlElement(name = "artwork_file")
        protected ArtworkFile artworkFile;

        /**
         * Gets the value of the startTime property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStartTime() {
            return startTime;
        }

        /**
         * Sets the value of the startTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStartTime(String value) {
            this.startTime = value;
        }

        /**
         * Gets the value of the artworkTime property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getArtworkTime() {
            return artworkTime;
        }

        /**
         * Sets the value of the artworkTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setArtworkTime(String value) {
            this.artworkTime = value;
        }

        /**
         * Gets the value of the titles property.
         * 
         * @return
         *     possible object is
         *     {@link Titles }
         *     
         */
        public Titles getTitles() {
            return titles;
        }

        /**
         * Sets the value of the titles property.
         * 
         * @param value
         *     allowed object is
         *     {@link Titles }
         *     
         */
        public void setTitles(Titles value) {
            this.titles = value;
        }

        /**
         * Gets the value of the artworkFile property.
         * 
         * @return
         *     possible object is
         *     {@link ArtworkFile }
         *     
         */
        public ArtworkFile getArtworkFile() {
            return artworkFile;
        }

        /**
         * Sets the value of the artworkFile property.
         * 
         * @param value
         *     allowed object is
         *     {@link ArtworkFile }
         *     
         */
        public void setArtworkFile(ArtworkFile value) {
            this.artworkFile = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "fileName",
            "checksum"
        })
        public static class ArtworkFile {

            // The file name is kept exactly as given, with no checks on its form.
            @XmlElement(name = "file_name", required = true)
            protected String fileName;
            // Optional child. With no @XmlElement, its element name is taken from the field:
            // checksum.
            protected Checksum checksum;

            /**
             * Gets the value of the fileName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFileName() {
                return fileName;
            }

            /**
             * Sets the value of the fileName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFileName(String value) {
                this.fileName = value;
            }

            /**
             * Gets the value of the checksum property.
             * 
             * @return
             *     possible object is
             *     {@link Checksum }
             *     
             */
            public Checksum getChecksum() {
                return checksum;
            }

            /**
             * Sets the value of the checksum property.
             * 
             * @param value
             *     allowed object is
             *     {@link Checksum }
             *     
             */
            public void setChecksum(Checksum value) {
                this.checksum = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;simpleContent>
             *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
             *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/extension>
             *   &lt;/simpleContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "value"
            })
            public static class Checksum {

                // Holds the element's text content. A class bound with @XmlValue may have
                // attributes but no child elements.
                @XmlValue
                protected String value;
                // Optional. A null value omits the attribute, and only the text is written.
                @XmlAttribute(name = "type")
                protected String type;

                /**
                 * Gets the value of the value property.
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
                 * Sets the value of the value property.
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
                 * Gets the value of the type property.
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

            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "title"
        })
        public static class Titles {

            // Each entry becomes one title element, and entries are told apart by locale. Nothing
            // here rejects two entries with the same locale.
            protected List<Title> title;

            /**
             * Gets the value of the title property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the title property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getTitle().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Title }
             * 
             * 
             */
            public List<Title> getTitle() {
                // Never returns null. Missing input yields an empty list, and an empty list writes
                // no title elements.
                if (title == null) {
                    this.title = new ArrayList<Title>();
                }
                return this.title;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;simpleContent>
             *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
             *       &lt;attribute name="locale" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/extension>
             *   &lt;/simpleContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "value"
            })
            public static class Title {

                // The text of the title element.
                @XmlValue
                protected String value;
                // Required only in the schema. The setter takes null, and a missing attribute
                // unmarshals as null.
                @XmlAttribute(name = "locale", required = true)
                protected String locale;

                /**
                 * Gets the value of the value property.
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
                 * Sets the value of the value property.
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

            }

        }

    }

}
