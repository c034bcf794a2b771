/*
 * Represents a subtitle track from an ITT file. The base class holds the track, scope, grade and
 * locale with the kind fixed to SUBTITLES. This class adds the feature key that orders it against
 * other features and the index keys derived from that key.
 */
package com.apple.jingle.leghorn.media.feature.misc;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.MediaSubtitleFeature;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.misc.IttMediaTrackImpl;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;

import javax.annotation.Nonnull;

public class SubtitleFeature extends SubtitleLikeFeature implements MediaSubtitleFeature {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;

    @Nonnull
    private final IndexedMapKeySet indexKeys;


    public SubtitleFeature(@Nonnull final MediaFileContext ctx,
                           @Nonnull final IttMediaTrackImpl track,
                           @Nonnull final MediaScope scope,
                           @Nonnull final MediaGrade grade) {
        // The key below depends on featureKind, grade, the media name and the locale, and all of
        // them are set only by this call. It therefore has to come before the key is built.
        super(ctx, track, scope, FeatureKind.SUBTITLES, grade);

        // Setup
        this.mediaFeatureKey = new MediaFeatureKey(scope, this.featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), this.grade, this.getLocale());
        // Built once here, so every later indexKeys call returns the same set.
        this.indexKeys = this.mediaFeatureKey.buildIndexKey(new IndexedMapKeySet());
    }


    // Comparable Support ...
    @Override
    public int compareTo(@Nonnull final MediaFeature comp) {
        // Two features compare as their keys do; no other field takes part.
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
