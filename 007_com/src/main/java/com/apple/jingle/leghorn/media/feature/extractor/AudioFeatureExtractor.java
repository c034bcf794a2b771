package com.apple.jingle.leghorn.media.feature.extractor;

import com.apple.jingle.leghorn.media.MediaFactory;
import com.apple.jingle.leghorn.media.feature.AudioFormat;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaAudioFeature;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.SourceAudioGrade;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Audio feature extractor. Create the corresponding MediaAudioFeatures of a given media file. For
 * DVS feature, see {@link DvsFeatureExtractor}.
 */
public class AudioFeatureExtractor extends FeatureExtractor {

    /**
     * Uses the audio tracks of the media file.
     *
     * @param mediaFile media file
     */
    public AudioFeatureExtractor(@Nonnull MediaFile mediaFile) {
        this(mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO));
    }

    /**
     * Uses the audio tracks of the media file.
     *
     * @param mediaFile media file
     * @param isRelaxed if allow relaxed validation
     */
    public AudioFeatureExtractor(@Nonnull MediaFile mediaFile, boolean isRelaxed) {
        this(mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO), isRelaxed);
    }

    /**
     * Uses a single audio track.
     *
     * @param audioTrack the audio track
     */
    @Deprecated
    public AudioFeatureExtractor(@Nonnull MediaSoundTrack audioTrack) {
        // Wraps the track in an immutable one-element list and applies strict validation.
        this(Collections.singletonList(audioTrack));
    }

    /**
     * Uses the given audio tracks with strict validation.
     *
     * @param audioTracks the audio tracks
     */
    public AudioFeatureExtractor(@Nonnull List<MediaSoundTrack> audioTracks) {
        // The base constructor has already filled stereoMap and surroundMap. checkChannelMap reads
        // those maps and sets detectedFormats and validChannelMap, which stay unset until it runs.
        super(audioTracks);
        checkChannelMap(false);
    }

    /**
     * Relaxed constructor.
     *
     * @param audioTracks the audio tracks
     * @param isRelaxed   if allow relaxed validation
     */
    public AudioFeatureExtractor(@Nonnull List<MediaSoundTrack> audioTracks, boolean isRelaxed) {
        super(audioTracks);
        checkChannelMap(isRelaxed);
    }

    /**
     * Based on a straight-forward and relaxed validation criteria to determine whether any audio
     * formats are supported.
     * <p>
     * Note: we don't distinguish between stereo and matrix stereo in validation here.
     *
     * @param isRelaxed whether to use relaxed validation
     */
    private void checkChannelMap(boolean isRelaxed) {
        // Strict branches count every channel on enabled tracks, so an extra unmapped channel
        // fails them. For example, 8 surround plus 2 stereo gives 10 channels, but 11 enabled
        // channels with the same maps fall through.
        if (enabledTrackChannels.size() == 10 && surroundMap.size() == 8 && stereoMap.size() == 2) {
            detectedFormats = EnumSet.of(AudioFormat.stereo, AudioFormat.surround_7_1);
            validChannelMap = true;
        } else if (enabledTrackChannels.size() == 8 && surroundMap.size() == 6
                && complyChannels(surroundMap.keySet(), AudioFormat.surround_5_1) && stereoMap.size() == 2) {
            // complyChannels rejects a 6-entry surround map holding Lrs or Rrs. The mono
            // 8/10-track mapping can produce one, e.g. from mono tracks L R C LFE Lrs Rrs Lt Rt.
            detectedFormats = EnumSet.of(AudioFormat.stereo, AudioFormat.surround_5_1);
            validChannelMap = true;
        } else if (enabledTrackChannels.size() == 6 && surroundMap.size() == 6 && stereoMap.size() == 0) {
            detectedFormats = EnumSet.of(AudioFormat.surround_5_1);
            validChannelMap = true;
        } else if (enabledTrackChannels.size() == 8 && surroundMap.size() == 8 && stereoMap.size() == 0) {
            // This branch has the same channel total as the 5.1-plus-stereo branch; the empty
            // stereo map tells them apart.
            detectedFormats = EnumSet.of(AudioFormat.surround_7_1);
            validChannelMap = true;
        } else if (enabledTrackChannels.size() == 2 && surroundMap.size() == 0 && stereoMap.size() == 2) {
            detectedFormats = EnumSet.of(AudioFormat.stereo);
            validChannelMap = true;
        }
        /*
         * More relaxed check: only the mapped stereo and surround channels are looked at, other
         * enabled channels are not counted.
         */
        else if (isRelaxed && stereoMap.size() == 2) {
            // Relaxed mode looks only at map sizes. A surround map of any size other than 6 or 8
            // is reported as stereo alone.
            if (surroundMap.size() == 6) {
                detectedFormats = EnumSet.of(AudioFormat.stereo, AudioFormat.surround_5_1);
            } else if (surroundMap.size() == 8) {
                detectedFormats = EnumSet.of(AudioFormat.stereo, AudioFormat.surround_7_1);
            } else {
                detectedFormats = EnumSet.of(AudioFormat.stereo);
            }
            validChannelMap = true;
        } else if (isRelaxed && stereoMap.size() == 0 && surroundMap.size() >= 6) {
            if (surroundMap.size() == 8) {
                // This branch is reached only with at least 6 surround entries, and 7 entries are
                // reported as 5.1.
                detectedFormats = EnumSet.of(AudioFormat.surround_7_1);
            } else {
                detectedFormats = EnumSet.of(AudioFormat.surround_5_1);
            }
            validChannelMap = true;
        } else {
            // failed to validate
            detectedFormats = EnumSet.noneOf(AudioFormat.class);
            // With the flag false, createFeatures returns an empty list.
            validChannelMap = false;
        }
    }

    /**
     * Generate audio features, one for the surround channels and one for the stereo channels.
     *
     * @return a collection of audio media features.
     */
    @Nonnull
    public Collection<MediaAudioFeature> createFeatures(@Nonnull MediaFileContext ctx) {
        // When validation failed, the result is an empty, immutable list.
        if (!validChannelMap) {
            return Collections.emptyList();
        }
        ArrayList<MediaAudioFeature> features = new ArrayList<>(2);
        if (!surroundMap.isEmpty() && (detectedFormats.contains(AudioFormat.surround_5_1)
                || detectedFormats.contains(AudioFormat.surround_7_1))) {
            // The grade follows the map size, so 7 entries, possible under relaxed validation,
            // still get the 5.1 grade.
            if (surroundMap.size() >= 8) {
                // 8 or more surround channels are treated as 7.1
                features.add(
                        MediaFactory.newAudioFeature(ctx, MediaScope.source, FeatureKind.AUDIO,
                                SourceAudioGrade.surround_7_1, surroundMap));
            } else {
                features.add(
                        MediaFactory.newAudioFeature(ctx, MediaScope.source, FeatureKind.AUDIO,
                                SourceAudioGrade.surround_5_1, surroundMap));
            }
        }
        if (!stereoMap.isEmpty()) {
            // When both exist, the stereo feature always comes after the surround one.
            features.add(MediaFactory.newAudioFeature(ctx, MediaScope.source, FeatureKind.AUDIO, SourceAudioGrade.stereo, stereoMap));
        }
        return features;
    }

    @Override
    public String toString() {
        return "AudioFeatureExtractor" + super.toString();
    }

}
