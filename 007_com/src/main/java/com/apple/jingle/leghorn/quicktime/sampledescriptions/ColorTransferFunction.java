/*
 * Enumerates transfer functions, each pairing an integer code with a display string held in
 * description, separate from the constant's name. The codes are not consecutive, and no lookup by
 * code is defined here.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

public enum ColorTransferFunction {
    TransferFunction_ITU_R709_2(1, "ITU_R709_2"),
        TransferFunction_Unknown(2, "Unknown"),
        TransferFunction_SMPTE_240M_1995(7, "SMPTE_240M_1995"),
        TransferFunction_ITU_R_2020(14, "ITU_R_2020"),
        TransferFunction_SMPTE_R_2084(16, "ITU_R_2048")
        ;

    public final int value;
    public final String description;

    ColorTransferFunction(int value, String description)
    {
        this.value = value;
        this.description = description;
    }
}
