/*
 * Holds one error entry: a type from EPUBInfoErrorEnum, a file name and a message. Each is set
 * once in the constructor and afterwards only read through the getters.
 */
package com.apple.itunes.epubtoolkit;

public class EPUBInfoError {
    private EPUBInfoErrorEnum errorType;
    private String errorFileName;
    private String errorMessage;

    public EPUBInfoError(EPUBInfoErrorEnum errorType, String errorFileName, String errorMessage) {
        this.errorType = errorType;
        this.errorFileName = errorFileName;
        this.errorMessage = errorMessage;
    }

    public EPUBInfoErrorEnum getErrorType() {
        return errorType;
    }

    public String getErrorFileName() {
        return errorFileName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
