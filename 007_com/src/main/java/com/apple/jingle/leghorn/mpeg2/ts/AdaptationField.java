/*
 * Reads the adaptation field of an MPEG-2 transport stream packet from a seekable input and keeps
 * its flag bits, its two clock references and its splice countdown for the getters. Call parse
 * with the input positioned at the field's length byte. parse reads the flags byte, then the
 * optional PCR, OPCR and splice countdown in that order, as the flags announce them. It then seeks
 * to the end of the whole field, so the caller resumes at the packet payload.
 */
package com.apple.jingle.leghorn.mpeg2.ts;

import com.apple.jingle.leghorn.mpeg2.datatypes.ProgramClockReference;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

public class AdaptationField {

    /**
     * Count of bytes that follow the length byte itself; zero means the field has no flags byte at
     * all.
     */
    private int length;
    private int discontinuityIndicator;
    private int randomAccessIndicator;
    private int esPriorityIndicator;
    private int pcrFlag;
    private int opcrFlag;
    private int splicingPointFlag;
    private int transportPrivateDataFlag;
    private int adaptationFieldExtensionFlag;
    private int spliceCountdown;
    /**
     * Zero-valued defaults keep the millisecond getters from ever dereferencing null when parse
     * finds no clock reference.
     */
    private ProgramClockReference pcr = new ProgramClockReference(0L, 0);
    private ProgramClockReference opcr = new ProgramClockReference(0L, 0);

    public long getPCRMillis() {
        return pcr.toMillis();
    }

    public long getOPCRMillis() {
        return opcr.toMillis();
    }

    public void parse(SeekableDataInput sdi) throws IOException {
        // Position of the length byte, kept so the final seek can skip bytes this method does not
        // read, such as transport private data or the extension.
        long currentOffset = sdi.getFilePointer();
        length = sdi.readUnsignedByte();

        // A zero length leaves every flag, clock reference and countdown at its earlier value and
        // the input just past the length byte, which is already the end of the field.
        if(length == 0) return;

        // The eight one-bit flags share a single byte and are taken in the order they are assigned
        // below.
        byte[] buffer = new byte[1];
        sdi.readFully(buffer);
        BitReader bitReader = new BitReader(buffer);
        discontinuityIndicator = bitReader.readBit();
        randomAccessIndicator = bitReader.readBit();
        esPriorityIndicator = bitReader.readBit();
        pcrFlag = bitReader.readBit();
        opcrFlag = bitReader.readBit();
        splicingPointFlag = bitReader.readBit();
        transportPrivateDataFlag = bitReader.readBit();
        adaptationFieldExtensionFlag = bitReader.readBit();

        // The PCR occupies 48 bits: a 33-bit base, 6 reserved bits that are discarded, and a 9-bit
        // extension.
        if(pcrFlag == 1) {
            buffer = new byte[6];
            sdi.readFully(buffer);
            bitReader = new BitReader(buffer);
            long base = bitReader.readUBits(33);
            bitReader.readUBits(6); // reserved bits
            int extension = (int) bitReader.readUBits(9);
            pcr = new ProgramClockReference(base, extension);
        }

        // The OPCR has the same 48-bit layout and comes after the PCR when both flags are set.
        if(opcrFlag == 1) {
            buffer = new byte[6];
            sdi.readFully(buffer);
            bitReader = new BitReader(buffer);
            long base = bitReader.readUBits(33);
            bitReader.readUBits(6); // reserved bits
            int extension = (int) bitReader.readUBits(9);
            opcr = new ProgramClockReference(base, extension);
        }

        if(splicingPointFlag == 1) {
            // readByte is signed, so the countdown ranges from -128 to 127.
            spliceCountdown = sdi.readByte();
        }

        // Example: length 7 at offset 100 with only the PCR flag set reads 1 + 6 bytes and ends at
        // 108; the seek to 100 + 7 + 1 = 108 matches, and any unread trailing bytes would be
        // skipped.
        sdi.seek(currentOffset + length + 1L); // +1 length of length field

    }

    public int getLength() {
        return length;
    }

    public int getDiscontinuityIndicator() {
        return discontinuityIndicator;
    }

    public int getRandomAccessIndicator() {
        return randomAccessIndicator;
    }

    public int getEsPriorityIndicator() {
        return esPriorityIndicator;
    }

    public int getPcrFlag() {
        return pcrFlag;
    }

    public int getOpcrFlag() {
        return opcrFlag;
    }

    public int getSplicingPointFlag() {
        return splicingPointFlag;
    }

    public int getTransportPrivateDataFlag() {
        return transportPrivateDataFlag;
    }

    public int getAdaptationFieldExtensionFlag() {
        return adaptationFieldExtensionFlag;
    }

    public int getSpliceCountdown() {
        return spliceCountdown;
    }

    public ProgramClockReference getPcr() {
        return pcr;
    }

    public ProgramClockReference getOpcr() {
        return opcr;
    }

    @Override
    public String toString() {
        return "AdaptationField{" +
                "length=" + length +
                ", discontinuityIndicator=" + discontinuityIndicator +
                ", randomAccessIndicator=" + randomAccessIndicator +
                ", esPriorityIndicator=" + esPriorityIndicator +
                ", pcrFlag=" + pcrFlag +
                ", opcrFlag=" + opcrFlag +
                ", splicingPointFlag=" + splicingPointFlag +
                ", transportPrivateDataFlag=" + transportPrivateDataFlag +
                ", adaptationFieldExtensionFlag=" + adaptationFieldExtensionFlag +
                ", spliceCountdown=" + spliceCountdown +
                ", pcr=" + pcr +
                ", opcr=" + opcr +
                '}';
    }
}
