package com.apple.itunes.epubtoolkit.cfi;

import com.apple.itunes.epubtoolkit.EPUBException;

/**
 * An exception to indicate that a given string cannot be parsed into an {@link CFI} object.
 * This exception extends {@link EPUBException} and indicates that the client of this API
 *  is not using this API correctly (preventing the given input) or that the EPUB is malformed
 *  and that the EPUB needs to be fixed by upstream content creators.
 *
 */
public class CFISyntaxException extends EPUBException {
  private final String input;
  
  public CFISyntaxException(String pInput, String reason) {
    // The input is quoted so that leading or trailing spaces show in the message.
    super("\"" + pInput + "\" cannot be parsed into CFI: " + reason);
    this.input = pInput;
  }
  
  public CFISyntaxException(String pInput, String reason, Throwable cause) {
    super("\"" + pInput + "\" cannot be parsed into CFI: " + reason, cause);
    this.input = pInput;
  }

  /**
   * Unlike the other constructors, the raw input becomes the whole message, with no "cannot be
   * parsed" prefix.
   */
  public CFISyntaxException(String pInput, Throwable cause) {
    super(pInput, cause);
    this.input = pInput;
  }
  
  /**
   * @return The input that caused this exception to occur.
   */
  public String getInput() {
    return this.input;
  }
}
