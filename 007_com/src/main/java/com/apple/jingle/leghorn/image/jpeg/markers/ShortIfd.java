/*
 * Holds one SHORT EXIF entry. App1Marker stores it as a signed 16-bit value widened to int, and
 * toString labels it with the tag name from JPEGConstants.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGConstants;

public class ShortIfd extends Ifd
{
    int value;

    @Override
    public String toString()
    {
        return "ShortIfd{\n" +
                "Tag Name: " + JPEGConstants.EXIF_TAG_ID_TO_TAG_NAME_MAP.get(tag) +
                "\nValue: " + value +
                "\n}\n";
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }
}
