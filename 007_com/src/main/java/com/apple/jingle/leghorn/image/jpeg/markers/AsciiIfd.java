/*
 * An EXIF directory entry whose value is text, printed together with its tag name.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGConstants;

/**
 * App1Marker fills the value with the text of the entry, without its terminating NUL.
 */
public class AsciiIfd extends Ifd
{
    /**
     * Package-private so the marker code in this package can set it directly.
     */
    String value;

    @Override
    public String toString()
    {
        return "AsciiIfd{\n" +
                "Tag Name: " + JPEGConstants.EXIF_TAG_ID_TO_TAG_NAME_MAP.get(tag) +
                "\nValue: " + value +
                "\n}\n";
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
