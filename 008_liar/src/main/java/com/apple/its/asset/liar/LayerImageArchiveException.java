/*
 * Unchecked exception for archive content that breaks the one-JSON-entry or present-images rules.
 */
package com.apple.its.asset.liar;

public class LayerImageArchiveException extends RuntimeException {
  public LayerImageArchiveException(String message) {
    super(message);
  }

  public LayerImageArchiveException(String message, Throwable cause) {
    super(message, cause);
  }
}
