/*
 * The base type for a JPEG marker segment. It holds the raw type, size and data that the parser
 * sets, and subclasses override parse to decode the data into fields of their own.
 */
package com.apple.jingle.leghorn.image.jpeg;

import com.apple.jingle.leghorn.image.png.ValidationIssue;

import java.io.IOException;
import java.util.List;

/**
 * One JPEG marker segment: its 16-bit type (0xFFE0 for APP0 and so on), its size, which counts the
 * two size bytes, and its data. The parser fills these in and then lets the marker parse its data.
 * Marker types without a class of their own are kept as a plain Marker, which parses nothing.
 */
public class Marker
{
    /**
     * The full two-byte code including the leading 0xFF byte, as toString prints it.
     */
    protected int type;
    protected int size;
    /**
     * The segment bytes as passed to setData; parse in a subclass reads from here.
     */
    protected byte[] data;

    /**
     * Reads the fields of this marker from its data. Problems found go to issues.
     */
    public void parse(List<ValidationIssue> issues) throws IOException
    {
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getSize()
    {
        return size;
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    public byte[] getData()
    {
        return data;
    }

    public void setData(byte[] data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        // Prints the type as four hex digits, so 65505 shows as "0xFFE1"; the data bytes are not
        // printed.
        return "Marker{" +
                "type=" + String.format("0x%04X", type) +
                ", size=" + size +
                '}';
    }
}
