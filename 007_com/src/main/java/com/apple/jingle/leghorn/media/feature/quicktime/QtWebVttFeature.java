package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtWebVttTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QuickTimeMediaFile;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * WebVTT track feature whose kind is always SUBTITLES. It does not extend QtSubtitleLikeFeature,
 * so its name is built with its own "#webvtt-" marker.
 */
public class QtWebVttFeature extends QtTimeFeatureBase {
    private static final long serialVersionUID = 1L;

    // fields

    @Nonnull
    private final QtWebVttTrack track;

    @Nullable
    private final LocaleCode locale;

    // index keys

    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;
    @Nonnull
    private final IndexedMapKeySet indexKeys;

    // constructor

    public QtWebVttFeature(@Nonnull MediaFileContext ctx, @Nonnull QuickTimeMediaFile mediaFile, @Nonnull QtWebVttTrack track, @Nonnull MediaScope scope, @Nonnull MediaGrade grade) {
        super(ctx, mediaFile, scope, FeatureKind.SUBTITLES, grade);

        // Set before the key is built, because getMediaName reads the track id and getLocale reads
        // this field.
        this.track = track;
        this.locale = MediaUtil.parseLocaleCode(ctx, track.getLocale());

        // Example: file "a.mov" with track 4 gives the instance "a.mov#webvtt-4". As in
        // QtSubtitleFeature, the track id keeps two WebVTT tracks with the same scope, grade and
        // locale apart.
        this.mediaFeatureKey = new MediaFeatureKey(scope, this.featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), grade, this.getLocale());
        this.indexKeys = this.mediaFeatureKey.buildIndexKey(new IndexedMapKeySet());
    }

    // implement MediaFeature

    @Nonnull
    @Override
    public IndexedMapKeySet indexKeys() {
        return this.indexKeys;
    }

    @Nonnull
    @Override
    public MediaFeatureKey mediaFeatureKey() {
        return this.mediaFeatureKey;
    }

    @Override
    public String toString() {
        return this.getFeatureKind() + "[" + this.track + "]";
    }

    @Override
    public String getMediaName() {
        // The name comes from the file passed in, not from the track, and the "#webvtt-" marker
        // separates it from the names of other track kinds.
        return this.mediaFile.getMediaName() + "#webvtt-" + this.track.getTrackId();
    }

    @Nullable
    @Override
    public LocaleCode getLocale() {
        return this.locale;
    }
}
