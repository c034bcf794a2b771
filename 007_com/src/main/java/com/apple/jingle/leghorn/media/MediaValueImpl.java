/*
 * Models a media value that was computed without error but may still be null; the null check
 * drives hasNullValue, hasNonNullValue and both get methods, and hasError is always false.
 */
package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.validator.ValidationResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representing a value that was computed successfully, but still might be null.
 *
 */
public class MediaValueImpl<T> implements MediaValue<T> {

    @Nullable
    private final T value;

    public MediaValueImpl(@Nullable T value) {
        this.value = value;
    }

    /**
     * String.valueOf prints a null value as the text null instead of throwing.
     */
    @Override public String toString() {
        return String.valueOf(value);
    }

    @Nullable
    public T tryGet() {
        return value;
    }

    @Nonnull
    public T get(@Nonnull T defaultValue) {
        if (null != value) {
            return value;
        } else {
            return defaultValue;
        }
    }

    @Nonnull
    public T get() {
        if ( null != value) {
            return value;
        }

        // Only a null value reaches this line; unlike the error variant, there is no validation
        // result to put in the message.
        throw new IllegalStateException("Value could not be determined");
    }

    @Override public ValidationResult getError() {
        return null;
    }

    @Override public boolean hasNonNullValue() {
        return null != value;
    }

    @Override public boolean hasNullValue() {
        return null == value;
    }

    @Override public boolean hasError() {
        return false;
    }

}
