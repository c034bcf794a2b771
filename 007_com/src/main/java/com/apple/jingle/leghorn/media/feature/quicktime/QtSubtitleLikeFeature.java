/*
 * Base for subtitle-style features of one QuickTime track: it takes the file from the track,
 * parses the track's locale once through the file context, and answers name, duration and locale
 * from the track and that cached value. The SDH and subtitle subclasses build their keys from
 * getMediaName and getLocale straight after this constructor returns. Both therefore read only
 * state set here or in QtTimeFeatureBase.
 */
package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.MediaSubtitleLikeFeature;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtSubtitleTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

abstract
public class QtSubtitleLikeFeature extends QtTimeFeatureBase implements MediaSubtitleLikeFeature {
    private static final long serialVersionUID = 1L;

    // fields

    @Nonnull
    private final QtSubtitleTrack subtitleTrack;
    @Nullable
    private final LocaleCode locale;

    // constructor

    QtSubtitleLikeFeature(@Nonnull MediaFileContext ctx,
                          @Nonnull QtSubtitleTrack subtitleTrack,
                          @Nonnull MediaScope scope,
                          @Nonnull FeatureKind featureKind,
                          @Nonnull MediaGrade grade) {
        // The file passed to the base comes from the track itself, so the feature's mediaFile and
        // its track always name the same file.
        super(ctx, subtitleTrack.getMediaFile(), scope, featureKind, grade);
        this.subtitleTrack = subtitleTrack;
        // Parsed once and cached, so later getLocale calls do no parsing. The field may be null,
        // and getLocale and toString pass that on as is (toString then shows "lang=null").
        this.locale = MediaUtil.parseLocaleCode(ctx, this.subtitleTrack.getLocale());
    }

    @Override
    public String getMediaName() {
        // Uses only fields set before subclass constructors run, so they may call it. Example:
        // file "a.mov", kind SDH, track 3 give "a.mov#SDH-3".
        return this.mediaFile.getMediaName() + "#" + this.getFeatureKind() + "-" + this.subtitleTrack.getTrackId();
    }

    @Override
    public String toString() {
        // Calls getDuration, so building this string reads the track's duration and fails wherever
        // that read fails.
        return this.getFeatureKind()
                + "[" + this.grade
                + ",scope=" + this.scope
                + ", lang=" + this.locale
                + ", dur=" + this.getDuration().getSeconds() + "s]";
    }

    @Override
    public MediaTime getDuration() {
        return this.subtitleTrack.duration().get();
    }

    @Nullable
    @Override
    public LocaleCode getLocale() {
        return this.locale;
    }
}
