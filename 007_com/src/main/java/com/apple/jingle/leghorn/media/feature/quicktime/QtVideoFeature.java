/*
 * Concrete video feature that passes kind VIDEO to QtVideoLikeFeature. That base reads the track's
 * locale and settles its colour space. Then a key is built from scope, kind, grade, the
 * track-based media name and the locale, plus index keys derived from that key. Both are computed
 * once and returned as is.
 */
package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.MediaVideoFeature;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtVideoTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;

import javax.annotation.Nonnull;

public class QtVideoFeature extends QtVideoLikeFeature implements MediaVideoFeature, DataDumpable {
    private static final long serialVersionUID = 1L;

    // fields

    private final MediaFeatureKey mediaFeatureKey;
    @Nonnull
    private final IndexedMapKeySet indexKeys;

    // constructor

    public QtVideoFeature(@Nonnull MediaFileContext ctx, @Nonnull QtVideoTrack videoTrack, @Nonnull MediaScope scope, @Nonnull MediaGrade grade) {
        super(ctx, videoTrack, scope, FeatureKind.VIDEO, grade);

        // Must follow super(): getMediaName reads mediaFile, featureKind and videoTrack, which are
        // set there. File "a.mov" with track 1 gives the instance "a.mov#VIDEO-1".
        this.mediaFeatureKey = new MediaFeatureKey(
                scope,
                this.featureKind,
                null,
                new MediaInstance.MediaInstanceString(this.getMediaName()),
                grade,
                this.getLocale());
        // Built from the finished key, so index lookups and key comparison agree.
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
