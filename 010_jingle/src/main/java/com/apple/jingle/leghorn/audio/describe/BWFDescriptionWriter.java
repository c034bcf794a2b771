/*
 * Turns a parsed BWFFile into a StreamDescription tree for reporting. createDescription is the
 * entry point: it copies the RIFF, fmt and data chunk fields into descriptors. When the file's ADM
 * data was read, it checks the track count and then calls createADMSummaryDescription and
 * createADMDescription in that order, and each fills a further part of the same StreamDescription.
 * Those two walk the file's channel allocation list and ADM object graph, and on empty or null
 * parts they raise alerts through the file's validation context and keep going instead of failing.
 * Downmix parameters are copied from the optional segment returned by getDDPlusMetadata.
 */
package com.apple.jingle.leghorn.audio.describe;

import com.apple.jingle.leghorn.audio.ADM.ADMData;
import com.apple.jingle.leghorn.audio.ADM.ADMUtil;
import com.apple.jingle.leghorn.audio.ADM.AudioObject;
import com.apple.jingle.leghorn.audio.ADM.BlockFormat;
import com.apple.jingle.leghorn.audio.ADM.ChannelAllocationTable;
import com.apple.jingle.leghorn.audio.ADM.ChannelFormat;
import com.apple.jingle.leghorn.audio.ADM.Content;
import com.apple.jingle.leghorn.audio.ADM.PackFormat;
import com.apple.jingle.leghorn.audio.ADM.Programme;
import com.apple.jingle.leghorn.audio.ADM.StreamFormat;
import com.apple.jingle.leghorn.audio.ADM.TimeInterval;
import com.apple.jingle.leghorn.audio.ADM.TrackFormat;
import com.apple.jingle.leghorn.audio.ADM.TrackUID;
import com.apple.jingle.leghorn.audio.BWF.BWFFile;
import com.apple.jingle.leghorn.audio.dbmd.DolbyDigitalPlusSegment;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.jaxb.wav.ADMDataDs;
import com.apple.jingle.leghorn.jaxb.wav.ADMDataSummaryDs;
import com.apple.jingle.leghorn.jaxb.wav.ADMSummaryContentDs;
import com.apple.jingle.leghorn.jaxb.wav.ADMSummaryObjectDs;
import com.apple.jingle.leghorn.jaxb.wav.ADMSummaryPackDs;
import com.apple.jingle.leghorn.jaxb.wav.ADMSummaryProgramDs;
import com.apple.jingle.leghorn.jaxb.wav.ADMSummaryTrackDs;
import com.apple.jingle.leghorn.jaxb.wav.AudioObjectDs;
import com.apple.jingle.leghorn.jaxb.wav.AudioObjectsDs;
import com.apple.jingle.leghorn.jaxb.wav.ChannelAllocation;
import com.apple.jingle.leghorn.jaxb.wav.ChannelAllocationList;
import com.apple.jingle.leghorn.jaxb.wav.ChnaItem;
import com.apple.jingle.leghorn.jaxb.wav.DataChunk;
import com.apple.jingle.leghorn.jaxb.wav.DownmixParams;
import com.apple.jingle.leghorn.jaxb.wav.FormatChunk;
import com.apple.jingle.leghorn.jaxb.wav.LongWithUnits;
import com.apple.jingle.leghorn.jaxb.wav.NameAndID;
import com.apple.jingle.leghorn.jaxb.wav.Overview;
import com.apple.jingle.leghorn.jaxb.wav.RiffChunk;
import com.apple.jingle.leghorn.jaxb.wav.StreamDescription;
import com.apple.jingle.leghorn.jaxb.wav.ValidationReport;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no state apart from the logger and the track limit, and every working method is static, so
 * callers do not need an instance.
 */
public class BWFDescriptionWriter
{
    private static final Logger logger = LoggerFactory.getLogger(BWFDescriptionWriter.class);
    
    /**
     * Limit checked in createDescription with a strict greater-than, so a file with 128 tracks
     * passes and one with 129 raises BWF_ADM_TRACKS_TOO_MANY.
     */
    public static int MAX_TRACK_COUNT = 128;

    public BWFDescriptionWriter()
    {
    }
    
    /**
     * Fills the ADMData descriptor from two sources: the file's chna entries, copied as one
     * ChnaItem per entry in list order, and the ADM audio objects with their timing. Problems are
     * reported as alerts, and the descriptor is still produced. createDescription calls this only
     * when the file has ADM data, but file.ADMData() is still null-checked below.
     */
    public static void createADMDescription(final BWFFile file, final StreamDescription wavStream)
    {
        // Holds information from file.chna
        ADMDataDs admDataDesc = new ADMDataDs();
        // The descriptor is attached before it is filled, so the stream carries an ADMData element
        // even when both sources are empty, with a channel allocation count of zero.
        wavStream.setADMData(admDataDesc);
        
        // Channel Allocation Information
        List<ChannelAllocationTable.ChannelAllocationEntry> fileChna = file.channelAllocationList();
        admDataDesc.setChannelAllocationCount(fileChna.size());
        // An empty list records a count of zero, leaves the ChannelAllocation element unset and
        // raises BWF_ADM_AUDIO_TRACKS_MISSING.
        if (fileChna.size() > 0)
        {
            ChannelAllocation channelAllocations = new ChannelAllocation();
            admDataDesc.setChannelAllocation(channelAllocations);
            // This track count comes from the file, while the allocation count above is the number
            // of chna entries, so the two values can differ.
            channelAllocations.setTrackCount(file.getTrackCount());
            ChannelAllocationList cl = new ChannelAllocationList();
            channelAllocations.setChannels(cl);
            for(ChannelAllocationTable.ChannelAllocationEntry e : fileChna)
            {
                ChnaItem aChnaItem = new ChnaItem();
                cl.getChnaItem().add(aChnaItem);
                // Each item copies the entry's track ID, UID, track format reference and pack
                // format reference unchanged, so duplicate entries give duplicate items.
                aChnaItem.setTrackNum(e.trackID);
                aChnaItem.setTrackUID(e.UID);
                aChnaItem.setTrackFormat(e.TrackRef);
                aChnaItem.setPackFormat(e.PackRef);
            }
        }
        else
        {
            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACKS_MISSING, new SimpleDictionary());
        }
        
        // AudioObject information
        ADMData admData = file.ADMData();
        if(admData != null)
        {
            List<TimeInterval> timeIntervals = admData.getFlatenDurationIntervals();
            // These checks are not exclusive. An empty list raises BWF_ADM_AUDIOOBJ_TIME and then,
            // because its size is not one, also BWF_ADM_AUDIOOBJ_NONCONTINUOUS. Only exactly one
            // interval fills the start, end and duration totals; two or more leave them unset and
            // raise the noncontinuous alert.
            if(timeIntervals.size() == 0)
            {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIOOBJ_TIME, new SimpleDictionary());
            }
            if(timeIntervals.size() == 1)
            {
                TimeInterval ti = timeIntervals.get(0);
                // Times are held in nanoseconds and turned into text by
                // ADMUtil.nanoSecondsToString. The end comes from the interval's end() rather than
                // from adding start and duration here.
                admDataDesc.setStartTimeTotal(ADMUtil.nanoSecondsToString(ti._start));
                admDataDesc.setEndTimeTotal(ADMUtil.nanoSecondsToString(ti.end()));
                admDataDesc.setDurationTotal(ADMUtil.nanoSecondsToString(ti._duration));
            }
            else
            {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIOOBJ_NONCONTINUOUS, new SimpleDictionary());
            }
            // The object count is written even when it is zero. The AudioObjects list is created
            // only for a positive count; otherwise BWF_ADM_AUDIOOBJ_MISSING is raised.
            admDataDesc.setAudioObjectCount(admData.getAudioObjectCount());
            if(admData.getAudioObjectCount() > 0)
            {
                AudioObjectsDs audioObjectsDs = new AudioObjectsDs();
                admDataDesc.setAudioObjects(audioObjectsDs);
                List<AudioObjectDs> audioObjectDs = audioObjectsDs.getAudioObject();
                for(AudioObject ao : admData.getAllAudioObjects())
                {
                    // One entry per object from getAllAudioObjects, added to the list before its
                    // fields are set, holding name, id, and start and duration as nanosecond
                    // strings.
                    AudioObjectDs aods = new AudioObjectDs();
                    audioObjectDs.add(aods);
                    aods.setName(ao.name());
                    aods.setId(ao.id());
                    aods.setStartTime(ADMUtil.nanoSecondsToString(ao.start()));
                    aods.setDuration(ADMUtil.nanoSecondsToString(ao.duration()));
                }
            }
            else
            {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIOOBJ_MISSING, new SimpleDictionary());
            }
        }
    }
    
    /**
     * Helper used by createADMSummaryDescription to build the name and ID pairs for track format,
     * stream, channel and speaker label.
     */
    public static NameAndID newNameAndID(String name, String id)
    {
        NameAndID result = new NameAndID();
        result.setName(name);
        result.setId(id);
        return result;
    }

    private static String microsecondsToSMPTE24NonDrop(long microsec) {
        try {
            MediaTime mt = (new MediaTime(microsec, 1000000L)).timeByScalingSampleRate(SMPTETimeCode.atsc23976);
            SMPTETimeCode timecode = new SMPTETimeCode(mt, SMPTETimeCode.Mode.nonDrop);
            return timecode.toSMPTEString();
        } catch (Exception ex) {
            logger.warn(String.format("Failed to create a SMPTE timecode from %d. Will return empty string", microsec));
        }
        return "";
    }
    
    /** Create a ADM Summary Data descriptor
     *
     */
    public static void createADMSummaryDescription(BWFFile file, StreamDescription wavStream)
    {
        // Builds a nested summary: program, then content, then audio object, and under each object
        // its pack formats with their channels and its track UIDs with their format details. At
        // every level, an empty child list or a null child raises an alert, usually keyed by the
        // parent's id, and skips only that branch. The parent descriptor has already been added by
        // then, so it stays in the output with partial data.
        ADMData admData = file.ADMData();
        // Without ADM data nothing is attached, so the stream has no ADMDataSummary at all. This
        // differs from the no-program case below, where an empty summary is attached along with an
        // alert.
        if (admData == null)
            return;

        // Fetched once here and searched for each track UID below to find its track number.
        List<ChannelAllocationTable.ChannelAllocationEntry> fileChna = file.channelAllocationList();
        ADMDataSummaryDs summaryDs = new ADMDataSummaryDs();
        wavStream.setADMDataSummary(summaryDs);
        // With no programs, the summary element is attached but left empty,
        // BWF_ADM_AUDIO_PROGRAM_MISSING is raised, and nothing further is walked.
        if(admData.getProgramCount() == 0)
        {
            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_PROGRAM_MISSING, new SimpleDictionary());
            return;
        }
        List<ADMSummaryProgramDs> programDsList = summaryDs.getProgram();

        for(Programme program : admData.getAllPrograms())
        {
            if(program == null)
            {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_PROGRAM_MISSING, new SimpleDictionary());
                continue;
            }
            // Each descriptor is added to its parent list before its fields and children are set.
            // The same pattern holds at every level below, which is why a skipped branch still
            // leaves its parent listed.
            ADMSummaryProgramDs programDs = new ADMSummaryProgramDs();
            List<ADMSummaryContentDs> summaryContentDsList = programDs.getContent();
            programDsList.add(programDs);
            programDs.setName(program.name());
            programDs.setId(program.id());
            programDs.setStart(ADMUtil.nanoSecondsToString(program.start()));
            programDs.setEnd(ADMUtil.nanoSecondsToString(program.end()));
            // A program with no contents keeps its name, id, start and end but gets no content
            // entries, and the alert carries the program id.
            if(program.getContentCount() == 0)
            {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_CONTENT_MISSING, new SimpleDictionary().add("id", program.id()));
                continue;
            }

            for(Content content : program.getAllContents())
            {
                if (content == null)
                {
                    file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_CONTENT_MISSING, new SimpleDictionary().add("id", program.id()));
                    continue;
                }
                ADMSummaryContentDs contentDs = new ADMSummaryContentDs();
                summaryContentDsList.add(contentDs);
                contentDs.setName(content.name());
                contentDs.setId(content.id());
                // A content with no audio objects is listed by name and id only.
                if (content.audioObjectsCount() == 0)
                {
                    file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_OBJECT_MISSING, new SimpleDictionary().add("id", content.id()));
                    continue;
                }
                List<ADMSummaryObjectDs> admSummaryObjectDsList = contentDs.getObject();
                for(AudioObject object : content.audioObjects())
                {
                    if (object == null)
                    {
                        file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_OBJECT_MISSING, new SimpleDictionary().add("id", content.id()));
                        continue;
                    }
                    ADMSummaryObjectDs objectDs = new ADMSummaryObjectDs();
                    admSummaryObjectDsList.add(objectDs);
                    objectDs.setName(object.name());
                    objectDs.setId(object.id());
                    objectDs.setStartTime(ADMUtil.nanoSecondsToString(object.start()));
                    objectDs.setDuration(ADMUtil.nanoSecondsToString(object.duration()));
                    // This continue moves on to the next audio object, so an object with no pack
                    // formats also gets no track entries, even if it has track UIDs.
                    if (object.packFormatCount() == 0)
                    {
                        file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_PACK_FORMAT_MISSING, new SimpleDictionary().add("id", object.id()));
                        continue;
                    }
                    List<ADMSummaryPackDs> summaryPackDsList = objectDs.getPack();
                    for(PackFormat pack : object.getAllPackFormats())
                    {
                        if (pack == null)
                        {
                            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_PACK_FORMAT_MISSING, new SimpleDictionary().add("id", object.id()));
                            continue;
                        }
                        
                        ADMSummaryPackDs packDs = new ADMSummaryPackDs();
                        summaryPackDsList.add(packDs);
                        
                        packDs.setName(pack.name());
                        packDs.setId(pack.id());
                        // A pack without channel formats is listed with name and id only. This
                        // continue moves to the next pack, not the next object, so the object's
                        // tracks are still processed.
                        if(pack.getChannelFormatCount() == 0)
                        {
                            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_CHANNEL_FORMAT_MISSING, new SimpleDictionary().add("id", pack.id()));
                            continue;
                        }
                        List<NameAndID> nameAndIDList = packDs.getChannel();
                        for(ChannelFormat c : pack.getAllChannelFormats())
                        {
                            if (c == null)
                            {
                                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_CHANNEL_FORMAT_MISSING, new SimpleDictionary().add("uid", pack.id()));
                                continue;
                            }
                            NameAndID channelDs = new NameAndID();
                            nameAndIDList.add(channelDs);
                            channelDs.setName(c.name());
                            channelDs.setId(c.id());
                        }
                    }
                    // Track UIDs are handled after all packs of the object. If there are none,
                    // BWF_ADM_AUDIO_TRACK_UID_MISSING is raised for the object.
                    if(object.getTrackUIDCount() == 0)
                    {
                        file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACK_UID_MISSING, new SimpleDictionary().add("id", object.id()));
                        continue;
                    }
                    List<ADMSummaryTrackDs> summaryTrackDsList = objectDs.getTrack();
                    for(TrackUID trackUID : object.getAllTrackUIDs())
                    {
                        if (trackUID == null)
                        {
                            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACK_UID_MISSING, new SimpleDictionary().add("id", object.id()));
                            continue;
                        }
                        ADMSummaryTrackDs trackDs = new ADMSummaryTrackDs();
                        summaryTrackDsList.add(trackDs);
                        trackDs.setId(trackUID.UID());
                        // Integer.parseInt throws NumberFormatException on an empty or non-numeric
                        // bit depth or sample rate. It is caught here and raised as an alert, and
                        // the track is still listed.
                        try
                        {
                            // Bit depth is parsed first. If it fails, the sample rate is not
                            // parsed at all; if only the sample rate fails, the bit depth stays
                            // set.
                            trackDs.setBitDepth(Integer.parseInt(trackUID.bitDepth()));
                            trackDs.setSampleRate(Integer.parseInt(trackUID.sampleRate()));
                        }
                        catch (NumberFormatException ex)
                        {
                            logger.warn(String.format("Invalid bit depth or sample rate for track UID %s", trackUID.UID()));
                            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACK_UID_MISSING, new SimpleDictionary().add("id", trackUID.UID()));
                        }
                        // Linear search of the chna entries for the first one with an equal UID,
                        // costing one pass over the list per track UID. With no match the track
                        // number is left unset, and with duplicate UIDs the first entry wins.
                        ChannelAllocationTable.ChannelAllocationEntry entry = fileChna.stream().filter(item -> item.UID.equals(trackUID.UID())).
                                findFirst().orElse(null);
                        if (entry != null)
                        {
                            trackDs.setTrackNum(entry.trackID);
                        }
                        // Without track formats, the track keeps its id, its parsed numbers and
                        // its track number but gets no format details.
                        if(trackUID.getTrackFormatCount() == 0)
                        {
                            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACK_FORMAT_MISSING, new SimpleDictionary().add("id", trackUID.UID()));
                            continue;
                        }
                        // Every non-null track format writes into the same trackDs, so with
                        // several formats each field holds the value from the last format that
                        // reached it. For example, if the second format has no stream format, it
                        // still overwrites format, type, name and track format, but the stream and
                        // channel set by the first format remain.
                        for(TrackFormat trackFormat : trackUID.getAllTrackFormats())
                        {
                            if(trackFormat == null)
                            {
                                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACK_FORMAT_MISSING, new SimpleDictionary().add("id", trackUID.UID()));
                                continue;
                            }
                            trackDs.setFormat(trackFormat.formatDefinition().toString());
                            trackDs.setType(trackFormat.typeDefinition().toString());
                            trackDs.setName(trackFormat.name());
                            trackDs.setTrackFormat(newNameAndID(trackFormat.name(), trackFormat.id()));
                            StreamFormat s = trackFormat.streamFormat();
                            // Each later step depends on the one before: no stream format means no
                            // channel, and no channel means no block formats. Each case raises its
                            // own alert keyed by the id of the last element that was found.
                            if(s == null)
                            {
                                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_STREAM_FORMAT_MISSING, new SimpleDictionary().add("uid", trackFormat.id()));
                                continue;
                            }
                            trackDs.setStream(newNameAndID(s.audioStreamFormatName(), s.id()));
                            ChannelFormat c = s.channelFormat();
                            if(c == null)
                            {
                                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_CHANNEL_FORMAT_MISSING, new SimpleDictionary().add("uid", s.id()));
                                continue;
                            }
                            trackDs.setChannel(newNameAndID(c.name(), c.id()));
                            if(c.getBlockFormatCount() == 0)
                            {
                                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_BLOCK_FORMAT_MISSING, new SimpleDictionary().add("uid", c.id()));
                                continue;
                            }
                            // Only blocks with a non-empty speaker label are used, and each one
                            // replaces any label already set on this track. For blocks labelled L,
                            // empty and R, the result is R with R's block id.
                            for(BlockFormat b : c.getAllBlockFormats())
                            {
                                if(b == null)
                                {
                                    file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_BLOCK_FORMAT_MISSING, new SimpleDictionary().add("uid", c.id()));
                                    continue;
                                }
                                if (b.speakerLabel().length() > 0)
                                    trackDs.setSpeakerLabel(newNameAndID(b.speakerLabel(), b.id()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point that builds and returns a new StreamDescription: the fixed chunk descriptors
     * first, then the ADM parts if present, then the downmix parameters. Alerts go to
     * file.validationContext(), so a caller reads them there rather than from the returned report.
     */
    public static StreamDescription createDescription(final BWFFile file, final ContainerType type)
    {
        StreamDescription wavStream = new StreamDescription();
        Overview overview = new Overview();
        wavStream.setOverview(overview);
        overview.setFileSize(file.fileSize());
        // The duration in seconds is narrowed from double to float before it is wrapped with the
        // seconds unit.
        overview.setDuration(AudioDescriptionWriterUtil.newFloatWithUnits((float)file.durationSeconds(), AudioDescriptionWriterUtil.Units.SECONDS));
        overview.setHasDownmixInformation(file.hasDonwmixInformation());
        // hasADM is also true for ADM data that was present but not read, while the ADM sections
        // below are built only when hasADMData() is true.
        overview.setHasADM(file.hasADMData() || file.hasUnreadADMData());

        RiffChunk riff = new RiffChunk();
        wavStream.setRiffChunk(riff);
        riff.setChunkId(file.riffMagic());
        LongWithUnits size = AudioDescriptionWriterUtil.newLongWithBytes(file.riffSize());
        riff.setChunkSize(size);
        riff.setWaveId(file.riffFormat());

        FormatChunk format = new FormatChunk();
        wavStream.setFormatChunk(format);
        // The fmt and data chunk ids are fixed literals rather than values read from the file,
        // unlike the RIFF id above.
        format.setChunkId("fmt");
        // Chunk size, sample rate and data rate are narrowed to int for these integer descriptors,
        // while the RIFF and data chunk sizes keep long values.
        format.setChunkSize(AudioDescriptionWriterUtil.newIntegerWithBytes((int)file.fmtSize()));
        // Written in hex without padding and in lower case; for example, a format type of 1 gives
        // "0x1" and 255 gives "0xff".
        format.setFormatCode("0x"+Integer.toHexString(file.formatType()));
        format.setFormatType(file.formatTypeString());
        format.setChannels(file.channelCount());
        format.setSampleRate(AudioDescriptionWriterUtil.newIntegerWithUnits((int) file.sampleRate(), AudioDescriptionWriterUtil.Units.HERTZ));
        format.setDataRate(AudioDescriptionWriterUtil.newIntegerWithUnits((int) file.bytesPerSecond(), AudioDescriptionWriterUtil.Units.BYTESPERSECOND));
        format.setBlockSize(AudioDescriptionWriterUtil.newIntegerWithBytes(file.byteAlignment()));
        format.setBitDepth(file.bitsPerSample());

        DataChunk data = new DataChunk();
        wavStream.setDataChunk(data);
        data.setChunkId("data");
        data.setChunkSize(AudioDescriptionWriterUtil.newLongWithBytes(file.dataSize()));

        ValidationReport report = new ValidationReport();
        wavStream.setValidationReport(report);
        // Both counters start at zero, and nothing in this class updates them; alerts raised later
        // go into the file's validation context instead.
        report.setWarnings(0);
        report.setErrors(0);
        
        // The track limit check and both ADM builders run only for files whose ADM data was read.
        if(file.hasADMData()) {
            if (file.getTrackCount() > MAX_TRACK_COUNT)
            {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_TRACKS_TOO_MANY, new SimpleDictionary());
            }
            // The summary is built first and the detailed ADM data second, so their alerts are
            // raised in that order. Each sets a different field of wavStream, so neither
            // overwrites the other.
            createADMSummaryDescription(file, wavStream);
            createADMDescription(file, wavStream);
        }

        // Downmix parameters are attached only when the segment is present, and each field is
        // copied unchanged from the segment.
        Optional<DolbyDigitalPlusSegment> ddplusSegment = file.getDDPlusMetadata();
        if (ddplusSegment.isPresent())
        {
            DownmixParams downMixParams = new DownmixParams();
            wavStream.setDownmixParams(downMixParams);
            DolbyDigitalPlusSegment seg = ddplusSegment.get();
            downMixParams.setCompresssionProfile(seg.compressionProfileString());
            downMixParams.setDynCompresssionProfile(seg.dynCompressionProfileString());
            downMixParams.setAdConverterType(seg.adConvType());
            downMixParams.setDolbySurroundExMode(seg.dolbySurroundEXMode());
            downMixParams.setPreferedStereoDownmixMode(seg.preferedStereoDownmixMode());
            downMixParams.setLtrtcMixlev(seg.ltrtcMixlev());
            downMixParams.setLtrtsurMixlev(seg.ltrtsurMixlev());
            downMixParams.setLorocMixlev(seg.lorocMixlev());
            downMixParams.setLorosurMixlev(seg.lorosurMixlev());
            downMixParams.setMixlevel(seg.mixlevel());
            downMixParams.setRoomtype(seg.roomtype());
        }

        return wavStream;
    }
}
