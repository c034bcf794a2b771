/*
 * A checked exception with only a message; the plist parser puts the line number into the message
 * and the underlying error into the cause.
 */
package com.apple.jingle.leghorn.util.javacc;

/**
 * Thrown by {@link PlistParserJavaCC} when its input is not a well-formed property list.
 */
public class ParseException extends Exception {

  private static final long serialVersionUID = 1L;

  public ParseException() {
    super();
  }

  public ParseException(String message) {
    super(message);
  }
}
