/*
 * Turns a parsed BWF file into a StreamDescription tree for reporting. createDescription fills the
 * overview, RIFF, fmt and data sections and a validation report, then, when the file has ADM data,
 * runs createADMSummaryDescription before createADMDescription, and finally copies Dolby Digital
 * Plus downmix values if that metadata is present. The two ADM methods walk the file's chna
 * entries and its ADM model (programme, content, audio object, pack and channel formats, track
 * UID, track, stream, channel and block formats), mirroring each level into description objects.
 * Gaps found on the way are not thrown: each is raised as a check alert on the file's validation
 * context, and the walk skips only the branch that is missing.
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
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;

import java.util.List;
import java.util.Optional;

import org.apache.log4j.Logger;

public class BWFDescriptionWriter {
    private static final Logger logger = Logger.getLogger(BWFDescriptionWriter.class);



    /**
     * Track count above which createDescription raises BWF_ADM_TRACKS_TOO_MANY; it is public and
     * not final, so a change made at runtime alters the check for every later call.
     */
    public static int MAX_TRACK_COUNT = 128;

    /**
     * Writes the ADMData section: the chna allocation count and items, the overall start, end and
     * duration when the ADM intervals come back as exactly one span, and one entry per audio
     * object. The section is attached to wavStream before it is filled.
     */
    public static void createADMDescription(BWFFile file,StreamDescription wavStream) {

        ADMDataDs admDataDesc = new ADMDataDs();
        wavStream.setADMData(admDataDesc);
        List<ChannelAllocationTable.ChannelAllocationEntry> fileChna =  file.channelAllocationList();
        // The count is set even when it is zero, so a file with no chna entries still reports 0
        // alongside the alert below.
        admDataDesc.setChannelAllocationCount(fileChna.size());

        if (fileChna.size() > 0) {


            ChannelAllocation channelAllocations = new ChannelAllocation();
            admDataDesc.setChannelAllocation(channelAllocations);
            // The track count is taken from the file, not from the number of chna entries, so the
            // two can differ.
            channelAllocations.setTrackCount(file.getTrackCount());


            ChannelAllocationList cl = new ChannelAllocationList();
            channelAllocations.setChannels(cl);
            for (ChannelAllocationTable.ChannelAllocationEntry e : fileChna) {

                // Each chna entry becomes one ChnaItem in list order; adding the item before
                // setting its fields works because the list keeps the reference.
                ChnaItem aChnaItem = new ChnaItem();
                cl.getChnaItem().add(aChnaItem);
                aChnaItem.setTrackNum(e.trackID);
                aChnaItem.setTrackUID(e.UID);
                aChnaItem.setTrackFormat(e.TrackRef);
                aChnaItem.setPackFormat(e.PackRef);

            }
        } else {
            // With no entries no ChannelAllocation node is created at all, only the alert.
            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACKS_MISSING,MediaUtil.dictionary);
        }

        // The ADM part runs whether or not chna entries were found; with no ADM data only the chna
        // part is written.
        ADMData admData = file.ADMData();

        if (admData != null) {

            // Only a list of exactly one interval yields totals. An empty list raises both
            // BWF_ADM_AUDIOOBJ_TIME and, through the else branch, BWF_ADM_AUDIOOBJ_NONCONTINUOUS;
            // three intervals raise only NONCONTINUOUS and leave the totals unset.
            List<TimeInterval>timeIntervals = admData.getFlatenDurationIntervals();
            if (timeIntervals.size() == 0) {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIOOBJ_TIME,MediaUtil.dictionary);
            }
            if (timeIntervals.size() == 1) {
                TimeInterval ti = timeIntervals.get(0);
                admDataDesc.setStartTimeTotal(ADMUtil.nanoSecondsToString(ti._start));
                admDataDesc.setEndTimeTotal(ADMUtil.nanoSecondsToString(ti.end()));
                admDataDesc.setDurationTotal(ADMUtil.nanoSecondsToString(ti._duration));
            } else {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIOOBJ_NONCONTINUOUS,MediaUtil.dictionary);
            }

            // The object count is recorded even when it is zero, before the missing-object alert.
            admDataDesc.setAudioObjectCount(admData.getAudioObjectCount());
            if (admData.getAudioObjectCount() > 0) {

                AudioObjectsDs audioObjectsDs = new AudioObjectsDs();
                admDataDesc.setAudioObjects(audioObjectsDs);
                List<AudioObjectDs> audioObjectDs = audioObjectsDs.getAudioObject();
                for ( AudioObject ao : admData.getAllAudioObjects() ) {
                    AudioObjectDs aods = new AudioObjectDs();
                    audioObjectDs.add(aods);
                    aods.setName(ao.name());
                    aods.setId(ao.id());
                    aods.setStartTime(ADMUtil.nanoSecondsToString(ao.start()));
                    aods.setDuration(ADMUtil.nanoSecondsToString(ao.duration()));
                }
            } else {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIOOBJ_MISSING,MediaUtil.dictionary);
            }
        }
    }

    public static NameAndID newNameAndID(String name, String id) {
        NameAndID result = new NameAndID();
        result.setName(name);
        result.setId(id);
        return result;
    }
    /**
     * Treats the value as a count on a 1,000,000-per-second timebase, rescales it to the
     * SMPTETimeCode.atsc23976 rate and formats a non-drop SMPTE string. Any exception is logged
     * and turned into an empty string rather than propagated.
     */
    private static String microsecondsToSMPTE24NonDrop(long microsec) {
        try {
            MediaTime mt = new MediaTime(microsec,1000000L);
            mt = mt.timeByScalingSampleRate(SMPTETimeCode.atsc23976);
            SMPTETimeCode timecode = new SMPTETimeCode(mt, SMPTETimeCode.Mode.nonDrop);
            return timecode.toSMPTEString();
        } catch (Exception ex) {
            logger.warn( String.format("Failed to create a SMPTE timecode from %d. Will return empty string",microsec));
            return "";
        }
    }
    /**
     * Writes the nested ADMDataSummary. With no ADM data it returns without attaching anything;
     * otherwise the summary is attached before the programme check, so a file with no programmes
     * gets an empty summary plus an alert. At each level, a zero count or a null element raises
     * the matching MISSING alert and skips that branch, while nodes already added stay in the
     * tree, partly filled.
     */
    public static void createADMSummaryDescription(BWFFile file,StreamDescription wavStream) {
        ADMData admData = file.ADMData();

        if (admData == null)
            return;
        // Kept for looking up a track's number by its UID further down.
        List<ChannelAllocationTable.ChannelAllocationEntry> fileChna =  file.channelAllocationList();

        ADMDataSummaryDs summaryDs = new ADMDataSummaryDs();
        wavStream.setADMDataSummary(summaryDs);

        if (admData.getProgramCount() == 0) {
            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_PROGRAM_MISSING,MediaUtil.dictionary);
            return;
        }

        List<ADMSummaryProgramDs> programDsList = summaryDs.getProgram();
        for (Programme program : admData.getAllPrograms()) {

            if (program == null) {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_PROGRAM_MISSING,MediaUtil.dictionary);
                continue;
            }

            ADMSummaryProgramDs programDs = new ADMSummaryProgramDs();

            List<ADMSummaryContentDs> summaryContentDsList = programDs.getContent();

            // The programme node is added before its contents are checked, so a programme without
            // content still appears with its name, id, start and end.
            programDsList.add(programDs);
            programDs.setName(program.name());
            programDs.setId(program.id());
            programDs.setStart(ADMUtil.nanoSecondsToString(program.start()));
            programDs.setEnd(    ADMUtil.nanoSecondsToString(program.end()));
            if (program.getContentCount() == 0) {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_CONTENT_MISSING,MediaUtil.dictionary.add("id",program.id()));
                continue;
            }
            for (Content content : program.getAllContents()) {

                if (content == null) {
                    file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_CONTENT_MISSING,MediaUtil.dictionary.add("id",program.id()));
                    continue;
                }

                ADMSummaryContentDs contentDs = new ADMSummaryContentDs();
                summaryContentDsList.add(contentDs);
                contentDs.setName(content.name());
                contentDs.setId(content.id());

                // Content without audio objects is still listed, with its name and id only.
                if (content.audioObjectsCount() == 0) {
                    file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_OBJECT_MISSING,MediaUtil.dictionary.add("id",content.id()));
                    continue;
                }

                List<ADMSummaryObjectDs> admSummaryObjectDsList = contentDs.getObject();

                for (AudioObject object : content.audioObjects()) {

                    if (object == null) {
                        file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_OBJECT_MISSING,MediaUtil.dictionary.add("id",content.id()));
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
                    if (object.packFormatCount() == 0) {
                        file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_PACK_FORMAT_MISSING,MediaUtil.dictionary.add("id",object.id()));
                        continue;
                    }

                    List<ADMSummaryPackDs> summaryPackDsList = objectDs.getPack();
                    for (PackFormat pack : object.getAllPackFormats()) {

                        if (pack == null) {
                            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_PACK_FORMAT_MISSING,MediaUtil.dictionary.add("id",object.id()));
                            continue;
                        }
                        ADMSummaryPackDs packDs = new ADMSummaryPackDs();
                        summaryPackDsList.add(packDs);
                        packDs.setName(pack.name());
                        packDs.setId(pack.id());

                        // Here continue only moves to the next pack, so the object's other packs
                        // and its tracks are still processed.
                        if (pack.getChannelFormatCount() == 0) {
                            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_CHANNEL_FORMAT_MISSING,MediaUtil.dictionary.add("id",pack.id()));
                            continue;
                        }
                        List<NameAndID> nameAndIDList = packDs.getChannel();
                        for (ChannelFormat c: pack.getAllChannelFormats()) {
                            if (c == null) {
                                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_CHANNEL_FORMAT_MISSING,MediaUtil.dictionary.add("uid",pack.id()));
                                continue;
                            }
                            NameAndID channelDs = new NameAndID();
                            nameAndIDList.add(channelDs);
                            channelDs.setName(c.name());
                            channelDs.setId(c.id());
                        }
                    }

                    // Track UIDs are handled only after all of the object's packs have been
                    // walked.
                    if (object.getTrackUIDCount() == 0) {
                        file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACK_UID_MISSING,MediaUtil.dictionary.add("id",object.id()));
                        continue;
                    }

                    List<ADMSummaryTrackDs> summaryTrackDsList = objectDs.getTrack();
                    for (TrackUID trackUID : object.getAllTrackUIDs()) {

                        if (trackUID == null) {
                            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACK_UID_MISSING,MediaUtil.dictionary.add("id",object.id()));
                            continue;
                        }

                        ADMSummaryTrackDs trackDs = new ADMSummaryTrackDs();
                        summaryTrackDsList.add(trackDs);
                        trackDs.setId(trackUID.UID());
                        // bitDepth and sampleRate must be decimal integer strings. Anything else
                        // is raised as an alert, and the track is still listed.
                        try {
                            // Both values share one try, so a failure skips everything after it.
                            // With bitDepth "24" and sampleRate "48k", bit depth 24 is set and the
                            // sample rate stays unset; with a bad bitDepth neither is set.
                            // Integer.parseInt also throws NumberFormatException for null, so a
                            // missing value ends up here too.
                            trackDs.setBitDepth(Integer.parseInt(trackUID.bitDepth()));

                            trackDs.setSampleRate(Integer.parseInt(trackUID.sampleRate()));
                        } catch (NumberFormatException ex) {
                            logger.warn(String.format("Invalid bit depth or sample rate for track UID %s", trackUID.UID()));
                            // This reuses the TRACK_UID_MISSING code, keyed by the track's UID.
                            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACK_UID_MISSING,MediaUtil.dictionary.add("id",trackUID.UID()));
                        }

                        // Track number comes from the chna entry with the same UID, if there is one
                        ChannelAllocationTable.ChannelAllocationEntry entry = fileChna. stream()
                                .filter(item -> item.UID.equals(trackUID.UID()))
                                .findFirst()
                                .orElse(null);
                        // The scan takes the first chna entry with an equal UID and repeats for
                        // every track. When none matches, the track number is left unset.
                        if (entry != null) {
                            trackDs.setTrackNum(entry.trackID);
                        }

                        // The track is still listed with its id, bit depth, sample rate and
                        // number; only the format details are skipped.
                        if (trackUID.getTrackFormatCount() == 0) {
                            file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACK_FORMAT_MISSING,MediaUtil.dictionary.add("id",trackUID.UID()));

                            continue;
                        }
                        // Every non-null track format writes into the same trackDs, so with
                        // several formats the last one wins field by field. With formats A then B,
                        // where B has no stream format, the entry shows B's name and trackFormat
                        // but keeps A's stream, channel and speaker label.
                        for (TrackFormat trackFormat : trackUID.getAllTrackFormats()) {

                            if (trackFormat == null) {
                                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_TRACK_FORMAT_MISSING,MediaUtil.dictionary.add("id",trackUID.UID()));
                                continue;
                            }
                            trackDs.setFormat(trackFormat.formatDefinition().toString());
                            trackDs.setType(trackFormat.typeDefinition().toString());
                            trackDs.setName(trackFormat.name());

                            trackDs.setTrackFormat(newNameAndID(trackFormat.name(), trackFormat.id()));

                            StreamFormat s = trackFormat.streamFormat();
                            // A missing stream, channel or block format moves on to the next track
                            // format, leaving the fields already set on trackDs as they are.
                            if (s == null) {
                                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_STREAM_FORMAT_MISSING,MediaUtil.dictionary.add("uid",trackFormat.id()));
                                continue;
                            }
                            trackDs.setStream(newNameAndID(s.audioStreamFormatName(), s.id()));
                            ChannelFormat c = s.channelFormat();
                            if (c == null) {
                                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_CHANNEL_FORMAT_MISSING,MediaUtil.dictionary.add("uid",s.id()));
                                continue;
                            }
                            trackDs.setChannel(newNameAndID(c.name(), c.id()));
                            if (c.getBlockFormatCount() == 0) {
                                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_BLOCK_FORMAT_MISSING,MediaUtil.dictionary.add("uid",c.id()));
                                continue;
                            }
                            // Each block with a non-empty label overwrites the speaker label, so
                            // labels "L", "" and "R" leave "R"; blocks with empty labels change
                            // nothing.
                            for (BlockFormat b : c.getAllBlockFormats()) {
                                if (b == null) {
                                    file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_AUDIO_BLOCK_FORMAT_MISSING,MediaUtil.dictionary.add("uid",c.id()));
                                    continue;
                                }
                                if (b.speakerLabel().length() > 0) {
                                    trackDs.setSpeakerLabel(newNameAndID(b.speakerLabel(), b.id()));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the full description for one BWF file; the container type argument is not read here.
     * ADM checks and downmix copying depend on what the file reports, and every alert goes to the
     * file's own validation context.
     */
    public static StreamDescription createDescription(BWFFile file,ContainerType type)  {
        StreamDescription wavStream = new StreamDescription();

        Overview overview = new Overview();

        wavStream.setOverview(overview);
        overview.setFileSize(file.fileSize());
        // Duration is narrowed from the file's value to a float number of seconds.
        overview.setDuration(AudioDescriptionWriterUtil.newFloatWithUnits((float)file.durationSeconds(),AudioDescriptionWriterUtil.Units.SECONDS));
        overview.setHasDownmixInformation(file.hasDonwmixInformation());

        RiffChunk riff = new RiffChunk();
        wavStream.setRiffChunk(riff);
        // Unlike the fmt and data ids below, which are fixed strings, the RIFF id is read from the
        // file.
        riff.setChunkId(file.riffMagic());

        // The RIFF and data sizes keep all 64 bits, so a RIFF size of 3,000,000,000 bytes is written
        // as such. The fmt size and the sample and byte rates below are narrowed to int.
        LongWithUnits size = AudioDescriptionWriterUtil.newLongWithBytes(file.riffSize());
        riff.setChunkSize(size);
        riff.setWaveId(file.riffFormat());

        FormatChunk format = new FormatChunk();
        wavStream.setFormatChunk(format);
        format.setChunkId("fmt");

        format.setChunkSize(AudioDescriptionWriterUtil.newIntegerWithBytes((int)file.fmtSize()));
        // Integer.toHexString gives lower-case digits with no padding, so format type 1 becomes
        // "0x1" and 65534 becomes "0xfffe".
        format.setFormatCode("0x"+Integer.toHexString(file.formatType()));
        format.setFormatType(file.formatTypeString());
        format.setChannels(file.channelCount());
        format.setSampleRate(AudioDescriptionWriterUtil.newIntegerWithUnits((int)file.sampleRate(),AudioDescriptionWriterUtil.Units.HERTZ));
        format.setDataRate(AudioDescriptionWriterUtil.newIntegerWithUnits((int)file.bytesPerSecond(),AudioDescriptionWriterUtil.Units.BYTESPERSECOND));
        format.setBlockSize(AudioDescriptionWriterUtil.newIntegerWithBytes(file.byteAlignment()));
        format.setBitDepth(file.bitsPerSample());

        DataChunk data =  new DataChunk();
        wavStream.setDataChunk(data);
        data.setChunkId("data");
        data.setChunkSize(AudioDescriptionWriterUtil.newLongWithBytes(file.dataSize()));

        ValidationReport report = new ValidationReport();
        wavStream.setValidationReport(report);
        // Both counts start at zero and nothing in this method changes them.
        report.setWarnings(0);
        report.setErrors(0);
        // The summary runs first, so its alerts are raised before the chna and timing alerts of
        // createADMDescription.
        if (file.hasADMData()) {
            // Exceeding the limit only raises an alert; with 130 tracks against 128 the ADM
            // sections are still written in full.
            if (file.getTrackCount() > MAX_TRACK_COUNT) {
                file.validationContext().addCheckAlert(MediaValidationCode.BWF_ADM_TRACKS_TOO_MANY,MediaUtil.dictionary);
            }
            createADMSummaryDescription(file,wavStream);
            createADMDescription(file,wavStream);
        }

        // The downmix section depends only on this metadata being present, not on the
        // hasDownmixInformation flag already written to the overview.
        Optional<DolbyDigitalPlusSegment> ddplusSegment = file.getDDPlusMetadata();
        if (ddplusSegment.isPresent()) {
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
