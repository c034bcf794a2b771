package com.apple.jingle.leghorn.media.validator.conformance;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declare a method is intended for a {@link MediaValidatorSet} or {@link MediaValidator}.
 * <p>
 * This annotation may be used in conjunction with methods of a {@link MediaValidatorSet}.
 * <ul>
 * <li>the method must have exactly two parameters&mdash;the first must be
 * assignable to {@link com.apple.jingle.leghorn.media.Media}, the second must accept a
 * {@link com.apple.jingle.leghorn.media.validator.ValidationResultSet}
 * <li>the method return type is ignored
 * </ul>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface PerformsValidation {
    /**
     * The profiles this validation method will execute.
     */
    String[] value();
}
