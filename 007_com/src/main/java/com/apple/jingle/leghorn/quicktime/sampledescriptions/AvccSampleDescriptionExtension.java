/*
 * Parses an avcC box body into its header fields and lists of the sequence and picture parameter
 * sets it carries, and keeps the whole body as an uppercase hex string. Parsing reads the body
 * once for the hex copy, seeks back, then reads the fields in box order. Each parameter set is
 * copied into its own byte array and parsed from an in-memory input, so its NAL header cannot read
 * into the next entry. Getters, dumpData, toString and getProperties expose what parsing stored;
 * the lists stay null until parseSampleDescriptionExtension has run, so dumpData must follow it.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.bitstream.avc.NalUnitHeader;
import com.apple.jingle.leghorn.bitstream.avc.NalUnitType;
import com.apple.jingle.leghorn.bitstream.avc.PictureParameterSet;
import com.apple.jingle.leghorn.bitstream.avc.SequenceParameterSet;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * avcC sample description extension.
 */
public class AvccSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension
{
    int version;
    int profile;
    int compatability;
    /**
     * Stored as the level byte divided by 10, so 31 gives 3.1.
     */
    float level;

    List<PictureParameterSet> ppsList;
    List<SequenceParameterSet> spsList;
    /**
     * Holds one "avc1." label per distinct SPS entry; because it is a set, equal entries yield a
     * single label.
     */
    Set<String> spsCodecLabelSet;
    String rawAVCC;


    /**
     * Each SPS and PPS gets its own child dump, named by position as sps.0, sps.1 and so on. Each
     * child is closed in a finally block, even when a nested dump throws.
     */
    @Override
    public void dumpData(@Nonnull DataDump dump) {
        super.dumpData(dump);
        dump.write("version",version).write("profile",profile)
                .write("compatability",compatability).write("level",level);
        int spsIdx = 0;
        for (SequenceParameterSet sps : spsList) {
            DataDump spsDump = dump.child("sps."+(spsIdx++));
            try {
                sps.dumpData(spsDump);
            } finally {
                spsDump.close();
            }
        }

        int ppsIdx = 0;
        for (PictureParameterSet pps : ppsList) {
            DataDump ppsDump = dump.child("pps."+(ppsIdx++));
            try {
                pps.dumpData(ppsDump);
            } finally {
                ppsDump.close();
            }
        }
    }

    @Override
    public void parseSampleDescriptionExtension(LeghornValidationContext ctx,
                                                BaseParser quickTimeParser,
                                                SeekableDataInput movieFile,
                                                long parentMaxOffset)
            throws IOException, QtFileCorruptException {

        // keep the whole box payload as hex in rawAVCC, then rewind and parse it field by field
        long avccLength = (this.size) - 8;
        // Before allocating the buffer, rejects a negative length and any length that would run
        // past parentMaxOffset from the current position.
        if (avccLength < 0 || avccLength > parentMaxOffset - movieFile.getFilePointer()) {
            throw new IOException("Invalid avcC size: " + this.size);
        }
        int avccSize = (int) avccLength;
        byte[] avccBytes = new byte[avccSize];
        movieFile.readFully(avccBytes);
        // Rewinds to the first payload byte so the field reads below start where the hex copy
        // started.
        movieFile.seek(movieFile.getFilePointer() - avccSize);

        StringBuilder sb = new StringBuilder();
        for (byte b : avccBytes) {
            sb.append(String.format("%02X", b));
        }
        rawAVCC = sb.toString();

        this.version = BitstreamReader.readU8(movieFile, parentMaxOffset);
        this.profile = BitstreamReader.readU8(movieFile, parentMaxOffset);
        this.compatability = BitstreamReader.readU8(movieFile, parentMaxOffset);
        this.level = ((float) BitstreamReader.readU8(movieFile, parentMaxOffset)) / ((float) 10);

        // the byte holding the reserved bits is skipped as a whole
        movieFile.skipBytes(1);

        // Only the low five bits hold the count, so 0xE1 gives 1.
        int nSPS = BitstreamReader.readU8(movieFile, parentMaxOffset) & 0x1F;

        spsList = new ArrayList<>(nSPS);
        spsCodecLabelSet = new HashSet<>(nSPS);

        for (int currentSPS = 0; currentSPS < nSPS; currentSPS++) {

            // Each SPS entry is a 16-bit length followed by that many bytes.
            int spsSize = BitstreamReader.readU16(movieFile, parentMaxOffset);
            // The label needs the three SPS bytes after the NAL header, so shorter entries are rejected.
            if (spsSize < 4) {
                throw new IOException("Invalid SPS size: " + spsSize);
            }
            byte[] spsBytes = new byte[spsSize];
            movieFile.readFully(spsBytes);

            // codec label: "avc1." followed by the three SPS bytes after the NAL header in hex
            sb = new StringBuilder();
            sb.append("avc1.");
            // For entry bytes 67 4D 40 1F, indexes 1 to 3 give the label "avc1.4D401F".
            for (int idx = 1; idx < 4; idx++) {
                sb.append(String.format("%02X", spsBytes[idx]));
            }
            spsCodecLabelSet.add(sb.toString());

            // Parsing from the copied bytes leaves movieFile positioned at the next entry,
            // whatever the NAL parsers consume.
            ByteArraySeekableDataInput bitstream = new ByteArraySeekableDataInput(spsBytes, spsBytes.length);

            try {
                NalUnitHeader nuh = new NalUnitHeader(bitstream, spsBytes.length);

                // An entry whose NAL type is not SPS still adds its label but is left out of
                // spsList.
                if (nuh.unitType() == NalUnitType.Defined.sps) {
                    SequenceParameterSet sps = new SequenceParameterSet(nuh);
                    spsList.add(sps);
                }
            } finally {
                bitstream.close();
            }
        }

        // The PPS count uses the whole byte, with no mask.
        int nPPS = BitstreamReader.readU8(movieFile, parentMaxOffset);
        ppsList = new ArrayList<>(nPPS);

        for (int currentPPS = 0; currentPPS < nPPS; currentPPS++) {

            int ppsLength = BitstreamReader.readU16(movieFile, parentMaxOffset);
            byte[] ppsBytes = new byte[ppsLength];
            movieFile.readFully(ppsBytes);

            ByteArraySeekableDataInput bitstream = new ByteArraySeekableDataInput(ppsBytes, ppsBytes.length);

            try {
                NalUnitHeader ppsHeader = new NalUnitHeader(bitstream, ppsBytes.length);

                // Entries with another NAL type are read past and not kept.
                if (ppsHeader.unitType() == NalUnitType.Defined.pps) {
                    PictureParameterSet pps = new PictureParameterSet(ppsHeader);
                    ppsList.add(pps);
                }
            } finally {
                bitstream.close();
            }
        }
    }

    /**
     * Returns null until parsing has run.
     */
    public String getRawAVCC(){
        return rawAVCC;
    }

    /**
     * Returns the list that parsing filled, not a copy, so changes made by callers show up in
     * dumpData and toString.
     */
    public List<PictureParameterSet> getPPSList() {
        return ppsList;
    }

    public List<SequenceParameterSet> getSPSList(){
        return spsList;
    }

    public Set<String> getSPSCodecLabelList() {
        return spsCodecLabelSet;
    }

    /**
     * Maps the profile byte to a name; for example, 0x64 (100) gives "High", and any value not
     * listed gives "Unknown".
     */
    public String getProfileString(){
        switch( this.profile ) {
            case 0x42: return "Baseline";
            case 0x4D: return "Main";
            case 0x58: return "Extended";
            case 0x64: return "High";
            default: return "Unknown";
        }
    }

    @Override
    public String toString() {
        return "[" + getExtensionType() + "] " +
                "profile=" + getProfileString() + "; " +
                "level=" + this.level + "; " +
                "PPS[]=" + this.ppsList + "; " +
                "SPS[]=" + this.spsList;
    }

    @Override
    public int getVersion() {
        return version;
    }

    public int getProfile() {
        return profile;
    }

    public int getCompatability() {
        return compatability;
    }

    public float getLevel() {
        return level;
    }

    /**
     * Adds to the list returned by the superclass, and adds the SPS and PPS lists as objects
     * rather than strings.
     */
    @Override
    public List<KeyValuePair> getProperties()
    {
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("version", version+""));
        l.add(new KeyValuePair("profile", profile+" (" + getProfileString() + ")"));
        l.add(new KeyValuePair("compatability", compatability+""));
        l.add(new KeyValuePair("level", level+""));
        l.add(new KeyValuePair("PPS[]", ppsList));
        l.add(new KeyValuePair("SPS[]", spsList));

        return l;
    }
}
