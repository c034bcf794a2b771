/*
 * Holds the values a FLAC stream-information block reports: block and frame size bounds, sample
 * rate, channel count, bit depth, total sample count and an MD5 string. The constructor sets every
 * field once through private setters, and the getters read them back. After construction, the
 * public int overload of setTotalSamples is the only way to change a value.
 */
package com.apple.jingle.leghorn.audio.flac;

public class StreamInformation {

	private int minBlockSize, maxBlockSize, minFrameSize, maxFrameSize, sampleRate, numberOfChannels, bitDepth;
	private long totalSamples;
	private String MD5;

	public StreamInformation(int minBlock, int maxBlock, int minFrame, int maxFrame, 
			int sampleRate, int channels, int bitDepth, long samples, String MD5) {
		this.setMinBlockSize(minBlock);
		this.setMaxBlockSize(maxBlock);
		this.setMinFrameSize(minFrame);
		this.setMaxFrameSize(maxFrame);
		this.setSampleRate(sampleRate);
		this.setNumberOfChannels(channels);
		this.setBitDepth(bitDepth);
		// samples is a long, so overload resolution picks the private long setter here, not the
		// public int one.
		this.setTotalSamples(samples);
		this.setMD5(MD5);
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

	private void setNumberOfChannels(int channels) {
		this.numberOfChannels = channels;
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

	public int getMaxFrameSize() {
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
	
	/**
	 * This public int overload sits beside the private long setter; the int widens to long, so
	 * totals above Integer.MAX_VALUE can only be set through the constructor.
	 */
	public void setTotalSamples(int totalSamples) {
		this.totalSamples = totalSamples;
	}

	public String getMD5() {
		return this.MD5;
	}

}
