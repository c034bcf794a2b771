/*
 * Runs audio conformance checks on a QuickTime file and its sound tracks, and adds a coded result
 * to the given ValidationResultSet only when a rule fails. The PerformsValidation labels on each
 * method name the validation profiles it belongs to. The file-level stereo and surround checks
 * consult an AudioFeatureExtractor built in the constructor over that same file. The per-track
 * checks read codec, sample rate, bit depth, enabled flag and channel labels from the QtSoundTrack
 * passed in, and report against the constructor's file name.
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
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

public class AudioConformanceChecks extends MediaValidatorSet
{
	/**
	 * Source of the media name in the per-track results; the file-level checks take their own
	 * parameter of the same name, which hides this field inside them.
	 */
	@Nonnull private final MediaFile mediaFile;
	@Nonnull private final AudioFeatureExtractor audioFeatureExtractor;

	public AudioConformanceChecks(MediaFile mediaFile)
	{
		this.mediaFile = mediaFile;
		// Created once per instance and shared by the stereo and surround checks.
		this.audioFeatureExtractor = new AudioFeatureExtractor(mediaFile);
	}

    public AudioConformanceChecks(MediaFile mediaFile, boolean isSubscriptionVideo)
    {
        this.mediaFile = mediaFile;
        // Same as the other constructor, except that the subscription-video flag is passed through
        // to the extractor.
        this.audioFeatureExtractor = new AudioFeatureExtractor(mediaFile,isSubscriptionVideo);
    }



	/**
	 * Codec tags accepted by codecIsLPCM; the set is ordered case-insensitively, so lookups ignore
	 * case.
	 */
	public static final Set<String> permittedStereoCodecs = MediaUtil.immutableSetOf(String.CASE_INSENSITIVE_ORDER,
			new String[]{"twos", "sowt", "lpcm", "in24", "raw"});

	@PerformsValidation({
		"L/Lt and R/Rt in one or two tracks",
		"MuxedLPCMStereoForAudioDemuxerRunner",
		"MuxedLPCMStereo",
		"Feature.Stereo"
	})
	public void stereo(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull ValidationResultSet results)
	{
		// Reports missing audio unless the extractor found a stereo layout in the file; no track
		// detail is added.
		if (!audioFeatureExtractor.detectedFormats().contains(AudioFormat.stereo))
			results.addResult(MediaValidationCode.AUDIO_MISSING, mediaFile.getMediaName(), new SimpleDictionary());
	}

	@PerformsValidation({
        "Sample Rate >= 48khz",
        "MuxedLPCMCommon",
        "MuxedLPCMStereo",
        "Feature.Stereo",
        "MuxedLPCMSurround51",
        "Feature.5.1",
        "MuxedLPCMSurround71",
        "Feature.7.1"
	})
	public void sampleRateAtLeast48kHz(@Nonnull QtSoundTrack track, @Nonnull ValidationResultSet results)
	{
		// tryGet gives null when the rate is unknown, and then nothing is reported. longValue
		// truncates, so 47,899.9 Hz becomes 47,899 and fails, while 47,900 Hz and above pass;
		// 44,100 Hz is reported with sampleRate "44100".
		BigDecimal sampleRateInHz = track.sampleRateInHz().tryGet();
		if (null != sampleRateInHz && sampleRateInHz.longValue() < 47900)
			results.addResult(MediaValidationCode.AUDIO_SAMPLERATE_TOOSMALL, mediaFile.getMediaName(), new SimpleDictionary()
					.add("sampleRate", sampleRateInHz.toPlainString())
					.add("minSampleRate", "48,000"));
	}

	@PerformsValidation({
        "Has only video, sound, and timecode tracks",
	    "MuxedLPCMCommon",
	    "MuxedLPCMStereoForAudioDemuxerRunner",
	    "MuxedLPCMStereo",
	    "Feature.Stereo",
	    "MuxedLPCMSurround51",
	    "Feature.5.1",
	    "MuxedLPCMSurround71",
	    "Feature.7.1"
	})
	public void hasOnlyVideoSoundAndTimeTracks(@Nonnull MediaFile mediaFile, @Nonnull ValidationResultSet results)
	{
		// not implemented here!
	}

	@PerformsValidation({
        "Codec is LPCM",
		"MuxedLPCMCommon",
	    "MuxedLPCMStereoForAudioDemuxerRunner",
		"MuxedLPCMStereo",
		"Feature.Stereo",
		"MuxedLPCMSurround51",
		"Feature.5.1",
		"MuxedLPCMSurround71",
		"Feature.7.1",
		"Feature.5.1OrStereo.CodecIsLPCM"
	})
	public void codecIsLPCM(@Nonnull QtSoundTrack qtTrack, @Nonnull ValidationResultSet results)
	{
		// A codec that is absent or null is reported as missing rather than invalid.
		if (qtTrack.codec().hasNonNullValue())
		{
			String codec = qtTrack.codec().tryGet();
            if (codec != null) {
			    // The codec is trimmed and lowercased only for the lookup; the result reports the
			    // untrimmed value from codec().get().
			    codec = codec.trim().toLowerCase();
            }
            // A codec that is blank after trimming passes. For example, " in24 " becomes "in24"
            // and passes, while "aac " becomes "aac" and is reported along with the permitted set.
            if (codec != null && codec.length() > 0 && ! permittedStereoCodecs.contains(codec))
				results.addResult(MediaValidationCode.AUDIO_CODEC_INVALID, mediaFile.getMediaName(), new SimpleDictionary()
				.add("audioCodec", qtTrack.codec().get())
				.add("expectedAudioCodecs", permittedStereoCodecs.toString()));
		}
		else
			results.addResult(MediaValidationCode.AUDIO_CODEC_MISSING, mediaFile.getMediaName(), new SimpleDictionary());
	}

	@PerformsValidation({
        "Bit Depth at least 16",
        "MuxedLPCMCommon",
        "MuxedLPCMStereoForAudioDemuxerRunner",
        "MuxedLPCMStereo",
        "Feature.Stereo",
        "MuxedLPCMSurround51",
        "Feature.5.1",
        "MuxedLPCMSurround71",
        "Feature.7.1"
	})
	public void bitDepthAtLeast16(@Nonnull QtSoundTrack qtTrack, @Nonnull ValidationResultSet results)
	{
		// An unknown bit depth passes; 8 is reported, while 16 and above pass. The reported
		// bitDepth comes from the value wrapper's toString rather than from get().
		if (qtTrack.bitDepth().hasNonNullValue() && qtTrack.bitDepth().get().longValue() < 16)
		{
			results.addResult(MediaValidationCode.AUDIO_BITDEPTH_TOOSMALL, mediaFile.getMediaName(), new SimpleDictionary()
					.add("bitDepth", qtTrack.bitDepth().toString())
					.add("minBitDepth", "16"));
		}
	}

	@PerformsValidation({
        "All sound tracks are enabled",
	    "MuxedLPCMCommon",
	    "MuxedLPCMStereoForAudioDemuxerRunner",
	    "MuxedLPCMStereo",
	    "Feature.Stereo",
	    "MuxedLPCMSurround51",
	    "Feature.5.1",
	    "MuxedLPCMSurround71",
	    "Feature.7.1"
	})
	public void allSoundTracksEnabled(@Nonnull QtSoundTrack track, @Nonnull ValidationResultSet results)
	{
		if (!track.isTrackEnabled())
			results.addResult(MediaValidationCode.AUDIO_NOT_ENABLED, mediaFile.getMediaName(), new SimpleDictionary());
	}

	@PerformsValidation({"valid channel labels", "MuxedLPCMSurround51", "Feature.5.1"})
	public void validChannelLabels(@Nonnull QtSoundTrack track, @Nonnull ValidationResultSet results)
	{
		// Adds one AUDIO_CHMAP_INVALID for each channel outside both the stereo and 5.1 sets, and
		// each carries the whole channel list, so a track with two stray labels yields two
		// results.
		for (MediaAudioChannel ch : track.channels())
		{
			if (!AudioFeatureExtractor.stereoVariants.contains(ch) && !AudioFeatureExtractor.surround51Channels.contains(ch))
				results.addResult(MediaValidationCode.AUDIO_CHMAP_INVALID, mediaFile.getMediaName(), new SimpleDictionary()
					.add("channelMap", track.channels().toString()));
		}
	}

	@PerformsValidation({"valid channel labels_71", "MuxedLPCMSurround71", "Feature.7.1"})
	public void validChannelLabels71(@Nonnull QtSoundTrack track, @Nonnull ValidationResultSet results)
	{
		for (MediaAudioChannel ch : track.channels())
		{
			// Same per-channel test, but against the 7.1 set instead of the 5.1 set.
			if (!AudioFeatureExtractor.stereoVariants.contains(ch) && !AudioFeatureExtractor.surround71Channels.contains(ch))
				results.addResult(MediaValidationCode.AUDIO_CHMAP_INVALID, mediaFile.getMediaName(), new SimpleDictionary()
					.add("channelMap", track.channels().toString()));
		}
	}

	@PerformsValidation({"Surround51", "MuxedLPCMSurround51", "Feature.5.1"})
	public void surround51(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull ValidationResultSet results)
	{
		// Passes if the extractor detected 5.1. Otherwise only the first two sound tracks are
		// examined, and the check passes if either one has the same channels as the 5.1 set.
		if (audioFeatureExtractor.detectedFormats().contains(AudioFormat.surround_5_1))
			return;

		List<QtSoundTrack> soundTracks = mediaFile.getTracks(QtSoundTrack.class);
		if (soundTracks.size() >= 1 && MediaUtil.sameContents(AudioFeatureExtractor.surround51Channels, soundTracks.get(0).channels()))
			return;
		if (soundTracks.size() >= 2 && MediaUtil.sameContents(AudioFeatureExtractor.surround51Channels, soundTracks.get(1).channels()))
			return;

		results.addResult(MediaValidationCode.AUDIO_MISSING, mediaFile.getMediaName(), new SimpleDictionary());
	}

	@PerformsValidation({
        "Surround71",
        "MuxedLPCMSurround71",
        "Feature.7.1"
	})
	public void surround71(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull ValidationResultSet results)
	{
		// Unlike surround51, this check has no per-track fallback: only the extractor's detection
		// counts.
		if (!audioFeatureExtractor.detectedFormats().contains(AudioFormat.surround_7_1))
			results.addResult(MediaValidationCode.AUDIO_MISSING, mediaFile.getMediaName(), new SimpleDictionary());
	}

}
