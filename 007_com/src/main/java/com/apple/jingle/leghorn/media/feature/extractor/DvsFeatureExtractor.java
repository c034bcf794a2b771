/*
 * Checks the stereo and surround channel maps built by the FeatureExtractor constructor against
 * the two layouts accepted for DVS, then turns them into DVS features. The constructor sets
 * detectedFormats and validChannelMap, and createFeatures reads them to emit at most a 5.1
 * surround feature and a stereo feature.
 */
package com.apple.jingle.leghorn.media.feature.extractor;

import com.apple.jingle.leghorn.media.MediaFactory;
import com.apple.jingle.leghorn.media.feature.AudioFormat;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaDvsFeature;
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
 * DVS audio feature extractor. only interested with Audio tracks and ignore other tracks.
 */
public class DvsFeatureExtractor extends FeatureExtractor {

    public DvsFeatureExtractor(@Nonnull MediaFile mediaFile) {
        this(mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO));
    }

    public DvsFeatureExtractor(@Nonnull MediaSoundTrack audioTrack) {
        this(Collections.singletonList(audioTrack));
    }

    /**
     * Validation counts allChannels, which also holds channels of disabled tracks; e.g. an enabled
     * 6-channel 5.1 track plus an enabled L/R track gives 8, 6 and 2 and passes.
     */
    public DvsFeatureExtractor(@Nonnull List<MediaSoundTrack> audioTracks) {
        super(audioTracks);

        /*
         * Only 5.1 plus stereo (8 channels in total) or stereo alone (2 channels) are accepted.
         */
        if (allChannels.size() == 8 && surroundMap.size() == 6 && stereoMap.size() == 2) {
            detectedFormats = EnumSet.of(AudioFormat.stereo, AudioFormat.surround_5_1);
            validChannelMap = true;
        } else if (allChannels.size() == 2 && surroundMap.size() == 0 && stereoMap.size() == 2) {
            detectedFormats = EnumSet.of(AudioFormat.stereo);
            validChannelMap = true;
        } else {
            // failed to validate
            detectedFormats = EnumSet.noneOf(AudioFormat.class);
            // With no formats detected, the base getChannels returns an empty map for every
            // format.
            validChannelMap = false;
        }
    }

    /**
     * Generate DVS features.
     *
     * @return a collection of DVS media features.
     */
    @Nonnull
    public Collection<MediaDvsFeature> createFeatures(@Nonnull MediaFileContext ctx) {
        // An invalid map yields an empty list, not null, so callers can iterate without checks.
        if (!validChannelMap) {
            return Collections.emptyList();
        }
        ArrayList<MediaDvsFeature> features = new ArrayList<>(2);
        // only support 5.1 or less
        if (!surroundMap.isEmpty() && surroundMap.size() < 8) {
            // When validation passed, surroundMap holds exactly 6 or 0 entries, so any surround
            // feature is graded 5.1.
            features.add(MediaFactory.newDvsFeature(ctx, MediaScope.source, FeatureKind.DVS,
                    SourceAudioGrade.surround_5_1, surroundMap));
        }
        if (!stereoMap.isEmpty()) {
            features.add(MediaFactory.newDvsFeature(ctx, MediaScope.source, FeatureKind.DVS, SourceAudioGrade.stereo, stereoMap));
        }
        return features;
    }

    @Override
    public String toString() {
        // Prefixes the base summary of track counts, channel list, map sizes and validity.
        return "DvsFeatureExtractor" + super.toString();
    }
}
