/*
 * Wraps the XmlBeans error list given to the constructor and reports its size and a text form with
 * one line per error: the message, then " - error code: " and the code.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import java.util.ArrayList;

import org.apache.xmlbeans.XmlError;

public class ValidationErrorList {
    public ValidationErrorList(ArrayList<XmlError> errorList) {
        _errorList = errorList;
    }

    @Override
    public String toString() {
        String errorString = "";
        for (XmlError err : _errorList) {
            errorString += err.getMessage() + " - error code: " + err.getErrorCode() + "\n";
        }

        return errorString;
    }

    public int size() {
        return _errorList.size();
    }

    private ArrayList<XmlError> _errorList = new ArrayList<>();
}
