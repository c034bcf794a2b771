/*
 * Runs file-level audio channel checks and two video-track checks, adding a MediaValidationCode to
 * the result set for each failure. The channel checks build a new AudioFeatureExtractor from the
 * file on every call, so the methods share no state and can run in any order. The label checks
 * gather every unaccepted channel across all AUDIO-kind sound tracks and report them together in
 * one result. The two methods named blacklistVideoDuration are overloads, chosen by whether a
 * QtVideoTrack or a MediaVideoTrack is passed: one checks colour space and the other checks a
 * minimum duration.
 */
package com.apple.jingle.leghorn.media.validator.conformance;

import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.extractor.AudioFeatureExtractor;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.MediaVideoTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QtVideoTrack;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.util.LinkedList;

import javax.annotation.Nonnull;

public class Feature51Verification extends MediaValidatorSet {

    /**
     * Passes whenever the extractor reports a valid channel map; the report condition below
     * applies only when it does not.
     */
    @PerformsValidation("Feature.5.1.SurroundAndLeftRightInOneOrTwoTracks")
    public void feature51SurroundAndLeftRightInOneOrTwoTracks(@Nonnull MediaFile mediaFile,
                                                              @Nonnull ValidationResultSet results) {
        AudioFeatureExtractor audioFeatureExtractor = new AudioFeatureExtractor(mediaFile);
        // With an invalid map, a file that has no video track is always reported. A file that has
        // a video track is reported only if some audio format was detected.
        if (!audioFeatureExtractor.hasValidChannelMap()) {
            // Files with a video track and no detected audio formats are not reported.
            if (!mediaFile.hasTrack(MediaTrackKind.VIDEO) || !audioFeatureExtractor.detectedFormats().isEmpty())
                results.addResult(MediaValidationCode.AUDIO_MISSING, mediaFile.getMediaName(), MediaUtil.dictionary);
        }
    }

    @PerformsValidation({"Feature.5.1.ValidChannelLabels"})
    public void feature51ValidChannelLabels(@Nonnull MediaFile mediaFile,
                                            @Nonnull ValidationResultSet results) {

        AudioFeatureExtractor audioFeatureExtractor = new AudioFeatureExtractor(mediaFile);
        LinkedList<MediaAudioChannel> badChannels = new LinkedList<>();
        for (MediaSoundTrack audioTrack : mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO)) {
            for (MediaAudioChannel ch : audioTrack.channels()) {
                // isUserDataChannelLayout describes the whole file, so when it is true no channel
                // is collected, whatever its label.
                if (!AudioFeatureExtractor.surround71Channels.contains(ch) &&
                        !AudioFeatureExtractor.stereoVariants.contains(ch) &&
                        !audioFeatureExtractor.isUserDataChannelLayout()
                ) {
                    badChannels.add(ch);
                }
            }
        }
        // All collected channels go into one result; for example, two unaccepted channels on
        // different tracks appear together in a single list.
        if (!badChannels.isEmpty()) {
            results.addResult(MediaValidationCode.AUDIO_CHLABEL_INVALID, mediaFile.getMediaName(),
                    MediaUtil.dictionary.add("channelName", badChannels.toString()));
        }
    }


    /**
     * Uses the same rule as feature51ValidChannelLabels: a channel is accepted when it is in
     * surround71Channels or stereoVariants, or when the file's layout is user data.
     */
    @PerformsValidation("Feature.7.1.ValidChannelLabels")
    public void feature71ValidChannelLabels(@Nonnull MediaFile mediaFile,
                                            @Nonnull ValidationResultSet results) {

        AudioFeatureExtractor audioFeatureExtractor = new AudioFeatureExtractor(mediaFile);
        LinkedList<MediaAudioChannel> badChannels = new LinkedList<>();
        for (MediaSoundTrack audioTrack : mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO)) {
            for (MediaAudioChannel ch : audioTrack.channels()) {
                if (!AudioFeatureExtractor.surround71Channels.contains(ch) &&
                        !AudioFeatureExtractor.stereoVariants.contains(ch) &&
                        !audioFeatureExtractor.isUserDataChannelLayout()) {
                    badChannels.add(ch);
                }
            }
        }
        if (!badChannels.isEmpty()) {
            results.addResult(MediaValidationCode.AUDIO_CHLABEL_INVALID, mediaFile.getMediaName(),
                    MediaUtil.dictionary.add("channelName", badChannels.toString()));
        }
    }

    /** Accepts only the BT.601 and BT.709 color spaces. */
    @PerformsValidation({"SupportedColorSpace", "SupportedColorSpace.SocialMedia"})
    public void blacklistVideoDuration(@Nonnull QtVideoTrack videoTrack, @Nonnull ValidationResultSet results) {

        // Three outcomes: an error carried by the value, a known colour space, or no value at all.
        MediaValue<ColorSpace> colorSpace = videoTrack.actualColorSpace();
        // The value's own error is added to the results unchanged, and no colour-space check
        // follows.
        if (colorSpace.hasError()) {
            results.addResult(colorSpace.getError());
            return;
        } else if (colorSpace.hasNonNullValue()) {
            ColorSpace cs = colorSpace.get();
            // Only BT601 and BT709 return without a result; any other colour space is reported by
            // name.
            if (cs == ColorSpace.BT601 || cs == ColorSpace.BT709) return;
            else
                results.addResult(MediaValidationCode.VIDEO_COLORSPACE_INVALID, videoTrack.getMediaName(),
                        MediaUtil.dictionary.add("colorSpace", cs.toString()));
        } else {
            // A colour space that is neither known nor in error is reported as missing, with
            // "unknown" as its value.
            results.addResult(MediaValidationCode.VIDEO_COLORSPACE_MISSING, videoTrack.getMediaName(),
                    MediaUtil.dictionary.add("colorSpace", "unknown"));
        }
    }

    @PerformsValidation({"BlacklistVideoDuration"})
    public void blacklistVideoDuration(@Nonnull MediaVideoTrack videoTrack, @Nonnull ValidationResultSet results) {
        // The duration value is read directly, with no presence check.
        final MediaTime duration = videoTrack.duration().get();
        // Durations under two seconds are reported; for example, 1999 ms fails and exactly 2000 ms
        // passes.
        if (duration.getTotalMilliseconds() < 2000)
            results.addResult(MediaValidationCode.MOV_DURATION_TOO_SHORT, videoTrack.getMediaName(),
                    MediaUtil.dictionary.add("value", duration.toString()));
    }


}
