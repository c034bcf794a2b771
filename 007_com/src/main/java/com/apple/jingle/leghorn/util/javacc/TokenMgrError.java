/*
 * A subclass of Error, so catch blocks for Exception or RuntimeException, such as the one in
 * parse(), do not catch it.
 */
package com.apple.jingle.leghorn.util.javacc;

/**
 * A lexical error in the input of a property list parser.
 */
public class TokenMgrError extends Error {

  private static final long serialVersionUID = 1L;

  public TokenMgrError(String message) {
    super(message);
  }
}
