/*
 * Describes MXF media files for a validation pipeline. verifyContainerType only probes the input
 * with jcodec's fast demuxer, while describe parses the whole file with the full MXFDemuxer and
 * builds a JAXB MxfDescription holding describer information, operational pattern, start timecode,
 * duration, one element per track and a list of notifications. The finished description is
 * marshalled to a DOM Node and wrapped in a SimpleContainerDescription. Per-track work runs from
 * addTrackDescription into the video or audio helpers, then into codec lookup and channel layout.
 * Problems found along the way are mostly recorded as notifications in the output instead of being
 * thrown.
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
import com.apple.jingle.leghorn.jaxb.mxf.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.mxf.Dimensions;
import com.apple.jingle.leghorn.jaxb.mxf.Duration;
import com.apple.jingle.leghorn.jaxb.mxf.FieldDominance;
import com.apple.jingle.leghorn.jaxb.mxf.MxfDescription;
import com.apple.jingle.leghorn.jaxb.mxf.Notification;
import com.apple.jingle.leghorn.jaxb.mxf.NotificationList;
import com.apple.jingle.leghorn.jaxb.mxf.SoundTrack;
import com.apple.jingle.leghorn.jaxb.mxf.TimecodeInfo;
import com.apple.jingle.leghorn.jaxb.mxf.Track;
import com.apple.jingle.leghorn.jaxb.mxf.VideoTrack;
import com.apple.jingle.leghorn.mxf.MXFValidationContext;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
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
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Rational;
import org.jcodec.containers.mxf.MXFCodec;
import org.jcodec.containers.mxf.MXFDemuxer;
import org.jcodec.containers.mxf.model.AES3PCMDescriptor;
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
 * Supplies the MXF-specific type check, description logic and tool identity on top of the
 * seekable-data-input describer base class.
 */
public class MxfDescriberVerifier extends SeekableDataInputContainerDescriberVerifier {

    static {
        // The demuxer reads only the metadata sets it has a class for; the MCA label
        // sub-descriptors that addAudioChannelLayout looks for are added to them, and the MPEG-2
        // video descriptor is read through the primer pack.
        MCALabelSubDescriptor.register();
    }

    public MxfDescriberVerifier() {
        super();
    }

    /**
     * Determines whether the targeted data input can be opened as an MXF file by reading its metadata with a fast demuxer.
     * 
     * @param sdi
     *            The {@link SeekableDataInput} target
     * @param type
     *            the {@link ContainerType} to determine whether the data is an instance of
     * @param listener
     *            the {@link ValidationListener} to be notified of issues that may arise during validation
     * @return <code>true</code> if MXF metadata could be read from <code>sdi</code>
     * @throws IOException
     *             if an I/O error occurs
     */
    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi,
        ContainerType type, ValidationListener listener) throws IOException {
        // jcodec reads through its own SeekableByteChannel interface, so the data input is wrapped
        // in an adapter before any demuxer can read it.
        SeekableByteChannel input = new SeekableDataInputChannel(sdi);
        try {
            // The fast demuxer is used here only to see whether metadata can be read at all;
            // tracks and essence are never looked at in this check.
            MXFDemuxer fastDemux = new MXFDemuxer.Fast(input);
            if (fastDemux.getMetadata() == null) {
                // A null metadata list is sent into the same catch block as a parse failure, so
                // both cases give the same answer.
                throw new Exception("No metadata found in MXF"); //$NON-NLS-1$
            }
            return true;
        } catch (Exception ignored) {
            // Any exception from opening or parsing, including the one thrown just above, turns
            // into false, so this method only throws what the signature allows from outside the
            // try.
            return false;
        }
    }

    /**
     * Get the description of the container.
     * 
     * @param sdi
     *            the data input to describe
     * @param type
     *            the container type
     * @return the container description
     * @throws IOException
     *             if an I/O error occurs
     * @throws DescriptionException
     *             if the description fails
     */
    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi,
        ContainerType type) throws IOException, DescriptionException {
        // The context carries the file name plus this class's getToolName and getToolVersion
        // values, which end up in the describer element of the output.
        MXFValidationContext ctx = new MXFValidationContext(sdi.getFileName(),
            getToolName(), getToolVersion());
        return describe(ctx, sdi, type);
    }

    /**
     * Builds the full description. Parse failures never escape as exceptions: they become a FATAL
     * notification in an otherwise partial description. The data input is closed on every path, so
     * callers must not reuse it afterwards.
     */
    public ContainerDescription<Node> describe(LeghornValidationContext ctx,
        SeekableDataInput sdi, ContainerType type) throws IOException,
        DescriptionException {
        // -----------
        // Base media description
        // -----------
        MxfDescription mxfDescription = new MxfDescription();

        // describer information
        DescriberInformation describerInformation = new DescriberInformation();
        // The describer element is attached before its fields are filled in; the same object is
        // referenced, so the order does not change the output.
        mxfDescription.setDescriber(describerInformation);
        describerInformation.setVersion(ctx.getDescriptionToolVersion());
        describerInformation.setName(ctx.getDescriptionToolName());

        // The type string is fixed and does not depend on what the demuxer finds.
        mxfDescription.setType("mxf"); //$NON-NLS-1$

        NotificationList notifications = new NotificationList();
        // The notification list is attached before any parsing, so notifications added later by
        // the track helpers, or by the error paths, appear in the marshalled output.
        mxfDescription.setNotifications(notifications);

        // Create MXFDemuxer from data input.
        SeekableByteChannel input = new SeekableDataInputChannel(sdi);
        MXFDemuxer demux;
        try {
            // The buffer only collects whatever the demuxer prints to the console during
            // construction; it is never read afterwards.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // Swallow the demuxer's console output while parsing
            System.setOut(new PrintStream(baos));

            // The full demuxer parses all header metadata in its constructor, so a malformed file
            // fails here and not in the later getters.
            demux = new MXFDemuxer(input);
        } catch (Exception e) {
            // Standard output is pointed back at the process's real output descriptor before
            // anything else is done, so later console output is not lost in the buffer.
            System.setOut(new PrintStream(new FileOutputStream(
                FileDescriptor.out)));
            // The offset parameter records how far the channel had read when parsing failed, which
            // shows roughly where in the file the problem lies.
            addExceptionNotification(notifications, input, e);
            // The early return below skips the finally block further down, so the input has to be
            // closed here.
            sdi.close();

            // Even on failure a description is returned, holding only describer information, the
            // type and the FATAL notification.
            Node mxfDescriptionXml = JaxbMarshallingUtility.toNode(
                mxfDescription, new MXFNamespacePrefixMapper());
            SimpleContainerDescription containerDescription = new SimpleContainerDescription();
            containerDescription.setDescriptionDocument(mxfDescriptionXml);

            return containerDescription;
        }
        // Output is restored on the success path as well, mirroring the catch block.
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out)));

        // Declared outside the try so the container-level duration, when one is found, can be
        // handed to each track as a fallback.
        Duration duration = null;
        try {
            MXFDemuxer.OP op = demux.getOp();
            // name returns the constant's field name, and only the first "OP" is removed; for
            // example a field named OP1a would give "1a".
            mxfDescription.setOp(name(op).replaceFirst("OP", ""));

            MXFDemuxer.MXFDemuxerTrack mxfVideoTrack = demux.getVideoTrack();
            if (mxfVideoTrack != null) {
                // Timecode and container duration are only derived when a video track exists;
                // audio-only files get neither element.
                TimecodeComponent mxfTc = demux.getTimecode();

                Rational mxfFps = mxfVideoTrack.getEditRate();
                // Timecode
                if (mxfTc != null && mxfFps != null && mxfTc.getBase() > 0) {
                    // The timecode base becomes the frame count per second, and the edit rate
                    // numerator is divided by it using integer division. For example, an edit rate
                    // of 30000/1001 with base 30 gives a Rational of 1000/1001, while 25/1 with
                    // base 25 gives 1/1.
                    SampleRate mxfSampleRate = new SampleRate(mxfTc.getBase(),
                        new com.apple.jingle.leghorn.timecode.Rational(
                            mxfFps.getNum() / mxfTc.getBase(), mxfFps.getDen()));
                    // A drop-frame flag of zero selects non-drop; any other value selects NTSC
                    // drop-frame.
                    SMPTETimeCode.Mode tcMode = (mxfTc.getDropFrame() == 0) ? SMPTETimeCode.Mode.nonDrop
                        : SMPTETimeCode.Mode.dropNTSC;
                    // The timecode start is a frame count at the sample rate built above;
                    // SMPTETimeCode turns it into the formatted string and frame-rate label.
                    MediaTime mt = new MediaTime(mxfTc.getStart(),
                        mxfSampleRate);
                    SMPTETimeCode smpteTc = new SMPTETimeCode(mt, tcMode);
                    TimecodeInfo timecode = new TimecodeInfo();
                    mxfDescription.setTimecode(timecode);
                    timecode.setFormat(smpteTc.getFrameRateFormatString());
                    TimecodeInfo.Time time = new TimecodeInfo.Time();
                    // Exactly one time entry is written, at position "0", holding the start
                    // timecode of the file.
                    timecode.getTime().add(time);
                    time.setAt("0");
                    time.setValue(smpteTc.toSMPTEString());
                }

                // Duration
                if (mxfVideoTrack.getDuration() > 0) {
                    duration = new Duration();
                    long durationInMs = (long) (mxfVideoTrack.getDuration() * 1000.0);
                    duration.setMilliseconds(durationInMs);
                    duration.setValue(Long.toString(durationInMs));
                    duration.setUnits("milliseconds"); //$NON-NLS-1$
                } else if (mxfTc != null && mxfTc.getDuration() > 0
                    && mxfFps != null) {
                    // Calculate duration out of the timecode
                    duration = new Duration();
                    // Falls back to frames divided by frames per second: a timecode duration of
                    // 250 at an edit rate of 25/1 gives 250 / 25.0 * 1000 = 10000 ms.
                    long durationInMs = (long) (((double) mxfTc.getDuration() / mxfFps
                        .scalar()) * 1000.);
                    duration.setMilliseconds(durationInMs);
                    duration.setValue(Long.toString(durationInMs));
                    duration.setUnits("milliseconds"); //$NON-NLS-1$
                }

                // When neither the track nor the timecode gives a positive duration, no duration
                // element is written and tracks have no container value to fall back on.
                if (duration != null) {
                    mxfDescription.setDuration(duration);
                }
            }

            // The index is the position in the demuxer's track order, starting at 0, and is kept
            // separate from the MXF track ID stored alongside it.
            long trackIndex = 0;
            MxfDescription.Tracks tracks = new MxfDescription.Tracks();
            mxfDescription.setTracks(tracks);
            for (MXFDemuxer.MXFDemuxerTrack mxfTrack : demux.getTracks()) {
                // The full metadata list is passed so that the audio helper can search for the
                // channel-label sets that follow each descriptor.
                addTrackDescription(trackIndex++, tracks, mxfTrack,
                    demux.getMetadata(), duration, notifications);
            }
        } catch (Exception e) {
            // A failure after the demuxer was built still keeps everything filled in so far, such
            // as the op, the timecode and the tracks already added, and adds a FATAL notification.
            addExceptionNotification(notifications, input, e);
        } finally {
            // Closes the input whether the description succeeded or not; the demuxer is not used
            // after this point.
            sdi.close();
        }

        // The prefix mapper controls the namespace prefixes used when the JAXB tree is converted
        // into a DOM Node.
        Node mxfDescriptionXml = JaxbMarshallingUtility.toNode(mxfDescription,
            new MXFNamespacePrefixMapper());
        SimpleContainerDescription containerDescription = new SimpleContainerDescription();
        containerDescription.setDescriptionDocument(mxfDescriptionXml);

        return containerDescription;
    }

    @Override
    public ContainerDescription<Node> describe(Verifier.Describable describable,
        ContainerType type) throws IOException, DescriptionException {
        // A describable is described through the describe overload that takes its URI, not through
        // a data input of its own.
        return describe(describable.getUri(), type);
    }

    /**
     * Records a FATAL "file corrupt" notification whose parameters are the exception's toString
     * text and the current channel position; reading the position can throw IOException, hence the
     * throws clause.
     */
    private void addExceptionNotification(NotificationList notifications,
        SeekableByteChannel input, Exception e) throws IOException {
        Notification notification = new Notification();
        notifications.getNotification().add(notification);
        notification.setCode("mediaValidation.file.corrupt"); //$NON-NLS-1$
        notification.setLevel("FATAL"); //$NON-NLS-1$
        com.apple.jingle.leghorn.jaxb.mxf.Dictionary parameters = new com.apple.jingle.leghorn.jaxb.mxf.Dictionary();
        notification.setParameters(parameters);
        com.apple.jingle.leghorn.jaxb.mxf.DictionaryEntry entry = new com.apple.jingle.leghorn.jaxb.mxf.DictionaryEntry();
        parameters.getEntry().add(entry);
        entry.setKey("errorMessage"); //$NON-NLS-1$
        entry.setValue(e.toString());
        entry = new com.apple.jingle.leghorn.jaxb.mxf.DictionaryEntry();
        parameters.getEntry().add(entry);
        entry.setKey("offset"); //$NON-NLS-1$
        entry.setValue(Long.toString(input.position()));
    }

    /**
     * Level and code are set only when they are non-empty, and a parameter is added only when both
     * its key and its value are non-empty. Every caller in this class passes a map with a single
     * entry.
     */
    private void addNotification(NotificationList notifications, String level,
        String code, Map<String, String> parameters) {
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

                if (key != null && key.length() > 0 && value != null
                    && value.length() > 0) {
                    com.apple.jingle.leghorn.jaxb.mxf.Dictionary params = new com.apple.jingle.leghorn.jaxb.mxf.Dictionary();
                    notification.setParameters(params);
                    com.apple.jingle.leghorn.jaxb.mxf.DictionaryEntry dictionaryEntry = new com.apple.jingle.leghorn.jaxb.mxf.DictionaryEntry();
                    params.getEntry().add(dictionaryEntry);
                    dictionaryEntry.setKey(key);
                    dictionaryEntry.setValue(value);
                }
            }
        }
    }

    /**
     * Every demuxer track produces exactly one element, added to the list before it is filled in
     * so the output order matches the demuxer's. Video is checked first, then audio, and any other
     * track gets a plain Track with only the common fields below.
     */
    private void addTrackDescription(long trackIndex,
        @Nonnull MxfDescription.Tracks tracks, @Nonnull MXFDemuxer.MXFDemuxerTrack mxfTrack,
        List<MXFMetadata> metadata, Duration containerDuration,
        NotificationList notifications) {
        Track track;
        if (mxfTrack.isVideo()) {
            VideoTrack videoTrack = new VideoTrack();
            tracks.getVideoOrSoundOrTrack().add(videoTrack);
            track = videoTrack;
            addVideoTrackDescription(videoTrack, mxfTrack,
                mxfTrack.getDescriptor(), notifications);
        } else if (mxfTrack.isAudio()) {
            SoundTrack soundTrack = new SoundTrack();
            tracks.getVideoOrSoundOrTrack().add(soundTrack);
            track = soundTrack;
            addAudioTrackDescription(soundTrack, mxfTrack,
                mxfTrack.getDescriptor(), metadata, notifications);
        } else {
            track = new Track();
            tracks.getVideoOrSoundOrTrack().add(track);
        }

        // Index and track ID are written as BigInteger because the JAXB model uses XML integer
        // types.
        track.setIndex(BigInteger.valueOf(trackIndex));
        track.setTrackId(BigInteger.valueOf(mxfTrack.getTrackId()));
        track.setName(mxfTrack.getName());
        Duration duration = null;
        // Duration precedence is: the track's own duration in seconds, then frames divided by edit
        // rate, then the container duration. For example, 48 frames at an edit rate of 24/1 gives
        // 48 * 1000 / 24.0 = 2000 ms.
        if (mxfTrack.getDuration() > 0) {
            duration = new Duration();
            long durationInMs = (long) (mxfTrack.getDuration() * 1000.0);
            duration.setMilliseconds(durationInMs);
            duration.setValue(Long.toString(durationInMs));
            duration.setUnits("milliseconds"); //$NON-NLS-1$
        } else if (mxfTrack.getNumFrames() > 0) {
            // Calculate duration in millis
            duration = new Duration();
            long durationInMs = (long) ((mxfTrack.getNumFrames() * 1000.) / mxfTrack
                .getEditRate().scalar());
            duration.setMilliseconds(durationInMs);
            duration.setValue(Long.toString(durationInMs));
            duration.setUnits("milliseconds"); //$NON-NLS-1$
        } else if (containerDuration != null) {
            // Take duration from container
            duration = containerDuration;
        }
        // A missing duration causes a WARNING only for video and audio tracks; other tracks are
        // left without a duration and without a notification.
        if (duration != null) {
            track.setDuration(duration);
        } else if (mxfTrack.isVideo()) {
            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("trackID", Long.toString(mxfTrack.getTrackId())); //$NON-NLS-1$
            addNotification(notifications,
                "WARNING", "mediaValidation.video.duration.missing", parameters); //$NON-NLS-1$ //$NON-NLS-2$          	          
        } else if (mxfTrack.isAudio()) {
            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("trackID", Long.toString(mxfTrack.getTrackId())); //$NON-NLS-1$
            addNotification(notifications,
                "WARNING", "mediaValidation.audio.duration.missing", parameters); //$NON-NLS-1$ //$NON-NLS-2$  
        }
        // The edit rate is written as a raw fraction without reduction, for example "24000/1001".
        track.setEditRate(mxfTrack.getEditRate().getNum() + "/" //$NON-NLS-1$
            + mxfTrack.getEditRate().getDen());
        // The essence UL is written in its string form so the output identifies the essence kind
        // even when no codec could be named.
        track.setEssenceUL(mxfTrack.getEssenceUL().toString());
    }

    /**
     * Only picture essence descriptors are handled; for any other descriptor type the video track
     * keeps just the common fields set by the caller.
     */
    private void addVideoTrackDescription(VideoTrack videoTrack,
        MXFDemuxer.MXFDemuxerTrack mxfTrack, GenericDescriptor desc,
        NotificationList notifications) {
        if (desc instanceof GenericPictureEssenceDescriptor) {
            GenericPictureEssenceDescriptor videoDesc = (GenericPictureEssenceDescriptor) desc;

            // store frame dimensions
            // Note: field-based layouts report the field height, so it is
            // doubled to get the frame height
            if (videoDesc.getStoredWidth() > 0
                && videoDesc.getStoredHeight() > 0) {
                // Each dimension set is written only when both width and height are positive. For
                // example, stored 1920x540 with a SeparateFields layout is written as 1920x1080.
                Dimensions storedDimensions = new Dimensions();
                videoTrack.setStoredDimensions(storedDimensions);
                storedDimensions.setWidth(BigInteger.valueOf((videoDesc
                    .getStoredWidth())));
                if (videoDesc.getFrameLayout() == GenericPictureEssenceDescriptor.LayoutType.OneField
                    || videoDesc.getFrameLayout() == GenericPictureEssenceDescriptor.LayoutType.SeparateFields) {
                    storedDimensions
                        .setHeight(BigInteger.valueOf(videoDesc.getStoredHeight() * 2));
                } else {
                    storedDimensions.setHeight(BigInteger.valueOf(videoDesc
                        .getStoredHeight()));
                }
            }
            // Sampled dimensions follow the same positivity and field-doubling rules as the stored
            // ones.
            if (videoDesc.getSampledWidth() > 0
                && videoDesc.getSampledHeight() > 0) {
                Dimensions sampledDimensions = new Dimensions();
                videoTrack.setSampledDimensions(sampledDimensions);
                sampledDimensions.setWidth(BigInteger.valueOf((videoDesc
                    .getSampledWidth())));
                if (videoDesc.getFrameLayout() == GenericPictureEssenceDescriptor.LayoutType.OneField
                    || videoDesc.getFrameLayout() == GenericPictureEssenceDescriptor.LayoutType.SeparateFields) {
                    sampledDimensions
                        .setHeight(BigInteger.valueOf(videoDesc.getSampledHeight() * 2));
                } else {
                    sampledDimensions.setHeight(BigInteger.valueOf(videoDesc
                        .getSampledHeight()));
                }
            }
            // Display dimensions follow the same rules again, so any of the three sets may be
            // present or absent independently of the others.
            if (videoDesc.getDisplayWidth() > 0
                && videoDesc.getDisplayHeight() > 0) {
                Dimensions displayDimensions = new Dimensions();
                videoTrack.setDisplayDimensions(displayDimensions);
                displayDimensions.setWidth(BigInteger.valueOf((videoDesc
                    .getDisplayWidth())));
                if (videoDesc.getFrameLayout() == GenericPictureEssenceDescriptor.LayoutType.OneField
                    || videoDesc.getFrameLayout() == GenericPictureEssenceDescriptor.LayoutType.SeparateFields) {
                    displayDimensions
                        .setHeight(BigInteger.valueOf(videoDesc.getDisplayHeight() * 2));
                } else {
                    displayDimensions.setHeight(BigInteger.valueOf(videoDesc
                        .getDisplayHeight()));
                }
            }

            // The frame rate is the descriptor's sample rate as a decimal, for example 30000/1001
            // gives about 29.97.
            videoTrack.setFrameRate(videoDesc.getSampleRate().scalar());

            // FullFrame and SegmentedFrame layouts count as progressive. For the other layouts, a
            // descriptor dominance value of 1 means top field first, 2 means bottom field first,
            // and anything else is recorded as unknown.
            if (videoDesc.getFrameLayout() == GenericPictureEssenceDescriptor.LayoutType.FullFrame
                || videoDesc.getFrameLayout() == GenericPictureEssenceDescriptor.LayoutType.SegmentedFrame) {
                videoTrack
                    .setFieldDominance(FieldDominance.PROGRESSIVE);
            } else {
                switch (videoDesc.getFieldDominance()) {
                case 1:
                    videoTrack.setFieldDominance(FieldDominance.TOP_FIELD_FIRST);
                    break;
                case 2:
                    videoTrack
                        .setFieldDominance(FieldDominance.BOTTOM_FIELD_FIRST);
                    break;
                default:
                    videoTrack.setFieldDominance(FieldDominance.UNKNOWN);
                    break;
                }
            }

            // Codec detection may add ERROR notifications but never stops the rest of the track
            // description.
            addCodec(videoTrack, mxfTrack, videoDesc, notifications);

            // Head-frame statistics are collected only for the two ProRes codec values the demuxer
            // can report.
            if (mxfTrack.getCodec() == MXFCodec.PRORES
                || mxfTrack.getCodec() == MXFCodec.PRORES_AVID) {
                // The default of 4 head frames stays in place when the system property is absent,
                // since Long.parseLong(null) throws NumberFormatException, or when the property
                // holds no number.
                long headFrames = 4;
                try {
                    headFrames = Long
                        .parseLong(System
                            .getProperty("com.apple.jingle.leghorn.fileformat.applications.videoStats.numFramesToDecode.atHead"));
                } catch (NumberFormatException e) {
                    // NO-OP
                }
                // VideoStats reads from the demuxer track, and its results are then copied into
                // the JAXB video track element.
                VideoStats videoStats = new VideoStats(mxfTrack, 0, headFrames);
                videoStats.addToMxfTrack(videoTrack);
            }
        }
    }

    /**
     * A codec element is attached only when a name is found. The demuxer's own codec detection
     * wins; otherwise the descriptor's picture coding UL is compared against a fixed list. An
     * unmatched UL or a missing UL gives an ERROR notification instead of a codec.
     */
    private void addCodec(VideoTrack videoTrack,
        MXFDemuxer.MXFDemuxerTrack mxfTrack,
        GenericPictureEssenceDescriptor videoDesc,
        NotificationList notifications) {
        Codec codec = new Codec();
        if (mxfTrack.getCodec() != null
            && mxfTrack.getCodec() != MXFCodec.UNKNOWN) {
            videoTrack.setCodec(codec);
            // The demuxer's codec is written as the name of its constant field, for example
            // "PRORES".
            codec.setValue(name(mxfTrack.getCodec()));
        } else {
            UL codecUL = videoDesc.getPictureEssenceCoding();
            if (codecUL != null) {
                // The UL comparisons run in order and the first exact match sets the codec name,
                // so the order only matters if two entries could match the same UL.
                if (codecUL.equals(UL
                    .newUL("06.0E.2B.34.04.01.01.0D.04.01.02.02.03.01"))) { //$NON-NLS-1$
                    videoTrack.setCodec(codec);
                    codec.setValue("J2K"); //$NON-NLS-1$
                } else if (codecUL.equals(UL
                    .newUL("06.0E.2B.34.04.01.01.0A.04.01.02.02.03.01.01.7F"))) { //$NON-NLS-1$
                    videoTrack.setCodec(codec);
                    codec.setValue("J2K"); //$NON-NLS-1$
                } else if (codecUL.equals(UL
                    .newUL("06.0E.2B.34.04.01.01.01.04.01.02.02.01.02.01"))) { //$NON-NLS-1$
                    videoTrack.setCodec(codec);
                    codec.setValue("D10"); //$NON-NLS-1$
                } else if (codecUL.equals(UL
                    .newUL("06.0E.2B.34.04.01.01.01.04.01.02.02.02.02"))) { //$NON-NLS-1$
                    videoTrack.setCodec(codec);
                    codec.setValue("DV"); //$NON-NLS-1$
                }
                else if (codecUL.equals(UL
                    .newUL("06.0E.2B.34.04.01.01.01.0E"))) { //$NON-NLS-1$
                    // This UL is labelled "Private", not given a codec name.
                    videoTrack.setCodec(codec);
                    codec.setValue("Private"); //$NON-NLS-1$
                    codec.setValue("Private"); //$NON-NLS-1$
                } else if (codecUL.equals(UL
                    .newUL("06.0E.2B.34.04.01.01.0A.04.01.02.02.71")) ||
                    codecUL.equals(UL
                        .newUL("06.0E.2B.34.04.01.01.01.04.01.02.02.03.02.00.00")) ||
                    codecUL.equals(UL
                        .newUL("06.0E.2B.34.04.01.01.01.0E.04.02.01.02.04.01.00"))) { //$NON-NLS-1$
                    // Three different ULs all map to the same "DNxHD" label.
                    videoTrack.setCodec(codec);
                    codec.setValue("DNxHD"); //$NON-NLS-1$
                } else {
                    // An unrecognised coding UL is reported with its string form, so new ULs can
                    // be added to the list above.
                    Map<String, String> parameters = new HashMap<String, String>();
                    parameters.put("codecUL", codecUL.toString()); //$NON-NLS-1$
                    addNotification(notifications,
                        "ERROR", "mediaValidation.video.codec.unknown", parameters); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } else {
                // With no coding UL at all, the track ID is reported instead, since there is no UL
                // to show.
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("trackID", Long.toString(mxfTrack.getTrackId())); //$NON-NLS-1$    		    
                addNotification(notifications,
                    "ERROR", "mediaValidation.video.codec.missing", parameters); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
    }

    /**
     * Only sound essence descriptors are handled; for other descriptor types the sound track keeps
     * only the common fields.
     */
    private void addAudioTrackDescription(SoundTrack soundTrack,
        MXFDemuxer.MXFDemuxerTrack mxfTrack, GenericDescriptor desc,
        List<MXFMetadata> metadata, NotificationList notifications) {
        if (desc instanceof GenericSoundEssenceDescriptor) {
            GenericSoundEssenceDescriptor soundDesc = (GenericSoundEssenceDescriptor) desc;
            // Bit depth comes from the quantization bits and channel count from the descriptor,
            // both as XML integers.
            soundTrack.setBitDepth(BigInteger.valueOf(soundDesc
                .getQuantizationBits()));
            soundTrack.setChannelCount(BigInteger.valueOf(soundDesc
                .getChannelCount()));
            com.apple.jingle.leghorn.jaxb.mxf.SampleRate sampleRate = new com.apple.jingle.leghorn.jaxb.mxf.SampleRate();
            soundTrack.setSampleRate(sampleRate);
            // The sampling rate is converted from hertz to kilohertz, for example 48000/1 becomes
            // 48.0.
            sampleRate.setValue(soundDesc.getAudioSamplingRate().scalar() / 1000.0F); // In
            // kHz
            sampleRate.setUnits("kilohertz"); //$NON-NLS-1$

            // Codec
            addCodec(soundTrack, mxfTrack, soundDesc, notifications);
            // Only WAVE descriptors carry an average bytes-per-second value, which is turned into
            // kilobits: 192000 * 8 / 1000 = 1536 Kb/s.
            if (desc instanceof WaveAudioDescriptor) {
                WaveAudioDescriptor wavDesc = (WaveAudioDescriptor) desc;
                com.apple.jingle.leghorn.jaxb.mxf.DataRate dataRate = new com.apple.jingle.leghorn.jaxb.mxf.DataRate();
                soundTrack.setDataRate(dataRate);
                dataRate.setValue((float) ((wavDesc.getAvgBps() * 8.) / 1000.)); // kb/s
                dataRate.setUnits("Kb/s"); //$NON-NLS-1$
            }

            // Channel labelling
            addAudioChannelLayout(metadata, desc, soundTrack);
        }
    }

    /**
     * Same priority as the video version: the demuxer's codec first. Otherwise the sound
     * compression UL is used, falling back to the essence container UL when the compression UL is
     * null, and the result is matched against fixed ULs.
     */
    private void addCodec(SoundTrack soundTrack,
        MXFDemuxer.MXFDemuxerTrack mxfTrack,
        GenericSoundEssenceDescriptor soundDesc, NotificationList notifications) {
        Codec codec = new Codec();
        if (mxfTrack.getCodec() != null
            && mxfTrack.getCodec() != MXFCodec.UNKNOWN) {
            soundTrack.setCodec(codec);
            codec.setValue(name(mxfTrack.getCodec()));
        } else {
            UL codecUL = soundDesc.getSoundEssenceCompression();
            if (codecUL == null) {
                codecUL = soundDesc.getEssenceContainer();
            }
            // Three ULs each map to "PCM"; each comparison checks for null first because both
            // source ULs may be absent.
            if (codecUL != null
                && codecUL.equals(UL
                    .newUL("00.00.00.00.00.00.00.00.00.00.00.00.00.00.00"))) { //$NON-NLS-1$
                soundTrack.setCodec(codec);
                codec.setValue("PCM"); //$NON-NLS-1$
            } else if (codecUL != null
                && codecUL.equals(UL
                    .newUL("06.0E.2B.34.04.01.01.01.04.02.02.01.7F.00.00.00"))) { //$NON-NLS-1$
                soundTrack.setCodec(codec);
                codec.setValue("PCM"); //$NON-NLS-1$
            } else if (codecUL != null
                && codecUL.equals(UL
                    .newUL("06.0E.2B.34.04.01.01.01.0D.01.03.01.02.06.01.00"))) { //$NON-NLS-1$
                soundTrack.setCodec(codec);
                codec.setValue("PCM"); //$NON-NLS-1$
            } else if (soundDesc.getEssenceContainer() != null && soundDesc.getEssenceContainer().equals(
                UL.newUL("06.0E.2B.34.04.01.01.01.0D.01.03.01.02.06.03.00"))) { //$NON-NLS-1$
                soundTrack.setCodec(codec);
                codec.setValue("AES3"); //$NON-NLS-1$
            } else if (codecUL != null) {
                // An unmatched UL is reported with its string form under the unknown-codec code.
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("codecUL", codecUL.toString()); //$NON-NLS-1$
                addNotification(notifications,
                    "ERROR", "mediaValidation.audio.codec.unknown", parameters); //$NON-NLS-1$ //$NON-NLS-2$
            } else if (soundDesc.getEssenceContainer() != null) {
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("essenceUL", soundDesc.getEssenceContainer().toString()); //$NON-NLS-1$
                addNotification(notifications,
                    "ERROR", "mediaValidation.audio.codec.unknown", parameters); //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                // When no UL is available from either source, the track ID is reported as a
                // missing codec.
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("trackID", Long.toString(mxfTrack.getTrackId())); //$NON-NLS-1$    		    
                addNotification(notifications,
                    "ERROR", "mediaValidation.audio.codec.missing", parameters); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
    }

    /**
     * Finds the channel-label sets that directly follow this track's descriptor in the metadata
     * list. If none follow, it falls back to a WAVE or AES3 channel assignment. The existing
     * channel layout is reused, so all labels of one run go into a single layout.
     */
    private void addAudioChannelLayout(List<MXFMetadata> metadata,
        GenericDescriptor desc, SoundTrack soundTrack) {
        // Find the position of this track's descriptor in the metadata
        int idx = metadata.indexOf(desc);
        // From here on searching for any label
        idx++;
        // When the descriptor is the last metadata entry there is nothing to scan, and the method
        // returns before the channel-assignment fallback is tried.
        if (idx >= metadata.size()) {
            return;
        }

        MXFMetadata data = metadata.get(idx);
        // Only the entry right after the descriptor decides which path is taken: an MCA label
        // starts the label scan, and anything else leads to the channel-assignment branches.
        if (data instanceof MCALabelSubDescriptor) {
            // Labels following the descriptor are scanned until an entry that is not an MCA label
            while (idx < metadata.size() && metadata.get(idx) instanceof MCALabelSubDescriptor) {

                // The post-increment advances the index on every pass, so the loop ends at the
                // first non-label entry or at the end of the list.
                data = metadata.get(idx++);
                // A soundfield group label sets the layout's name and language; if a run holds
                // several groups, the last one wins.
                if (data instanceof SoundfieldGroupLabelSubDescriptor) {
                    ChannelLayout channelLayout = soundTrack.getChannelLayout();
                    if (channelLayout == null) {
                        channelLayout = new ChannelLayout();
                        soundTrack.setChannelLayout(channelLayout);
                    }
                    SoundfieldGroupLabelSubDescriptor soundfieldGroupLabelSubDescriptor = (SoundfieldGroupLabelSubDescriptor) data;
                    channelLayout.setName(soundfieldGroupLabelSubDescriptor
                        .getName());
                    channelLayout.setLanguage(soundfieldGroupLabelSubDescriptor
                        .getSpokenLanguage());
                } else if (data instanceof AudioChannelLabelSubDescriptor) {
                    // Each audio channel label adds one Channel holding its name, symbol and
                    // language, in the order the labels appear in the metadata.
                    ChannelLayout channelLayout = soundTrack.getChannelLayout();
                    if (channelLayout == null) {
                        channelLayout = new ChannelLayout();
                        soundTrack.setChannelLayout(channelLayout);
                    }
                    AudioChannelLabelSubDescriptor channelLabelSubDescriptor = (AudioChannelLabelSubDescriptor) data;
                    Channel channel = new Channel();
                    channelLayout.getChannel().add(channel);
                    channel.setName(channelLabelSubDescriptor.getName());
                    channel.setValue(channelLabelSubDescriptor.getSymbol());
                    channel.setLanguage(channelLabelSubDescriptor
                        .getSpokenLanguage());
                }
            }
        } else if (desc instanceof WaveAudioDescriptor
            && ((WaveAudioDescriptor) desc).getChannelAssignment() != null) {
            // create a channel layout from the channel assignment
            ChannelLayout channelLayout = new ChannelLayout();
            // The channel assignment UL's string form becomes the layout name; no per-channel
            // entries are created on this path.
            soundTrack.setChannelLayout(channelLayout);
            WaveAudioDescriptor waveAudioDescriptor = (WaveAudioDescriptor) desc;
            channelLayout
                .setName(waveAudioDescriptor.getChannelAssignment().toString());
        } else if (desc instanceof AES3PCMDescriptor
            && ((AES3PCMDescriptor) desc).getChannelAssignment() != null) {
            // create a channel layout from the channel assignment
            ChannelLayout channelLayout = new ChannelLayout();
            // AES3 descriptors are handled the same way as WAVE ones: a named layout with no
            // channels.
            soundTrack.setChannelLayout(channelLayout);
            AES3PCMDescriptor aes3PCMDescriptor = (AES3PCMDescriptor) desc;
            channelLayout
                .setName(aes3PCMDescriptor.getChannelAssignment().toString());
        }
    }
    
    /**
     * The name of a jcodec constant (MXFCodec, MXFDemuxer.OP): the public static field of its
     * class that holds it.
     */
    private static String name(Object constant) {
        // getFields returns only public fields, including inherited ones, and each static field is
        // compared by identity with the constant; for MXFCodec.PRORES this returns "PRORES". When
        // no field matches, the constant's toString is returned.
        for (Field field : constant.getClass().getFields()) {
            try {
                // Passing null to get works because only static fields reach this call, thanks to
                // the short-circuit check before it.
                if (Modifier.isStatic(field.getModifiers()) && field.get(null) == constant) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // not a readable constant
            }
        }
        return constant.toString();
    }

    @Override
	public String getToolName() {
		// This name ends up in the describer element through the context built in describe(sdi,
		// type).
		return "FoghornLeghorn MXF Describer"; //$NON-NLS-1$
	} 
    
	@Override
	public String getToolVersion() {
		// The version is read from Configuration on each call, not stored in this class.
		return Configuration.getVersion();
	}    

    public static void main(String args[]) throws Exception {
        // Command-line entry point: the runner gets a new describer, the public MXF type
        // identifier and the arguments unchanged.
        ContainerContainerDescriberRunner.main(new MxfDescriberVerifier(),
            UniformTypeIdentifier.PUBLIC_MXF, args);
    }
}
