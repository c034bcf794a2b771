/*
 * Describes MXF files as an XML DOM tree, using the jcodec MXF demuxer to read them.
 * verifyContainerType only checks that a fast demuxer can find header metadata. describe opens a
 * full demuxer and fills a JAXB MxfDescription with the operational pattern, start timecode,
 * duration and one entry per track, then marshals it to a Node. Private helpers branch by track
 * kind and append to a single NotificationList passed down from describe. That way parse failures,
 * unknown codecs and missing durations become notifications instead of aborting, and a damaged
 * file still yields a description.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.its.jingle.leghorn.jaxb.mxf.MXFNamespacePrefixMapper;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;
import com.apple.jingle.leghorn.jaxb.mxf.Channel;
import com.apple.jingle.leghorn.jaxb.mxf.ChannelLayout;
import com.apple.jingle.leghorn.jaxb.mxf.Codec;
import com.apple.jingle.leghorn.jaxb.mxf.DataRate;
import com.apple.jingle.leghorn.jaxb.mxf.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.mxf.Dictionary;
import com.apple.jingle.leghorn.jaxb.mxf.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.mxf.Dimensions;
import com.apple.jingle.leghorn.jaxb.mxf.Duration;
import com.apple.jingle.leghorn.jaxb.mxf.FieldDominance;
import com.apple.jingle.leghorn.jaxb.mxf.MxfDescription;
import com.apple.jingle.leghorn.jaxb.mxf.MxfDescription.Tracks;
import com.apple.jingle.leghorn.jaxb.mxf.Notification;
import com.apple.jingle.leghorn.jaxb.mxf.NotificationList;
import com.apple.jingle.leghorn.jaxb.mxf.SoundTrack;
import com.apple.jingle.leghorn.jaxb.mxf.TimecodeInfo;
import com.apple.jingle.leghorn.jaxb.mxf.Track;
import com.apple.jingle.leghorn.jaxb.mxf.VideoTrack;
import com.apple.jingle.leghorn.mxf.MXFValidationContext;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode.Mode;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.leghorn.util.SeekableDataInputChannel;
import com.apple.jingle.leghorn.util.VideoStats;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Rational;
import org.jcodec.containers.mxf.MXFCodec;
import org.jcodec.containers.mxf.MXFDemuxer;
import org.jcodec.containers.mxf.MXFDemuxer.MXFDemuxerTrack;
import org.jcodec.containers.mxf.MXFDemuxer.OP;
import org.jcodec.containers.mxf.model.AudioChannelLabelSubDescriptor;
import org.jcodec.containers.mxf.model.GenericDescriptor;
import org.jcodec.containers.mxf.model.GenericPictureEssenceDescriptor;
import org.jcodec.containers.mxf.model.GenericSoundEssenceDescriptor;
import org.jcodec.containers.mxf.model.MCALabelSubDescriptor;
import org.jcodec.containers.mxf.model.MXFMetadata;
import org.jcodec.containers.mxf.model.SoundfieldGroupLabelSubDescriptor;
import org.jcodec.containers.mxf.model.TimecodeComponent;
import org.jcodec.containers.mxf.model.UL;
import org.jcodec.containers.mxf.model.WaveAudioDescriptor;
import org.w3c.dom.Node;

/**
 * Keeps no instance state, so each call builds its own demuxer, description and notification list.
 */
public class MxfDescriberVerifier extends SeekableDataInputContainerDescriberVerifier {
  /**
   * Accepts the input as MXF only when the fast demuxer both constructs and returns header
   * metadata.
   */
  @Override protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener) throws IOException {
    SeekableByteChannel input = new SeekableDataInputChannel(sdi);
    try {
      // The fast variant reads header metadata, which is all this check needs; the full demuxer is
      // built only in describe.
      MXFDemuxer fastDemux = new MXFDemuxer.Fast(input);
      if (fastDemux.getMetadata() == null) {
        // Missing metadata is turned into an exception so it takes the same false path as any
        // parse failure.
        throw new Exception("No metadata found in MXF");
      }
      return true;
    } catch (Exception ignored) {
    }
    return false;
  }

  /**
   * Builds a fresh context from the file name and this tool's name and version, then uses the
   * context-based overload.
   */
  @Override public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
    MXFValidationContext ctx = new MXFValidationContext(sdi.getFileName(), getToolName(), getToolVersion());
    return describe(ctx, sdi, type);
  }

  /**
   * Errors are recorded as notifications rather than thrown, so the returned description may
   * contain only describer information plus a FATAL entry. The input is closed on both the
   * early-return and the normal path.
   */
  public ContainerDescription<Node> describe(LeghornValidationContext ctx, SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
    MxfDescription mxfDescription = new MxfDescription();
    DescriberInformation describerInformation = new DescriberInformation();
    mxfDescription.setDescriber(describerInformation);
    describerInformation.setVersion(ctx.getDescriptionToolVersion());
    describerInformation.setName(ctx.getDescriptionToolName());
    mxfDescription.setType("mxf");
    NotificationList notifications = new NotificationList();
    mxfDescription.setNotifications(notifications);

    // The jcodec demuxer reads through a SeekableByteChannel, so the input is adapted once and
    // also used later to report the failure offset.
    SeekableByteChannel input = new SeekableDataInputChannel(sdi);
    MXFDemuxer demux;
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // Standard output is redirected into a buffer while the demuxer is constructed, which keeps
      // any console output from that constructor out of the process's stdout; the buffer is never
      // read.
      System.setOut(new PrintStream(baos));
      demux = new MXFDemuxer(input);
    } catch (Exception e) {
      // Standard output must be restored before returning; it is reset to the process's stdout on
      // this branch and again after the try block.
      System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out)));

      // A demuxer that cannot be built leaves nothing else to describe, so only the FATAL
      // notification is marshalled and returned.
      addExceptionNotification(notifications, input, e);
      sdi.close();
      Node mxfDescriptionXml = JaxbMarshallingUtility.toNode(mxfDescription, new MXFNamespacePrefixMapper());
      SimpleContainerDescription containerDescription = new SimpleContainerDescription();
      containerDescription.setDescriptionDocument(mxfDescriptionXml);
      return containerDescription;
    }
    System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out)));

    try {
      OP op = demux.getOp();
      // Drops the first "OP" from the enum name, so a hypothetical name "OP1a" is stored as "1a".
      mxfDescription.setOp(op.name().replaceFirst("OP", ""));

      MXFDemuxerTrack mxfVideoTrack = demux.getVideoTrack();
      // Timecode and overall duration are taken only when there is a video track, because the
      // video edit rate supplies the frame rate for both.
      if (mxfVideoTrack != null) {
        TimecodeComponent mxfTc = demux.getTimecode();
        Rational mxfFps = mxfVideoTrack.getEditRate();
        // A positive timecode base is required because it is used as a divisor just below.
        if (mxfTc != null && mxfFps != null && mxfTc.getBase() > 0) {
          // The rational is the edit rate divided by the timecode base, using integer division of
          // the numerator. For example, 30000/1001 with base 30 gives 1000/1001, and 25/1 with
          // base 25 gives 1/1.
          SampleRate mxfSampleRate = new SampleRate(mxfTc.getBase(), new com.apple.jingle.leghorn.timecode.Rational(mxfFps.getNum() / mxfTc.getBase(), mxfFps.getDen()));
          // A drop-frame flag of 0 means non-drop; any other value is treated as NTSC drop-frame.
          Mode tcMode = mxfTc.getDropFrame() == 0 ? Mode.nonDrop : Mode.dropNTSC;
          MediaTime mt = new MediaTime(mxfTc.getStart(), mxfSampleRate);
          SMPTETimeCode smpteTc = new SMPTETimeCode(mt, tcMode);
          TimecodeInfo timecode = new TimecodeInfo();
          mxfDescription.setTimecode(timecode);
          timecode.setFormat(smpteTc.getFrameRateFormatString());
          TimecodeInfo.Time time = new TimecodeInfo.Time();
          timecode.getTime().add(time);
          // The description carries a single timecode entry, anchored at offset "0" with the start
          // timecode.
          time.setAt("0");
          time.setValue(smpteTc.toSMPTEString());
        }

        Duration duration = null;
        if (mxfVideoTrack.getDuration() > 0) {
          duration = new Duration();
          // The track duration is multiplied by 1000 into milliseconds, so it is treated as
          // seconds, and the cast truncates any fraction.
          duration.setMilliseconds((long)(mxfVideoTrack.getDuration() * 1000.0));
        } else if (mxfTc != null && mxfTc.getDuration() > 0 && mxfFps != null) {
          duration = new Duration();
          // Fallback when the track has no duration: timecode frames divided by the frame rate.
          // For example, 250 frames at 25 fps gives 10.0 s, stored as 10000 ms.
          duration.setMilliseconds((long)(((double)mxfTc.getDuration() / mxfFps.scalar()) * 1000.0));
        }
        if (duration != null) {
          mxfDescription.setDuration(duration);
        }
      }

      // The index is the position in the demuxer's track list and is kept separate from the track
      // ID read from the file.
      long trackIndex = 0;
      Tracks tracks = new Tracks();
      mxfDescription.setTracks(tracks);
      for (MXFDemuxerTrack mxfTrack : demux.getTracks()) {
        // The metadata list is passed along so audio tracks can find the label sub-descriptors
        // that follow their descriptor.
        addTrackDescription(trackIndex++, tracks, mxfTrack, demux.getMetadata(), notifications);
      }
    } catch (Exception e) {
      // Any failure while walking tracks stops further tracks but keeps everything already added,
      // and records the channel offset where reading stopped.
      addExceptionNotification(notifications, input, e);
    } finally {
      sdi.close();
    }

    // Marshals the whole JAXB tree to a DOM node, using the MXF prefix mapper for namespace
    // prefixes.
    Node mxfDescriptionXml = JaxbMarshallingUtility.toNode(mxfDescription, new MXFNamespacePrefixMapper());
    SimpleContainerDescription containerDescription = new SimpleContainerDescription();
    containerDescription.setDescriptionDocument(mxfDescriptionXml);
    return containerDescription;
  }

  @Override public ContainerDescription<Node> describe(Verifier.Describable describable, ContainerType type) throws IOException, DescriptionException {
    // Uses only the URI of the describable, delegating to the inherited URI-based overload.
    return describe(describable.getUri(), type);
  }

  /**
   * Records a FATAL corrupt-file notification with the exception text and the channel's current
   * position as "offset". Reading the position can itself throw IOException, which then escapes
   * describe.
   */
  private void addExceptionNotification(NotificationList notifications, SeekableByteChannel input, Exception e) throws IOException {
    Notification notification;
    DictionaryEntry entry;
    notification = new Notification();
    notifications.getNotification().add(notification);
    notification.setCode("mediaValidation.file.corrupt");
    notification.setLevel("FATAL");
    Dictionary parameters = new Dictionary();
    notification.setParameters(parameters);
    entry = new DictionaryEntry();
    parameters.getEntry().add(entry);
    entry.setKey("errorMessage");
    entry.setValue(e.toString());
    entry = new DictionaryEntry();
    parameters.getEntry().add(entry);
    entry.setKey("offset");
    entry.setValue(Long.toString(input.position()));
  }

  /**
   * Adds a notification, leaving the level, code and each parameter unset when null or empty.
   */
  private void addNotification(NotificationList notifications, String level, String code, Map<String, String> parameters) {
    Notification notification = new Notification();
    notifications.getNotification().add(notification);
    if (level != null && level.length() > 0) {
      notification.setLevel(level);
    }
    if (code != null && code.length() > 0) {
      notification.setCode(code);
    }
    if (parameters != null) {
      for (Map.Entry<String, String> entry : parameters.entrySet()) {
        String key = entry.getKey();
        String value = entry.getValue();
        if (key != null && key.length() > 0 && value != null && value.length() > 0) {
          Dictionary params = new Dictionary();
          notification.setParameters(params);
          DictionaryEntry dictionaryEntry = new DictionaryEntry();
          params.getEntry().add(dictionaryEntry);
          dictionaryEntry.setKey(key);
          dictionaryEntry.setValue(value);
        }
      }
    }
  }

  /**
   * Each track is added to the list before its details are filled, so the list order follows the
   * demuxer's track order. Tracks that are neither video nor audio get only the common fields set
   * below. Exceptions raised here reach the catch in describe.
   */
  private void addTrackDescription(long trackIndex, @Nonnull Tracks tracks, @Nonnull MXFDemuxerTrack mxfTrack, List<MXFMetadata> metadata, NotificationList notifications) {
    Track track;
    if (mxfTrack.isVideo()) {
      VideoTrack videoTrack = new VideoTrack();
      tracks.getVideoOrSoundOrTrack().add(videoTrack);
      track = videoTrack;
      addVideoTrackDescription(videoTrack, mxfTrack, mxfTrack.getDescriptor(), notifications);
    } else if (mxfTrack.isAudio()) {
      SoundTrack soundTrack = new SoundTrack();
      tracks.getVideoOrSoundOrTrack().add(soundTrack);
      track = soundTrack;
      addAudioTrackDescription(soundTrack, mxfTrack, mxfTrack.getDescriptor(), metadata, notifications);
    } else {
      track = new Track();
      tracks.getVideoOrSoundOrTrack().add(track);
    }
    track.setIndex(BigInteger.valueOf(trackIndex));
    track.setTrackId(BigInteger.valueOf(mxfTrack.getTrackId()));
    track.setName(mxfTrack.getName());
    Duration duration = null;
    if (mxfTrack.getDuration() > 0) {
      duration = new Duration();
      duration.setMilliseconds((long)(mxfTrack.getDuration() * 1000.0));
    } else if (mxfTrack.getNumFrames() > 0) {
      duration = new Duration();
      duration.setMilliseconds((long)(mxfTrack.getNumFrames() * 1000.0 / mxfTrack.getEditRate().scalar()));
    }
    if (duration != null) {
      track.setDuration(duration);
    } else if (mxfTrack.isVideo()) {
      addNotification(notifications, "WARNING", "mediaValidation.video.duration.missing", null);
    } else if (mxfTrack.isAudio()) {
      addNotification(notifications, "WARNING", "mediaValidation.audio.duration.missing", null);
    }
    // The edit rate is written as "num/den", for example "24000/1001". It is read here without a
    // null check, so every track must supply one.
    track.setEditRate(mxfTrack.getEditRate().getNum() + "/" + mxfTrack.getEditRate().getDen());
    track.setEssenceUL(mxfTrack.getEssenceUL().toString());
  }

  /**
   * Only picture essence descriptors are described; any other descriptor leaves the video track
   * with just the common fields.
   */
  private void addVideoTrackDescription(VideoTrack videoTrack, MXFDemuxerTrack mxfTrack, GenericDescriptor desc, NotificationList notifications) {
    if (desc instanceof GenericPictureEssenceDescriptor) {
      GenericPictureEssenceDescriptor videoDesc = (GenericPictureEssenceDescriptor)desc;

      // Each set of dimensions is written only when both width and height are positive, so zero or
      // absent values leave that element out.
      if (videoDesc.getDisplayWidth() > 0 && videoDesc.getDisplayHeight() > 0) {
        Dimensions displayDimensions = new Dimensions();
        videoTrack.setDisplayDimensions(displayDimensions);
        displayDimensions.setWidth(BigInteger.valueOf(videoDesc.getDisplayWidth()));
        displayDimensions.setHeight(BigInteger.valueOf(videoDesc.getDisplayHeight()));
      }
      if (videoDesc.getSampledWidth() > 0 && videoDesc.getSampledHeight() > 0) {
        Dimensions sampledDimensions = new Dimensions();
        videoTrack.setSampledDimensions(sampledDimensions);
        sampledDimensions.setWidth(BigInteger.valueOf(videoDesc.getSampledWidth()));
        sampledDimensions.setHeight(BigInteger.valueOf(videoDesc.getSampledHeight()));
      }
      if (videoDesc.getStoredWidth() > 0 && videoDesc.getStoredHeight() > 0) {
        Dimensions storedDimensions = new Dimensions();
        videoTrack.setStoredDimensions(storedDimensions);
        storedDimensions.setWidth(BigInteger.valueOf(videoDesc.getStoredWidth()));
        storedDimensions.setHeight(BigInteger.valueOf(videoDesc.getStoredHeight()));
      }
      videoTrack.setFrameRate(videoDesc.getSampleRate().scalar());
      // Field dominance 0 means progressive and 1 means interlaced; any other value leaves the
      // field unset.
      switch (videoDesc.getFieldDominance()) {
        case 0 : videoTrack.setFieldDominance(FieldDominance.PROGRESSIVE); break;
        case 1 : videoTrack.setFieldDominance(FieldDominance.INTERLACED); break;
      }
      addCodec(videoTrack, mxfTrack, videoDesc, notifications);

      if (mxfTrack.getCodec() == MXFCodec.PRORES || mxfTrack.getCodec() == MXFCodec.PRORES_AVID) {
        // By default four frames from the head are decoded for statistics.
        long headFrames = 4;
        // An absent system property makes parseLong throw NumberFormatException, as does a
        // non-numeric one, so the default of four frames is kept.
        try { headFrames = Long.parseLong(System.getProperty("com.apple.jingle.leghorn.fileformat.applications.videoStats.numFramesToDecode.atHead")); } catch (NumberFormatException ignored) { }
        // Starts collecting decode statistics at the track's first frame and copies them onto the
        // video track; this is done only for the two ProRes codec kinds.
        VideoStats videoStats = new VideoStats(mxfTrack, 0, headFrames);
        videoStats.addToMxfTrack(videoTrack);
      }
    }
  }

  /**
   * The codec element is attached only when a value is found. Otherwise an ERROR notification is
   * added and the track has no codec.
   */
  private void addCodec(VideoTrack videoTrack, MXFDemuxerTrack mxfTrack, GenericPictureEssenceDescriptor videoDesc, NotificationList notifications) {
    Codec codec = new Codec();
    // A codec the demuxer recognises wins and is written as its enum name.
    if (mxfTrack.getCodec() != null && mxfTrack.getCodec() != MXFCodec.UNKNOWN) {
      videoTrack.setCodec(codec);
      codec.setValue(mxfTrack.getCodec().name());
    } else {
      // Without a known demuxer codec, the picture essence coding UL is compared with a fixed set
      // of labels. Two different labels both map to "J2K".
      UL codecUL = videoDesc.getPictureEssenceCoding();
      if (codecUL != null) {
        if (codecUL.equals(UL.newUL("06.0E.2B.34.04.01.01.0D.04.01.02.02.03.01"))) {
          videoTrack.setCodec(codec);
          codec.setValue("J2K");
        } else if (codecUL.equals(UL.newUL("06.0E.2B.34.04.01.01.0A.04.01.02.02.03.01.01.7F"))) {
          videoTrack.setCodec(codec);
          codec.setValue("J2K");
        } else if (codecUL.equals(UL.newUL("06.0E.2B.34.04.01.01.01.04.01.02.02.01.02.01"))) {
          videoTrack.setCodec(codec);
          codec.setValue("D10");
        } else if (codecUL.equals(UL.newUL("06.0E.2B.34.04.01.01.01.04.01.02.02.02.02"))) {
          videoTrack.setCodec(codec);
          codec.setValue("DV");
        } else if (codecUL.equals(UL.newUL("06.0E.2B.34.04.01.01.01.0E"))) {
          videoTrack.setCodec(codec);
          codec.setValue("Private");
        } else {
          // An unrecognised label is reported with its text so it can be identified from the
          // notification.
          Map<String, String> parameters = new HashMap<>();
          parameters.put("codecUL", codecUL.toString());
          addNotification(notifications, "ERROR", "mediaValidation.video.codec.unknown", parameters);
        }
      } else {
        addNotification(notifications, "ERROR", "mediaValidation.video.codec.missing", null);
      }
    }
  }

  /**
   * Only sound essence descriptors are described; bit depth, channel count and sample rate are
   * copied directly from the descriptor.
   */
  private void addAudioTrackDescription(SoundTrack soundTrack, MXFDemuxerTrack mxfTrack, GenericDescriptor desc, List<MXFMetadata> metadata, NotificationList notifications) {
    if (desc instanceof GenericSoundEssenceDescriptor) {
      GenericSoundEssenceDescriptor soundDesc = (GenericSoundEssenceDescriptor)desc;
      soundTrack.setBitDepth(BigInteger.valueOf(soundDesc.getQuantizationBits()));
      soundTrack.setChannelCount(BigInteger.valueOf(soundDesc.getChannelCount()));
      com.apple.jingle.leghorn.jaxb.mxf.SampleRate sampleRate = new com.apple.jingle.leghorn.jaxb.mxf.SampleRate();
      soundTrack.setSampleRate(sampleRate);
      // Stored in kilohertz, so 48000 Hz becomes 48.0.
      sampleRate.setValue(soundDesc.getAudioSamplingRate().scalar() / 1000f);
      sampleRate.setUnits("kilohertz");
      addCodec(soundTrack, mxfTrack, soundDesc, notifications);
      if (desc instanceof WaveAudioDescriptor) {
        WaveAudioDescriptor wavDesc = (WaveAudioDescriptor)desc;
        DataRate dataRate = new DataRate();
        soundTrack.setDataRate(dataRate);
        // Average bytes per second are converted to kilobits per second. For example, 288000 × 8 /
        // 1000 gives 2304 Kb/s.
        dataRate.setValue((float)((wavDesc.getAvgBps() * 8.0) / 1000.0));
        dataRate.setUnits("Kb/s");
      }
      // Uses the track's descriptor as the anchor for finding its channel labels in the metadata
      // list.
      addAudioChannelLayout(metadata, desc, soundTrack);
    }
  }

  /**
   * Same rule as the video overload: the demuxer's codec wins. Otherwise the sound essence
   * compression UL is compared with fixed labels, and only then the essence container UL.
   */
  private void addCodec(SoundTrack soundTrack, MXFDemuxerTrack mxfTrack, GenericSoundEssenceDescriptor soundDesc, NotificationList notifications) {
    Codec codec = new Codec();
    if (mxfTrack.getCodec() != null && mxfTrack.getCodec() != MXFCodec.UNKNOWN) {
      soundTrack.setCodec(codec);
      codec.setValue(mxfTrack.getCodec().name());
    } else {
      UL codecUL = soundDesc.getSoundEssenceCompression();
      if (codecUL != null && codecUL.equals(UL.newUL("00.00.00.00.00.00.00.00.00.00.00.00.00.00.00"))) {
        soundTrack.setCodec(codec);
        codec.setValue("PCM");
      } else if (codecUL != null && codecUL.equals(UL.newUL("06.0E.2B.34.04.01.01.01.04.02.02.01.7F.00.00.00"))) {
        soundTrack.setCodec(codec);
        codec.setValue("PCM");
      } else if (codecUL != null && codecUL.equals(UL.newUL("06.0E.2B.34.04.01.01.01.0D.01.03.01.02.06.01.00"))) {
        soundTrack.setCodec(codec);
        codec.setValue("PCM");
      } else if (soundDesc.getEssenceContainer() != null && soundDesc.getEssenceContainer().equals(UL.newUL("06.0E.2B.34.04.01.01.01.0D.01.03.01.02.06.03.00"))) {
        soundTrack.setCodec(codec);
        codec.setValue("AES3");
      } else {
        // An unknown compression UL is reported ahead of the essence container UL; a notification
        // carries only one of the two.
        if (codecUL != null) {
          Map<String, String> parameters = new HashMap<>();
          parameters.put("codecUL", codecUL.toString());
          addNotification(notifications, "ERROR", "mediaValidation.audio.codec.unknown", parameters);
        } else if (soundDesc.getEssenceContainer() != null) {
          Map<String, String> parameters = new HashMap<>();
          parameters.put("essenceUL", soundDesc.getEssenceContainer().toString());
          addNotification(notifications, "ERROR", "mediaValidation.audio.codec.unknown", parameters);
        } else {
          addNotification(notifications, "ERROR", "mediaValidation.audio.codec.missing", null);
        }
      }
    }
  }

  /**
   * The MCA label sub-descriptors for a sound track are taken from the entries that follow its
   * descriptor in the metadata list. They are read from the entry after the descriptor until the
   * first entry that is not an MCA label.
   */
  private void addAudioChannelLayout(List<MXFMetadata> metadata, GenericDescriptor desc, SoundTrack soundTrack) {
    int idx = metadata.indexOf(desc);
    idx += 1;
    // When the descriptor is the last metadata entry, the method returns here, before the wave
    // channel-assignment fallback is reached.
    if (idx >= metadata.size()) {
      return;
    }
    MXFMetadata data = metadata.get(idx);

    if (data instanceof MCALabelSubDescriptor) {
      // The loop ends at the first entry that is not an MCA label, so every label is recorded.
      while (idx < metadata.size() && metadata.get(idx) instanceof MCALabelSubDescriptor) {
        data = metadata.get(idx++);
        if (data instanceof SoundfieldGroupLabelSubDescriptor) {
          // The channel layout is created lazily, so a run of labels that matches neither subclass
          // leaves the track without one.
          ChannelLayout channelLayout = soundTrack.getChannelLayout();
          if (channelLayout == null) {
            channelLayout = new ChannelLayout();
            soundTrack.setChannelLayout(channelLayout);
          }
          SoundfieldGroupLabelSubDescriptor soundfieldGroupLabelSubDescriptor = (SoundfieldGroupLabelSubDescriptor)data;
          // A later soundfield group label overwrites the name and language set by an earlier one.
          channelLayout.setName(soundfieldGroupLabelSubDescriptor.getName());
          channelLayout.setLanguage(soundfieldGroupLabelSubDescriptor.getSpokenLanguage());
        } else if (data instanceof AudioChannelLabelSubDescriptor) {
          ChannelLayout channelLayout = soundTrack.getChannelLayout();
          if (channelLayout == null) {
            channelLayout = new ChannelLayout();
            soundTrack.setChannelLayout(channelLayout);
          }
          AudioChannelLabelSubDescriptor channelLabelSubDescriptor = (AudioChannelLabelSubDescriptor)data;
          Channel channel = new Channel();
          // Each audio channel label appends one channel, in metadata order.
          channelLayout.getChannel().add(channel);
          channel.setName(channelLabelSubDescriptor.getName());
          channel.setValue(channelLabelSubDescriptor.getSymbol());
          channel.setLanguage(channelLabelSubDescriptor.getSpokenLanguage());
        }
      }
    } else if (desc instanceof WaveAudioDescriptor) {
      // Used only when no MCA labels follow the descriptor; the layout name is the text form of
      // the channel assignment label.
      if (((WaveAudioDescriptor)desc).getChannelAssignment() != null) {
        ChannelLayout channelLayout = new ChannelLayout();
        soundTrack.setChannelLayout(channelLayout);
        WaveAudioDescriptor waveAudioDescriptor = (WaveAudioDescriptor)desc;
        channelLayout.setName(waveAudioDescriptor.getChannelAssignment().toString());
      }
    }
  }

  /**
   * Written into the description's describer information through the context that describe builds.
   */
  @Override public String getToolName() {
    return "FoghornLeghorn MXF Describer";
  }

  @Override public String getToolVersion() {
    // The version comes from the shared Configuration, not from this class.
    return Configuration.getVersion();
  }

  public static void main(final String[] args) throws Exception {
    // Runs the shared command-line runner with a new describer and the MXF type identifier,
    // passing the arguments through unchanged.
    ContainerContainerDescriberRunner.main(new MxfDescriberVerifier(), UniformTypeIdentifier.ORG_SMPTE_MXF, args);
  }
}
