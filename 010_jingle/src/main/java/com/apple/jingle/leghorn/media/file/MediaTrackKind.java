/*
 * Names the kind of content a media track carries and doubles as a track filter through
 * MediaTrackCriteria. Some constants are tied to a MediaKind. From those, class initialization
 * builds xlateTable, an EnumMap from MediaKind back to the matching constant. valueOf(MediaKind)
 * reads that table and throws NoSuchElementException for any kind without an entry. meetsCriteria
 * accepts a track only when the track reports exactly this kind.
 */
package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.g5.MediaKind;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;

import java.util.EnumMap;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Describes the kind of content in a Media Track.
 * <p/>
 */
public enum MediaTrackKind
    implements MediaTrackCriteria
{
    VIDEO           ( MediaKind.VIDEO ),
    AUDIO           ( MediaKind.AUDIO ),
    DVS             ( MediaKind.DVS ),
    SUBTITLES       ( MediaKind.SUBTITLES ),
    SDH             ( MediaKind.SDH ),
    CAPTIONS        ( MediaKind.CAPTIONS ),
    CHAPTERS        ( MediaKind.CHAPTERS ),
    THUMBNAILS      ( MediaKind.THUMBNAILS ),
    DUB_CREDIT      ( MediaKind.DUB_CREDIT ),
    PREVIEW_IMAGE   ( MediaKind.PREVIEW_IMAGE ),
    QUALITY_STATS   ( MediaKind.QUALITY_STATS ),
    /**
     * From here on the constants carry no MediaKind. valueOf(MediaKind) can never return them;
     * only the String-based valueOf or direct reference reaches them.
     */
    WEBVTT          ( null ),
    CHAPTER_IMAGE   ( null ),
    TIME_CODE       ( null ),
    HDR_VIDEO       ( null ),
    HDR_CONTENT_MAPPING ( null ),
    TIMED_METADATA  ( null ),
    STEREO_DISPARITY( null ),
    PFRM            ( null),
    UNKNOWN         ( null );

    private final @Nullable MediaKind   mediaKind;

    private MediaTrackKind( @Nullable MediaKind mediaKind )
    {
        this.mediaKind = mediaKind;
    }

    /**
     * Must follow the constant list so calcXlateTable sees every value.
     */
    private final static @Nonnull Map<MediaKind, MediaTrackKind> xlateTable = calcXlateTable();

    private final static @Nonnull EnumMap<MediaKind, MediaTrackKind> calcXlateTable()
    {
        final EnumMap<MediaKind, MediaTrackKind> map = new EnumMap<>( MediaKind.class );

        for( final MediaTrackKind value : values() )
        {
            final MediaKind mk = value.mediaKind;
            // Constants with a null mediaKind are left out of the table.
            if( null != mk ) {
                // If two constants named the same MediaKind, the later one would overwrite the
                // earlier. The shown constants each use a distinct kind.
                map.put( mk, value );
            }
        }

        return map;
    }

    public final static @Nonnull MediaTrackKind valueOf( @Nonnull MediaKind mediaKind )
    {
        // EnumMap.get returns null for a null key. A null mediaKind therefore reaches the throw
        // below, where toString() raises NullPointerException instead.
        final MediaTrackKind value = xlateTable.get( mediaKind );

        if( null != value ) {
            return value;
        }

        throw new NoSuchElementException( mediaKind.toString() );
    }

    //----------------------------------------------------------------------
    //  Implementation of MediaTrackCriteria
    //----------------------------------------------------------------------

    @Override
    public boolean meetsCriteria( @Nonnull MediaTrack track )
    {
        // Compares by identity, so a track whose kind is UNKNOWN matches only the UNKNOWN
        // criterion.
        return track.getMediaTrackKind() == this;
    }
}
