/*
 * Receives the stream of HTML parse events: element starts and ends, text, DTD, declarations and
 * comments, each with a position context.
 */
package com.apple.itunes.epubtoolkit.html;

import org.xml.sax.Attributes;

public interface HTMLEventHandler {

    /**
     * When isEmpty is true, the default handler in this package sends no end event for that start.
     * ctx can be null, because that handler passes null when it closes elements left open.
     */
    public void handleStartElement(String name, Attributes attributes, boolean isEmpty, HTMLEventContext ctx);

    public void handleEndElement(String name, HTMLEventContext ctx);

    public void handleText(String text, HTMLEventContext ctx);

    public void handleDTD(String dtd, HTMLEventContext ctx);

    public void handleDocumentDeclaration(String documentDeclaration, HTMLEventContext ctx);

    public void handleComment(String comment, HTMLEventContext ctx);
}
