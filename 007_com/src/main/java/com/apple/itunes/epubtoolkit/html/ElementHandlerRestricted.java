package com.apple.itunes.epubtoolkit.html;

import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * Restricted element handler. Allows for direct children based on a set of element names.
 * </p>
 */
class ElementHandlerRestricted extends ElementHandler {

    private final Set<String> validChildren;

    /**
     * Create an instance of this with the specified array of elements that can be legal child elements.
     * 
     * @param validChildren Array of element names that will be accepted as children when nested within this element.
     */
    public ElementHandlerRestricted(final String[] validChildren) {
        // A null array gives an empty set, so acceptsChildren returns false and the element
        // behaves as empty.
        this.validChildren = new HashSet<String>();
        if (validChildren != null) {
            for (String child : validChildren) {
                this.validChildren.add(child);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean acceptsChildElement(String elementName) {
        if (elementName == null) throw new IllegalArgumentException("Parameter elementName cannot be null.");
        // Only the queried name is lowercased, so stored names must already be lowercase to match.
        return validChildren.contains(elementName.toLowerCase());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean acceptsChildren() {
        return validChildren.size() > 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // The hash combines the factory and the allowed names, consistent with equals.
        int result = super.hashCode();
        result = prime * result + ((validChildren == null) ? 0 : validChildren.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Equality also requires the same factory instance, through the superclass check.
        if (!super.equals(obj)) return false;
        if (getClass() != obj.getClass()) return false;
        ElementHandlerRestricted other = (ElementHandlerRestricted) obj;
        if (validChildren == null) {
            if (other.validChildren != null) return false;
        } else if (!validChildren.equals(other.validChildren)) return false;
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ElementHandlerRestricted [validChildren=").append(validChildren).append("]");
        return builder.toString();
    }

}
