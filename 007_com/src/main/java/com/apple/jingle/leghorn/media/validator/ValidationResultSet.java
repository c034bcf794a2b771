/*
 * Collects validation results without duplicates, in insertion order, and logs each newly added
 * result. Results are added directly, or built from a code, where the configured
 * ValidationLevelCalculator picks the effective level. Queries filter by minimum severity or by
 * code, and assertSuccess throws when any result is ERROR or FATAL. ValidationResult.equals
 * decides what counts as a duplicate, so only level, code and resource id matter.
 */
package com.apple.jingle.leghorn.media.validator;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.notification.MediaNotificationCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.log4j.Logger;

/**
 * Command class for providers to collect the result of media validations
 * 
 * and produce a {@link MediaValidationException} if applicable.
 **/
public class ValidationResultSet implements Serializable {

  private static final long serialVersionUID = 1L;

  private static final Logger log = Logger.getLogger(ValidationResultSet.class);

  @Nonnull
  private final Set<ValidationResult> validations;

  @Nonnull
  private final ValidationLevelCalculator levelCalc;

  public ValidationResultSet() {
    // Uses the calculator that returns the given default level, or the code's own default when
    // that is null.
    this(ValidationLevelCalculator.Common.defaultImplementation);
  }

  public ValidationResultSet(@Nonnull ValidationLevelCalculator levelCalc) {
    validations = new LinkedHashSet<ValidationResult>();
    this.levelCalc = levelCalc;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + validations;
  }

  /**
   * Asserts the success of the validation.
   * 
   * @throws MediaValidationException
   *           if any validation failures occurred.
   */
  public void assertSuccess() throws MediaValidationException {
    // ERROR as the threshold means FATAL results fail too; the exception carries every such result
    // in insertion order.
    if (hasValidations(ValidationLevel.ERROR)) {
      Collection<ValidationResult> failures = getValidations(ValidationLevel.ERROR);
      throw new MediaValidationException(failures);
    }
  }

  @Nonnull
  public Collection<ValidationResult> getValidations() {
    // Read-only but live view; later additions show through it.
    return Collections.unmodifiableSet(validations);
  }

  public boolean hasValidations(ValidationLevel minLevel) {
    for (ValidationResult v : validations) {
      if (v.getValidationLevel().asSevereAs(minLevel)) {
        return true;
      }
    }
    return false;
  }

  public boolean hasValidations(@Nonnull MediaNotificationCode<?>... codes) {
    for (ValidationResult v : validations) {
      for (MediaNotificationCode<?> code : codes) {
        // An empty codes array matches nothing, so the result is false.
        if (code.equals(v.getMediaNotificationCode())) {
          return true;
        }
      }
    }
    return false;
  }

  @Nonnegative
  public int countValidations(ValidationLevel minLevel) {
    int count = 0;
    for (ValidationResult v : validations) {
      if (v.getValidationLevel().asSevereAs(minLevel)) {
        count++;
      }
    }
    return count;
  }

  @Nonnull
  public List<ValidationResult> getValidations(ValidationLevel minLevel) {
    ArrayList<ValidationResult> found = new ArrayList<ValidationResult>(validations.size());
    for (ValidationResult v : validations) {
      if (v.getValidationLevel().asSevereAs(minLevel)) {
        found.add(v);
      }
    }
    return found;
  }

  @Nonnull
  public List<ValidationResult> getValidations(@Nonnull MediaValidationCode... codes) {
    ArrayList<ValidationResult> found = new ArrayList<ValidationResult>(validations.size());
    for (ValidationResult v : validations) {
      for (MediaNotificationCode<?> code : codes) {
        // A code listed more than once in codes adds its matching result once per listing.
        if (code.equals(v.getMediaNotificationCode())) {
          found.add(v);
        }
      }
    }
    return found;
  }

  public void addAll(@Nonnull ValidationResultSet results) {
    for (ValidationResult v : results.validations) {
      // Null entries are skipped.
      if (null == v) {
        continue;
      }
      addResult(v);
    }
  }

  @Nonnull
  public ValidationResult addResult(@Nonnull ValidationResult validation) {
    assert null != validation;
    // A result equal to one already held is neither stored again nor logged. The argument is
    // returned either way, not the stored instance.
    if (!validations.contains(validation)) {
      validations.add(validation);
      String logMessage = "[" + validation.getValidationCode() + "]@" + validation.getValidatedResourceId() + ": "
          + validation.getValidationMessage();
      int level = validation.getValidationLevel().getLoggingLevel().intValue();
      // OFF is checked first because its intValue is the largest of all levels and would otherwise
      // pass the INFO test. INFO-mapped levels log at info, and DEBUG's FINE logs at debug.
      if (level != Level.OFF.intValue()) {
        if (level >= Level.INFO.intValue()) {
          log.info(logMessage);
        } else {
          log.debug(logMessage);
        }
      }
    }
    return validation;
  }

  @Nonnull
  public final ValidationResult addResult(@Nonnull MediaValidationCode code, @Nonnull ValidationLevel defaultLevel,
      @Nonnull String assetId, @Nonnull SimpleDictionary properties) {
    // The calculator may replace the caller's default level for this asset.
    return addResult(new ValidationResult(levelCalc.calcLevel(code, defaultLevel, assetId), code, assetId, properties));
  }

  @Nonnull
  public final ValidationResult addResult(@Nonnull MediaValidationCode code, @Nonnull String assetId,
      @Nonnull SimpleDictionary properties) {
    // Same as the overload above, but it starts from the code's declared default level.
    return addResult(new ValidationResult(levelCalc.calcLevel(code, code.getDefaultLevel(), assetId), code, assetId,
        properties));
  }
}
