/*
 * Narrows the generic value-set filter to media tracks, so a track criterion fits wherever such
 * filters are accepted.
 */
package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.index.ValueSetFilter;

import javax.annotation.Nonnull;

/**
 * A criterion for selecting tracks.
 *
 */
public interface MediaTrackCriteria extends ValueSetFilter<MediaTrack> {

    @Override
    public boolean meetsCriteria(@Nonnull MediaTrack track);

}
