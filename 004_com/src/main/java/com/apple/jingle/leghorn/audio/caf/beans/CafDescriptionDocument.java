package com.apple.jingle.leghorn.audio.caf.beans;

import com.apple.jingle.leghorn.media.beans.DescriberInformation;
import com.apple.jingle.leghorn.media.beans.NotificationList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one cafDescription element.
 *
 * This is a complex type.
 */
public interface CafDescriptionDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The Class comes from the ClassRefs
     * cache so that its own class loader, not the thread's context loader, finds the compiled type
     * system named here. The handle must match an entry in that type system; renaming either
     * string compiles fine and fails only when this runs.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(((CafDescriptionDocumentClassRefs.cafDescriptionDocumentClass == null) ? (CafDescriptionDocumentClassRefs.cafDescriptionDocumentClass = CafDescriptionDocumentClassRefs.classForName("com.apple.jingle.leghorn.audio.caf.beans.CafDescriptionDocument")) : CafDescriptionDocumentClassRefs.cafDescriptionDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle("cafdescriptioncc6cdoctype");

    /**
     * The document holds a single cafDescription root element, and this returns it.
     */
    public CafDescription getCafDescription();

    public void setCafDescription(CafDescription cafDescription);

    /**
     * On an empty document from Factory.newInstance, call this to create the root element, then
     * fill in its members.
     */
    public CafDescription addNewCafDescription();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet. It is built by the context type
         * loader but bound to the type resolved above. Passing null options means the library
         * defaults.
         */
        public static CafDescriptionDocument newInstance()
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance(CafDescriptionDocument.type, null);
        }

        /**
         * Same as newInstance(), but with the given creation options.
         */
        public static CafDescriptionDocument newInstance(XmlOptions options)
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance(CafDescriptionDocument.type, options);
        }

        /**
         * Takes the whole document as text. Every parse overload binds the result to this document
         * type and throws XmlException when the input is not well-formed or does not fit the type.
         * Null options means the library defaults.
         */
        public static CafDescriptionDocument parse(String xmlAsString) throws XmlException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, CafDescriptionDocument.type, null);
        }

        public static CafDescriptionDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, CafDescriptionDocument.type, options);
        }

        /**
         * The loader opens and reads the file. Read failures surface as IOException, and bad
         * content as XmlException.
         */
        public static CafDescriptionDocument parse(File file) throws XmlException, IOException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(file, CafDescriptionDocument.type, null);
        }

        public static CafDescriptionDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(file, CafDescriptionDocument.type, options);
        }

        /**
         * The content is fetched from the URL, so the fetch can fail with IOException before any
         * XML is seen.
         */
        public static CafDescriptionDocument parse(URL url) throws XmlException, IOException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(url, CafDescriptionDocument.type, null);
        }

        public static CafDescriptionDocument parse(URL url, XmlOptions options) throws XmlException, IOException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(url, CafDescriptionDocument.type, options);
        }

        /**
         * Takes raw bytes, so the character encoding comes from the XML content itself.
         */
        public static CafDescriptionDocument parse(InputStream inputStream) throws XmlException, IOException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(inputStream, CafDescriptionDocument.type, null);
        }

        public static CafDescriptionDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(inputStream, CafDescriptionDocument.type, options);
        }

        /**
         * A Reader hands over characters that are already decoded, so an encoding named in the XML
         * declaration does not change how they are read.
         */
        public static CafDescriptionDocument parse(Reader reader) throws XmlException, IOException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(reader, CafDescriptionDocument.type, null);
        }

        public static CafDescriptionDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(reader, CafDescriptionDocument.type, options);
        }

        /**
         * Takes a StAX reader. Unlike the stream overloads, this one declares only XmlException.
         */
        public static CafDescriptionDocument parse(XMLStreamReader xmlStreamReader) throws XmlException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CafDescriptionDocument.type, null);
        }

        public static CafDescriptionDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CafDescriptionDocument.type, options);
        }

        /**
         * Builds the bean from an existing DOM node instead of from text.
         */
        public static CafDescriptionDocument parse(Node node) throws XmlException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(node, CafDescriptionDocument.type, null);
        }

        public static CafDescriptionDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(node, CafDescriptionDocument.type, options);
        }

        /**
         * Takes the XmlBeans XMLInputStream type. Errors from that stream arrive as
         * XMLStreamException, separate from XmlException.
         */
        public static CafDescriptionDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, CafDescriptionDocument.type, null);
        }

        public static CafDescriptionDocument parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (CafDescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, CafDescriptionDocument.type, options);
        }

        /**
         * Returns a wrapping stream that checks its events against this type as they are read. It
         * builds no bean.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CafDescriptionDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CafDescriptionDocument.type, options);
        }

        /**
         * The private constructor leaves only the static methods usable.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }

    /**
     * An XML cafDescription element.
     *
     * This is a complex type.
     */
    public interface CafDescription extends XmlObject
    {
        /**
         * Resolved like the document type, from the same type system but with its own handle.
         * Every member except FileSize has isSet and unset, so those members are optional.
         * FileSize has only get and set. The boolean getters return a primitive and cannot signal
         * absence, so check isSet first. ChannelCount and BitDepth are non-negative integers, so
         * their schema range starts at zero, and BigInteger gives them no upper bound.
         */
        static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(((CafDescriptionDocumentClassRefs.cafDescriptionClass == null) ? (CafDescriptionDocumentClassRefs.cafDescriptionClass = CafDescriptionDocumentClassRefs.classForName("com.apple.jingle.leghorn.audio.caf.beans.CafDescriptionDocument$CafDescription")) : CafDescriptionDocumentClassRefs.cafDescriptionClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s97BE8293404C972BA4013E13D242388F").resolveHandle("cafdescription18adelemtype");

        /**
         * Gets the "Describer" element
         */
        public DescriberInformation getDescriber();

        /**
         * True if has "Describer" element
         */
        public boolean isSetDescriber();

        /**
         * Sets the "Describer" element
         */
        public void setDescriber(DescriberInformation describer);

        /**
         * Appends and returns a new empty "Describer" element
         */
        public DescriberInformation addNewDescriber();

        /**
         * Unsets the "Describer" element
         */
        public void unsetDescriber();

        /**
         * Gets the "Codec" value
         */
        public String getCodec();

        /**
         * Gets (as xml) the "Codec" value
         */
        public XmlString xgetCodec();

        /**
         * True if has "Codec" value
         */
        public boolean isSetCodec();

        /**
         * Sets the "Codec" value
         */
        public void setCodec(String codec);

        /**
         * Sets (as xml) the "Codec" value
         */
        public void xsetCodec(XmlString codec);

        /**
         * Unsets the "Codec" value
         */
        public void unsetCodec();

        /**
         * Gets the "SampleRate" element
         */
        public SampleRate2 getSampleRate();

        /**
         * True if has "SampleRate" element
         */
        public boolean isSetSampleRate();

        /**
         * Sets the "SampleRate" element
         */
        public void setSampleRate(SampleRate2 sampleRate);

        /**
         * Appends and returns a new empty "SampleRate" element
         */
        public SampleRate2 addNewSampleRate();

        /**
         * Unsets the "SampleRate" element
         */
        public void unsetSampleRate();

        /**
         * Gets the "Duration" element
         */
        public Duration2 getDuration();

        /**
         * True if has "Duration" element
         */
        public boolean isSetDuration();

        /**
         * Sets the "Duration" element
         */
        public void setDuration(Duration2 duration);

        /**
         * Appends and returns a new empty "Duration" element
         */
        public Duration2 addNewDuration();

        /**
         * Unsets the "Duration" element
         */
        public void unsetDuration();

        /**
         * Gets the "IsCompressedFormat" value
         */
        public boolean getIsCompressedFormat();

        /**
         * Gets (as xml) the "IsCompressedFormat" value
         */
        public XmlBoolean xgetIsCompressedFormat();

        /**
         * True if has "IsCompressedFormat" value
         */
        public boolean isSetIsCompressedFormat();

        /**
         * Sets the "IsCompressedFormat" value
         */
        public void setIsCompressedFormat(boolean isCompressedFormat);

        /**
         * Sets (as xml) the "IsCompressedFormat" value
         */
        public void xsetIsCompressedFormat(XmlBoolean isCompressedFormat);

        /**
         * Unsets the "IsCompressedFormat" value
         */
        public void unsetIsCompressedFormat();

        /**
         * Gets the "IsVariableBitRate" value
         */
        public boolean getIsVariableBitRate();

        /**
         * Gets (as xml) the "IsVariableBitRate" value
         */
        public XmlBoolean xgetIsVariableBitRate();

        /**
         * True if has "IsVariableBitRate" value
         */
        public boolean isSetIsVariableBitRate();

        /**
         * Sets the "IsVariableBitRate" value
         */
        public void setIsVariableBitRate(boolean isVariableBitRate);

        /**
         * Sets (as xml) the "IsVariableBitRate" value
         */
        public void xsetIsVariableBitRate(XmlBoolean isVariableBitRate);

        /**
         * Unsets the "IsVariableBitRate" value
         */
        public void unsetIsVariableBitRate();

        /**
         * Gets the "IsVariableFramePerPacket" value
         */
        public boolean getIsVariableFramePerPacket();

        /**
         * Gets (as xml) the "IsVariableFramePerPacket" value
         */
        public XmlBoolean xgetIsVariableFramePerPacket();

        /**
         * True if has "IsVariableFramePerPacket" value
         */
        public boolean isSetIsVariableFramePerPacket();

        /**
         * Sets the "IsVariableFramePerPacket" value
         */
        public void setIsVariableFramePerPacket(boolean isVariableFramePerPacket);

        /**
         * Sets (as xml) the "IsVariableFramePerPacket" value
         */
        public void xsetIsVariableFramePerPacket(XmlBoolean isVariableFramePerPacket);

        /**
         * Unsets the "IsVariableFramePerPacket" value
         */
        public void unsetIsVariableFramePerPacket();

        /**
         * Gets the "ChannelCount" value
         */
        public BigInteger getChannelCount();

        /**
         * Gets (as xml) the "ChannelCount" value
         */
        public XmlNonNegativeInteger xgetChannelCount();

        /**
         * True if has "ChannelCount" value
         */
        public boolean isSetChannelCount();

        /**
         * Sets the "ChannelCount" value
         */
        public void setChannelCount(BigInteger channelCount);

        /**
         * Sets (as xml) the "ChannelCount" value
         */
        public void xsetChannelCount(XmlNonNegativeInteger channelCount);

        /**
         * Unsets the "ChannelCount" value
         */
        public void unsetChannelCount();

        /**
         * Gets the "ChannelLayout" value
         */
        public String getChannelLayout();

        /**
         * Gets (as xml) the "ChannelLayout" value
         */
        public XmlString xgetChannelLayout();

        /**
         * True if has "ChannelLayout" value
         */
        public boolean isSetChannelLayout();

        /**
         * Sets the "ChannelLayout" value
         */
        public void setChannelLayout(String channelLayout);

        /**
         * Sets (as xml) the "ChannelLayout" value
         */
        public void xsetChannelLayout(XmlString channelLayout);

        /**
         * Unsets the "ChannelLayout" value
         */
        public void unsetChannelLayout();

        /**
         * Gets the "BitDepth" value
         */
        public BigInteger getBitDepth();

        /**
         * Gets (as xml) the "BitDepth" value
         */
        public XmlNonNegativeInteger xgetBitDepth();

        /**
         * True if has "BitDepth" value
         */
        public boolean isSetBitDepth();

        /**
         * Sets the "BitDepth" value
         */
        public void setBitDepth(BigInteger bitDepth);

        /**
         * Sets (as xml) the "BitDepth" value
         */
        public void xsetBitDepth(XmlNonNegativeInteger bitDepth);

        /**
         * Unsets the "BitDepth" value
         */
        public void unsetBitDepth();

        /**
         * Gets the "SampleFormat" value
         */
        public String getSampleFormat();

        /**
         * Gets (as xml) the "SampleFormat" value
         */
        public XmlString xgetSampleFormat();

        /**
         * True if has "SampleFormat" value
         */
        public boolean isSetSampleFormat();

        /**
         * Sets the "SampleFormat" value
         */
        public void setSampleFormat(String sampleFormat);

        /**
         * Sets (as xml) the "SampleFormat" value
         */
        public void xsetSampleFormat(XmlString sampleFormat);

        /**
         * Unsets the "SampleFormat" value
         */
        public void unsetSampleFormat();

        /**
         * Gets the "DataRate" element
         */
        public DataRate getDataRate();

        /**
         * True if has "DataRate" element
         */
        public boolean isSetDataRate();

        /**
         * Sets the "DataRate" element
         */
        public void setDataRate(DataRate dataRate);

        /**
         * Appends and returns a new empty "DataRate" element
         */
        public DataRate addNewDataRate();

        /**
         * Unsets the "DataRate" element
         */
        public void unsetDataRate();

        /**
         * Gets the "DataSize" element
         */
        public DataSize getDataSize();

        /**
         * True if has "DataSize" element
         */
        public boolean isSetDataSize();

        /**
         * Sets the "DataSize" element
         */
        public void setDataSize(DataSize dataSize);

        /**
         * Appends and returns a new empty "DataSize" element
         */
        public DataSize addNewDataSize();

        /**
         * Unsets the "DataSize" element
         */
        public void unsetDataSize();

        /**
         * Gets the "PacketTable" element
         */
        public PacketTable getPacketTable();

        /**
         * True if has "PacketTable" element
         */
        public boolean isSetPacketTable();

        /**
         * Sets the "PacketTable" element
         */
        public void setPacketTable(PacketTable packetTable);

        /**
         * Appends and returns a new empty "PacketTable" element
         */
        public PacketTable addNewPacketTable();

        /**
         * Unsets the "PacketTable" element
         */
        public void unsetPacketTable();

        /**
         * Gets the "ExtraDescriptions" element
         */
        public ExtraDescriptions getExtraDescriptions();

        /**
         * True if has "ExtraDescriptions" element
         */
        public boolean isSetExtraDescriptions();

        /**
         * Sets the "ExtraDescriptions" element
         */
        public void setExtraDescriptions(ExtraDescriptions extraDescriptions);

        /**
         * Appends and returns a new empty "ExtraDescriptions" element
         */
        public ExtraDescriptions addNewExtraDescriptions();

        /**
         * Unsets the "ExtraDescriptions" element
         */
        public void unsetExtraDescriptions();

        /**
         * Gets the "InfoDictionary" element
         */
        public InfoDictionary getInfoDictionary();

        /**
         * True if has "InfoDictionary" element
         */
        public boolean isSetInfoDictionary();

        /**
         * Sets the "InfoDictionary" element
         */
        public void setInfoDictionary(InfoDictionary infoDictionary);

        /**
         * Appends and returns a new empty "InfoDictionary" element
         */
        public InfoDictionary addNewInfoDictionary();

        /**
         * Unsets the "InfoDictionary" element
         */
        public void unsetInfoDictionary();

        /**
         * Gets the "SoundcheckInfo" element
         */
        public SoundcheckInfo getSoundcheckInfo();

        /**
         * True if has "SoundcheckInfo" element
         */
        public boolean isSetSoundcheckInfo();

        /**
         * Sets the "SoundcheckInfo" element
         */
        public void setSoundcheckInfo(SoundcheckInfo soundcheckInfo);

        /**
         * Appends and returns a new empty "SoundcheckInfo" element
         */
        public SoundcheckInfo addNewSoundcheckInfo();

        /**
         * Unsets the "SoundcheckInfo" element
         */
        public void unsetSoundcheckInfo();

        /**
         * Gets the "DialogueAnchor" element
         */
        public DialogueAnchor getDialogueAnchor();

        /**
         * True if has "DialogueAnchor" element
         */
        public boolean isSetDialogueAnchor();

        /**
         * Sets the "DialogueAnchor" element
         */
        public void setDialogueAnchor(DialogueAnchor dialogueAnchor);

        /**
         * Appends and returns a new empty "DialogueAnchor" element
         */
        public DialogueAnchor addNewDialogueAnchor();

        /**
         * Unsets the "DialogueAnchor" element
         */
        public void unsetDialogueAnchor();

        /**
         * Gets the "Notifications" element
         */
        public NotificationList getNotifications();

        /**
         * True if has "Notifications" element
         */
        public boolean isSetNotifications();

        /**
         * Sets the "Notifications" element
         */
        public void setNotifications(NotificationList notifications);

        /**
         * Appends and returns a new empty "Notifications" element
         */
        public NotificationList addNewNotifications();

        /**
         * Unsets the "Notifications" element
         */
        public void unsetNotifications();

        /**
         * Gets the "FileSize" value
         */
        public long getFileSize();

        /**
         * Gets (as xml) the "FileSize" value
         */
        public XmlLong xgetFileSize();

        /**
         * Sets the "FileSize" value
         */
        public void setFileSize(long fileSize);

        /**
         * Sets (as xml) the "FileSize" value
         */
        public void xsetFileSize(XmlLong fileSize);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates a standalone CafDescription that is not inside a document. This Factory
             * offers no parse methods, so whole documents are read through
             * CafDescriptionDocument.Factory.
             */
            public static CafDescription newInstance()
            {
                return (CafDescription) XmlBeans.getContextTypeLoader().newInstance(CafDescription.type, null);
            }

            public static CafDescription newInstance(XmlOptions options)
            {
                return (CafDescription) XmlBeans.getContextTypeLoader().newInstance(CafDescription.type, options);
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }
}
