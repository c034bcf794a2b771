package com.apple.itunes.epubtoolkit.html;

/**
 * <p>
 * Element handler for empty elements such as "br".
 * </p>
 */
class ElementHandlerEmpty extends ElementHandler {

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean acceptsChildren() {
        // Reporting no children makes the parser treat these as empty and never push them onto the
        // open-element stack.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean acceptsChildElement(String elementName) {
        return false;
    }

}
