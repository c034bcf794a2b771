/*
 * Checks the audio of a media file against LPCM delivery rules and adds a MediaValidationCode to a
 * ValidationResultSet for each failure, never throwing for a failed rule. Each check is tagged
 * with @PerformsValidation names and receives either the whole QuickTime file or a single sound
 * track, plus the result set. The stereo and surround checks work at file level and query one
 * AudioFeatureExtractor built from the file at construction. The other checks read codec, bit
 * depth, sample rate, enabled flag and channel labels from each QtSoundTrack, and use the stored
 * file only for its media name. Details for each message are added as key-value entries through
 * MediaUtil.dictionary.
 */
package com.apple.jingle.leghorn.media.validator.conformance;

import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.feature.AudioFormat;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.extractor.AudioFeatureExtractor;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.quicktime.QtSoundTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QuickTimeMediaFile;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

public class AudioConformanceChecks extends MediaValidatorSet {

    /**
     * The file these checks belong to; track-level checks receive only a track, so they take the
     * media name for their results from this field.
     */
    @Nonnull
    private final MediaFile mediaFile;

    /**
     * Built once from the file in the constructor and shared by stereo, surround51 and surround71,
     * which ask it which audio formats were detected in the file.
     */
    @Nonnull
    private final AudioFeatureExtractor audioFeatureExtractor;

    /**
     * LPCM codec identifiers accepted for sound tracks, compared case-insensitively.
     */
    public static final Set<String> permittedStereoCodecs
            = MediaUtil.immutableSetOf(String.CASE_INSENSITIVE_ORDER, new String[]{
            /* twos: 16-bit LPCM, big-endian signed integers. */
            "twos",
            /* sowt: 16-bit LPCM, little-endian signed integers. */
            "sowt",
            "lpcm",
            /* in24: 24-bit LPCM, big-endian signed integers. */
            "in24",
            /* raw: 8-bit LPCM, unsigned integers. */
            "raw"
    });

    /**
     * Builds the extractor with its default settings; the second constructor differs only in
     * passing isSubscriptionVideo on to the extractor.
     */
    public AudioConformanceChecks(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
        this.audioFeatureExtractor = new AudioFeatureExtractor(mediaFile);
    }

    public AudioConformanceChecks(MediaFile mediaFile, boolean isSubscriptionVideo) {
        this.mediaFile = mediaFile;
        this.audioFeatureExtractor = new AudioFeatureExtractor(mediaFile, isSubscriptionVideo);
    }

    @PerformsValidation({"L/Lt and R/Rt in one or two tracks",
            "MuxedLPCMStereoForAudioDemuxerRunner", "MuxedLPCMStereo", "Feature.Stereo"})
    public void stereo(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull ValidationResultSet results) {
        // Reports AUDIO_MISSING when the extractor found no stereo format anywhere in the file;
        // the result is named after the file passed in, not the stored one.
        if (!this.audioFeatureExtractor.detectedFormats().contains(AudioFormat.stereo))
            results.addResult(MediaValidationCode.AUDIO_MISSING, mediaFile.getMediaName(), MediaUtil.dictionary);
    }

    @PerformsValidation({"Sample Rate >= 48khz", "MuxedLPCMCommon", "MuxedLPCMStereo", "Feature.Stereo",
            "MuxedLPCMSurround51", "Feature.5.1", "MuxedLPCMSurround71", "Feature.7.1"})
    public void sampleRateAtLeast48kHz(@Nonnull QtSoundTrack track, @Nonnull ValidationResultSet results) {
        // A track whose sample rate cannot be read is skipped rather than reported.
        BigDecimal sampleRateInHz = track.sampleRateInHz().tryGet();
        if (null == sampleRateInHz) return;
        // longValue drops the fraction, so 47899.9 Hz becomes 47899 and fails. The 47900 floor
        // lets rates just below 48000 pass: 47952 Hz passes, while 44100 Hz is reported with its
        // plain decimal value.
        long longSampleRateInHz = sampleRateInHz.longValue();
        if (longSampleRateInHz < 47900)
            results.addResult(MediaValidationCode.AUDIO_SAMPLERATE_TOOSMALL, this.mediaFile.getMediaName(),
                    MediaUtil.dictionary.add("sampleRate", sampleRateInHz.toPlainString())
                            .add("minSampleRate", "48,000"));
    }

    /** Currently performs no checks. */
    @PerformsValidation({"Has only video, sound, and timecode tracks", "MuxedLPCMCommon",
            "MuxedLPCMStereoForAudioDemuxerRunner", "MuxedLPCMStereo", "Feature.Stereo",
            "MuxedLPCMSurround51", "Feature.5.1", "MuxedLPCMSurround71", "Feature.7.1"})
    public void hasOnlyVideoSoundAndTimeTracks(@Nonnull MediaFile mediaFile, @Nonnull ValidationResultSet results) {
    }

    @PerformsValidation({"Codec is LPCM", "MuxedLPCMCommon",
            "MuxedLPCMStereoForAudioDemuxerRunner", "MuxedLPCMStereo", "Feature.Stereo",
            "MuxedLPCMSurround51", "Feature.5.1", "MuxedLPCMSurround71", "Feature.7.1",
            "Feature.5.1OrStereo.CodecIsLPCM"})
    public void codecIsLPCM(@Nonnull QtSoundTrack qtTrack, @Nonnull ValidationResultSet results) {
        // A codec with no value is reported as missing; a codec that is present is normalised
        // before the lookup.
        if (qtTrack.codec().hasNonNullValue()) {
            String codec;
            if ((codec = qtTrack.codec().tryGet()) != null) {
                // Trimming and lower-casing let a stored value such as " SOWT " match "sowt".
                codec = codec.trim().toLowerCase();
            }
            // A codec that is blank after trimming passes without a result. A rejected codec is
            // reported as stored, before trimming, together with the permitted set.
            if (codec != null && codec.length() > 0 && !permittedStereoCodecs.contains(codec)) {
                results.addResult(MediaValidationCode.AUDIO_CODEC_INVALID, mediaFile.getMediaName(),
                        MediaUtil.dictionary.add("audioCodec", qtTrack.codec().get())
                                .add("expectedAudioCodecs", permittedStereoCodecs.toString()));
            }
        } else
            results.addResult(MediaValidationCode.AUDIO_CODEC_MISSING, mediaFile.getMediaName(),
                    MediaUtil.dictionary);
    }

    @PerformsValidation({"Bit Depth at least 16", "MuxedLPCMCommon",
            "MuxedLPCMStereoForAudioDemuxerRunner", "MuxedLPCMStereo", "Feature.Stereo",
            "MuxedLPCMSurround51", "Feature.5.1", "MuxedLPCMSurround71", "Feature.7.1"})
    public void bitDepthAtLeast16(@Nonnull QtSoundTrack qtTrack, @Nonnull ValidationResultSet results) {
        // A track with unknown bit depth passes. An 8-bit track is reported; 16-bit and 24-bit
        // tracks pass.
        if (qtTrack.bitDepth().hasNonNullValue() && qtTrack.bitDepth().get().longValue() < 16)
            results.addResult(MediaValidationCode.AUDIO_BITDEPTH_TOOSMALL, this.mediaFile.getMediaName(),
                    MediaUtil.dictionary.add("bitDepth", qtTrack.bitDepth().toString())
                            .add("minBitDepth", "16"));
    }

    @PerformsValidation({"All sound tracks are enabled", "MuxedLPCMCommon",
            "MuxedLPCMStereoForAudioDemuxerRunner", "MuxedLPCMStereo", "Feature.Stereo",
            "MuxedLPCMSurround51", "Feature.5.1", "MuxedLPCMSurround71", "Feature.7.1"})
    public void allSoundTracksEnabled(@Nonnull QtSoundTrack track, @Nonnull ValidationResultSet results) {
        // A track that is marked disabled adds one AUDIO_NOT_ENABLED result.
        if (!track.isTrackEnabled())
            results.addResult(MediaValidationCode.AUDIO_NOT_ENABLED, this.mediaFile.getMediaName(), MediaUtil.dictionary);
    }

    @PerformsValidation({"valid channel labels",
            "MuxedLPCMSurround51", "Feature.5.1"})
    public void validChannelLabels(@Nonnull QtSoundTrack track, @Nonnull ValidationResultSet results) {
        // Each channel found in neither stereoVariants nor surround51Channels adds its own result,
        // and every such result carries the whole channel list, so a track with two bad labels
        // yields two identical entries.
        for (MediaAudioChannel ch : track.channels()) {
            if (!AudioFeatureExtractor.stereoVariants.contains(ch) &&
                    !AudioFeatureExtractor.surround51Channels.contains(ch))
                results.addResult(MediaValidationCode.AUDIO_CHMAP_INVALID, this.mediaFile.getMediaName(),
                        MediaUtil.dictionary.add("channelMap", track.channels().toString()));
        }
    }

    @PerformsValidation({"valid channel labels_71",
            "MuxedLPCMSurround71", "Feature.7.1"})
    public void validChannelLabels71(@Nonnull QtSoundTrack track, @Nonnull ValidationResultSet results) {
        // Applies the same per-channel rule as validChannelLabels, but accepts the 7.1 channel set
        // instead of the 5.1 one.
        for (MediaAudioChannel ch : track.channels()) {
            if (!AudioFeatureExtractor.stereoVariants.contains(ch) &&
                    !AudioFeatureExtractor.surround71Channels.contains(ch))
                results.addResult(MediaValidationCode.AUDIO_CHMAP_INVALID, this.mediaFile.getMediaName(),
                        MediaUtil.dictionary.add("channelMap", track.channels().toString()));
        }
    }

    /**
     * Passes when 5.1 surround is detected, or when the first or second sound track carries exactly
     * the 5.1 surround channels.
     */
    @PerformsValidation({"Surround51", "MuxedLPCMSurround51", "Feature.5.1"})
    public void surround51(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull ValidationResultSet results) {
        // A 5.1 detection anywhere in the file passes at once; otherwise single tracks are
        // compared.
        if (audioFeatureExtractor.detectedFormats().contains(AudioFormat.surround_5_1))
            return;
        final List<QtSoundTrack> soundTracks = mediaFile
                .getTracks(QtSoundTrack.class);
        // Only the first two sound tracks are checked for the full 5.1 channel set
        if (soundTracks.size() >= 1) {
            // sameContents compares the track with the full 5.1 channel set, so a track that holds
            // only some of the 5.1 channels does not count.
            if (MediaUtil.sameContents(AudioFeatureExtractor.surround51Channels, soundTracks.get(0).channels()))
                return;
        }
        if (soundTracks.size() >= 2) {
            if (MediaUtil.sameContents(AudioFeatureExtractor.surround51Channels, soundTracks.get(1).channels()))
                return;
        }
        // Reached when neither the detection nor either of the first two tracks matched, including
        // files with no sound tracks at all.
        results.addResult(MediaValidationCode.AUDIO_MISSING, mediaFile.getMediaName(), MediaUtil.dictionary);
    }

    @PerformsValidation({"Surround71", "MuxedLPCMSurround71", "Feature.7.1"})
    public void surround71(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull ValidationResultSet results) {
        // There is no per-track fallback here; only the extractor's 7.1 detection counts.
        if (!audioFeatureExtractor.detectedFormats().contains(AudioFormat.surround_7_1))
            results.addResult(MediaValidationCode.AUDIO_MISSING, mediaFile.getMediaName(), MediaUtil.dictionary);
    }
}
