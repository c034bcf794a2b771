package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.g5.MediaKind;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;

import java.util.EnumMap;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Kinds of media tracks; those without a MediaKind have no counterpart there.
 */
public enum MediaTrackKind implements MediaTrackCriteria {
    VIDEO(MediaKind.VIDEO),
    AUDIO(MediaKind.AUDIO),
    DVS(MediaKind.DVS),
    SUBTITLES(MediaKind.SUBTITLES),
    SDH(MediaKind.SDH),
    CAPTIONS(MediaKind.CAPTIONS),
    CHAPTERS(MediaKind.CHAPTERS),
    THUMBNAILS(MediaKind.THUMBNAILS),
    DUB_CREDIT(MediaKind.DUB_CREDIT),
    PREVIEW_IMAGE(MediaKind.PREVIEW_IMAGE),
    QUALITY_STATS(MediaKind.QUALITY_STATS),

    /**
     * Constants below have no MediaKind and are left out of the translation table, so
     * valueOf(MediaKind) can never yield them.
     */
    WEBVTT(null),

    CHAPTER_IMAGE(null),
    TIME_CODE(null),
    HDR_VIDEO(null),
    HDR_CONTENT_MAPPING(null),
    UNKNOWN(null);

    @Nullable
    private final MediaKind mediaKind;

    MediaTrackKind(
            @Nullable final MediaKind mediaKind
    ) {
        this.mediaKind = mediaKind;
    }

    /**
     * Table for translating MediaKind in to MediaTrackKind
     */
    @Nonnull
    private static final Map<MediaKind, MediaTrackKind> xlateTable = calcXlateTable();

    /**
     * Must be initialised after the constants, which holds because static fields run after the
     * enum constants. If two constants shared a MediaKind, the later one would win.
     */
    @Nonnull
    private static final EnumMap<MediaKind, MediaTrackKind> calcXlateTable() {
        final EnumMap<MediaKind, MediaTrackKind> map = new EnumMap<>(MediaKind.class);

        for(final MediaTrackKind value : MediaTrackKind.values()) {
            final MediaKind mk = value.mediaKind;
            if (null != mk) {
                map.put(mk, value);
            }
        }

        return map;
    }

    /**
     * Returns the corresponding MediaTrackKind value for the specified MediaKind.
     *
     * @param mediaKind media kind to convert
     * @return the corresponding media track kind
     * @throws NoSuchElementException if mapping does not exist
     */
    @Nonnull
    public static final MediaTrackKind valueOf(
            @Nonnull final MediaKind mediaKind
    ) {
        // This overloads the implicit valueOf(String). An unmapped kind throws
        // NoSuchElementException, and a null kind gets a null lookup and then a
        // NullPointerException from toString.
        final MediaTrackKind value = MediaTrackKind.xlateTable.get(mediaKind);
        if (null != value) {
            return value;
        }

        throw new NoSuchElementException(mediaKind.toString());
    }

    /**
     * @see MediaTrackCriteria#meetsCriteria(MediaTrack)
     * @param track
     *      track to match criteria against
     * @return
     *      true if the track is of this kind
     */
    @Override
    public boolean meetsCriteria(
            @Nonnull final MediaTrack track
    ) {
        // Identity comparison is enough because enum constants are singletons.
        return track.getMediaTrackKind() == this;
    }

}
