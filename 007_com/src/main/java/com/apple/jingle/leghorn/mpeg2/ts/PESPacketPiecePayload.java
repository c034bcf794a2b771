/*
 * Holds the payload bytes of one transport packet that carries part of a PES packet, along with
 * its PID and the offset where the packet starts. parse lets the superclass read first, then
 * copies the remainder of the 188-byte packet.
 */
package com.apple.jingle.leghorn.mpeg2.ts;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

public class PESPacketPiecePayload extends TransportStreamPayload {
    private int pointerField;

    private long transportPacketOffset;
    private byte[] payloadBytes;

    public PESPacketPiecePayload(long pid, long transportPacketOffset) {
        this.pid = pid;
        this.transportPacketOffset = transportPacketOffset;
    }

    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        this.offset = sdi.getFilePointer();
        super.parse(ctx, sdi);

        // Example: a packet at 1000 with the input at 1012 after the superclass parse gives 188 -
        // 12 = 176 bytes, ending at 1188.
        int bytesToRead = (int)(188 - (sdi.getFilePointer() - transportPacketOffset));

        // Near the end of the input, the count is replaced by the number of bytes remaining.
        if(sdi.length() - sdi.getFilePointer() < 188) {
            bytesToRead = (int)(sdi.length() - sdi.getFilePointer());
        }

        payloadBytes = new byte[bytesToRead];
        sdi.readFully(payloadBytes);
    }

    public byte[] getPayloadBytes() {
        return payloadBytes;
    }
}
