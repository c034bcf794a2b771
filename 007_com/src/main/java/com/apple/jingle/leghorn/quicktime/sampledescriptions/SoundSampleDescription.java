/*
 * Reads the audio part of a sound sample description, choosing the layout from the version read
 * first. Versions 0 and 1 share 16-bit fields and a fixed-point rate, and version 1 appends four
 * packet and frame counts. Version 2 reads a different layout of 32- and 64-bit fields, and any
 * other version stops after the vendor. The factory maps extension type codes to dedicated classes
 * and hands the channel count to the dmix one, so it relies on parsing having run first.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * The Sound Description Entry contains a version which serves to indicate any extra data fields available, as well as the normal audio information.
 */
public class SoundSampleDescription extends SampleDescription {
    int version; //  0 or 1 or 2
    int revisionLevel;
    long vendor;
    int numOfChannels; // 1 is mono, 2 is a stereo pair
    int sampleSize;
    int compressionID;
    int packetSize;
    float sampleRate; // 16.16 fixed-point for versions 0 and 1
    long samplesPerPacket;
    long bytesPerPacket;
    long bytesPerFrame;
    long bytesPerSample;
    long sizeOfStruct;
    long formatSpecificFlags;
    long lpcmFramesPerAudioPacket;

    public void parseSampleDescription(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException {
        version=BitstreamReader.read16(movieFile);
        revisionLevel=BitstreamReader.read16(movieFile);
        vendor = BitstreamReader.readU32(movieFile);

        // Any version other than 0 or 1 enters this branch, and only version 2 reads further. For
        // any other value, only version, revision level and vendor are set, and the stream stays
        // just after the vendor.
        if (version != 0 && version != 1) {
            if (version == 2) {
                // Four 16-bit fields and then one 32-bit field are read, and each value is passed
                // to always together with a fixed constant; these reads take 12 bytes in total.
                quickTimeParser.always(BitstreamReader.read16(movieFile), 3);
                quickTimeParser.always(BitstreamReader.read16(movieFile), 16);
                quickTimeParser.always(BitstreamReader.read16(movieFile), -2);
                quickTimeParser.always(BitstreamReader.read16(movieFile), 0);
                quickTimeParser.always((int)BitstreamReader.readU32(movieFile), 0x00010000);
                sizeOfStruct = BitstreamReader.readU32(movieFile);
                // The 64-bit floating value is narrowed to float so it fits the sampleRate field
                // that versions 0 and 1 also use.
                sampleRate=(float)BitstreamReader.readFloat64(movieFile);
                numOfChannels=(int)BitstreamReader.readU32(movieFile);
                quickTimeParser.always(BitstreamReader.read32(movieFile), 0x7F000000);
                sampleSize=(int)BitstreamReader.readU32(movieFile);
                formatSpecificFlags = BitstreamReader.readU32(movieFile);
                bytesPerPacket = BitstreamReader.readU32(movieFile);
                lpcmFramesPerAudioPacket = BitstreamReader.readU32(movieFile);
                
                // At this point, what follows are extensions like esds, ... 
            }
            return; // nothing more to parse for version 2 or an unknown version
        }

        // Versions 0 and 1 share eight bytes of 16-bit fields, followed by a 4-byte rate read by
        // readFixedU32.
        numOfChannels=BitstreamReader.read16(movieFile);
        sampleSize=BitstreamReader.read16(movieFile);
        compressionID=BitstreamReader.read16(movieFile);
        packetSize=BitstreamReader.read16(movieFile);
        sampleRate=BitstreamReader.readFixedU32(movieFile);

        if (version == 1) {
            // Version 1 adds four unsigned 32-bit values, 16 more bytes; for version 0 they stay
            // 0.
            samplesPerPacket = BitstreamReader.readU32(movieFile);
            bytesPerPacket = BitstreamReader.readU32(movieFile);
            bytesPerFrame = BitstreamReader.readU32(movieFile);
            bytesPerSample = BitstreamReader.readU32(movieFile);
        }
    }

    /**
     * Creates the extension class matching the given extension type, or a generic extension
     * for types that have no dedicated class.
     */
    public SampleDescriptionExtension createSampleDescriptionExtension(String extensionType, long sdeSize, long sdeOffset) {
        // Starts with a generic extension and replaces it on an exact, case-sensitive match of the
        // type code; a null type throws NullPointerException at the first equals call.
        SampleDescriptionExtension extension = new SampleDescriptionExtension();
        if (extensionType.equals("chan")) {
            extension = new chanSampleDescriptionExtension();
        }
        else if (extensionType.equals("dac3")) {
            extension = new dac3SampleDescriptionExtension();
        }
        else if (extensionType.equals("dec3")) {
            extension = new dec3SampleDescriptionExtension();
        }
        else if (extensionType.equals("esds")) {  //MPEG-4 elementary streams
            extension = new esdsSampleDescriptionExtension();
        }
        else if (extensionType.equals("pinf")) {
            extension = new pinfSampleDescriptionExtension();
        }
        else if (extensionType.equals("wave")) {
            extension = new waveSampleDescriptionExtension();
        }
        else if (extensionType.equals("dmix")) {
            // The current channel count is passed in, so this must run after
            // parseSampleDescription for the count to reflect the file; for versions other than 0,
            // 1 or 2 the count is still 0.
            extension = new dmixSampleDescriptionExtension(numOfChannels);
        }
        else if (extensionType.equals("udc2")) {
            extension = new udc2SampleDescriptionExtension();
        }
        else if (extensionType.equals("udi2")) {
            extension = new udi2SampleDescriptionExtension();
        }
        else if (extensionType.equals("sbtd")) {
            extension = new sbtdSampleDescriptorExtension();
        }
        // Attributes are set on whichever instance was chosen, with offset and size swapped into
        // the order setAttributes takes.
        extension.setAttributes(sdeOffset, sdeSize, extensionType);
        return extension;
    }

    public boolean containsAc3SampleDescriptionExtension() {
        // Searches only direct children, with failOnZero false, and reports true when the lookup
        // returns a non-null extension.
        return (null != findSingleChildOfType(dac3SampleDescriptionExtension.class, false, false));
    }
    public boolean containsEc3SampleDescriptionExtension() {
        return (null != findSingleChildOfType(dec3SampleDescriptionExtension.class, false, false));
    }

    public String toString() {
        // Lists only four audio fields, built by hand rather than through getProperties.
        return "[" +trackType + "] " +
               "dataFormat=" + dataFormat + "; " + 
               "numOfChannels=" + numOfChannels + "; " +
               "sampleSize=" + sampleSize + "; " + 
               "sampleRate=" + sampleRate;
    }



    public int getVersion() { return version; }  
    public int getRevisionLevel() { return revisionLevel; }  
    public long getVendor() { return vendor; }  
    public int getNumOfChannels() { return numOfChannels; }  
    public int getSampleSize() { return sampleSize; }  
    public int getCompressionID() { return compressionID; }  
    public int getPacketSize() { return packetSize; }  
    public float getSampleRate() { return sampleRate; }  
    public long getSamplesPerPacket() { return samplesPerPacket; }  
    public long getBytesPerPacket() { return bytesPerPacket; }  
    public long getBytesPerFrame() { return bytesPerFrame; }  
    public long getBytesPerSample() { return bytesPerSample; }  
    public long getSizeOfStruct() { return sizeOfStruct; }  
    public long getFormatSpecificFlags() { return formatSpecificFlags; }  
    public long getLpcmFramesPerAudioPacket() { return lpcmFramesPerAudioPacket; }

    public void dumpData(@Nonnull DataDump dump) {
        // The common header fields are written before the audio fields.
        super.dumpData(dump);
        dump
            .write("version", (version != 0), version)
            .write("revisionLevel", (revisionLevel != 0), revisionLevel)
            .write("vendor", (vendor != 0), vendor)
            .write("numChannels", (numOfChannels != 0), numOfChannels)
            .write("compressionId", (compressionID != -1), compressionID)
            .write("packetSize", (packetSize != 0), packetSize)
            .write("sampleRate", sampleRate)
            .write("samplesPerPacket", samplesPerPacket != 0, samplesPerPacket)
            .write("bytesPerPacket", bytesPerPacket != 0, bytesPerPacket)
            .write("bytesPerFrame", bytesPerFrame != 0, bytesPerFrame)
            .write("bytesPerSample", bytesPerSample != 0, bytesPerSample)
            .write("formatSpecificFlags", (formatSpecificFlags != 0), String.format("%x", formatSpecificFlags))
            .write("lpcmFramesPerAudioPacket", (lpcmFramesPerAudioPacket != 0), lpcmFramesPerAudioPacket);
    }
}
