/*
 * Immutable pair used as a filter rule. Equality and the hash both cover the type and the tag
 * name, so entries work as keys in hash-based sets and maps.
 */
package com.apple.itunes.epubtoolkit.html;

/**
 * A tag name with its filter type; equal when both are equal.
 */
public class HTMLTagFilterEntry {
    private final HTMLTagFilterEntryType type;
    private final String tagName;

    public HTMLTagFilterEntry(HTMLTagFilterEntryType type, String tagName) {
        this.type = type;
        this.tagName = tagName;
    }

    public HTMLTagFilterEntryType getType() {
        return type;
    }

    public String getTagName() {
        return tagName;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals; a null type or name adds 0.
        return 31 * (type == null ? 0 : type.hashCode()) + (tagName == null ? 0 : tagName.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HTMLTagFilterEntry)) {
            return false;
        }
        HTMLTagFilterEntry other = (HTMLTagFilterEntry) obj;
        // Enum constants are single instances, so == compares types. The tag name is compared with
        // case.
        return type == other.type && (tagName == null ? other.tagName == null : tagName.equals(other.tagName));
    }
}
