/*
 * Mutable value naming where an assertion applies: a stream id plus a language in two forms.
 * Predicate collects these from its Locators into successful explanations.
 */
package com.apple.jingle.leghorn.fileformat.impl;

public class StreamLocation {
    private String streamId;
    private String language;
    private String languageNumeric;

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(final String streamId) {
        this.streamId = streamId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public String getLanguageNumeric() {
        return languageNumeric;
    }

    public void setLanguageNumeric(final String languageNumeric) {
        this.languageNumeric = languageNumeric;
    }

    @Override
    public String toString() {
        // Any field that was never set prints as "null".
        return "[streamId " + streamId + ", langauge " + language + ", languageNumeric " + languageNumeric + "]";
    }

}
