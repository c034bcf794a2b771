/*
 * Represents an SDH caption track from an ITT file. The base class stores the track, scope, grade
 * and locale with the kind fixed to SDH. This class adds the feature key and index keys used for
 * ordering and lookup.
 */
package com.apple.jingle.leghorn.media.feature.misc;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.MediaSdhFeature;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.misc.IttMediaTrackImpl;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;

import javax.annotation.Nonnull;

public class SdhFeature extends SubtitleLikeFeature implements MediaSdhFeature {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;

    @Nonnull
    private final IndexedMapKeySet indexKeys;


    public SdhFeature(@Nonnull final MediaFileContext ctx,
                      @Nonnull final IttMediaTrackImpl track,
                      @Nonnull final MediaScope scope,
                      @Nonnull final MediaGrade grade) {
        // Must run first, because the key built below reads featureKind, grade, the track's media
        // name and the locale, and the base constructor assigns all of them.
        super(ctx, track, scope, FeatureKind.SDH, grade);

        // Setup
        this.mediaFeatureKey = new MediaFeatureKey(scope, this.featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), this.grade, this.getLocale());
        // The index keys are computed once from the finished key and returned unchanged by
        // indexKeys.
        this.indexKeys = this.mediaFeatureKey.buildIndexKey(new IndexedMapKeySet());
    }


    // Comparable Support ...
    @Override
    public int compareTo(@Nonnull final MediaFeature comp) {
        // Compares by key alone and reads nothing else from the other feature.
        return this.mediaFeatureKey().compareTo(comp.mediaFeatureKey());
    }

    @Override
    @Nonnull
    public IndexedMapKeySet indexKeys() {
        return this.indexKeys;
    }

    @Override
    @Nonnull
    public MediaFeatureKey mediaFeatureKey() {
        return this.mediaFeatureKey;
    }
}
