/*
 * Byte-at-a-time matching: each call tests one byte at an absolute input offset.
 */
package com.apple.jingle.leghorn.fileformat.matcher;

public interface MagicMatcherSet
{
    public boolean matches(byte b, long offset);
    public long getOffset();
    public int getBytesNeeded();
}
