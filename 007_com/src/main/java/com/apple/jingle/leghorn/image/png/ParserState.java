/*
 * Tracks progress through one parsing step: how many bytes to skip and to read next, a running
 * count of bytes read, and three flags for the good, done and describable states. One instance can
 * be reused through set. That call changes the targets and the flags, but the running count
 * carries on from where it was.
 */
package com.apple.jingle.leghorn.image.png;

public class ParserState {
	private int numBytesToSkip;
	private int numBytesToRead;
	private int bytesRead;
	
	private boolean isGood;
	private boolean isDone;
	private boolean canDescribe;
	
	/**
	 * Package-private, so only code in this package creates one; the running count always starts
	 * at 0 here.
	 */
	ParserState(int numBytesToSkip, int numBytesToRead, boolean isGood, boolean isDone, boolean canDescribe) {
		this.numBytesToSkip = numBytesToSkip;
		this.numBytesToRead = numBytesToRead;
		this.bytesRead = 0;
		this.isGood = isGood;
		this.isDone = isDone;
		this.canDescribe = canDescribe;
	}
	
	/**
	 * Leaves bytesRead untouched, so a caller that wants a fresh count must also call
	 * setBytesRead(0); it returns this so that calls can be chained.
	 */
	public ParserState set(int numBytesToSkip, int numBytesToRead, boolean isGood, boolean isDone, boolean canDescribe) {
		this.numBytesToSkip = numBytesToSkip;
		this.numBytesToRead = numBytesToRead;
		this.isGood = isGood;
		this.isDone = isDone;
		this.canDescribe = canDescribe;
		return this;
	}
	
	public int getNumBytesToSkip() {
		return numBytesToSkip;
	}
	
	public void setNumBytesToSkip(int numBytesToSkip) {
		this.numBytesToSkip = numBytesToSkip;
	}
	
	public int getNumBytesToRead() {
		return numBytesToRead;
	}
	
	public void setNumBytesToRead(int numBytesToRead) {
		this.numBytesToRead = numBytesToRead;
	}
	
	
	public int getBytesRead() {
		return bytesRead;
	}
	
	public void setBytesRead(int bytesRead) {
		this.bytesRead = bytesRead;
	}
	
	/**
	 * Adds without any bounds check, so a negative argument lowers the count and a total past
	 * Integer.MAX_VALUE wraps to a negative number.
	 */
	public void addBytesRead(int bytesRead) {
		this.bytesRead += bytesRead;
	}
	
	public boolean isGood() {
		return isGood;
	}
	
	public void setGood(boolean isGood) {
		this.isGood = isGood;
	}
	
	public boolean isDone() {
		return isDone;
	}
	
	public void setDone(boolean isDone) {
		this.isDone = isDone;
	}
	
	public boolean isCanDescribe() {
		return canDescribe;
	}
	
	public void setCanDescribe(boolean canDescribe) {
		this.canDescribe = canDescribe;
	}
}
