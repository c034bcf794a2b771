/*
 * Lets a format parser hand over the ImageDescription it built, for the generators to copy.
 */
package com.apple.jingle.leghorn.image;

public interface ParseableImageDescription
{
    public abstract ImageDescription imageDescription();
}
