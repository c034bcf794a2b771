/*
 * Builds the JAXB Container that describes a parsed program stream, marshals it to a DOM node, and
 * wraps that node in a SingleStreamContainerDescription tagged "en". generateDescription fills in
 * the describer, then takes one of two paths. If fatal validations exist it returns early with
 * only notifications; otherwise it adds size, mux rate and stream format, one Stream element per
 * map entry with audio or video details, and finally the notifications. addNotifications attaches
 * or reuses the container's NotificationList and gives the context's results for one level to a
 * Mpeg2NotificationListPopulator. Nothing is written to that list until populate() is called.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.jaxb.mpeg2.Channels;
import com.apple.jingle.leghorn.jaxb.mpeg2.CodecName;
import com.apple.jingle.leghorn.jaxb.mpeg2.Container;
import com.apple.jingle.leghorn.jaxb.mpeg2.DataRate;
import com.apple.jingle.leghorn.jaxb.mpeg2.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.mpeg2.DisplayHeight;
import com.apple.jingle.leghorn.jaxb.mpeg2.DisplayWidth;
import com.apple.jingle.leghorn.jaxb.mpeg2.Duration;
import com.apple.jingle.leghorn.jaxb.mpeg2.FrameRate;
import com.apple.jingle.leghorn.jaxb.mpeg2.Height;
import com.apple.jingle.leghorn.jaxb.mpeg2.Layer;
import com.apple.jingle.leghorn.jaxb.mpeg2.Mode;
import com.apple.jingle.leghorn.jaxb.mpeg2.Mpeg2DataSize;
import com.apple.jingle.leghorn.jaxb.mpeg2.Mpeg2FieldDominance;
import com.apple.jingle.leghorn.jaxb.mpeg2.Mpeg2StreamFormat;
import com.apple.jingle.leghorn.jaxb.mpeg2.NotificationList;
import com.apple.jingle.leghorn.jaxb.mpeg2.OriginalVideoFormat;
import com.apple.jingle.leghorn.jaxb.mpeg2.PixelFormat;
import com.apple.jingle.leghorn.jaxb.mpeg2.SampleAspectRatio;
import com.apple.jingle.leghorn.jaxb.mpeg2.SampleRate;
import com.apple.jingle.leghorn.jaxb.mpeg2.Streams;
import com.apple.jingle.leghorn.jaxb.mpeg2.TrackId;
import com.apple.jingle.leghorn.jaxb.mpeg2.Width;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.mpeg2.streams.AudioStream;
import com.apple.jingle.leghorn.mpeg2.streams.Stream;
import com.apple.jingle.leghorn.mpeg2.streams.VideoStream;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;

import java.math.BigInteger;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import org.w3c.dom.Node;

/**
 * MPEG2PSDescriptionGenerator. MPEG2 Program Stream (ProgramStream) object graph
 * validator description generator
 */
public class MPEG2PSDescriptionGenerator {

    /**
     * format name
     */
    public static final String mpeg2ProgramStream = "ProgramStream";

    /**
     * generate an mpeg2 validation description
     *
     * @param ctx validation context. context object which gathers up alerts (if necessary), to be included in the description
     * @param programStream program stream
     * @param type container type
     *
     * @return description
     */
    public static ContainerDescription<Node> generateDescription(@Nonnull LeghornValidationContext ctx,
                                                                 @Nonnull ProgramStream programStream,
                                                                 ContainerType type) {
        try {
            Container container = new Container();
            DescriberInformation describerInformation = new DescriberInformation();
            // The describer is set before the fatal check, so even the short fatal-path
            // description names the tool that produced it.
            describerInformation.setVersion(ctx.getDescriptionToolVersion());
            describerInformation.setName(ctx.getDescriptionToolName());
            container.setDescriber(describerInformation);
            // With any FATAL result, the description holds only the describer and notifications,
            // and the program stream is never read. The notifications are gathered with
            // ValidationLevel.DEBUG, the same level the normal path uses below.
            if (ctx.hasValidations(ValidationLevel.FATAL)) {
                addNotifications(ctx, container, ValidationLevel.DEBUG).populate();
                Node mpeg2DescriptionNode = JaxbMarshallingUtility.toNode(container);
                return new SingleStreamContainerDescription(
                        mpeg2DescriptionNode,
                        "MPEG2 ProgramStream",
                        BCP47TagMediator.createBCP47Tag("en"),
                        type);
            }
            Mpeg2DataSize dataSize = new Mpeg2DataSize();
            // Size of the whole program stream, labelled in bytes.
            dataSize.setValue(programStream.length());
            dataSize.setUnits("bytes");
            container.setDataSize(dataSize);
            Streams streams = new Streams();
            DataRate muxRate =  new DataRate();
            muxRate.setUnits("Mbps");
            // The mux rate is divided by 1000 twice to label it in megabits per second; for
            // example, 10,080,000 gives 10.08.
            muxRate.setValue(programStream.getProgramMuxRate() / 1000L / 1000.0f);
            container.setMuxRate(muxRate);
            Mpeg2StreamFormat streamFormat = new Mpeg2StreamFormat();
            streamFormat.setValue(mpeg2ProgramStream);
            container.setStreamType(streamFormat);

            // The map's key iteration order decides the order of stream elements in the output.
            Map<Integer, Stream> programStreamStreams = programStream.getStreams();
            Set<Integer> keySet = programStreamStreams.keySet();
            Stream currentStream;
            // With an empty map the loop never runs, so setStreams is never called and the
            // container has no streams element.
            for (Integer key : keySet) {
                currentStream = programStreamStreams.get(key);
                com.apple.jingle.leghorn.jaxb.mpeg2.Stream stream =
                        new com.apple.jingle.leghorn.jaxb.mpeg2.Stream();

                // Type, enabled and index are set for every entry; a stream that is neither
                // AudioStream nor VideoStream gets only these three.
                stream.setType(currentStream.getType());
                stream.setEnabled(true);
                stream.setIndex(currentStream.getIndex());
                if (currentStream instanceof AudioStream) {
                    ((AudioStream)currentStream).materialize();
                    TrackId trackId = new TrackId();
                    // The track id is "0x" plus the uppercase hex of the stream id; for example,
                    // id 192 gives "0xC0".
                    trackId.setValue(String.format("0x%s", Integer.toHexString(currentStream.getId()).toUpperCase()));
                    stream.setTrackId(trackId);
                    CodecName codec = new CodecName();
                    codec.setValue(currentStream.getCodecName());
                    stream.setCodecName(codec);
                    Layer layer = new Layer();
                    layer.setValue(((AudioStream) currentStream).getLayer());
                    stream.setLayer(layer);
                    Mode mode = new Mode();
                    mode.setValue(((AudioStream) currentStream).getMode());
                    stream.setMode(mode);
                    Channels channels = new Channels();
                    channels.setValue(((AudioStream) currentStream).getChannels().toString());
                    stream.setChannels(channels);
                    DataRate dataRate = new DataRate();
                    dataRate.setUnits("kbps");
                    // The audio rate is in kilobits per second, which the byte size below relies
                    // on.
                    dataRate.setValue(((AudioStream) currentStream).getBitRate());
                    stream.setDataRate(dataRate);
                    Mpeg2DataSize audioDataSize = new Mpeg2DataSize();
                    audioDataSize.setUnits("bytes");
                    // Milliseconds times kilobits per second gives bits, and dividing by 8 gives
                    // bytes; for example, 1000 ms at 192 kbps gives 192000 / 8 = 24000 bytes
                    // before the cast to long.
                    audioDataSize.setValue((long) (currentStream.getDuration() * ((AudioStream) currentStream).getBitRate() / 8));
                    stream.setDataSize(audioDataSize);
                    SampleRate sampleRate = new SampleRate();
                    sampleRate.setValue(((AudioStream) currentStream).getSamplingFrequency());
                    sampleRate.setUnits("kilohertz");
                    stream.setSampleRate(sampleRate);
                    Duration duration = new Duration();
                    duration.setUnits("milliseconds");
                    // The duration is stored twice, as text and as the millisecond number.
                    duration.setValue(String.valueOf(currentStream.getDuration()));
                    duration.setMilliseconds(currentStream.getDuration());
                    stream.setDuration(duration);
                } else if (currentStream instanceof VideoStream) {
                    ((VideoStream)currentStream).materialize();
                    TrackId trackId = new TrackId();
                    trackId.setValue(String.format("0x%s", Integer.toHexString(currentStream.getId()).toUpperCase()));
                    stream.setTrackId(trackId);
                    CodecName codec = new CodecName();
                    codec.setValue(currentStream.getCodecName());
                    stream.setCodecName(codec);
                    PixelFormat pixelFormat = new PixelFormat();
                    pixelFormat.setValue(((VideoStream) currentStream).getPixelFormat());
                    stream.setPixelFormat(pixelFormat);
                    Height height = new Height();
                    height.setValue(BigInteger.valueOf(((VideoStream) currentStream).getHeight()));
                    stream.setHeight(height);
                    Width width = new Width();
                    width.setValue(BigInteger.valueOf(((VideoStream) currentStream).getWidth()));
                    stream.setWidth(width);
                    DisplayHeight displayHeight = new DisplayHeight();
                    displayHeight.setValue(BigInteger.valueOf(((VideoStream) currentStream).getDisplayHeight()));
                    stream.setDisplayHeight(displayHeight);
                    DisplayWidth displayWidth = new DisplayWidth();
                    displayWidth.setValue(BigInteger.valueOf(((VideoStream) currentStream).getDisplayWidth()));
                    stream.setDisplayWidth(displayWidth);

                    FrameRate frameRate = new FrameRate();
                    double frameRateValue = ((VideoStream) currentStream).getFrameRate().getFrameRateNumerator()
                            / ((VideoStream) currentStream).getFrameRate().getFrameRateDenominator();
                    // Multiplying by 100, rounding and dividing by 100 keeps two decimals; for
                    // example, a quotient of 29.97002997 becomes 2997 and then 29.97.
                    frameRate.setValue(Math.round(frameRateValue * 100.0) / 100.0);
                    stream.setFrameRate(frameRate);
                    Mpeg2FieldDominance fieldDominance = new Mpeg2FieldDominance();
                    fieldDominance.setValue(((VideoStream) currentStream).getFieldDominance());
                    stream.setFieldDominance(fieldDominance);
                    // Written as "numerator-denominator", e.g. 16 and 9 give "16-9"; %d needs both
                    // parts to be integral. Left out when the aspect ratio code is 0 or reserved.
                    if (null != ((VideoStream) currentStream).getSampleAspectRatio()) {
                        SampleAspectRatio sampleAspectRatio = new SampleAspectRatio();
                        sampleAspectRatio.setValue(String.format("%d-%d",
                                ((VideoStream) currentStream).getSampleAspectRatio().getAspectRatioNumerator(),
                                ((VideoStream) currentStream).getSampleAspectRatio().getAspectRatioDenominator()));
                        stream.setSampleAspectRatio(sampleAspectRatio);
                    }
                    // falls back to "unspecified" when the stream has no video format
                    String originalVideoFormatValue = ((VideoStream) currentStream).getVideoFormat();
                    if (null != originalVideoFormatValue) {
                        OriginalVideoFormat originalVideoFormat = new OriginalVideoFormat();
                        originalVideoFormat.setValue(originalVideoFormatValue);
                        stream.setOriginalVideoFormat(originalVideoFormat);
                    } else {
                        OriginalVideoFormat originalVideoFormat = new OriginalVideoFormat();
                        originalVideoFormat.setValue("unspecified");
                        stream.setOriginalVideoFormat(originalVideoFormat);
                    }
                    DataRate dataRate = new DataRate();
                    dataRate.setUnits("Mbps");
                    // The video rate is in megabits per second, which the byte size below relies
                    // on.
                    dataRate.setValue(((VideoStream) currentStream).getBitRate());
                    stream.setDataRate(dataRate);
                    Duration duration = new Duration();
                    duration.setUnits("milliseconds");
                    duration.setValue(String.valueOf(currentStream.getDuration()));
                    duration.setMilliseconds(currentStream.getDuration());
                    stream.setDuration(duration);
                    Mpeg2DataSize videoDataSize = new Mpeg2DataSize();
                    videoDataSize.setUnits("bytes");
                    // Milliseconds divided by 1000 give seconds, times megabits per second over 8
                    // gives megabytes, and times 1,000,000 gives bytes; for example, 60000 ms at 8
                    // Mbps gives 60 * 8 / 8 * 1,000,000 = 60,000,000 bytes.
                    videoDataSize.setValue((long) (((currentStream.getDuration() / 1000) * ((VideoStream) currentStream).getBitRate() / 8) * 1000000));
                    stream.setDataSize(videoDataSize);
                }
                // Every stream, typed or not, is appended to the one shared Streams object.
                streams.getStream().add(stream);
                // This is set on each pass with the same Streams object, so the container holds it
                // once at least one entry has been seen.
                container.setStreams(streams);
            }
            // Notifications are added only when DEBUG-level results exist; otherwise the container
            // carries no notification list.
            if (ctx.hasValidations(ValidationLevel.DEBUG)) {
                addNotifications(ctx, container, ValidationLevel.DEBUG).populate();
            }
            // The container is marshalled last, once every element has been set.
            Node mpeg2DescriptionNode = JaxbMarshallingUtility.toNode(container);
            return new SingleStreamContainerDescription(
                    mpeg2DescriptionNode,
                    "MPEG2 ProgramStream",
                    BCP47TagMediator.createBCP47Tag("en"),
                    type);
        } catch (BCP47TagParseException btpe) {
            // should not happen
            throw new RuntimeException(btpe);
        }
    }

    /**
     * add notifications to container
     *
     * @param ctx validation context
     * @param container container
     * @param validationLevel validation level
     *
     * @return a populator
     */
    public static Mpeg2NotificationListPopulator addNotifications(
            @Nonnull final LeghornValidationContext ctx,
            @Nonnull final Container container,
            @Nonnull final ValidationLevel validationLevel) {

        // An existing list is reused, so a second call appends to the same list instead of
        // replacing it.
        NotificationList notificationList = container.getNotifications();
        if (notificationList == null) {
            notificationList = new NotificationList();
            container.setNotifications(notificationList);
        }
        // The media name lets the populator strip the file name prefix from each result's media
        // name; nothing is added until populate() runs.
        return new Mpeg2NotificationListPopulator(
                ctx.getValidations(validationLevel),
                notificationList,
                ctx.getMediaName());
    }

}
