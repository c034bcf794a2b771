/*
 * Reads the whole Reader into one string, then walks it with a single position index. Each step
 * cuts off a text run, a comment, a DOCTYPE, another declaration or a tag, and passes it on as an
 * event with its start position. take() is the only place that moves position, and it keeps line
 * and column in step, so every event knows where its piece began.
 */
package com.apple.itunes.epubtoolkit.html;

import java.io.IOException;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an HTML fragment and reports its tags, text, comments and declarations in input order.
 * The events pass through a {@link DefaultHTMLParserEventHandler}, which repairs the nesting
 * before they reach the {@link HTMLEventHandler}. Text and attribute values are reported as
 * written, entities included.
 */
public class HTMLParser {

    /**
     * Group 1 is the tag name, group 2 the raw attribute text with its leading whitespace, and
     * group 3 a "/" just before ">". An unquoted value runs up to whitespace or ">", so in "<a
     * href=x/>" the value is "x/" and the tag is not empty.
     */
    private static final Pattern START_TAG = Pattern.compile("<([a-zA-Z][\\w:.-]*)((?:\\s+[^\\s=/>]+(?:\\s*=\\s*(?:\"[^\"]*\"|'[^']*'|[^\\s>]+))?)*)\\s*(/?)>");
    private static final Pattern END_TAG = Pattern.compile("</([a-zA-Z][\\w:.-]*)\\s*>");
    /**
     * Applied with find() to group 2 of START_TAG. Groups 2, 3 and 4 hold a double-quoted,
     * single-quoted or unquoted value, and all three are null for an attribute written without
     * "=".
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([^\\s=/>]+)(?:\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+)))?");

    private final Reader reader;
    private final DefaultHTMLParserEventHandler handler = new DefaultHTMLParserEventHandler();
    private String input;
    /**
     * The 1-based line and column of the character at position, kept in step by take().
     */
    private int line;
    private int column;
    /**
     * Index of the next unread character of input; parsing ends when it reaches input.length().
     */
    private int position;

    public HTMLParser(Reader reader) {
        this.reader = reader;
    }

    public void setHtmlEventHandler(HTMLEventHandler htmlEventHandler) {
        this.handler.setHtmlEventHandler(htmlEventHandler);
    }

    /**
     * Reads the reader to its end before any event is sent, and never closes it.
     */
    public void parse() throws HTMLParserException {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                sb.append(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new HTMLParserException("Unable to read the input", e);
        }
        this.input = sb.toString();
        this.line = 1;
        this.column = 1;
        this.position = 0;
        // Each pass consumes at least one character (a text run, a whole construct, or a single
        // '<'), so the loop always ends.
        while (position < input.length()) {
            int next = input.indexOf('<', position);
            if (next < 0) {
                next = input.length();
            }
            // Text up to the next '<', or up to the end, is one event; continue starts the next
            // pass at that '<'.
            if (next > position) {
                Token text = take(next);
                handler.handleText(text.image, new HTMLEventContextImpl(text));
                continue;
            }
            // Checked before "<!" because a comment also starts with it. DOCTYPE is matched
            // without case over its nine characters.
            if (input.startsWith("<!--", position)) {
                Token comment = take(endOf("-->", "comment"));
                handler.handleComment(comment.image, new HTMLEventContextImpl(comment));
            } else if (input.regionMatches(true, position, "<!DOCTYPE", 0, 9)) {
                Token dtd = take(endOf(">", "DOCTYPE"));
                handler.handleDTD(dtd.image, new HTMLEventContextImpl(dtd));
            } else if (input.startsWith("<!", position) || input.startsWith("<?", position)) {
                Token declaration = take(endOf(">", "declaration"));
                handler.handleDocumentDeclaration(declaration.image, new HTMLEventContextImpl(declaration));
            } else if (!tag()) {
                // A '<' that starts no tag is text.
                Token text = take(position + 1);
                // So "a < b" gives three text events: "a ", "<" and " b".
                handler.handleText(text.image, new HTMLEventContextImpl(text));
            }
        }
        // Reached only when no HTMLParserException was thrown, and tells the handler that no more
        // events follow.
        handler.close();
    }

    /**
     * Tries a start tag, then an end tag, each anchored at position by lookingAt. When it returns
     * false, position has not moved.
     */
    private boolean tag() {
        Matcher start = START_TAG.matcher(input).region(position, input.length());
        if (start.lookingAt()) {
            String name = start.group(1);
            String attributeText = start.group(2);
            // True for both "<br/>" and "<br />", since whitespace is allowed before "/".
            boolean isEmpty = start.group(3).length() > 0;
            AttributesImpl attributes = new AttributesImpl();
            Matcher attribute = ATTRIBUTE.matcher(attributeText);
            while (attribute.find()) {
                // An attribute with no value, such as disabled, gets null.
                String value = attribute.group(2) != null ? attribute.group(2)
                    : attribute.group(3) != null ? attribute.group(3) : attribute.group(4);
                attributes.add(new Attribute(attribute.group(1), value));
            }
            // Taken only after every group is read, so the token starts at '<' and spans the whole
            // tag.
            Token token = take(start.end());
            handler.handleStartElement(name, attributes, isEmpty, new HTMLEventContextImpl(token));
            return true;
        }
        Matcher end = END_TAG.matcher(input).region(position, input.length());
        if (end.lookingAt()) {
            Token token = take(end.end());
            handler.handleEndElement(end.group(1), new HTMLEventContextImpl(token));
            return true;
        }
        return false;
    }

    /**
     * Returns the index just past the terminator. The search starts two characters in, past "<!"
     * or "<?", so "<!-->" is a complete comment. The line and column in the message are those of
     * the construct's start, because position has not moved yet.
     */
    private int endOf(String terminator, String what) throws HTMLParserException {
        int end = input.indexOf(terminator, position + 2);
        if (end < 0) {
            throw new HTMLParserException("Unterminated " + what + " at line " + line + ", column " + column);
        }
        return end + terminator.length();
    }

    /**
     * The input from the current position to end, as a token; the position moves past it.
     */
    private Token take(int end) {
        // Line and column are captured before advancing. Every character, tabs and '\r' included,
        // counts as one column, and only '\n' starts a new line.
        Token token = new Token(input.substring(position, end), line, column);
        for (; position < end; position++) {
            if (input.charAt(position) == '\n') {
                line++;
                column = 1;
            } else {
                column++;
            }
        }
        return token;
    }
}
