/*
 * JAXB binding for validation results: two int counts followed by repeated warning and error text
 * elements.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidationReport", propOrder = {
    "warnings",
    "errors",
    "warning",
    "error"
})
public class ValidationReport {

    // The counts are set on their own and are not derived from the list sizes. For example,
    // setting errors to 2 leaves getError empty unless strings are added.
    protected int warnings;
    protected int errors;
    protected List<String> warning;
    protected List<String> error;

    public int getWarnings() {
        return warnings;
    }

    public void setWarnings(int value) {
        this.warnings = value;
    }

    public int getErrors() {
        return errors;
    }

    public void setErrors(int value) {
        this.errors = value;
    }

    // Each string in the list becomes one warning element; the list is created lazily and returned
    // live.
    public List<String> getWarning() {
        if (warning == null) {
            warning = new ArrayList<>();
        }
        return this.warning;
    }

    public List<String> getError() {
        if (error == null) {
            error = new ArrayList<>();
        }
        return this.error;
    }

}
