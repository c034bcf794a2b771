/*
 * Parses a PES packet whose payload is an ADTS AAC stream. The inherited PES parse runs first;
 * only if it succeeds is a fresh ADTSByteStream parsed from the same input, and getProfile reports
 * its profile.
 */
package com.apple.jingle.leghorn.mpeg2.packets;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.bitstream.aac.ADTSByteStream;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.EOFException;
import java.io.IOException;

import javax.annotation.Nonnull;

public class ADTSAACAudioSequencePacket extends PESPacket {
    ADTSByteStream adtsByteStream;

    @Override
    public boolean parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        if (!super.parse(ctx, sdi)) {
            return false;
        }

        this.adtsByteStream = new ADTSByteStream();

        // Only an early end of input is caught, becoming a check alert at the current offset with
        // the exception message and a false result; other IOExceptions propagate.
        try {
            this.adtsByteStream.parse(sdi);
        } catch (EOFException eofe) {
            ctx.addCheckAlert(sdi.getFilePointer(), MediaValidationCode.MPEG2_INVALID_ADTS_STREAM, MediaUtil.dictionary
                    .add("message", eofe.getMessage()));
            return false;
        }
        
        return true;
    }

    /**
     * Needs a parse that reached the ADTS step, since the field is null before that.
     */
    public long getProfile() {
        return this.adtsByteStream.getProfile();
    }
}
