package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/*
 * state machine support for the TTMLParagraphParser
 * 
 * Enumeration of the acceptable states, straight out of the textbook
 * 
 * Each state definitely has an action to take in the form of an object
 * instance of class ParserStateAction
 */
@SuppressWarnings("javadoc")
public enum TTMLParState
{
    /**
     * Each state names the last token handled. ParagraphParser.factory must map every constant
     * that can become current to an action.
     */
    INIT                    ("init"),
    FINISH                  ("finish"),
    TEXT                    ("text"),
    SPAN                    ("span"),
    SPAN_END                ("End span"),
    BR                      ("break"),
    BR_END                  ("end break"),
    RUBY                    ("ruby"),
    RUBY_BASE               ("ruby base"),
    RUBY_TEXT               ("ruby text"),
    RUBY_END                ("end ruby"),
    RUBY_BASE_END           ("end ruby base"),
    RUBY_TEXT_END           ("end ruby text");

    private final String description;

    TTMLParState(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // The prefix shows in the transition debug logs, e.g. "Transition:ppParserState:
        // init->ppParserState: span".
        return "ppParserState: " + description;
    }
}
