package com.apple.jingle.leghorn.texml.xml;

import com.apple.jingle.leghorn.media.beans.DescriberInformation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Document wrapper holding the single texmlDescription root element. Whole documents are parsed
 * through this type, because TexmlDescription.Factory only creates instances and cannot parse.
 */
public interface TexmlDescriptionDocument extends XmlObject
{
    /**
     * Same lookup as SampleTime.type, but cached in TexmlDescriptionDocumentClassHelper. It names
     * the same type system, so both types resolve from one schema and differ only in handle.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader
        (
            (TexmlDescriptionDocumentClassHelper.texmlDescriptionDocumentClass == null
            ? TexmlDescriptionDocumentClassHelper.texmlDescriptionDocumentClass = TexmlDescriptionDocumentClassHelper.loadClass("com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument")
            : TexmlDescriptionDocumentClassHelper.texmlDescriptionDocumentClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848"
        ).
        resolveHandle("texmldescription12eddoctype");

    /**
     * The root element. On a document made with newInstance(), create it first with
     * addNewTexmlDescription().
     */
    com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription getTexmlDescription();

    /**
     * Single-valued, so setting replaces whatever root element the document held.
     */
    void setTexmlDescription(com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription texmlDescription);

    /**
     * Adds an empty root element to this document and returns it for filling in.
     */
    com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription addNewTexmlDescription();

    /**
     * Static factories. Each binds its result to TexmlDescriptionDocument.type through the context
     * type loader and casts it.
     */
    public static final class Factory
    {
        /**
         * An empty document without a root element; add one with addNewTexmlDescription().
         */
        public static TexmlDescriptionDocument newInstance()
        {
            return (TexmlDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance(TexmlDescriptionDocument.type, null);
        }

        /**
         * As newInstance(), but with options; null gives the defaults.
         */
        public static TexmlDescriptionDocument newInstance(XmlOptions options)
        {
            return (TexmlDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance(TexmlDescriptionDocument.type, options);
        }

        /**
         * Reads a whole document from XML text; malformed input raises XmlException.
         */
        public static TexmlDescriptionDocument parse(java.lang.String s)
            throws XmlException
        {
            return (TexmlDescriptionDocument) XmlBeans.getContextTypeLoader().parse(s, TexmlDescriptionDocument.type, null);
        }

        /**
         * As parse(String), but with options; null options behaves like the overload above.
         */
        public static TexmlDescriptionDocument parse(java.lang.String s, XmlOptions options)
            throws XmlException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(s, TexmlDescriptionDocument.type, options);
        }

        /**
         * Reading from a file can also fail with IOException, besides XmlException for bad
         * content.
         */
        public static TexmlDescriptionDocument parse(File file)
            throws XmlException, IOException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(file, TexmlDescriptionDocument.type, null);
        }

        public static TexmlDescriptionDocument parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(file, TexmlDescriptionDocument.type, options);
        }

        /**
         * Reading from a URL can also fail with IOException if the resource cannot be opened or
         * read.
         */
        public static TexmlDescriptionDocument parse(URL url)
            throws XmlException, IOException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(url, TexmlDescriptionDocument.type, null);
        }

        public static TexmlDescriptionDocument parse(URL url, XmlOptions options)
            throws XmlException, IOException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(url, TexmlDescriptionDocument.type, options);
        }

        /**
         * Reading from a byte stream can also fail with IOException while reading.
         */
        public static TexmlDescriptionDocument parse(InputStream inputstream)
            throws XmlException, IOException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(inputstream, TexmlDescriptionDocument.type, null);
        }

        public static TexmlDescriptionDocument parse(InputStream inputstream, XmlOptions options)
            throws XmlException, IOException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(inputstream, TexmlDescriptionDocument.type, options);
        }

        /**
         * Reading from a character reader can also fail with IOException while reading.
         */
        public static TexmlDescriptionDocument parse(Reader reader)
            throws XmlException, IOException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(reader, TexmlDescriptionDocument.type, null);
        }

        public static TexmlDescriptionDocument parse(Reader reader, XmlOptions options)
            throws XmlException, IOException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(reader, TexmlDescriptionDocument.type, options);
        }

        /**
         * The reader is already open, so only XmlException is declared.
         */
        public static TexmlDescriptionDocument parse(XMLStreamReader xmlstreamreader)
            throws XmlException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, TexmlDescriptionDocument.type, null);
        }

        public static TexmlDescriptionDocument parse(XMLStreamReader xmlstreamreader, XmlOptions options)
            throws XmlException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, TexmlDescriptionDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of text; only XmlException is
         * declared.
         */
        public static TexmlDescriptionDocument parse(Node node)
            throws XmlException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(node, TexmlDescriptionDocument.type, null);
        }

        public static TexmlDescriptionDocument parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(node, TexmlDescriptionDocument.type, options);
        }

        /**
         * Uses the older XmlBeans stream API and so also declares its XMLStreamException.
         */
        public static TexmlDescriptionDocument parse(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(xmlinputstream, TexmlDescriptionDocument.type, null);
        }

        public static TexmlDescriptionDocument parse(XMLInputStream xmlinputstream, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (TexmlDescriptionDocument)XmlBeans.getContextTypeLoader().parse(xmlinputstream, TexmlDescriptionDocument.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against TexmlDescriptionDocument.type as
         * they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, TexmlDescriptionDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, TexmlDescriptionDocument.type, options);
        }

        /**
         * Private, so the holder is never instantiated.
         */
        private Factory()
        {
        }
    }

    /**
     * The root element's type. Most children come as get/isSet/set/addNew/unset groups, where
     * isSet tells a missing element apart from one that is present. The file size has no isSet or
     * unset accessors, so it cannot be removed through this interface.
     */
    public interface TexmlDescription extends XmlObject
    {
        /**
         * The class is named by its binary name with '$', the form Class.forName needs for a
         * nested type; the dotted source name would not be found. The handle differs from the
         * document's, although the type system is the same.
         */
        public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader
        (
            (TexmlDescriptionDocumentClassHelper.texmlDescriptionClass == null
            ? TexmlDescriptionDocumentClassHelper.texmlDescriptionClass = TexmlDescriptionDocumentClassHelper.loadClass("com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument$TexmlDescription")
            : TexmlDescriptionDocumentClassHelper.texmlDescriptionClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848"
        ).
        resolveHandle("texmldescriptionde5celemtype");

        /**
         * The describer.
         */
        DescriberInformation getDescriber();

        /**
         * Whether the describer is present.
         */
        boolean isSetDescriber();

        /**
         * Makes the describer present with the given value; unsetDescriber() removes it again.
         */
        void setDescriber(DescriberInformation describer);

        /**
         * Adds an empty describer and returns it for filling in. This builds the child in place
         * instead of preparing one separately and passing it to setDescriber.
         */
        DescriberInformation addNewDescriber();

        /**
         * Removes the describer.
         */
        void unsetDescriber();

        /**
         * The language.
         */
        String getLanguage();

        /**
         * The language (xml version).
         * @see #getLanguage()
         */
        org.apache.xmlbeans.XmlString xgetLanguage();

        /**
         * Whether or not language is present.
         * @see #getLanguage()
         */
        boolean isSetLanguage();

        /**
         * Set the language.
         * @see #getLanguage()
         */
        void setLanguage(String language);

        /**
         * Sets (as xml) the language.
         * @see #getLanguage()
         */
        void xsetLanguage(org.apache.xmlbeans.XmlString language);

        /**
         * Clear the language.
         * @see #getLanguage()
         */
        void unsetLanguage();

        /**
         * The time scale.
         */
        BigInteger getTimeScale();

        /**
         * The time scale (xml version).
         * @see #getTimeScale()
         */
        org.apache.xmlbeans.XmlInteger xgetTimeScale();

        /**
         * Indicates whether or not the time scale element is present.
         * @see #getTimeScale()
         */
        boolean isSetTimeScale();

        /**
         * Sets the time scale.
         * @see #getTimeScale()
         */
        void setTimeScale(BigInteger timeScale);

        /**
         * Sets the time scale (xml version).
         * @see #getTimeScale()
         */
        void xsetTimeScale(org.apache.xmlbeans.XmlInteger timeScale);

        /**
         * Removes the time scale element.
         * @see #getTimeScale()
         */
        void unsetTimeScale();

        /**
         * The sample time of the first sample.
         */
        com.apple.jingle.leghorn.texml.xml.SampleTime getFirstSampleTime();

        /**
         * Whether the first sample time is present.
         * @see #getFirstSampleTime()
         */
        boolean isSetFirstSampleTime();

        /**
         * Makes the first sample time this one.
         * @see #getFirstSampleTime()
         */
        void setFirstSampleTime(com.apple.jingle.leghorn.texml.xml.SampleTime firstSampleTime);

        /**
         * Add the first sample time.
         * @see #getFirstSampleTime()
         */
        com.apple.jingle.leghorn.texml.xml.SampleTime addNewFirstSampleTime();

        /**
         * Remove the first sample time.
         * @see #getFirstSampleTime()
         */
        void unsetFirstSampleTime();

        /**
         * The sample time of the last sample.
         */
        com.apple.jingle.leghorn.texml.xml.SampleTime getLastSampleTime();

        /**
         * Whether the last sample time is present.
         * @see #getLastSampleTime()
         */
        boolean isSetLastSampleTime();

        /**
         * Makes the last sample time this one.
         * @see #getLastSampleTime()
         */
        void setLastSampleTime(com.apple.jingle.leghorn.texml.xml.SampleTime lastSampleTime);

        /**
         * Add the last sample time.
         * @see #getLastSampleTime()
         */
        com.apple.jingle.leghorn.texml.xml.SampleTime addNewLastSampleTime();

        /**
         * Remove the last sample  time.
         * @see #getLastSampleTime()
         */
        void unsetLastSampleTime();

        /**
         * The duration.
         */
        com.apple.jingle.leghorn.texml.xml.SampleTime getDuration();

        /**
         * Whether the duration is present.
         * @see #getDuration()
         */
        boolean isSetDuration();

        /**
         * Makes the duration this one.
         * @see #getDuration()
         */
        void setDuration(com.apple.jingle.leghorn.texml.xml.SampleTime duration);

        /**
         * Add the duration.
         * @see #getDuration()
         */
        com.apple.jingle.leghorn.texml.xml.SampleTime addNewDuration();

        /**
         * Remove the duration.
         * @see #getDuration()
         */
        void unsetDuration();

        /**
         * The number of samples.
         */
        BigInteger getNumberOfSamples();

        /**
         * The number of samples.
         * @see #getNumberOfSamples()
         */
        org.apache.xmlbeans.XmlInteger xgetNumberOfSamples();

        /**
         * Is the number of samples present?
         * @see #getNumberOfSamples()
         */
        boolean isSetNumberOfSamples();

        /**
         * Set the number of samples.
         * @see #getNumberOfSamples()
         */
        void setNumberOfSamples(BigInteger numberOfSamples);

        /**
         * Describe the numbers of samples (as xml data).
         * @see #getNumberOfSamples()
         */
        void xsetNumberOfSamples(org.apache.xmlbeans.XmlInteger numberOfSamples);

        /**
         * Unset the number of samples.
         * @see #getNumberOfSamples()
         */
        void unsetNumberOfSamples();

        /**
         * The forced setting.
         */
        boolean getForced();

        /**
         * The forced setting (xml version).
         * @see #getForced()
         */
        org.apache.xmlbeans.XmlBoolean xgetForced();

        /**
         * Whether the forced element has been set.
         * @see #getForced()
         */
        boolean isSetForced();

        /**
         * Set the forced setting.
         * @see #getForced()
         */
        void setForced(boolean forced);

        /**
         * Sets the forced setting (xml version).
         * @see #getForced()
         */
        void xsetForced(org.apache.xmlbeans.XmlBoolean forced);

        /**
         * Unsets the force setting.
         * @see #getForced()
         */
        void unsetForced();

        /**
         * The sample count statistics.
         */
        com.apple.jingle.leghorn.texml.xml.SampleCountStatistics getSampleCountStats();

        /**
         * Whether sample count statistics are present.
         * @see #getSampleCountStats()
         */
        boolean isSetSampleCountStats();

        /**
         * Setter.
         * @see #getSampleCountStats()
         */
        void setSampleCountStats(
            com.apple.jingle.leghorn.texml.xml.SampleCountStatistics sampleCountStats);

        /**
         * Adds new sample count statistics.
         * @see #getSampleCountStats()
         */
        com.apple.jingle.leghorn.texml.xml.SampleCountStatistics addNewSampleCountStats();

        /**
         * Removes the stats if present.
         * @see #getSampleCountStats()
         */
        void unsetSampleCountStats();

        /**
         * The track text box.
         */
        com.apple.jingle.leghorn.texml.xml.SampleBox getTrackTextBox();

        /**
         * Indicate the presence of track text box.
         * @see #getTrackTextBox()
         */
        boolean isSetTrackTextBox();

        /**
         * Set the track text box data.
         * @see #getTrackTextBox()
         */
        void setTrackTextBox(com.apple.jingle.leghorn.texml.xml.SampleBox trackTextBox);

        /**
         * Add the track text box.
         * @see #getTrackTextBox()
         */
        com.apple.jingle.leghorn.texml.xml.SampleBox addNewTrackTextBox();

        /**
         * Removes the track text box.
         * @see #getTrackTextBox()
         */
        void unsetTrackTextBox();

        /**
         * The text box.
         */
        com.apple.jingle.leghorn.texml.xml.SampleTextBox getTextBox();

        /**
         * Whether the text box is present.
         * @see #getTextBox()
         */
        boolean isSetTextBox();

        /**
         * Sets a new TextBox.
         * @see #getTextBox()
         */
        void setTextBox(com.apple.jingle.leghorn.texml.xml.SampleTextBox textBox);

        /**
         * Adds a new TextBox to the element.
         * @see #getTextBox()
         */
        com.apple.jingle.leghorn.texml.xml.SampleTextBox addNewTextBox();

        /**
         * Removes the TextBox.
         */
        void unsetTextBox();

        /**
         * The sample data text statistics.
         */
        com.apple.jingle.leghorn.texml.xml.TextLineStatistics getSampleDataTextStats();

        /**
         * Whether the sample data text statistics are present.
         * @see #getSampleDataTextStats()
         */
        boolean isSetSampleDataTextStats();

        /**
         * Sets the sample data text statistics.
         * @see #getSampleDataTextStats()
         */
        void setSampleDataTextStats(com.apple.jingle.leghorn.texml.xml.TextLineStatistics sampleDataTextStats);

        /**
         * Creates and returns a new SampleDataTextStats
         * @see #getSampleDataTextStats()
         */
        com.apple.jingle.leghorn.texml.xml.TextLineStatistics addNewSampleDataTextStats();

        /**
         * Removes the stats.
         * @see #getSampleDataTextStats()
         */
        void unsetSampleDataTextStats();

        /**
         * The color count statistics.
         */
        com.apple.jingle.leghorn.texml.xml.ColorCountStatistics getColorCountStats();

        /**
         * Whether or not the color count statistics are present.
         * @see #getColorCountStats()
         */
        boolean isSetColorCountStats();

        /**
         * Sets the color count statistics.
         * @see #getColorCountStats()
         */
        void setColorCountStats(com.apple.jingle.leghorn.texml.xml.ColorCountStatistics colorCountStats);

        /**
         * Creates and returns a new ColorCountStats
         * @see #getColorCountStats()
         */
        com.apple.jingle.leghorn.texml.xml.ColorCountStatistics addNewColorCountStats();

        /**
         * Removes the stats.
         * @see #getColorCountStats()
         */
        void unsetColorCountStats();

        /**
         * The notifications.
         */
        com.apple.jingle.leghorn.media.beans.NotificationList getNotifications();

        /**
         * Whether the notifications are present.
         * @see #getNotifications()
         */
        boolean isSetNotifications();

        /**
         * Set the notifications.
         * @see #getNotifications()
         */
        void setNotifications(com.apple.jingle.leghorn.media.beans.NotificationList notifications);

        /**
         * Add the notifications
         * @see #getNotifications()
         */
        com.apple.jingle.leghorn.media.beans.NotificationList addNewNotifications();

        /**
         * Delete the notifications set
         * @see #getNotifications()
         */
        void unsetNotifications();

        /**
         * The file size.
         */
        BigInteger getFileSize();

        /**
         * The file size (xml version).
         * @see #getFileSize()
         */
        org.apache.xmlbeans.XmlInteger xgetFileSize();

        /**
         * Sets the file size.
         * @see #getFileSize()
         */
        void setFileSize(BigInteger fileSize);

        /**
         * Sets the file size (xml version).
         * @see #getFileSize()
         */
        void xsetFileSize(org.apache.xmlbeans.XmlInteger fileSize);

        /**
         * The version of this document.
         */
        String getVersion();

        /**
         * The version (xml version).
         * @see #getVersion()
         */
        org.apache.xmlbeans.XmlString xgetVersion();

        /**
         * Whether the version is present.
         * @see #getVersion()
         */
        boolean isSetVersion();

        /**
         * Set the version.
         * @see #getVersion()
         */
        void setVersion(String version);

        /**
         * Sets the version (xml version).
         * @see #getVersion()
         */
        void xsetVersion(org.apache.xmlbeans.XmlString version);

        /**
         * Removes my version identifier.
         * @see #getVersion()
         */
        void unsetVersion();

        /**
         * A Factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Only creation is offered for the bare element. To read XML, parse a
             * TexmlDescriptionDocument and take its getTexmlDescription().
             */
            public static com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription newInstance()
            {
                return (com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription) XmlBeans.getContextTypeLoader().newInstance(com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription.type, null);
            }

            /**
             * As newInstance(), but with options; null gives the defaults.
             */
            public static com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription newInstance(XmlOptions options)
            {
                return (com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription) XmlBeans.getContextTypeLoader().newInstance(com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription.type, options);
            }

            /**
             * Private, so the holder is never instantiated.
             */
            private Factory()
            {
            }
        }
    }
}
