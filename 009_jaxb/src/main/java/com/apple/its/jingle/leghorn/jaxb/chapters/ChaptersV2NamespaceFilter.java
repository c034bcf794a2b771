package com.apple.its.jingle.leghorn.jaxb.chapters;

import com.apple.its.jingle.leghorn.jaxb.NamespaceFilter;

/**
 * Namespace filter that specifically targets chapters XML.
 */
@Deprecated
public class ChaptersV2NamespaceFilter extends NamespaceFilter {
    public ChaptersV2NamespaceFilter() {
        // Runs after the superclass constructor, so this value replaces any set there.
        NAMESPACE = "http://www.apple.com/iTunes/2009/10/15/ContentChaptering";
    }
}
