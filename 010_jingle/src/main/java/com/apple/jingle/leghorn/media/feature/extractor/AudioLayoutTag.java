/*
 * Maps each case-insensitive tag name used in audio layout strings to the ordered channels it
 * assigns to consecutive tracks, plus optional notes. A static table keyed by lowercase tag name
 * backs forTagNameIgnoreCase, which AudioLayoutParser uses to resolve each comma-separated token.
 */
package com.apple.jingle.leghorn.media.feature.extractor;

import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum AudioLayoutTag {

    /**
     * N has no channels, so the parser counts one track for it but records no channel.
     */
    N("N", new MediaAudioChannel[]{}, "Omit audio track. Does not require a language value."),
    L("L", new MediaAudioChannel[]{MediaAudioChannel.L}),
    R("R", new MediaAudioChannel[]{MediaAudioChannel.R}),
    Lt("Lt", new MediaAudioChannel[]{MediaAudioChannel.Lt}),
    Rt("Rt", new MediaAudioChannel[]{MediaAudioChannel.Rt}),
    /**
     * Stereo yields Lt and Rt, not L and R.
     */
    Stereo("Stereo", new MediaAudioChannel[]{MediaAudioChannel.Lt, MediaAudioChannel.Rt}),
    C("C", new MediaAudioChannel[]{MediaAudioChannel.C}),
    Lfe("Lfe", new MediaAudioChannel[]{MediaAudioChannel.LFE}),
    Ls("Ls", new MediaAudioChannel[]{MediaAudioChannel.Ls}),
    Rs("Rs", new MediaAudioChannel[]{MediaAudioChannel.Rs}),
    /**
     * Rsl, Rls and Lrs are three spellings of the same Lrs channel; Rsr and Rrs likewise both give
     * Rrs.
     */
    Rsl("Rsl", new MediaAudioChannel[]{MediaAudioChannel.Lrs}, "Alternative to Rls"),
    Rls("Rls", new MediaAudioChannel[]{MediaAudioChannel.Lrs}, "Alternative to Rsl"),
    Lrs("Lrs", new MediaAudioChannel[]{MediaAudioChannel.Lrs}, "Alternative to Rls"),
    Rsr("Rsr", new MediaAudioChannel[]{MediaAudioChannel.Rrs}, "Alternative to Rrs"),
    Rrs("Rrs", new MediaAudioChannel[]{MediaAudioChannel.Rrs}, "Alternative to Rsr"),
    /**
     * The 5.1 variants hold the same six channels and differ only in order. The order decides
     * which track number each channel gets; for example, 5.1c puts C on the second track.
     */
    Surround_5_1a("5.1a", new MediaAudioChannel[]{MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs}),
    Surround_5_1b("5.1b", new MediaAudioChannel[]{MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.Ls, MediaAudioChannel.Rs, MediaAudioChannel.C, MediaAudioChannel.LFE}),
    Surround_5_1c("5.1c", new MediaAudioChannel[]{MediaAudioChannel.L, MediaAudioChannel.C, MediaAudioChannel.R, MediaAudioChannel.Ls, MediaAudioChannel.Rs, MediaAudioChannel.LFE}),
    Surround_5_1d("5.1d", new MediaAudioChannel[]{MediaAudioChannel.C, MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.Ls, MediaAudioChannel.Rs, MediaAudioChannel.LFE}),
    Surround_7_1("7.1", new MediaAudioChannel[]{MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs, MediaAudioChannel.Lrs, MediaAudioChannel.Rrs}),
    SMPTE_DTV("SMPTE_DTV", new MediaAudioChannel[]{MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs, MediaAudioChannel.Lt, MediaAudioChannel.Rt}, "5.1+2 surround+stereo"),
    /**
     * SMPTE_337 and D both produce a D channel, which the parser resolves to L or R by pairing.
     */
    SMPTE_337("SMPTE_337", new MediaAudioChannel[]{MediaAudioChannel.D}, "Audio wrapped in SMPTE 337. Layout is determined by codec. SMPTE 337 is always carried on a stereo pair, so if this is a mono track, it will first be merged with the next track sequentially that is also tagged SMPTE_337 before decoding."),
    D("D", new MediaAudioChannel[]{MediaAudioChannel.D}, "Dolby wrapped in SMPTE 337M. Shorthand for SMPTE_337.");

    private final String tagName;
    private final String notes;
    /**
     * Built with Arrays.asList, so it is a fixed-size list and channels cannot be added or removed
     * through it.
     */
    private final List<MediaAudioChannel> audioChannels;
    private final static Map<String, AudioLayoutTag> TAG_NAME_MAP;

    static {
        // Collectors.toMap throws on a duplicate key, so two tags whose names match when case is
        // ignored would make class initialization fail.
        TAG_NAME_MAP = Stream.of(AudioLayoutTag.values())
                .collect(Collectors.toMap(tag -> tag.getTagName().toLowerCase(), Function.identity()));
    }

    AudioLayoutTag(String tagName, MediaAudioChannel[] audioChannels) {
        this(tagName, audioChannels, null);
    }
    /**
     * notes is null for tags built through the two-argument constructor.
     */
    AudioLayoutTag(String tagName, MediaAudioChannel[] audioChannels, String notes) {
        this.tagName = tagName;
        this.notes = notes;
        this.audioChannels = Arrays.asList(audioChannels);
    }

    public String getTagName() {
        return tagName;
    }

    public String getNotes() {
        return notes;
    }

    public List<MediaAudioChannel> getAudioChannels() {
        return audioChannels;
    }

    /**
     * Returns null for an unknown name instead of throwing, and the parser turns that null into an
     * IllegalArgumentException. Because hyphens are mapped to underscores before lookup, a tag
     * name added with a hyphen would never be found.
     */
    @Nullable
    public static AudioLayoutTag forTagNameIgnoreCase(@Nonnull String tagName) {
        // layout strings may have had '_' normalized to '-'
        return TAG_NAME_MAP.get(tagName.toLowerCase().replace('-', '_'));
    }

}
