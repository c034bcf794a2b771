/*
 * Listener that records errors, warnings and infos in a single list, in the order they arrive. It
 * can later filter out the errors, or replay every entry to another listener.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationInfo;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.ValidationWarning;
import com.google.common.collect.Lists;

import java.util.List;

public class ValidationsCollector implements ValidationListener {
    /**
     * Package-private and returned directly by getValidations, so callers see and can change the
     * live list.
     */
    List<ValidationInfo> validationInfos = Lists.newArrayList();

    @Override
    public void error(final ValidationError error) {
        this.validationInfos.add(error);
    }

    @Override
    public void info(final ValidationInfo info) {
        this.validationInfos.add(info);
    }

    @Override
    public void warning(final ValidationWarning warning) {
        this.validationInfos.add(warning);
    }

    public List<ValidationInfo> getValidations() {
        return validationInfos;
    }

    public List<ValidationError> getValidationErrors() {
        final List<ValidationError> errors = Lists.newArrayList();
        // The errors keep their arrival order; warnings and infos are dropped.
        for (final ValidationInfo info : getValidations()) {
            if (info instanceof ValidationError) {
                errors.add((ValidationError) info);
            }
        }
        return errors;
    }

    /**
     * Replays in arrival order and dispatches by runtime type. Errors are checked first, then
     * warnings, and anything else goes to info.
     */
    public void copyToListener(final ValidationListener target) {
        for (final ValidationInfo o : getValidations()) {
            if (o instanceof ValidationError) {
                target.error((ValidationError) o);
            } else if (o instanceof ValidationWarning) {
                target.warning((ValidationWarning) o);
            } else {
                target.info(o);
            }
        }
    }

}
