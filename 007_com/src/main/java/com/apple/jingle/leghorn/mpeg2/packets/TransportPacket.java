/*
 * Parses one 188-byte MPEG-2 transport stream packet from the current input position: the sync
 * byte, a three-byte bit-packed header, an optional adaptation field, and the payload that fills
 * the rest. The header must be read first because adaptationFieldControl decides whether
 * AdaptationField parses next. The adaptation field's length in turn sets how many payload bytes
 * remain. The getters expose what the last parse read.
 */
package com.apple.jingle.leghorn.mpeg2.packets;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.mpeg2.ts.AdaptationField;
import com.apple.jingle.leghorn.mpeg2.ts.TransportStream;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * handles transport stream packets which in turn can contain program association table(s)
 * program map table(s) and one/many elementary streams.
 *
 */
public class TransportPacket {

    /**
     * Neither set nor read in this class.
     */
    protected TransportStream transportStream;
    /**
     * File position of the packet's first byte, kept for getOffset and for the error message
     * below.
     */
    private long offset;

    private byte[] transportPacketBuffer = new byte[188];
    private int syncByte,
            transportErrorIndicator, payloadUnitStartIndication, transportPriority, pid;
    private long scramblingControl, adaptationFieldControl, continuityCounter;
    private int pointerField;
    private AdaptationField adaptationField;
    private byte[] payload;

    public void parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {

        offset = sdi.getFilePointer();
        //now read the sync byte
        syncByte = sdi.readByte();

        byte[] buffer = new byte[3];
        sdi.readFully(buffer);
        // These 24 bits hold three one-bit flags, a 13-bit PID, 2-bit scrambling control, 2-bit
        // adaptation field control and a 4-bit continuity counter, read in that order.
        BitReader bitReader = new BitReader(buffer);

        // transport packet (TP) header fields
        transportErrorIndicator = bitReader.readBit();
        payloadUnitStartIndication = bitReader.readBit();
        transportPriority = bitReader.readBit();
        pid = (int) bitReader.readUBits(13);
        scramblingControl = bitReader.readUBits(2);
        adaptationFieldControl = bitReader.readUBits(2);
        continuityCounter = bitReader.readUBits(4);

        // adaptationFieldControl: 2 = adaptation field only; 3 = adaptation field followed by payload
        if (adaptationFieldControl == 0x02 || adaptationFieldControl == 3) {
            adaptationField = new AdaptationField();
            adaptationField.parse(sdi);
        }

        // Get the payload (188-byte packet minus 4-byte header):
        int payloadLength = adaptationField == null ? 184 : 184 - adaptationField.getLength() - 1;
        // Any adaptation length above 183 makes the payload size negative; failing here comes
        // before a negative array size is used.
        if (payloadLength < 0) {
            throw new IOException("Adaptation field length " + adaptationField.getLength()
                    + " exceeds transport packet size at offset " + offset);
        }
        payload = new byte[payloadLength];
        sdi.readFully(payload);
    }

    public int getPid() {
        return pid;
    }

    public byte[] getPayload() {
        return payload;
    }

    public long getOffset() {
        return offset;
    }

    public int getPayloadUnitStartIndication() {
        return payloadUnitStartIndication;
    }

    public AdaptationField getAdaptationField() {
        return adaptationField;
    }

    public int getSyncByte() {
        return syncByte;
    }

    public int getTransportErrorIndicator() {
        return transportErrorIndicator;
    }

    public int getTransportPriority() {
        return transportPriority;
    }

    public long getScramblingControl() {
        return scramblingControl;
    }

    public long getAdaptationFieldControl() {
        return adaptationFieldControl;
    }

    public long getContinuityCounter() {
        return continuityCounter;
    }

    public int getPointerField() {
        return pointerField;
    }

    @Override
    public String toString() {
        return "TransportStream{" +
                "transportPacketBuffer=" + transportPacketBuffer +
                ", syncByte=" + syncByte +
                ", transportErrorIndicator=" + transportErrorIndicator +
                ", payloadUnitStartIndication=" + payloadUnitStartIndication +
                ", transportPriority=" + transportPriority +
                ", pid=" + pid +
                ", scramblingControl=" + scramblingControl +
                ", adaptationFieldExists=" + adaptationFieldControl +
                ", continuityCounter=" + continuityCounter +
                ", adaptationField=" + adaptationField +
                ", payload=" + payload +
                '}';
    }
}
