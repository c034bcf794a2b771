/*
 * Reads a count, then that many key/value string pairs into a map. The count is bounded by the
 * chunk size first, so a corrupt count throws IOException instead of looping.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Info chunk.
 * Contains a set of key/value pairs, similar to comments in vorbis.
 */
public class InfoChunk extends RiffChunkBase
{
    private long _numEntries = 0;
    private Map<String, String> _entries = new HashMap<>();

    public InfoChunk(String name, long offset, long size)
    {
        super(name, offset, size);
    }

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException
    {
        _numEntries = BitstreamReader.readU32(sdi);

        // every entry holds at least two terminated strings after the 4 byte count
        if (_numEntries > Math.max(0, _size - 4) / 2) {
            throw new IOException("Invalid number of info entries " + _numEntries + " for chunk size " + _size);
        }

        for (long ii = 0; ii < _numEntries; ++ii) {
            String key = BitstreamReader.readCString(sdi);
            String value = BitstreamReader.readCString(sdi);
            // A repeated key overwrites its earlier value, so the map can hold fewer entries than
            // _numEntries.
            _entries.put(key, value);
        }
    }

    public long numEntries()
    {
        return _numEntries;
    }

    public Set<String> keySet()
    {
        // keySet and values are live views of the internal map, while entries returns a copy.
        return _entries.keySet();
    }

    public Collection<String> values()
    {
        return _entries.values();
    }

    public Map<String, String> entries()
    {
        return new HashMap<>(_entries);
    }
}
