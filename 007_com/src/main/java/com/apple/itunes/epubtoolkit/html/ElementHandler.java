package com.apple.itunes.epubtoolkit.html;

/**
 * <p>
 * Base class implementation responsible for handling nested element state tracking. Default implementation
 * will accept any number of children of any type. This class should be extended to handle more specific needs.
 * </p>
 * 
 * <p>
 * <b>NOTE:</b> Not thread safe.
 * </p>
 */
class ElementHandler {

    /**
     * Set by ElementHandlerFactory.getInstance on each lookup, and null until then.
     */
    private ElementHandlerFactory factory;

    /**
     * Create a new instance of this.
     */
    public ElementHandler() {
    }

    /**
     * Answers the question, does this handler accept children of any kind?
     * 
     * @return True if (yes), false if (no) with respect to this element type.
     */
    public boolean acceptsChildren() {
        return true;
    }

    /**
     * Answers the question, does this handler accept a direct child of the specified element type?
     * 
     * @param elementName The name of the element to check if it is acceptable as a child.
     * @return True if this element can have a direct child of the type specified, otherwise if no, return false.
     */
    public boolean acceptsChildElement(String elementName) {
        return true;
    }

    /**
     * Get the creator of this instance.
     */
    public ElementHandlerFactory getFactory() {
        return factory;
    }

    /**
     * Set the factory that is creating this instance.
     * 
     * @param parent The factory creating this element handler.
     */
    protected void setFactory(ElementHandlerFactory parent) {
        // Factory handlers are shared among many element names, so each lookup overwrites this on
        // the shared instance.
        this.factory = parent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Equality and hash depend only on the factory, which compares by identity. So two plain
        // handlers from the same factory are equal.
        result = prime * result + ((factory == null) ? 0 : factory.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ElementHandler other = (ElementHandler) obj;
        if (factory == null) {
            if (other.factory != null) return false;
        } else if (!factory.equals(other.factory)) return false;
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ElementHandler [factory=").append(factory).append("]");
        return builder.toString();
    }

}
