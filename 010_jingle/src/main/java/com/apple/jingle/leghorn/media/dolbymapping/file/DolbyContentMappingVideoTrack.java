/*
 * Extends the track wrapper with the colour details of a content-map video track: mastered colour
 * space, encoding, encoded colour space, signal range, and a map from target display id to peak
 * brightness. The constructor fills these once, starting from fixed defaults. It overrides them
 * from the track's colour encoding when present, otherwise from its mastering display. The getters
 * return the computed values or pass through the underlying display and encoding objects.
 */
package com.apple.jingle.leghorn.media.dolbymapping.file;

import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmColorEncoding;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmDisplay;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmVideoTrack;
import com.apple.jingle.leghorn.media.file.MediaTrack;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DolbyContentMappingVideoTrack extends DolbyContentMappingTrack<DolbyCmVideoTrack> implements MediaTrack {
	private ColorSpace masteredColorSpace;
	private String encoding;
	private String encodedColorSpace;
	private String signalRange;
	private Map<Integer, Integer> targetPeakBrightness = new HashMap<>();

	public DolbyContentMappingVideoTrack(@Nonnull DolbyContentMappingMediaFile mediaFile, @Nonnull DolbyCmVideoTrack track) {
		super(mediaFile, track);
		// These defaults survive only when the track has neither a colour encoding nor a mastering
		// display.
		masteredColorSpace = ColorSpace.BT2020_PQ;
		encoding = "pq";
		encodedColorSpace = "rgb";
		signalRange = "computer";

		// The colour encoding takes precedence, and the mastering display is read only when no
		// colour encoding exists. The chosen source supplies all four values, and its primaries
		// decide the colour space through findColorSpace.
		if (this.track.colorEncoding() != null) {
			masteredColorSpace = findColorSpace(this.track.colorEncoding().redPrimary(),
					this.track.colorEncoding().greenPrimary(),
					this.track.colorEncoding().bluePrimary());
			encoding = this.track.colorEncoding().encoding();
			encodedColorSpace = this.track.colorEncoding().colorSpace();
			signalRange = this.track.colorEncoding().signalRange();
		} else if (this.track.masteringDisplay() != null) {
			masteredColorSpace = findColorSpace(this.track.masteringDisplay().redPrimary(),
					this.track.masteringDisplay().greenPrimary(),
					this.track.masteringDisplay().bluePrimary());
			encoding = this.track.masteringDisplay().encoding();
			encodedColorSpace = this.track.masteringDisplay().colorSpace();
			signalRange = this.track.masteringDisplay().signalRange();
		}

		// extract peak brightness for each target display
		// known target ids then always get their fixed peak brightness
		for (DolbyCmDisplay target : track.targetDisplays()) {
			// skip invalid target id or peak brightness
			if (target.getId() != null && target.peakBrightness() != null) {
				// Ids and brightness values are converted with intValue; when an id repeats, the
				// last value seen is kept.
				targetPeakBrightness.put(target.getId().intValue(), target.peakBrightness().intValue());
			}
		}
		// Written after the loop, so these fixed pairs replace any value parsed for the same ids
		// and are present even when the track lists no targets.
		targetPeakBrightness.put(1, 100);
		targetPeakBrightness.put(16, 48);
		targetPeakBrightness.put(18, 48);
		targetPeakBrightness.put(21, 48);
		targetPeakBrightness.put(27, 600);
		targetPeakBrightness.put(28, 600);
		targetPeakBrightness.put(37, 2000);
		targetPeakBrightness.put(38, 2000);
		targetPeakBrightness.put(42, 108);
		targetPeakBrightness.put(48, 1000);
		targetPeakBrightness.put(49, 1000);
	}

	@Nonnull
	public List<DolbyCmDisplay> targetDisplays(){
		return track.targetDisplays();
	}

	@Nullable
	public DolbyCmDisplay masteringDisplay(){
		return track.masteringDisplay();
	}

	@Nullable
	public DolbyCmColorEncoding colorEncoding(){
		return track.colorEncoding();
	}

	/*
	 * P3 D65 primaries give P3D65_PQ; anything else is treated as BT2020_PQ
	 * red: {"0.708", "0.292"}
	 * green: {"0.17", "0.797"}
	 * blue: {"0.131", "0.046"}
	 */
	protected ColorSpace findColorSpace(List<BigDecimal> red, List<BigDecimal> green, List<BigDecimal> blue) {
		// Each list must hold x at index 0 and y at index 1. compareTo ignores scale, so a parsed
		// "0.170" matches 0.17, and BigDecimal.valueOf(double) yields exactly 0.17, not the binary
		// double's long expansion. The first primary set returns BT2020_PQ. Only the second set
		// gives P3D65_PQ: red (0.68, 0.32), green (0.265, 0.69), blue (0.15, 0.06). Any other
		// combination falls back to BT2020_PQ.
		BigDecimal redX = red.get(0);
		BigDecimal redY = red.get(1);
		BigDecimal greenX = green.get(0);
		BigDecimal greenY = green.get(1);
		BigDecimal blueX = blue.get(0);
		BigDecimal blueY = blue.get(1);
		if ((redX.compareTo(BigDecimal.valueOf(0.708)) == 0) && (redY.compareTo(BigDecimal.valueOf(0.292)) == 0)
				&& (greenX.compareTo(BigDecimal.valueOf(0.17)) == 0) && (greenY.compareTo(BigDecimal.valueOf(0.797)) == 0)
				&& (blueX.compareTo(BigDecimal.valueOf(0.131)) == 0) && (blueY.compareTo(BigDecimal.valueOf(0.046)) == 0)) {
			return ColorSpace.BT2020_PQ;
		} else if ((redX.compareTo(BigDecimal.valueOf(0.68)) == 0) && (redY.compareTo(BigDecimal.valueOf(0.32)) == 0)
				&& (greenX.compareTo(BigDecimal.valueOf(0.265)) == 0) && (greenY.compareTo(BigDecimal.valueOf(0.69)) == 0)
				&& (blueX.compareTo(BigDecimal.valueOf(0.15)) == 0) && (blueY.compareTo(BigDecimal.valueOf(0.06)) == 0)) {
			return ColorSpace.P3D65_PQ;
		} else {
			return ColorSpace.BT2020_PQ;
		}
	}

	public ColorSpace masteredColorSpace() {
		return masteredColorSpace;
	}
	public String getEncoding() {
		return encoding;
	}

	public String getEncodedColorSpace() {
		return encodedColorSpace;
	}

	public String getSignalRange() {
		return signalRange;
	}

	/**
	 * Returns the map the constructor filled, holding both the parsed targets and the fixed
	 * entries.
	 */
	public Map<Integer, Integer> targetPeakBrightness() {
		return targetPeakBrightness;
	}
}
