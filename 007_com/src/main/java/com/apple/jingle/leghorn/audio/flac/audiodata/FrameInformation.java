/*
 * Holds the decoded values of one frame header; FrameHeader creates it and stores it on the
 * validation service so Subframe and the subframe checkers can read it. Bit depth is the one value
 * changed while the frame is checked: Subframe lowers it by wasted bits and raises it by one for a
 * side channel.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata;

public class FrameInformation {
	private int frameCount;
	private int blockingStrategy;
	private int numberOfChannels;
	private int bitDepth;
	private int blockSize;
	private int sampleNumber;
	private int header_crc;
	private int subFrame;
	private double sampleRate;
	private int difference;
	private String channelAssignment;
	
	public FrameInformation(int frameCount, int blockingStrategy, int blockSize, 
			double sampleRate, int sampleSize, int sampleNumber, int channelCount, 
			String channelAssignment, int header_crc, int difference){
		this.frameCount = frameCount;
		this.blockingStrategy = blockingStrategy;
		this.blockSize = blockSize;
		this.sampleRate = sampleRate;
		this.bitDepth = sampleSize;
		this.sampleNumber = sampleNumber;
		this.numberOfChannels = channelCount;
		this.channelAssignment = channelAssignment;
		this.header_crc = header_crc;
		this.difference = difference;
	}

	
	// Sometimes the samples aren't dependent on the header's sample size
	public void setBitDepth(int bitsPerSample){ bitDepth = bitsPerSample; }
	/**
	 * Called just before a side channel's check and undone by decrBitDepth right after.
	 */
	public void incrBitDepth(){ bitDepth++; };
	public void decrBitDepth(){ bitDepth--; };

	public void setHeader_crc(int h_crc){ header_crc = h_crc; }
	
	/**
	 * Adds one, so it reports the frame's one-based number.
	 */
	public int getFrameCount(){ return frameCount + 1; }
	public int getBlockingStrategy(){ return blockingStrategy; }
	public int getBlockSize(){ return blockSize; }
	public String getChannelAssignmet(){ return channelAssignment; }
	/**
	 * Widens the stored int to double.
	 */
	public double getSampleNumber(){ return sampleNumber; }
	public double getSampleRate(){ return sampleRate; }
	public int getNumberOfChannels(){ return numberOfChannels; }
	public int getBitDepth(){ return bitDepth; }
	public int getHeader_crc(){ return header_crc; }
	public void setDifference(int diff){ difference = diff; }
	public int getDifference(){ return difference; }
}
