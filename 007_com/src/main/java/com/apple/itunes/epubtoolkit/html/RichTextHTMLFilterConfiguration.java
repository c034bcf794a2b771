/*
 * Supplies the default policy and tag lists RichTextHTMLFilter turns into filter rules.
 */
package com.apple.itunes.epubtoolkit.html;

import java.util.Collection;

public interface RichTextHTMLFilterConfiguration {
    boolean allowByDefault();

    Collection<String> getAllowTags();

    Collection<String> getDisallowTags();

    Collection<String> getContentOnlyTags();
}
