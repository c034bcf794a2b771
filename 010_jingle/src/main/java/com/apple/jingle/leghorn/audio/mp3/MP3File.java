/*
 * Holds MP3 properties as a JAXB XML root element with a fixed element order, and estimates bit
 * rate and duration from the file size and duration when those values are not set. The derived
 * getters chain together: quantized duration uses the quantized bit rate, which in turn uses the
 * approximate average bit rate. Each of these setters stores a freshly computed value when given
 * null, so the result is fixed from then on and ignores later field changes.
 */
package com.apple.jingle.leghorn.audio.mp3;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "MP3File")
@XmlType(name = "MP3File", propOrder = {"sampleRateHz", "numChannels", "durationMS", "fileSize", "codec", "approximateAvgBitRate", "quantizedBitRate", "quantizedDurationMS", "id3Tags"})
public class MP3File {

    private long sampleRateHz;
    private int numChannels;
    private double durationMS;
    private long fileSize;
    private String codec;
    // A null in any of these three fields means the getter computes the value on demand.
    private Double approximateAvgBitRate;
    private Double quantizedBitRate;
    private Double quantizedDurationMS;
    private Map<String,String> id3Tags;

    public long getSampleRateHz() {
        return sampleRateHz;
    }

    public void setSampleRateHz(long sampleRateHz) {
        this.sampleRateHz = sampleRateHz;
    }

    public int getNumChannels() {
        return numChannels;
    }

    public void setNumChannels(int numChannels) {
        this.numChannels = numChannels;
    }

    public double getDurationMS() {
        return durationMS;
    }

    public void setDurationMS(double durationMS) {
        this.durationMS = durationMS;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public Double getApproximateAvgBitRate() {
        if (approximateAvgBitRate != null) {
            return approximateAvgBitRate;
        }
        // Average bits per second is fileSize × 8 divided by the duration in seconds. For example,
        // 1,000,000 bytes over 62,500 ms gives 8,000,000 / 62.5 = 128,000. A zero or negative
        // duration gives 0.
        return durationMS > 0 ? (double) fileSize * 8 / (durationMS / 1000) : 0;
    }

    public void setApproximateAvgBitRate(Double approximateAvgBitRate) {
        // A null argument stores the value computed right now, so later changes to fileSize or
        // durationMS no longer affect it.
        if (approximateAvgBitRate == null) {
            this.approximateAvgBitRate = getApproximateAvgBitRate();
        } else {
            this.approximateAvgBitRate = approximateAvgBitRate;
        }
    }

    public Double getQuantizedBitRate() {
        if (quantizedBitRate != null) {
            return quantizedBitRate;
        }
        // Snaps to the first multiple of 32,000 from 32,000 to 256,000 that lies within ±16,000 of
        // the estimate. For example, 130,500 snaps to 128,000. Any estimate below 16,000 returns
        // 16,000.
        double fudgeFactor = 16000.0;
        double approximateAvgBitRate = getApproximateAvgBitRate();
        if (approximateAvgBitRate < fudgeFactor) {
            return fudgeFactor;
        }
        // The windows share their edges and the first match wins, so exactly 48,000 becomes
        // 32,000. Estimates from 16,000 up to just under 16,000 more than 256,000 always match a
        // window; anything above that is returned unchanged.
        for (int quantizedKValue = 32; quantizedKValue <= 256; quantizedKValue += 32) {
            double quantizedValue = quantizedKValue * 1000;
            if ((approximateAvgBitRate >= quantizedValue - fudgeFactor) && (approximateAvgBitRate <= quantizedValue + fudgeFactor)) {
                return quantizedValue;
            }
        }
        return approximateAvgBitRate;
    }

    public void setQuantizedBitRate(Double quantizedBitRate) {
        if (quantizedBitRate == null) {
            this.quantizedBitRate = getQuantizedBitRate();
        } else {
            this.quantizedBitRate = quantizedBitRate;
        }
    }

    public Double getQuantizedDurationMS() {
        if (quantizedDurationMS != null){
            return quantizedDurationMS;
        }
        Double quantizedBitRate = getQuantizedBitRate();
        // Duration is recomputed from the quantized rate. For example, 1,000,000 bytes at 128,000
        // bit/s gives (8,000,000 / 128,000) × 1000 = 62,500 ms. A null or zero rate gives 0.
        return   (quantizedBitRate != null && quantizedBitRate != 0.00) ? ((fileSize * 8.0) / quantizedBitRate) * 1000 : 0;
    }

    public void setQuantizedDurationMS(Double quantizedDurationMS) {
        if(quantizedDurationMS == null){
            this.quantizedDurationMS = getQuantizedDurationMS();
        }else{
            this.quantizedDurationMS = quantizedDurationMS;
        }
    }

    public Map<String, String> getId3Tags() {
        return id3Tags;
    }

    public void setId3Tags(Map<String, String> id3) {
        this.id3Tags = id3;
    }

    // Derived values are read through their getters, so the dump shows computed estimates even
    // when the fields are null.
    public String dumpToString() {
        return "codec: " + codec + "\n" +
                "sampleRateHz: " + sampleRateHz + "\n" +
                "numChannels: " + numChannels + "\n" +
                "durationMS: " + durationMS + "\n" +
                "fileSize: " + fileSize + "\n" +
                "approxAvgBitRate: " + getApproximateAvgBitRate() + "\n" +
                "quantizedBitRate: " + getQuantizedBitRate() + "\n" +
                "quantizedDurationMS: " + getQuantizedDurationMS() + "\n" +
                "id3Tags: " + getId3Tags() + "\n";
    }
}
