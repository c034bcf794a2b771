/*
 * Parses a sound sample description whose layout depends on the version field read first. Versions
 * 0 and 1 read 16-bit channel, sample size, compression and packet fields plus a fixed-point rate;
 * version 1 then adds four 32-bit fields. Version 2 reads fixed fields, hands each to
 * quickTimeParser.always with an expected constant, and reads the rate as a 64-bit float. Any
 * other version reads only the first three fields. createSampleDescriptionExtension then picks an
 * extension class by type name.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

public class SoundSampleDescription extends SampleDescription {
    /**
     * Fields that the parsed version does not carry keep their default of zero. For example,
     * samplesPerPacket is set only by version 1 and sizeOfStruct only by version 2.
     */
    int version;
    int revisionLevel;
    long vendor;
    int numOfChannels;
    int sampleSize;
    int compressionID;
    int packetSize;
    float sampleRate;
    long samplesPerPacket;
    long bytesPerPacket;
    long bytesPerFrame;
    long bytesPerSample;
    long sizeOfStruct;
    long formatSpecificFlags;
    long lpcmFramesPerAudioPacket;

    @Override
    public void parseSampleDescription(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException {
        version                 = BitstreamReader.read16(movieFile);
        revisionLevel           = BitstreamReader.read16(movieFile);
        vendor                  = BitstreamReader.readU32(movieFile);
        // Version 1 shares this block with version 0 and reads its extra fields afterwards, so the
        // order of the two if statements matters.
        if (version == 0 || version == 1) {
            numOfChannels           = BitstreamReader.read16(movieFile);    // Number of channels: mono = 1, stereo = 2, and so on.
            sampleSize              = BitstreamReader.read16(movieFile);
            compressionID           = BitstreamReader.read16(movieFile);
            packetSize              = BitstreamReader.read16(movieFile);
            sampleRate              = BitstreamReader.readFixedU32(movieFile);
        } else if (version == 2) {
            // Every fixed field must still be read in turn, because the file position has to move
            // past each one before sizeOfStruct.
            quickTimeParser.always(BitstreamReader.read16(movieFile), 3);
            quickTimeParser.always(BitstreamReader.read16(movieFile), 16);
            quickTimeParser.always(BitstreamReader.read16(movieFile), -2);
            quickTimeParser.always(BitstreamReader.read16(movieFile), 0);
            quickTimeParser.always((int)BitstreamReader.readU32(movieFile), 65536);
            sizeOfStruct            = BitstreamReader.readU32(movieFile);
            // The 64-bit rate is narrowed to float so that it shares the field used by versions 0
            // and 1.
            sampleRate              = (float)BitstreamReader.readFloat64(movieFile);
            numOfChannels           = (int)BitstreamReader.readU32(movieFile);
            quickTimeParser.always(BitstreamReader.read32(movieFile), 0x7F000000);    // reserved
            sampleSize              = (int)BitstreamReader.readU32(movieFile);        // LPCM bits per channel
            formatSpecificFlags     = BitstreamReader.readU32(movieFile);
            // For version 2, bytesPerPacket comes from here; for version 1, the block below sets
            // it instead.
            bytesPerPacket          = BitstreamReader.readU32(movieFile);
            lpcmFramesPerAudioPacket= BitstreamReader.readU32(movieFile);
        }

        // Version 1 appends four unsigned 32-bit fields after the version 0 layout, and each is
        // kept in a long.
        if (version == 1) {
            samplesPerPacket        = BitstreamReader.readU32(movieFile);
            bytesPerPacket          = BitstreamReader.readU32(movieFile);
            bytesPerFrame           = BitstreamReader.readU32(movieFile);
            bytesPerSample          = BitstreamReader.readU32(movieFile);
        }
    }

    @Override
    public SampleDescriptionExtension createSampleDescriptionExtension(String extensionType, long sdeSize, long sdeOffset) {
        // An unknown type falls back to a plain SampleDescriptionExtension, and setAttributes is
        // applied to whichever instance was chosen, so every returned extension carries its
        // offset, size and type. The dmix extension receives the current numOfChannels, which is
        // the parsed value only once parseSampleDescription has run.
        SampleDescriptionExtension extension = new SampleDescriptionExtension();
        if (extensionType.equals("chan"))
            extension = new chanSampleDescriptionExtension();
        else if (extensionType.equals("dac3"))
            extension = new dac3SampleDescriptionExtension();
        else if (extensionType.equals("dec3"))
            extension = new dec3SampleDescriptionExtension();
        else if (extensionType.equals("esds"))
            extension = new esdsSampleDescriptionExtension();
        else if (extensionType.equals("pinf"))
            extension = new pinfSampleDescriptionExtension();
        else if (extensionType.equals("wave"))
            extension = new waveSampleDescriptionExtension();
        else if (extensionType.equals("dmix"))
            extension = new dmixSampleDescriptionExtension(numOfChannels);
        else if (extensionType.equals("udc2"))
            extension = new udc2SampleDescriptionExtension();
        else if (extensionType.equals("udi2"))
            extension = new udi2SampleDescriptionExtension();
        else if (extensionType.equals("sbtd"))
            extension = new sbtdSampleDescriptorExtension();
        else if (extensionType.equals("alac"))
            extension = new AlacSampleDescriptionExtension();
        extension.setAttributes(sdeOffset, sdeSize, extensionType);
        return extension;
    }

    public boolean containsAc3SampleDescriptionExtension() {
        // Returns true when findSingleChildOfType finds a child of this class; the two sibling
        // methods work the same way for their own classes.
        return (findSingleChildOfType(dac3SampleDescriptionExtension.class, false, false) != null);
    }

    public boolean containsEc3SampleDescriptionExtension() {
        return (findSingleChildOfType(dec3SampleDescriptionExtension.class, false, false) != null);
    }

    public boolean containsAlacSampleDescriptionExtension() {
        return (findSingleChildOfType(AlacSampleDescriptionExtension.class, false, false) != null);
    }

    @Override
    public String toString() {
        // trackType and dataFormat come from the superclass.
        return "[" + trackType + "] dataFormat=" + dataFormat + "; numOfChannels=" + numOfChannels +
                "; sampleSize=" + sampleSize + "; sampleRate=" + sampleRate;
    }

    public int getVersion() {
        return version;
    }

    public int getRevisionLevel() {
        return revisionLevel;
    }

    public long getVendor() {
        return vendor;
    }

    public int getNumOfChannels() {
        return numOfChannels;
    }

    public void setNumOfChannels(int numOfChannels) {
        this.numOfChannels = numOfChannels;
    }

    public int getSampleSize() {
        return sampleSize;
    }

    public void setSampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    public int getCompressionID() {
        return compressionID;
    }

    public int getPacketSize() {
        return packetSize;
    }

    public float getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(float sampleRate) {
        this.sampleRate = sampleRate;
    }

    public long getSamplesPerPacket() {
        return samplesPerPacket;
    }

    public long getBytesPerPacket() {
        return bytesPerPacket;
    }

    public long getBytesPerFrame() {
        return bytesPerFrame;
    }

    public long getBytesPerSample() {
        return bytesPerSample;
    }

    public long getSizeOfStruct() {
        return sizeOfStruct;
    }

    public long getFormatSpecificFlags() {
        return formatSpecificFlags;
    }

    public long getLpcmFramesPerAudioPacket() {
        return lpcmFramesPerAudioPacket;
    }

    /**
     * Hook to dump object data to text attributes
     *
     * @param dump target dump
     */
    @Override
    public void dumpData(@Nonnull DataDump dump) {
        super.dumpData(dump);
        // Each value is paired with a condition: non-zero for most fields, not -1 for
        // compressionId, and no condition for sampleRate. The flags are written as hexadecimal
        // text, so 12 becomes "c".
        dump
                .write("version", version != 0, version)
                .write("revisionLevel", revisionLevel != 0, revisionLevel)
                .write("vendor", vendor != 0, vendor)
                .write("numChannels", numOfChannels != 0, numOfChannels)
                .write("compressionId", compressionID != -1, compressionID)
                .write("packetSize", packetSize != 0, packetSize)
                .write("sampleRate", sampleRate)
                .write("samplesPerPacket", samplesPerPacket != 0, samplesPerPacket)
                .write("bytesPerPacket", bytesPerPacket != 0, bytesPerPacket)
                .write("bytesPerFrame", bytesPerFrame != 0, bytesPerFrame)
                .write("bytesPerSample", bytesPerSample != 0, bytesPerSample)
                .write("formatSpecificFlags", formatSpecificFlags != 0, String.format("%x", formatSpecificFlags))
                .write("lpcmFramesPerAudioPacket", lpcmFramesPerAudioPacket != 0, lpcmFramesPerAudioPacket)
        ;
    }
}
