/*
 * Any media item exposes one opaque, unique name string and nothing else.
 */
package com.apple.jingle.leghorn.media;

import javax.annotation.Nonnull;

public interface Media
{
    /**
     * Returns an opaque string that uniquely identifies this media.
     *
     * @return the identifying name.
     */
    @Nonnull
    String getMediaName();
}
