package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.timecode.MediaTime;

import javax.annotation.Nonnull;

/**
 * Specific G5 audio Media container
 *
 */
public interface MediaAudioFeature extends MediaAudioLikeFeature
{
    /**
     * The duration of this audio feature
     *
     * @return the MediaValue duration
     */
    @Override
    @Nonnull
    public MediaValue<MediaTime> duration();
}
