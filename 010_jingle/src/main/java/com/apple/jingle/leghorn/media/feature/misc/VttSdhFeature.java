/*
 * Wraps a WebVTT track as a feature whose kind is fixed to SDH. Scope, grade and locale are fixed
 * at construction, and the feature key and index keys are built once from them. Name and duration
 * are read from the track on each call rather than stored. Ordering between features follows their
 * feature keys.
 */
package com.apple.jingle.leghorn.media.feature.misc;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.MediaSdhFeature;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.misc.WebVTTMediaTrackImpl;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class VttSdhFeature implements MediaSdhFeature {

    private static final long serialVersionUID = 1L;
    private final WebVTTMediaTrackImpl track;
    private final MediaScope scope;
    private final MediaGrade grade;
    private final FeatureKind featureKind;
    private final LocaleCode locale;
    private final MediaFeatureKey mediaFeatureKey;
    private final IndexedMapKeySet indexKeys;

    public VttSdhFeature(@Nonnull MediaFileContext ctx, @Nonnull WebVTTMediaTrackImpl track, @Nonnull MediaScope scope, @Nonnull MediaGrade grade) {
        this.track = track;
        this.scope = scope;
        this.featureKind = FeatureKind.SDH;
        this.grade = grade;

        // The locale comes from the file context, with a null second argument. It must be set
        // before the key below, which reads it through getLocale().
        this.locale = MediaUtil.parseLocaleCode(ctx, null);

        // The key's instance is the track's media name, read through getMediaName(), so the track
        // field must already be assigned at this point.
        this.mediaFeatureKey = new MediaFeatureKey(this.scope, this.featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), this.grade, this.getLocale());

        // Index keys are derived once from the finished key, so the key must exist first, and
        // later calls to indexKeys() return this same set.
        this.indexKeys = this.mediaFeatureKey.buildIndexKey(new IndexedMapKeySet());
    }

    @Override
    public int compareTo(@Nonnull MediaFeature comp) {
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

    @Override
    @Nonnull
    public final MediaScope getMediaFeatureScope() {
        return this.scope;
    }

    @Override
    @Nonnull
    public final FeatureKind getFeatureKind() {
        return this.featureKind;
    }

    @Override
    @Nonnull
    public final MediaGrade getMediaGrade() {
        return this.grade;
    }

    @Override
    public String getMediaName() {
        return track.getMediaName();
    }

    @Override
    @Nullable
    public LocaleCode getLocale() {
        return this.locale;
    }

    @Override
    public MediaTime getDuration() {
        // Unwraps the track's duration value on each call instead of caching it. A track without a
        // duration therefore surfaces whatever get() does on an empty value.
        return track.duration().get();
    }
}
