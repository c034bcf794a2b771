/*
 * Reads four 32-bit values: preload start time, preload duration, preload flags and default hints.
 * It also answers two flag tests, which TrackAtom.isPreload combines.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

public class TrackLoadSettingsAtom extends Atom {
    /**
     * Bit 1 asks for preload always and bit 2 for preload only if enabled. The two are tested
     * independently, so flags 3 sets both and flags 4 sets neither.
     */
    private static long kFigQTTrackLoadSettingsPreloadFlags_PreloadAlways = 1;
    private static long kFigQTTrackLoadSettingsPreloadFlags_PreloadOnlyIfEnabled = 2;

    long preloadStartTime;
    int preloadDuration;
    long preloadFlags;
    long defaultHints;

    /**
     * This class extends Atom rather than QTAtom and never calls super.parseAtom, so the four
     * reads start at the stream's current position.
     */
    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        // Start time and duration come from signed reads; flags and hints come from unsigned reads
        // held in longs.
        this.preloadStartTime = BitstreamReader.read32(movieFile);
        this.preloadDuration = BitstreamReader.read32(movieFile);
        this.preloadFlags = BitstreamReader.readU32(movieFile);
        this.defaultHints = BitstreamReader.readU32(movieFile);
    }

    @Override
    public List<KeyValuePair> getProperties() {
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("preloadStartTime", String.valueOf(this.preloadStartTime)));
        l.add(new KeyValuePair("preloadDuration", String.valueOf(this.preloadDuration)));
        l.add(new KeyValuePair("preloadFlags", String.valueOf(this.preloadFlags)));
        l.add(new KeyValuePair("defaultHints", String.valueOf(this.defaultHints)));
        return l;
    }

    @Override
    public String toString() {
        // Builds its text from getProperties, so toString always shows the same values as the
        // property list.
        return super.toString() + propsToString(getProperties());
    }

    public long getPreloadStartTime() {
        return preloadStartTime;
    }

    public int getPreloadDuration() {
        return preloadDuration;
    }

    public long getPreloadFlags() {
        return preloadFlags;
    }

    public long getDefaultHints() {
        return defaultHints;
    }

    public boolean isPreloadAlways() {
        return (this.preloadFlags & kFigQTTrackLoadSettingsPreloadFlags_PreloadAlways) != 0;
    }

    public boolean isPreloadOnlyIfEnabled() {
        return (this.preloadFlags & kFigQTTrackLoadSettingsPreloadFlags_PreloadOnlyIfEnabled) != 0;
    }
}
