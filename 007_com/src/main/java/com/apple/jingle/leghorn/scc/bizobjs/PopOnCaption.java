/*
 * Holds one pop-on caption as a plain mutable record: start and end time codes, its text, a
 * bounding box and per-row lengths, each set and read through a paired accessor with no checks
 * between them.
 */
package com.apple.jingle.leghorn.scc.bizobjs;

import com.apple.jingle.leghorn.scc.SCCTimeCode;

public class PopOnCaption extends ClosedCaptionRenderingEvent
{
	/**
	 * Four public edges; nothing keeps left below right or top below bottom.
	 */
	public static class BoundingBox
	{
		public double left;
		public double top;
		public double right;
		public double bottom;
	}
	
	private SCCTimeCode startTimeCode;
	private SCCTimeCode endTimeCode;
	private String textContents;
	
	private BoundingBox boundingBox;
	private int[] rowLengths;
	
	public SCCTimeCode getStartTimeCode() { return this.startTimeCode; }
	public void setStartTimeCode(SCCTimeCode timeCode) { this.startTimeCode = timeCode; }
	public SCCTimeCode getEndTimeCode() { return this.endTimeCode; }
	public void setEndTimeCode(SCCTimeCode timeCode) { this.endTimeCode = timeCode; }
	
	public void setBoundingBox(BoundingBox bbox) { this.boundingBox = bbox; }
	public BoundingBox getBoundingBox() { return this.boundingBox; }
	
	/**
	 * The array is kept by reference, so later changes by the caller show through getRowLengths.
	 */
	public void setRowLengths(int [] lengths) { this.rowLengths = lengths; }
	public int[] getRowLengths() { return this.rowLengths; }

	public String getTextContents() { return this.textContents; }
	public void setTextContents(String contents) { this.textContents = contents; }
	
	/**
	 * This will clump together the time codes and the text contents.
	 */
	@Override
	public String toString() {
		// Unset fields print as "null", so a fresh object gives "null to null: null".
		return startTimeCode + " to " + endTimeCode + ": " + textContents;
	}
}
