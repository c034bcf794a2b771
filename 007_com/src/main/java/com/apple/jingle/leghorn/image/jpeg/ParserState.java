/*
 * Mutable request record shared by the parser and its caller. numBytesToRead gives the size of the
 * next read (-1 for any amount, 0 for none), and bytesRead counts what has arrived toward it. The
 * three flags report whether the input still looks valid, whether parsing has finished and whether
 * a description is available.
 */
package com.apple.jingle.leghorn.image.jpeg;

public class ParserState {
    private int numBytesToSkip;
    private int numBytesToRead;
    private int bytesRead;
    private boolean isGood;
    private boolean isDone;
    private boolean canDescribe;

    /**
     * bytesRead always starts at zero for a new request record.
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
     * Leaves bytesRead untouched, since the parser resets it separately, and returns this so
     * callers can return the result directly.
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
     * didRead adds each chunk length here before comparing the total with numBytesToRead.
     */
    public void addBytesRead(int bytesRead) {
        this.bytesRead += bytesRead;
    }

    public boolean isGood() {
        return isGood;
    }

    public void setGood(boolean good) {
        isGood = good;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public boolean isCanDescribe() {
        return canDescribe;
    }

    public void setCanDescribe(boolean canDescribe) {
        this.canDescribe = canDescribe;
    }
}
