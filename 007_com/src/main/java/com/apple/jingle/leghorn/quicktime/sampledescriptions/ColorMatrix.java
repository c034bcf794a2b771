/*
 * Enumerates color matrix choices, each pairing a fixed integer code with a display name. The
 * codes are not consecutive, and nothing here looks a constant up by its code.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

public enum ColorMatrix {
    Matrix_ITU_R_709_2(1, "ITU_R_709_2"),
        Matrix_Unknown(2, "Unknown"),
        Matrix_ITU_R_601_4(6, "ITU_R_601_4"),
        Matrix_SMPTE_240M_1995(7, "SMPTE_240M_1995"),
        Matrix_ITU_R_2020(9, "ITU_R_2020"),
        Matrix_DCI_P3(11, "DCI_P3"),
        Matrix_P3_D65(12, "P3_D65")
        ;

    public final int value;
    public final String description;

    ColorMatrix(int value, String description)
    {
        this.value = value;
        this.description = description;
    }
}
