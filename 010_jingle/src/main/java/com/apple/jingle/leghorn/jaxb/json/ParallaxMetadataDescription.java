package com.apple.jingle.leghorn.jaxb.json;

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
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         propOrder = {
                         "describer",
                         "parallaxTimedMetadata",
                         "parallaxMetadata",
                         "additionalKeys",
                         "notifications"
        })
@XmlRootElement(name = "parallax_metadata_description", namespace = "")
public class ParallaxMetadataDescription
{

    // Field access is in force, so JAXB reads and writes these fields directly and never calls the
    // getters or setters. Logic added to an accessor will not run during marshalling or
    // unmarshalling. Every name in propOrder must match a Java field name exactly. Renaming a
    // field without updating propOrder makes building the JAXBContext fail. The required flag only
    // shapes a generated schema. Without a schema set on the unmarshaller, a document lacking
    // describer reads back with this field null rather than failing.
    @XmlElement(required = true)
    protected DescriberInformation describer;

    // The nested types below carry no XmlRootElement. Only this outer class can be marshalled as a
    // document on its own; a nested instance needs a JAXBElement wrapper that supplies the element
    // name. This element is optional, and null writes nothing.
    protected ParallaxTimedMetadata parallaxTimedMetadata;

    // Optional. A null value writes no parallaxMetadata element.
    protected ParallaxMetadata parallaxMetadata;

    // Optional. A null value writes no additionalKeys element.
    protected AdditionalKeys additionalKeys;

    // Optional. A null value writes no notifications element.
    protected NotificationList notifications;

    // The attribute name includes the colon and is used as written. The value is kept only as a
    // plain string. Nothing in this class ties any element or attribute to the namespace it names.
    // A null value writes no attribute, whatever required says.
    @XmlAttribute(name = "xmlns:ma", required = true)
    protected String xmlnsMa;

    // Being a primitive int, fileSize is always written, as 0 if never set. A document without the
    // attribute reads back as 0 rather than failing. An int holds at most 2147483647, so larger
    // sizes do not fit this field.
    @XmlAttribute(name = "fileSize", required = true)
    protected int fileSize;


    /**
     * Gets the value of the describer property.
     * 
     * @return possible object is {@link DescriberInformation }
     * 
     */
    public DescriberInformation getDescriber()
    {
        // Returns the held object itself, so changes made to it change this instance. May be null
        // on a new instance despite the required flag.
        return describer;
    }


    /**
     * Sets the value of the describer property.
     * 
     * @param value allowed object is {@link DescriberInformation }
     * 
     */
    public void setDescriber(DescriberInformation value)
    {
        // Stores the given object itself, not a copy, as every setter in this file does. Later
        // changes made through the caller's reference show up here.
        this.describer = value;
    }


    /**
     * Gets the value of the parallaxTimedMetadata property.
     * 
     * @return possible object is {@link ParallaxTimedMetadata }
     * 
     */
    public ParallaxTimedMetadata getParallaxTimedMetadata()
    {
        return parallaxTimedMetadata;
    }


    /**
     * Sets the value of the parallaxTimedMetadata property.
     * 
     * @param value allowed object is {@link ParallaxTimedMetadata }
     * 
     */
    public void setParallaxTimedMetadata(ParallaxTimedMetadata value)
    {
        this.parallaxTimedMetadata = value;
    }


    /**
     * Gets the value of the parallaxMetadata property.
     * 
     * @return possible object is {@link ParallaxMetadata }
     * 
     */
    public ParallaxMetadata getParallaxMetadata()
    {
        return parallaxMetadata;
    }


    /**
     * Sets the value of the parallaxMetadata property.
     * 
     * @param value allowed object is {@link ParallaxMetadata }
     * 
     */
    public void setParallaxMetadata(ParallaxMetadata value)
    {
        this.parallaxMetadata = value;
    }


    /**
     * Gets the value of the additionalKeys property.
     * 
     * @return possible object is {@link AdditionalKeys }
     * 
     */
    public AdditionalKeys getAdditionalKeys()
    {
        return additionalKeys;
    }


    /**
     * Sets the value of the additionalKeys property.
     * 
     * @param value allowed object is {@link AdditionalKeys }
     * 
     */
    public void setAdditionalKeys(AdditionalKeys value)
    {
        this.additionalKeys = value;
    }


    /**
     * Gets the value of the notifications property.
     * 
     * @return possible object is {@link NotificationList }
     * 
     */
    public NotificationList getNotifications()
    {
        return notifications;
    }


    /**
     * Sets the value of the notifications property.
     * 
     * @param value allowed object is {@link NotificationList }
     * 
     */
    public void setNotifications(NotificationList value)
    {
        this.notifications = value;
    }


    /**
     * Gets the value of the xmlnsMa property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getXmlnsMa()
    {
        return xmlnsMa;
    }


    /**
     * Sets the value of the xmlnsMa property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setXmlnsMa(String value)
    {
        this.xmlnsMa = value;
    }


    /**
     * Gets the value of the fileSize property.
     */
    public int getFileSize()
    {
        // Returns 0 both for an attribute that said 0 and for one that was absent.
        return fileSize;
    }


    /**
     * Sets the value of the fileSize property.
     */
    public void setFileSize(int value)
    {
        this.fileSize = value;
    }

    /**
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "key" })
    public static class AdditionalKeys
    {

        // A required list only shapes a generated schema. An AdditionalKeys with no keys still
        // marshals, as an empty element.
        @XmlElement(required = true)
        protected List<AdditionalKeys.Key> key;


        /**
         * Gets the value of the key property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the key property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getKey().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list {@link AdditionalKeys.Key }
         * 
         * 
         */
        public List<AdditionalKeys.Key> getKey()
        {
            // The list stays null until this first call, both on a new object and after reading a
            // document with no key elements. From then on this getter never returns null.
            // Marshalling writes one key element per entry and none for an empty or null list,
            // whatever required says.
            if (key == null)
            {
                key = new ArrayList<AdditionalKeys.Key>();
            }
            return this.key;
        }

        /**
         * Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Key
        {

            @XmlAttribute(name = "name", required = true)
            protected String name;

            /**
             * size is a primitive int, always written, as 0 if unset. name is a String, and a null
             * name writes no attribute despite required = true.
             */
            @XmlAttribute(name = "size", required = true)
            protected int size;


            /**
             * Gets the value of the name property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getName()
            {
                return name;
            }


            /**
             * Sets the value of the name property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setName(String value)
            {
                this.name = value;
            }


            /**
             * Gets the value of the size property.
             */
            public int getSize()
            {
                return size;
            }


            /**
             * Sets the value of the size property.
             */
            public void setSize(int value)
            {
                this.size = value;
            }

        }

    }

    /**
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "data" })
    public static class ParallaxMetadata
    {

        // Unlike key in AdditionalKeys, this list is not marked required. In output the two behave
        // the same, since an empty or null list writes no elements.
        protected List<ParallaxMetadata.Data> data;


        /**
         * Gets the value of the data property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the data property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getData().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list {@link ParallaxMetadata.Data }
         * 
         * 
         */
        public List<ParallaxMetadata.Data> getData()
        {
            // Never returns null after this check. Each entry becomes one data element, and an
            // empty list writes none.
            if (data == null)
            {
                data = new ArrayList<ParallaxMetadata.Data>();
            }
            return this.data;
        }

        /**
         * Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "value" })
        public static class Data
        {

            // The element's text content is this float, and name and source ride along as
            // attributes. A class holding an XmlValue field may have no element fields, so adding
            // an XmlElement field here makes the JAXBContext fail to build. Left unset, the value
            // is 0.0 and is still written as text.
            @XmlValue
            protected float value;

            @XmlAttribute(name = "name", required = true)
            protected String name;

            // A null name or source writes no attribute. The required flag on them is not checked
            // when writing or reading without a schema.
            @XmlAttribute(name = "source", required = true)
            protected String source;


            /**
             * Gets the value of the value property.
             */
            public float getValue()
            {
                return value;
            }


            /**
             * Sets the value of the value property.
             */
            public void setValue(float value)
            {
                this.value = value;
            }


            /**
             * Gets the value of the name property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getName()
            {
                return name;
            }


            /**
             * Sets the value of the name property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setName(String value)
            {
                this.name = value;
            }


            /**
             * Gets the value of the source property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getSource()
            {
                return source;
            }


            /**
             * Sets the value of the source property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setSource(String value)
            {
                this.source = value;
            }

        }

    }

    /**
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "",
             propOrder = {
                             "version",
                             "sampleRate",
                             "sourceFilenames",
                             "messages"
            })
    public static class ParallaxTimedMetadata
    {

        // A null version writes no element, and the required flag does not stop that when writing.
        @XmlElement(required = true)
        protected String version;

        // sampleRate and messages are required only in a generated schema. Both stay null until
        // set or read, so their getters may return null.
        @XmlElement(required = true)
        protected ParallaxTimedMetadata.SampleRate sampleRate;

        // Optional. A null value writes no sourceFilenames element.
        protected ParallaxTimedMetadata.SourceFilenames sourceFilenames;

        @XmlElement(required = true)
        protected ParallaxTimedMetadata.Messages messages;


        /**
         * Gets the value of the version property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getVersion()
        {
            return version;
        }


        /**
         * Sets the value of the version property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setVersion(String value)
        {
            this.version = value;
        }


        /**
         * Gets the value of the sampleRate property.
         * 
         * @return possible object is {@link ParallaxTimedMetadata.SampleRate }
         * 
         */
        public ParallaxTimedMetadata.SampleRate getSampleRate()
        {
            return sampleRate;
        }


        /**
         * Sets the value of the sampleRate property.
         * 
         * @param value allowed object is {@link ParallaxTimedMetadata.SampleRate }
         * 
         */
        public void setSampleRate(ParallaxTimedMetadata.SampleRate value)
        {
            this.sampleRate = value;
        }


        /**
         * Gets the value of the sourceFilenames property.
         * 
         * @return possible object is {@link ParallaxTimedMetadata.SourceFilenames }
         * 
         */
        public ParallaxTimedMetadata.SourceFilenames getSourceFilenames()
        {
            return sourceFilenames;
        }


        /**
         * Sets the value of the sourceFilenames property.
         * 
         * @param value allowed object is {@link ParallaxTimedMetadata.SourceFilenames }
         * 
         */
        public void setSourceFilenames(ParallaxTimedMetadata.SourceFilenames value)
        {
            this.sourceFilenames = value;
        }


        /**
         * Gets the value of the messages property.
         * 
         * @return possible object is {@link ParallaxTimedMetadata.Messages }
         * 
         */
        public ParallaxTimedMetadata.Messages getMessages()
        {
            return messages;
        }


        /**
         * Sets the value of the messages property.
         * 
         * @param value allowed object is {@link ParallaxTimedMetadata.Messages }
         * 
         */
        public void setMessages(ParallaxTimedMetadata.Messages value)
        {
            this.messages = value;
        }

        /**
         * Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "message" })
        public static class Messages
        {

            // A required list still marshals with no message elements when it is empty or null.
            @XmlElement(required = true)
            protected List<ParallaxTimedMetadata.Messages.Message> message;


            /**
             * Gets the value of the message property.
             * <p/>
             * <p/>
             * This accessor method returns a reference to the live list, not a
             * snapshot. Therefore any modification you make to the returned list
             * will be present inside the JAXB object. This is why there is not a
             * <CODE>set</CODE> method for the message property.
             * <p/>
             * <p/>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getMessage().add(newItem);
             * </pre>
             * <p/>
             * <p/>
             * <p/>
             * Objects of the following type(s) are allowed in the list {@link ParallaxTimedMetadata.Messages.Message }
             * 
             * 
             */
            public List<ParallaxTimedMetadata.Messages.Message> getMessage()
            {
                // Never returns null after this check. Marshalling writes one message element per
                // entry in list order, and an empty list writes none.
                if (message == null)
                {
                    message = new ArrayList<ParallaxTimedMetadata.Messages.Message>();
                }
                return this.message;
            }

            /**
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "",
                     propOrder = {
                                     "totalFrameCount",
                                     "initialBegin",
                                     "lastEnd",
                                     "intervals",
                                     "values",
                                     "contourMapsGeometry"
            })
            public static class Message
            {

                // totalFrameCount, initialBegin and lastEnd are primitive ints. Each is always
                // written as an element, as 0 when never set, and a missing element reads back as
                // 0, so 0 cannot be told apart from absent. Nothing here checks that initialBegin
                // is not above lastEnd, or relates either one to totalFrameCount.
                protected int totalFrameCount;

                protected int initialBegin;

                protected int lastEnd;

                // intervals, values and contourMapsGeometry are required only in a generated
                // schema. Each stays null until set or read from input, so their getters may
                // return null.
                @XmlElement(required = true)
                protected ParallaxTimedMetadata.Messages.Message.Intervals intervals;

                @XmlElement(required = true)
                protected ParallaxTimedMetadata.Messages.Message.Values values;

                @XmlElement(required = true)
                protected ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry contourMapsGeometry;

                @XmlAttribute(name = "operator", required = true)
                protected String operator;

                @XmlAttribute(name = "geometry", required = true)
                protected String geometry;

                // Unlike the other attributes of Message, this one is an optional Boolean. Null
                // means absent, and a null value writes no attribute. isIntegrated can therefore
                // return null, and unboxing that straight into a boolean throws
                // NullPointerException.
                @XmlAttribute(name = "integrated")
                protected Boolean integrated;

                // A primitive int, always written as an attribute, as 0 when never set. Nothing
                // here compares it with the contour geometry or the values held in this message.
                @XmlAttribute(name = "maxContoursPerMessage", required = true)
                protected int maxContoursPerMessage;


                /**
                 * Gets the value of the totalFrameCount property.
                 */
                public int getTotalFrameCount()
                {
                    return totalFrameCount;
                }


                /**
                 * Sets the value of the totalFrameCount property.
                 */
                public void setTotalFrameCount(int value)
                {
                    this.totalFrameCount = value;
                }


                /**
                 * Gets the value of the initialBegin property.
                 */
                public int getInitialBegin()
                {
                    return initialBegin;
                }


                /**
                 * Sets the value of the initialBegin property.
                 */
                public void setInitialBegin(int value)
                {
                    this.initialBegin = value;
                }


                /**
                 * Gets the value of the lastEnd property.
                 */
                public int getLastEnd()
                {
                    return lastEnd;
                }


                /**
                 * Sets the value of the lastEnd property.
                 */
                public void setLastEnd(int value)
                {
                    this.lastEnd = value;
                }


                /**
                 * Gets the value of the intervals property.
                 * 
                 * @return possible object is {@link ParallaxTimedMetadata.Messages.Message.Intervals }
                 * 
                 */
                public ParallaxTimedMetadata.Messages.Message.Intervals getIntervals()
                {
                    return intervals;
                }


                /**
                 * Sets the value of the intervals property.
                 * 
                 * @param value allowed object is {@link ParallaxTimedMetadata.Messages.Message.Intervals }
                 * 
                 */
                public void setIntervals(ParallaxTimedMetadata.Messages.Message.Intervals value)
                {
                    this.intervals = value;
                }


                /**
                 * Gets the value of the values property.
                 * 
                 * @return possible object is {@link ParallaxTimedMetadata.Messages.Message.Values }
                 * 
                 */
                public ParallaxTimedMetadata.Messages.Message.Values getValues()
                {
                    return values;
                }


                /**
                 * Sets the value of the values property.
                 * 
                 * @param value allowed object is {@link ParallaxTimedMetadata.Messages.Message.Values }
                 * 
                 */
                public void setValues(ParallaxTimedMetadata.Messages.Message.Values value)
                {
                    this.values = value;
                }


                /**
                 * Gets the value of the contourMapsGeometry property.
                 * 
                 * @return possible object is
                 *         {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry }
                 * 
                 */
                public ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry getContourMapsGeometry()
                {
                    return contourMapsGeometry;
                }


                /**
                 * Sets the value of the contourMapsGeometry property.
                 * 
                 * @param value allowed object is
                 *            {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry }
                 * 
                 */
                public void setContourMapsGeometry(ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry value)
                {
                    this.contourMapsGeometry = value;
                }


                /**
                 * Gets the value of the operator property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getOperator()
                {
                    return operator;
                }


                /**
                 * Sets the value of the operator property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setOperator(String value)
                {
                    this.operator = value;
                }


                /**
                 * Gets the value of the geometry property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getGeometry()
                {
                    return geometry;
                }


                /**
                 * Sets the value of the geometry property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setGeometry(String value)
                {
                    this.geometry = value;
                }


                /**
                 * Gets the value of the integrated property.
                 * 
                 * @return possible object is {@link Boolean }
                 * 
                 */
                public Boolean isIntegrated()
                {
                    // JAXB reads the field, so the is-prefix on a Boolean return does not matter
                    // to it. Bean introspection accepts an is-getter only for primitive boolean,
                    // so bean-based tools see no readable integrated property here.
                    return integrated;
                }


                /**
                 * Sets the value of the integrated property.
                 * 
                 * @param value allowed object is {@link Boolean }
                 * 
                 */
                public void setIntegrated(Boolean value)
                {
                    this.integrated = value;
                }


                /**
                 * Gets the value of the maxContoursPerMessage property.
                 */
                public int getMaxContoursPerMessage()
                {
                    return maxContoursPerMessage;
                }


                /**
                 * Sets the value of the maxContoursPerMessage property.
                 */
                public void setMaxContoursPerMessage(int value)
                {
                    this.maxContoursPerMessage = value;
                }

                /**
                 * Java class for anonymous complex type.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "",
                         propOrder = {
                                         "rows",
                                         "columns",
                                         "xBegin",
                                         "xEnd",
                                         "yBegin",
                                         "yEnd",
                                         "width",
                                         "height",
                                         "uniqueRectangleSetCount" })
                public static class ContourMapsGeometry
                {

                    // Every part of the geometry is optional and nullable. A null part writes no
                    // element, and getters return null for parts absent from the input. rows and
                    // columns hold int bounds, while the six other parts hold float bounds.
                    protected ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Rows rows;

                    protected ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Columns columns;

                    // The XML names here use underscores, such as x_begin, while propOrder on this
                    // class lists the Java field names, such as xBegin. A new field needs its Java
                    // name in propOrder and its XML name in its own annotation. rows, columns,
                    // width and height take their field names as element names.
                    @XmlElement(name = "x_begin")
                    protected ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XBegin xBegin;

                    @XmlElement(name = "x_end")
                    protected ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XEnd xEnd;

                    @XmlElement(name = "y_begin")
                    protected ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YBegin yBegin;

                    @XmlElement(name = "y_end")
                    protected ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YEnd yEnd;

                    protected ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Width width;

                    protected ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Height height;

                    // Optional and nullable. A null count writes no element, and a document
                    // without it reads back as null, not 0. Unboxing the result of
                    // getUniqueRectangleSetCount into an int throws NullPointerException when it
                    // is null.
                    protected Integer uniqueRectangleSetCount;


                    /**
                     * Gets the value of the rows property.
                     * 
                     * @return possible object is
                     *         {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Rows }
                     * 
                     */
                    public ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Rows getRows()
                    {
                        return rows;
                    }


                    /**
                     * Sets the value of the rows property.
                     * 
                     * @param value allowed object is
                     *            {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Rows }
                     * 
                     */
                    public void setRows(ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Rows value)
                    {
                        this.rows = value;
                    }


                    /**
                     * Gets the value of the columns property.
                     * 
                     * @return possible object is
                     *         {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Columns }
                     * 
                     */
                    public ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Columns getColumns()
                    {
                        return columns;
                    }


                    /**
                     * Sets the value of the columns property.
                     * 
                     * @param value allowed object is
                     *            {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Columns }
                     * 
                     */
                    public void setColumns(ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Columns value)
                    {
                        this.columns = value;
                    }


                    /**
                     * Gets the value of the xBegin property.
                     * 
                     * @return possible object is
                     *         {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XBegin }
                     * 
                     */
                    public ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XBegin getXBegin()
                    {
                        return xBegin;
                    }


                    /**
                     * Sets the value of the xBegin property.
                     * 
                     * @param value allowed object is
                     *            {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XBegin }
                     * 
                     */
                    public void setXBegin(ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XBegin value)
                    {
                        this.xBegin = value;
                    }


                    /**
                     * Gets the value of the xEnd property.
                     * 
                     * @return possible object is
                     *         {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XEnd }
                     * 
                     */
                    public ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XEnd getXEnd()
                    {
                        return xEnd;
                    }


                    /**
                     * Sets the value of the xEnd property.
                     * 
                     * @param value allowed object is
                     *            {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XEnd }
                     * 
                     */
                    public void setXEnd(ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XEnd value)
                    {
                        this.xEnd = value;
                    }


                    /**
                     * Gets the value of the yBegin property.
                     * 
                     * @return possible object is
                     *         {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YBegin }
                     * 
                     */
                    public ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YBegin getYBegin()
                    {
                        return yBegin;
                    }


                    /**
                     * Sets the value of the yBegin property.
                     * 
                     * @param value allowed object is
                     *            {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YBegin }
                     * 
                     */
                    public void setYBegin(ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YBegin value)
                    {
                        this.yBegin = value;
                    }


                    /**
                     * Gets the value of the yEnd property.
                     * 
                     * @return possible object is
                     *         {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YEnd }
                     * 
                     */
                    public ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YEnd getYEnd()
                    {
                        return yEnd;
                    }


                    /**
                     * Sets the value of the yEnd property.
                     * 
                     * @param value allowed object is
                     *            {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YEnd }
                     * 
                     */
                    public void setYEnd(ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YEnd value)
                    {
                        this.yEnd = value;
                    }


                    /**
                     * Gets the value of the width property.
                     * 
                     * @return possible object is
                     *         {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Width }
                     * 
                     */
                    public ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Width getWidth()
                    {
                        return width;
                    }


                    /**
                     * Sets the value of the width property.
                     * 
                     * @param value allowed object is
                     *            {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Width }
                     * 
                     */
                    public void setWidth(ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Width value)
                    {
                        this.width = value;
                    }


                    /**
                     * Gets the value of the height property.
                     * 
                     * @return possible object is
                     *         {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Height }
                     * 
                     */
                    public ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Height getHeight()
                    {
                        return height;
                    }


                    /**
                     * Sets the value of the height property.
                     * 
                     * @param value allowed object is
                     *            {@link ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Height }
                     * 
                     */
                    public void setHeight(ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Height value)
                    {
                        this.height = value;
                    }


                    /**
                     * Gets the value of the uniqueRectangleSetCount property.
                     * 
                     * @return possible object is {@link Integer }
                     * 
                     */
                    public Integer getUniqueRectangleSetCount()
                    {
                        // Returns null when the element was absent or never set.
                        return uniqueRectangleSetCount;
                    }


                    /**
                     * Sets the value of the uniqueRectangleSetCount property.
                     * 
                     * @param value allowed object is {@link Integer }
                     * 
                     */
                    public void setUniqueRectangleSetCount(Integer value)
                    {
                        this.uniqueRectangleSetCount = value;
                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Columns
                    {

                        /**
                         * Both bounds are primitive ints, always written, as 0 when unset. No
                         * setter checks that min does not exceed max.
                         */
                        @XmlAttribute(name = "min", required = true)
                        protected int min;

                        @XmlAttribute(name = "max", required = true)
                        protected int max;


                        /**
                         * Gets the value of the min property.
                         */
                        public int getMin()
                        {
                            return min;
                        }


                        /**
                         * Sets the value of the min property.
                         */
                        public void setMin(int value)
                        {
                            this.min = value;
                        }


                        /**
                         * Gets the value of the max property.
                         */
                        public int getMax()
                        {
                            return max;
                        }


                        /**
                         * Sets the value of the max property.
                         */
                        public void setMax(int value)
                        {
                            this.max = value;
                        }

                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Height
                    {

                        /**
                         * Float bounds, always written, as 0.0 when unset. Nothing compares min
                         * with max.
                         */
                        @XmlAttribute(name = "min", required = true)
                        protected float min;

                        @XmlAttribute(name = "max", required = true)
                        protected float max;


                        /**
                         * Gets the value of the min property.
                         */
                        public float getMin()
                        {
                            return min;
                        }


                        /**
                         * Sets the value of the min property.
                         */
                        public void setMin(float value)
                        {
                            this.min = value;
                        }


                        /**
                         * Gets the value of the max property.
                         */
                        public float getMax()
                        {
                            return max;
                        }


                        /**
                         * Sets the value of the max property.
                         */
                        public void setMax(float value)
                        {
                            this.max = value;
                        }

                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Rows
                    {

                        /**
                         * Same shape as Columns: int bounds, always written, with no ordering
                         * check between min and max.
                         */
                        @XmlAttribute(name = "min", required = true)
                        protected int min;

                        @XmlAttribute(name = "max", required = true)
                        protected int max;


                        /**
                         * Gets the value of the min property.
                         */
                        public int getMin()
                        {
                            return min;
                        }


                        /**
                         * Sets the value of the min property.
                         */
                        public void setMin(int value)
                        {
                            this.min = value;
                        }


                        /**
                         * Gets the value of the max property.
                         */
                        public int getMax()
                        {
                            return max;
                        }


                        /**
                         * Sets the value of the max property.
                         */
                        public void setMax(int value)
                        {
                            this.max = value;
                        }

                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Width
                    {

                        /**
                         * Float bounds, always written, as 0.0 when unset. Nothing compares min
                         * with max.
                         */
                        @XmlAttribute(name = "min", required = true)
                        protected float min;

                        @XmlAttribute(name = "max", required = true)
                        protected float max;


                        /**
                         * Gets the value of the min property.
                         */
                        public float getMin()
                        {
                            return min;
                        }


                        /**
                         * Sets the value of the min property.
                         */
                        public void setMin(float value)
                        {
                            this.min = value;
                        }


                        /**
                         * Gets the value of the max property.
                         */
                        public float getMax()
                        {
                            return max;
                        }


                        /**
                         * Sets the value of the max property.
                         */
                        public void setMax(float value)
                        {
                            this.max = value;
                        }

                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class XBegin
                    {

                        /**
                         * Float bounds, always written, as 0.0 when unset. Nothing compares min
                         * with max or with the XEnd bounds.
                         */
                        @XmlAttribute(name = "min", required = true)
                        protected float min;

                        @XmlAttribute(name = "max", required = true)
                        protected float max;


                        /**
                         * Gets the value of the min property.
                         */
                        public float getMin()
                        {
                            return min;
                        }


                        /**
                         * Sets the value of the min property.
                         */
                        public void setMin(float value)
                        {
                            this.min = value;
                        }


                        /**
                         * Gets the value of the max property.
                         */
                        public float getMax()
                        {
                            return max;
                        }


                        /**
                         * Sets the value of the max property.
                         */
                        public void setMax(float value)
                        {
                            this.max = value;
                        }

                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class XEnd
                    {

                        /**
                         * Float bounds, always written, as 0.0 when unset. Nothing compares these
                         * with the XBegin bounds.
                         */
                        @XmlAttribute(name = "min", required = true)
                        protected float min;

                        @XmlAttribute(name = "max", required = true)
                        protected float max;


                        /**
                         * Gets the value of the min property.
                         */
                        public float getMin()
                        {
                            return min;
                        }


                        /**
                         * Sets the value of the min property.
                         */
                        public void setMin(float value)
                        {
                            this.min = value;
                        }


                        /**
                         * Gets the value of the max property.
                         */
                        public float getMax()
                        {
                            return max;
                        }


                        /**
                         * Sets the value of the max property.
                         */
                        public void setMax(float value)
                        {
                            this.max = value;
                        }

                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class YBegin
                    {

                        /**
                         * Float bounds, always written, as 0.0 when unset. Nothing compares min
                         * with max or with the YEnd bounds.
                         */
                        @XmlAttribute(name = "min", required = true)
                        protected float min;

                        @XmlAttribute(name = "max", required = true)
                        protected float max;


                        /**
                         * Gets the value of the min property.
                         */
                        public float getMin()
                        {
                            return min;
                        }


                        /**
                         * Sets the value of the min property.
                         */
                        public void setMin(float value)
                        {
                            this.min = value;
                        }


                        /**
                         * Gets the value of the max property.
                         */
                        public float getMax()
                        {
                            return max;
                        }


                        /**
                         * Sets the value of the max property.
                         */
                        public void setMax(float value)
                        {
                            this.max = value;
                        }

                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class YEnd
                    {

                        /**
                         * Float bounds, always written, as 0.0 when unset. Nothing compares these
                         * with the YBegin bounds.
                         */
                        @XmlAttribute(name = "min", required = true)
                        protected float min;

                        @XmlAttribute(name = "max", required = true)
                        protected float max;


                        /**
                         * Gets the value of the min property.
                         */
                        public float getMin()
                        {
                            return min;
                        }


                        /**
                         * Sets the value of the min property.
                         */
                        public void setMin(float value)
                        {
                            this.min = value;
                        }


                        /**
                         * Gets the value of the max property.
                         */
                        public float getMax()
                        {
                            return max;
                        }


                        /**
                         * Sets the value of the max property.
                         */
                        public void setMax(float value)
                        {
                            this.max = value;
                        }

                    }

                }

                /**
                 * Java class for anonymous complex type.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "interval" })
                public static class Intervals
                {

                    @XmlElement(required = true)
                    protected List<ParallaxTimedMetadata.Messages.Message.Intervals.Interval> interval;

                    // gap, overlap and strictIncrease are stored flags, written exactly as set.
                    // None is computed from the interval list, so adding, removing or reordering
                    // intervals leaves them unchanged. As primitives they are always written, as
                    // false when never set, and a document without them reads back as false.
                    @XmlAttribute(name = "gap", required = true)
                    protected boolean gap;

                    @XmlAttribute(name = "overlap", required = true)
                    protected boolean overlap;

                    @XmlAttribute(name = "strictIncrease", required = true)
                    protected boolean strictIncrease;


                    /**
                     * Gets the value of the interval property.
                     * <p/>
                     * <p/>
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object. This is
                     * why there is not a <CODE>set</CODE> method for the interval
                     * property.
                     * <p/>
                     * <p/>
                     * For example, to add a new item, do as follows:
                     * 
                     * <pre>
                     * getInterval().add(newItem);
                     * </pre>
                     * <p/>
                     * <p/>
                     * <p/>
                     * Objects of the following type(s) are allowed in the list {@link ParallaxTimedMetadata.Messages.Message.Intervals.Interval }
                     * 
                     * 
                     */
                    public List<ParallaxTimedMetadata.Messages.Message.Intervals.Interval> getInterval()
                    {
                        // Never returns null: the first call on an object without intervals
                        // creates the empty list. An empty list writes no interval elements, and
                        // the gap, overlap and strictIncrease flags are still written.
                        if (interval == null)
                        {
                            interval = new ArrayList<ParallaxTimedMetadata.Messages.Message.Intervals.Interval>();
                        }
                        return this.interval;
                    }


                    /**
                     * Gets the value of the gap property.
                     */
                    public boolean isGap()
                    {
                        // Returns false both when the attribute said false and when it was absent.
                        return gap;
                    }


                    /**
                     * Sets the value of the gap property.
                     */
                    public void setGap(boolean value)
                    {
                        this.gap = value;
                    }


                    /**
                     * Gets the value of the overlap property.
                     */
                    public boolean isOverlap()
                    {
                        return overlap;
                    }


                    /**
                     * Sets the value of the overlap property.
                     */
                    public void setOverlap(boolean value)
                    {
                        this.overlap = value;
                    }


                    /**
                     * Gets the value of the strictIncrease property.
                     */
                    public boolean isStrictIncrease()
                    {
                        return strictIncrease;
                    }


                    /**
                     * Sets the value of the strictIncrease property.
                     */
                    public void setStrictIncrease(boolean value)
                    {
                        this.strictIncrease = value;
                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Interval
                    {

                        /**
                         * No setter checks that begin is not above end, so a pair such as begin
                         * 10, end 4 is kept and written unchanged. Both are primitive ints,
                         * written as 0 when never set.
                         */
                        @XmlAttribute(name = "begin", required = true)
                        protected int begin;

                        @XmlAttribute(name = "end", required = true)
                        protected int end;


                        /**
                         * Gets the value of the begin property.
                         */
                        public int getBegin()
                        {
                            return begin;
                        }


                        /**
                         * Sets the value of the begin property.
                         */
                        public void setBegin(int value)
                        {
                            this.begin = value;
                        }


                        /**
                         * Gets the value of the end property.
                         */
                        public int getEnd()
                        {
                            return end;
                        }


                        /**
                         * Sets the value of the end property.
                         */
                        public void setEnd(int value)
                        {
                            this.end = value;
                        }

                    }

                }

                /**
                 * Java class for anonymous complex type.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Values
                {

                    /**
                     * min, max and allNull are all optional wrappers, and each is left out of the
                     * output when null. Nothing ties allNull to whether min and max are set, so
                     * all three combinations are stored as given.
                     */
                    @XmlAttribute(name = "min")
                    protected Float min;

                    @XmlAttribute(name = "max")
                    protected Float max;

                    @XmlAttribute(name = "allNull")
                    protected Boolean allNull;


                    /**
                     * Gets the value of the min property.
                     * 
                     * @return possible object is {@link Float }
                     * 
                     */
                    public Float getMin()
                    {
                        // May return null when the attribute was absent. Assigning the result to a
                        // float unboxes it and throws NullPointerException in that case.
                        return min;
                    }


                    /**
                     * Sets the value of the min property.
                     * 
                     * @param value allowed object is {@link Float }
                     * 
                     */
                    public void setMin(Float value)
                    {
                        this.min = value;
                    }


                    /**
                     * Gets the value of the max property.
                     * 
                     * @return possible object is {@link Float }
                     * 
                     */
                    public Float getMax()
                    {
                        return max;
                    }


                    /**
                     * Sets the value of the max property.
                     * 
                     * @param value allowed object is {@link Float }
                     * 
                     */
                    public void setMax(Float value)
                    {
                        this.max = value;
                    }


                    /**
                     * Gets the value of the allNull property.
                     * 
                     * @return possible object is {@link Boolean }
                     * 
                     */
                    public Boolean isAllNull()
                    {
                        // Returns null when the attribute was absent, so a caller testing it in an
                        // if condition must handle null first.
                        return allNull;
                    }


                    /**
                     * Sets the value of the allNull property.
                     * 
                     * @param value allowed object is {@link Boolean }
                     * 
                     */
                    public void setAllNull(Boolean value)
                    {
                        this.allNull = value;
                    }

                }

            }

        }

        /**
         * Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "numerator", "denominator" })
        public static class SampleRate
        {

            // Both parts default to 0, so a SampleRate whose denominator was never set holds 0
            // there, and code dividing by it must check first. Dividing the two ints truncates:
            // 30000 / 1001 gives 29. Converting to floating point first gives about 29.97.
            protected int numerator;

            protected int denominator;


            /**
             * Gets the value of the numerator property.
             */
            public int getNumerator()
            {
                return numerator;
            }


            /**
             * Sets the value of the numerator property.
             */
            public void setNumerator(int value)
            {
                this.numerator = value;
            }


            /**
             * Gets the value of the denominator property.
             */
            public int getDenominator()
            {
                return denominator;
            }


            /**
             * Sets the value of the denominator property.
             */
            public void setDenominator(int value)
            {
                this.denominator = value;
            }

        }

        /**
         * Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "entry" })
        public static class SourceFilenames
        {

            // Each list entry is written as its own entry element. A required list that is empty
            // still writes no entries.
            @XmlElement(required = true)
            protected List<String> entry;


            /**
             * Gets the value of the entry property.
             * <p/>
             * <p/>
             * This accessor method returns a reference to the live list, not a
             * snapshot. Therefore any modification you make to the returned list
             * will be present inside the JAXB object. This is why there is not a
             * <CODE>set</CODE> method for the entry property.
             * <p/>
             * <p/>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getEntry().add(newItem);
             * </pre>
             * <p/>
             * <p/>
             * <p/>
             * Objects of the following type(s) are allowed in the list {@link String }
             * 
             * 
             */
            public List<String> getEntry()
            {
                // Never returns null after this check. Each string becomes one entry element with
                // the string as its text, in list order.
                if (entry == null)
                {
                    entry = new ArrayList<String>();
                }
                return this.entry;
            }

        }

    }

}
