/*
 * Feature for a QuickTime track of any type, under a kind chosen by the caller. It stores the
 * track and its parsed locale, then builds a key and index keys from scope, kind, grade, locale
 * and a name marked "unknown". Unlike the subtitle and video bases, the file is passed in
 * separately rather than read from the track. Key and index keys are computed once in the
 * constructor and returned unchanged.
 */
package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QuickTimeMediaFile;
import com.apple.jingle.leghorn.media.file.quicktime.QuickTimeTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtUnknownFeature extends QtTimeFeatureBase {
    private static final long serialVersionUID = 1L;

    // fields

    @Nonnull
    private final QuickTimeTrack<?> track;

    @Nullable
    private final LocaleCode locale;

    // index keys

    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;
    @Nonnull
    private final IndexedMapKeySet indexKeys;

    // constructor

    public QtUnknownFeature(@Nonnull MediaFileContext ctx, @Nonnull QuickTimeMediaFile mediaFile, @Nonnull QuickTimeTrack<?> track, @Nonnull MediaScope scope, @Nonnull FeatureKind featureKind, @Nonnull MediaGrade grade) {
        super(ctx, mediaFile, scope, featureKind, grade);

        // Track and locale must be set before the key is built, because getMediaName and getLocale
        // read these two fields; moving them below would throw on the null track or put a null
        // locale in the key.
        this.track = track;
        this.locale = MediaUtil.parseLocaleCode(ctx, track.getLocale());

        // Whatever kind the caller passes, the name always uses the "#unknown-" marker; file
        // "a.mov" with track 7 gives "a.mov#unknown-7". The track id keeps two such tracks of one
        // file apart.
        this.mediaFeatureKey = new MediaFeatureKey(scope, this.featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), grade, this.getLocale());
        // Derived from the finished key and cached, so indexKeys always matches mediaFeatureKey.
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

    @Override
    public String toString() {
        // Shows the track's own string form rather than scope, grade or locale.
        return this.getFeatureKind() + "[" + this.track + "]";
    }

    @Override
    public String getMediaName() {
        return this.mediaFile.getMediaName() + "#unknown-" + this.track.getTrackId();
    }

    @Nullable
    @Override
    public LocaleCode getLocale() {
        return this.locale;
    }
}
