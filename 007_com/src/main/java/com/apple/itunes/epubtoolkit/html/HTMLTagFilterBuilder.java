/*
 * Collects filter settings and tag rules, then build creates a fresh HTMLTagFilter and copies the
 * five flags and the entries into it. All flags start false, so a filter built with no rules drops
 * every tag together with its contents, along with comments and declarations; only text outside
 * any element survives.
 */
package com.apple.itunes.epubtoolkit.html;

import java.util.Collection;
import java.util.HashSet;

public class HTMLTagFilterBuilder {
    /**
     * If two entries for one tag name both end up in this set, the built filter keeps whichever it
     * reads last, and a HashSet gives no fixed order.
     */
    private Collection<HTMLTagFilterEntry> entries = new HashSet<HTMLTagFilterEntry>();

    private boolean allowComments;
    private boolean allowDTDDeclarations;
    private boolean allowDocumentDeclarations;
    private boolean allowByDefault;
    private boolean allowAttributes;

    public HTMLTagFilter build() {
        final HTMLTagFilter filter = new HTMLTagFilter();

        filter.setAllowAttributes(allowAttributes);
        filter.setAllowByDefault(allowByDefault);
        filter.setAllowComments(allowComments);
        filter.setAllowDocumentDeclarations(allowDocumentDeclarations);
        filter.setAllowDTDDeclarations(allowDTDDeclarations);
        // The filter copies the entries into its own map, so rules added to this builder later
        // don't reach filters already built.
        filter.setFilterEntries(entries);

        return filter;
    }

    public boolean allowComments() {
        return allowComments;
    }

    public void setAllowComments(boolean allowComments) {
        this.allowComments = allowComments;
    }

    public boolean allowDTDDeclarations() {
        return allowDTDDeclarations;
    }

    public void setAllowDTDDeclarations(boolean allowDTDDeclarations) {
        this.allowDTDDeclarations = allowDTDDeclarations;
    }

    public boolean allowDocumentDeclarations() {
        return allowDocumentDeclarations;
    }

    public void setAllowDocumentDeclarations(boolean allowDocumentDeclarations) {
        this.allowDocumentDeclarations = allowDocumentDeclarations;
    }

    public boolean allowByDefault() {
        return allowByDefault;
    }

    public void setAllowByDefault(boolean allowByDefault) {
        this.allowByDefault = allowByDefault;
    }

    public boolean allowAttributes() {
        return allowAttributes;
    }

    public void setAllowAttributes(boolean allowAttributes) {
        this.allowAttributes = allowAttributes;
    }

    public void disallow(String tagName) {
        // A disallowed tag drops its markup and everything nested inside it.
        entries.add(new HTMLTagFilterEntry(HTMLTagFilterEntryType.DISALLOW, tagName));
    }

    public void allow(String tagName) {
        entries.add(new HTMLTagFilterEntry(HTMLTagFilterEntryType.ALLOW, tagName));
    }

    public void allowContentOnly(String tagName) {
        // Content-only drops the tag's start and end markup but keeps the text and permitted
        // elements inside.
        entries.add(new HTMLTagFilterEntry(HTMLTagFilterEntryType.CONTENT_ONLY, tagName));
    }
}
