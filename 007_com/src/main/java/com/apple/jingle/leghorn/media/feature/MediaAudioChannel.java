package com.apple.jingle.leghorn.media.feature;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 *
 * Representation of a media audio channel. Channel representations map onto standard channel names, unlike the
 * audible format which are specific to format or context.
 */
public enum MediaAudioChannel
{
    /** Front Left  channel */
    L("Left"),
    /** Front Right  channel */
    R("Right"),
    /** Front Center  channel */
    C("Center", "Centre"),

    /** Left Surround */
    Ls("Left Surround"),
    /** Right Surround */
    Rs("Right Surround"),

    /** Low Frequency Effects  channel */
    LFE("LFE Screen"),

    /** Left total */
    Lt("Left Total"),
    /** Right total */
    Rt("Right Total"),

    /** Left Rear Surround ("Rls") */
    Lrs("Left Rear Surround", "Rls", "Rear Surround Left"),
    /** Right Rear Surround */
    Rrs("Right Rear Surround", "Rear Surround Right"),

    /** Mono channel */
    Mono,

    /** One track of a Dolby-coded (SMPTE 337) pair */
    D,

    /** Fallback when this channel is unknown */
    Unknown,
    ;

    @Nonnull
    private final String[] altNames;

    private MediaAudioChannel(@Nonnull String ... altNames) {
        this.altNames = altNames;
    }

    /**
     * Built during class initialization, after all constants exist, so values() is complete.
     * Lookups ignore case, e.g. "left surround" and "LS" both give Ls.
     */
    public static volatile Map<String, MediaAudioChannel> labelToChannelMap = mkChMap();

    /** Builds a case-insensitive lookup from channel names and alternative names to channels. */
    private static final Map<String, MediaAudioChannel> mkChMap()
    {
        Map<String, MediaAudioChannel> chMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        for (MediaAudioChannel ch : MediaAudioChannel.values()) {
            // Each constant's name and its alternative names map to it. A label repeated
            // case-insensitively would keep the later constant.
            chMap.put(ch.name(), ch);

            for (String altName : ch.altNames) {
                chMap.put(altName, ch);
            }
        }

        return (chMap);
    }

    @Nullable
    public static MediaAudioChannel tryGet(@Nullable final String chLabel)
    {
        // A null label returns null here instead of reaching the case-insensitive map lookup.
        if (null != chLabel) {
            return (labelToChannelMap.get(chLabel));
        }

        return (null);
    }

    @Nonnull
    public static MediaAudioChannel get(
        @Nullable final String chLabel,
        @Nonnull final MediaAudioChannel defaultValue
    ) {
        // Null or unrecognised labels fall back to defaultValue.
        if (null != chLabel) {
            final MediaAudioChannel value = labelToChannelMap.get(chLabel);

            if (null != value) {
                return (value);
            }
        }

        return (defaultValue);
    }

    @Nonnull
    public static MediaAudioChannel get(
        @Nullable final String chLabel
    ) throws NoSuchElementException {
        final MediaAudioChannel ch = tryGet(chLabel);

        if (null != ch) {
            return (ch);
        }

        // Both null and unrecognised labels end here, with the label in the message.
        throw new NoSuchElementException("Channel[" + chLabel + "]");
    }
}
