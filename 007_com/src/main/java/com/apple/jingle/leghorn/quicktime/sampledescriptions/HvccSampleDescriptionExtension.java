/*
 * Parses an hvcC body: a configuration version that must be 1, packed profile, tier, level,
 * chroma, bit depth and frame-rate fields, then arrays of NAL units grouped by type. For each NAL
 * unit it records a label in a sorted set and its array's completeness bit in an insertion-ordered
 * map. For most types it also adds an object to children; prefix SEI messages with payload 137 or
 * 144 become dedicated message objects. dumpData writes the header fields, the completeness for
 * each NAL type and every child that is DataDumpable, so it must come after parsing, which creates
 * these collections.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;
import com.apple.jingle.leghorn.bitstream.avc.vui.ChromaFormat;
import com.apple.jingle.leghorn.bitstream.hevc.HevcNalUnitHeader;
import com.apple.jingle.leghorn.bitstream.hevc.HevcNalUnitType;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.sei.ContentLightLevelInfoSeiMessage;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.sei.MasteringDisplayColorVolumeSeiMessage;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nonnull;

public class HvccSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {
    private int configurationVersion;
    private int generalProfileSpace;
    private boolean generalTierFlag;
    private int generalProfile;
    private long generalProfileCompatibilityFlags;
    private long generalConstraintIndicatorFlags;
    private int generalLevel;
    private int minSpatialSegmentation;
    private int parallelismType;
    private ChromaFormat chromaFormat;
    private int bitDepthLuma;
    private int bitDepthChroma;
    private int avgFrameRateBits;
    private int constantFrameRateBits;
    private int numTemporalLayers;
    private boolean temporalIdNested;
    private int nalUnitLengthSize;
    private Map<HevcNalUnitType,Boolean> nalUnitCompleteness;
    private Set<String> seis;
    /**
     * Holds mixed kinds of objects, SEI message objects and NAL unit headers, which is why it is
     * typed as Object.
     */
    private List<Object> children;

    @Override
    public void parseSampleDescriptionExtension(LeghornValidationContext ctx,
                                                BaseParser quickTimeParser,
                                                SeekableDataInput movieFile,
                                                long parentMaxOffset) throws IOException, QtFileCorruptException {
        configurationVersion = BitstreamReader.readU8(movieFile, parentMaxOffset);
        // Stops before reading any further field, because the layout below is for version 1.
        if (configurationVersion != 1) {
            throw new IOException("Unsupport configuration version: "+configurationVersion+", was expecting 1");
        }

        // The top two bits are the profile space, bit 0x20 is the tier flag and the low five bits
        // are the profile. For example, 0x21 gives space 0, tier set, profile 1.
        int byteData = BitstreamReader.readU8(movieFile, parentMaxOffset);
        generalProfileSpace = byteData >>> 6;
        generalTierFlag = (byteData&0x20)!=0;
        generalProfile = (byteData&0x1F);

        generalProfileCompatibilityFlags = BitstreamReader.readU32(movieFile, parentMaxOffset);

        // The 48-bit constraint field is the 32-bit read shifted left by 16, with the next 16-bit
        // read ORed into the low bits.
        generalConstraintIndicatorFlags = BitstreamReader.readU32(movieFile, parentMaxOffset)<<16;
        generalConstraintIndicatorFlags |= (long)BitstreamReader.readU16(movieFile, parentMaxOffset);

        generalLevel = BitstreamReader.readU8(movieFile, parentMaxOffset);

        // Only the low 12 bits are kept; each mask in these packed reads drops the upper bits of
        // its byte.
        minSpatialSegmentation = BitstreamReader.readU16(movieFile, parentMaxOffset)&0xFFF;
        parallelismType = BitstreamReader.readU8(movieFile, parentMaxOffset)&0x3;
        int chromaFormatCode = BitstreamReader.readU8(movieFile, parentMaxOffset)&0x3;
        chromaFormat = ChromaFormat.Defined.forCode(chromaFormatCode,false);
        // The low three bits store the depth minus 8, so 2 gives 10.
        bitDepthLuma = (BitstreamReader.readU8(movieFile, parentMaxOffset)&0x7)+8;
        bitDepthChroma = (BitstreamReader.readU8(movieFile, parentMaxOffset)&0x7)+8;
        avgFrameRateBits = BitstreamReader.readU16(movieFile, parentMaxOffset);

        // The top two bits are the constant frame rate, bits 3-4 the temporal layer count, bit 2
        // the nesting flag, and the low two bits the length size minus one. For example, 0x0F
        // gives 0, 1, true and 4.
        byteData = BitstreamReader.readU8(movieFile, parentMaxOffset);
        constantFrameRateBits = byteData >>> 6;
        numTemporalLayers = (byteData>>>3)&0x3;
        temporalIdNested = (byteData&0x4)!=0;
        nalUnitLengthSize = (byteData&0x3)+1;

        int numOfArrays = BitstreamReader.readU8(movieFile, parentMaxOffset);
        // A type that appears again in a later array overwrites its completeness value but keeps
        // its first position in iteration.
        nalUnitCompleteness = new LinkedHashMap<>(numOfArrays);
        children = new ArrayList<>();
        seis = new TreeSet<>();
        for (int arrayIdx=0; arrayIdx<numOfArrays; arrayIdx++) {
            byteData = BitstreamReader.readU8(movieFile, parentMaxOffset);
            // Byte values of 0x80 and above have the top bit set, which is the completeness flag;
            // the low six bits are the NAL type code.
            boolean arrayCompleteness = (byteData >= 0x80);
            HevcNalUnitType nalUnitType = HevcNalUnitType.Defined.forCode(byteData&0x3F);
            int nalUnitCount = BitstreamReader.readU16(movieFile, parentMaxOffset);
            nalUnitCompleteness.put(nalUnitType,arrayCompleteness);
            for (int nalUnitIdx=0; nalUnitIdx<nalUnitCount; nalUnitIdx++) {
                int nalUnitLength = BitstreamReader.readU16(movieFile, parentMaxOffset);
                // Each unit's 16-bit length prefix is passed to the header parser as its size.
                HevcNalUnitHeader reductHeader = new HevcNalUnitHeader(movieFile, nalUnitLength);

                // Types outside the Defined set are labeled by their numeric code and kept as raw
                // headers.
                if (nalUnitType instanceof HevcNalUnitType.Defined) {
                    switch ((HevcNalUnitType.Defined) nalUnitType) {
                        case PREFIX_SEI:
                            // The payload id and the payload size are each read with
                            // readSeiIntValue. Only the id goes into the label, which is the
                            // type's string form, a dot and the id.
                            RawByteSequencePayloadReader rbsp = reductHeader.payloadReader();
                            int payloadId = readSeiIntValue(rbsp);
                            seis.add(nalUnitType+"."+payloadId);
                            // payload size, not used
                            readSeiIntValue(rbsp);
                            switch (payloadId) {
                                case 137:
                                    children.add(new MasteringDisplayColorVolumeSeiMessage(rbsp));
                                    break;
                                case 144:
                                    children.add(new ContentLightLevelInfoSeiMessage(rbsp));
                                    break;
                                default:
                                    children.add(reductHeader);
                                    break;
                            }
                            break;

                        // Suffix SEI units only add a label; nothing is added to children.
                        case SUFFIX_SEI:
                            rbsp = reductHeader.payloadReader();
                            payloadId = readSeiIntValue(rbsp);
                            seis.add(nalUnitType+"."+payloadId);
                            break;
                        // Other defined types are labeled by type alone and kept as raw headers.
                        default:
                            seis.add(nalUnitType.toString());
                            children.add(reductHeader);
                            break;
                    }
                }
                else {
                    seis.add(Integer.toString(nalUnitType.getCode()));
                    children.add(reductHeader);
                }
            }
        }
    }

    /**
     * Sums bytes until one is not 0xFF. For example, FF FF 05 gives 255 + 255 + 5 = 515, and a
     * single 89 gives 137.
     */
    public static final int readSeiIntValue(RawByteSequencePayloadReader rbsp)
        throws IOException {
        int data;
        int value = 0;
        do {
            data = rbsp.readBits(8);
            value += data;
        } while (data == 0xFF);
        return value;
    }

    @Override
    public void dumpData(@Nonnull DataDump dump) {
        super.dumpData(dump);
        // constraintIndicatorFlags prints as 12 hex digits to cover 48 bits. Because seis is a
        // TreeSet, its labels print in sorted order, and the brackets of its toString are
        // stripped.
        dump.write("version", configurationVersion)
                .write("profileSpace", generalProfileSpace)
                .write("profile", generalProfile)
                .write("level",generalLevel)
                .write("tier",generalTierFlag)
                .write("profileCompatibilityFlags",String.format("0x%08x",generalProfileCompatibilityFlags))
                .write("constraintIndicatorFlags",String.format("0x%012x",generalConstraintIndicatorFlags))
                .write("minSpatialSegmentation",minSpatialSegmentation)
                .write("parallelismType",parallelismType)
                .write("chromaFormat",chromaFormat)
                .write("bitDepthChroma",bitDepthChroma)
                .write("bitDepthLuma",bitDepthLuma)
                .write("temporalIdNested",temporalIdNested)
                .write("temporalLayers",numTemporalLayers)
                .write("seis",!seis.isEmpty(),seis.toString().replaceAll("[\\[\\]]",""));

        // Writes one entry per distinct NAL type, in first-seen order.
        for (Map.Entry<HevcNalUnitType,Boolean> entry : nalUnitCompleteness.entrySet()) {
            dump.write("complete."+entry.getKey(),entry.getValue());
        }

        // Children that are not DataDumpable, if any, are skipped.
        for (Object child : children) {
            if (child instanceof DataDumpable)
                ((DataDumpable) child).dumpData(dump);
        }
    }
}
