/*
 * Holds audio properties for a stream and fills them in materialize from the first packet in the
 * inherited packet list. An AudioSequencePacket supplies MPEG-1 audio fields, a DDAudioPacket
 * supplies codec, channel, bit rate, sampling and mode values, and any other packet type sets only
 * the stream id. materialize needs at least one packet, since get(0) on an empty list throws.
 */
package com.apple.jingle.leghorn.mpeg2.streams;

import com.apple.jingle.leghorn.mpeg2.packets.AudioSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.DDAudioPacket;

public class AudioStream extends Stream {

	
	
	private String layer;
	private float bitRate;
	private float samplingFrequency;
	private String mode;
	private Integer channels;
	private boolean copyright;
	private boolean originalOrHome;
	private String emphasis;
	
	
	/**
	 * The type is fixed to "audio", replacing the "Unknown" set by Stream's constructor.
	 */
	public AudioStream(int index) {
		this.index = index;
		this.type = "audio";
	}
	
	
	/**
	 * Only packets.get(0) is read, so the result depends on list order; after
	 * sortPacketsAndTimestamps that is the packet with the lowest offset.
	 */
	public void materialize() {
		this.id = this.packets.get(0).getStreamId();
		
		if (this.packets.get(0) instanceof AudioSequencePacket) {
			this.codecName = "MPEG1Audio";
			this.mode = ((AudioSequencePacket) this.packets.get(0)).getMode();
			this.channels = ((AudioSequencePacket) this.packets.get(0)).getChannels();
			this.layer = ((AudioSequencePacket) this.packets.get(0)).getLayer();
			this.bitRate = ((AudioSequencePacket) this.packets.get(0)).getBitRate();
			this.samplingFrequency = ((AudioSequencePacket) this.packets.get(0)).getSamplingFrequency();
			this.copyright = ((AudioSequencePacket) this.packets.get(0)).getCopyright();
			this.originalOrHome = ((AudioSequencePacket) this.packets.get(0)).getOriginal();
			this.emphasis = ((AudioSequencePacket) this.packets.get(0)).getEmphasis();
			
		} else if (this.packets.get(0) instanceof DDAudioPacket) {
			DDAudioPacket packet = (DDAudioPacket) this.packets.get(0);			
			this.codecName = packet.getCodec();
			this.layer = packet.getCodec();
			this.channels = packet.getChannels();
			// intValue drops the fraction before the value is stored as a float: 192.5 becomes
			// 192.0.
			this.bitRate = packet.getBitrate().intValue();
			this.samplingFrequency = packet.getSamplingFrequency();
			this.mode = packet.getMode();
			
		}

	}

	public String getLayer() {
		return layer;
	}

	public float getBitRate() {
		return bitRate;
	}

	/**
	 * Boxes the primitive field, so it never returns null.
	 */
	public Float getSamplingFrequency() {
		return samplingFrequency;
	}

	public String getMode() {
		return mode;
	}

	public void setCopyright(boolean copyright) {
		this.copyright = copyright;
	}

	public Integer getChannels() {
		return channels;
	}


	public void setChannels(Integer channels) {
		this.channels = channels;
	}	
	
}
