/*
 * The three actions a filter entry can name for its tag.
 */
package com.apple.itunes.epubtoolkit.html;

/**
 * What the filter does with a tag: keep it, drop it with everything inside, or drop only the tag
 * and keep its content.
 */
public enum HTMLTagFilterEntryType {
    ALLOW, DISALLOW, CONTENT_ONLY
}
