/*
 * Holds a media file's name, type identifier, properties, attributes, locale and tool details in
 * final fields, and forwards validation issues to a ValidationResultSet. child() builds a new
 * context whose name gets a "#label" suffix, while every other field, including the result set, is
 * passed over as the same reference. Issues reported through any child therefore land in the
 * parent's set. getSkipValidations returns null, so this implementation supplies no skip set.
 */
package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Simple implementation of the metadata.
 */

public class MediaFileMetaDataImpl implements MediaFileContext {
    @Nonnull
    private final String name;

    @Nonnull
    private final UniformTypeIdentifier uti;

    /**
     * Shared with every context made by child(); both addIssue overloads write into it, so one
     * aggregator collects the issues of a file and of all its children.
     */
    @Nonnull
    private final ValidationResultSet resultSet;

    @Nonnull
    private final MediaProperties properties;

    /**
     * Kept as passed and shared with children, so changes made to the map elsewhere show through
     * getMediaAttributes.
     */
    @Nonnull
    private final Map<String,String> attributes;

    @Nonnull
    private final String toolName;

    @Nonnull
    private final String toolVersion;

    /**
     * May be null; it is passed unchanged to each child.
     */
    @Nullable
    private final String locale;

    /**
     * Builds a context with specified properties.
     *
     * @param name
     *      name of the media file
     * @param uti
     *      uti of the media file
     * @param results
     *      validation results aggregator (cannot be null; a transient instance must be defined if not necessary)
     * @param properties
     *      typed properties
     * @param attributes
     *      untyped metadata attributes
     * @param locale
     *    the locale
     * @param toolName
     *    name of the tool that generated the metadata
     * @param toolVersion
     *    version of the tool that generated the metadata
     */
    public MediaFileMetaDataImpl(
            @Nonnull final String name,
            @Nonnull final UniformTypeIdentifier uti,
            @Nonnull final ValidationResultSet results,
            @Nonnull final MediaProperties properties,
            final Map<String,String> attributes,
            @Nullable final String locale,
            final String toolName,
            final String toolVersion
    ) {
        // Plain assignments with no checks; child() later reuses each of these references
        // unchanged.
        this.name = name;
        this.uti = uti;
        this.resultSet = results;
        this.properties = properties;
        this.attributes = attributes;
        this.locale = locale;
        this.toolName = toolName;
        this.toolVersion = toolVersion;
    }

    @Override
    @Nonnull
    public String getMediaName() {
        return this.name;
    }


    @Override
    @Nonnull
    public ValidationResult addIssue(@Nonnull final MediaValidationCode code, @Nonnull final String assetId, @Nonnull final SimpleDictionary parameters) {
        // No level is passed on here; the four-argument overload below also passes defaultLevel
        // through to the result set.
        return this.resultSet.addResult(code, assetId, parameters);
    }

    @Override
    @Nonnull
    public ValidationResult addIssue(@Nonnull final MediaValidationCode code, @Nonnull final ValidationLevel defaultLevel, @Nonnull final String assetId, @Nonnull final SimpleDictionary parameters) {
        return this.resultSet.addResult(code, defaultLevel, assetId, parameters);
    }

    @Nonnull
    @Override
    public UniformTypeIdentifier getUniformTypeIdentifier() {
        return this.uti;
    }

    @Nonnull
    @Override
    public MediaProperties getMediaProperties() {
        return this.properties;
    }

    @Nonnull
    @Override
    public Map<String,String> getMediaAttributes() {
        return this.attributes;
    }

    @Nullable
    @Override
    public String getDescriptionToolVersion() {
        return this.toolVersion;
    }

    @Nullable
    @Override
    public String getDescriptionToolName() {
        return this.toolName;
    }

    @Override
    public String getMediaLocale() {
        return this.locale;
    }

    @Override
    public String toString() {
        // e.g. name movie.mov prints as MediaFileMeta[movie.mov(<uti>)], where the identifier part
        // uses its own toString.
        return "MediaFileMeta["+this.name+"("+this.uti+")"+"]";
    }

    @Override
    public MediaFileMetaDataImpl child(final String childLabel) {
        // Labels accumulate on repeated calls: a context named "feature" gives "feature#audio"
        // from child("audio"), and child("1") on that gives "feature#audio#1". A null label
        // appends "null".
        return new MediaFileMetaDataImpl(getMediaName()+"#"+childLabel, this.uti, this.resultSet, this.properties, this.attributes, this.locale, this.toolName, this.toolVersion);
    }

    @Override
    public Set<MediaValidationCode> getSkipValidations() {
        // Always null.
        return null;
    }
}
