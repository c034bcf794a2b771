package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.validator.ValidationResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class is a wrapper for a typed value.
 * <p>
 * If the value has an error the result of {@link #tryGet()} will be 'null', which is very
 * discordant with normal uses of 'null' to represent values.  Therefore, this object has
 * different names for the different usages of 'null', thus guiding users to check for
 * errors later on.
 *
 */
public interface MediaValue<T> {

    /**
     * @return true if the result has a non-null value
     */
    public boolean hasNonNullValue();

    /**
     * @return true if the result has a 'no value' value.
     */
    public boolean hasNullValue();

    /**
     * @return true if the result has a 'value expression' error.
     */
    public boolean hasError();

    /**
     * Gets the currently stored value, or the given default if there is either
     * no value or an error was found.
     *
     * @param defaultValue the value that will be returned if no value has been found.
     * @return  returns the value if not null, else the given {@code defaultValue} is returned.
     */
    @Nonnull
    T get(@Nonnull T defaultValue) throws IllegalStateException;

    /**
     * Gets the value.
     * @return the value if any
     * @throws IllegalStateException if there is no value or an error in the evaluation of this value.
     */
    @Nonnull
    T get() throws IllegalStateException;

    /**
     * Gets the value without verification, returns null if there has been an error.
     * @return null if no value or an error has been encountered.
     */
    @Nullable
    T tryGet();

    /**
     * @return if error, returns the derived error, else null.
     */
    @Nullable
    ValidationResult getError();


}
