/*
 * Builds an XML container description of a parsed MPEG-2 program stream. It writes the file size
 * and mux rate at container level, then one stream element per entry in the stream map, with codec
 * fields filled in only for audio and video streams. Each audio or video stream is materialized
 * before its getters are read. The DOM node of the generated document is wrapped in a
 * SimpleContainerDescription and returned.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;
import com.apple.jingle.leghorn.mpeg2.streams.AudioStream;
import com.apple.jingle.leghorn.mpeg2.streams.Stream;
import com.apple.jingle.leghorn.mpeg2.streams.VideoStream;

import java.math.BigInteger;

import noNamespace.ContainerDocument;
import noNamespace.DataRate;
import noNamespace.Mpeg2DataSize;
import noNamespace.SampleRate;
import noNamespace.Streams;

public class MPEG2DescriptionGenerator {

    public static ContainerDescription generateDescription(final ProgramStream programStream){
        ContainerDocument containerDocument = ContainerDocument.Factory.newInstance();
        ContainerDocument.Container container = containerDocument.addNewContainer();
        Mpeg2DataSize fileSize = container.addNewDataSize();
        fileSize.setLongValue(programStream.length());
        fileSize.setUnits("bytes");
        Streams streamsElement = container.addNewStreams();
        DataRate muxRate = container.addNewMuxRate();
        muxRate.setUnits("Mbps");
        // The mux rate is divided by a thousand and then by a thousand as a float, so 10,080,000
        // becomes 10.08 in the Mbps element.
        muxRate.setFloatValue((programStream.getProgramMuxRate() / 1000L / 1000.0F));

        // Streams are appended in the iteration order of getStreams().keySet(), which depends on
        // the map that method returns.
        for (int streamNumber : programStream.getStreams().keySet()) {
            Stream aStream = programStream.getStreams().get(streamNumber);
            // Every stream gets its type, its index and enabled=true; a stream that is neither
            // AudioStream nor VideoStream gets nothing more.
            noNamespace.Stream streamCont = streamsElement.addNewStream();
            streamCont.setType(aStream.getType());
            streamCont.setEnabled(true);
            streamCont.setIndex(aStream.getIndex());
            if (aStream instanceof AudioStream) {
                AudioStream audioStream = (AudioStream)aStream;
                // materialize() must run before any of the audio getters below are read.
                audioStream.materialize();
                // The track id is the stream id in uppercase hex with a 0x prefix, so id 192 gives
                // 0xC0.
                streamCont.addNewTrackId().setStringValue("0x" + Integer.toHexString(aStream.getId()).toUpperCase());
                streamCont.addNewCodecName().setStringValue(aStream.getCodecName());
                streamCont.addNewLayer().setStringValue(audioStream.getLayer());
                streamCont.addNewMode().setStringValue(audioStream.getMode());
                streamCont.addNewChannels().setStringValue(audioStream.getChannels().toString());
                DataRate dataRate = streamCont.addNewDataRate();
                dataRate.setUnits("kbps");
                dataRate.setFloatValue(audioStream.getBitRate());
                Mpeg2DataSize dataSize = streamCont.addNewDataSize();
                dataSize.setUnits("bytes");
                // Duration in milliseconds times kbps (bits per millisecond) gives bits, and
                // dividing by 8 gives bytes: 2000 ms at 192 kbps is 384,000 bits, so 48,000 bytes.
                // The (long) cast drops any fraction of the bit rate.
                dataSize.setLongValue(((aStream.getDuration() * (long)audioStream.getBitRate()) / 8L));
                SampleRate sampleRate = streamCont.addNewSampleRate();
                sampleRate.setFloatValue(audioStream.getSamplingFrequency());
                sampleRate.setUnits("kilohertz");
                noNamespace.Duration duration = streamCont.addNewDuration();
                duration.setUnits("milliseconds");
                duration.setStringValue(String.valueOf(aStream.getDuration()));
            } else if (aStream instanceof VideoStream){
                VideoStream videoStream = (VideoStream)aStream;
                videoStream.materialize();
                streamCont.addNewTrackId().setStringValue("0x" + Integer.toHexString(aStream.getId()).toUpperCase());
                streamCont.addNewCodecName().setStringValue(aStream.getCodecName());
                streamCont.addNewPixelFormat().setStringValue("yuv420p");
                streamCont.addNewHeight().setBigIntegerValue(BigInteger.valueOf(videoStream.getHeight()));
                streamCont.addNewWidth().setBigIntegerValue(BigInteger.valueOf(videoStream.getWidth()));
                streamCont.addNewDisplayHeight().setBigIntegerValue(BigInteger.valueOf(videoStream.getDisplayHeight()));
                streamCont.addNewDisplayWidth().setBigIntegerValue(BigInteger.valueOf(videoStream.getDisplayWidth()));
                // Numerator over denominator is multiplied by 100, rounded with Math.round and
                // divided by 100, which keeps two decimal places.
                streamCont.addNewFrameRate().setDoubleValue(Math.round(
                        (videoStream.getFrameRate().getFrameRateNumerator()
                            / videoStream.getFrameRate().getFrameRateDenominator()) * 100.00)
                            / 100.00);
                streamCont.addNewFieldDominance().setStringValue(videoStream.getFieldDominance());
                // Written as numerator, a hyphen, then denominator, for example 4-3.
                streamCont.addNewSampleAspectRatio().setStringValue(
                        videoStream.getSampleAspectRatio().getAspectRatioNumerator()
                        + "-"
                        + videoStream.getSampleAspectRatio().getAspectRatioDenominator());
                String actualVideoFormat = videoStream.getVideoFormat();
                // The element is only added when the stream reports a format.
                if (null != actualVideoFormat)
                    streamCont.addNewOriginalVideoFormat().setStringValue(actualVideoFormat);
                DataRate dataRate = streamCont.addNewDataRate();
                dataRate.setUnits("Mbps");
                dataRate.setStringValue(Double.toString(videoStream.getBitRate()));
                noNamespace.Duration duration = streamCont.addNewDuration();
                duration.setUnits("milliseconds");
                duration.setStringValue(String.valueOf(aStream.getDuration()));
                Mpeg2DataSize dataSize = streamCont.addNewDataSize();
                dataSize.setUnits("bytes");
                // Whole seconds times Mbps over 8, scaled by a million, gives bytes: 10,500 ms at
                // 8 Mbps gives 10 s, then 80, then 10, then 10,000,000. The division by 1000 comes
                // first, so it drops the 500 ms remainder before the multiplication.
                dataSize.setLongValue(((((aStream.getDuration() / 1000L) * (long)videoStream.getBitRate()) / 8L) * 1000000L));
            }
        }
        SimpleContainerDescription containerDescription = new SimpleContainerDescription();
        containerDescription.setDescriptionDocument(containerDocument.getDomNode());
        return containerDescription;
    }

}
