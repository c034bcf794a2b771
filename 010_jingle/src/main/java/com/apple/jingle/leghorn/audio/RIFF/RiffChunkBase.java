/*
 * Holds a RIFF chunk's name, offset and size, and gives subclasses a default parse that skips the
 * chunk body. Subclasses override parse to read fields instead.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

public class RiffChunkBase {

    protected String _name = "";
    protected long _offset;
    protected long _size;

    public RiffChunkBase(String name, long offset, long size) {
        this._name = name;
        this._offset = offset;
        this._size = size;
    }

    /**
     * Skips exactly _size bytes from the current position, so the caller must already be at the
     * body's start. No pad byte is added unless updateSize has made _size even.
     */
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        sdi.seek(sdi.getFilePointer() + this._size);
    }

    @Override
    public String toString() {
        return "RiffChunkBase{" +
                "_name='" + _name + '\'' +
                ", _size=" + _size +
                ", _offset=" + _offset +
                '}';
    }

    /**
     * Rounds an odd size up to the next even number: 7 becomes 8, and 8 stays 8.
     */
    public static long updateWordBoundary(long size) {
        return (size % 2) == 0 ? size : size + 1;
    }

    public String name() {
        return _name;
    }

    public long size() {
        return _size;
    }

    /**
     * After this call the stored size is always even, so a later default parse also skips the pad
     * byte.
     */
    public void updateSize(long size) {
        _size = updateWordBoundary(size);
    }

}
