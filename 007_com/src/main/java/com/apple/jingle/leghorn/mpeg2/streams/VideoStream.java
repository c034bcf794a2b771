/*
 * Derives a video stream's picture properties from its packets, each of which is cast to
 * VideoSequencePacket. materialize picks the first packet carrying a sequence header, or the first
 * packet if none does, and reads its sequence header, header extension and display extension to
 * set codec name, coded and display sizes, bit rate, aspect ratios, frame rate, video format and
 * pixel format. The static maps turn coded values into AspectRatio, FrameRate and format names; a
 * code missing from a map leaves that field null. Field dominance comes from the header
 * extension's progressive flag, then from the first group of pictures, and otherwise defaults to
 * progressive.
 */
package com.apple.jingle.leghorn.mpeg2.streams;

import com.apple.jingle.leghorn.mpeg2.datatypes.AspectRatio;
import com.apple.jingle.leghorn.mpeg2.datatypes.FrameRate;
import com.apple.jingle.leghorn.mpeg2.packets.PESPacket;
import com.apple.jingle.leghorn.mpeg2.packets.ProgramStreamMap;
import com.apple.jingle.leghorn.mpeg2.packets.VideoSequencePacket;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class VideoStream extends Stream {

	private static final Logger logger = Logger.getLogger(VideoStream.class);

	private int height;
	private int width;
	private int displayHeight;
	private int displayWidth;
	private FrameRate frameRate;
	private AspectRatio displayAspectRatio;
	private AspectRatio sampleAspectRatio;

	/**
	 * Null means not yet determined; materialize leaves it non-null unless it returns early.
	 */
	private String fieldDominance = null;
	private String pixelFormat;
	private String videoFormat; // "component", "PAL", "NTSC", "SECAM", "MAC", or "unspecified"
	private float bitRate;
	
	private ProgramStreamMap programStreamMap;

	/**
	 * The constant names, lowercased, give the strings "progressive" and "interlaced" stored in
	 * fieldDominance.
	 */
	public static enum FIELD_DOMINANCE {
		PROGRESSIVE, INTERLACED;

		private String value;

		private String value() {
			return value;
		}
	};

	/**
	 * Keys are aspect ratio codes 1 to 4; any other code, 0 included, gives null and leaves both
	 * aspect ratio fields null.
	 */
	public static Map<Integer, AspectRatio> ASPECT_RATIO_INFORMATION_MAP = new HashMap<Integer, AspectRatio>();
	static {
		ASPECT_RATIO_INFORMATION_MAP.put(1, new AspectRatio(1, 1));
		ASPECT_RATIO_INFORMATION_MAP.put(2, new AspectRatio(3, 4));
		ASPECT_RATIO_INFORMATION_MAP.put(3, new AspectRatio(9, 16));
		ASPECT_RATIO_INFORMATION_MAP.put(4, new AspectRatio(100, 221));
		
	};

	/**
	 * Frame rate codes 1 to 8; code 0 or any code above 8 leaves frameRate null.
	 */
	public static Map<Integer, FrameRate> FRAME_RATE_CODE_MAP = new HashMap<Integer, FrameRate>();
	static {
		FRAME_RATE_CODE_MAP.put(1, new FrameRate(24.0, 1.001));
		FRAME_RATE_CODE_MAP.put(2, new FrameRate(24.0, 1.0));
		FRAME_RATE_CODE_MAP.put(3, new FrameRate(25.0, 1.0));
		FRAME_RATE_CODE_MAP.put(4, new FrameRate(30.0, 1.001));
		FRAME_RATE_CODE_MAP.put(5, new FrameRate(30.0, 1.0));
		FRAME_RATE_CODE_MAP.put(6, new FrameRate(50.0, 1.0));
		FRAME_RATE_CODE_MAP.put(7, new FrameRate(60.0, 1.001));
		FRAME_RATE_CODE_MAP.put(8, new FrameRate(60.0, 1.0));
	};

	/**
	 * Keys are the display extension's video format values 0 to 5; other values leave videoFormat
	 * null.
	 */
	public static Map<Integer, String> VIDEO_FORMAT_MAP = new HashMap<Integer, String>();
	
	static {
		VIDEO_FORMAT_MAP.put(0, "component");
		VIDEO_FORMAT_MAP.put(1, "PAL");
		VIDEO_FORMAT_MAP.put(2, "NTSC");
		VIDEO_FORMAT_MAP.put(3, "SECAM");
		VIDEO_FORMAT_MAP.put(4, "MAC");
		VIDEO_FORMAT_MAP.put(5, "unspecified");
	};

	public VideoStream(int index) {
		this.index = index;
		this.type = "video";
	}

	/**
	 * Requires a non-empty packet list, because packets.get(0) throws otherwise, and every element
	 * must cast to VideoSequencePacket.
	 */
	public void materialize() {
		
		VideoSequencePacket firstPacketWithHeader = null;

		int packetIndex = 0;
		
		for (PESPacket packet : this.packets) {
			
			// Casting a null element gives null, which the check below skips.
			VideoSequencePacket videoPacket = (VideoSequencePacket) packet;

			
			if (null != videoPacket && null != videoPacket.getSequenceHeader()) {
				firstPacketWithHeader = videoPacket;
				break;
			}
			packetIndex++;
		}

		VideoSequencePacket firstPacket = (VideoSequencePacket) packets.get(0);
		if (null == firstPacketWithHeader) {
			logger.debug("No video packet found with header, checked " + (packetIndex + 1) + " packet(s), using first packet");
		} else {
			logger.debug("Got first packet with header at index " + packetIndex);
			firstPacket = firstPacketWithHeader;
		}

		// Reached only when element 0 is null and no packet carried a header.
		if (firstPacket == null) {
			logger.error("No video packets found in video stream !");
			return;
		}
		
		VideoSequencePacket.SequenceHeader header = firstPacket.getSequenceHeader();
		VideoSequencePacket.SequenceHeaderExtension headerExtension = firstPacket.getSequenceHeaderExtension();
		VideoSequencePacket.SequenceDisplayExtension displayExtension = firstPacket.getSequenceDisplayExtension();
		firstPacket.getSequenceScalableExtension();

		if (firstPacket.isMPEG2Header()) {
			this.codecName = "MPEG2Video";
		} else {
			this.codecName = "MPEG1Video";
		}

		// The id comes from element 0, not from the packet that supplied the header.
		this.id = this.packets.get(0).getStreamId();

		if (null != header) {
			// The bitrate_extension is not currently used
			this.bitRate = header.getBitRateValue() * 400 / 1000000.0f;
			this.height = header.getVerticalSizeValue();
			this.width = header.getHorizontalSizeValue();
			this.sampleAspectRatio = ASPECT_RATIO_INFORMATION_MAP.get(header.getAspectRatioInformation());
			AspectRatio tempAspectRatio;
			long numerator;
			long denominator;
			// Without a display extension, the sample ratio is scaled by the coded size: code 3
			// (9, 16) at 720x480 gives 6480:7680.
			if (null == displayExtension) {
				if (null != (tempAspectRatio = this.sampleAspectRatio)) {
					numerator= (tempAspectRatio.getAspectRatioNumerator() * this.width);
					denominator = (tempAspectRatio.getAspectRatioDenominator() * this.height);
					this.displayAspectRatio = new AspectRatio(numerator, denominator);
				}
			} else {
				if (null != (tempAspectRatio = this.sampleAspectRatio)) {
					// Here the display sizes are multiplied by the coded size; the sample ratio is
					// only checked for null.
					numerator = (displayExtension.getDisplayHorizontalSize() * this.width);
					denominator = (displayExtension.getDisplayVerticalSize() * this.height);
					this.displayAspectRatio = new AspectRatio(numerator, denominator);
				}
			}
			this.frameRate = FRAME_RATE_CODE_MAP.get(header.getFrameRateCode());
		}

		if (null != displayExtension) {
			this.displayHeight = displayExtension.getDisplayVerticalSize();
			// sampleAspectRatio is set only inside the header block, so when it is non-null the
			// header is non-null before it is dereferenced.
			if (null != this.sampleAspectRatio && header.getAspectRatioInformation() != 1) {
				// Code 2 (3, 4) at height 480 gives 480 * 4 / 3 = 640; square code 1 keeps the
				// coded width.
				this.displayWidth = (int) (this.height * this.sampleAspectRatio.getAspectRatioDenominator() / this.sampleAspectRatio.getAspectRatioNumerator());
			} else {
				this.displayWidth = this.width;
			}
			this.videoFormat = VIDEO_FORMAT_MAP.get(displayExtension.getVideoFormat());
		} else {
			this.displayHeight = this.height;
			if (null != header && null != this.sampleAspectRatio && header.getAspectRatioInformation() != 1) {
				this.displayWidth = (int) (this.height * this.sampleAspectRatio.getAspectRatioDenominator() / this.sampleAspectRatio.getAspectRatioNumerator());
			} else {
				this.displayWidth = this.width;
			}
		}

		if (null != headerExtension) {
			this.fieldDominance = (headerExtension.getProgressiveSequence() == 1 ? FIELD_DOMINANCE.PROGRESSIVE.name().toLowerCase()
					: FIELD_DOMINANCE.INTERLACED.name().toLowerCase());
		}

		// An interlaced flag from the extension and a missing extension both lead to the
		// group-of-pictures scan; a progressive result is kept as is.
		if (FIELD_DOMINANCE.INTERLACED.name().toLowerCase().equals(this.fieldDominance) || null == this.fieldDominance) {
			this.fieldDominance = null;
			int packetCount = 0;
			// Take the field dominance of the first group of pictures found
			while (null == this.fieldDominance && packetCount < this.packets.size()) {
				VideoSequencePacket currentPacket = (VideoSequencePacket) this.packets.get(packetCount);
				VideoSequencePacket.GroupOfPictures gop = currentPacket.getGop();
				if (null != gop) {
					this.fieldDominance = gop.getFieldDominance();
				}
				packetCount++;
			}
		}

		if (null == this.fieldDominance) {
			this.fieldDominance = FIELD_DOMINANCE.PROGRESSIVE.name().toLowerCase();
		}

		StringBuilder sb = new StringBuilder("yuv");
		if (null != headerExtension) {
			// The chroma format value is appended as returned; without an extension the format is
			// "yuv420p".
			sb.append(headerExtension.getChromaFormat());
		} else {
			sb.append("420");
		}
		sb.append("p");
		this.pixelFormat = sb.toString();
	}
	
	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public int getDisplayHeight() {
		return displayHeight;
	}

	public int getDisplayWidth() {
		return displayWidth;
	}

	public FrameRate getFrameRate() {
		return frameRate;
	}

	public AspectRatio getDisplayAspectRatio() {
		return displayAspectRatio;
	}
	
	public AspectRatio getSampleAspectRatio() {
		return sampleAspectRatio;
	}
	
	public String getFieldDominance() {
		return fieldDominance;
	}

	public String getPixelFormat() {
		return pixelFormat;
	}

	public String getVideoFormat() {
		return videoFormat;
	}

	public float getBitRate() {
		return bitRate;
	}
	
}
