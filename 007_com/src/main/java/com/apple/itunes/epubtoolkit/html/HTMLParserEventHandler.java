/*
 * The contract between HTMLParser and the handler that repairs nesting: one call per piece of
 * input with where it starts, and one close() at the end.
 */
package com.apple.itunes.epubtoolkit.html;

import org.xml.sax.Attributes;

/**
 * Receives the raw events of {@link HTMLParser}, in input order and not necessarily nested;
 * close() ends the input.
 */
interface HTMLParserEventHandler {
    /**
     * isEmpty is true for the self-closing form, and the parser sends no end event for it. Several
     * text calls can come in a row.
     */
    public void handleStartElement(String name, Attributes attributes, boolean isEmpty, HTMLEventContext ctx);

    public void handleEndElement(String name, HTMLEventContext ctx);

    public void handleText(String text, HTMLEventContext ctx);

    public void handleComment(String comment, HTMLEventContext ctx);

    public void handleDTD(String dtd, HTMLEventContext ctx);

    public void handleDocumentDeclaration(String instruction, HTMLEventContext ctx);

    public void close();
}
