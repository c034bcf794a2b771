/*
 * Builds DVS features from a media file's audio tracks, a single track or a list of tracks. Every
 * constructor funnels into the list constructor, which hands the tracks to FeatureExtractorBase.
 * checkChannelMaps overrides a base-class hook: it accepts two exact channel layouts and records
 * which formats each implies. createFeatures turns the per-locale channel maps into at most one
 * surround feature and one stereo feature per locale.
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
import com.apple.jingle.locale.LocaleCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DvsFeatureExtractor extends FeatureExtractorBase {

    public DvsFeatureExtractor(@Nonnull MediaFile mediaFile) {
        this(mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO));
    }

    public DvsFeatureExtractor(@Nonnull MediaSoundTrack audioTrack) {
        this(Collections.singletonList(audioTrack));
    }

    public DvsFeatureExtractor(@Nonnull List<MediaSoundTrack> audioTracks) {
        super(audioTracks);
    }

    @Override
    protected void checkChannelMaps(AudioFeatureInfo extractor, @Nullable LocaleCode locale) {
        // Only exact counts pass: 8 channels split into 6 surround plus 2 stereo, or 2 channels
        // that are both stereo. Any other combination, such as 6 surround channels alone, clears
        // detectedFormats and marks the map invalid.
        if (extractor.allChannels.size() == 8 && extractor.surroundMap.size() == 6 && extractor.stereoMap.size() == 2) {
            // check for a valid 5.1 + stereo set
            extractor.detectedFormats = EnumSet.of(AudioFormat.stereo, AudioFormat.surround_5_1);
            extractor.validChannelMap = true;
        } else if (extractor.allChannels.size() == 2 && extractor.surroundMap.size() == 0 && extractor.stereoMap.size() == 2) {
            // check for a valid 2.0 set
            extractor.detectedFormats = EnumSet.of(AudioFormat.stereo);
            extractor.validChannelMap = true;
        } else {
            // invalid channel map
            extractor.detectedFormats = EnumSet.noneOf(AudioFormat.class);
            extractor.validChannelMap = false;
        }
    }

    @Nonnull
    public Collection<MediaDvsFeature> createFeatures(@Nonnull MediaFileContext ctx) {
        // This is the inherited validChannelMap, not the AudioFeatureInfo field of the same name.
        // When it is false, no features are produced for any locale.
        if (validChannelMap == false) {
            return Collections.emptyList();
        }
        Collection<MediaDvsFeature> features = new ArrayList<>();
        // Results for each locale are concatenated; with no locales the returned list is empty.
        for (LocaleCode locale: localeFeatures.keySet()) {
            features.addAll(createFeatures(ctx, locale));
        }
        return features;
    }

    @Nonnull
    public Collection<MediaDvsFeature> createFeatures(@Nonnull MediaFileContext ctx, LocaleCode locale) {
        if (validChannelMap == false) {
            return Collections.emptyList();
        }
        // Expects locale to have an entry in localeFeatures.
        AudioFeatureInfo extractor = localeFeatures.get(locale);
        ArrayList<MediaDvsFeature> features = new ArrayList<>(2);
        // A surround map of 8 or more entries produces no surround feature; a 6-entry map yields
        // one feature graded surround_5_1.
        if (extractor.surroundMap.isEmpty() == false && extractor.surroundMap.size() < 8) {
            features.add(MediaFactory.newDvsFeature(ctx, MediaScope.source, FeatureKind.DVS, SourceAudioGrade.surround_5_1, extractor.surroundMap));
        }
        // The stereo check does not depend on the surround one, so a valid 5.1 + stereo set yields
        // two features, surround first and then stereo.
        if (extractor.stereoMap.isEmpty() == false) {
            features.add(MediaFactory.newDvsFeature(ctx, MediaScope.source, FeatureKind.DVS, SourceAudioGrade.stereo, extractor.stereoMap));
        }
        return features;
    }

    @Override
    public String toString() {
        return "DvsFeatureExtractor" + super.toString();
    }

}
