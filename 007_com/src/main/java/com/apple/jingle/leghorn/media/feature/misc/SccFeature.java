/*
 * Describes a caption track read from an SCC track as a captions feature whose kind is always
 * CAPTIONS. The constructor copies the track, scope and grade, resolves a locale from the file
 * context, and then builds the feature key and its index keys from those values. The key drives
 * both the ordering in compareTo and the lookup through indexKeys. The media name and duration are
 * read from the track on each call rather than stored.
 */
package com.apple.jingle.leghorn.media.feature.misc;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaCaptionsFeature;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.misc.SccMediaTrackImpl;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SccFeature implements MediaCaptionsFeature {

    private static final long serialVersionUID = 1L;

    @Nonnull
    protected final SccMediaTrackImpl track;
    @Nonnull
    protected final MediaScope scope;
    @Nonnull
    protected final MediaGrade grade;
    @Nonnull
    protected final FeatureKind featureKind;

    @Nonnull
    protected final LocaleCode locale;
    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;

    @Nonnull
    private final IndexedMapKeySet indexKeys;


    public SccFeature(@Nonnull final MediaFileContext ctx,
                      @Nonnull final SccMediaTrackImpl track,
                      @Nonnull final MediaScope scope,
                      @Nonnull final MediaGrade grade) {
        this.track = track;
        this.scope = scope;
        this.featureKind = FeatureKind.CAPTIONS;
        this.grade = grade;

        // Passes English as the second argument, where the subtitle-like features pass null, and
        // stores the result in a field marked non-null.
        this.locale = MediaUtil.parseLocaleCode(ctx, BCP47TagSupport.ENGLISH);

        // Setup
        this.mediaFeatureKey = new MediaFeatureKey(scope, this.featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), this.grade, this.getLocale());
        // Order matters: the key built just above reads getMediaName and getLocale, so the track
        // and the locale must be assigned first. The index keys are derived once from the finished
        // key and reused.
        this.indexKeys = this.mediaFeatureKey.buildIndexKey(new IndexedMapKeySet());
    }


    // Comparable Support ...
    @Override
    public int compareTo(@Nonnull final MediaFeature comp) {
        // Ordering is delegated entirely to the feature keys. Only mediaFeatureKey() is read from
        // the other feature, so this works against any MediaFeature implementation.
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

    // Object ...

    @Override
    public String toString() {
        return this.featureKind + "[lang=" + this.locale + "]";
    }


    // MediaFeature Implementation ...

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
        return this.track.getMediaName();
    }

    @Override
    @Nullable
    public LocaleCode getLocale() {
        return this.locale;
    }

    @Override
    @Nonnull
    public MediaTime getDuration() {
        // The duration is the media time of the track's last timecode, not a separately stored
        // length.
        return this.track.getLastTimeCode().getMediaTime();
    }
}
