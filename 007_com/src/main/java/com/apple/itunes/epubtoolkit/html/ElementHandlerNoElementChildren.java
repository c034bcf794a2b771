package com.apple.itunes.epubtoolkit.html;

/**
 * <p>
 * Specialized handler for elements that don't accept any children that aren't text. Text content is
 * always accepted.  
 * </p>
 */
class ElementHandlerNoElementChildren extends ElementHandler {

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean acceptsChildren() {
        // Children are accepted so the element is pushed and can hold text, but any element child
        // closes it first.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean acceptsChildElement(String elementName) {
        return false;
    }

}
