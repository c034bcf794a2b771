/*
 * Reads the subframes of one frame in order, one per channel, each starting with a SubframeHeader
 * whose type selects a checker from FrameFactory. It relies on the frame information already set
 * on the service and adjusts its bit depth per channel before each check.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata;

import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.flac.audiodata.frametypes.FrameFactory;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;

public class Subframe {
	
	private int channels;
	private int subframeType;
	private SubframeHeader header;
	
	private FlacValidationService service;
	private FrameInformation frameInfo;
	
	public Subframe(int channels, FlacValidationService service) {
		this.channels = channels;
		this.service = service;
	}

	public void check() throws IOException, AudioDescriptionException{
		BitReader bitReader = service.getBitReader();
		frameInfo = service.getFrameInfo();
		
		int diff = frameInfo.getDifference();
		int depth = frameInfo.getBitDepth();
		int waste = 0;
		for(int i = 0; i < channels; i++){
			// Grab the header for each sub frame
			header = new SubframeHeader();
			header.init(service, bitReader);
			waste = header.getWastedBitsPerSample();
			subframeType = header.getSubFrameType();
			// Wasted bits come off the header's depth; with 16 bits and 2 wasted, the checker sees
			// 14.
			frameInfo.setBitDepth(depth - waste);
			// Check each subframe, if difference, then add 1 to bitDepth value
			if (i == diff || diff == 2){
				// The side channel carries one more bit, so for 16-bit left/side audio channel 1
				// is checked at 17; a difference of 2 applies this to every channel.
				frameInfo.incrBitDepth();
				FrameFactory.getFrame(subframeType).checkFrame(frameInfo, service, bitReader);
				frameInfo.decrBitDepth();
			}else
				FrameFactory.getFrame(subframeType).checkFrame(frameInfo, service, bitReader);
			frameInfo.setBitDepth(depth + waste);
		}
		
	}
}
