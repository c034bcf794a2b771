/*
 * Lists the layout tags and turns a tag number read from a chan chunk back into a name. Each
 * constant stores the full tag value, so the layout number is value >>> 16 and the channel count
 * is value & 0xFFFF. For example, Stereo is 101 × 65,536 + 2 = 6,619,138.
 */
package com.apple.jingle.leghorn.audio.caf;

/**
 * The channel layout tags of a CAF chan chunk, as the CAF file format defines them. A tag is its
 * layout number shifted left by 16, or-ed with its channel count. The count is 0 for the tags whose
 * count varies (DiscreteInOrder and the HOA tags carry the real count in the low 16 bits) and for
 * the two tags that say where the layout is found instead.
 */
public enum CAChannelLayoutTag {
    /**
     * Layout numbers 0 and 1 say that the layout is given by channel descriptions or by a bitmap.
     * nameFromLong matches them only exactly.
     */
    UseChannelDescriptions((0L << 16) | 0),
    UseChannelBitmap((1L << 16) | 0),
    Mono((100L << 16) | 1),
    Stereo((101L << 16) | 2),
    StereoHeadphones((102L << 16) | 2),
    MatrixStereo((103L << 16) | 2),
    MidSide((104L << 16) | 2),
    XY((105L << 16) | 2),
    Binaural((106L << 16) | 2),
    Ambisonic_B_Format((107L << 16) | 4),
    Quadraphonic((108L << 16) | 4),
    Pentagonal((109L << 16) | 5),
    Hexagonal((110L << 16) | 6),
    Octagonal((111L << 16) | 8),
    Cube((112L << 16) | 8),
    MPEG_3_0_A((113L << 16) | 3),
    MPEG_3_0_B((114L << 16) | 3),
    MPEG_4_0_A((115L << 16) | 4),
    MPEG_4_0_B((116L << 16) | 4),
    MPEG_5_0_A((117L << 16) | 5),
    MPEG_5_0_B((118L << 16) | 5),
    MPEG_5_0_C((119L << 16) | 5),
    MPEG_5_0_D((120L << 16) | 5),
    MPEG_5_1_A((121L << 16) | 6),
    MPEG_5_1_B((122L << 16) | 6),
    MPEG_5_1_C((123L << 16) | 6),
    MPEG_5_1_D((124L << 16) | 6),
    MPEG_6_1_A((125L << 16) | 7),
    MPEG_7_1_A((126L << 16) | 8),
    MPEG_7_1_B((127L << 16) | 8),
    MPEG_7_1_C((128L << 16) | 8),
    Emagic_Default_7_1((129L << 16) | 8),
    SMPTE_DTV((130L << 16) | 8),
    ITU_2_1((131L << 16) | 3),
    ITU_2_2((132L << 16) | 4),
    DVD_4((133L << 16) | 3),
    DVD_5((134L << 16) | 4),
    DVD_6((135L << 16) | 5),
    DVD_10((136L << 16) | 4),
    DVD_11((137L << 16) | 5),
    DVD_18((138L << 16) | 5),
    AudioUnit_6_0((139L << 16) | 6),
    AudioUnit_7_0((140L << 16) | 7),
    AAC_6_0((141L << 16) | 6),
    AAC_6_1((142L << 16) | 7),
    AAC_7_0((143L << 16) | 7),
    AAC_Octagonal((144L << 16) | 8),
    TMH_10_2_std((145L << 16) | 16),
    TMH_10_2_full((146L << 16) | 21),
    /**
     * Stored with a count of 0. A file's tag carries the real count, which nameFromLong ignores
     * for this tag.
     */
    DiscreteInOrder((147L << 16) | 0),
    AudioUnit_7_0_Front((148L << 16) | 7),
    AC3_1_0_1((149L << 16) | 2),
    AC3_3_0((150L << 16) | 3),
    AC3_3_1((151L << 16) | 4),
    AC3_3_0_1((152L << 16) | 4),
    AC3_2_1_1((153L << 16) | 4),
    AC3_3_1_1((154L << 16) | 5),
    EAC_6_0_A((155L << 16) | 6),
    EAC_7_0_A((156L << 16) | 7),
    EAC3_6_1_A((157L << 16) | 7),
    EAC3_6_1_B((158L << 16) | 7),
    EAC3_6_1_C((159L << 16) | 7),
    EAC3_7_1_A((160L << 16) | 8),
    EAC3_7_1_B((161L << 16) | 8),
    EAC3_7_1_C((162L << 16) | 8),
    EAC3_7_1_D((163L << 16) | 8),
    EAC3_7_1_E((164L << 16) | 8),
    EAC3_7_1_F((165L << 16) | 8),
    EAC3_7_1_G((166L << 16) | 8),
    EAC3_7_1_H((167L << 16) | 8),
    DTS_3_1((168L << 16) | 4),
    DTS_4_1((169L << 16) | 5),
    DTS_6_0_A((170L << 16) | 6),
    DTS_6_0_B((171L << 16) | 6),
    DTS_6_0_C((172L << 16) | 6),
    DTS_6_1_A((173L << 16) | 7),
    DTS_6_1_B((174L << 16) | 7),
    DTS_6_1_C((175L << 16) | 7),
    DTS_7_0((176L << 16) | 7),
    DTS_7_1((177L << 16) | 8),
    DTS_8_0_A((178L << 16) | 8),
    DTS_8_0_B((179L << 16) | 8),
    DTS_8_1_A((180L << 16) | 9),
    DTS_8_1_B((181L << 16) | 9),
    DTS_6_1_D((182L << 16) | 7),
    AAC_7_1_B((183L << 16) | 8),
    AAC_7_1_C((184L << 16) | 8),
    /**
     * Like DiscreteInOrder, a file's HOA tag carries the channel count in its low 16 bits, for
     * example (190 << 16) | 4.
     */
    HOA_ACN_SN3D((190L << 16) | 0),
    HOA_ACN_N3D((191L << 16) | 0),
    Atmos_7_1_4((192L << 16) | 12),
    Atmos_9_1_6((193L << 16) | 16),
    Atmos_5_1_2((194L << 16) | 8),
    /**
     * Layout number 0xFFFF with a count of 0. Its name is also what nameFromLong returns for any
     * value it cannot match.
     */
    Unknown((0xFFFFL << 16) | 0);

    private final long _value;

    CAChannelLayoutTag(long value) {
        _value = value;
    }

    /**
     * The full tag value, count included.
     */
    public long getValue() {
        return _value;
    }

    /**
     * The name of the tag with this value, e.g. "Stereo" for (101 &lt;&lt; 16) | 2. A tag whose count
     * varies is found by its layout number alone, so DiscreteInOrder with 4 channels gives
     * "DiscreteInOrder". A value that is no tag gives "Unknown".
     */
    public static String nameFromLong(long value) {
        // An exact match comes first, and it is the only way a fixed-count tag can match: (101 <<
        // 16) | 3 is not Stereo and gives "Unknown".
        for (CAChannelLayoutTag tag : values()) {
            if (tag._value == value) {
                return tag.name();
            }
        }
        for (CAChannelLayoutTag tag : values()) {
            // Next, only count-0 tags above UseChannelBitmap match by layout number alone:
            // DiscreteInOrder, the two HOA tags and Unknown. Leaving out the first two keeps (1 <<
            // 16) | 2 from being named UseChannelBitmap. For example, (190 << 16) | 9 gives
            // "HOA_ACN_SN3D".
            if ((tag._value & 0xFFFFL) == 0 && tag._value > UseChannelBitmap._value && (tag._value >>> 16) == (value >>> 16)) {
                return tag.name();
            }
        }
        return Unknown.name();
    }
}
