package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.MediaSubtitleFeature;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtSubtitleTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;

import javax.annotation.Nonnull;

/**
 * Subtitle feature for one QuickTime subtitle track. It matches QtSdhFeature except that its kind
 * is always SUBTITLES.
 */
public class QtSubtitleFeature extends QtSubtitleLikeFeature implements MediaSubtitleFeature {
    private static final long serialVersionUID = 1L;

    // fields

    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;
    @Nonnull
    private final IndexedMapKeySet indexKeys;

    // constructor

    public QtSubtitleFeature(@Nonnull MediaFileContext ctx, @Nonnull QtSubtitleTrack subtitleTrack, @Nonnull MediaScope scope, @Nonnull MediaGrade grade) {
        super(ctx, subtitleTrack, scope, FeatureKind.SUBTITLES, grade);

        // This is only valid after super(): the media name reads the file, kind and track, and
        // getLocale reads the locale parsed there. The track id in the name keeps tracks with the
        // same scope, grade and locale apart.
        this.mediaFeatureKey = new MediaFeatureKey(
                scope,
                this.featureKind,
                null,
                new MediaInstance.MediaInstanceString(this.getMediaName()),
                grade,
                this.getLocale());
        // Built from the completed key and cached, so indexKeys() always returns this one
        // instance.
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
}
