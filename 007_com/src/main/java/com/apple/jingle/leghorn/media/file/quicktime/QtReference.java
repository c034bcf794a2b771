/*
 * Stores the type, file name and URL of one external reference of a movie track, copied out of the
 * parsed reference when the object is built.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.ExternalReference;

import javax.annotation.Nullable;

/**
 * An external data reference of a QuickTime track: its reference type and the file name or URL
 * it points at.
 */
public class QtReference
{
    @Nullable private final String type;
    @Nullable private final String filename;
    @Nullable private final String url;

    public QtReference(final ExternalReference reference)
    {
        // The values are read once here, so later changes to the source reference are not seen.
        this.type     = reference.getType();
        this.filename = reference.getFilename();
        this.url      = reference.getUrl();
    }

    @Nullable
    public String getType()
    {
        return type;
    }

    @Nullable
    public String getFilename()
    {
        return filename;
    }

    @Nullable
    public String getUrl()
    {
        return url;
    }

    @Override
    public String toString()
    {
        // Prefers the file name and falls back to the URL, so with both null this prints "[type]
        // null".
        return "[" + type + "] " + (filename != null ? filename : url);
    }
}
