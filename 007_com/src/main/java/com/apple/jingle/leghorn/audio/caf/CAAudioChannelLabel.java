/*
 * Maps the 32-bit channel label numbers of a CAF chan chunk to constants, each with a short
 * display name from cname(). fromLong looks up a number read from a file. It folds the numbered
 * discrete and HOA labels into their base constants and anything else into Unknown.
 */
package com.apple.jingle.leghorn.audio.caf;

/**
 * The channel labels of a CAF channel description, with the values the CAF file format gives them
 * and a short name for each.
 */
public enum CAAudioChannelLabel {
    /**
     * All 32 bits set, which stays positive because the value is a long.
     */
    Unknown(0xFFFFFFFFL, "Unknown"),
    Unused(0, "Unused"),
    UseCoordinates(100, "UseCoordinates"),

    Left(1, "L"),
    Right(2, "R"),
    Center(3, "C"),
    LFEScreen(4, "LFE"),
    LeftSurround(5, "Ls"),
    RightSurround(6, "Rs"),
    LeftCenter(7, "Lc"),
    RightCenter(8, "Rc"),
    CenterSurround(9, "Cs"),
    LeftSurroundDirect(10, "Lsd"),
    RightSurroundDirect(11, "Rsd"),
    TopCenterSurround(12, "Tcs"),
    VerticalHeightLeft(13, "Vhl"),
    VerticalHeightCenter(14, "Vhc"),
    VerticalHeightRight(15, "Vhr"),
    TopBackLeft(16, "Tl"),
    TopBackCenter(17, "Tc"),
    TopBackRight(18, "Tr"),

    RearSurroundLeft(33, "Rls"),
    RearSurroundRight(34, "Rrs"),
    LeftWide(35, "Lw"),
    RightWide(36, "Rw"),
    LFE2(37, "LFE2"),
    LeftTotal(38, "Lt"),
    RightTotal(39, "Rt"),
    HearingImpaired(40, "HI"),
    Narration(41, "Narration"),
    Mono(42, "M"),
    DialogCentricMix(43, "DialogCentricMix"),
    CenterSurroundDirect(44, "Csd"),
    Haptic(45, "Haptic"),
    LeftTopMiddle(49, "Ltm"),
    RightTopMiddle(51, "Rtm"),
    LeftTopRear(52, "Ltr"),
    CenterTopRear(53, "Ctr"),
    RightTopRear(54, "Rtr"),

    Ambisonic_W(200, "W"),
    Ambisonic_X(201, "X"),
    Ambisonic_Y(202, "Y"),
    Ambisonic_Z(203, "Z"),
    MS_Mid(204, "Mid"),
    MS_Side(205, "Side"),
    XY_X(206, "XY_X"),
    XY_Y(207, "XY_Y"),
    BinauralLeft(208, "BinauralL"),
    BinauralRight(209, "BinauralR"),
    HeadphonesLeft(301, "HeadphonesL"),
    HeadphonesRight(302, "HeadphonesR"),
    ClickTrack(304, "ClickTrack"),
    ForeignLanguage(305, "ForeignLanguage"),
    Discrete(400, "Discrete"),
    HOA_ACN(500, "HOA_ACN");

    /**
     * The label number. It is different for every constant, so the first match in fromLong is the
     * only one.
     */
    private final long _value;
    /**
     * Short name, such as "Ls" for LeftSurround.
     */
    private final String _cname;

    CAAudioChannelLabel(long value, String cname) {
        _value = value;
        _cname = cname;
    }

    public long value() {
        return _value;
    }

    public String cname() {
        return _cname;
    }

    /**
     * The numbered labels Discrete_n, (1 << 16) | n, and HOA_ACN_n, (2 << 16) | n, give Discrete
     * and HOA_ACN. Any other value without a label gives Unknown.
     */
    public static CAAudioChannelLabel fromLong(long value) {
        // Exact matches are tried first, so a value that is itself a label number wins over the
        // range checks below.
        for (CAAudioChannelLabel label : values()) {
            if (label._value == value) {
                return label;
            }
        }
        // (1 << 16) | 3 = 65,539 gives Discrete, and (2 << 16) | 0 = 131,072 gives HOA_ACN. The
        // index n is not kept in the result.
        if ((value >>> 16) == 1) {
            return Discrete;
        }
        if ((value >>> 16) == 2) {
            return HOA_ACN;
        }
        // For example 19, or (3 << 16) | 1, neither of which has a constant.
        return Unknown;
    }
}
