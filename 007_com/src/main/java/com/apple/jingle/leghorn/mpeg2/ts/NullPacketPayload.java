/*
 * Payload of a null packet, whose parse reads no bytes.
 */
package com.apple.jingle.leghorn.mpeg2.ts;

public class NullPacketPayload extends TransportStreamPayload {

    public void parse() {
        return;
    }

}
