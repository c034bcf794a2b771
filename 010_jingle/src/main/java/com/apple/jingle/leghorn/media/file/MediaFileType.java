/*
 * Pairs each media file type with one UniformTypeIdentifier and offers two reverse lookups over
 * values(), both scanning in declaration order and returning the first match. The string form
 * compares against the identifier's name() ignoring case and returns null for a null or unmatched
 * name. The object form compares identifiers by reference and falls back to a caller-supplied
 * default instead of null.
 */
package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum MediaFileType
    implements Serializable
{
    quickTime(   UniformTypeIdentifier.COM_APPLE_QUICKTIME_MOVIE ),
    mpeg2(       UniformTypeIdentifier.PUBLIC_MPEG_2_VIDEO ),
    ac3(         UniformTypeIdentifier.PUBLIC_AC3_AUDIO ),
    subtitle(    UniformTypeIdentifier.COM_APPLE_ITUNES_TIMED_TEXT ),
    scc(         UniformTypeIdentifier.COM_SONIC_SCENARIST_SCC ),
    jpeg(        UniformTypeIdentifier.PUBLIC_JPEG ),
    mpeg4(       UniformTypeIdentifier.PUBLIC_MPEG_4_VIDEO ),
    tx3g(        UniformTypeIdentifier.COM_APPLE_QUICKTIME_TX3G ),
    wvtt(        UniformTypeIdentifier.COM_APPLE_QUICKTIME_WVTT ),
    dolbyContentMapping(    UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING ),

    //  Audio
    coreAudioFile(   UniformTypeIdentifier.COM_APPLE_COREAUDIO_FORMAT ),
    bwfAudioFile( UniformTypeIdentifier.COM_MICROSOFT_WAVEFORM_AUDIO ),
    flacAudioFile(   UniformTypeIdentifier.ORG_XIPH_FLAC ),

    //  Other
    unknown(     UniformTypeIdentifier.PUBLIC_DATA ),
    mp3(         UniformTypeIdentifier.PUBLIC_MP3_AUDIO ),
    mxf(         UniformTypeIdentifier.PUBLIC_MXF ),
    txt(         UniformTypeIdentifier.PUBLIC_TXT ),
    aac(         UniformTypeIdentifier.PUBLIC_AAC_AUDIO ),
    stereoscopicDisparity( UniformTypeIdentifier.COM_APPLE_ITUNES_DISPARITY3D_JSON ),
    pfrm(        UniformTypeIdentifier.COM_APPLE_ITUNES_PFRM_JSON )
    ;

    private final @Nonnull UniformTypeIdentifier   uti;

    MediaFileType( @Nonnull UniformTypeIdentifier uti )
    {
        this.uti = uti;
    }

    public @Nonnull UniformTypeIdentifier getUti()
    {
        return uti;
    }

    public static @Nullable MediaFileType lookupByUti( @Nullable String utiName )
    {
        // A null name skips the scan entirely and returns null.
        if( null != utiName ) {
            for( final MediaFileType ft : values() ) {
                // "public.jpeg" and "PUBLIC.JPEG" would match equally if either equals the
                // identifier's name() ignoring case.
                if( ft.uti.name().equalsIgnoreCase( utiName ) ) {
                    return ft;
                }
            }
        }

        return null;
    }

    public static @Nonnull MediaFileType lookupByUti(
            @Nullable UniformTypeIdentifier uti, @Nonnull MediaFileType defaultValue )
    {
        for( final MediaFileType ft : values() ) {
            // Uses reference equality, so a null uti matches only a constant whose identifier is
            // null; otherwise defaultValue is returned.
            if( ft.uti == uti ) return ft;
        }

        return defaultValue;
    }
}
