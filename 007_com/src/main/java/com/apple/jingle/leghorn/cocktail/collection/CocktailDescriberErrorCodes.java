/*
 * Defines the string error codes that the collector writes into each recorded error entry next to
 * the readable message. Consumers of the result can classify failures by this stable key instead
 * of parsing message text.
 */
package com.apple.jingle.leghorn.cocktail.collection;

public class CocktailDescriberErrorCodes {
    public static final String containerInitilization = "container_init";
    public static final String NestedError = "nested_describer_error";
    public static final String NestedDescriberIOException = "nested_desriber_ioexception";
    public static final String DescriptionError = "nested_describer_error";
    public static final String NestedDescriberTranformerError = "nested_describer_transformer_error";
    public static final String NestedDescriberUnknownException = "nested_describer_unknown_exception";
    public static final String ContentMissing = "content_missing";
    public static final String IOException = "ioexception";
    public static final String MissingTuneKit = "missing_tunekit";
    public static final String UnknownException = "unexpectedException";
}
