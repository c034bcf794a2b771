/*
 * Pairs each epilepsy analysis variant with a prefix string and a risk suffix; MAX has an empty
 * suffix.
 */
package com.apple.jingle.g5;

public enum PhotoSensitivityEpilepsyAnalysisType {
    MAX("maximum",""), HDR("hdr","-PQ"), SDR("sdr","-SDR");

    private String prefix;
    private String riskSuffix;

    PhotoSensitivityEpilepsyAnalysisType(String prefix, String riskSuffix){
        this.prefix = prefix;
        this.riskSuffix = riskSuffix;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getRiskSuffix() { return riskSuffix; }
}
