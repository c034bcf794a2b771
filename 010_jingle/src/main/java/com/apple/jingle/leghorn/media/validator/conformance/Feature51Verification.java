/*
 * Holds file- and track-level checks grouped under feature and color-space profiles: a check that
 * audio with a valid channel map exists, two channel-label checks, a color-space check and a
 * minimum-duration check. Each file-level method builds a fresh AudioFeatureExtractor over the
 * file it is given, so the methods share no state. Each check records a coded result in the
 * ValidationResultSet only on failure. Two methods share the name blacklistVideoDuration and
 * differ by parameter type and validation label.
 */
package com.apple.jingle.leghorn.media.validator.conformance;

import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.extractor.AudioFeatureExtractor;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.MediaVideoTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QtVideoTrack;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

public class Feature51Verification extends MediaValidatorSet
{
    @PerformsValidation({"Feature.5.1.SurroundAndLeftRightInOneOrTwoTracks"})
    public void feature51SurroundAndLeftRightInOneOrTwoTracks(@Nonnull MediaFile mediaFile,
                                                              @Nonnull ValidationResultSet results)
    {
        AudioFeatureExtractor audioFeatureExtractor = new AudioFeatureExtractor(mediaFile);

        // Missing audio is reported only when the channel map is invalid and either the file has
        // no video track or the extractor detected some format; a video file with no detected
        // format passes.
        if (!audioFeatureExtractor.hasValidChannelMap())
        {
            if (!mediaFile.hasTrack(MediaTrackKind.VIDEO) || !audioFeatureExtractor.detectedFormats().isEmpty())
            {
                results.addResult(MediaValidationCode.AUDIO_MISSING, mediaFile.getMediaName(), new SimpleDictionary());
            }
        }
    }


    @PerformsValidation({"Feature.5.1.ValidChannelLabels"})
    public void feature51ValidChannelLabels(@Nonnull MediaFile mediaFile,
                                            @Nonnull ValidationResultSet results)
    {
        AudioFeatureExtractor audioFeatureExtractor = new AudioFeatureExtractor(mediaFile);

        List<MediaAudioChannel> badChannels = new LinkedList<MediaAudioChannel>();

        // Collects every offending channel across all audio tracks, so a single result lists them
        // together.
        for (MediaSoundTrack audioTrack: mediaFile.getTracks(MediaSoundTrack.class,MediaTrackKind.AUDIO))
        {
            for (MediaAudioChannel ch : audioTrack.channels())
            {
                // Labels from the 7.1 or stereo sets are accepted. The user-data-layout test is
                // asked of the extractor, and so of the whole file; when it holds, no channel from
                // any track is collected.
                if (!AudioFeatureExtractor.surround71Channels.contains(ch) && !AudioFeatureExtractor.stereoVariants.contains(ch))
                {
                	if(!audioFeatureExtractor.isUserDataChannelLayout()) {
                		badChannels.add(ch);
                	}
                }
            }
        }

        if(!badChannels.isEmpty()){
            results.addResult(MediaValidationCode.AUDIO_CHLABEL_INVALID, mediaFile.getMediaName(), new SimpleDictionary()
                .add("channelName", badChannels.toString()));
        }
    }

    @PerformsValidation({"Feature.7.1.ValidChannelLabels"})
    public void feature71ValidChannelLabels(@Nonnull MediaFile mediaFile,
                                            @Nonnull ValidationResultSet results)
    {
        AudioFeatureExtractor audioFeatureExtractor = new AudioFeatureExtractor(mediaFile);

        List<MediaAudioChannel> badChannels = new LinkedList<MediaAudioChannel>();

        for (MediaSoundTrack audioTrack: mediaFile.getTracks(MediaSoundTrack.class,MediaTrackKind.AUDIO))
        {
            for (MediaAudioChannel ch : audioTrack.channels())
            {
                // Same rule as feature51ValidChannelLabels: 7.1 or stereo labels pass, and a
                // user-data channel layout on the file suppresses all reports.
                if (!AudioFeatureExtractor.surround71Channels.contains(ch) && !AudioFeatureExtractor.stereoVariants.contains(ch))
                {
                	if(!audioFeatureExtractor.isUserDataChannelLayout()) {
                		badChannels.add(ch);
                	}
                }
            }
        }

        if(!badChannels.isEmpty()){
            results.addResult(MediaValidationCode.AUDIO_CHLABEL_INVALID, mediaFile.getMediaName(), new SimpleDictionary()
                .add("channelName", badChannels.toString()));
        }
    }


    @PerformsValidation({ "SupportedColorSpace", "SupportedColorSpace.SocialMedia"})
    public void blacklistVideoDuration(@Nonnull QtVideoTrack videoTrack,
                                       @Nonnull ValidationResultSet results)
    {
        MediaValue<ColorSpace> colorSpace = videoTrack.actualColorSpace();
        // An error from reading the color space is passed through as it is. BT601 and BT709 pass,
        // any other known space is reported as invalid, and an absent value is reported as missing
        // with colorSpace "unknown".
        if (colorSpace.hasError())
        {
            results.addResult(colorSpace.getError());
        }
        else if (colorSpace.hasNonNullValue())
        {
            ColorSpace cs = colorSpace.get();
            if (cs == ColorSpace.BT601 || cs == ColorSpace.BT709) return;
            results.addResult(MediaValidationCode.VIDEO_COLORSPACE_INVALID, videoTrack.getMediaName(), new SimpleDictionary()
                .add("colorSpace", cs.toString()));
        }
        else
        {
            results.addResult(MediaValidationCode.VIDEO_COLORSPACE_MISSING, videoTrack.getMediaName(), new SimpleDictionary().add("colorSpace", "unknown"));
        }
    }


    @PerformsValidation({ "BlacklistVideoDuration" })
    public void blacklistVideoDuration(@Nonnull MediaVideoTrack videoTrack,
                                       @Nonnull ValidationResultSet results)
    {
        MediaTime duration = videoTrack.duration().get();
        // Anything under two seconds fails: 1,999 ms is reported, while 2,000 ms passes.
        if (duration.getTotalMilliseconds() < 2000)
            results.addResult(MediaValidationCode.MOV_DURATION_TOO_SHORT, videoTrack.getMediaName(), new SimpleDictionary()
                    .add("value", duration.toString())
            );
    }


}
