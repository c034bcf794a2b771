/*
 * Conformance checks for media files, each method tagged with a PerformsValidation identifier.
 * Each method inspects a file or a video track and adds a coded result to the ValidationResultSet
 * only when its check fails. The 5.1 and 7.1 label checks both accept any channel found in
 * AudioFeatureExtractor.surround71Channels or stereoVariants.
 */
package com.apple.jingle.leghorn.media.validator.conformance;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.extractor.AudioFeatureExtractor;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.MediaVideoTrack;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

public class Feature51ConformanceChecks extends MediaValidatorSet
{

	@PerformsValidation("Feature.5.1.SurroundAndLeftRightInOneOrTwoTracks")
	public void feature51SurroundAndLeftRightInOneOrTwoTracks(@Nonnull MediaFile file,
		@Nonnull ValidationResultSet results)
	{

		// Whether the channel map is valid is decided entirely by the extractor from the file's
		// tracks.
		AudioFeatureExtractor extractor = new AudioFeatureExtractor(file);

		if (!extractor.hasValidChannelMap())
		{
			results.addResult(MediaValidationCode.AUDIO_MISSING, new Object[]{file.getMediaName()});
		}
	}

	@PerformsValidation("Feature.5.1.ValidChannelLabels")
	public void feature51ValidChannelLabels(@Nonnull MediaFile file,
		@Nonnull ValidationResultSet results)
	{

		List<MediaAudioChannel> invalidChannels = new LinkedList<MediaAudioChannel>();

		// Channels from every audio track are pooled, so a single result lists all bad labels, and
		// a label repeated across tracks appears more than once.
		for (MediaSoundTrack track : file.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO))
		{
			for (MediaAudioChannel channel : track.channels())
			{
				if (!AudioFeatureExtractor.surround71Channels.contains(channel) &&
					!AudioFeatureExtractor.stereoVariants.contains(channel))
				{

					invalidChannels.add(channel);
				}
			}
		}

		// At most one result is added per file, carrying the media name and the full list of
		// invalid channels.
		if (!invalidChannels.isEmpty()) results
			.addResult(MediaValidationCode.AUDIO_CHLABEL_INVALID, new Object[]{file.getMediaName(), invalidChannels});
	}

	@PerformsValidation("Feature.7.1.ValidChannelLabels")
	public void feature71ValidChannelLabels(@Nonnull MediaFile file,
		@Nonnull ValidationResultSet results)
	{

		List<MediaAudioChannel> invalidChannels = new LinkedList<MediaAudioChannel>();

		// Gathers rejected channels across every audio track, exactly as the 5.1 check does.
		for (MediaSoundTrack track : file.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO))
		{
			for (MediaAudioChannel channel : track.channels())
			{
				if (!AudioFeatureExtractor.surround71Channels.contains(channel) &&
					!AudioFeatureExtractor.stereoVariants.contains(channel))
				{

					invalidChannels.add(channel);
				}
			}
		}

		if (!invalidChannels.isEmpty()) results
			.addResult(MediaValidationCode.AUDIO_CHLABEL_INVALID, new Object[]{file.getMediaName(), invalidChannels});
	}

	/**
	 * A blacklist validation that flags video tracks which are too short.
	 */
	@PerformsValidation("BlacklistVideoDuration")
	public void blacklistVideoDuration(@Nonnull MediaVideoTrack invalidTrack,
		@Nonnull ValidationResultSet results)
	{
		// A duration of 1999 ms is flagged below; exactly 2000 ms passes.
		MediaTime duration = invalidTrack.duration().get();

		// shorter than 2 seconds.
		if (duration.getTotalMilliseconds() < 2 * 1000)
		{
			results.addResult(MediaValidationCode.MOV_DURATION_TOO_SHORT, new Object[]{invalidTrack.getMediaName(),
				duration});
		}
	}
}
