/*
 * Keeps or strips HTML markup by per-tag rules while an HTMLParser streams events into this
 * handler. processInput runs the parser over the input. Each start tag pushes its tag's rule (its
 * entry, or the default) onto a stack, and each end tag pops one, so the stack tracks the open
 * elements. Text, comments and declarations reach the buffer only while no open element is
 * DISALLOW. A disallowed tag therefore hides everything inside it, while CONTENT_ONLY drops only
 * the tag's own markup. Read getOutput after processInput, which empties the buffer first.
 */
package com.apple.itunes.epubtoolkit.html;

import java.io.StringReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

public class HTMLTagFilter implements HTMLEventHandler {
    /**
     * One entry per open element, innermost last; push and pop work at the tail.
     */
    private final List<HTMLTagFilterEntryType> filterEntryTypeStack = new LinkedList<HTMLTagFilterEntryType>();
    private final StringBuilder buffer = new StringBuilder();
    /**
     * Keyed by lowercased tag name, so rules match regardless of the input's letter case.
     */
    private final Map<String, HTMLTagFilterEntry> filteredTagMap = new HashMap<String, HTMLTagFilterEntry>();

    private boolean allowComments;
    private boolean allowDTDDeclarations;
    private boolean allowDocumentDeclarations;
    /**
     * Decides the rule for tags with no entry and for end tags with nothing left to pop.
     */
    private boolean allowByDefault;
    private boolean allowAttributes;

    /**
     * Only classes in this package can construct it; HTMLTagFilterBuilder.build does so and then
     * copies its settings in.
     */
    HTMLTagFilter() {
    }

    public void processInput(final String input) throws HTMLParserException {
        // Cleared so the output holds only this input's result; a null input is parsed as empty
        // and yields an empty output.
        this.buffer.setLength(0);
        final HTMLParser parser = new HTMLParser(new StringReader(input != null ? input : ""));
        parser.setHtmlEventHandler(this);
        parser.parse();
    }

    public String getOutput() {
        return this.buffer.toString();
    }

    /**
     * Scans from the innermost element outward; any DISALLOW blocks output, while ALLOW and
     * CONTENT_ONLY never do, and an empty stack permits it.
     */
    protected boolean stackPermitsOutput() {
        for (int i = filterEntryTypeStack.size() - 1; i >= 0; i -= 1) {
            final HTMLTagFilterEntryType type = filterEntryTypeStack.get(i);

            switch (type) {
            case DISALLOW:
                return false;
            }
        }
        return true;
    }

    protected HTMLTagFilterEntryType pushFilterTypeForTag(final String tagName) {
        final HTMLTagFilterEntry entry = filteredTagMap.get(tagName.toLowerCase());
        final HTMLTagFilterEntryType type;

        if (entry != null) {
            type = entry.getType();
        } else {
            type = allowByDefault ? HTMLTagFilterEntryType.ALLOW : HTMLTagFilterEntryType.DISALLOW;
        }

        this.push(type);
        return type;
    }

    @Override
    public void handleStartElement(final String name,
        final Attributes attributes,
        final boolean isEmptyElement,
        HTMLEventContext context) {

        // Read before the push so the start tag is judged by its ancestors alone; its own rule is
        // checked separately below. Example with p allowed, b content-only and script disallowed:
        // "<p>x<b>y</b><script>z</script></p>" gives "<p>xy</p>".
        final boolean stackPermitsOutput = stackPermitsOutput();
        final HTMLTagFilterEntryType type = pushFilterTypeForTag(name);

        // handle self-closing tags
        if (isEmptyElement) {
            // The element encloses nothing, so its entry is dropped at once; left on the stack it
            // would govern the siblings that follow.
            this.pop();
        }

        if ((!stackPermitsOutput) /* assume the tag is not allowed if the stack does not permit output */) {
            return;
        }

        if (type == HTMLTagFilterEntryType.DISALLOW || type == HTMLTagFilterEntryType.CONTENT_ONLY) {
            return;
        }

        this.appendStartElement(name, attributes, isEmptyElement);
    }

    @Override
    public void handleEndElement(String name, HTMLEventContext context) {
        // Pops the top entry whatever the end tag's name, so the rule comes from stack position;
        // null means a closing tag with no open element left.
        HTMLTagFilterEntryType type = this.pop();
        if (type == null) {
            type = this.allowByDefault ? HTMLTagFilterEntryType.ALLOW : HTMLTagFilterEntryType.DISALLOW;
        }

        switch (type) {
        case DISALLOW:
        case CONTENT_ONLY:
            return;
        case ALLOW:
            break;
        default:
            break;
        }

        // Checked after the pop, so the closing tag is judged by its ancestors, matching how its
        // start tag was judged.
        if (this.stackPermitsOutput()) {
            appendEndElement(buffer, name);
        }
    }

    @Override
    public void handleComment(final String comment, final HTMLEventContext context) {
        final boolean stackPermitsOutput = stackPermitsOutput();
        if (allowComments && stackPermitsOutput) {
            buffer.append(comment);
        }
    }

    @Override
    public void handleDocumentDeclaration(final String declaration, final HTMLEventContext context) {
        final boolean stackPermitsOutput = stackPermitsOutput();
        if (allowDocumentDeclarations && stackPermitsOutput) {
            buffer.append(declaration);
        }
    }

    @Override
    public void handleDTD(final String dtd, final HTMLEventContext context) {
        final boolean stackPermitsOutput = stackPermitsOutput();
        if (allowDTDDeclarations && stackPermitsOutput) {
            buffer.append(dtd);
        }
    }

    @Override
    public void handleText(final String text, final HTMLEventContext context) {
        // Only the stack matters here, so text inside a CONTENT_ONLY element is kept.
        if (stackPermitsOutput()) {
            buffer.append(text);
        }
    }

    /**
     * Writes the name in its input case; with attributes disallowed the tag is written bare, and
     * an attribute with a null value is written as a name alone.
     */
    protected void appendStartElement(final String name, final Attributes attributes, final boolean isEmptyElement) {
        buffer.append("<").append(name);
        if (allowAttributes) {
            for (int i = 0, l = attributes.getLength(); i < l; i += 1) {
                final String attributeName = attributes.getQName(i);
                final String attributeValue = attributes.getValue(i);

                buffer.append(" ").append(attributeName);
                if (attributeValue != null) {
                    buffer.append("=\"");
                    appendAttributeValue(attributeValue);
                    buffer.append("\"");
                }
            }
        }

        if (isEmptyElement) {
            buffer.append("/>");
        } else {
            buffer.append(">");
        }
    }

    /**
     * Only the double quote is escaped, since the value is enclosed in double quotes, and every
     * other character is copied unchanged. Example: a"b becomes a&quot;b.
     */
    private void appendAttributeValue(final String value) {
        for (int i = 0, l = value.length(); i < l; i += 1) {
            final char c = value.charAt(i);
            if (c == '"') {
                buffer.append("&quot;");
            } else {
                buffer.append(c);
            }
        }
    }

    protected static void appendEndElement(final StringBuilder buffer, final String name) {
        buffer.append("</").append(name).append(">");
    }

    protected void push(final HTMLTagFilterEntryType type) {
        this.filterEntryTypeStack.add(type);
    }

    protected HTMLTagFilterEntryType pop() {
        final int size = this.filterEntryTypeStack.size();
        if (size < 1) {
            return null;
        }
        return this.filterEntryTypeStack.remove(size - 1);
    }

    /**
     * Replaces all earlier rules; if two entries share a name ignoring case, the one iterated last
     * wins.
     */
    public void setFilterEntries(final Collection<HTMLTagFilterEntry> entries) {
        this.filteredTagMap.clear();
        for (final HTMLTagFilterEntry entry : entries) {
            this.filteredTagMap.put(entry.getTagName().toLowerCase(), entry);
        }
    }

    public boolean isAllowComments() {
        return allowComments;
    }

    /**
     * Should HTML comments be passed through the filter to the output buffer? Defaults to <code>false</code>.
     * 
     * @param allowComments
     * @see HTMLEventHandler#handleComment(String, HTMLEventContext)
     */
    public void setAllowComments(final boolean allowComments) {
        this.allowComments = allowComments;
    }

    public boolean isAllowDTDDeclarations() {
        return allowDTDDeclarations;
    }

    /**
     * Should <code>&lt;!DOCTYPE</code> statements be passed through to the output buffer? Defaults to <code>false</code>.
     * 
     * @param allowDTDDeclarations
     * @see HTMLEventHandler#handleDTD(String, HTMLEventContext)
     */
    public void setAllowDTDDeclarations(final boolean allowDTDDeclarations) {
        this.allowDTDDeclarations = allowDTDDeclarations;
    }

    public boolean isAllowDocumentDeclarations() {
        return allowDocumentDeclarations;
    }

    /**
     * Should <code>&lt;!</code> and <code>&lt;?</code> statements other than documentation declarations be passed through the filter? Defaults to
     * <code>false</code>.
     * 
     * @param allowDocumentDeclarations
     * @see HTMLEventHandler#handleDocumentDeclaration(String, HTMLEventContext)
     */
    public void setAllowDocumentDeclarations(final boolean allowDocumentDeclarations) {
        this.allowDocumentDeclarations = allowDocumentDeclarations;
    }

    public boolean isAllowByDefault() {
        return allowByDefault;
    }

    /**
     * When false, a tag with no entry is DISALLOW, which suppresses its whole contents, not just
     * its markup.
     */
    public void setAllowByDefault(final boolean allowByDefault) {
        this.allowByDefault = allowByDefault;
    }

    public boolean isAllowAttributes() {
        return allowAttributes;
    }

    /**
     * When false, every attribute is dropped from allowed start tags.
     */
    public void setAllowAttributes(final boolean allowAttributes) {
        this.allowAttributes = allowAttributes;
    }
}
