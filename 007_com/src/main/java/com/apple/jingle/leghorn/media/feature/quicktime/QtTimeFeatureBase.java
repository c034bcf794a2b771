/*
 * Shared state for QuickTime-based features: the file, scope, grade and kind are set once in the
 * constructor and exposed through final getters. Features are ordered by the key that each
 * subclass builds. Subclasses read the protected fields directly while building their names and
 * keys.
 */
package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QuickTimeMediaFile;

import javax.annotation.Nonnull;

/* package */
abstract
class QtTimeFeatureBase implements QtFeature {
    private static final long serialVersionUID = 1L;

    // fields

    @Nonnull
    protected final QuickTimeMediaFile mediaFile;

    @Nonnull
    protected final MediaScope scope;

    @Nonnull
    protected final MediaGrade grade;

    @Nonnull
    protected final FeatureKind featureKind;

    // constructor

    QtTimeFeatureBase(@Nonnull MediaFileContext ctx, @Nonnull QuickTimeMediaFile mediaFile, @Nonnull MediaScope scope, @Nonnull FeatureKind featureKind, @Nonnull MediaGrade grade) {
        this.mediaFile = mediaFile;
        this.scope = scope;
        this.featureKind = featureKind;
        this.grade = grade;
    }

    /**
     * Defers to the subclass key, which includes the media name, so ordering follows scope, kind,
     * grade, name and locale as MediaFeatureKey compares them.
     */
    @Override
    public int compareTo(@Nonnull MediaFeature comp) {
        return this.mediaFeatureKey().compareTo(comp.mediaFeatureKey());
    }

    @Override
    @Nonnull
    public final MediaScope getMediaFeatureScope() {
        return this.scope;
    }

    /**
     * Final, so the getMediaName overrides that call it always see the kind given to the
     * constructor.
     */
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
}
