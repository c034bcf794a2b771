/*
 * Parses an HEVC decoder configuration record from a sample description extension and dumps the
 * parsed fields. parseSampleDescriptionExtension reads the record's fixed header fields in order,
 * then walks the parameter-set arrays. For each NAL unit it records a label in seis, and it keeps
 * either a decoded SEI message or the NAL header in children. dumpData reports the header fields,
 * the per-type completeness flags and any DataDumpable children, so it gives meaningful output
 * only after a successful parse.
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

/**
 * Parser for the HEVCDecoderConfigurationRecord element.
 * <p>
 * Each HEVC Sample Description extension (hvcC) element contains the HEVC decoder configuration record.
 */
@SuppressWarnings("MalformedFormatString")
public class HvccSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {
    /**
     * Only version 1 is accepted; parsing throws before any other field is set when the stored
     * value differs.
     */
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
    /**
     * Maps each array's NAL unit type to its array_completeness bit, in the order the arrays
     * appear; a repeated type overwrites the earlier flag but keeps its first position.
     */
    private Map<HevcNalUnitType, Boolean> nalUnitCompleteness;
    /**
     * Sorted, de-duplicated labels of the NAL units seen: a type name, "type.payloadId" for SEI
     * units, or a bare numeric code for undefined types.
     */
    private Set<String> seis;
    /**
     * Holds decoded SEI messages and NAL headers in stream order; dumpData emits only the entries
     * that implement DataDumpable.
     */
    private List<Object> children;
    /**
     * Set only when a prefix SEI with payload type 176 is found.
     */
    private boolean multiView = false;

    /**
     * Meaningful only after parsing; it stays false for a record with no prefix SEI of payload
     * type 176.
     */
    public boolean isMultiView() {
        return multiView;
    }

    /**
     * @return the bit depth of the luma component in HvccSampleDescriptionExtension.
     */
    public int getBitDepthLuma() {
        return bitDepthLuma;
    }

    /**
     * @return the bit depth of the chroma component in HvccSampleDescriptionExtension.
     */
    public int getBitDepthChroma() {
        return bitDepthChroma;
    }

    /**
     * Reads the record field by field from movieFile, with every read bounded by parentMaxOffset,
     * so the statement order must match the record's byte layout exactly. Any reordering shifts
     * every later field.
     */
    @Override
    public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
        configurationVersion = BitstreamReader.readU8(movieFile, parentMaxOffset);
        if (configurationVersion != 1) {
            throw new IOException("Unsupport configuration version: " + configurationVersion + ", was expecting 1");
        }
        // profile_tier_level
        int byteData = BitstreamReader.readU8(movieFile, parentMaxOffset);
        // Splits one byte as 2 bits of profile space, 1 tier bit and 5 bits of profile; for
        // example, 0x61 gives space 1, tier true and profile 1.
        generalProfileSpace = (byteData >>> 6);
        generalTierFlag = (byteData & 0x20) != 0;
        generalProfile = (byteData & 0x1F);
        generalProfileCompatibilityFlags = BitstreamReader.readU32(movieFile, parentMaxOffset);
        // Builds the 48-bit constraint flags by shifting the 32-bit word up 16 and ORing in the
        // following 16 bits.
        generalConstraintIndicatorFlags = BitstreamReader.readU32(movieFile, parentMaxOffset) << 16;
        generalConstraintIndicatorFlags |= BitstreamReader.readU16(movieFile, parentMaxOffset);
        generalLevel = BitstreamReader.readU8(movieFile, parentMaxOffset);
        // spatial_segmentation_idc
        minSpatialSegmentation = BitstreamReader.readU16(movieFile, parentMaxOffset) & 0x0FFF;
        // 6(reserved) + parallelismType
        parallelismType = BitstreamReader.readU8(movieFile, parentMaxOffset) & 0x03;
        // 6(reserved) + chromaFormat
        chromaFormat = ChromaFormat.Defined.forCode(BitstreamReader.readU8(movieFile, parentMaxOffset) & 0x03, false);
        // 5(reserved) + bitDepthLumaMinus8
        bitDepthLuma = (BitstreamReader.readU8(movieFile, parentMaxOffset) & 0x07) + 8;
        // 5(reserved) + bitDepthChromaMinus8
        bitDepthChroma = (BitstreamReader.readU8(movieFile, parentMaxOffset) & 0x07) + 8;
        // avgFrameRate
        avgFrameRateBits = BitstreamReader.readU16(movieFile, parentMaxOffset);
        // constantFrameRate(2) | temporalLayer(3) | temporalIdNested(1) | nalUnitLengthSize(2)[bytes-1]
        byteData = BitstreamReader.readU8(movieFile, parentMaxOffset);
        // For example, 0x0F gives constant frame rate 0, 1 temporal layer, nested true and a NAL
        // length size of 3+1 = 4 bytes.
        constantFrameRateBits = byteData >>> 6;
        numTemporalLayers = (byteData >>> 3) & 0x07;
        temporalIdNested = (byteData & 0x04) != 0;
        nalUnitLengthSize = (byteData & 0x03) + 1;
        // parameter sets with array completeness and type
        int numOfArrays = BitstreamReader.readU8(movieFile, parentMaxOffset);
        // LinkedHashMap keeps the arrays' file order for the dump.
        nalUnitCompleteness = new LinkedHashMap<>(numOfArrays);
        children = new ArrayList<>();
        seis = new TreeSet<>();
        for (int arrayIdx = 0; arrayIdx < numOfArrays; arrayIdx++) {
            // array_completeness(1) + reserved(1) + nal_unit_type(6)
            byteData = BitstreamReader.readU8(movieFile, parentMaxOffset);
            // The top bit is completeness and the low 6 bits are the NAL unit type; bit 6 is
            // reserved and ignored.
            boolean arrayCompleteness = (byteData & 0x80) != 0;
            HevcNalUnitType nalUnitType = HevcNalUnitType.Defined.forCode(byteData & 0x3F);
            int nalUnitCount = BitstreamReader.readU16(movieFile, parentMaxOffset);
            nalUnitCompleteness.put(nalUnitType, arrayCompleteness);

            for (int nalUnitIdx = 0; nalUnitIdx < nalUnitCount; nalUnitIdx++) {
                // Each NAL unit is prefixed by a 16-bit length, which is handed to the header
                // parser along with the stream.
                int nalUnitLength = BitstreamReader.readU16(movieFile, parentMaxOffset);
                HevcNalUnitHeader nalHeader = new HevcNalUnitHeader(movieFile, nalUnitLength);
                if (nalUnitType instanceof HevcNalUnitType.Defined) {
                    switch ((HevcNalUnitType.Defined) nalUnitType) {
                        case PREFIX_SEI:
                            RawByteSequencePayloadReader reader = nalHeader.payloadReader();
                            // Reads the payload type and then the payload size, which leaves the
                            // reader at the payload bytes that the SEI message constructors below
                            // consume.
                            int payloadId = readSeiIntValue(reader);
                            seis.add(nalUnitType + "." + payloadId);
                            // payload size, not needed here
                            readSeiIntValue(reader);
                            switch (payloadId) {
                                // Payload types 137 and 144 are decoded into message objects;
                                // every other prefix SEI payload type, 176 included, keeps the raw
                                // NAL header.
                                case 137: // mastering display colour volume
                                    children.add(new MasteringDisplayColorVolumeSeiMessage(reader));
                                    break;
                                case 144: // content light level info
                                    children.add(new ContentLightLevelInfoSeiMessage(reader));
                                    break;
                                case 176: // multiview SEI message
                                    children.add(nalHeader);
                                    multiView = true;
                                    break;
                                default:
                                    children.add(nalHeader);
                                    break;
                            }
                            break;
                        case SUFFIX_SEI:
                            reader = nalHeader.payloadReader();
                            // Only the payload type is read for suffix SEI, so it appears in seis
                            // but adds nothing to children.
                            payloadId = readSeiIntValue(reader);
                            seis.add(nalUnitType + "." + payloadId);
                            break;
                        default:
                            // Non-SEI defined types, such as parameter sets, are labelled by name
                            // only.
                            seis.add(nalUnitType.toString());
                            children.add(nalHeader);
                            break;
                    }
                } else {
                    // Types without a defined constant are labelled by their numeric code.
                    seis.add(Integer.toString(nalUnitType.getCode()));
                    children.add(nalHeader);
                }
            }
        }
    }

    /**
     * Read an SEI payload type or size from a hevc sei data.
     *
     * The value is coded as a sequence of bytes; every byte equal
     * to 0xFF adds 255 and continues the sequence, and the first
     * byte not equal to 0xFF is added and ends it.
     *
     * @param reader The RawByteSequencePayloadReader over the SEI payload being read.
     * @return A single int reassembled from the stream of bytes.
     * @throws IOException if the payload cannot be read
     */
    public static final int readSeiIntValue(RawByteSequencePayloadReader reader) throws IOException {
        // Sums bytes until one is not 0xFF; for example, FF FF 05 gives 255 + 255 + 5 = 515, and a
        // single 0x89 gives 137.
        int value = 0;
        int data;
        do {
            data = reader.readBits(8);
            value += data;
            // if 0xFF is the read byte, the loop continues
        } while (data == 0xFF);
        return value;
    }

    /**
     * Writes the header fields first, then one "complete.<type>" entry per array, then the
     * dumpable children in parse order.
     */
    @Override
    public void dumpData(@Nonnull DataDump dump) {
        super.dumpData(dump);
        dump.write("version", configurationVersion).
            write("profileSpace", generalProfileSpace).
            write("profile", generalProfile).
            write("level", generalLevel).
            write("tier", generalTierFlag).
            write("profileCompatibilityFlags", String.format("0x%08x", generalProfileCompatibilityFlags)).
            write("constraintIndicatorFlags",  String.format("0x%012x", generalConstraintIndicatorFlags)).
            write("minSpatialSegmentation", minSpatialSegmentation).
            write("parallelismType", parallelismType).
            write("chromaFormat", chromaFormat).
            write("bitDepthChroma", bitDepthChroma).
            write("bitDepthLuma", bitDepthLuma).
            write("temporalIdNested", temporalIdNested).
            write("temporalLayers", numTemporalLayers).
            write("multiView", multiView).
            write("seis", !seis.isEmpty(), seis.toString().replaceAll("[\\[\\]]", ""));
        // Keys come from the map's insertion order, so entries follow the arrays' order in the
        // record.
        for (Map.Entry<HevcNalUnitType, Boolean> entry : nalUnitCompleteness.entrySet()) {
            dump.write("complete." + entry.getKey(), entry.getValue());
        }

        // Children that are not DataDumpable are skipped here; they still count for parsing but
        // leave no trace in the dump.
        for (Object child : children){
            if (child instanceof DataDumpable) {
                ((DataDumpable) child).dumpData(dump);
            }
        }
    }
}
