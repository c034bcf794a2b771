/*
 * Stands in for the multichannel audio (MCA) label sub-descriptors of SMPTE ST 377-4, which the
 * jcodec 0.2.5 MXF model lacks. register() adds them, and the primer pack that names their dynamic
 * local tags, to the sets the jcodec MXF demuxer reads; their properties are then read from the
 * header metadata of the file.
 */
package org.jcodec.containers.mxf.model;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.jcodec.containers.mxf.MXFConst;

public abstract class MCALabelSubDescriptor extends MXFInterchangeObject {

    private static final UL PRIMER_PACK = UL.newUL("06.0E.2B.34.02.05.01.01.0D.01.02.01.01.05.01.00");

    // item designators of the properties read here (bytes 8..15; byte 7, the version, is ignored)
    private static final UL MCA_TAG_SYMBOL = UL.newUL("06.0E.2B.34.01.01.01.0E.01.03.07.01.02.00.00.00");
    private static final UL MCA_TAG_NAME = UL.newUL("06.0E.2B.34.01.01.01.0E.01.03.07.01.03.00.00.00");
    private static final UL RFC5646_SPOKEN_LANGUAGE = UL.newUL("06.0E.2B.34.01.01.01.0D.03.01.01.02.03.15.00.00");

    /** local tag to property UL, from the primer pack of the partition being read */
    static final ThreadLocal<Map<Integer, UL>> primer = ThreadLocal.withInitial(HashMap::new);

    private String symbol;
    private String name;
    private String spokenLanguage;

    public MCALabelSubDescriptor(UL ul) {
        super(ul);
    }

    /**
     * Makes the jcodec MXF demuxer read the MCA label sub-descriptors, the MPEG-2 video descriptor
     * (see PrimerMPEG2VideoDescriptor) and the primer pack of the files it opens from now on.
     */
    public static void register() {
        MXFConst.klMetadata.put(PRIMER_PACK, PrimerPack.class);
        MXFConst.klMetadata.put(UL.newUL("06.0E.2B.34.02.53.01.01.0D.01.01.01.01.01.6B.00"),
                AudioChannelLabelSubDescriptor.class);
        MXFConst.klMetadata.put(UL.newUL("06.0E.2B.34.02.53.01.01.0D.01.01.01.01.01.6C.00"),
                SoundfieldGroupLabelSubDescriptor.class);
        MXFConst.klMetadata.put(UL.newUL("06.0E.2B.34.02.53.01.01.0D.01.01.01.01.01.51.00"),
                PrimerMPEG2VideoDescriptor.class);
    }

    @Override
    protected void read(Map<Integer, ByteBuffer> tags) {
        for (Map.Entry<Integer, ByteBuffer> tag : tags.entrySet()) {
            UL property = primer.get().get(tag.getKey());
            if (property == null) {
                continue;
            }
            ByteBuffer value = tag.getValue();
            if (sameItem(property, MCA_TAG_SYMBOL)) {
                symbol = readUtf16(value);
            } else if (sameItem(property, MCA_TAG_NAME)) {
                name = readUtf16(value);
            } else if (sameItem(property, RFC5646_SPOKEN_LANGUAGE)) {
                byte[] bytes = new byte[value.remaining()];
                value.get(bytes);
                spokenLanguage = new String(bytes, StandardCharsets.US_ASCII).replace("\0", "");
            }
        }
    }

    private String readUtf16(ByteBuffer value) {
        return value.remaining() < 2 ? "" : readUtf16String(value).replace("\0", "");
    }

    private static boolean sameItem(UL a, UL b) {
        for (int i = 0; i < 16; i++) {
            if (i != 7 && a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getSpokenLanguage() {
        return spokenLanguage;
    }

    /**
     * The primer pack (SMPTE ST 377-1 9.2): a batch of local tag and UL pairs. It is still read
     * as the partition pack jcodec takes it for.
     */
    public static class PrimerPack extends MXFPartitionPack {

        public PrimerPack(UL ul) {
            super(ul);
        }

        @Override
        public void readBuf(ByteBuffer bb) {
            ByteBuffer pack = bb.duplicate();
            Map<Integer, UL> tags = new HashMap<>();
            int count = bb.getInt();
            int itemLength = bb.getInt();
            for (int i = 0; i < count && itemLength >= 18 && bb.remaining() >= itemLength; i++) {
                int start = bb.position();
                int localTag = bb.getShort() & 0xffff;
                tags.put(localTag, UL.read(bb));
                bb.position(start + itemLength);
            }
            primer.set(tags);
            super.readBuf(pack);
        }
    }
}
