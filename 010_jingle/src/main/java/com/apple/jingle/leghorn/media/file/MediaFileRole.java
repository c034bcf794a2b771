/*
 * Defines the roles a media file can play, each tied to a lowercase, often dotted, role name. At
 * class initialization a single case-insensitive map is built that indexes every constant under
 * both its Java constant name and its role name. Because of that, get and lookup accept either
 * spelling in any letter case: lookup returns null when nothing matches, while get turns that null
 * into a NoSuchElementException.
 */
package com.apple.jingle.leghorn.media.file;

import java.io.Serializable;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A Media File's role is the function it provides in production/distribution.
 * <p/>
 * This enum is used to assist in the process of grouping media files based on
 * their role.
 * <p/>
 *
 */
public enum MediaFileRole
        implements Serializable
{
    //  Source elements
    SOURCE                  ( "source" ),
    MASTER                  ( "master" ),
    SETTING                 ( "setting" ),

    //  Distribution elements
    BASE                    ( "base" ),
    BASE256                 ( "base256" ),
    FINAL                   ( "final" ),
    CHAPTERS                ( "chapters" ),

    //  Core production helper elements
    INTERMEDIATE            ( "intermediate" ),
    AUDIO                   ( "audio" ),

    //  Additional audio elements
    AUDIO_5_1               ( "audio.5_1" ),
    AUDIO_7_1               ( "audio.7_1" ),
    AUDIO_OBJECT_BASED      ( "audio.object_based" ),

    //  Text elements
    NOTES                   ( "notes" ),
    SCRATCH                 ( "scratch" ),
    CAPTIONS                ( "captions" ),
    SUBTITLES               ( "subtitles" ),
    FORCED_SUBTITLES        ( "forced_subtitles" ),

    //  Video elements
    VIDEO_END_DUB_CREDITS   ( "video.end.dub_credits" ),

    //  Accessibility elements
    SUBTITLES_HEARING_IMPAIRED ( "subtitles.hearing_impaired" ),
    AUDIO_VISUALLY_IMPAIRED    ( "audio.visually_impaired" ),
    AUDIO_VISUALLY_IMPAIRED_OBJECT_BASED   ( "audio.visually_impaired_object_based" ),

    //  Commentary variants
    AUDIO_COMMENTARY           ( "audio.commentary" ),
    SUBTITLES_COMMENTARY       ( "subtitles.commentary" ),
    FORCED_SUBTITLES_COMMENTARY( "forced_subtitles.commentary" ),
    SUBTITLES_HEARING_IMPAIRED_COMMENTARY( "subtitles.hearing_impaired.commentary" ),

    SOURCE_HDR              ( "source.hdr" ),
    MAPPING_HDR             ( "mapping.hdr" ),
    PRODUCTION_STILL_IMAGE  ( "production_still_image" ),
    CARD                    ( "card" ),
    TIMED_METADATA          ( "timed_metadata" ),
    SOURCE_AUDIO            ( "source.audio" ),
    MEDIA_MOMENT            ( "media_moment" ),
    AUDIO_TRANSCRIPTION     ( "audio.transcription" ),
    STEREO_VIDEO_LEFT       ( "stereo_video.left" ),
    STEREO_VIDEO_RIGHT      ( "stereo_video.right" ),
    STEREO_VIDEO_HDR_LEFT   ( "stereo_video.hdr.left" ),
    STEREO_VIDEO_HDR_RIGHT  ( "stereo_video.hdr.right" ),
    STEREO_VIDEO_HDR_MAPPING( "stereo_video.hdr.mapping" ),
    STEREO_VIDEO_PARALLAX   ( "stereo_video.parallax" ),
    SUBTITLES_AUDIO_HINTS   ( "subtitles.audio_hints" ),
    VENUE_DESCRIPTOR        ( "venue_descriptor" ),
    GRAPHICS_BUNDLE         ( "graphics_bundle" ),
    PRESENTATION_METADATA   ( "presentation_metadata" ),
    AUDIO_MUSIC_AND_EFFECTS ( "audio.music_and_effects" ),
    AUDIO_POINT_SOURCE      ( "audio.point_source" ),
    BROWSE_VIDEO            ( "browse_video" ),
    BROWSE_VIDEO_HDR        ( "browse_video.hdr" ),
    IM_VIDEO                ( "im_video" ),
    IM_VIDEO_HDR            ( "im_video.hdr" ),
    AUDIO_VISUALLY_IMPAIRED_NARRATION      ( "audio.visually_impaired_narration" ),
    IM_VIDEO_MAPPING_HDR    ( "im_video.mapping.hdr" ),
    AUDIO_DIALOGUE_MUSIC_AND_EFFECTS       ( "audio.dialogue_music_and_effects" ),
    AUDIO_MUSIC_FOCUS       ( "audio.music_focus" ),
    ANIMATION_CONTROL       ( "animation_control" ),
    MOTION_OVERLAY_IMAGE    ( "motion_overlay_image" ),
    AUDIO_CONFIGURATION     ( "audio.configuration" ),
    TIMED_METADATA_REGULATORY    ( "timed_metadata.regulatory" )
    ;

    /**
     * Serves as the second lookup key next to name(). For a constant like SOURCE, whose role name
     * "source" differs from its name only in case, both puts land on the same key and point to the
     * same constant.
     */
    @Nonnull
    private final String    roleName;

    private MediaFileRole( @Nonnull String roleName )
    {
        this.roleName = roleName;
    }

    @Nonnull
    public String   getRoleName()
    {
        return roleName;
    }

    /**
     * Declared after the constants, so values() is fully populated when createLookupMap runs
     * during class initialization.
     */
    @Nonnull
    private static final Map<String,MediaFileRole>       lookupMap = createLookupMap();

    @Nonnull
    private static final Map<String, MediaFileRole>  createLookupMap()
    {
        // With CASE_INSENSITIVE_ORDER as the comparator, "Audio.5_1", "AUDIO.5_1" and "audio_5_1"
        // all resolve to AUDIO_5_1. A null key makes the comparator throw NullPointerException
        // rather than yield a miss.
        TreeMap<String, MediaFileRole>  map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        for( final MediaFileRole val : values() ) {
            // Registering name() lets callers use the Java identifier, e.g.
            // "FORCED_SUBTITLES_COMMENTARY". The next put adds its role name
            // "forced_subtitles.commentary".
            map.put( val.name(), val );
            map.put( val.getRoleName(), val );
        }

        return map;
    }

    @Nonnull
    public static final MediaFileRole get( @Nonnull String name )
    {
        final MediaFileRole val = lookup(name);
        // Only a miss reaches the throw. The exception message is the name exactly as the caller
        // passed it.
        if( null != val ) return val;
        throw new NoSuchElementException( name );
    }

    @Nullable
    public static final MediaFileRole  lookup( @Nonnull String name )
    {
        return lookupMap.get(name);
    }
}
