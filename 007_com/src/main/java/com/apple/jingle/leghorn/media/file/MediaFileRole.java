/*
 * Fixed set of file roles, each carrying a lowercase role name, some with dotted qualifiers. A
 * static case-insensitive TreeMap, filled once during class initialisation, maps both each
 * constant's name and its role name to that constant. As a result, lookup accepts "AUDIO_7_1",
 * "audio_7_1" or "Audio.7_1" alike. lookup returns null for an unknown string, and get throws
 * NoSuchElementException instead.
 */
package com.apple.jingle.leghorn.media.file;

import java.io.Serializable;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The class of roles
 */
@SuppressWarnings({"SpellCheckingInspection", "unused"})
public enum MediaFileRole implements Serializable {
    SOURCE("source"),
    MASTER("master"),
    SETTING("setting"),
    BASE("base"),
    BASE256("base256"),
    FINAL("final"),
    CHAPTERS("chapters"),
    INTERMEDIATE("intermediate"),
    AUDIO("audio"),
    AUDIO_7_1("audio.7_1"),
    AUDIO_OBJECT_BASED("audio.object_based"),
    NOTES("notes"),
    SCRATCH("scratch"),
    CAPTIONS("captions"),
    SUBTITLES("subtitles"),
    FORCED_SUBTITLES("forced_subtitles"),
    VIDEO_END_DUB_CREDITS("video.end.dub_credits"),
    SUBTITLES_HEARING_IMPAIRED("subtitles.hearing_impaired"),
    AUDIO_VISUALLY_IMPAIRED("audio.visually_impaired"),
    AUDIO_VISUALLY_IMPAIRED_OBJECT_BASED("audio.visually_impaired_object_based"),
    AUDIO_COMMENTARY("audio.commentary"),
    SUBTITLES_COMMENTARY("subtitles.commentary"),
    FORCED_SUBTITLES_COMMENTARY("forced_subtitles.commentary"),
    SUBTITLES_HEARING_IMPAIRED_COMMENTARY("subtitles.hearing_impaired.commentary"),
    SOURCE_HDR("source.hdr"),
    MAPPING_HDR("mapping.hdr"),
    PRODUCTION_STILL_IMAGE("production_still_image"),
    CERTIFICATE("certificate");



    @Nonnull
    private final String roleName;

    MediaFileRole(
            @Nonnull final String roleName
    ) {
        this.roleName = roleName;
    }

    /**
     * Returns the role name.
     */
    @Nonnull
    public String getRoleName () {
        return this.roleName;
    }

    /**
     * Case-insensitive lookup of roles by constant name and by role name.
     */
    @Nonnull
    private static final Map<String,MediaFileRole> lookupMap;

    static {
        // Enum constants are initialised before this static block runs, so values() is complete
        // when the map is built.
        lookupMap = createLookupMap();
    }

    @Nonnull
    private static final Map<String,MediaFileRole> createLookupMap() {
        // With case-insensitive ordering, keys that differ only in case fall into one entry. For
        // example, SOURCE's constant name and its role name "source" share a single key. Where two
        // different constants collide ignoring case, the later put wins.
        final TreeMap<String,MediaFileRole> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        for(final MediaFileRole role : MediaFileRole.values()) {
            map.put(role.name(), role);
            map.put(role.getRoleName(), role);
        }

        return map;
    }

    @Nonnull
    public static final MediaFileRole get (
            @Nonnull final String name
    ) {
        final MediaFileRole role = lookup(name);
        if (null != role) {
            return role;
        }

        // The message is the unrecognised string itself.
        throw new NoSuchElementException(name);
    }

    @Nullable
    public static final MediaFileRole lookup(
            @Nonnull final String name
    ) {
        // Returns null for any string that matches no constant name or role name in any casing.
        return lookupMap.get(name);
    }
}
