/*
 * Enumerates color primaries, each holding a fixed integer code and a display name that must not
 * be null. The codes skip values, and no lookup from code to constant is defined here.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import javax.annotation.Nonnull;

public enum ColorPrimaries {
    Primaries_ITU_R709_2(1, "ITU_R709_2"),
    Primaries_Unknown(2, "Unknown"),
    Primaries_EBU_3213(5, "EBU_3213"),
    Primaries_SMPTE_C(6, "SMPTE_C"),
    Primaries_ITU_R_2020(9, "ITU_R_2020"),
    Primaries_DCI_P3(11, "DCI_P3"),
    Primaries_P3_D65(12, "P3_D65"),
    Primaries_P22(22, "P22")
        ;

    public final int value;
    public final String description;

    ColorPrimaries(int value, @Nonnull String description)
    {
        this.value = value;
        this.description = description;
    }
}
