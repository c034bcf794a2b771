package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.leghorn.timecode.MediaTime;

import javax.annotation.Nonnull;

/**
 * Specific G5 Media container
 *
 */
public interface MediaCaptionsFeature
    extends MediaFeature
{
    /**
     * Returns the duration.
     * @return the duration.
     */
    @Nonnull
    public MediaTime getDuration();
}
