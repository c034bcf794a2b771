/*
 * A checked exception that carries an error type string alongside its message, so whoever catches
 * it can record both.
 */
package com.apple.jingle.leghorn.cocktail.collection;

/**
 * A failure while collecting the information of a media archive. The error type is one of the
 * {@link CocktailDescriberErrorCodes}, recorded with the message in the result.
 */
public class CocktailException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String errorType;

    public CocktailException(String errorType, String message) {
        super(message);
        // The type is fixed at construction and has no setter.
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
