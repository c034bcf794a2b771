package com.apple.jingle.leghorn.quicktime.samples;

import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class BaseSample {
    /**
     * Leaves the input just past the 4-byte length prefix, at the start of the sample body.
     * Subclasses call this first.
     */
    public void parseSample(BaseParser parser, SeekableDataInput input, SampleTableAtom.SampleCursor cursor) throws IOException {
        // Skip the first four bytes as they are the length of the sample
        input.seek(cursor.getSamplePosition() + 4);
    }
}
