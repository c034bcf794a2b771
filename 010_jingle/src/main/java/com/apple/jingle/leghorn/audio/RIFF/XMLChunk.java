/*
 * Represents an XML chunk whose body could be handed to ADMParser to build ADMData. Because the
 * flag is true, parse only skips the body and leaves xmldata null.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.audio.ADM.ADMData;
import com.apple.jingle.leghorn.audio.ADM.ADMParser;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

public class XMLChunk extends RiffChunkBase {

    private ADMData _xmldata;

    public XMLChunk(String name, long offset, long size) {
        super(name, offset, size);
    }

    /**
     * It starts true and nothing in this class assigns it again, so every parse takes the skip
     * branch.
     */
    private boolean DO_NOT_READ_XML = true;

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {

        if (DO_NOT_READ_XML) {
            _xmldata = null;
            // Skips _size bytes without reading them, the same as the base class parse.
            sdi.seek(sdi.getFilePointer() + (this._size));
        } else {
            byte[] data = new byte[(int) this._size];
            sdi.readFully(data);
            long start = sdi.getFilePointer();
            int realDataSize = (int) this._size;
            if (data[data.length - 1] == '\0') {
                realDataSize--;
            }
            _xmldata = new ADMParser().parse(ctx, data);
            long end = sdi.getFilePointer();
        }
    }

    /**
     * Returns null after any parse that took the skip branch.
     */
    public ADMData xmldata() {
        return _xmldata;
    }
}
