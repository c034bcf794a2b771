package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The contextual data required for validation / creating aggregates.
 */

public interface MediaFileContext {
    /**
     * Prefix shared by the subscription-video keys below.
     */
    public static final String subscriptionVideo                     = "com.apple.jingle.leghorn.subscriptionVideo";
    /**
     * Concatenation gives "com.apple.jingle.leghorn.subscriptionVideo.audioCodecSelectOrder".
     */
    public static final String subscriptionVideoAudioCodecSelectOrder = subscriptionVideo + ".audioCodecSelectOrder";
    /**
     * A comma-separated list of three codec names. Their order is part of the value.
     */
    public static final String codecOrder = "ac-3,ec-3,aac";

    /**
     * Derives a context for a labelled part of this media. See MediaFileMetaDataImpl.child for how
     * the name is built.
     */
    @Nonnull
    MediaFileContext child(@Nonnull final String childLabel);

    @Nonnull
    String getMediaName ();

    @Nullable
    String getMediaLocale ();

    /**
     * Registers a validation issue / warning with this context.
     */
    @Nonnull
    public ValidationResult addIssue (
            @Nonnull final MediaValidationCode code,
            @Nonnull final String assetId,
            @Nonnull final SimpleDictionary parameters
    );

    /**
     * Registers a validation issue / warning with this context.
     */
    @Nonnull
    public ValidationResult addIssue (
            @Nonnull final MediaValidationCode code,
            @Nonnull final ValidationLevel defaultLevel,
            @Nonnull final String assetId,
            @Nonnull final SimpleDictionary parameters
    );

    /**
     * Returns the overall uti for this media.
     */
    @Nonnull
    UniformTypeIdentifier getUniformTypeIdentifier ();

    /**
     * Returns the class-less descriptions of the media properties
     */
    @Nonnull
    MediaProperties getMediaProperties ();

    /**
     * Returns global media attributes.
     */
    @Nonnull
    Map<String,String> getMediaAttributes ();

    /**
     * Nullable: callers must handle null as well as an empty set.
     */
    @Nullable
    Set<MediaValidationCode> getSkipValidations ();

    @Nullable
    String getDescriptionToolVersion ();

    @Nullable
    String getDescriptionToolName ();
}
