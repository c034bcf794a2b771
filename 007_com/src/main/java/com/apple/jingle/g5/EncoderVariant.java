/*
 * Gives each encoder variant a tool parameter string and a forced-data-rate flag; Carob reuses
 * Chocolate's string and differs only by forcing the rate.
 */
package com.apple.jingle.g5;

public enum EncoderVariant {
    LC("itunessd", false),
    ATV("atv", false),
    Chocolate("chocolate", false),
    Carob("chocolate", true),
    HLS("hls", false);

    public final String toolParameter;
    public final boolean forceDataRate;

    EncoderVariant(final String toolParameter, final boolean forceDataRate) {
        this.toolParameter= toolParameter;
        this.forceDataRate= forceDataRate;
    }
}
