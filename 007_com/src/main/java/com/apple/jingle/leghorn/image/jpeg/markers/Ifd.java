package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGConstants;

/**
 * One entry of an EXIF image file directory: its tag, field type and value count. A value that
 * does not fit in the entry's 4-byte value field is found at offset. Entries of a known type are
 * kept in the subclass for that type, which holds the value; others stay a plain Ifd.
 */
public class Ifd
{
    /**
     * These fields are package-private so the subclasses and the marker code in this package can
     * set them directly.
     */
    int tag;
    App1Marker.IfdType type;
    long count;
    /**
     * Meaningful only when the value is stored outside the entry; toString leaves it out.
     */
    long offset;

    @Override
    public String toString()
    {
        // Prints only the tag name, type and count; subclasses replace this with a version that
        // shows their value.
        return "Ifd{\n" +
                "Tag Name: " + JPEGConstants.EXIF_TAG_ID_TO_TAG_NAME_MAP.get(tag) +
                "\nType: " + type +
                "\nCount: " + count +
                "\n}\n";
    }

    public int getTag()
    {
        return tag;
    }

    public void setTag(int tag)
    {
        this.tag = tag;
    }

    public App1Marker.IfdType getType()
    {
        return type;
    }

    public void setType(App1Marker.IfdType type)
    {
        this.type = type;
    }

    public long getCount()
    {
        return count;
    }

    public void setCount(long count)
    {
        this.count = count;
    }

    public long getOffset()
    {
        return offset;
    }

    public void setOffset(long offset)
    {
        this.offset = offset;
    }
}
