/*
 * Reads a CAF stream with a CAFParser, copies what it finds into a JAXB CafDescription, and
 * marshals that object into a DOM node wrapped in a SingleStreamContainerDescription.
 * verifyContainerType runs the same describe pass against a fresh validation context and accepts
 * the file only when no ERROR-level results were recorded. describe fills the audio format fields
 * only when the parsed file has a valid description chunk. It then adds the packet table, extra
 * descriptions, info dictionary and loudness data through helpers that each take and return the
 * same description object, and appends notifications last. A second set of private helpers builds
 * similar sections directly into a DOM Document through DescriptionDocumentUtilities, and main
 * verifies a file named on the command line before passing it to the shared runner.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.audio.RIFF.DescriptionListData;
import com.apple.jingle.leghorn.audio.caf.CAChannelLayoutTag;
import com.apple.jingle.leghorn.audio.caf.CAFFile;
import com.apple.jingle.leghorn.audio.caf.CAFParser;
import com.apple.jingle.leghorn.audio.caf.CafNotificationListPopulator;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.DescriptionDocumentUtilities;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.jaxb.caf.CafDescription;
import com.apple.jingle.leghorn.jaxb.caf.DataRate;
import com.apple.jingle.leghorn.jaxb.caf.DataSize;
import com.apple.jingle.leghorn.jaxb.caf.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.caf.Description;
import com.apple.jingle.leghorn.jaxb.caf.DialogueAnchor;
import com.apple.jingle.leghorn.jaxb.caf.Duration2;
import com.apple.jingle.leghorn.jaxb.caf.ExtraDescriptions;
import com.apple.jingle.leghorn.jaxb.caf.InfoDictionary;
import com.apple.jingle.leghorn.jaxb.caf.InfoDictionaryEntry;
import com.apple.jingle.leghorn.jaxb.caf.NotificationList;
import com.apple.jingle.leghorn.jaxb.caf.PacketTable;
import com.apple.jingle.leghorn.jaxb.caf.SampleRate2;
import com.apple.jingle.leghorn.jaxb.caf.SoundcheckInfo;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.util.PlistParser;
import com.apple.jingle.leghorn.util.javacc.ParseException;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * describer for CAF
 */
public class CoreAudioDescriberVerifier extends SeekableDataInputContainerDescriberVerifier {
    /**
     * Set and read only through setSchemaName and getSchemaName below.
     */
    private String schemaName;
    // ----------------------------------------------------------------------------------------------
    @Override
    public String getToolName() {
        // The same name goes into every validation context built here and into the describer
        // element of the output, so changing it changes both.
        return "FoghornLeghorn CAF Parser";
    }

    // ----------------------------------------------------------------------------------------------
    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener)
        throws IOException {
        try {
            // A new context per call keeps validations from any earlier file out of this verdict.
            LeghornValidationContextImpl ctx = new LeghornValidationContextImpl(sdi.getFileName(),
                    UniformTypeIdentifier.COM_APPLE_COREAUDIO_FORMAT,
                    getToolName(),
                    getToolVersion());
            
            // describe records its findings into ctx as a side effect; the description it returns
            // is dropped here because only the recorded validations decide the result.
            describe(sdi, type, ctx);
            // Only ERROR-level results fail verification; validations at other levels leave the
            // return value true.
            Collection<ValidationResult> errors = ctx.getValidations(ValidationLevel.ERROR);
            if (errors == null || errors.isEmpty()) {
                return true;
            } else {
                if (listener != null) {
                    // Only the first error is reported, and it is always re-coded as
                    // AUD_CONTAINER_INCOMPATIBLE whatever code it was recorded with.
                    ValidationResult result = errors.iterator().next();
                    listener.error(new ValidationError(result.getValidationMessage(), MediaValidationCode.AUD_CONTAINER_INCOMPATIBLE));
                }
                return false;
            }
         } catch (DescriptionException e) {
            // The error stays null unless the exception carries an error object, and when it is
            // built it uses the exception's message rather than that object.
            ValidationError error = null;
            if (e.getError() != null) {
                error = new ValidationError(e.getMessage());
            }
            if (listener != null) {
                listener.error(error);
            }
            // Description failures turn into a false result instead of propagating, so of the
            // checked exceptions only IOException leaves this method.
            return false;
        }
    }

    // ----------------------------------------------------------------------------------------------
    @Override
    public String getToolVersion() {
        // Taken from Configuration at each call and written into both the context and the
        // describer element.
        return Configuration.getVersion();
    }

    // ----------------------------------------------------------------------------------------------
    @Override
    public ContainerDescription<org.w3c.dom.Node> describe(SeekableDataInput sdi, ContainerType type)
            throws IOException, DescriptionException {
        // Builds a fresh context for callers that want only the description; the output is the
        // same as from the three-argument overload.
        return describe(sdi, type, new LeghornValidationContextImpl(sdi.getFileName(),
                                                                    UniformTypeIdentifier.COM_APPLE_COREAUDIO_FORMAT, 
                                                                    getToolName(), 
                                                                    getToolVersion()));
    }
    
    // ----------------------------------------------------------------------------------------------
    public ContainerDescription<org.w3c.dom.Node> describe(SeekableDataInput sdi, 
                                                           ContainerType type,
                                                           LeghornValidationContextImpl ctx) throws IOException, DescriptionException {
        // Parsing records its validations into ctx, and the notification list added at the end of
        // this method is built from those.
        CAFParser parser = new CAFParser();
        CAFFile f = parser.parseFile(ctx, sdi);

        CafDescription cafDescription = new CafDescription();
        DescriberInformation describerInfo = new DescriberInformation();
        describerInfo.setName(getToolName());
        describerInfo.setVersion(getToolVersion());
        cafDescription.setDescriber(describerInfo);
        
        // The file size is the full stream length and is set even when the description chunk is
        // missing or invalid.
        cafDescription.setFileSize(sdi.length());
        
        // Without a valid description chunk every format field from codec through data size stays
        // unset, but the packet table, info, description list and loudness sections below are
        // still attempted.
        if (f.hasValidDescriptionChunk()) {
            
            cafDescription.setCodec(f.formatID());
            
            SampleRate2 sampleRate = new SampleRate2();
            cafDescription.setSampleRate(sampleRate);
            sampleRate.setUnits("hertz");
            // The parsed rate is narrowed to float, so a value such as 44100.0 is kept exactly but
            // very fine fractional rates may round.
            sampleRate.setValue((float)f.sampleRate());
            
            Duration2 duration = new Duration2();
            cafDescription.setDuration(duration);
            duration.setUnits("seconds");
            // Duration is stored as the decimal text of the double, for example 3.5 seconds
            // becomes "3.5".
            duration.setValue(String.valueOf(f.durationSeconds()));

            cafDescription.setIsCompressedFormat(f.isCompressedFormat());
            cafDescription.setIsVariableBitRate(f.isVariableBitRate());
            cafDescription.setIsVariableFramePerPacket(f.isVariableFramePerPacket());
                        
            cafDescription.setChannelCount(BigInteger.valueOf(f.channelsPerFrame()));
            cafDescription.setChannelLayout(f.channelLayout());
            
            // Starts from the bit depth in the description chunk and replaces it only in the
            // "alac" case below.
            long bitsPerChannel = f.bitsPerChannel();
            // For "alac", format flag 1, 2, 3 or 4 gives 16, 20, 24 or 32 bits; for example a flag
            // of 3 yields a bit depth of 24, while any other flag keeps the chunk's own
            // bitsPerChannel.
            if ("alac".equals(f.formatID())) {
                long formatFlags = f.formatFlag();
                if (formatFlags == 1) {
                    bitsPerChannel = 16;
                } else if (formatFlags == 2) {
                    bitsPerChannel = 20;
                } else if (formatFlags == 3) {
                    bitsPerChannel = 24;
                } else if (formatFlags == 4) {
                    bitsPerChannel = 32;
                }
            }
            // Whatever bitsPerChannel ended up as, including the chunk value for unmatched flags,
            // is written as the bit depth.
            cafDescription.setBitDepth(BigInteger.valueOf(bitsPerChannel));
            cafDescription.setSampleFormat(f.getSampleFormat());

            DataRate dataRate = new DataRate();
            cafDescription.setDataRate(dataRate);
            // The unit label is fixed text; the number is f.dataRate() taken as is and narrowed to
            // float.
            dataRate.setUnits("Kb/s");
            dataRate.setValue((float)f.dataRate());
            
            DataSize dataSize = new DataSize();
            cafDescription.setDataSize(dataSize);
            dataSize.setUnits("bytes");
            // Data size in bytes comes from the parsed file, independent of the file size set
            // above.
            dataSize.setValue(BigInteger.valueOf(f.dataSize()));
        }
        
        // Each helper leaves its section unset when the file lacks that data, so an absent element
        // in the output means the parser found nothing for it.
        addPacketTable(cafDescription, f);
        
        addDescriptionList(cafDescription, f);
        
        addInfoEntry(cafDescription, f);
        
        addSoundcheckInfo(cafDescription, f);
        
        // add notifications to the end
        NotificationList notificationList = cafDescription.getNotifications();
        // Reuses a list already attached to the description and creates one otherwise, so populate
        // always has a target list.
        if (notificationList == null) {
            notificationList = new NotificationList();
            cafDescription.setNotifications(notificationList);
        }
        // Validations fetched from ctx at INFO level are written into notificationList, tagged
        // with the context's media name; this runs after all other sections so it sees everything
        // the parse recorded.
        new CafNotificationListPopulator(ctx.getValidations(ValidationLevel.INFO), notificationList, ctx.getMediaName()).populate();
        
        try {
            // The description node is produced by JAXB marshalling of cafDescription, labelled
            // "CoreAudio File" with the fixed language tag "en" and the caller's container type.
            return new SingleStreamContainerDescription(JaxbMarshallingUtility.toNode(cafDescription), "CoreAudio File", BCP47TagMediator.createBCP47Tag("en"), type);
        } catch (BCP47TagParseException ex) {
            // The tag text is the constant "en", so a parse failure is wrapped unchecked rather
            // than declared by this method.
            throw new RuntimeException(ex);
        }
    }
    
    // ----------------------------------------------------------------------------------------------
    private CafDescription addSoundcheckInfo(CafDescription desc, CAFFile f) {
        // Soundcheck data is property-list text; the casts below expect a Map at the top level and
        // BigDecimal for each numeric value.
        if (f.hasSoundcheckData()) {
            PlistParser parser = new PlistParser();
            Map<?,?> scDict;
            try {
                scDict = (Map<?,?>)parser.parse(new StringReader(f.soundcheckData()));
            
                // Each key found under "main loudness parameters" sets one field and each missing
                // key leaves its field unset, but the SoundcheckInfo element is attached even when
                // none of the six keys match.
                if (scDict.containsKey("main loudness parameters")) {
                    Map<?, ?> ml = (Map<?,?>)scDict.get("main loudness parameters");
                    if (ml != null) {
                        SoundcheckInfo scinfo = new SoundcheckInfo();
                        // Attached before filling, so an empty SoundcheckInfo still appears in the
                        // output when the section exists.
                        desc.setSoundcheckInfo(scinfo);
                        BigDecimal val;
                        val = (BigDecimal)ml.get("aa ebu top of loudness range");
                        if (val != null) {
                            scinfo.setEbuLoudnessRangeTopKey(val.doubleValue());
                        }
                        val = (BigDecimal)ml.get("aa ebu max momentary loudness");
                        if (val != null) {
                            scinfo.setEbuMaxMomentaryLoudnessKey(val.doubleValue());
                        }
                        val = (BigDecimal)ml.get("aa ebu max short-term loudness");
                        if (val != null) {
                            scinfo.setEbuMaxShortTermLoudnessKey(val.doubleValue());
                        }
                        val = (BigDecimal)ml.get("aa ebu loudness range");
                        if (val != null) {
                            scinfo.setEbuLoudnessRangeKey(val.doubleValue());
                        }
                        val = (BigDecimal)ml.get("aa itu loudness");
                        if (val != null) {
                            scinfo.setItuLoudnessKey(val.doubleValue());
                        }
                        val = (BigDecimal)ml.get("aa itu true peak");
                        if (val != null) {
                            scinfo.setItuTruePeakKey(val.doubleValue());
                        }
                    }
                }

                // Same pattern as the main loudness section, with three keys read into a
                // DialogueAnchor that is attached as soon as the section map is non-null.
                if (scDict.containsKey("dialogue anchor parameters")) {
                    Map<?, ?> da = (Map<?,?>)scDict.get("dialogue anchor parameters");
                    if (da != null) {
                        DialogueAnchor dialogueAnchor = new DialogueAnchor();
                        desc.setDialogueAnchor(dialogueAnchor);
                        BigDecimal val;
                        val = (BigDecimal)da.get("aa ebu loudness range");
                        if (val != null) {
                            dialogueAnchor.setEbuLoudnessRangeKey(val.doubleValue());
                        }
                        val = (BigDecimal)da.get("aa itu loudness");
                        if (val != null) {
                            dialogueAnchor.setItuLoudnessKey(val.doubleValue());
                        }
                        val = (BigDecimal)da.get("aa speech activity percentage");
                        if (val != null) {
                            dialogueAnchor.setSpeechActivityPercentageKey(val.doubleValue());
                        }

                    }
                }
                
            } catch (IOException | ParseException e) {
                // unparseable soundcheck data is skipped
            }
            
        }
        // The same object comes back for chaining; describe ignores the return value and relies on
        // the mutation.
        return desc;
    }

    // ----------------------------------------------------------------------------------------------
    private CafDescription addInfoEntry(CafDescription cafDescription, CAFFile f) {
        // A zero entry count means no info dictionary element at all, rather than an empty one.
        if (f.infoEntryCount() > 0) {
            
            InfoDictionary infoDictionary = new InfoDictionary();
            cafDescription.setInfoDictionary(infoDictionary);
            
            // Entries are added in the iteration order of the map returned by f.info().
            for(Map.Entry<String, String> kv : f.info().entrySet()) {
                InfoDictionaryEntry entry = new InfoDictionaryEntry();
                // key can be something like "creation date", 
                //  should join with "_" characters to make a valid XML element name
                entry.setName(kv.getKey().replaceAll(" ", "_"));
                entry.setValue(kv.getValue());
                infoDictionary.getEntry().add(entry);
            }
        }
        return cafDescription;
    }
    
    // ----------------------------------------------------------------------------------------------
    private CafDescription addDescriptionList(CafDescription cafDescription, CAFFile f) {
        // Each entry in the description list becomes one Description, added to the list before its
        // fields are filled.
        if (f.descriptionListSize() > 0) {
            ExtraDescriptions extraDescriptions = new ExtraDescriptions();
            cafDescription.setExtraDescriptions(extraDescriptions);

            for(DescriptionListData de : f.descriptionList()) {
                Description description = new Description();
                extraDescriptions.getDescription().add(description);
                
                // Codec and channel count come straight from the entry's fields; the channel count
                // is widened to BigInteger.
                description.setCodec(de._formatID);
                description.setChannelCount(BigInteger.valueOf(de._channelsPerFrame));
                
                SampleRate2 sampleRate = new SampleRate2();
                description.setSampleRate(sampleRate);
                sampleRate.setUnits("hertz");
                // As in the main description, the sample rate is narrowed to float under a fixed
                // "hertz" label.
                sampleRate.setValue((float)de._sampleRate);
                
                // The numeric channel layout tag is turned into its name through
                // CAChannelLayoutTag.nameFromLong.
                description.setChannelLayout(CAChannelLayoutTag.nameFromLong(de._channelLayoutTag));
            }
        }
        return cafDescription;
    }
    
    // ----------------------------------------------------------------------------------------------
    private CafDescription addPacketTable(CafDescription cafDescription, CAFFile f) {
        // The value -1 marks a missing field; the table is added only when all four are present,
        // so for example a primingFrames of -1 alone drops the whole packet table.
        if (f.numberPackets() != -1 && f.numberValidFrames() != -1 && f.primingFrames() != -1 && f.remainderFrames() != -1) {
            PacketTable packetTable = new PacketTable();
            cafDescription.setPacketTable(packetTable);
            packetTable.setNumberPackets(f.numberPackets());
            packetTable.setNumberValidFrames(f.numberValidFrames());
            // Priming and remainder frames are wrapped as BigInteger, while the packet and
            // valid-frame counts are passed straight through.
            packetTable.setPrimingFrames(BigInteger.valueOf(f.primingFrames()));
            packetTable.setRemainderFrames(BigInteger.valueOf(f.remainderFrames()));
        }
        return cafDescription;
    }

    
    // ----------------------------------------------------------------------------------------------
    private Document generateNotificationList(org.w3c.dom.Document document, String rootNodeName, LeghornValidationContext ctx) {
        // The notifications node is added only when the context holds DEBUG-level validations, and
        // then every validation in ctx is written, not just the DEBUG ones.
        if (ctx.hasValidations(ValidationLevel.DEBUG)) {
            String root = "notifications";
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, root, "");
            int index = 0;
            for (ValidationResult result : ctx.getValidations()) {
                // index counts the notifications written so far, so the nested elements of result
                // number n attach under the n-th notification element.
                document = addNotification(document, root, result, index);
                ++index;
            }
        }
        return document;
    }

    // ----------------------------------------------------------------------------------------------
    private Document addNotification(Document document, String root, ValidationResult result, int index) {
        // The code and the level's enum name become attributes of the notification element.
        Map<String, String> attr = new HashMap<String, String>();
        attr.put("code", result.getValidationCode());
        attr.put("level", result.getValidationLevel().name());
        // Three dependent steps: add the notification under root, add parameters under the
        // index-th notification, then add a message entry under the index-th parameters; each step
        // looks up the element the previous step created.
        document = DescriptionDocumentUtilities.addDescriptionWithAttribute(document,
                                                                            root, 
                                                                            "notification", "", attr);
        document = DescriptionDocumentUtilities.addDescriptionWithAttributeAtIndex(document,
                                                                                   "notification", 
                                                                                   "parameters", "", Collections.emptyMap(), index);
        // The entry holds the result's default message under the attribute key "message".
        document = DescriptionDocumentUtilities.addDescriptionWithAttributeAtIndex(document,
                                                                                   "parameters", 
                                                                                   "entry", result.getDefaultMessage(), Collections.singletonMap("key", "message"), index);
        return document;
    }
    
    // ----------------------------------------------------------------------------------------------
    private Document addPacketTable2(org.w3c.dom.Document document, String rootNodeName, CAFFile f) {
        // Uses the same -1 gate as addPacketTable, but writes the four values as child elements of
        // a "packetTable" node in the Document.
        if (f.numberPackets() != -1 && f.numberValidFrames() != -1 && f.primingFrames() != -1 && f.remainderFrames() != -1) {
            String packetTableInfoName = "packetTable";
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, packetTableInfoName, "");
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document,packetTableInfoName, "numberPackets", f.numberPackets());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document,packetTableInfoName, "numberValidFrames", f.numberValidFrames());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document,packetTableInfoName, "primingFrames", f.primingFrames());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document,packetTableInfoName, "remainderFrames", f.remainderFrames());
        }
        return document;
    }
    
    // ----------------------------------------------------------------------------------------------
    private Document addInfoEntry2(Document document, String rootNodeName, CAFFile f) {
        if (f.infoEntryCount() > 0) {
            String infoDictionaryName = "infoDictionary";
            // Creates the "infoDictionary" node once, then adds one child per info entry under it.
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, infoDictionaryName, "");

            for(Map.Entry<String, String> kv : f.info().entrySet()) {
                // Spaces in keys become underscores so a key such as "creation date" forms the
                // element name creation_date.
                document = DescriptionDocumentUtilities.addDescriptionAttribute(document, infoDictionaryName, kv.getKey().replaceAll(" ", "_"), kv.getValue());
            }
        }
        return document;
    }
    
    // ----------------------------------------------------------------------------------------------
    private Document addDescriptionList2(Document document, String rootNodeName, CAFFile f) {
        if (f.descriptionListSize() > 0) {
            String extraDescriptionsName = "extra_descriptions";
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, extraDescriptionsName, "");
            // descIndex selects the description element just added, so its children attach to the
            // current entry instead of the first one.
            int descIndex = 0;
            for(DescriptionListData de : f.descriptionList()) {
                
                String extraDescription = "description";
                document = DescriptionDocumentUtilities.addDescriptionAttribute(document, extraDescriptionsName, extraDescription, "");
                // Codec text is the entry's format ID, written under the descIndex-th description
                // element.
                document = DescriptionDocumentUtilities.addDescriptionAttributeAtIndex(document, extraDescription, "codec", de._formatID, descIndex);
                // The sample rate is written as the decimal text of the double with a units
                // attribute.
                document = DescriptionDocumentUtilities.addDescriptionWithAttributeAtIndex(document, 
                                                                                           extraDescription, 
                                                                                           "sample_rate", String.valueOf(de._sampleRate),
                                                                                           Collections.singletonMap("units", "hertz"),
                                                                                           descIndex);
                document = DescriptionDocumentUtilities.addDescriptionWithAttributeAtIndex(document, 
                                                                                           extraDescription, 
                                                                                           "channel_count", String.valueOf(de._channelsPerFrame),
                                                                                           Collections.singletonMap("units", "hertz"),
                                                                                           descIndex);
                // The layout name comes from the same CAChannelLayoutTag lookup as in
                // addDescriptionList.
                document = DescriptionDocumentUtilities.addDescriptionAttributeAtIndex(document, extraDescription, "channel_layout", CAChannelLayoutTag.nameFromLong(de._channelLayoutTag), descIndex);
                
                // Incremented after all four children are written, keeping it in step with the
                // number of description elements added.
                ++descIndex;
            }
        }
        return document;
    }

    // ----------------------------------------------------------------------------------------------
    public String getSchemaName() {
        return schemaName;
    }
    /**
     * Overwrites any earlier value; a null argument is stored as given.
     */
    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    //==========================================================================================
    public static void main(String[] args) throws Exception {
        // The container type is built from the CAF type identifier and passed both to verification
        // and to the runner.
        UniformTypeIdentifier uti = UniformTypeIdentifier.COM_APPLE_COREAUDIO_FORMAT;
        ContainerType containerType = new UniformTypeIdentiferContainerTypeAdaptor(uti);
        // args[0] is the file location, resolved to a URI through the runner's helper; running
        // with no arguments fails here.
        URI uri = ContainerContainerDescriberRunner.uriForString(args[0], true);
        CoreAudioDescriberVerifier describer = new CoreAudioDescriberVerifier();
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(uri);
        // A null listener means error details are not reported; on failure only a fixed line is
        // printed.
        if (!describer.verifyContainerType(sdi, containerType, null)) {
            System.out.println("verifyContainerType failed");
        } else {
            // A new describer instance and the full argument array go to the shared runner, which
            // performs the actual description.
            ContainerContainerDescriberRunner.main(new CoreAudioDescriberVerifier(), uti, args);
        }
    }
}
