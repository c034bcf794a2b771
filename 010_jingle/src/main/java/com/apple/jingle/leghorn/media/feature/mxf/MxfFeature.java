/*
 * Abstract base for MXF-backed features, holding the source file, scope, kind and grade. The last
 * three have final getters. Ordering is delegated to the feature key each subclass builds.
 */
package com.apple.jingle.leghorn.media.feature.mxf;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.mxf.MXFMediaFile;

import javax.annotation.Nonnull;

public abstract class MxfFeature implements MediaFeature {
    private static final long serialVersionUID = 1L;

    @Nonnull
    protected final MXFMediaFile mediaFile;

    @Nonnull
    protected final MediaScope scope;
    @Nonnull
    protected final MediaGrade grade;

    @Nonnull
    protected final FeatureKind featureKind;

    /**
     * Package-private, so only classes in this package can extend it. Subclasses read these fields
     * in their own constructors, after this constructor has run.
     */
    MxfFeature(@Nonnull MediaFileContext ctx, @Nonnull MXFMediaFile mediaFile, @Nonnull MediaScope scope, @Nonnull FeatureKind featureKind, @Nonnull MediaGrade grade) {
        this.mediaFile = mediaFile;

        this.scope = scope;
        this.featureKind = featureKind;
        this.grade = grade;
    }

    @Override
    public int compareTo(@Nonnull MediaFeature comp) {
        // Compares by feature key, which subclasses build in their constructors. The other side
        // may be any media feature, not only an MXF one.
        return this.mediaFeatureKey().compareTo(comp.mediaFeatureKey());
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
}
