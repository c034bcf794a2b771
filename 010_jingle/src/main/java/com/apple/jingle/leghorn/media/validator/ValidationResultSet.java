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
import java.util.stream.Collectors;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A collection of recorded {@link ValidationResult} elements.
 *
 */
public class ValidationResultSet implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger log = LoggerFactory.getLogger(ValidationResultSet.class);
    @Nonnull
    private final Set<ValidationResult> validations;
    @Nonnull
    private final ValidationLevelCalculator levelCalc;

    /**
     * Default constructor that uses {@link com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator.Common#defaultImplementation}.
     */
    public ValidationResultSet() {
        // Levels of added results are decided by the shared default calculator.
        this(ValidationLevelCalculator.Common.defaultImplementation);
    }

    /**
     * Constructor to create a validation result set with a {@link ValidationLevelCalculator}
     * to manage final validation level of an event before adding an Validation Result
     * to the set.
     *
     * @param levelCalc the calculator deciding the final level of added results
     */
    public ValidationResultSet(@Nonnull ValidationLevelCalculator levelCalc) {
        validations = new LinkedHashSet<>();
        this.levelCalc = levelCalc;
    }

    @Override
    public String toString() {
        return  getClass().getSimpleName() + validations;
    }

    /**
     * Throws a MediaValidationException if any {@link ValidationResult}
     * in this set is of the level {@code ValidationLevel#ERROR} or above.
     *
     * @throws MediaValidationException of any errors found in this ResultSet.
     */
    public void assertSuccess() throws MediaValidationException {
        // Throws only when something is at ERROR or above, and carries exactly those results.
        if(hasValidations(ValidationLevel.ERROR))  {
            Collection<ValidationResult> failures = getValidations(ValidationLevel.ERROR);
            throw new MediaValidationException(failures);
        }
    }

    /**
     * @return an unmodifiable set of all validation results performed
     * on a given asset.  Caution should be employed around object
     * equality in downstream consumers because same-code messages at
     * different levels will be represented as different objects and
     * may not behave as the Developer thinks.
     */
    @Nonnull
    public Collection<ValidationResult> getValidations() {
        // A live read-only view: results added later appear in it.
        return Collections.unmodifiableSet(validations);
    }

    /**
     * Quick test if there are any validations at or above the given level
     *
     * @param minLevel the lowest level of interest
     * @return true if there are any validations at or above the given mininum severity
     */
    public boolean hasValidations(ValidationLevel minLevel) {
        List<ValidationResult> results = getValidations(minLevel);
        return (CollectionUtils.isNotEmpty(results));
    }

    /**
     * Quick test if there are any validation results with the given code(s)
     *
     * @param codes the code to search for
     * @return true if there are any validations of the given {@code code}
     */
    public boolean hasValidations(@Nonnull MediaNotificationCode<?>... codes) {
        List<ValidationResult> results = getValidations(codes);
        return (CollectionUtils.isNotEmpty(results));
    }

    /**
     * Return a count of the number of validations at the given severity level or higher
     *
     * @param minLevel the smallest of severity to count.
     * @return the number of validations of the given severity level or above.
     * For example, when passing {@link ValidationLevel#ERROR}, this will return
     * only the number of errors in the set.  When passing in
     * {@link ValidationLevel#WARNING} this will return the total count of
     * errors AND warnings in the set.
     */
    @Nonnegative
    public int countValidations(ValidationLevel minLevel) {
        List<ValidationResult> results = getValidations(minLevel);

        return null == results ? 0 : results.size();
    }

    /**
     * Return a count of the number of validations at exactly the given severity level
     *
     * @param minLevel the severity to count.
     * @return the number of validations of exactly the given severity level.
     */
    @Nonnegative
    public int countValidationsAtLevel(ValidationLevel minLevel) {
        List<ValidationResult> results = getValidationsAtLevel(minLevel);

        return null == results ? 0 : results.size();
    }


    /**
     * Returns the quantity of elements in the local validation results set collection.
     *
     * @return the quantity of elements in the local validation results set collection.
     */
    @Nonnegative
    public int size() {
        return validations.size();
    }

    /**
     * Returns a list of Validation Results that match the given minimum severity level,
     * or greater than that severity.
     *
     * @param minLevel the smallest severity of result to include.
     * @return the results with a matching or greater severity level
     */
    @Nonnull
    public List<ValidationResult> getValidations(ValidationLevel minLevel) {
        // Order follows insertion; asSevereAs decides whether a level counts.
        return validations.stream()
                .filter((v) -> v.getValidationLevel().asSevereAs(minLevel))
                .collect(Collectors.toList());
    }

    /**
     * Returns a list of Validation Results that match the given severity level,
     * matching exactly one.
     *
     * @param level the severity to match.
     * @return the results exactly matching the given severity level
     */
    @Nonnull
    public List<ValidationResult> getValidationsAtLevel(ValidationLevel level) {
        // Exact match only, unlike getValidations(ValidationLevel).
        return validations.stream()
                .filter((v) -> v.getValidationLevel().equals(level))
                .collect(Collectors.toList());
    }

    /**
     * Find validations matching the given code.  Returns a list of any results with matching codes.
     *
     * @param codes the code to search the list for.
     * @return a list of results that matches the given {@code code}
     */
    @Nonnull
    public List<ValidationResult> getValidations(@Nonnull MediaNotificationCode... codes) {
        // A result is added once per matching argument, so repeating a code lists the same result
        // repeatedly; no codes gives an empty list.
        ArrayList<ValidationResult> found = new ArrayList<>(validations.size());
        for (ValidationResult v : validations) {
            for(MediaNotificationCode<?> code : codes) {
                if (code.equals(v.getMediaNotificationCode())) {
                    found.add(v);
                }
            }
        }
        return found;
    }


    /**
     * Aggregates the given results set the local set
     *
     * @param results the result set to add to this one
     */
    public void addAll(@Nonnull ValidationResultSet results) {
        // Goes through addResult(ValidationResult), so incoming levels are kept as they are and
        // this set's calculator is not applied; duplicates are skipped and the existing entry
        // stays.
        for (ValidationResult v : results.validations) {
            addResult(v);
        }
    }


    /**
     * Adds the given result to the set unless an equal one is already present,
     * logging it when added.
     *
     * @param validation the validation to add to the set.
     * @return the given validation
     */
    @Nonnull
    public ValidationResult addResult(@Nonnull ValidationResult validation) {
        assert (null != validation);
        // An equal result already present wins, even with different properties; nothing is logged,
        // and the argument, not the stored result, is returned.
        if (!validations.contains(validation)) {
            validations.add(validation);
            // The message is expanded only on a real add, so the template work happens once per
            // stored result.
            String logMessage = "[" + validation.getValidationCode() +"]@"
                    + validation.getValidatedResourceId() + ": "
                    + validation.getValidationMessage();

            // the level ordinal is compared against java.util.logging level values
            int level = validation.getValidationLevel().ordinal();
            // Level.OFF.intValue() is Integer.MAX_VALUE and INFO is 800, so an ordinal of 800 or
            // more logs at info, anything lower at debug.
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
        // The calculator may replace the given level per code and asset; the stored result carries
        // the calculated level, which also decides duplicate detection.
        ValidationLevel currentLevel = levelCalc.calcLevel(code, defaultLevel, assetId);
        ValidationResult newValidation = new ValidationResult(currentLevel, code, assetId, properties);
        return addResult(newValidation);
    }

    @Nonnull
    public final ValidationResult addResult(@Nonnull MediaValidationCode code,
                                            @Nonnull String assetId, @Nonnull SimpleDictionary properties) {
        // As above, starting from the code's own default level.
        ValidationLevel currentLevel = levelCalc.calcLevel(code, code.getDefaultLevel(), assetId);
        ValidationResult newValidation = new ValidationResult(currentLevel, code, assetId, properties);
        return addResult(newValidation);
    }
}
