/*
 * Groups one or more MPEG-2 program stream sound tracks, keyed by audio channel, into one audio
 * feature. The constructor chooses a duration from the tracks and resolves the locale. It then
 * builds the feature key from a synthetic name that joins the file name, scope, kind and grade.
 * channels() returns the map's keys, and the duration stays fixed after construction.
 */
package com.apple.jingle.leghorn.media.feature.mpeg2ps;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.MediaAudioFeature;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.mpeg2ps.Mpeg2psMediaFile;
import com.apple.jingle.leghorn.media.file.mpeg2ps.Mpeg2psSoundTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.util.EnumMap;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Mpeg2psAudioFeature extends Mpeg2psFeature implements MediaAudioFeature {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;

    @Nonnull
    private final IndexedMapKeySet indexKeys;

    /**
     * An EnumMap iterates in the channel enum's order, so "first track" in the constructor means
     * the lowest-ordinal channel. The map reference is stored as passed, and channels() returns
     * its key set.
     */
    @Nonnull
    private final EnumMap<MediaAudioChannel, Mpeg2psSoundTrack> chTrackMap;
    @Nullable
    protected final LocaleCode locale;
    @Nonnull
    protected final MediaValue<MediaTime> duration;


    public Mpeg2psAudioFeature(@Nonnull final MediaFileContext ctx,
                               @Nonnull final Mpeg2psMediaFile mediaFile,
                               @Nonnull final FeatureKind featureKind,
                               @Nonnull final EnumMap<MediaAudioChannel, Mpeg2psSoundTrack> chTrackMap,
                               @Nonnull final MediaScope scope,
                               @Nonnull final MediaGrade grade) {
        super(ctx, mediaFile, scope, featureKind, grade);

        this.chTrackMap = chTrackMap;

        this.locale = MediaUtil.parseLocaleCode(ctx, null);

        // Use the first track duration that has a value
        MediaValue<MediaTime> duration = null;
        // Walks the tracks in channel order and stops at the first duration holding a non-null
        // value. If no track has one, the last track's value remains, so the variable stays null
        // only when the map is empty. For example, if the first channel has no value and the
        // second has ten seconds, the second is used.
        for (final Mpeg2psSoundTrack track : this.chTrackMap.values()) {
            duration = track.duration();
            if (duration.hasNonNullValue()) {
                break;
            }
        }
        if (duration != null) {
            this.duration = duration;
        } else {
            // Reached only for an empty map. It keeps duration() itself non-null even though the
            // value it wraps is null.
            this.duration = new MediaValueImpl<MediaTime>(null);
        }

        // Setup
        this.mediaFeatureKey = new MediaFeatureKey(scope, this.featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), this.grade, this.getLocale());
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

    // Object ...

    @Override
    public String toString() {
        return this.getFeatureKind() + "[" + this.chTrackMap + "]";
    }


    // MediaFeature Implementation ...

    @Override
    public String getMediaName() {
        // For a file named "show" this gives "show#" followed by the scope, kind and grade joined
        // with dots. Audio features of one file therefore get distinct names, and distinct keys,
        // when any of those three differ.
        return this.mediaFile.getMediaName() + "#" + this.scope + "." + this.getFeatureKind() + "." + this.grade;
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
