/*
 * Represents a dot-separated hierarchical name as a chain of nodes. Each node holds its own
 * segment, a link to its parent, and the full dotted name precomputed from that parent. valueOf
 * builds the chain one segment at a time. Equality and hashing use only the full name, so two
 * separately built chains for "a.b" are equal.
 */
package com.apple.jingle.leghorn.media;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class is a trivial wrapping of strings formatted thusly: "a.b.c.etc". It is used to make hierarchical attribute names.
 */
public class DottedString
{
    @Nullable
    final private DottedString parent;
    @Nonnull
    final private String shortName;
    @Nonnull
    final private String longName;

    private DottedString(@Nullable final DottedString parent,
                         final String shortName)
    {
        this.parent = parent;
        this.shortName = shortName;
        if (null != parent)
        {
            // Because the parent's longName is already complete, each node costs one
            // concatenation; parent "a.b" with segment "c" gives "a.b.c".
            this.longName = parent.longName + '.' + shortName;
        }
        else
        {
            this.longName = shortName;
        }
    }

    @Nullable
    public DottedString getParent()
    {
        return this.parent;
    }

    @Nonnull
    public String getShortName()
    {
        return this.shortName;
    }

    @Nonnull
    public String getLongName()
    {
        return this.longName;
    }

    @Override
    @Nonnull
    public String toString()
    {
        return this.longName;
    }

    @Override
    public boolean equals(Object obj)
    {
        return
                obj instanceof DottedString
                        &&
                        ((DottedString) obj).longName.equals(this.longName);
    }

    @Override
    public int hashCode()
    {
        return this.longName.hashCode();
    }

    public static DottedString valueOf(@Nonnull final String name)
    {
        DottedString value = null;

        // split drops trailing empty segments, so "a.b." yields the same chain as "a.b", while "."
        // yields no parts and the method returns null.
        for (String part : name.split("\\."))
        {
            value = new DottedString(value, part);
        }

        return value;
    }
}
