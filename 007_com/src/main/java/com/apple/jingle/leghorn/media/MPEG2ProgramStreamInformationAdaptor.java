/*
 * Adapts a parsed container description to VideoSoundInformation, answering the overall duration
 * and the primary video track's frame geometry. The constructor parses the node once and keeps the
 * audio and video streams it finds, and both answers read from those fields. Apart from returning
 * the video track view, every other query, including the rest of that view, throws
 * UnsupportedOperationException.
 */
package com.apple.jingle.leghorn.media;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.leghorn.timecode.CMTime;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;

import java.util.List;

import javax.annotation.Nonnull;

import noNamespace.ContainerDocument;
import noNamespace.Duration;
import noNamespace.Stream;

import org.apache.xmlbeans.XmlException;
import org.w3c.dom.Node;

public class MPEG2ProgramStreamInformationAdaptor implements VideoSoundInformation
{
    private ContainerDocument _container;
    /**
     * Stays null when the description has no stream of that type; getDuration and the frame
     * geometry need a video stream, while a missing audio stream is allowed.
     */
    private Stream _videoStream;
    private Stream _audioStream;

    public MPEG2ProgramStreamInformationAdaptor(Node node)
    {
        try {
            _container = ContainerDocument.Factory.parse(node);

            // Streams of any other type are ignored, and when several share a type the later one
            // overwrites the earlier, so the last of each type is kept.
            Stream[] streamArray = _container.getContainer().getStreams().getStreamArray();
            for (Stream stream : streamArray) {
                if ("audio".equals(stream.getType())) {
                    _audioStream = stream;
                    continue;
                }
                if ("video".equals(stream.getType())) {
                    _videoStream = stream;
                    continue;
                }
            }
        } catch (XmlException xmle) {
            // Parse failures are rethrown unchecked with the node in the message, so construction
            // never yields an adaptor without a parsed container.
            throw new RuntimeException("Cannot parse description for: " + this + ", node: " + node, xmle);
        }

    }

    @Nonnull
    public MediaTime getDuration()
    {

        Duration videoLength = _videoStream.getDuration();
        // The milliseconds value is used when set; otherwise the element's text is parsed as a
        // decimal number, and non-numeric text throws NumberFormatException.
        double videoMS = videoLength.isSetMilliseconds() ? Long.valueOf(videoLength.getMilliseconds()).doubleValue()
                : Double.valueOf(videoLength.getStringValue()).doubleValue();
        double audioMS = 0;
        if (_audioStream != null) {
            Duration audioLength = _audioStream.getDuration();
            audioMS = audioLength.isSetMilliseconds() ? Long.valueOf(audioLength.getMilliseconds()).doubleValue()
                    : Double.valueOf(audioLength.getStringValue()).doubleValue();

        }
        // The longer stream sets the duration, and with no audio stream audioMS stays 0 so the
        // video alone decides. For example, video 120000.6 ms and audio 119990 ms give 120000.6,
        // which is rounded to 120001 on a timescale of 1000.
        double durationMS = Math.max(videoMS, audioMS);
        return new MediaTime(Math.round(durationMS), 1000L);
    }

    public MediaTime getPosterTime()
    {
        throw new UnsupportedOperationException();
    }

    public boolean movieHasNonAVTracks()
    {
        throw new UnsupportedOperationException();
    }

    public boolean matrixIsIdentity()
    {
        throw new UnsupportedOperationException();
    }

    public List<String> getAlerts()
    {
        throw new UnsupportedOperationException();
    }

    public VideoInformation getPrimaryVideoTrackInformation()
    {
        // Each call returns a new anonymous view, and it reads the adaptor's video stream field
        // when geometry is requested.
        return new VideoInformation()
        {

            public FrameGeometry.Dimensions getVideoDisplayDimensions()
            {
                throw new UnsupportedOperationException();
            }

            public FrameGeometry.Dimensions getVideoEncodedDimensions()
            {
                throw new UnsupportedOperationException();
            }

            public SampleRate getNominalFrameRate()
            {
                throw new UnsupportedOperationException();
            }

            public long getTimeScale()
            {
                throw new UnsupportedOperationException();
            }

            public FrameGeometry getVideoFrameGeometry()
            {
                // The stored width and height are read as big-integer values and the display size
                // as long values, and all four are narrowed to long before the dimensions are
                // built.
                long xRes = _videoStream.getWidth().getBigIntegerValue().longValue();
                long yRes = _videoStream.getHeight().getBigIntegerValue().longValue();
                long xDisplay = _videoStream.getDisplayWidth().getLongValue();
                long yDisplay = _videoStream.getDisplayHeight().getLongValue();

                FrameGeometry.Dimensions recordedDimensions = new FrameGeometry.Dimensions(xRes, yRes);
                FrameGeometry.Dimensions displayDimensions = new FrameGeometry.Dimensions(xDisplay, yDisplay);
                // The pixel aspect is derived from the recorded and display dimensions and passed
                // through reduce() before it is paired with the recorded size.
                FrameGeometry.Pasp pasp = new FrameGeometry.Pasp(recordedDimensions, displayDimensions).reduce();
                return new FrameGeometry(recordedDimensions, pasp);
            }

            public FieldOrdering getActualFieldOrdering()
            {
                throw new UnsupportedOperationException();
            }

            public FieldOrdering getEffectiveFieldOrdering()
            {
                throw new UnsupportedOperationException();
            }

            public ColorSpace getActualNCLC()
            {
                throw new UnsupportedOperationException();
            }

            public boolean isProgressive()
            {
                throw new UnsupportedOperationException();
            }

            public double getGamma()
            {
                throw new UnsupportedOperationException();
            }

            public boolean hasGamma()
            {
                throw new UnsupportedOperationException();
            }

            public int getTrackID()
            {
                throw new UnsupportedOperationException();
            }

            public long getDurationMillis()
            {
                throw new UnsupportedOperationException();
            }

            public CMTime getDuration()
            {
                throw new UnsupportedOperationException();
            }

            public long getSampleCount()
            {
                throw new UnsupportedOperationException();
            }

            public int getSampleDescriptionCount()
            {
                throw new UnsupportedOperationException();
            }

        };
    }

    public SoundInformation getPrimarySoundTrackInformation()
    {
        throw new UnsupportedOperationException();
    }


}
