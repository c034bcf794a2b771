/*
 * Builds a description of one video elementary stream from either a parsed H.264 sequence packet
 * or a parsed MPEG-2 video sequence packet, then writes it into a JAXB Stream node. Each
 * constructor fills the fields from its own packet. The MPEG-2 constructor also derives data rate,
 * frame rate, aspect ratios, display size, field ordering, chroma subsampling and pixel format
 * from the sequence header and its optional extensions. populateStreamNode picks which fields to
 * emit from codecId, which both constructors take from the stream type in ElementaryStreamInfo,
 * not from which constructor ran.
 */
package com.apple.jingle.leghorn.mpeg2.ts.streams;

import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.leghorn.bitstream.avc.AVCConstants;
import com.apple.jingle.leghorn.jaxb.mpeg2.CodecName;
import com.apple.jingle.leghorn.jaxb.mpeg2.DataRate;
import com.apple.jingle.leghorn.jaxb.mpeg2.DisplayHeight;
import com.apple.jingle.leghorn.jaxb.mpeg2.DisplayWidth;
import com.apple.jingle.leghorn.jaxb.mpeg2.Height;
import com.apple.jingle.leghorn.jaxb.mpeg2.Level;
import com.apple.jingle.leghorn.jaxb.mpeg2.Mpeg2FieldDominance;
import com.apple.jingle.leghorn.jaxb.mpeg2.OriginalVideoFormat;
import com.apple.jingle.leghorn.jaxb.mpeg2.PixelFormat;
import com.apple.jingle.leghorn.jaxb.mpeg2.Profile;
import com.apple.jingle.leghorn.jaxb.mpeg2.SampleAspectRatio;
import com.apple.jingle.leghorn.jaxb.mpeg2.Stream;
import com.apple.jingle.leghorn.jaxb.mpeg2.Width;
import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.leghorn.mpeg2.datatypes.AspectRatio;
import com.apple.jingle.leghorn.mpeg2.datatypes.FrameRate;
import com.apple.jingle.leghorn.mpeg2.packets.AVCVideoSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.VideoSequencePacket;
import com.apple.jingle.leghorn.mpeg2.streams.VideoStream;

import java.math.BigInteger;

/**
 * codecName, codecId, dataRate and elementaryStreamInfo are assigned here but declared in
 * ElementaryStream or above it.
 */
public class VideoElementaryStream extends ElementaryStream
{
	private int height;
	private int width;
	private AVCConstants.Profile profile;
	private double level;
	private boolean cabacEnabled;
	private AspectRatio sampleAspectRatio;
	private MPEG2Constants.ColorSpace colorSpace;
	private MPEG2Constants.ChromaSubsampling chromaSubSampling;
	private int bitDepth;
	private FieldOrdering fieldOrdering;
	private String videoFormat;
	/**
	 * Set only by the MPEG-2 constructor, for example "yuv422p".
	 */
	private String pixelFormat;
	private FrameRate frameRate;
	/**
	 * The display aspect ratio, display height and display width are set only by the MPEG-2
	 * constructor.
	 */
	private AspectRatio displayAspectRatio;
	private int displayHeight;
	private int displayWidth;

	/**
	 * Copies the attributes straight from the AVC packet. Sample aspect ratio, frame rate, pixel
	 * format, display size and data rate stay unset here, and populateStreamNode reads them only
	 * when codecId is 2.
	 */
	public VideoElementaryStream(AVCVideoSequencePacket inAvcPacket, ElementaryStreamInfo elementaryStreamInfo)
	{
		this.elementaryStreamInfo = elementaryStreamInfo;

		this.codecName = "H.264";

		this.height = inAvcPacket.getHeight();
		this.width = inAvcPacket.getWidth();
		this.profile = inAvcPacket.getProfile();
		this.level = inAvcPacket.getLevel();
		this.cabacEnabled = inAvcPacket.getCabacEnabled();
		this.codecId = elementaryStreamInfo.getStreamType();
		this.fieldOrdering = inAvcPacket.getFieldOrdering();
		this.colorSpace = inAvcPacket.getColorSpace();
		this.chromaSubSampling = inAvcPacket.getChromaSubsampling();
		this.videoFormat = inAvcPacket.getVideoFormat();
	}

	/**
	 * Reads the sequence header, then the optional sequence display extension, sequence extension
	 * and GOP header. Each of the last three may be null and has its own fallback.
	 */
	public VideoElementaryStream(VideoSequencePacket inMp2vPacket, ElementaryStreamInfo elementaryStreamInfo)
	{
		this.elementaryStreamInfo = elementaryStreamInfo;
		this.codecName = "MPEG2Video";

		this.height = inMp2vPacket.getSequenceHeader().getVerticalSizeValue();
		this.width = inMp2vPacket.getSequenceHeader().getHorizontalSizeValue();

		this.codecId = elementaryStreamInfo.getStreamType();

		// fixed placeholder values; profile, level and CABAC are only reported for non-MPEG-2 streams
		this.profile = AVCConstants.Profile.Main;
		this.level = 100.0;
		this.cabacEnabled = false;

		// bit_rate_value is in units of 400 bit/s, stored here in bit/s
		this.dataRate = inMp2vPacket.getSequenceHeader().getBitRateValue() * 400;
		// frame_rate_code is turned into a FrameRate through the lookup table in VideoStream.
		this.frameRate = VideoStream.FRAME_RATE_CODE_MAP.get(inMp2vPacket.getSequenceHeader().getFrameRateCode());

		this.colorSpace = MPEG2Constants.ColorSpace.YUV;

		// The display extension is optional, and both branches below set the same display fields.
		VideoSequencePacket.SequenceDisplayExtension display = inMp2vPacket.getSequenceDisplayExtension();
		// The sample aspect ratio is looked up from aspect_ratio_information, and both branches
		// below dereference it.
		this.sampleAspectRatio = VideoStream.ASPECT_RATIO_INFORMATION_MAP.get(inMp2vPacket.getSequenceHeader().getAspectRatioInformation());
		if(display != null) {
			// The display ratio is display size times coded size, for example display 1920x1080
			// over coded 1920x1080 gives 1920*1920 : 1080*1080.
			long num = (display.getDisplayHorizontalSize() * width);
			long den = (display.getDisplayVerticalSize() * height);
			this.displayAspectRatio = new AspectRatio(num, den);
			this.displayHeight = display.getDisplayVerticalSize();
			// aspect_ratio_information 1 keeps the coded width. Any other code derives the width
			// as height * SAR denominator / SAR numerator, for example 480 * 3 / 4 = 360.
			if(inMp2vPacket.getSequenceHeader().getAspectRatioInformation() != 1) {
				this.displayWidth = (int)(height * sampleAspectRatio.getAspectRatioDenominator() / sampleAspectRatio.getAspectRatioNumerator());
			} else {
				this.displayWidth = width;
			}
			// video_format is mapped through a lookup table. When there is no display extension it
			// stays null, and populateStreamNode then skips OriginalVideoFormat.
			this.videoFormat = VideoStream.VIDEO_FORMAT_MAP.get(display.getVideoFormat());
		} else {
			// Without a display extension the ratio is SAR times coded size, for example SAR 1/1
			// at 720x480 gives 720:480.
			long num = (sampleAspectRatio.getAspectRatioNumerator() * width);
			long den = (sampleAspectRatio.getAspectRatioDenominator() * height);
			this.displayAspectRatio = new AspectRatio(num, den);
			this.displayHeight = height;
			if(inMp2vPacket.getSequenceHeader().getAspectRatioInformation() != 1) {
				this.displayWidth = (int)(height * sampleAspectRatio.getAspectRatioDenominator() / sampleAspectRatio.getAspectRatioNumerator());
			} else {
				this.displayWidth = width;
			}
			this.videoFormat = null;
		}

		if(inMp2vPacket.getSequenceHeaderExtension() != null) {
			// progressive_sequence 1 settles the ordering without looking at the GOP header.
			if(inMp2vPacket.getSequenceHeaderExtension().getProgressiveSequence() == 1) {
				this.fieldOrdering = FieldOrdering.PROGRESSIVE;
			} else {
				if(inMp2vPacket.getGop() != null) {
					String fieldDominance = inMp2vPacket.getGop().getFieldDominance();
					// Only these three exact strings are matched, and any other value falls back
					// to progressive.
					switch(fieldDominance) {
						case "progressive": {
							this.fieldOrdering = FieldOrdering.PROGRESSIVE;
							break;
						}
						case "Top Field First": {
							this.fieldOrdering = FieldOrdering.TOP_FIELD_FIRST;
							break;
						}
						case "Bottom Field First": {
							this.fieldOrdering = FieldOrdering.BOTTOM_FIELD_FIRST;
							break;
						}
						default: {
							this.fieldOrdering = FieldOrdering.PROGRESSIVE;
							break;
						}
					}
				} else {
					// without a GOP header the stream is treated as progressive
					this.fieldOrdering = FieldOrdering.PROGRESSIVE;
				}
			}

			// chroma_format arrives as a string such as "420", "422" or "444".
			switch(inMp2vPacket.getSequenceHeaderExtension().getChromaFormat()) {
				case "420": {
					this.chromaSubSampling = MPEG2Constants.ChromaSubsampling.FOURTWOZERO;
					break;
				}
				case "422": {
					this.chromaSubSampling = MPEG2Constants.ChromaSubsampling.FOURTWOTWO;
					break;
				}
				case "444": {
					this.chromaSubSampling = MPEG2Constants.ChromaSubsampling.FOURFOURFOUR;
					break;
				}
				default: {
					// unknown chroma_format values fall back to 4:2:0
					this.chromaSubSampling = MPEG2Constants.ChromaSubsampling.FOURTWOZERO;
				}
			}
			// Built from the raw chroma_format string even when the switch above fell back to
			// 4:2:0, so "422" gives "yuv422p".
			this.pixelFormat = "yuv" + inMp2vPacket.getSequenceHeaderExtension().getChromaFormat() + "p";
		} else {
			// With no sequence extension the stream is reported as progressive 4:2:0.
			this.fieldOrdering = FieldOrdering.PROGRESSIVE;
			this.chromaSubSampling = MPEG2Constants.ChromaSubsampling.FOURTWOZERO;
			this.pixelFormat = "yuv420p";
		}
	}


	/**
	 * Fills the Stream node. Width, height, chroma format and field dominance are written for
	 * every codec, so chromaSubSampling and fieldOrdering must be non-null.
	 */
	@Override
	public void populateStreamNode(Stream currentStream)
	{
		boolean isMpeg2Video = codecId == 0x2; // H.262

		CodecName codecNameObj = new CodecName();
		codecNameObj.setValue(codecName);
		currentStream.setCodecName(codecNameObj);

		Width width = new Width();
		width.setValue(BigInteger.valueOf(this.width));
		currentStream.setWidth(width);

		Height height = new Height();
		height.setValue(BigInteger.valueOf(this.height));
		currentStream.setHeight(height);

		// Profile, level and CABAC are written only for codec ids other than 2, because the MPEG-2
		// constructor stores fixed values for them.
		if(!isMpeg2Video) {

			currentStream.setCabacEnabled(cabacEnabled);
			Profile profile = new Profile();
			profile.setValue(this.profile.toString());
			currentStream.setProfile(profile);
			Level level = new Level();
			level.setValue(this.level);
			currentStream.setLevel(level);
		}


		currentStream.setChromaFormat(chromaSubSampling.getToolParameter());

		Mpeg2FieldDominance mpeg2FieldDominance = new Mpeg2FieldDominance();
		mpeg2FieldDominance.setValue(fieldOrdering.getToolParameter());
		currentStream.setFieldDominance(mpeg2FieldDominance);

		// The fields in this block exist only after the MPEG-2 constructor has run. Reaching it
		// with an H.264-built object dereferences unset fields.
		if(isMpeg2Video) {
			DisplayHeight displayHeight = new DisplayHeight();
			displayHeight.setValue(BigInteger.valueOf(this.displayHeight));
			currentStream.setDisplayHeight(displayHeight);

			DisplayWidth displayWidth = new DisplayWidth();
			displayWidth.setValue(BigInteger.valueOf(this.displayWidth));
			currentStream.setDisplayWidth(displayWidth);

			// The reported rate is the numerator divided by the denominator of the looked-up
			// FrameRate.
			double frameRate = this.frameRate.getFrameRateNumerator() / this.frameRate.getFrameRateDenominator();
			com.apple.jingle.leghorn.jaxb.mpeg2.FrameRate frameRateV = new com.apple.jingle.leghorn.jaxb.mpeg2.FrameRate();
			frameRateV.setValue(frameRate);
			currentStream.setFrameRate(frameRateV);

			if(videoFormat != null) {
				OriginalVideoFormat originalVideoFormat = new OriginalVideoFormat();
				originalVideoFormat.setValue(videoFormat);
				currentStream.setOriginalVideoFormat(originalVideoFormat);
			}

			SampleAspectRatio sampleAspectRatio = new SampleAspectRatio();
			// Written as "numerator-denominator", for example "1-1".
			sampleAspectRatio.setValue(String.format("%d-%d", this.sampleAspectRatio.getAspectRatioNumerator(), this.sampleAspectRatio.getAspectRatioDenominator()));
			currentStream.setSampleAspectRatio(sampleAspectRatio);

			PixelFormat pixelFormat = new PixelFormat();
			pixelFormat.setValue(this.pixelFormat);
			currentStream.setPixelFormat(pixelFormat);

			DataRate xmlDataRate = new DataRate();
			// dataRate is set only by the MPEG-2 constructor, in bit/s.
			xmlDataRate.setValue(dataRate / 1000000.0f);
			// For example, a dataRate of 15000000 bit/s is written as 15.0 with units Mbps.
			xmlDataRate.setUnits("Mbps");
			currentStream.setDataRate(xmlDataRate);
		}
	}

	/**
	 * Omits the sample aspect ratio, frame rate, display size, formats and data rate.
	 */
	@Override
	public String toString()
	{
		return "VideoStream{" +
				"height=" + height +
				", width=" + width +
				", profile=" + profile +
				", level=" + level +
				", cabacEnabled=" + cabacEnabled +
				", codecId='" + codecId + '\'' +
				", displayAspectRatio=" + displayAspectRatio +
				", colorSpace=" + colorSpace +
				", chromaSubSampling=" + chromaSubSampling +
				", bitDepth=" + bitDepth +
				", fieldOrdering=" + fieldOrdering +
				'}';
	}
}
