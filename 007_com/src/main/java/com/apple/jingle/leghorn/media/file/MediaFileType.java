/*
 * Enumerates file formats, each tied to one UniformTypeIdentifier constant, with unknown tied to
 * PUBLIC_DATA. Two static lookups scan values() in declaration order. The string overload compares
 * identifier names ignoring case and returns null when nothing matches. The identifier overload
 * compares references and falls back to a caller-supplied default.
 */
package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Union of media file types relevant to media.
 */
public enum MediaFileType implements Serializable {
    quickTime(UniformTypeIdentifier.COM_APPLE_QUICKTIME_MOVIE),
    mpeg2(UniformTypeIdentifier.PUBLIC_MPEG_2_VIDEO),
    ac3(UniformTypeIdentifier.PUBLIC_AC3_AUDIO),
    subtitle(UniformTypeIdentifier.COM_APPLE_ITUNES_TIMED_TEXT),
    scc(UniformTypeIdentifier.COM_SONIC_SCENARIST_SCC),
    jpeg(UniformTypeIdentifier.PUBLIC_JPEG),
    mpeg4(UniformTypeIdentifier.PUBLIC_MPEG_4_VIDEO),
    tx3g(UniformTypeIdentifier.COM_APPLE_QUICKTIME_TX3G),
    wvtt(UniformTypeIdentifier.COM_APPLE_QUICKTIME_WVTT),
    dolbyContentMapping(UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING),
    coreAudioFile(UniformTypeIdentifier.COM_APPLE_COREAUDIO_FORMAT),
    bwfAudioFile(UniformTypeIdentifier.COM_MICROSOFT_WAVEFORM_AUDIO),
    flacAudioFile(UniformTypeIdentifier.ORG_XIPH_FLAC),
    unknown(UniformTypeIdentifier.PUBLIC_DATA),
    mp3(UniformTypeIdentifier.PUBLIC_MP3_AUDIO),
    mxf(UniformTypeIdentifier.ORG_SMPTE_MXF)
    ;

    @Nonnull
    private final UniformTypeIdentifier uti;

    MediaFileType(
            @Nonnull final UniformTypeIdentifier uti
    ) {
        this.uti = uti;
    }

    @Nonnull
    public UniformTypeIdentifier getUti() {
        return uti;
    }

    @Nullable
    public static MediaFileType lookupByUti(
            @Nullable final String utiName
    ) {
        // A null name skips the scan and returns null, as does a name that matches no entry.
        // Matching uses the identifier's name() ignoring case, and the first entry in declaration
        // order wins.
        if (null != utiName) {
            for (final MediaFileType ft : MediaFileType.values()) {
                if (ft.uti.name().equalsIgnoreCase(utiName)) {
                    return ft;
                }
            }
        }
        return null;
    }

    @Nonnull
    public static MediaFileType lookupByUti(
            @Nullable final UniformTypeIdentifier uti,
            @Nonnull final MediaFileType defaultValue
    ) {
        // Compares references, not names, so only the exact identifier object held by an entry
        // matches. Otherwise defaultValue is returned, e.g. lookupByUti(someUti, unknown) gives
        // unknown for an unlisted identifier.
        for (final MediaFileType ft : MediaFileType.values()) {
            if (ft.uti == uti) {
                return ft;
            }
        }
        return defaultValue;
    }

}
