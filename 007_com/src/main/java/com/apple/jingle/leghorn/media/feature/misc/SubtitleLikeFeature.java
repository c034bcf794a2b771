/*
 * Shared base for ITT-backed subtitle and SDH features. It holds the track, scope, grade, kind and
 * a locale taken from the context, and it answers the common MediaFeature getters. Timing queries
 * such as duration, sample rate, drop mode and offset go straight to the track on each call. It
 * builds no feature key itself; each subclass builds one in its own constructor after this
 * constructor returns.
 */
package com.apple.jingle.leghorn.media.feature.misc;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.MediaSubtitleLikeFeature;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.misc.IttMediaTrackImpl;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class SubtitleLikeFeature implements MediaSubtitleLikeFeature {

    private static final long serialVersionUID = 1L;

    @Nonnull
    protected final IttMediaTrackImpl track;
    @Nonnull
    protected final MediaScope scope;
    @Nonnull
    protected final MediaGrade grade;
    @Nonnull
    protected final FeatureKind featureKind;

    @Nullable
    protected final LocaleCode locale;


    /**
     * Package-private, so only classes in this package can extend and construct it. The subclass
     * supplies the kind.
     */
    SubtitleLikeFeature(@Nonnull final MediaFileContext ctx,
                        @Nonnull final IttMediaTrackImpl track,
                        @Nonnull final MediaScope scope,
                        @Nonnull final FeatureKind featureKind,
                        @Nonnull final MediaGrade grade) {
        this.track = track;
        this.scope = scope;
        this.featureKind = featureKind;
        this.grade = grade;

        // Passes null as the second argument, unlike the SCC feature's English, which is why the
        // locale field and its getter are marked nullable.
        this.locale = MediaUtil.parseLocaleCode(ctx, null);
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
        // Final, so a subclass cannot report a scope other than the one its key was built from.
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
        return this.track.getDuration();
    }

    @Nonnull
    public SampleRate getSampleRate() {
        return this.track.getSampleRate();
    }

    public SMPTETimeCode.Mode getDropMode() {
        return this.track.getDropMode();
    }

    @Nullable
    public MediaTime getOffset() {
        // May be null; the track's value is returned as is.
        return this.track.getOffset();
    }
}
