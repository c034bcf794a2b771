/*
 * Groups MXF audio tracks by channel into a feature that implements MediaDvsFeature, built the
 * same way as the audio feature. First a duration is chosen from the tracks, then the locale,
 * feature key and index keys are set. Scope, kind, grade and ordering come from the shared base.
 */
package com.apple.jingle.leghorn.media.feature.mxf;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.MediaDvsFeature;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.mxf.MXFMediaFile;
import com.apple.jingle.leghorn.media.file.mxf.MxfAudioTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.util.EnumMap;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MxfDvsFeature extends MxfFeature implements MediaDvsFeature {
    private static final long serialVersionUID = 1L;

    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;
    @Nonnull
    private final IndexedMapKeySet indexKeys;

    @Nonnull
    private final EnumMap<MediaAudioChannel, MxfAudioTrack> chTrackMap;
    @Nullable
    protected final LocaleCode locale;
    @Nonnull
    protected final MediaValue<MediaTime> duration;

    public MxfDvsFeature(@Nonnull MediaFileContext ctx, @Nonnull MXFMediaFile mediaFile, @Nonnull FeatureKind featureKind, @Nonnull EnumMap<MediaAudioChannel, MxfAudioTrack> chTrackMap, @Nonnull MediaScope scope, @Nonnull MediaGrade grade) {
        super(ctx, mediaFile, scope, featureKind, grade);
        // The map is stored by reference, so channels() is a live view of the caller's map.
        this.chTrackMap = chTrackMap;
        this.locale = MediaUtil.parseLocaleCode(ctx, null);
        MediaValue<MediaTime> duration = null;
        // Walks the tracks in enum order and stops at the first duration holding a value. If all
        // are empty, the last one seen remains, and if the map is empty the variable stays null.
        for (MxfAudioTrack track : chTrackMap.values()) {
            duration = track.duration();
            if (duration.hasNonNullValue()) break;
        }
        // When no track was seen, an empty value object is stored, so duration() still returns a
        // non-null object.
        if (duration != null) {
            this.duration = duration;
        } else this.duration = new MediaValueImpl<>(null);

        // The key's instance is the media name, which depends only on fields the superclass has
        // set. Its locale was assigned just above.
        this.mediaFeatureKey = new MediaFeatureKey(this.scope, this.featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), this.grade, this.getLocale());

        this.indexKeys = this.mediaFeatureKey.buildIndexKey(new IndexedMapKeySet());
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
    public String toString() {
        return getFeatureKind() + "[" + this.chTrackMap + "]";
    }

    @Override
    public String getMediaName() {
        // Uses the same naming scheme as the audio feature: the file's media name, '#', then
        // scope, kind and grade separated by dots.
        return mediaFile.getMediaName() + "#" + this.scope + "." + getFeatureKind() + "." + this.grade;
    }

    @Override
    @Nullable
    public LocaleCode getLocale() {
        return this.locale;
    }

    @Override
    public Set<MediaAudioChannel> channels() {
        return this.chTrackMap.keySet();
    }

    @Override
    public MediaValue<MediaTime> duration() {
        return this.duration;
    }
}
