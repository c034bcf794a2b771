/*
 * Holds the value of a BYTE-type EXIF entry, filled by App1Marker with an unsigned byte from 0 to
 * 255; toString labels it with the tag name looked up in JPEGConstants.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGConstants;

public class ByteIfd extends Ifd
{
    int value;

    @Override
    public String toString()
    {
        return "ByteIfd{\n" +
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
