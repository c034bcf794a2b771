/*
 * Checked exception that carries the validation results behind a failure. Its message appends the
 * collection's string form, and getFailures returns the same collection it was given.
 */
package com.apple.jingle.leghorn.media.validator;

import java.util.Collection;

import javax.annotation.Nonnull;

public final class MediaValidationException extends Exception {
  private static final long serialVersionUID = 1L;

  private final Collection<ValidationResult> failures;

  public MediaValidationException(@Nonnull Collection<ValidationResult> failures) {
    super("MediaValidationFailures" + failures);
    this.failures = failures;
  }

  @Nonnull
  public Collection<ValidationResult> getFailures() {
    return failures;
  }
}
