/*
 * Stands in for the MPEG-2 video descriptor of SMPTE ST 381-1 as the jcodec 0.2.5 MXF model reads it:
 * its MPEG2VideoDescriptor takes the dynamic local tags of the MPEG-2 properties as the fixed tags
 * 0x8000..0x8009, so a file whose primer pack numbers them otherwise fails to read and loses its
 * picture descriptor. Here the dynamic tags are named through the primer pack (see
 * MCALabelSubDescriptor) and handed to jcodec under the tags it reads them by.
 */
package org.jcodec.containers.mxf.model;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class PrimerMPEG2VideoDescriptor extends MPEG2VideoDescriptor {

    // item designator of the MPEG-2 video properties (bytes 8..12; byte 13 tells which)
    private static final UL MPEG2_VIDEO_ITEM = UL.newUL("06.0E.2B.34.01.01.01.05.04.01.06.02.01.00.00.00");

    // the tags MPEG2VideoDescriptor reads the items 04.01.06.02.01.02 to .0B (SingleSequence to BitRate) by
    private static final int[] JCODEC_TAGS = { 0x8000, 0x8001, 0x8002, 0x8003, 0x8004, 0x8005, 0x8006, 0x8007,
            0x8009, 0x8008 };

    public PrimerMPEG2VideoDescriptor(UL ul) {
        super(ul);
    }

    @Override
    protected void read(Map<Integer, ByteBuffer> tags) {
        Map<Integer, ByteBuffer> read = new HashMap<>();
        for (Map.Entry<Integer, ByteBuffer> tag : tags.entrySet()) {
            if (tag.getKey() < 0x8000) {
                read.put(tag.getKey(), tag.getValue());
                continue;
            }
            UL property = MCALabelSubDescriptor.primer.get().get(tag.getKey());
            if (property != null && property.maskEquals(MPEG2_VIDEO_ITEM, 0x1f00) && property.get(13) >= 0x02
                    && property.get(13) <= 0x0B) {
                read.put(JCODEC_TAGS[property.get(13) - 0x02], tag.getValue());
            }
        }
        super.read(read);
    }
}
