/*
 * Holds the decoded stream information of a FLAC stream: block and frame size bounds, sample rate,
 * channel count, bit depth, total samples and the MD5 string. Values are set only through the
 * constructor. Its setters are private, so an instance cannot be changed afterwards and acts as a
 * read-only record.
 */
package com.apple.jingle.leghorn.audio.flac;

/**
 * 
 * The StreamInformation is a container that stores and
 * provides access to the decoded metadata header of a Flac stream.
 *
 */
public class StreamInformation {
    private int minBlockSize;
    private int maxBlockSize;
    private int minFrameSize;
    private int maxFrameSize;
    private int sampleRate;
    private int numberOfChannels;
    private int bitDepth;
    /**
     * A long, like the totalSamples parameter of FlacDescriptionWriter.writeStreamInfo, so counts
     * beyond int range are kept intact.
     */
    private long totalSamples;
    private String MD5;
    
    /**
     * Parameter order is min before max for both block and frame sizes.
     * FlacDescriptionWriter.writeStreamInfo takes max first, so swapped arguments between the two
     * would still compile.
     */
    public StreamInformation(int minBlock, int maxBlock, int minFrame, int maxFrame, int sampleRate, int channels,  int bitDepth, long samples, String MD5) {
        setMinBlockSize(minBlock);
        setMaxBlockSize(maxBlock);
        setMinFrameSize(minFrame);
        setMaxFrameSize(maxFrame);
        setSampleRate(sampleRate);
        setNumberOfChannels(channels);
        setBitDepth(bitDepth);
        setTotalSamples(samples);
        setMD5(MD5);
    }

    private void setMinBlockSize(int minBS) {
        this.minBlockSize = minBS;
    }
    
    private void setMaxBlockSize(int maxBS) {
        this.maxBlockSize = maxBS;
    }
    
    private void setMinFrameSize(int minFS) {
        this.minFrameSize = minFS;
    }
    
    private void setMaxFrameSize(int maxFS) {
        this.maxFrameSize = maxFS;
    }
    
    private void setSampleRate(int sRate) {
        this.sampleRate = sRate;
    }
    
    private void setNumberOfChannels(int c) {
        this.numberOfChannels = c;
            
    }

    private void setBitDepth(int bitsPerSample) {
        this.bitDepth = bitsPerSample;
    }
    
    private void setTotalSamples(long totSamples) {
        this.totalSamples = totSamples;
    }
    
    private void setMD5(String md5) {
        this.MD5 = md5;       
    }

    public int getMinBlockSize() {
        return this.minBlockSize;
    }
    
    public int getMaxBlockSize() {
        return this.maxBlockSize;
    }
    
    public int getMinFrameSize() {
        return this.minFrameSize;
    }
    
    public int getMaxFrameSize(int maxFS) {
        return this.maxFrameSize;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }
    
    public int getNumberOfChannels() {
        return this.numberOfChannels;
    }
    
    public int getBitDepth() {
        return this.bitDepth;
    }

    public long getTotalSamples() {
        return this.totalSamples;
    }
    
    public String getMD5() {
        return this.MD5;
    }

}
