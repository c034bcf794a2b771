/*
 * Defines the token kind numbers and the default lexical state used by a JavaCC plist tokenizer
 * and parser. It also defines tokenImage, a table of display names indexed by those same kind
 * numbers, so any kind can be turned into readable text.
 */
package com.apple.jingle.leghorn.util.javacc;

public interface PlistParserJavaCCConstants {

  /**
   * Kinds run from 0 to 32 with no gaps, and each value must equal the index of its string in
   * tokenImage. Adding or reordering a kind means editing both places.
   */
  int EOF = 0;
  int PREAMBLE = 1;
  int DOCTYPE = 2;
  int PLIST_START = 3;
  int PLIST_END = 4;
  int ARRAY_EMPTY = 5;
  int ARRAY_START = 6;
  int ARRAY_END = 7;
  int DICTIONARY_EMPTY = 8;
  int DICTIONARY_START = 9;
  int DICTIONARY_END = 10;
  int DATA_EMPTY = 11;
  int DATA_START = 12;
  int DATA_END = 13;
  int DATE_START = 14;
  int DATE_END = 15;
  int INTEGER_EMPTY = 16;
  int INTEGER_START = 17;
  int INTEGER_END = 18;
  int KEY_START = 19;
  int KEY_END = 20;
  int REAL_EMPTY = 21;
  int REAL_START = 22;
  int REAL_END = 23;
  int STRING_EMPTY = 24;
  int STRING_START = 25;
  int STRING_END = 26;
  int TRUE_SIMPLE = 27;
  int TRUE_COMPLEX = 28;
  int FALSE_SIMPLE = 29;
  int FALSE_COMPLEX = 30;
  int COMMENT = 31;
  int TEXT = 32;

  /**
   * DEFAULT is a lexical state number, not a token kind, so sharing 0 with EOF is not a clash.
   */
  int DEFAULT = 0;

  /**
   * For example, tokenImage[TEXT] is "<TEXT>" because TEXT is 32 and that string is the 33rd
   * entry.
   */
  String[] tokenImage = {
    "<EOF>",
    "<PREAMBLE>",
    "<DOCTYPE>",
    "<PLIST_START>",
    "<PLIST_END>",
    "<ARRAY_EMPTY>",
    "<ARRAY_START>",
    "<ARRAY_END>",
    "<DICTIONARY_EMPTY>",
    "<DICTIONARY_START>",
    "<DICTIONARY_END>",
    "<DATA_EMPTY>",
    "<DATA_START>",
    "<DATA_END>",
    "<DATE_START>",
    "<DATE_END>",
    "<INTEGER_EMPTY>",
    "<INTEGER_START>",
    "<INTEGER_END>",
    "<KEY_START>",
    "<KEY_END>",
    "<REAL_EMPTY>",
    "<REAL_START>",
    "<REAL_END>",
    "<STRING_EMPTY>",
    "<STRING_START>",
    "<STRING_END>",
    "<TRUE_SIMPLE>",
    "<TRUE_COMPLEX>",
    "<FALSE_SIMPLE>",
    "<FALSE_COMPLEX>",
    "<COMMENT>",
    "<TEXT>",
  };

}
