package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Specific G5 audio-like Media container
 *
 */
public interface MediaAudioLikeFeature extends MediaFeature
{
    /**
     * Returns the channels for this audio-like feature
     *
     * @return the channels
     */
    @Nonnull
    public Set<MediaAudioChannel> channels();

    /**
     * The duration of this audio-like feature
     *
     * @return the MediaValue duration
     */
    @Nonnull
    public MediaValue<MediaTime> duration();
}
