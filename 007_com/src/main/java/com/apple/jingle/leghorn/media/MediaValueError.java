/*
 * Models a media value whose computation failed: it keeps the validation result, returns null from
 * tryGet, returns the caller's default from get(default), and throws from get().
 */
package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.validator.ValidationResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representing a value that could not be computed for essentially syntactical reasons.
 *
 */
public class MediaValueError<T> implements MediaValue<T> {

    @Nonnull
    private final ValidationResult error;

    public MediaValueError(@Nonnull ValidationResult error) {
        this.error = error;
    }

    @Override public ValidationResult getError() {
        return error;
    }
    @Override public String toString() {
        return "<<" + error.getValidationCode() + ">>";
    }

    @Nullable
    public T tryGet() {
        return null;
    }

    @Nonnull
    public T get(@Nonnull T defaultValue) {
        return defaultValue;
    }

    @Nonnull
    public T get() {
        // The message joins the validation code, resource id and message as code@resource:
        // message, so the failure can be traced.
        throw new IllegalStateException(error.getValidationCode() + "@" + error.getValidatedResourceId() + ": " + error.getValidationMessage());
    }

    @Override public boolean hasNonNullValue() {
        return false;
    }

    /**
     * This is false as well, so an error is never mistaken for a computed null; only hasError
     * reports true.
     */
    @Override public boolean hasNullValue() {
        return false;
    }

    @Override public boolean hasError() {
        return true;
    }

}
