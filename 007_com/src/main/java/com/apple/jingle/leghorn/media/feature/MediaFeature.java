package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.Media;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.locale.LocaleCode;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * G5 Media container
 *
 */
public interface MediaFeature
    extends Media, Comparable<MediaFeature>, Serializable
{
    /**
     * Returns the feature media name.
     * @return the name
     */
    @Override
    @Nonnull
    public String getMediaName();

    /**
     * Returns the feature kind.
     *
     * @return the feature kind.
     */
    @Nonnull
    public FeatureKind getFeatureKind();

    /**
     * Returns the feature grade.
     *
     * @return the feature grade.
     */
    @Nonnull
    public MediaGrade getMediaGrade();

    /**
     * Returns the feature locale.
     *
     * @return the feature locale.
     */
    @Nullable
    public LocaleCode getLocale();

    /**
     * Returns the media feature scope.
     *
     * @return the media feature scope.
     */
    @Nonnull
    public MediaScope getMediaFeatureScope();

    /**
     * Returns the media feature key.
     *
     * @return the media feature key.
     */
    @Nonnull
    public MediaFeatureKey mediaFeatureKey();

    /**
     * Returns this media feature's indexable fields.
     *
     * @return this media feature's indexable fields.
     */
    @Nullable
    public IndexedMapKeySet indexKeys();
}
