/*
 * Holds a signed 32-bit SLONG EXIF entry. App1Marker sets it either from the reinterpreted value
 * field or from the bytes at the entry's offset.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGConstants;

public class SlongIfd extends Ifd
{
    int value;

    @Override
    public String toString()
    {
        return "SlongIfd{\n" +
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
