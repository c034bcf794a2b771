package com.apple.itunes.epubtoolkit;

import java.io.File;

/**
 * Represents an exceptional condition that can occur during the processing of an base EPUB File.
 */
public class EPUBException extends Exception {

    /**
     * Stays EC_NONE unless the five-argument constructor sets it; lineNumber likewise stays 0.
     */
    private int errorCode;

    public static final int EC_NONE = 0;

    /** An invalid XML character was found during conversion */
    public static final int EC_INVALID_XML_CHAR = 1;

    private int lineNumber;
    private String fileName;

    /**
     * @param cause
     *            Throwable
     */
    public EPUBException(Throwable cause) {
        super(cause);
    }

    /**
     * @param message
     *            String
     * @param cause
     *            Throwable
     */
    public EPUBException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     *            String
     */
    public EPUBException(String message) {
        super(message);
    }

    /**
     * This is the only constructor that records an error code and a line number.
     */
    public EPUBException(int errorCode, String message, int lineNumber, String fileName, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
        this.lineNumber = lineNumber;
        this.fileName = fileName;
    }

    /**
     * @param message
     *            String
     */
    public EPUBException(String message, File file) {
        // The file name is appended to the message. A null file gives "[file: null]" and leaves
        // getFileName() returning null.
        super(message + " [file: " + (file == null ? "null" : file.getName()) + "]");
        if(file != null) {
            this.fileName = file.getName();
        }
    }

    /**
     * @param message
     *            String
     */
    public EPUBException(String message, File file, Throwable cause) {
        super(message + " [file: " + (file == null ? "null" : file.getName()) + "]", cause);
        if(file != null) {
            this.fileName = file.getName();
        }
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getLineNumber() {
        return this.lineNumber;
    }

    public String getFileName() {
        return this.fileName;
    }

    /** Default Serial UID */
    private static final long serialVersionUID = 3360320505808871553L;
}
