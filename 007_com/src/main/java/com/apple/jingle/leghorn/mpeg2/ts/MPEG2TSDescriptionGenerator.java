/*
 * Turns a parsed transport stream and its validation context into a JAXB Container, marshals it to
 * a DOM node and wraps it as a single-stream container description tagged "en". If the context
 * holds a fatal validation, only the describer information and notifications are written.
 * Otherwise every elementary stream of every program becomes one Stream entry, with its codec,
 * type, stream-specific details and a duration taken from the first and last PCR for its PID. Data
 * size and mux rate are written as zero, and the stream type is the constant below.
 */
package com.apple.jingle.leghorn.mpeg2.ts;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.jaxb.mpeg2.Container;
import com.apple.jingle.leghorn.jaxb.mpeg2.DataRate;
import com.apple.jingle.leghorn.jaxb.mpeg2.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.mpeg2.Duration;
import com.apple.jingle.leghorn.jaxb.mpeg2.Mpeg2DataSize;
import com.apple.jingle.leghorn.jaxb.mpeg2.Mpeg2StreamFormat;
import com.apple.jingle.leghorn.jaxb.mpeg2.Stream;
import com.apple.jingle.leghorn.jaxb.mpeg2.Streams;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.leghorn.mpeg2.MPEG2PSDescriptionGenerator;
import com.apple.jingle.leghorn.mpeg2.datatypes.ProgramClockReference;
import com.apple.jingle.leghorn.mpeg2.ts.streams.ElementaryStream;
import com.apple.jingle.leghorn.mpeg2.ts.streams.TransportProgram;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;

import javax.annotation.Nonnull;

import org.w3c.dom.Node;

public class MPEG2TSDescriptionGenerator {

    /**
     * Value written as the container's stream type on the non-fatal path.
     */
    public static final String mpeg2TransportStream = "TransportStream";

    public static ContainerDescription<Node> generateDescription(
            @Nonnull LeghornValidationContext ctx,
            @Nonnull TransportStream transportStream,
            ContainerType type) {

        try {
            final Container container = new Container();
            DescriberInformation describerInformation = new DescriberInformation();
            describerInformation.setVersion(ctx.getDescriptionToolVersion());
            describerInformation.setName(ctx.getDescriptionToolName());
            container.setDescriber(describerInformation);

            // The fatal path returns early with no streams, sizes or rates, reusing the program
            // stream generator's notification builder with DEBUG as the level argument.
            if (ctx.hasValidations(ValidationLevel.FATAL)) {
                MPEG2PSDescriptionGenerator.addNotifications(ctx, container, ValidationLevel.DEBUG).populate();
                final Node mpeg2DescriptionNode = JaxbMarshallingUtility.toNode(container);
                return new SingleStreamContainerDescription(
                        mpeg2DescriptionNode,
                        "MPEG2 TransportStream",
                        BCP47TagMediator.createBCP47Tag("en"),
                        type);
            }
            Streams streams = new Streams();
            // Streams from all programs go into one flat list, ordered by program and then by
            // stream as the two lists return them.
            for(TransportProgram transportProgram : transportStream.getProgramsAsList()) {
                for(ElementaryStream currentStream : transportProgram.getStreamsAsList()) {
                    Stream stream = new Stream();
                    stream.setCodecId(currentStream.getCodecId());
                    // The type is looked up from the codec id just set; a codec with no map entry
                    // gets a null type.
                    stream.setType(MPEG2Constants.MAP_OF_STREAM_TYPE_CODES.get(stream.getCodecId()));
                    // The elementary stream fills in its own format-specific fields after the
                    // codec and type are set.
                    currentStream.populateStreamNode(stream);
                    addDuration(stream, currentStream, transportStream);
                    streams.getStream().add(stream);
                }
            }
            container.setStreams(streams);

            Mpeg2DataSize dataSize = new Mpeg2DataSize();
            // Size and rate are always zero here, in bytes and Mbps respectively.
            dataSize.setValue(0L);
            dataSize.setUnits("bytes");
            container.setDataSize(dataSize);

            DataRate muxRate = new DataRate();
            muxRate.setUnits("Mbps");
            muxRate.setValue(0.0F);
            container.setMuxRate(muxRate);

            Mpeg2StreamFormat streamFormat = new Mpeg2StreamFormat();
            streamFormat.setValue(mpeg2TransportStream);
            container.setStreamType(streamFormat);

            final Node mpeg2DescriptionNode = JaxbMarshallingUtility.toNode(container);
            return new SingleStreamContainerDescription(
                    mpeg2DescriptionNode,
                    "MPEG2 TransportStream",
                    BCP47TagMediator.createBCP47Tag("en"),
                    type);

        } catch (BCP47TagParseException e) {
            // The checked exception can only come from building the fixed "en" tag, and it is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Both PCR maps must hold an entry for the stream's elementary PID, since each lookup result
     * is dereferenced; for example, a first PCR of 1000 ms and a last of 61000 ms give a duration
     * of 60000 ms.
     */
    private static void addDuration(Stream currentStream, ElementaryStream stream, TransportStream transportStream)  {
        ProgramClockReference firstPCR = transportStream.getFirstPCRReferences().get(stream.getElementaryStreamInfo().getElementaryPid());
        ProgramClockReference lastPCR = transportStream.getLastPCRReferences().get(stream.getElementaryStreamInfo().getElementaryPid());
        Duration duration = new Duration();
        duration.setMilliseconds(lastPCR.toMillis() - firstPCR.toMillis());
        currentStream.setDuration(duration);
    }
}
