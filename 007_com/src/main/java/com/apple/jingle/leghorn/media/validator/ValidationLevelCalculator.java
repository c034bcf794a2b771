package com.apple.jingle.leghorn.media.validator;

import com.apple.jingle.leghorn.media.MediaValidationCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Determines the effective ValidationLevel of a validation for an asset.
 */
public interface ValidationLevelCalculator {
  /**
   * Determines the effective ValidationLevel of the validation on the assetId.
   * 
   * @param validation
   *          the validation code being evaluated
   * @param defaultLevel
   *          the declared default ValidationLevel for this validation
   * @param assetId
   *          the asset being validated
   * @return the effective ValidationLevel
   */
  @Nonnull
  ValidationLevel calcLevel(@Nonnull MediaValidationCode validation, @Nonnull ValidationLevel defaultLevel,
      @Nonnull String assetId);

  /**
   * An enum holding a single stateless implementation.
   */
  enum Common implements ValidationLevelCalculator {
    defaultImplementation {
      @Override
      @Nonnull
      public ValidationLevel calcLevel(@Nonnull final MediaValidationCode validation, @Nullable ValidationLevel defaultLevel,
          @Nonnull String assetId) {
        // The parameter is treated as nullable here. A given default always wins and assetId is
        // not consulted; a null default falls back to the code's own default level.
        if (null != defaultLevel) {
          return defaultLevel;
        } else {
          return validation.getDefaultLevel();
        }
      }
    }
  }
}
