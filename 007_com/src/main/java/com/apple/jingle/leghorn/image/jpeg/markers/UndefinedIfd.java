/*
 * Holds the first byte, read as 0 to 255, of an UNDEFINED EXIF entry's value field; App1Marker
 * skips the field's other three bytes.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGConstants;

public class UndefinedIfd extends Ifd
{
    int value;

    @Override
    public String toString()
    {
        return "UndefinedIfd{\n" +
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
