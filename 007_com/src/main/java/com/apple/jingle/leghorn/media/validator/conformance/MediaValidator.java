package com.apple.jingle.leghorn.media.validator.conformance;

import com.apple.jingle.leghorn.media.Media;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Handles all the 'safety' checks on a specific {@link Media} instance.
 */
public interface MediaValidator<M extends Media> {

    /**
     * The concrete Media type this validator accepts, which may be narrower than M itself.
     */
    Class<? extends M> supportedMediaType();

    /** Profile names supported by this validator. */
    @Nonnull Set<String> supportedProfileNames();

    /**
     * Analyze the given media and detect media problems.  Results are added to the result set that is passed in.
     * @param media the media file to analyze.
     * @param results the results already accumulated.
     */
    void validateMedia(@Nonnull M media, @Nonnull ValidationResultSet results);
}
