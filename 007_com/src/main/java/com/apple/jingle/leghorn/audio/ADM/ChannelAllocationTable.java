/*
 * Holds per-track entries whose trackID starts at -1 and whose string references start null.
 */
package com.apple.jingle.leghorn.audio.ADM;

public class ChannelAllocationTable
{


	public static class ChannelAllocationEntry
	{
		public int trackID = -1;
		public String UID;
		public String TrackRef;
		public String PackRef;
	}

}
