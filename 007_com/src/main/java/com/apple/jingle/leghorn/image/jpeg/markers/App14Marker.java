/*
 * Parses an APP14 segment payload. It reads a five-byte identifier and, only when that matches the
 * class constant, two-byte version and flag fields followed by a one-byte transform. The input is
 * closed in a finally block whether or not a read fails.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.Marker;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.IOException;
import java.util.List;

public class App14Marker extends Marker
{
    private static final String ADOBE_APP_14_MARKER = "Adobe";
    private String identifier;
    /**
     * The three 2-byte arrays are filled in place by readFully, so a later parse overwrites their
     * contents instead of allocating new arrays.
     */
    private byte[] version=new byte[2];
    private byte[] flags0=new byte[2];
    private byte[] flags1=new byte[2];
    private int transform;

    @Override
    public void parse(List<ValidationIssue> issues) throws IOException
    {
        ByteArraySeekableDataInput basdi=new ByteArraySeekableDataInput(data, data.length);
        try
        {
            byte[] b = new byte[5];
            basdi.readFully(b);
            // Decoded with the platform default charset rather than an explicit one, so non-ASCII
            // bytes depend on the runtime.
            identifier = new String(b);
            if (identifier.equals(ADOBE_APP_14_MARKER))
            {
                basdi.readFully(version);
                basdi.readFully(flags0);
                basdi.readFully(flags1);
                transform = basdi.readUnsignedByte();
            }
        }
        finally
        {
            basdi.close();
        }
    }

    /**
     * Stays 0 unless a parse found the matching identifier, because only that branch assigns
     * transform.
     */
    public int getTransform()
    {
        return transform;
    }

    @Override
    public String toString()
    {
        return "App14Marker{" +
                "identifier='" + identifier + '\'' +
                ", transform=" + transform +
                '}';
    }
}
