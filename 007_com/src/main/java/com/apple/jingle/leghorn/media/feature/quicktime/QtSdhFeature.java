package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.MediaSdhFeature;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtSubtitleTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;

import javax.annotation.Nonnull;

/**
 * SDH feature for one QuickTime subtitle track. Its key and index keys are fixed at construction
 * and never change afterwards.
 */
public class QtSdhFeature extends QtSubtitleLikeFeature implements MediaSdhFeature {
    private static final long serialVersionUID = 1L;

    // fields

    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;
    @Nonnull
    private final IndexedMapKeySet indexKeys;

    // constructor

    public QtSdhFeature(@Nonnull MediaFileContext ctx, @Nonnull QtSubtitleTrack subtitleTrack, @Nonnull MediaScope scope, @Nonnull MediaGrade grade) {
        super(ctx, subtitleTrack, scope, FeatureKind.SDH, grade);

        // This must run after super(), which sets the kind, the locale and the fields that
        // getMediaName joins. The name holds the file and track id, so two SDH tracks with the same
        // scope, grade and locale still get their own keys.
        this.mediaFeatureKey = new MediaFeatureKey(
                scope,
                this.featureKind,
                null,
                new MediaInstance.MediaInstanceString(this.getMediaName()),
                grade,
                this.getLocale());
        // Derived from the finished key, so it must come after it. It is computed once and
        // returned as the same instance on every call.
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
