/*
 * Builds container description documents for a program stream with one video and one audio stream,
 * each given a duration. It feeds their DOM nodes to the MPEG-2 adaptor. The tests check which
 * duration the adaptor picks and the video frame geometry it derives.
 */
package com.apple.jingle.leghorn.media;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.leghorn.timecode.MediaTime;

import noNamespace.ContainerDocument;
import noNamespace.Stream;

import org.junit.Test;

/**
 * The describe path of an MPEG-2 program stream: a container description built through the
 * container type system, read back by the adaptor.
 */
public class MPEG2ProgramStreamInformationAdaptorTest {

    /**
     * When videoMilliseconds is not null, it becomes the video duration's milliseconds attribute
     * next to the text 4999.4; when it is null, that attribute is absent.
     */
    private static ContainerDocument container(String videoMilliseconds) {
        ContainerDocument document = ContainerDocument.Factory.newInstance();
        ContainerDocument.Container container = document.addNewContainer();
        container.addNewDataSize().setLongValue(1000000);
        Stream video = container.addNewStreams().addNewStream();
        video.setType("video");
        video.setEnabled(true);
        video.addNewWidth().setBigIntegerValue(BigInteger.valueOf(720));
        video.addNewHeight().setBigIntegerValue(BigInteger.valueOf(480));
        video.addNewDisplayWidth().setIntValue(640);
        video.addNewDisplayHeight().setIntValue(480);
        video.addNewDuration().setStringValue("4999.4");
        if (videoMilliseconds != null) {
            video.getDuration().setMilliseconds(Long.parseLong(videoMilliseconds));
        }
        Stream audio = container.getStreams().addNewStream();
        audio.setType("audio");
        // The audio text 5000.6 is longer than the video's 4999.4.
        audio.addNewDuration().setStringValue("5000.6");
        return document;
    }

    @Test
    public void theLongerStreamGivesTheDuration() throws Exception {
        MPEG2ProgramStreamInformationAdaptor adaptor =
                new MPEG2ProgramStreamInformationAdaptor(container(null).getDomNode());
        // The longer audio stream wins, and its 5000.6 is rounded to 5001 at time scale 1000.
        assertEquals(new MediaTime(5001, 1000), adaptor.getDuration());
        // The pixel aspect comes from display width over encoded width: 640 / 720 = 8 / 9.
        assertEquals(new FrameGeometry(new FrameGeometry.Dimensions(720, 480), new FrameGeometry.Pasp(8, 9)),
                adaptor.getPrimaryVideoTrackInformation().getVideoFrameGeometry());
    }

    @Test
    public void theMillisecondsAttributeWinsOverTheText() throws Exception {
        ContainerDocument written = container("7000");
        ContainerDocument read = ContainerDocument.Factory.parse(written.xmlText());
        // Parsing the written text and printing it again gives the same text, so the attribute
        // survives the round trip.
        assertEquals(written.xmlText(), read.xmlText());
        // The attribute value 7000 is used even though both texts are shorter.
        assertEquals(new MediaTime(7000, 1000), new MPEG2ProgramStreamInformationAdaptor(read.getDomNode()).getDuration());
    }
}
