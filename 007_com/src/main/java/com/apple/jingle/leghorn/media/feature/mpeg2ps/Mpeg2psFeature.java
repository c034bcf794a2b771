/*
 * Abstract base for features of an MPEG-2 program stream file. It stores the file, scope, kind and
 * grade and offers final getters for them, while each subclass supplies its own key, name and
 * locale. compareTo calls the subclass's mediaFeatureKey(), so it depends on the subclass
 * constructor having built that key.
 */
package com.apple.jingle.leghorn.media.feature.mpeg2ps;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.mpeg2ps.Mpeg2psMediaFile;

import javax.annotation.Nonnull;

public abstract class Mpeg2psFeature implements MediaFeature {

    private static final long serialVersionUID = 1L;

    @Nonnull
    protected final Mpeg2psMediaFile mediaFile;
    @Nonnull
    protected final MediaScope scope;
    @Nonnull
    protected final MediaGrade grade;
    @Nonnull
    protected final FeatureKind featureKind;

    /**
     * Only copies the arguments. Each subclass parses its own locale from the same context after
     * this returns.
     */
    Mpeg2psFeature(@Nonnull final MediaFileContext ctx,
                   @Nonnull final Mpeg2psMediaFile mediaFile,
                   @Nonnull final MediaScope scope,
                   @Nonnull final FeatureKind featureKind,
                   @Nonnull final MediaGrade grade) {
        this.mediaFile = mediaFile;
        this.scope = scope;
        this.featureKind = featureKind;
        this.grade = grade;
    }


    // Comparable Support ...
    @Override
    public int compareTo(@Nonnull final MediaFeature comp) {
        // Two features of any kind order exactly as their keys do.
        return this.mediaFeatureKey().compareTo(comp.mediaFeatureKey());
    }


    // MediaFeature Implementation ...

    @Override
    @Nonnull
    public final MediaScope getMediaFeatureScope() {
        // These getters are final, so the values a subclass uses to build its key cannot be
        // reported differently later.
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
