/*
 * Holds the value of a LONG EXIF entry in a long, so unsigned 32-bit values up to 4294967295 stay
 * positive; App1Marker sets it in its second pass.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGConstants;

public class LongIfd extends Ifd
{
    long value;

    @Override
    public String toString()
    {
        return "LongIfd{\n" +
                "Tag Name: " + JPEGConstants.EXIF_TAG_ID_TO_TAG_NAME_MAP.get(tag) +
                "\nValue: " + value +
                "\n}\n";
    }

    public long getValue()
    {
        return value;
    }

    public void setValue(long value)
    {
        this.value = value;
    }
}
