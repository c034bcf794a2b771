package com.apple.jingle.leghorn.mpeg2.streams;

import com.apple.jingle.leghorn.mpeg2.packets.PESPacket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Collects PES packets and their nonzero time stamps. Duration is derived from the time stamps.
 */
public class Stream {
	
	/*
	 * dts may be omitted if pts and dts have the same value.
	 * dts may only be present if pts is present.
	 */
	
	protected int index;
	protected String type;
	protected boolean enabled;
	protected int id;
	protected String codecName;
	protected long dataSize;
	protected int sampleRate;
	protected int duration;
	protected long dataRate;
	
	protected List<PESPacket> packets = new ArrayList<PESPacket>();
	protected List<Long> presentationTimeStamps = new ArrayList<Long>();
	protected List<Long> decodeTimeStamps = new ArrayList<Long>();
	

	public Stream() {
		this.type = "Unknown";
	}
	
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getType() {
		return type;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCodecName() {
		return codecName;
	}

	public void setCodecName(String codecName) {
		this.codecName = codecName;
	}

	public long getDataSize() {
		return dataSize;
	}

	public void setDataSize(long dataSize) {
		this.dataSize = dataSize;
	}

	public int getSampleRate() {
		return sampleRate;
	}

	public void setSampleRate(int sampleRate) {
		this.sampleRate = sampleRate;
	}

	/**
	 * Uses PTS if any were recorded, otherwise DTS, otherwise returns -1. It takes the first and
	 * last entries, so call sortPacketsAndTimestamps first to get the true span. The time stamps
	 * count a 90 kHz clock, so the span in milliseconds is ticks / 90: 90000 to 180000 gives 1000,
	 * and integer division truncates.
	 */
	public long getDuration() {
		if (!this.presentationTimeStamps.isEmpty()) {
			long firstPts = this.presentationTimeStamps.get(0);
			long lastPts = this.presentationTimeStamps.get(this.presentationTimeStamps.size() - 1);
			return (lastPts-firstPts) / 90;
		} else if (!this.decodeTimeStamps.isEmpty()) {
			long firstDts = this.decodeTimeStamps.get(0);
			long lastDts = this.decodeTimeStamps.get(this.decodeTimeStamps.size() - 1);
			return (lastDts-firstDts) / 90;
		}		
		return -1; 		/* no pts or dts value recorded */
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public long getDataRate() {
		return dataRate;
	}

	public void setDataRate(int dataRate) {
		this.dataRate = dataRate;
	}
	
	/**
	 * Packets are appended in arrival order and duplicates are kept.
	 */
	public void addPacket(PESPacket packet) {
		this.packets.add(packet);
		
		/* Records each packets presentation and decode time stamp, if present. These will be used later to calculate a stream's duration */
		long pts = packet.getPts();
		long dts = packet.getDts();
		// A time stamp of 0 counts as absent and is not recorded, even when 0 is the real value.
		if (pts != 0) {
			this.presentationTimeStamps.add(pts);
		}
		if (dts != 0) {
			this.decodeTimeStamps.add(dts);
		}
	}
	
	/**
	 * The three lists are sorted independently, so afterwards the i-th time stamp need not belong
	 * to the i-th packet.
	 */
	public void sortPacketsAndTimestamps() {
		/* Sort packets by offset */
		Collections.sort(this.packets, new Comparator<PESPacket>() {
		    @Override
		    public int compare(PESPacket p1, PESPacket p2) {
		        // Returns the sign instead of casting diff to int, which would overflow for
		        // offsets more than 2^31 apart.
		        long diff = p1.getOffset() - p2.getOffset();
		        return (diff<0 ? -1 : (diff>0 ? 1 : 0));
		    }
		});
		
		/* Sort timestamps as well */
		Collections.sort(this.presentationTimeStamps);
		Collections.sort(this.decodeTimeStamps);
	}
	
	
}
