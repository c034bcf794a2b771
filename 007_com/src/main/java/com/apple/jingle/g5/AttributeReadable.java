package com.apple.jingle.g5;

import javax.annotation.Nonnull;

/**
 * Is able to expose w/g5 attributes.
 */
public interface AttributeReadable {
    /**
     * @return Instance of an attribute utils helper that can be used to get g5 attributes
     */
    @Nonnull
    public AttributeReader getAttributeReader();
}
