package com.apple.jingle.leghorn.jaxb.json;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}describer"/>
 *         &lt;element ref="{}pfrmTimedMetadata"/>
 *         &lt;element ref="{}notifications" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="xmlns:ma" use="required"/>
 *       &lt;attribute name="fileSize" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "describer",
    "pfrmTimedMetadata",
    "notifications"
})
@XmlRootElement(name = "pfrm_metadata_description", namespace="")
public class PfrmMetadataDescription {

    // Root of the document. Access is by field, so JAXB reads and writes these fields directly and
    // never calls the getters or setters below; logic added to an accessor will not run during
    // marshalling or unmarshalling. Elements are written in propOrder order, and propOrder must
    // name every bound element field by its Java name, so renaming a field without updating
    // propOrder makes JAXB context creation fail. The required flag shapes the schema only: JAXB
    // does not reject a missing describer unless a schema is set on the unmarshaller, so this can
    // still be null.
    @XmlElement(required = true)
    protected DescriberInformation describer;
    // A missing element leaves this null after unmarshalling, and a null value is left out when
    // marshalling.
    protected PfrmTimedMetadata pfrmTimedMetadata;
    // Optional (minOccurs 0): stays null when the element is absent and is omitted from output
    // when null, so check for null before use.
    protected NotificationList notifications;
    // Required in the schema, yet unmarshalling without a schema leaves this null when the
    // attribute is absent, so callers should not assume a value.
    @XmlAttribute(name = "xmlns:ma", required = true)
    protected String xmlnsMa;
    // Primitive, so a missing attribute reads back as 0, which cannot be told apart from a real
    // size of 0. The xs:int range equals Java's int range and tops out at 2147483647, about 2 GiB;
    // a larger size cannot be held here.
    @XmlAttribute(name = "fileSize", required = true)
    protected int fileSize;
    /**
     * Gets the value of the describer property.
     * 
     * @return
     *     possible object is
     *     {@link DescriberInformation }
     *     
     */
    public DescriberInformation getDescriber() {
        // Returns the held object itself, so changes made through it show up in this document's
        // output.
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
        // Replaces the reference without any check; passing null removes the describer element
        // from later output.
        this.describer = value;
    }

    /**
     * Gets the value of the pfrmTimedMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link PfrmTimedMetadata }
     *     
     */
    public PfrmTimedMetadata getPfrmTimedMetadata() {
        // May return null, because nothing creates this object on demand, unlike the list getters
        // further down.
        return pfrmTimedMetadata;
    }

    /**
     * Sets the value of the pfrmTimedMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link PfrmTimedMetadata }
     *     
     */
    public void setPfrmTimedMetadata(PfrmTimedMetadata value) {
        // Setting null drops the whole timed-metadata element from marshalled output.
        this.pfrmTimedMetadata = value;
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
        // Returns null when the document had no notifications element.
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
        // Passing null removes the notifications element from output; no separate flag tracks its
        // presence.
        this.notifications = value;
    }

    /**
     * Gets the value of the xmlnsMa property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXmlnsMa() {
        // Null when the attribute was absent and no schema validation ran.
        return xmlnsMa;
    }

    /**
     * Sets the value of the xmlnsMa property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXmlnsMa(String value) {
        this.xmlnsMa = value;
    }

    /**
     * Gets the value of the fileSize property.
     * 
     */
    public int getFileSize() {
        // A value of 0 may mean the attribute was absent, since the field is primitive.
        return fileSize;
    }

    /**
     * Sets the value of the fileSize property.
     * 
     */
    public void setFileSize(int value) {
        // Accepts any int, including negative values, which the xs:int type also allows.
        this.fileSize = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}version"/>
     *         &lt;element name="sampleRate"/>
     *         &lt;element name="sourceFilenames" minOccurs="0"/>
     *         &lt;element name="messages"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "version",
        "sampleRate",
        "sourceFilenames",
        "messages"
    })
    public static class PfrmTimedMetadata {

        // Static nested so JAXB can build it through its implicit no-argument constructor; a
        // non-static inner class needs an enclosing instance and cannot be created that way. The
        // empty type name marks an anonymous schema type that exists only as the content of its
        // parent element. As on the root, required markers are not enforced when unmarshalling
        // without a schema, so any of these fields can come back null.
        @XmlElement(required = true)
        protected String version;
        // Null if the whole sampleRate element is absent; if it is present but its parts are not,
        // they read as 0.
        @XmlElement(required = true)
        protected SampleRate sampleRate;
        // The only optional member of this sequence (minOccurs 0); expect null when the source
        // listed no filenames.
        protected SourceFilenames sourceFilenames;
        // Holds the list wrapper; the list inside it may still be empty even though the schema
        // asks for at least one message.
        @XmlElement(required = true)
        protected Messages messages;

        /**
         * Gets the value of the version property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVersion() {
            return version;
        }

        /**
         * Sets the value of the version property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVersion(String value) {
            this.version = value;
        }

        /**
         * Gets the value of the sampleRate property.
         * 
         * @return
         *     possible object is
         *     {@link SampleRate }
         *     
         */
        public SampleRate getSampleRate() {
            // Null if the sampleRate element was absent; check it before reading numerator or
            // denominator.
            return sampleRate;
        }

        /**
         * Sets the value of the sampleRate property.
         * 
         * @param value
         *     allowed object is
         *     {@link SampleRate }
         *     
         */
        public void setSampleRate(SampleRate value) {
            this.sampleRate = value;
        }

        /**
         * Gets the value of the sourceFilenames property.
         * 
         * @return
         *     possible object is
         *     {@link SourceFilenames }
         *     
         */
        public SourceFilenames getSourceFilenames() {
            // Null when no filenames were given; otherwise getEntry on the result never returns
            // null.
            return sourceFilenames;
        }

        /**
         * Sets the value of the sourceFilenames property.
         * 
         * @param value
         *     allowed object is
         *     {@link SourceFilenames }
         *     
         */
        public void setSourceFilenames(SourceFilenames value) {
            this.sourceFilenames = value;
        }

        /**
         * Gets the value of the messages property.
         * 
         * @return
         *     possible object is
         *     {@link Messages }
         *     
         */
        public Messages getMessages() {
            // May be null; getMessage on a non-null result always returns a list.
            return messages;
        }

        /**
         * Sets the value of the messages property.
         * 
         * @param value
         *     allowed object is
         *     {@link Messages }
         *     
         */
        public void setMessages(Messages value) {
            this.messages = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="message" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "message"
        })
        public static class Messages {

            // Wrapper whose only content is the repeated message element; each list entry becomes
            // one message child, in list order. The field stays null until the getter is first
            // called or unmarshalling fills it, so code in this class or a subclass should go
            // through the getter rather than read the field.
            @XmlElement(required = true)
            protected List<Message> message;

            /**
             * Gets the value of the message property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXBElement object.
             * This is why there is not a <CODE>set</CODE> method for the message property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getMessage().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Message }
             * 
             * 
             */
            public List<Message> getMessage() {
                // Lazy creation makes an unset list and an empty list look the same to callers,
                // since both yield an empty list here. The null check is not synchronized, so two
                // threads calling this on a fresh object can each create a list, and the additions
                // made to one of them can be lost.
                if (message == null) {
                    // ArrayList keeps insertion order, which becomes message element order on
                    // output.
                    message = new ArrayList<Message>();
                }
                // Returns the live list, so adding, removing or reordering through it changes what
                // is marshalled; there is no setter to swap the list out.
                return this.message;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element name="totalFrameCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
             *         &lt;element name="initialBegin" type="{http://www.w3.org/2001/XMLSchema}int"/>
             *         &lt;element name="lastEnd" type="{http://www.w3.org/2001/XMLSchema}int"/>
             *         &lt;element name="intervals"/>
             *         &lt;element name="masks"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "totalFrameCount",
                "initialBegin",
                "lastEnd",
                "intervals",
                "masks"
            })
            public static class Message {

                // Fields without annotations are still bound as elements, named after the Java
                // field, because access is by field. These three are primitive, so a missing
                // element reads as 0 rather than failing, and since 0 is also a legitimate value,
                // absence cannot be detected afterwards. Nothing in this class checks that the
                // three agree with each other or with the intervals.
                protected int totalFrameCount;
                protected int initialBegin;
                protected int lastEnd;
                @XmlElement(required = true)
                protected Intervals intervals;
                @XmlElement(required = true)
                protected Masks masks;

                /**
                 * Gets the value of the totalFrameCount property.
                 * 
                 */
                public int getTotalFrameCount() {
                    // Reads 0 both for an absent element and for a real count of zero.
                    return totalFrameCount;
                }

                /**
                 * Sets the value of the totalFrameCount property.
                 * 
                 */
                public void setTotalFrameCount(int value) {
                    this.totalFrameCount = value;
                }

                /**
                 * Gets the value of the initialBegin property.
                 * 
                 */
                public int getInitialBegin() {
                    return initialBegin;
                }

                /**
                 * Sets the value of the initialBegin property.
                 * 
                 */
                public void setInitialBegin(int value) {
                    this.initialBegin = value;
                }

                /**
                 * Gets the value of the lastEnd property.
                 * 
                 */
                public int getLastEnd() {
                    return lastEnd;
                }

                /**
                 * Sets the value of the lastEnd property.
                 * 
                 */
                public void setLastEnd(int value) {
                    this.lastEnd = value;
                }

                /**
                 * Gets the value of the intervals property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Intervals }
                 *     
                 */
                public Intervals getIntervals() {
                    // May be null, and a null intervals object is left out of output.
                    return intervals;
                }

                /**
                 * Sets the value of the intervals property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Intervals }
                 *     
                 */
                public void setIntervals(Intervals value) {
                    this.intervals = value;
                }

                /**
                 * Gets the value of the masks property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Masks }
                 *     
                 */
                public Masks getMasks() {
                    // May be null; a non-null result can still have null min and max.
                    return masks;
                }

                /**
                 * Sets the value of the masks property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Masks }
                 *     
                 */
                public void setMasks(Masks value) {
                    this.masks = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element name="interval" maxOccurs="unbounded">
                 *           &lt;complexType>
                 *             &lt;complexContent>
                 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *                 &lt;attribute name="begin" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="end" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *               &lt;/restriction>
                 *             &lt;/complexContent>
                 *           &lt;/complexType>
                 *         &lt;/element>
                 *       &lt;/sequence>
                 *       &lt;attribute name="gap" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
                 *       &lt;attribute name="overlap" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
                 *       &lt;attribute name="strictIncrease" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "interval"
                })
                public static class Intervals {

                    // Each entry becomes one interval child carrying begin and end attributes.
                    // Like the other lists, it is null until the getter runs or unmarshalling
                    // fills it.
                    @XmlElement(required = true)
                    protected List<Interval> interval;
                    // gap, overlap and strictIncrease are stored values read from their
                    // attributes, not computed from the interval list. Editing the list never
                    // updates them, so they keep whatever was last set after the entries change.
                    // Being primitive, a missing attribute reads as false.
                    @XmlAttribute(name = "gap", required = true)
                    protected boolean gap;
                    @XmlAttribute(name = "overlap", required = true)
                    protected boolean overlap;
                    @XmlAttribute(name = "strictIncrease", required = true)
                    protected boolean strictIncrease;

                    /**
                     * Gets the value of the interval property.
                     * 
                     * <p>
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXBElement object.
                     * This is why there is not a <CODE>set</CODE> method for the interval property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getInterval().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link Interval }
                     * 
                     * 
                     */
                    public List<Interval> getInterval() {
                        if (interval == null) {
                            interval = new ArrayList<Interval>();
                        }
                        // Same live-list contract as the message list; callers add intervals
                        // through this reference.
                        return this.interval;
                    }

                    /**
                     * Gets the value of the gap property.
                     * 
                     */
                    public boolean isGap() {
                        // Also false when the attribute was absent, since the field is primitive.
                        return gap;
                    }

                    /**
                     * Sets the value of the gap property.
                     * 
                     */
                    public void setGap(boolean value) {
                        // Stored as given; the interval list is not examined.
                        this.gap = value;
                    }

                    /**
                     * Gets the value of the overlap property.
                     * 
                     */
                    public boolean isOverlap() {
                        return overlap;
                    }

                    /**
                     * Sets the value of the overlap property.
                     * 
                     */
                    public void setOverlap(boolean value) {
                        this.overlap = value;
                    }

                    /**
                     * Gets the value of the strictIncrease property.
                     * 
                     */
                    public boolean isStrictIncrease() {
                        return strictIncrease;
                    }

                    /**
                     * Sets the value of the strictIncrease property.
                     * 
                     */
                    public void setStrictIncrease(boolean value) {
                        this.strictIncrease = value;
                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;attribute name="begin" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="end" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Interval {

                        /**
                         * Both attributes are primitive and required, and an absent one reads as
                         * 0. Nothing in this class orders begin and end, so begin may exceed end,
                         * and the parent's flags are not derived from these values.
                         */
                        @XmlAttribute(name = "begin", required = true)
                        protected int begin;
                        @XmlAttribute(name = "end", required = true)
                        protected int end;

                        /**
                         * Gets the value of the begin property.
                         * 
                         */
                        public int getBegin() {
                            return begin;
                        }

                        /**
                         * Sets the value of the begin property.
                         * 
                         */
                        public void setBegin(int value) {
                            this.begin = value;
                        }

                        /**
                         * Gets the value of the end property.
                         * 
                         */
                        public int getEnd() {
                            return end;
                        }

                        /**
                         * Sets the value of the end property.
                         * 
                         */
                        public void setEnd(int value) {
                            this.end = value;
                        }

                    }

                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element name="min">
                 *           &lt;complexType>
                 *             &lt;complexContent>
                 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *                 &lt;attribute name="refWidth" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="refHeight" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="left" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="width" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="top" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="height" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="topLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="bottomLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="topRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="bottomRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *               &lt;/restriction>
                 *             &lt;/complexContent>
                 *           &lt;/complexType>
                 *         &lt;/element>
                 *         &lt;element name="max">
                 *           &lt;complexType>
                 *             &lt;complexContent>
                 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *                 &lt;attribute name="refWidth" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="refHeight" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="left" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="width" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="top" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="height" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="topLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="bottomLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="topRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="bottomRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *               &lt;/restriction>
                 *             &lt;/complexContent>
                 *           &lt;/complexType>
                 *         &lt;/element>
                 *         &lt;element name="mask" maxOccurs="unbounded">
                 *           &lt;complexType>
                 *             &lt;complexContent>
                 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *                 &lt;attribute name="refWidth" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="refHeight" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="left" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="width" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="top" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="height" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="topLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="bottomLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="topRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *                 &lt;attribute name="bottomRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                 *               &lt;/restriction>
                 *             &lt;/complexContent>
                 *           &lt;/complexType>
                 *         &lt;/element>
                 *       &lt;/sequence>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "min",
                    "max",
                    "mask"
                })
                public static class Masks {

                    // Neither min nor max is marked required, so either can be null after
                    // unmarshalling, and a null one is left out on output. Output order is min,
                    // then max, then every mask, fixed by propOrder no matter in which order the
                    // fields were set.
                    protected Min min;
                    protected Max max;
                    // Not marked required, but it behaves like the other lists: null until first
                    // access, then the live list returned by getMask.
                    protected List<Mask> mask;

                    /**
                     * Gets the value of the min property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link Min }
                     *     
                     */
                    public Min getMin() {
                        // Null when the min element was absent; the same holds for max below.
                        return min;
                    }

                    /**
                     * Sets the value of the min property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link Min }
                     *     
                     */
                    public void setMin(Min value) {
                        // Passing null leaves min out of output, while max and the masks are still
                        // written.
                        this.min = value;
                    }

                    /**
                     * Gets the value of the max property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link Max }
                     *     
                     */
                    public Max getMax() {
                        return max;
                    }

                    /**
                     * Sets the value of the max property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link Max }
                     *     
                     */
                    public void setMax(Max value) {
                        this.max = value;
                    }

                    /**
                     * Gets the value of the mask property.
                     * 
                     * <p>
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXBElement object.
                     * This is why there is not a <CODE>set</CODE> method for the mask property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getMask().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link Mask }
                     * 
                     * 
                     */
                    public List<Mask> getMask() {
                        // An empty list produces no mask elements at all on output, leaving only
                        // min and max, if set.
                        if (mask == null) {
                            // Insertion order here becomes the order in which mask elements are
                            // written after min and max.
                            mask = new ArrayList<Mask>();
                        }
                        return this.mask;
                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;attribute name="refWidth" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="refHeight" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="left" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="width" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="top" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="height" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="topLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="bottomLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="topRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="bottomRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Mask {

                        /**
                         * Same ten attributes as Min and Max, but the three are separate classes
                         * with no shared supertype, so code handling all of them has to copy field
                         * by field, and a change to one attribute has to be made in all three. The
                         * six required values are primitive: they read as 0 when absent and are
                         * always written on output, even when 0.
                         */
                        @XmlAttribute(name = "refWidth", required = true)
                        protected int refWidth;
                        @XmlAttribute(name = "refHeight", required = true)
                        protected int refHeight;
                        @XmlAttribute(name = "left", required = true)
                        protected int left;
                        @XmlAttribute(name = "width", required = true)
                        protected int width;
                        @XmlAttribute(name = "top", required = true)
                        protected int top;
                        @XmlAttribute(name = "height", required = true)
                        protected int height;
                        /**
                         * The four insets are boxed so that absence survives a round trip: a
                         * missing attribute stays null instead of becoming 0, a null value leaves
                         * the attribute out on output, and 0 is written as 0. Unboxing a null into
                         * an int throws NullPointerException, so check before doing arithmetic
                         * with them.
                         */
                        @XmlAttribute(name = "topLeftInset")
                        protected Integer topLeftInset;
                        @XmlAttribute(name = "bottomLeftInset")
                        protected Integer bottomLeftInset;
                        @XmlAttribute(name = "topRightInset")
                        protected Integer topRightInset;
                        @XmlAttribute(name = "bottomRightInset")
                        protected Integer bottomRightInset;

                        /**
                         * Gets the value of the refWidth property.
                         * 
                         */
                        public int getRefWidth() {
                            return refWidth;
                        }

                        /**
                         * Sets the value of the refWidth property.
                         * 
                         */
                        public void setRefWidth(int value) {
                            this.refWidth = value;
                        }

                        /**
                         * Gets the value of the refHeight property.
                         * 
                         */
                        public int getRefHeight() {
                            return refHeight;
                        }

                        /**
                         * Sets the value of the refHeight property.
                         * 
                         */
                        public void setRefHeight(int value) {
                            this.refHeight = value;
                        }

                        /**
                         * Gets the value of the left property.
                         * 
                         */
                        public int getLeft() {
                            return left;
                        }

                        /**
                         * Sets the value of the left property.
                         * 
                         */
                        public void setLeft(int value) {
                            this.left = value;
                        }

                        /**
                         * Gets the value of the width property.
                         * 
                         */
                        public int getWidth() {
                            return width;
                        }

                        /**
                         * Sets the value of the width property.
                         * 
                         */
                        public void setWidth(int value) {
                            this.width = value;
                        }

                        /**
                         * Gets the value of the top property.
                         * 
                         */
                        public int getTop() {
                            return top;
                        }

                        /**
                         * Sets the value of the top property.
                         * 
                         */
                        public void setTop(int value) {
                            this.top = value;
                        }

                        /**
                         * Gets the value of the height property.
                         * 
                         */
                        public int getHeight() {
                            return height;
                        }

                        /**
                         * Sets the value of the height property.
                         * 
                         */
                        public void setHeight(int value) {
                            this.height = value;
                        }

                        /**
                         * Gets the value of the topLeftInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getTopLeftInset() {
                            // Null means the attribute was absent; compare with null before
                            // unboxing.
                            return topLeftInset;
                        }

                        /**
                         * Sets the value of the topLeftInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setTopLeftInset(Integer value) {
                            // Passing null removes the attribute on output; passing 0 writes it
                            // with the value 0.
                            this.topLeftInset = value;
                        }

                        /**
                         * Gets the value of the bottomLeftInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getBottomLeftInset() {
                            return bottomLeftInset;
                        }

                        /**
                         * Sets the value of the bottomLeftInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setBottomLeftInset(Integer value) {
                            this.bottomLeftInset = value;
                        }

                        /**
                         * Gets the value of the topRightInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getTopRightInset() {
                            return topRightInset;
                        }

                        /**
                         * Sets the value of the topRightInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setTopRightInset(Integer value) {
                            this.topRightInset = value;
                        }

                        /**
                         * Gets the value of the bottomRightInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getBottomRightInset() {
                            return bottomRightInset;
                        }

                        /**
                         * Sets the value of the bottomRightInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setBottomRightInset(Integer value) {
                            this.bottomRightInset = value;
                        }

                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;attribute name="refWidth" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="refHeight" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="left" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="width" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="top" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="height" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="topLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="bottomLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="topRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="bottomRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Max {

                        /**
                         * Same attribute set, defaults and output rules as Mask, kept as a
                         * separate class so it binds to its own max element. Changing one of the
                         * three classes without the others makes their attribute sets drift apart.
                         */
                        @XmlAttribute(name = "refWidth", required = true)
                        protected int refWidth;
                        @XmlAttribute(name = "refHeight", required = true)
                        protected int refHeight;
                        @XmlAttribute(name = "left", required = true)
                        protected int left;
                        @XmlAttribute(name = "width", required = true)
                        protected int width;
                        @XmlAttribute(name = "top", required = true)
                        protected int top;
                        @XmlAttribute(name = "height", required = true)
                        protected int height;
                        /**
                         * Boxed for the same reason as in Mask: null means the attribute was
                         * absent and keeps it out of output.
                         */
                        @XmlAttribute(name = "topLeftInset")
                        protected Integer topLeftInset;
                        @XmlAttribute(name = "bottomLeftInset")
                        protected Integer bottomLeftInset;
                        @XmlAttribute(name = "topRightInset")
                        protected Integer topRightInset;
                        @XmlAttribute(name = "bottomRightInset")
                        protected Integer bottomRightInset;

                        /**
                         * Gets the value of the refWidth property.
                         * 
                         */
                        public int getRefWidth() {
                            return refWidth;
                        }

                        /**
                         * Sets the value of the refWidth property.
                         * 
                         */
                        public void setRefWidth(int value) {
                            this.refWidth = value;
                        }

                        /**
                         * Gets the value of the refHeight property.
                         * 
                         */
                        public int getRefHeight() {
                            return refHeight;
                        }

                        /**
                         * Sets the value of the refHeight property.
                         * 
                         */
                        public void setRefHeight(int value) {
                            this.refHeight = value;
                        }

                        /**
                         * Gets the value of the left property.
                         * 
                         */
                        public int getLeft() {
                            return left;
                        }

                        /**
                         * Sets the value of the left property.
                         * 
                         */
                        public void setLeft(int value) {
                            this.left = value;
                        }

                        /**
                         * Gets the value of the width property.
                         * 
                         */
                        public int getWidth() {
                            return width;
                        }

                        /**
                         * Sets the value of the width property.
                         * 
                         */
                        public void setWidth(int value) {
                            this.width = value;
                        }

                        /**
                         * Gets the value of the top property.
                         * 
                         */
                        public int getTop() {
                            return top;
                        }

                        /**
                         * Sets the value of the top property.
                         * 
                         */
                        public void setTop(int value) {
                            this.top = value;
                        }

                        /**
                         * Gets the value of the height property.
                         * 
                         */
                        public int getHeight() {
                            return height;
                        }

                        /**
                         * Sets the value of the height property.
                         * 
                         */
                        public void setHeight(int value) {
                            this.height = value;
                        }

                        /**
                         * Gets the value of the topLeftInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getTopLeftInset() {
                            return topLeftInset;
                        }

                        /**
                         * Sets the value of the topLeftInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setTopLeftInset(Integer value) {
                            this.topLeftInset = value;
                        }

                        /**
                         * Gets the value of the bottomLeftInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getBottomLeftInset() {
                            return bottomLeftInset;
                        }

                        /**
                         * Sets the value of the bottomLeftInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setBottomLeftInset(Integer value) {
                            this.bottomLeftInset = value;
                        }

                        /**
                         * Gets the value of the topRightInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getTopRightInset() {
                            return topRightInset;
                        }

                        /**
                         * Sets the value of the topRightInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setTopRightInset(Integer value) {
                            this.topRightInset = value;
                        }

                        /**
                         * Gets the value of the bottomRightInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getBottomRightInset() {
                            return bottomRightInset;
                        }

                        /**
                         * Sets the value of the bottomRightInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setBottomRightInset(Integer value) {
                            this.bottomRightInset = value;
                        }

                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;attribute name="refWidth" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="refHeight" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="left" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="width" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="top" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="height" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="topLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="bottomLeftInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="topRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *       &lt;attribute name="bottomRightInset" type="{http://www.w3.org/2001/XMLSchema}int" />
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Min {

                        /**
                         * Same attribute set, defaults and output rules as Mask and Max, bound to
                         * the min element. The required values read as 0 when absent.
                         */
                        @XmlAttribute(name = "refWidth", required = true)
                        protected int refWidth;
                        @XmlAttribute(name = "refHeight", required = true)
                        protected int refHeight;
                        @XmlAttribute(name = "left", required = true)
                        protected int left;
                        @XmlAttribute(name = "width", required = true)
                        protected int width;
                        @XmlAttribute(name = "top", required = true)
                        protected int top;
                        @XmlAttribute(name = "height", required = true)
                        protected int height;
                        /**
                         * Null means the attribute was absent; a null value is not written, while
                         * 0 is.
                         */
                        @XmlAttribute(name = "topLeftInset")
                        protected Integer topLeftInset;
                        @XmlAttribute(name = "bottomLeftInset")
                        protected Integer bottomLeftInset;
                        @XmlAttribute(name = "topRightInset")
                        protected Integer topRightInset;
                        @XmlAttribute(name = "bottomRightInset")
                        protected Integer bottomRightInset;

                        /**
                         * Gets the value of the refWidth property.
                         * 
                         */
                        public int getRefWidth() {
                            return refWidth;
                        }

                        /**
                         * Sets the value of the refWidth property.
                         * 
                         */
                        public void setRefWidth(int value) {
                            this.refWidth = value;
                        }

                        /**
                         * Gets the value of the refHeight property.
                         * 
                         */
                        public int getRefHeight() {
                            return refHeight;
                        }

                        /**
                         * Sets the value of the refHeight property.
                         * 
                         */
                        public void setRefHeight(int value) {
                            this.refHeight = value;
                        }

                        /**
                         * Gets the value of the left property.
                         * 
                         */
                        public int getLeft() {
                            return left;
                        }

                        /**
                         * Sets the value of the left property.
                         * 
                         */
                        public void setLeft(int value) {
                            this.left = value;
                        }

                        /**
                         * Gets the value of the width property.
                         * 
                         */
                        public int getWidth() {
                            return width;
                        }

                        /**
                         * Sets the value of the width property.
                         * 
                         */
                        public void setWidth(int value) {
                            this.width = value;
                        }

                        /**
                         * Gets the value of the top property.
                         * 
                         */
                        public int getTop() {
                            return top;
                        }

                        /**
                         * Sets the value of the top property.
                         * 
                         */
                        public void setTop(int value) {
                            this.top = value;
                        }

                        /**
                         * Gets the value of the height property.
                         * 
                         */
                        public int getHeight() {
                            return height;
                        }

                        /**
                         * Sets the value of the height property.
                         * 
                         */
                        public void setHeight(int value) {
                            this.height = value;
                        }

                        /**
                         * Gets the value of the topLeftInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getTopLeftInset() {
                            return topLeftInset;
                        }

                        /**
                         * Sets the value of the topLeftInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setTopLeftInset(Integer value) {
                            this.topLeftInset = value;
                        }

                        /**
                         * Gets the value of the bottomLeftInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getBottomLeftInset() {
                            return bottomLeftInset;
                        }

                        /**
                         * Sets the value of the bottomLeftInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setBottomLeftInset(Integer value) {
                            this.bottomLeftInset = value;
                        }

                        /**
                         * Gets the value of the topRightInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getTopRightInset() {
                            return topRightInset;
                        }

                        /**
                         * Sets the value of the topRightInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setTopRightInset(Integer value) {
                            this.topRightInset = value;
                        }

                        /**
                         * Gets the value of the bottomRightInset property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getBottomRightInset() {
                            return bottomRightInset;
                        }

                        /**
                         * Sets the value of the bottomRightInset property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setBottomRightInset(Integer value) {
                            this.bottomRightInset = value;
                        }

                    }

                }

            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="numerator" type="{http://www.w3.org/2001/XMLSchema}int"/>
         *         &lt;element name="denominator" type="{http://www.w3.org/2001/XMLSchema}int"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "numerator",
            "denominator"
        })
        public static class SampleRate {

            // The rate is the fraction numerator over denominator; for example 30000 and 1001 give
            // about 29.97, and 48000 and 1 give 48000. Both are primitive and read as 0 when their
            // elements are absent, so callers must reject a zero denominator before dividing: int
            // division throws ArithmeticException, and floating-point division yields infinity or
            // NaN. Nothing here reduces the fraction, so 60000 over 2002 is kept as written.
            protected int numerator;
            protected int denominator;

            /**
             * Gets the value of the numerator property.
             * 
             */
            public int getNumerator() {
                return numerator;
            }

            /**
             * Sets the value of the numerator property.
             * 
             */
            public void setNumerator(int value) {
                this.numerator = value;
            }

            /**
             * Gets the value of the denominator property.
             * 
             */
            public int getDenominator() {
                // Reads 0 when the element was absent, so check it before dividing.
                return denominator;
            }

            /**
             * Sets the value of the denominator property.
             * 
             */
            public void setDenominator(int value) {
                // Accepts 0 and negative values without complaint.
                this.denominator = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="entry" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "entry"
        })
        public static class SourceFilenames {

            // Each string becomes one entry element in list order. Duplicates and empty strings
            // are kept as given, since nothing here filters them. The field is null until the
            // getter or unmarshalling creates the list.
            @XmlElement(required = true)
            protected List<String> entry;

            /**
             * Gets the value of the entry property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXBElement object.
             * This is why there is not a <CODE>set</CODE> method for the entry property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getEntry().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             * 
             * 
             */
            public List<String> getEntry() {
                // Returning a fresh empty list when none was read means a caller cannot tell an
                // absent entry list from an empty one.
                if (entry == null) {
                    entry = new ArrayList<String>();
                }
                return this.entry;
            }

        }

    }

}
