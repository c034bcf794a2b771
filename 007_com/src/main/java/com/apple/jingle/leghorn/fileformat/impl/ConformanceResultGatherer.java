/*
 * Collects the outcome of conformance checks into three lists (passed explanations, failed
 * explanations and error codes), and also keeps every ValidationResult it receives in a
 * ValidationResultSet. The main path is add(predicate, result). A result at ERROR severity or
 * worse becomes a failure plus its registered code, anything milder becomes a success, and both
 * kinds go into the result set. The other add methods fill the lists directly and never touch the
 * result set.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ValidationInfo;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ConformanceResultGatherer {

    private List<AssertionExplanation> successes = new LinkedList<AssertionExplanation>();
    private List<AssertionExplanation> failures = new LinkedList<AssertionExplanation>();
    private List<MediaValidationCode> errorCodes = new LinkedList<MediaValidationCode>();

    @Nonnull
    private final ValidationResultSet validationResults;


    public ConformanceResultGatherer() {
        validationResults = new ValidationResultSet();
    }

    public ConformanceResultGatherer(@Nonnull ValidationLevelCalculator levelCalc) {
        validationResults = new ValidationResultSet(levelCalc);
    }

    public MediaValidationCode getErrorCode() {
        // Returns the first code recorded, or null when no error code has been recorded yet.
        return errorCodes.size() > 0 ? errorCodes.get(0) : null;
    }

    public List<MediaValidationCode> getErrorCodes() {
        return errorCodes;
    }

    /**
     * @return The validation results, which includes more than we expose in the API.
     */
    @Nonnull
    public ValidationResultSet getValidationResults() {
        return validationResults;
    }

    // This only gets the errors.
    public List<ValidationInfo> getValidationErrors() {
        // Walks the error-code list and pairs each code with the failure at the same index, giving
        // one entry per error code; the two lists line up when failures and codes were added
        // together, as add(predicate, result) does.
        List<ValidationInfo> validationErrors = new ArrayList<ValidationInfo>();
        for(int i = 0; i < errorCodes.size(); i++) {
            validationErrors.add(new ValidationInfo(failures.get(i).getFormattedExplanation(), errorCodes.get(i)));
        }

        return validationErrors;
    }

    public List<AssertionExplanation> getSuccesses() {
        return successes;
    }

    public List<AssertionExplanation> getFailures() {
        return failures;
    }

    /**
     * Sorts a ready-made explanation by its own success flag; it records no error code and leaves
     * the result set untouched.
     */
    public void add(AssertionExplanation result) {
        if(result.getSuccess())
            successes.add(result);
        else
            failures.add(result);
    }

    public void addAll(@Nonnull ValidationResultSet results) {
        for(ValidationResult result: results.getValidations()) {
            // A null predicate is passed, so explanations built from a whole result set carry no
            // assertion.
            add(null, result);
        }
    }

    @Nonnull
    public AssertionExplanation add(@Nullable Predicate predicate, @Nonnull ValidationResult result) {
        AssertionExplanation explanation;

        ValidationLevel level = result.getValidationLevel();

        // ERROR and any level at least as severe counts as a failure; every milder level is
        // recorded as a success.
        if(level.asSevereAs(ValidationLevel.ERROR)) {
            explanation = new AssertionExplanation(predicate, false);
            explanation.setFormattedExplanation(result.getValidationMessage());

            failures.add(explanation);

            // And this tracks error codes too!?
            errorCodes.add(result.getRegisteredValidationCode());
        }

        else {
            // The predicate argument is dropped here, so a success explanation always carries a
            // null predicate.
            explanation = new AssertionExplanation((Predicate) null, true);
            explanation.setFormattedExplanation(result.getValidationMessage());

            successes.add(explanation);
        }

        // Every result reaches the result set, whatever its severity.
        validationResults.addResult(result);

        return explanation;
    }

    public void addSuccesses(List<AssertionExplanation> results) {
        successes.addAll(results);
    }

    public void addFailures(List<AssertionExplanation> results) {
        failures.addAll(results);
    }

    public void addErrorCode(MediaValidationCode code) {
        errorCodes.add(code);
    }

    public void addErrorCodes(List<MediaValidationCode> codes) {
        errorCodes.addAll(codes);
    }

}
