package com.apple.itunes.epubtoolkit.html;

/**
 * Filter html according to tag filtering rules. The configuration object specifies which tags to allow, disallow or elide from the input.
 * 
 */
public class RichTextHTMLFilter {
    private RichTextHTMLFilterConfiguration configuration;

    public RichTextHTMLFilter() {
        // default constructor
    }

    /**
     * @param input
     *        A string containing an html fragment.
     */
    public String process(final String input) throws HTMLParserException {

        // A fresh builder and filter are made on each call, so configuration changes apply from
        // the next call. The configuration must be set before calling.
        final HTMLTagFilterBuilder filterBuilder = new HTMLTagFilterBuilder();

        filterBuilder.setAllowByDefault(this.configuration.allowByDefault());
        // Attributes are always stripped. Comments and declarations stay at the builder's false
        // default.
        filterBuilder.setAllowAttributes(false);

        // Loop order gives no precedence when a tag appears in several lists.
        for (final String allowTag : this.configuration.getAllowTags()) {
            filterBuilder.allow(allowTag);
        }

        for (final String disallowTag : this.configuration.getDisallowTags()) {
            filterBuilder.disallow(disallowTag);
        }

        for (final String contentOnlyTag : this.configuration.getContentOnlyTags()) {
            filterBuilder.allowContentOnly(contentOnlyTag);
        }

        final HTMLTagFilter filter = filterBuilder.build();
        filter.processInput(input);
        return filter.getOutput();
    }

    /**
     * @return the configuration
     */
    public RichTextHTMLFilterConfiguration getConfiguration() {
        return this.configuration;
    }

    /**
     * @param configuration
     *        the configuration to set
     */
    public void setConfiguration(final RichTextHTMLFilterConfiguration configuration) {
        this.configuration = configuration;
    }

}
